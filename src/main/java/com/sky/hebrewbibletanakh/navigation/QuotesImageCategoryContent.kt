/*
 * Renders the quote image category screen. After recording "quotesImagecategory" in utils, invoke
 * reads index, booknum, chapternum and BibleViewModels from the back stack entry. It passes them
 * unchanged to quotesImagecategory with the activity, the controller and the composer.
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
import com.sky.hebrewbibletanakh.view.verseeditor.quotesImagecategory

// Content of the "quotesImagecategory" destination.
internal class QuotesImageCategoryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(752325769, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:247)")
        }
        utils.setScreenBackCondition("quotesImagecategory")
        // The non-null assertion on arguments fails with NullPointerException when the entry
        // carries no bundle, while an absent key yields a null String that is handed on as is.
        // Flags: dirty = 120 gives 120 shr 3 = 15, masked with 14 to 14, or 64 gives 78.
        quotesImagecategory(
            mainActivity,
            navController,
            backStackEntry.arguments!!.getString("index"),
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
