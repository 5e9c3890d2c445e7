/*
 * Starts the app once, as a launcher would, and reports what shows without asserting anything. The
 * process lifecycle provider is installed first. The launcher activity named by the package
 * manager is then built, set up and idled before its decor view is read and drawn.
 */
package com.quiz.guessthenbaplayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (the build leaves it out of the test run): starts the
 * app from its launcher intent, lets it settle, prints the texts on screen and saves a picture of
 * the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val screen = AppScreen()
        // Android installs the manifest's providers before any activity starts; the host leaves
        // that to us. One of them starts the process lifecycle that AppOpenManager observes.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${screen.app.packageName}.lifecycle-process")
        // This is null if the manifest declares no launcher activity, and the !! turns that into a
        // failure.
        val launch = screen.app.packageManager.getLaunchIntentForPackage(screen.app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, postCreate, resume and visible.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        screen.idle()
        val window = activity.window.decorView
        println("On screen: " + screen.texts(window).filter { it.isNotBlank() })
        // Only the class's NATIVE graphics mode makes draw fill this bitmap with real pixels.
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        // target is relative to the working directory and must already exist there, or
        // outputStream throws.
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved to target/start.png")
    }
}
