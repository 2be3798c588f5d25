/*
 * Renders the text quotes editor. invoke records "textquoteseditor" in utils, then reads
 * imagecategoryid, imagecategoryname and index from the back stack entry as strings. It passes
 * them to textquoteseditor with the activity, the controller and the composer, inside trace events
 * when tracing runs.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.TextQuotes.textquoteseditor
import com.sky.hebrewbibletanakh.view.utils

// Content of the "textquoteseditor" destination.
internal class TextQuotesEditorContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1480849374, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:296)")
        }
        utils.setScreenBackCondition("textquoteseditor")
        // All three reads use ?. and then toString, so none can throw or pass null, and a missing
        // bundle or key gives the text "null". Flags follow ((dirty shr 3) and 14) or 64, so dirty
        // = 40 gives 5, then 4, then 68.
        textquoteseditor(mainActivity, navController, backStackEntry.arguments?.getString("imagecategoryid").toString(), backStackEntry.arguments?.getString("imagecategoryname").toString(), backStackEntry.arguments?.getString("index").toString(), composer, dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
