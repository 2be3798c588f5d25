/*
 * Shows versetext: invoke records "quotescategory" through utils, then draws versetext with the
 * activity and controller; no route arguments are read.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.verseeditor.versetext

class QuotesCategoryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Called before versetext, so the label is already set when that screen composes.
        utils.setScreenBackCondition("quotescategory")
        versetext(mainActivity, navController)
    }

}
