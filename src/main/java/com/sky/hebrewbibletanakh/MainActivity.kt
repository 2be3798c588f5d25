/*
 * Runs the app as a single activity. It loads the font-size setting, composes the navigation graph
 * inside a Material theme, and handles the system back button using the screen tags that each
 * destination writes to utils.
 */
package com.sky.hebrewbibletanakh

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.sky.hebrewbibletanakh.navigation.SetUpNavigation
import com.sky.hebrewbibletanakh.view.EditImageViewModel
import com.sky.hebrewbibletanakh.view.loadFontSize
import com.sky.hebrewbibletanakh.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Created lazily through ViewModelProvider, so the first access at the SetUpNavigation call
     * builds it. That instance is scoped to this activity and is shared by every destination that
     * receives it.
     */
    val editImageViewModel by lazy { ViewModelProvider(this)[EditImageViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each onCreate, before setContent, so the setting is loaded before any screen
        // composes.
        loadFontSize(this)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                SetUpNavigation(this, navController, editImageViewModel)
                // Back on HomeScreen leaves the app; elsewhere it goes back one screen.
                BackHandler {
                    val home = utils.backCondition == "HomeScreen" && utils.backHandler == "Home"
                    // Because || short-circuits, popBackStack is skipped on the home screen.
                    // Elsewhere, popBackStack returns false when there is nothing left to pop, and
                    // the activity finishes.
                    if (home || !navController.popBackStack()) finish()
                }
            }
        }
    }
}
