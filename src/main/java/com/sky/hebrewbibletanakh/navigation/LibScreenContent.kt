/*
 * Renders the library screen. invoke records "libScreen" as the back condition in utils and then
 * calls myLibrary with the activity, the controller and the composer, inside trace events when
 * tracing runs. The back stack entry is not read.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.myLibrary
import com.sky.hebrewbibletanakh.view.utils

// Content of the "libScreen" destination.
internal class LibScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1585405089, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:67)")
        }
        utils.setScreenBackCondition("libScreen")
        // Flags are ((dirty shr 3) and 14) or 64. For example, dirty = 48 gives 48 shr 3 = 6, then
        // 6 and 14 = 6, then 6 or 64 = 70.
        myLibrary(mainActivity, navController, composer, dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
