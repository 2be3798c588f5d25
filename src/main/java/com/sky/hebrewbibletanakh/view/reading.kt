/*
 * Holds the reading-side screens: the welcome page, word search over every verse, the library of
 * books, links and videos, the verse of the day, and two text pages. Each reads its data through
 * Assets and moves on with NavHostController.open, passing book number, chapter, book name and
 * verse as route arguments. The screens that take a Composer run through screen; the others are
 * ordinary composables.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.R
import java.time.LocalDate

/** The welcome page; its button opens the first book at chapter 1 and leaves this page off the back stack. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) = Column(
    Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The first row of verses.txt supplies the book number and name that Start reading opens.
    val first = Assets.verses(mainActivity).first()
    Text(stringResource(R.string.app_name), fontSize = 28.sp, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)
    Text(
        "Read the Tanakh, search it, keep favourite quotes and make pictures of its verses.",
        Modifier.padding(vertical = 24.dp), textAlign = TextAlign.Center
    )
    // popUpTo with inclusive removes SplashScreen itself from the back stack as well as what lies
    // above it.
    Button(onClick = {
        navController.open("HomeScreen", first.booknum, 1, first.bookname, null) { popUpTo("SplashScreen") { inclusive = true } }
    }) { Text("Start reading") }
}

/** The verses that hold every word of [query], case aside; none for a query without words. */
internal fun findVerses(verses: List<Verse>, query: String): List<Verse> {
    // Splitting on single spaces and dropping blank parts turns "  Light  dark" into ["light",
    // "dark"].
    val words = query.lowercase().split(' ').filter { it.isNotBlank() }
    // Each word is matched as a substring, so "light" also finds verses holding "lightning"; a
    // verse must hold all of the words.
    return if (words.isEmpty()) emptyList() else verses.filter { verse -> words.all { it in verse.text.lowercase() } }
}

fun searcher(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) = screen(composer, changed) {
    var query by rememberSaveable { mutableStateOf("") }
    // hits and message use remember, not rememberSaveable, so after a configuration change the
    // query stays but the results clear until Find is pressed again.
    var hits by remember { mutableStateOf(emptyList<Verse>()) }
    var message by remember { mutableStateOf("") }
    Page(mainActivity, "Search") {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Words to find") }, singleLine = true)
        // hits is assigned before message so the when below counts the new results.
        Button(onClick = {
            hits = findVerses(Assets.verses(mainActivity), query)
            message = when {
                query.isBlank() -> "Type a word to search for"
                hits.isEmpty() -> "No verse holds \"$query\""
                else -> "${hits.size} verses found"
            }
        }) { Text("Find") }
        // Stays empty until Find is first pressed.
        Text(message)
        LazyColumn {
            items(hits) { verse ->
                LinkRow("${verse.reference}  ${verse.text}") {
                    // Unlike the library's book links, this passes the hit's verse number as the
                    // last argument instead of null.
                    navController.open("HomeScreen", verse.booknum, verse.chapter, verse.bookname, verse.verse)
                }
            }
        }
    }
}

fun myLibrary(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) = screen(composer, changed) {
    // Read through Store, so starring a video elsewhere recomposes this list.
    val favouriteVideos = Favourites.all(mainActivity, "videos")
    Page(mainActivity, "Library") {
        LazyColumn {
            item { Text("Books", fontSize = 20.sp) }
            // distinctBy keeps the first verse of each book number in file order, giving one row
            // per book that opens chapter 1.
            items(Assets.verses(mainActivity).distinctBy { it.booknum }) { book ->
                LinkRow(book.bookname) { navController.open("HomeScreen", book.booknum, 1, book.bookname, null) }
            }
            item {
                Text("Favourites and pictures", fontSize = 20.sp)
                LinkRow("Favourite quotes") { navController.open("FavScreen", 0) }
                LinkRow("Wallpapers") { navController.open("wallpapersdownloadScreen", 0, "all") }
                LinkRow("Favourite wallpapers") { navController.open("wallapaperfavScreen", 0) }
                Text("Videos", fontSize = 20.sp)
            }
            items(Assets.videos(mainActivity)) { video ->
                LinkRow((if (video.id in favouriteVideos) "★ " else "") + video.title) {
                    navController.open("videofavScreen", video.thumbnail, video.id)
                }
            }
        }
    }
}

fun daily_verse(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) = screen(composer, changed) {
    // The verse of the day: the day of the year over the verses.
    val verses = Assets.verses(mainActivity)
    // Day 1 picks index 0; with 300 verses, day 301 wraps back to index 0 and day 365 lands on
    // index 64.
    val verse = verses[(LocalDate.now().dayOfYear - 1) % verses.size]
    Page(mainActivity, "Verse of the day") {
        Text(verse.text, fontSize = 22.sp, lineHeight = 30.sp)
        Text(verse.reference, Modifier.padding(vertical = 12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Shares the verse text followed by its reference in parentheses, as in "text (Genesis
            // 1:1)".
            Button(onClick = { share(mainActivity, "${verse.text} (${verse.reference})") }) { Text("Share") }
            Button(onClick = { navController.open("HomeScreen", verse.booknum, verse.chapter, verse.bookname, verse.verse) }) { Text("Read") }
            // This route takes the verse number first, then book number, chapter and name, an
            // order unlike HomeScreen's.
            Button(onClick = { navController.open("quotesImagecategory", verse.verse, verse.booknum, verse.chapter, verse.bookname) }) {
                Text("Picture")
            }
        }
    }
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    Page(mainActivity, "Terms and conditions") { Text(stringResource(R.string.terms_text)) }

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    Page(mainActivity, "Privacy policy") { Text(stringResource(R.string.privacy_text)) }
