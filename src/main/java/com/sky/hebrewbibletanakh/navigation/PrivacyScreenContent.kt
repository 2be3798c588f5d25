/*
 * Shows Privacypolicy: invoke records the label "privacyScreen" through utils, then draws the
 * screen with the stored controller and activity, reading no route arguments.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Privacypolicy
import com.sky.hebrewbibletanakh.view.utils

class PrivacyScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Runs before Privacypolicy composes, and again on every recomposition.
        utils.setScreenBackCondition("privacyScreen")
        Privacypolicy(navController, mainActivity)
    }
}
