/*
 * Renders the home screen. invoke records both a back condition and a back handler name in utils,
 * then reads four string route arguments from the back stack entry. It passes them to home
 * together with the activity, the controller and the composer, all inside trace events when
 * tracing runs.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.home
import com.sky.hebrewbibletanakh.view.utils

// Content of the "HomeScreen" destination.
internal class HomeScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(139437149, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:49)")
        }
        // Both utils calls run on every invocation and before home, so whatever they record is set
        // by the time home runs.
        utils.setScreenBackCondition("HomeScreen")
        utils.setScreenBackHandler("Home")
        // Each argument goes through a safe call and then toString, so a missing bundle or key
        // reaches home as the text "null" and never as a Kotlin null. Flags: dirty = 8 gives 1,
        // masked to 0, or 64 gives 64, so bit 6 is always set.
        home(
            mainActivity,
            navController,
            backStackEntry.arguments?.getString("counter").toString(),
            backStackEntry.arguments?.getString("chap").toString(),
            backStackEntry.arguments?.getString("bookname").toString(),
            backStackEntry.arguments?.getString("versecount").toString(),
            composer,
            dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
