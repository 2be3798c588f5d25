/*
 * Builds the picture-editing screens and the image they save. Two browse paths lead into one
 * editor: quote categories, then a category's quotes, then the quote editor; and a verse's picture
 * categories, then a category's pictures, then the verse picture editor. The verse path keeps its
 * state in the shared EditImageViewModel. verseimage stores the picked picture there before
 * navigating, and PictureEditor later reads the picture, text colour, size and spacing from it.
 * drawPicture renders the same settings into a full-size bitmap when Done is pressed.
 */
package com.sky.hebrewbibletanakh.view.verseeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.EditImageViewModel
import com.sky.hebrewbibletanakh.view.LinkRow
import com.sky.hebrewbibletanakh.view.Page
import com.sky.hebrewbibletanakh.view.PictureGrid
import com.sky.hebrewbibletanakh.view.Stepper
import com.sky.hebrewbibletanakh.view.drawableId
import com.sky.hebrewbibletanakh.view.open
import com.sky.hebrewbibletanakh.view.orNone
import com.sky.hebrewbibletanakh.view.pictureBitmap
import com.sky.hebrewbibletanakh.view.savePng
import com.sky.hebrewbibletanakh.view.screen
import com.sky.hebrewbibletanakh.view.toast

/** The quote categories. */
@Composable
fun versetext(mainActivity: MainActivity, navController: NavHostController) = Page(mainActivity, "Quote categories") {
    // distinctBy keeps the first quote seen for each categoryid, so each category gets one row, in
    // order of first appearance; the trailing 0 opens the quote list scrolled to the top.
    Assets.quotes(mainActivity).distinctBy { it.categoryid }.forEach {
        LinkRow(it.categoryname) { navController.open("quotestext", it.categoryid, it.categoryname, 0) }
    }
}

/** The quotes of one category, item [index] in view; one opens the quote editor. */
@Composable
fun textquotes(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) =
    Page(mainActivity, imagecategoryname.orNone() ?: "Quotes") {
        // The filtered list's positions are what get passed on as i, so the editor must filter the
        // same way for the index to point at the same quote.
        val quotes = Assets.quotes(mainActivity).filter { it.categoryid == imagecategoryid }
        // A missing or non-numeric index falls back to 0, the first quote.
        LazyColumn(state = rememberLazyListState(index.toIntOrNull() ?: 0)) {
            itemsIndexed(quotes) { i, quote ->
                LinkRow(quote.text) { navController.open("textquoteseditor", imagecategoryid, imagecategoryname, i) }
            }
        }
    }

/** Bounds of the editors' text size, in sp at a picture 320 pixels wide. */
internal val textSizes = 12..40
/**
 * Line-spacing steps of 0.25 within this range give five values: 1.0, 1.25, 1.5, 1.75 and 2.0.
 */
internal val lineSpacings = 1f..2f

/** Verse [index] of that chapter and the picture categories. */
fun quotesImagecategory(
    mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?,
    chapternum: String?, BibleViewModels: String?, composer: Composer, changed: Int
) = screen(composer, changed) {
    // Matching compares the string forms of the numbers, so "1" matches verse 1 but "01" does not;
    // a null argument never matches, which leads to "No such verse".
    val verse = Assets.verses(mainActivity).find {
        "${it.verse}" == index && "${it.booknum}" == booknum && "${it.chapter}" == chapternum
    }
    Page(mainActivity, "Verse picture") {
        if (verse == null) Text("No such verse") else {
            Text(verse.text, fontSize = 20.sp)
            Text("$BibleViewModels $chapternum:$index", Modifier.padding(vertical = 8.dp))
            Text("Pick the pictures:", fontSize = 18.sp)
            Assets.pictures(mainActivity).distinctBy { it.categoryid }.forEach {
                LinkRow(it.categoryname) {
                    navController.open("quotesImage", index, verse.text, it.categoryid, it.categoryname, booknum, chapternum, BibleViewModels)
                }
            }
        }
    }
}

/** The pictures of a category; the one picked goes to the editor. */
fun verseimage(
    mainActivity: MainActivity, navController: NavHostController, index: String?, indextext: String?,
    imagecategoryid: String, imagecategoryname: String, booknum: String?, chapternum: String?,
    BibleViewModels: String?, composer: Composer, changed: Int
) = screen(composer, changed) {
    Page(mainActivity, imagecategoryname.orNone() ?: "Pictures") {
        val pictures = Assets.pictures(mainActivity).filter { it.categoryid == imagecategoryid }
        PictureGrid(pictures) {
            // it is a position in the filtered pictures. The drawable name goes into the shared
            // view model because the editor route carries no picture.
            mainActivity.editImageViewModel.picture = pictures[it].drawable
            navController.open("Imageeditor", index, indextext, booknum, chapternum, BibleViewModels)
        }
    }
}

fun Imageedit(
    navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?,
    viewmodel: EditImageViewModel, booknum: String?, chapternum: String?, BibleViewModels: String?,
    composer: Composer, changed: Int
) = screen(composer, changed) {
    // With no verse text the editor gets an empty string, and Done then only shows the "Type some
    // text first" toast; otherwise the reference goes on a second line under the verse.
    PictureEditor(mainActivity, viewmodel, "Verse picture", if (indextext == null) "" else "$indextext\n$BibleViewModels $chapternum:$index")
}

/** The picture with its text, drawn at the picture's own size. */
internal fun drawPicture(mainActivity: MainActivity, viewmodel: EditImageViewModel, picture: String, text: String): Bitmap {
    // copy returns a new mutable ARGB_8888 bitmap; Canvas needs a mutable one, and drawing on the
    // copy leaves the source picture unchanged.
    val bitmap = pictureBitmap(mainActivity, picture).copy(Bitmap.Config.ARGB_8888, true)
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    paint.color = viewmodel.textColor.toArgb()
    // The size is stored as sp for a 320-pixel-wide picture and scaled to the real width: size 40
    // on a 360-pixel picture gives 40 * 360 / 320 = 45 px.
    paint.textSize = viewmodel.textSize * bitmap.width / 320f
    // Integer arithmetic gives 90% of the width, e.g. 360 * 9 / 10 = 324.
    val width = bitmap.width * 9 / 10
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
        .setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, viewmodel.lineSpacing).build()
    val canvas = Canvas(bitmap)
    // Centres the text block: on a 360-pixel picture x is (360 - 324) / 2 = 18. Text taller than
    // the picture gives a negative y, so it overflows both top and bottom edges equally.
    canvas.translate((bitmap.width - width) / 2f, (bitmap.height - layout.height) / 2f)
    layout.draw(canvas)
    return bitmap
}

/**
 * The border is 4dp on the swatch whose colour equals the current text colour and 1dp on the
 * others; the content description names it for accessibility and tests.
 */
@Composable
private fun Swatch(viewmodel: EditImageViewModel, color: Color, name: String, content: @Composable () -> Unit) = Box(
    Modifier.padding(6.dp).size(36.dp).background(color)
        .border(if (viewmodel.textColor == color) 4.dp else 1.dp, Color(0xFF1565C0))
        .clickable { viewmodel.textColor = color }.semantics { contentDescription = name }
) { content() }

/**
 * The editor that the verse, quote and own-text pictures share: [text] over the picked picture, its size,
 * line spacing and colour; Done saves it as a PNG. [onText] makes the text editable, [onShare] adds Share.
 */
@Composable
internal fun PictureEditor(
    mainActivity: MainActivity, viewmodel: EditImageViewModel, title: String, text: String,
    onText: ((String) -> Unit)? = null, onShare: (() -> Unit)? = null
) = Page(mainActivity, title, actions = {
    if (onShare != null) TextButton(onClick = onShare) { Text("Share", color = Color.White) }
}) {
    // An empty picture name means none was picked, so the first asset picture is used.
    val picture = viewmodel.picture.ifEmpty { Assets.pictures(mainActivity)[0].drawable }
    // The field is controlled: it shows the caller's text and reports edits through onText, so it
    // stays read-only unless the caller feeds the new value back in.
    if (onText != null) OutlinedTextField(text, onText, Modifier.fillMaxWidth(), label = { Text("Your text") })
    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
        // The preview is a square with the picture cropped to fill it, while drawPicture uses the
        // whole picture. Preview text also uses the raw sp size rather than the width-scaled one.
        Box(Modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
            Image(painterResource(drawableId(mainActivity, picture)), picture, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Text(
                text, Modifier.padding(16.dp), color = viewmodel.textColor, fontSize = viewmodel.textSize.sp,
                lineHeight = (viewmodel.textSize * viewmodel.lineSpacing * 1.2f).sp, textAlign = TextAlign.Center
            )
        }
    }
    // Each step changes the size by 2 * it and is clamped to textSizes: with it = 1, 38 becomes
    // 40, and 40 would become 42 but is held at 40.
    Stepper("Text size", "${viewmodel.textSize}", TextSizeMinus.minusLabel, TextSizePlus.plusLabel) {
        viewmodel.textSize = (viewmodel.textSize + 2 * it).coerceIn(textSizes)
    }
    // Steps of 0.25 are clamped to 1..2, so 2.0 + 0.25 stays at 2.0; "%.2f" shows two decimals,
    // e.g. 1.25.
    Stepper("Line spacing", "%.2f".format(viewmodel.lineSpacing), LineSpacingMinus.minusLabel, LineSpacingPlus.plusLabel) {
        viewmodel.lineSpacing = (viewmodel.lineSpacing + 0.25f * it).coerceIn(lineSpacings)
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text("Text colour")
        Swatch(viewmodel, Color.White, "White text", EditorEmptySlot.emptyContent)
        Swatch(viewmodel, Color(0xFF373737), "Grey text", GreyTextColor.greyColorContent)
        // Whitespace-only text counts as blank and gets the toast. Otherwise the picture is
        // rendered at full size and saved as a PNG named "picture".
        Button(onClick = {
            if (text.isBlank()) toast(mainActivity, "Type some text first")
            else savePng(mainActivity, drawPicture(mainActivity, viewmodel, picture, text), "picture")
        }, content = EditorDoneButton.doneButtonContent)
    }
}
