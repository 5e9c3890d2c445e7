/*
 * Plays the game screen through AppScreen: a level is opened from the start button and two lists,
 * the answer is typed on the letter keyboard, clubs are browsed, hints are bought in the hint
 * sheet and the first level's tour is stepped through. Checks cover the answer slots, the coins
 * shown and stored, view visibility, sounds played and where navigation lands. Coins start at 50;
 * a solve pays 25, and the two hint rows cost 40 and 100.
 */
package com.quiz.guessthenbaplayer

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.quiz.guessthenbaplayer.view.game.GameFragment
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    private val screen = AppScreen()
    /**
     * A getter, because the fragment shown changes with each navigation.
     */
    private val game get() = screen.fragment as GameFragment

    /** Opens level [row] of main level [mainLevel] (its row in the list, from 0). */
    private fun open(mainLevel: Int, row: Int) = screen.start().click(R.id.start_button)
        .clickRow(R.id.level_recycler, mainLevel).clickRow(R.id.level_recycler, row)

    /**
     * Taps the first key still available for each letter; with none, indexOfFirst gives -1 and
     * clickRow then fails on the missing row.
     */
    private fun tap(letters: String) = letters.forEach { c ->
        screen.clickRow(R.id.recyclerKeyboard, game.keyboardAdapter.letters.indexOfFirst { it.letter == c && it.isAvailable })
    }

    /**
     * Slots in order; the tests expect '0' for an empty slot and '-' between words.
     */
    private fun answer() = game.responseItems.joinToString("")
    private fun coinsShown() = (screen.view(R.id.coins) as android.widget.TextView).text.toString()

    @Test
    fun solvingALevelPaysAndNextReturns() {
        // Main level 0, its second row, shown as "Level 1-2".
        open(0, 1)
        assertTrue(screen.texts().containsAll(listOf("Level 1-2", "50", "Los Angeles Lakers", "18 - 37")))
        tap("KOBEBRYANT")
        // The gap between the words is filled without a key tap.
        assertEquals("KOBE-BRYANT", answer())
        // 50 + 25, on screen and in the database alike.
        assertEquals("75", coinsShown())
        assertEquals(75, screen.gameDao.coins)
        assertEquals(1, screen.gameDao.mainLevels[0].completed)
        assertEquals(View.GONE, screen.view(R.id.recyclerKeyboard).visibility)
        assertEquals(View.VISIBLE, screen.view(R.id.button_next).visibility)
        // INVISIBLE keeps the hint button's space, unlike the keyboard's GONE.
        assertEquals(View.INVISIBLE, screen.view(R.id.hint).visibility)
        assertEquals(1, screen.played(R.raw.success))
        screen.click(R.id.button_next)
        // Next leads back to the levels list.
        assertTrue(screen.fragment is PriviNiaFragment)
        assertTrue(screen.texts().contains("1"))
    }

    @Test
    fun aNameWithAHyphenIsSolvedWithIt() {
        // Renames player 2 in SQL before the screen opens, so the level reads the new name.
        screen.graph.databaseProvider.get().openHelper.writableDatabase
            .execSQL("UPDATE player SET name = ? WHERE id = ?", arrayOf<Any>("Karl-Anthony Towns", 2))
        open(0, 1)
        // A hyphen inside the name is a keyboard letter and is typed, unlike the gap between
        // words.
        tap("KARL-ANTHONYTOWNS")
        assertEquals("75", coinsShown())
    }

    @Test
    fun aWrongAnswerPaysNothingAndALetterGoesBack() {
        open(0, 1)
        tap("K")
        // Tapping the filled first slot empties it, returns the letter to the keyboard and plays
        // the return sound.
        screen.clickRow(R.id.recyclerResponse, 0)
        assertEquals("0000-000000", answer())
        assertTrue(game.keyboardAdapter.letters.all { it.isAvailable })
        assertEquals(1, screen.played(R.raw.retur))
        // The right letters in the wrong order fill every slot but pay nothing.
        tap("TNAYRBEBOK")
        assertEquals("TNAY-RBEBOK", answer())
        assertEquals("50", coinsShown())
        assertEquals(50, screen.gameDao.coins)
        assertEquals(View.GONE, screen.view(R.id.button_next).visibility)
    }

    /** The row of each answer slot, by its top edge. */
    private fun slotRows() = (0 until screen.rows(R.id.recyclerResponse)).map { screen.row(R.id.recyclerResponse, it).top }

    @Test
    fun aSecondWordThatDoesNotFitItsRowStartsTheNext() {
        open(0, 2)
        // 7 + 13 letters and the gap make 21 slots.
        assertEquals("0000000-0000000000000", answer())
        val rows = slotRows()
        // Slot 8, the first of the second word, starts a new row because 13 letters don't fit
        // after the first word.
        assertNotEquals(rows[0], rows[8])
        // All 13 slots of the second word share one row.
        assertEquals(1, rows.subList(8, 21).distinct().size)
    }

    @Test
    fun aSecondWordThatFitsStaysOnTheRow() {
        // Progress is set before start so the screens read it when they load.
        screen.gameDao.setProgress(3)
        open(2, 0)
        assertEquals("0000000-000000", answer())
        // 7 + 6 letters and the gap fit on a single row.
        assertEquals(1, slotRows().distinct().size)
    }

    @Test
    fun clubsAreBrowsedWithTheArrowsAndByTapping() {
        screen.gameDao.setProgress(2)
        open(1, 1)
        // The last club shows first.
        assertTrue(screen.texts().containsAll(listOf("Milwaukee Bucks", "38 - 38")))
        // At the last club there is no next arrow.
        assertEquals(View.GONE, screen.view(R.id.next_club).visibility)
        screen.click(R.id.previous_club)
        assertTrue(screen.texts().containsAll(listOf("San Antonio Spurs", "35 - 38")))
        assertEquals(View.VISIBLE, screen.view(R.id.next_club).visibility)
        // Tapping row 0 jumps straight to the first club.
        screen.clickRow(R.id.teamRecycler, 0)
        assertTrue(screen.texts().containsAll(listOf("Memphis Grizzlies", "20 - 27")))
        // At the first club the previous arrow hides.
        assertEquals(View.GONE, screen.view(R.id.previous_club).visibility)
        screen.click(R.id.next_club)
        assertTrue(screen.texts().contains("Los Angeles Lakers"))
    }

    private fun hintSheet(): View {
        screen.click(R.id.hint)
        // The sheet is a dialog, so its own window is searched, not the activity's.
        return game.defaultListener.dialog!!.window!!.decorView
    }

    private fun tapHint(sheet: View, row: Int) {
        // Like clickRow, but inside the dialog's list.
        sheet.findViewById<RecyclerView>(R.id.recycler_hint).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        screen.idle()
    }

    @Test
    fun hintsArePaidAtTheirPriceAndRefusedBelowIt() {
        open(0, 1)
        val sheet = hintSheet()
        // The header shows 50 coins, then each row's title, a value not shown yet and its price.
        assertEquals(listOf("Hints", "50", "Shirt number", "", "-40", "Answer", "", "-100"), screen.texts(sheet).take(8))
        tapHint(sheet, 0)
        // 50 - 40 leaves 10; the value appears and both the sheet and the screen's coins update.
        assertEquals(listOf("10", "Shirt number", "24"), screen.texts(sheet).subList(1, 4))
        assertEquals("10", coinsShown())
        tapHint(sheet, 1)
        // 10 coins can't pay 100: a message shows and nothing is charged.
        assertTrue(screen.texts(sheet).contains("Not enough coins"))
        assertEquals(10, screen.gameDao.coins)
        screen.letSnackbarTimeOut()
    }

    @Test
    fun aWatchedAdAndARatingPayCoins() {
        open(0, 1)
        val sheet = hintSheet()
        // Row 2 pays 35: 50 becomes 85.
        tapHint(sheet, 2)
        assertEquals(85, screen.gameDao.coins)
        assertEquals("85", screen.texts(sheet)[1])
        // Row 3 pays 100 and the rating row goes away.
        tapHint(sheet, 3)
        assertEquals(185, screen.gameDao.coins)
        assertEquals("185", screen.texts(sheet)[1])
        assertFalse(screen.texts(sheet).contains("Rate the app"))
        // With enough coins the answer hint shows the name.
        tapHint(sheet, 1)
        // 185 - 100 leaves 85, and the answer is shown.
        assertTrue(screen.texts(sheet).contains("Kobe Bryant"))
        assertEquals(85, screen.gameDao.coins)
    }

    @Test
    fun aLevelWithNoPlayerEmptiesTheHintSheet() {
        open(0, 1)
        val sheet = hintSheet()
        // Loading an unknown level while the sheet is open leaves the sheet with no rows.
        game.gameViewModel.getLevel(99)
        screen.idle()
        assertEquals(0, sheet.findViewById<RecyclerView>(R.id.recycler_hint).adapter!!.itemCount)
    }

    @Test
    fun theTourOnTheFirstLevelEndsAndThenBackIsAllowed() {
        // The first level of the first main level opens with a tour.
        open(0, 0)
        // Back is refused while the tour runs.
        screen.activity.onBackPressed()
        assertTrue(screen.fragment is GameFragment)
        val decor = screen.activity.window.decorView as ViewGroup
        // Lambdas, so each target is looked up only once its step is on screen.
        val targets = listOf(
            { game.binding.keyboardRecycler.layoutManager!!.findViewByPosition(0)!! },
            { game.binding.recyclerResponse.layoutManager!!.getChildAt(0)!! },
            { game.binding.teamRecycler.layoutManager!!.findViewByPosition(3)!!.findViewById<View>(R.id.image_shield) },
        )
        for (target in targets) {
            // Moves the looper clock on two seconds so the next step is on show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The newest TapTargetView on the decor is the current step.
            val tour = (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is TapTargetView }
            val view = target()
            // Aims at the target's centre in screen coordinates, e.g. a 100 by 40 view at (20,
            // 300) gives (70, 320).
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            // A down then an up at the same point count as a tap on the target.
            tour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            tour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
            screen.idle()
        }
        // The letter the first step put in went back in the second, and the third chose club 4.
        assertEquals("00000-000000", answer())
        // Position 3 is the fourth club.
        assertEquals(3, game.teamAdapter.selectedPosition)
        // The tour's end is stored as "tour" in the guessplayer preferences.
        assertTrue(screen.activity.getSharedPreferences("guessplayer", 0).getBoolean("tour", false))
        // Once the tour has ended, back leaves the game for the levels list.
        screen.activity.onBackPressed()
        screen.idle()
        assertTrue(screen.fragment is PriviNiaFragment)
    }
}
