package com.sky.hebrewbibletanakh.view

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Each label is white, 20 sp and centred. FontSizeMinus and FontSize3 both show "-", and
 * FontSizePlus and FontSize4 both show "+", so a style change must be made in all four.
 */
private val FontSizeMinus = @Composable {
    Text(
        text = "-",
        color = Color.White,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
}
private val FontSizePlus =  @Composable {
    Text(
        text = "+",
        color = Color.White,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
}
private val FontSize3 = @Composable {
    Text(
        text = "-",
        color = Color.White,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
}
private val FontSize4 = @Composable {
    Text(
        text = "+",
        color = Color.White,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
}

/** Bounds of the reading font size, in sp. */
internal val fontSizes = 12..36

internal fun loadFontSize(context: Context) {
    utils.fontSize = Store.prefs(context, "settings").getInt("fontSize", utils.fontSize)
}

internal fun changeFontSize(context: Context, step: Int) {
    utils.fontSize = (utils.fontSize + step).coerceIn(fontSizes)
    Store.edit(context, "settings") { putInt("fontSize", utils.fontSize) }
}

/** "-" and "+" around the reading font size. */
@Composable
fun FontSizeControl() {
    val context = LocalContext.current
    Stepper("Font size", "${utils.fontSize}", FontSizeMinus, FontSizePlus) { changeFontSize(context, 2 * it) }
}
