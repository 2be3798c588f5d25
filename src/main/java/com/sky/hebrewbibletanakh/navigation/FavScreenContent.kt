/*
 * Shows favouritequotes for one index: invoke records "FavScreen" through utils, reads the "index"
 * argument from the back-stack entry and passes it with the controller and activity.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.image.favouritequotes
import com.sky.hebrewbibletanakh.view.utils

class FavScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // arguments!! throws if the entry carries no bundle; a missing "index" key arrives as the
        // text "null" rather than failing.
        favouritequotes(
            navController, mainActivity, it.arguments!!.getString("index").toString()
        )
    }
}
