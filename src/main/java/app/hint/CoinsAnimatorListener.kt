/*
 * Mirrors each frame of the coin animator into the hint sheet's title text, so the balance visibly
 * counts between values.
 */
package app.hint

import android.animation.ValueAnimator

class CoinsAnimatorListener(private val hintFragment: HintFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val coinsText = hintFragment.binding!!.titleText
        val animatedValue = animation.animatedValue
        coinsText.text = animatedValue.toString()
    }
}
