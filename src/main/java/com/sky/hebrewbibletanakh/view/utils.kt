/*
 * Shared plumbing for the screens: app-wide UI settings, route building, the common page frame and
 * small widgets, asset parsing, preference storage that triggers recomposition, favourites, and
 * image and share helpers. Assets reads each pipe-separated asset file once and caches its rows;
 * Store wraps SharedPreferences so composables reading through it recompose after each edit, and
 * Favourites and FavouriteToggle build on Store. NavHostController.open turns a null argument into
 * the text "null", which orNone maps back to null.
 */
package com.sky.hebrewbibletanakh.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.sky.hebrewbibletanakh.MainActivity
import java.io.File

/**
 * Process-wide mutable settings; only fontSize is Compose state, so changing the other fields does
 * not by itself trigger recomposition.
 */
object utils {
    /** Size of the home top bar icons, read as dp. */
    var icon = 26
    /** The screen on show and the back handler it asks for, which MainActivity's back handling reads. */
    var backCondition = ""
        /**
         * Writes go through setScreenBackCondition and setScreenBackHandler, so outside code can
         * read these fields but not assign them directly.
         */
        private set
    var backHandler = ""
        private set
    /** The reading font size in sp; fontSize.kt keeps it within bounds. */
    var fontSize by mutableIntStateOf(18)
    /** The chapter open on HomeScreen, for Read aloud. */
    var chapterText = ""

    fun setScreenBackCondition(screen: String) {
        backCondition = screen
    }

    fun setScreenBackHandler(handler: String) {
        backHandler = handler
    }
}

/** Runs a screen's composable content with the composer and flags its navigation lambda hands on. */
internal fun screen(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    // The navigation entry points are plain functions that receive a Composer and changed flags;
    // the cast lets them run composable content with those values directly.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Opens a route with its arguments, each passed through Uri.encode. */
internal fun NavHostController.open(route: String, vararg args: Any?, options: NavOptionsBuilder.() -> Unit = {}) =
    navigate((listOf(route) + args.map { Uri.encode("$it") }).joinToString("/"), options)

/** A route argument, where "null" means none. */
internal fun String?.orNone() = takeIf { it != "null" }

/** A screen with a title bar whose back arrow does what the back key does. */
@Composable
internal fun Page(
    mainActivity: MainActivity,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) = Column(Modifier.fillMaxSize()) {
    TopAppBar(
        title = { Text(title, maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = { mainActivity.onBackPressedDispatcher.onBackPressed() }, Modifier.semantics { contentDescription = "Back" }) {
                // The back arrow is drawn as a text character; the semantics modifier gives the
                // button the spoken label Back.
                Text("←", color = Color.White, fontSize = 24.sp)
            }
        },
        actions = actions
    )
    Column(Modifier.fillMaxSize().padding(12.dp), content = content)
}

/**
 * clickable comes before padding, so the whole padded row area takes taps.
 */
@Composable
internal fun LinkRow(text: String, onClick: () -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), fontSize = 17.sp)

/** A value between "-" and "+" buttons; [step] gets -1 or 1. */
@Composable
internal fun Stepper(label: String, value: String, minus: @Composable () -> Unit, plus: @Composable () -> Unit, step: (Int) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Button(onClick = { step(-1) }) { minus() }
        Text(value, Modifier.padding(horizontal = 12.dp))
        Button(onClick = { step(1) }) { plus() }
    }

/** The pictures as a grid with item [first] in view; a tap hands on the picture's index. */
@Composable
internal fun PictureGrid(pictures: List<Picture>, first: Int = 0, onClick: (Int) -> Unit) {
    val context = LocalContext.current
    // Three fixed columns; the grid state starts scrolled to first only when it is first composed.
    LazyVerticalGrid(GridCells.Fixed(3), state = rememberLazyGridState(first)) {
        // Each cell is a cropped square whose drawable name also serves as its content
        // description; a tap passes the item's position in pictures.
        itemsIndexed(pictures) { i, picture ->
            Image(
                painterResource(drawableId(context, picture.drawable)), picture.drawable,
                Modifier.padding(4.dp).aspectRatio(1f).clickable { onClick(i) }, contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Looks the drawable up by resource name at run time; getIdentifier gives 0 when no drawable has
 * that name.
 */
internal fun drawableId(context: Context, name: String) = context.resources.getIdentifier(name, "drawable", context.packageName)

internal fun pictureBitmap(context: Context, name: String): Bitmap = BitmapFactory.decodeResource(context.resources, drawableId(context, name))

internal fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()

/** Saves the bitmap as a PNG in the app's Pictures folder and says where. */
internal fun savePng(context: Context, bitmap: Bitmap, name: String) {
    // The file goes in the app-specific Pictures folder from getExternalFilesDir; appending the
    // current milliseconds to the name makes each save a new file.
    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name-${System.currentTimeMillis()}.png")
    // use closes the stream even if compress throws; PNG is lossless, so the quality value of 100
    // has no effect.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    toast(context, "Saved to ${file.path}")
}

/**
 * Opens the system chooser, with no title, for a plain-text send of the given text.
 */
internal fun share(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
)

/**
 * Fields follow a verses.txt row in order: book number, book name, chapter, verse, text; reference
 * joins them as in "Genesis 1:1".
 */
class Verse(val booknum: Int, val bookname: String, val chapter: Int, val verse: Int, val text: String) {
    val reference get() = "$bookname $chapter:$verse"
}

class Quote(val categoryid: String, val categoryname: String, val text: String)
class Picture(val categoryid: String, val categoryname: String, val drawable: String)
class Video(val id: String, val thumbnail: String, val title: String)
class Festival(val day: String, val name: String, val picture: String)

/** The data files in assets: `|` between fields, one item a line. */
object Assets {
    /**
     * Parsed rows per asset file name, filled on first read and kept as long as the process lives.
     */
    private val files = HashMap<String, List<List<String>>>()

    private fun rows(context: Context, name: String) = files.getOrPut(name) {
        // Blank lines are dropped and each line is split on '|', so "1|Genesis|1|1|text" gives
        // five fields.
        context.assets.open(name).bufferedReader().readLines().filter { it.isNotBlank() }.map { it.split('|') }
    }

    /**
     * Each call maps the cached rows into new objects; the numeric fields go through toInt, and
     * only the first five fields are read.
     */
    fun verses(context: Context) = rows(context, "verses.txt").map { Verse(it[0].toInt(), it[1], it[2].toInt(), it[3].toInt(), it[4]) }
    fun quotes(context: Context) = rows(context, "quotes.txt").map { Quote(it[0], it[1], it[2]) }
    fun pictures(context: Context) = rows(context, "images.txt").map { Picture(it[0], it[1], it[2]) }
    fun videos(context: Context) = rows(context, "videos.txt").map { Video(it[0], it[1], it[2]) }
    fun festivals(context: Context) = rows(context, "festivals.txt").map { Festival(it[0], it[1], it[2]) }
}

/** SharedPreferences that composables read: each edit recomposes the readers. */
object Store {
    /**
     * A change counter whose only job is to be read and bumped.
     */
    private var changes by mutableIntStateOf(0)

    fun prefs(context: Context, name: String): SharedPreferences {
        // Reading the counter subscribes the calling composable, so any later edit recomposes it
        // even though SharedPreferences itself is not Compose state.
        changes
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun edit(context: Context, name: String, block: SharedPreferences.Editor.() -> Unit) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // readers recomposed by the bump below see the new values.
        prefs(context, name).edit().apply(block).apply()
        changes++
    }
}

/** Favourite quotes, wallpapers and videos, by kind. */
object Favourites {
    fun all(context: Context, kind: String): Set<String> = Store.prefs(context, "favourites").getStringSet(kind, null).orEmpty()

    fun <T> of(context: Context, kind: String, items: List<T>, key: (T) -> String) = all(context, kind).let { favourites ->
        items.filter { key(it) in favourites }
    }

    fun toggle(context: Context, kind: String, key: String) {
        // Copied into a new mutable set so the set SharedPreferences returned is left unchanged.
        val favourites = all(context, kind).toMutableSet()
        // remove returns false when the key was absent, and then the key is added, so one call
        // flips the mark.
        if (!favourites.remove(key)) favourites += key
        Store.edit(context, "favourites") { putStringSet(kind, favourites) }
    }
}

@Composable
fun FavouriteToggle(kind: String, key: String) {
    val context = LocalContext.current
    TextButton(onClick = { Favourites.toggle(context, kind, key) }) {
        // Reading Favourites.all here ties the label to Store, so it flips after the click's edit.
        Text(if (key in Favourites.all(context, kind)) "★ Favourite" else "☆ Favourite")
    }
}

@Composable
fun QuoteRow(quote: Quote) = Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
    Text(quote.text, Modifier.weight(1f))
    FavouriteToggle("quotes", quote.text)
}

/** What the picture editors show: the picture verseimage picked, text size, line spacing and colour. */
class EditImageViewModel : ViewModel() {
    /**
     * These are Compose state, so both picture editors recompose on a change; the defaults are an
     * empty picture name, size 24, spacing 1 and white text.
     */
    var picture by mutableStateOf("")
    var textSize by mutableIntStateOf(24)
    var lineSpacing by mutableFloatStateOf(1f)
    var textColor by mutableStateOf(Color.White)
}
