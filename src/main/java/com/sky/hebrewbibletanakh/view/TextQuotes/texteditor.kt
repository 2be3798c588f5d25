/*
 * Two picture-editor entry points share MainActivity's editImageViewModel, so picture, size,
 * spacing and colour carry over from one editor to the other. One edits free text the user types;
 * the other fills the text from a stored quote and offers sharing it.
 */
package com.sky.hebrewbibletanakh.view.TextQuotes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.orNone
import com.sky.hebrewbibletanakh.view.screen
import com.sky.hebrewbibletanakh.view.share
import com.sky.hebrewbibletanakh.view.verseeditor.PictureEditor

/** The user's own words on a picture. */
fun texteditor(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) = screen(composer, changed) {
    // rememberSaveable keeps the typed words across a configuration change.
    var text by rememberSaveable { mutableStateOf("") }
    PictureEditor(mainActivity, mainActivity.editImageViewModel, "Text editor", text, onText = { text = it })
}

/** Quote [index] of a category on a picture; it can be shared as text too. */
fun textquoteseditor(
    mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String,
    index: String, composer: Composer, changed: Int
) = screen(composer, changed) {
    // The index counts within the chosen category only: "2" picks its third quote, while a
    // non-number becomes -1, so getOrNull yields null and the text is empty.
    val quote = Assets.quotes(mainActivity).filter { it.categoryid == imagecategoryid }.getOrNull(index.toIntOrNull() ?: -1)
    val text = quote?.text.orEmpty()
    PictureEditor(mainActivity, mainActivity.editImageViewModel, imagecategoryname.orNone() ?: "Quote", text, onShare = { share(mainActivity, text) })
}
