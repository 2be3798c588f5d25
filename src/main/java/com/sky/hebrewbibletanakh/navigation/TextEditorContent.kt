/*
 * Renders the text editor screen. invoke records "texteditor" as the back condition in utils, then
 * calls texteditor with the activity and controller captured at construction and the composer it
 * receives. Route arguments are not read.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.TextQuotes.texteditor
import com.sky.hebrewbibletanakh.view.utils

// Content of the "texteditor" destination.
internal class TextEditorContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(1529055393, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:291)")
        }
        utils.setScreenBackCondition("texteditor")
        // The changed mask given to invoke feeds only the trace call, and the callee's flags come
        // from dirty. For example, dirty = 104 gives 13, masked to 12, or 64 gives 76.
        texteditor(mainActivity, navController, composer, dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
