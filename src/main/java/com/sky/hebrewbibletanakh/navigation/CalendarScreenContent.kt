/*
 * Shows the calendar screen: invoke records the label "CalendarScreen" through utils, then draws
 * sample_calendar with the stored activity and controller, ignoring the back-stack entry.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.sample_calendar
import com.sky.hebrewbibletanakh.view.utils

class CalendarScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The label is set before sample_calendar and again on every recomposition.
        utils.setScreenBackCondition("CalendarScreen")
        sample_calendar(mainActivity, navController)
    }

}
