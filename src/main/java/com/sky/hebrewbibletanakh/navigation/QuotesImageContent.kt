/*
 * Renders a verse image screen. invoke records "quotesImage" in utils, then gathers seven route
 * arguments from the back stack entry and passes them to verseimage with the activity, the
 * controller and the composer. Two styles of argument access are mixed, so absent values are
 * handled differently depending on the argument.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.verseeditor.verseimage

// Content of the "quotesImage" destination.
internal class QuotesImageContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-1041069665, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:262)")
        }
        utils.setScreenBackCondition("quotesImage")
        // index, indextext, booknum, chapternum and BibleViewModels are read through arguments!!,
        // so they may be null for absent keys, and a missing bundle throws at index, the first
        // read. The two image category values use ?. and toString, so for them absence becomes the
        // text "null". Flags: dirty = 22 gives 66.
        verseimage(
            mainActivity,
            navController,
            backStackEntry.arguments!!.getString("index"),
            backStackEntry.arguments!!.getString("indextext"),
            backStackEntry.arguments?.getString("imagecategoryid").toString(),
            backStackEntry.arguments?.getString("imagecategoryname").toString(),
            backStackEntry.arguments!!.getString("booknum"),
            backStackEntry.arguments!!.getString("chapternum"),
            backStackEntry.arguments!!.getString("BibleViewModels"),
            composer,
            dirty shr 3 and 14 or 64)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
