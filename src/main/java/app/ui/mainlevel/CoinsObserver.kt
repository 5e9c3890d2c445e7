/*
 * Writes each non-null coin count into the fragment's title text; a null value is ignored and the
 * previous text stays.
 */
package app.ui.mainlevel

import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment

class CoinsObserver(private val fragment: MainLevelFragment) : Function1<Int?, Unit> {
    override fun invoke(value: Int?) {
        if (value != null) {
            val num = value
            fragment.binding.titleText.setText(num.toString())
        }

    }
}
