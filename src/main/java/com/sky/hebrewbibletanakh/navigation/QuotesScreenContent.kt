/*
 * Renders the quotes screen. invoke records "QuotesScreen" as the back condition in utils and then
 * calls quotes with the activity, the controller and the composer, wrapped in trace events when
 * tracing is active. The back stack entry is ignored.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Image.quotes
import com.sky.hebrewbibletanakh.view.utils

// Content of the "QuotesScreen" destination.
internal class QuotesScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(984719969, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:79)")
        }
        utils.setScreenBackCondition("QuotesScreen")
        // Flags are ((dirty shr 3) and 14) or 64, so only bits 4 to 6 of dirty survive, moved down
        // to bits 1 to 3. For example, dirty = 16 gives 2, then 2, then 66.
        quotes(mainActivity, navController, composer, dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
