/*
 * Shows the main layout and ignores the back button until a stored flag allows it.
 */
package com.quiz.guessthenbaplayer.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.quiz.guessthenbaplayer.R
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private val prefName = "guessplayer"
    private lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // onBackPressed reads this field, so it has to be set here in onCreate first.
        sharedPref = getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun onBackPressed() {
        // Back only goes through once "tour" in the "guessplayer" preferences is true; if the key
        // is missing it counts as false and back presses do nothing.
        if (sharedPref.getBoolean("tour", false)) {
            super.onBackPressed()
        }
    }
}
