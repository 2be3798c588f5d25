/*
 * Shows onboarding: invoke records "SplashScreen" through utils, then draws onboarding with the
 * controller and activity; the back-stack entry is unused.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.onboarding
import com.sky.hebrewbibletanakh.view.utils

class SplashScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    /**
     * As a composable, invoke repeats both calls, label first, on each recomposition.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("SplashScreen")
        onboarding(
            navController, mainActivity
        )
    }
}
