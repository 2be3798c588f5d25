/*
 * Shows wallpaperfavourite for one index: invoke records "wallapaperfavScreen" through utils, then
 * passes the controller, the activity and the "index" route argument.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.wallpaper.wallpaperfavourite

class WallpaperFavScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallapaperfavScreen")
        // arguments!! throws when the entry has no bundle; a missing "index" becomes the text
        // "null".
        wallpaperfavourite(
            navController,
            mainActivity,
            it.arguments!!.getString("index").toString()
        )
    }
}
