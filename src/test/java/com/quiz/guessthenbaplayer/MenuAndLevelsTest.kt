/*
 * Robolectric tests that start the app through AppScreen and walk from the menu to the main
 * levels, to a main level's levels and into the game. Along the way they check the fragment shown,
 * row counts, texts, logs and stored settings. Remote config defaults are set before each test so
 * the update card and the appodeal flag start from known values. The Appodeal stub's log line is
 * read to see which ad the app asked for.
 */
package com.quiz.guessthenbaplayer

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quiz.guessthenbaplayer.view.game.GameFragment
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment
import com.quiz.guessthenbaplayer.view.menu.MenuFragment
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment
import com.quiz.guessthenbaplayer.view.teams.TeamsFragment
import mainlevel.adapter.holder.LevelViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MenuAndLevelsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test drives its own
     * AppScreen.
     */
    private val screen = AppScreen()
    /**
     * This is a getter, so every read asks screen.app again; with the AdSharedPreferences stub
     * these are the private ad_settings preferences.
     */
    private val settings get() = AdSharedPreferences.getSharedPreferences(screen.app)

    @Before
    fun noUpdate() {
        // Runs before every test: latest_version 0 keeps the update card hidden and appodeal is
        // false. A test that wants other values sets them again after this.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("latest_version" to 0L, "appodeal" to false))
    }

    @Test
    fun startShowsTheMenu() {
        screen.start()
        assertTrue(screen.fragment is MenuFragment)
        assertTrue(screen.texts().containsAll(listOf("Play", "Share")))
        assertFalse(screen.view(R.id.update_avaliable).isShown)
    }

    /** The process lifecycle, which the app's AppOpenManager observes. */
    private class Process : LifecycleOwner {
        /**
         * A new LifecycleRegistry sits in INITIALIZED, so the observer added below sees nothing
         * until the test moves currentState.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }

    @Test
    fun comingToTheFrontAsksForTheAppOpenAd() {
        val process = Process()
        process.registry.addObserver(AppOpenManager(screen.app))
        screen.start()
        // Jumping from INITIALIZED to STARTED makes the registry dispatch ON_CREATE and then
        // ON_START to AppOpenManager.
        process.registry.currentState = Lifecycle.State.STARTED
        // The Appodeal stub logs "no ad of type ", the type, " for " and the placement, and its
        // INTERSTITIAL is 3. This exact single entry therefore means one show of an interstitial
        // with the placement interstitial.
        assertEquals(listOf("no ad of type 3 for interstitial"), ShadowLog.getLogsForTag("Appodeal").map { it.msg })
    }

    @Test
    fun playOpensTheMainLevelsOfTheShippedGame() {
        screen.start().click(R.id.start_button)
        assertTrue(screen.fragment is MainLevelFragment)
        assertEquals(3, screen.rows(R.id.level_recycler))
        assertTrue(screen.texts().containsAll(listOf("50", "0 /8", "Level 1", "2 more levels to unblock")))
        // The Play click must also reach Firebase Analytics, seen as a log line under its tag that
        // names button_play.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("button_play") })
        // A blocked main level does not open.
        screen.clickRow(R.id.level_recycler, 1)
        assertTrue(screen.fragment is MainLevelFragment)
        // Nor does a row that showed an open level and is reused for the blocked one.
        val row = screen.activity.findViewById<RecyclerView>(R.id.level_recycler).findViewHolderForAdapterPosition(0)!!
        (screen.fragment as MainLevelFragment).mainLevelAdapter.onBindViewHolder(row as LevelViewHolder, 1)
        screen.clickRow(R.id.level_recycler, 0)
        assertTrue(screen.fragment is MainLevelFragment)
        screen.up()
        assertTrue(screen.fragment is MenuFragment)
    }

    @Test
    fun soundToggleIsSaved() {
        screen.start().click(R.id.sound_enabled)
        // Each read defaults to the opposite of the expected value, so only a written key passes.
        // The first click stores false and the second stores true.
        assertFalse(settings.getBoolean("sound_enabled", true))
        screen.click(R.id.sound_enabled)
        assertTrue(settings.getBoolean("sound_enabled", false))
    }

    @Test
    fun shareOpensTheChooser() {
        // The button with id rate_button is the one that shares; its click must start a chooser
        // that wraps the share intent.
        screen.start().click(R.id.rate_button)
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(screen.activity.getString(R.string.test_your_football_knowledge_share), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun updateCardShowsOnlyForANewerVersion() {
        // Overrides the defaults from noUpdate before starting: with 2 the card shows, and the
        // appodeal value lands in the settings as true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("latest_version" to 2L, "appodeal" to true))
        screen.start()
        assertEquals(View.VISIBLE, screen.view(R.id.update_avaliable).visibility)
        assertTrue(settings.getBoolean("appodeal", false))

        // With 1 the card is gone, so across these two cases a latest_version of 2 counts as newer
        // and 1 does not.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("latest_version" to 1L))
        screen.start()
        assertEquals(View.GONE, screen.view(R.id.update_avaliable).visibility)
    }

    @Test
    fun aMainLevelOpensItsLevelsAndALevelOpensTheGame() {
        screen.gameDao.resetProgress(2)
        screen.start().click(R.id.start_button).clickRow(R.id.level_recycler, 0)
        assertTrue(screen.fragment is PriviNiaFragment)
        assertEquals(3, screen.rows(R.id.level_recycler))
        assertTrue(screen.texts().containsAll(listOf("Level 1", "/3", "1")))
        // A done level is not clickable; an open one navigates with its player as "level".
        screen.clickRow(R.id.level_recycler, 1)
        assertTrue(screen.fragment is PriviNiaFragment)
        screen.clickRow(R.id.level_recycler, 2)
        assertTrue(screen.fragment is GameFragment)
        assertEquals(3, screen.fragment.requireArguments().getInt("level"))
    }

    @Test
    fun aBlockedMainLevelUnblocksWhenEnoughAreDone() {
        // Two levels get done while the levels of the first main level show; back on the main
        // levels, the second one unblocks, once.
        screen.start().click(R.id.start_button).clickRow(R.id.level_recycler, 0)
        // Two unlocks match the "2 more levels to unblock" that
        // playOpensTheMainLevelsOfTheShippedGame sees. Main level 1 therefore unblocks on the way
        // back, while main level 2 stays blocked.
        screen.gameDao.unlockLevel(1)
        screen.gameDao.unlockLevel(1)
        screen.up()
        assertTrue(screen.fragment is MainLevelFragment)
        // The success sound plays once for the unblock, not once per unlocked level.
        assertEquals(1, screen.played(R.raw.success))
        assertEquals(0, screen.gameDao.mainLevels[1].blocked)
        assertEquals(1, screen.gameDao.mainLevels[2].blocked)
        assertTrue(screen.texts().contains("All-Star Unblocked!"))
        assertTrue(screen.texts().none { it == "2 more levels to unblock" })
        screen.letSnackbarTimeOut()
    }

    @Test
    fun theTeamsScreenListsEachTeamOnce() {
        screen.start()
        val navController = (screen.activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // Opening the screen twice must still give 14 rows, so teams added again on each visit
        // would show up here as 28.
        repeat(2) {
            navController.navigate(R.id.teamsFragment)
            screen.idle()
            assertTrue(screen.fragment is TeamsFragment)
            assertEquals(14, screen.rows(R.id.teams_recycler))
            navController.navigateUp()
            screen.idle()
        }
    }
}
