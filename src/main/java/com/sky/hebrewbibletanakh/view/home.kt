/*
 * Renders one chapter of a book as a scrolling verse list. home loads every verse from Assets,
 * picks the book and chapter from its string arguments, and keeps the chapter, the settings flag
 * and the menu flag in remembered state. The top bar and the menu move to other routes through
 * navController.open, and the settings icon opens ReadingSettings. Each composition also writes
 * the shown chapter's text into utils.chapterText, which Read aloud speaks.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.R

/**
 * Icon descriptions are left empty because TopBarButton gives each button its label as the content
 * description.
 */
private val HomeTopAppBar_SettingsIcon = @Composable {
    Icon(painter = painterResource(id = R.drawable.check), "", tint = Color.White)
}
private val HomeTopAppBar_Start1 =  @Composable {
}
private val HomeTopAppBar_Start2 =  @Composable {
}
private val HomeTopAppBar_Start3 = @Composable {
}
/**
 * Sized by utils.icon in dp, like the search icon.
 */
private val HomeTopAppBar_VerseIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.verse),
        "",
        modifier = Modifier.size(utils.icon.dp),
        tint = Color.White
    )
}
private val HomeTopAppBar_SearchIcon =  @Composable {
    Icon(
        painter = painterResource(id = R.drawable.search),
        "",
        modifier = Modifier.size(utils.icon.dp),
        tint = Color.White
    )
}

/**
 * Wraps IconButton and sets label as its accessibility description.
 */
@Composable
private fun TopBarButton(label: String, onClick: () -> Unit, content: @Composable () -> Unit) =
    IconButton(onClick, Modifier.semantics { contentDescription = label }, content = content)

/** Chapter [chap] of book number [counter], verse [versecount] marked; a tap on a verse opens its picture page. */
fun home(
    mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String,
    bookname: String, versecount: String, composer: Composer, changed: Int
) = screen(composer, changed) {
    val all = Assets.verses(mainActivity)
    // If counter is not a number or matches no book, this falls back to the book of the first
    // verse. For example, "abc" gives null, which matches no booknum.
    val book = all.filter { it.booknum == counter.toIntOrNull() }.ifEmpty { all.filter { it.booknum == all[0].booknum } }
    // Chapters keep the order in which they first appear, and the previous and next buttons step
    // through this list by index.
    val chapters = book.map { it.chapter }.distinct()
    // chap is used only if it names an existing chapter. Otherwise the first chapter is used, so
    // "99" in a 50-chapter book opens chapters[0].
    var chapter by remember { mutableIntStateOf(chap.toIntOrNull()?.takeIf { it in chapters } ?: chapters[0]) }
    var settings by remember { mutableStateOf(false) }
    var menu by remember { mutableStateOf(false) }
    val verses = book.filter { it.chapter == chapter }
    // The highlight applies only while the chapter passed in is shown. Moving away clears it, and
    // coming back restores it.
    val marked = versecount.toIntOrNull()?.takeIf { chapter == chap.toIntOrNull() }
    // Rewritten on every composition, so Read aloud always gets the chapter now on screen.
    utils.chapterText = verses.joinToString(" ") { it.text }
    Page(mainActivity, "${book[0].bookname} $chapter", actions = {
        TopBarButton("Search", { navController.open("SearchScreen") }, HomeTopAppBar_SearchIcon)
        TopBarButton("Verse of the day", { navController.open("DailyVersScreen") }, HomeTopAppBar_VerseIcon)
        TopBarButton("Reading settings", { settings = true }, HomeTopAppBar_SettingsIcon)
        TopBarButton("Menu", { menu = true }) { Text("⋮", color = Color.White, fontSize = 24.sp) }
        DropdownMenu(menu, onDismissRequest = { menu = false }) {
            // Each item closes the menu, then opens its route.
            listOf(
                "Library" to "libScreen", "Quotes" to "QuotesScreen", "Quote categories" to "quotescategory",
                "Text editor" to "texteditor", "Calendar" to "CalendarScreen",
                "Terms and conditions" to "termsandConditionScreen", "Privacy policy" to "privacyScreen"
            ).forEach { (label, route) ->
                DropdownMenuItem(onClick = { menu = false; navController.open(route) }) { Text(label) }
            }
        }
    }) {
        // A new chapter opens at its top, or at the marked verse.
        key(chapter) {
            // key(chapter) makes a new list state for each chapter so that its start index takes
            // effect. indexOfFirst gives -1 when nothing is marked, and that is coerced to 0.
            // Marked verse 5 in a chapter starting at verse 1 opens at index 4.
            LazyColumn(Modifier.weight(1f), rememberLazyListState(verses.indexOfFirst { it.verse == marked }.coerceAtLeast(0))) {
                // A tap passes the verse number, book number, chapter and book name to
                // quotesImagecategory.
                items(verses) { verse ->
                    Text(
                        "${verse.verse}  ${verse.text}",
                        Modifier.fillMaxWidth().background(if (verse.verse == marked) Color(0xFFFFF1A8) else Color.Transparent)
                            .clickable { navController.open("quotesImagecategory", verse.verse, verse.booknum, chapter, verse.bookname) }
                            .padding(vertical = 6.dp),
                        fontSize = utils.fontSize.sp, lineHeight = (utils.fontSize * 1.4).sp
                    )
                }
            }
        }
        // The enabled checks keep at ± 1 inside the list. With chapters [1, 2, 3] on chapter 3, at
        // is 2 and Next is disabled.
        val at = chapters.indexOf(chapter)
        Row {
            Button(onClick = { chapter = chapters[at - 1] }, enabled = at > 0) { Text("Previous chapter") }
            Spacer(Modifier.weight(1f))
            Button(onClick = { chapter = chapters[at + 1] }, enabled = at < chapters.size - 1) { Text("Next chapter") }
        }
    }
    // Drawn outside Page and shown while settings is true. Dismissing it resets the flag.
    if (settings) ReadingSettings { settings = false }
}
