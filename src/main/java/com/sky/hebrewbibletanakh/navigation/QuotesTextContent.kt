/*
 * Shows textquotes for a chosen category: invoke records "quotestext", then passes the activity,
 * controller and three route arguments (category id, category name and index) as strings.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.verseeditor.textquotes

class QuotesTextContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("quotestext")
        // With ?., a missing bundle or key reaches textquotes as the text "null" and nothing
        // throws here; for example, no "index" gives "null".
        textquotes(
            mainActivity,
            navController,
            it.arguments?.getString("imagecategoryid").toString(),
            it.arguments?.getString("imagecategoryname").toString(),
            it.arguments?.getString("index").toString()
        )
    }

}
