/*
 * Shows favvideo for one item: invoke records "videofavScreen", then reads the "videoimage" and
 * "id" route arguments and passes them after the controller and activity.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.video.favvideo

class VideoFavScreenContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // Each arguments!! throws if the entry has no bundle; an absent key still arrives as the
        // string "null".
        favvideo(
            navController,
            mainActivity,
            it.arguments!!.getString("videoimage").toString(),
            it.arguments!!.getString("id").toString()
        )
    }
}
