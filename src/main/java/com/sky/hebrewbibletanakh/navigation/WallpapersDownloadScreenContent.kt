/*
 * Shows wallpaperdownload: invoke records "wallpapersdownloadScreen", then reads the "index" and
 * "value" route arguments and passes them around the activity and controller.
 */
package com.sky.hebrewbibletanakh.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.utils
import com.sky.hebrewbibletanakh.view.wallpaper.wallpaperdownload

class WallpapersDownloadScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // The argument order differs from the constructor: index, activity, controller, value.
        // With ?., a missing bundle or key reaches the screen as "null"; for example, no "value"
        // gives "null".
        wallpaperdownload(
            it.arguments?.getString("index").toString(),
            mainActivity,
            navController,
            it.arguments?.getString("value").toString(),
        )
    }
}
