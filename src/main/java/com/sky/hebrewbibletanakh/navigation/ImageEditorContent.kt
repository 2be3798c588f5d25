/*
 * Renders the image editor. invoke records "Imageeditor" in utils and then passes five string
 * route arguments to Imageedit. It also passes the EditImageViewModel held since construction,
 * along with the controller, the activity and the composer. Unlike the other destinations shown,
 * it does not shift dirty: it keeps some bits of dirty in place and sets a fixed pattern.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.EditImageViewModel
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.verseeditor.Imageedit

// Content of the "Imageeditor" destination.
internal class ImageEditorContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewmodel: EditImageViewModel,
    private val dirty: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(243992864, changed, -1, "com.sky.hebrewbibletanakh.navigation.SetUpNavigation.<anonymous>.<anonymous> (SetUpNavgition.kt:275)")
        }
        utils.setScreenBackCondition("Imageeditor")
        // arguments!! throws NullPointerException when the entry has no bundle. A missing key
        // still passes null through, because the getString results are not converted. Flags: dirty
        // and 112 keeps bits 4 to 6, and or 32776 sets bits 3 and 15, so dirty = 255 gives 112 and
        // then 32888.
        Imageedit(
            navController,
            mainActivity,
            backStackEntry.arguments!!.getString("index"),
            backStackEntry.arguments!!.getString("indextext"),
            viewmodel,
            backStackEntry.arguments!!.getString("booknum"),
            backStackEntry.arguments!!.getString("chapternum"),
            backStackEntry.arguments!!.getString("BibleViewModels"),
            composer,
            dirty and 112 or 32776)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
