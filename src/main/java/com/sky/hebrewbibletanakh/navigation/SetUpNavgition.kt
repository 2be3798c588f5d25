/*
 * Builds the navigation graph. Each route string maps to a content class that tags the screen in
 * utils and then composes the screen with the activity and controller. A {placeholder} in a route
 * turns that path segment into a string argument of the back-stack entry. The content class reads
 * it by the same name, so a renamed placeholder reaches the screen as null or "null". Composable
 * classes are called with the entry alone. Function3 classes also get currentComposer, a dirty
 * mask of 0 and changed flags of 0.
 */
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
    // Composition starts at the splash route. Both transitions are None, so screens switch without
    // animation.
    NavHost(
        navController, startDestination = "SplashScreen",
        enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }
    ) {
        composable("SplashScreen") { SplashScreenContent(navController, mainActivity)(it) }
        // Navigating here needs all four segments, in this order. HomeScreenContent reads them
        // under these exact names.
        composable("HomeScreen/{counter}/{chap}/{bookname}/{versecount}") {
            // With dirty 0, the flags HomeScreenContent passes on are 0 shr 3 and 14 or 64 = 64.
            // The same holds for every other Function3 route except the image editor.
            HomeScreenContent(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        composable("SearchScreen") { SearchScreenContent(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("libScreen") { LibScreenContent(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("DailyVersScreen") { DailyVerseScreenContent(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("QuotesScreen") { QuotesScreenContent(mainActivity, navController, 0)(it, currentComposer, 0) }
        // The braces name the key that FavScreenContent reads with arguments!!.
        composable("FavScreen/{index}") { FavScreenContent(navController, mainActivity)(it) }
        composable("wallapaperfavScreen/{index}") { WallpaperFavScreenContent(navController, mainActivity)(it) }
        composable("videofavScreen/{videoimage}/{id}") { VideoFavScreenContent(navController, mainActivity)(it) }
        // WallpapersDownloadScreenContent takes the activity first, unlike the favourite screens
        // before it.
        composable("wallpapersdownloadScreen/{index}/{value}") { WallpapersDownloadScreenContent(mainActivity, navController)(it) }
        composable("termsandConditionScreen") { TermsAndConditionScreenContent(navController, mainActivity)(it) }
        composable("privacyScreen") { PrivacyScreenContent(navController, mainActivity)(it) }
        composable("CalendarScreen") { CalendarScreenContent(mainActivity, navController)(it) }
        composable("quotescategory") { QuotesCategoryContent(mainActivity, navController)(it) }
        composable("quotestext/{imagecategoryid}/{imagecategoryname}/{index}") {
            QuotesTextContent(mainActivity, navController)(it)
        }
        composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") {
            QuotesImageCategoryContent(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        // A route needs seven segments. imagecategoryid and imagecategoryname become "null" when
        // missing, while the other keys stay null.
        composable("quotesImage/{index}/{indextext}/{imagecategoryid}/{imagecategoryname}/{booknum}/{chapternum}/{BibleViewModels}") {
            QuotesImageContent(mainActivity, navController, 0)(it, currentComposer, 0)
        }
        composable("Imageeditor/{index}/{indextext}/{booknum}/{chapternum}/{BibleViewModels}") {
            // The only route that receives the view model. With dirty 0 its flags become 0 and 112
            // or 32776 = 32776.
            ImageEditorContent(navController, mainActivity, viewmodel, 0)(it, currentComposer, 0)
        }
        // Takes no arguments, so it is reached by the bare route name.
        composable("texteditor") { TextEditorContent(mainActivity, navController, 0)(it, currentComposer, 0) }
        composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") {
            TextQuotesEditorContent(mainActivity, navController, 0)(it, currentComposer, 0)
        }
    }
}
