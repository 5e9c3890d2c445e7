/*
 * Starts the app from MainActivity under Robolectric and taps, finds and reads its views for
 * screen tests. Every tap is followed by idle(), which pumps the main looper until it has stayed
 * idle for 20 checks in a row, so results posted back from database work reach the views. A media
 * player create listener records each player so tests can count sounds by resource.
 */
package com.quiz.guessthenbaplayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import com.quiz.guessthenbaplayer.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Drives the app as a person would: starts it from the launcher activity and taps its views. */
class AppScreen {
    val app = RuntimeEnvironment.getApplication() as App
    val graph = app.dependencies as AppComponent2
    /**
     * A getter, so each use asks the provider again, on the graph the app built.
     */
    val gameDao get() = graph.databaseProvider.get().getTeamDao()
    lateinit var activity: MainActivity

    /**
     * Every player created while this screen is alive, in creation order.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    init {
        // Robolectric plays a sound only when it knows its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(50, 0) }
        // Set in init, before the activity can create a player.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    /** How many times the sound [raw] was played. */
    fun played(raw: Int) = players.count { it.sourceResId == raw }

    fun start() = apply {
        // Room copies the shipped database on its first open: done here, the screens' reads are quick.
        gameDao.coins
        // setup() drives the activity through create, start and resume to visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the first screen's loads settle before a test reads it.
        idle()
    }

    /** Runs the main thread until the database work and what it posts have settled. */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Counts consecutive checks that found the looper already idle.
        var quiet = 0
        // Twenty quiet checks with 5 ms sleeps mean at least 100 ms with no new main-thread work.
        while (quiet < 20) {
            quiet = if (looper.isIdle) quiet + 1 else 0
            looper.idle()
            // Sleeping gives other threads time to post more work before the next check.
            Thread.sleep(5)
        }
    }

    /**
     * Lets the snackbar on show time out and slide away, as on a device (a long one shows 2.75 s).
     * Material's SnackbarManager is one for the whole test JVM, but the host drops its timeout when
     * a test ends: a snackbar left on show holds back the next test's, which the manager keeps only
     * weakly while it waits, and a garbage collection then loses it.
     */
    fun letSnackbarTimeOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    fun view(id: Int): View = activity.findViewById(id)

    fun click(id: Int) = apply {
        // performClick runs the listener at once; idle then lets what it started settle.
        view(id).performClick()
        idle()
    }

    /** Taps the toolbar's up arrow. */
    fun up() = apply {
        // The arrow is found as the first ImageButton among the toolbar's direct children.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    /** Taps row [position] of the list with [id]. */
    fun clickRow(id: Int, position: Int) = apply {
        // Only rows that are laid out can be tapped.
        row(id, position).performClick()
        idle()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so !! then throws
     * NullPointerException.
     */
    fun row(id: Int, position: Int): View =
        activity.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Counts adapter items, including rows not laid out.
     */
    fun rows(id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * Looked up afresh on each read, since navigation replaces the shown fragment.
     */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.fragments.first()

    /** The texts a person sees in the window. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        // isShown also checks the ancestors, so a hidden subtree adds nothing.
        !root.isShown -> emptyList()
        // Buttons and edit texts are TextViews too and give their text, not their children's.
        root is TextView -> listOf(root.text.toString())
        // Depth-first in child order, which the tests rely on when they use take, subList and
        // index.
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
