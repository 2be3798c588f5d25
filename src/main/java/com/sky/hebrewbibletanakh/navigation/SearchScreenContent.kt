/*
 * Renders the search screen. invoke records "SearchScreen" in utils before calling searcher with
 * the activity, the controller and the composer. It opens and closes a trace event around both
 * steps only while tracing is in progress.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.searcher
import com.sky.hebrewbibletanakh.view.utils

// Content of the "SearchScreen" destination.
internal class SearchScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1424499678, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:61)")
        }
        utils.setScreenBackCondition("SearchScreen")
        // Bit 6 is set unconditionally after the shift and mask, so dirty = 0 still yields 64,
        // while dirty = 56 gives 7, masked to 6, or 64 gives 70.
        searcher(mainActivity, navController, composer, dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
