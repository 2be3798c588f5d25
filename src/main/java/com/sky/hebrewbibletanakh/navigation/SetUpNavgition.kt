package com.sky.hebrewbibletanakh.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.EditImageViewModel

@Composable
fun SetUpNavigation(mainActivity: MainActivity, navController: NavHostController, viewmodel: EditImageViewModel) {
    NavHost(
        navController, startDestination = "SplashScreen",
        enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }
    ) {
        composable("SplashScreen") { SetUpNavigationLambda3(navController, mainActivity)(it) }
        composable("HomeScreen/{counter}/{chap}/{bookname}/{versecount}") {
            SetUpNavigationLambda4(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        composable("SearchScreen") { SetUpNavigationLambda5(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("libScreen") { SetUpNavigationLambda6(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("DailyVersScreen") { SetUpNavigationLambda7(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("QuotesScreen") { SetUpNavigationLambda8(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("FavScreen/{index}") { SetUpNavigationLambda21(navController, mainActivity)(it) }
        composable("wallapaperfavScreen/{index}") { SetUpNavigationLambda22(navController, mainActivity)(it) }
        composable("videofavScreen/{videoimage}/{id}") { SetUpNavigationLambda23(navController, mainActivity)(it) }
        composable("wallpapersdownloadScreen/{index}/{value}") { SetUpNavigationLambda24(mainActivity, navController)(it) }
        composable("termsandConditionScreen") { SetUpNavigationLambda25(navController, mainActivity)(it) }
        composable("privacyScreen") { SetUpNavigationLambda26(navController, mainActivity)(it) }
        composable("CalendarScreen") { SetUpNavigationLambda27(mainActivity, navController)(it) }
        composable("quotescategory") { SetUpNavigationLambda28(mainActivity, navController)(it) }
        composable("quotestext/{imagecategoryid}/{imagecategoryname}/{index}") {
            SetUpNavigationLambda29(mainActivity, navController)(it)
        }
        composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") {
            SetUpNavigationLambda30(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        composable("quotesImage/{index}/{indextext}/{imagecategoryid}/{imagecategoryname}/{booknum}/{chapternum}/{BibleViewModels}") {
            SetUpNavigationLambda31(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        composable("Imageeditor/{index}/{indextext}/{booknum}/{chapternum}/{BibleViewModels}") {
            SetUpNavigationLambda32(navController, mainActivity, viewmodel, 0)(it, currentComposer, 0)
        }
        composable("texteditor") { SetUpNavigationLambda33(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") {
            SetUpNavigationLambda34(mainActivity, navController, 0)(it, currentComposer, 0)
        }
    }
}
