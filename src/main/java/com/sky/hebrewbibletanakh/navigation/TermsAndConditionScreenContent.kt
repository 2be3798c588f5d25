/*
 * Shows TermsandCondition: invoke records the label "termsandConditionScreen" through utils, then
 * draws that screen with the stored controller and activity, reading nothing from the back-stack
 * entry.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.TermsandCondition
import com.sky.hebrewbibletanakh.view.utils

/**
 * Constructor order is controller then activity, the same order TermsandCondition receives them.
 */
class TermsAndConditionScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(
            navController, mainActivity
        )
    }

}
