/*
 * Holds the verse editor's done label as a composable lambda with a RowScope receiver, which is
 * the content shape Material Button expects, so a caller can pass it in directly.
 */
package com.sky.hebrewbibletanakh.view.verseeditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sky.hebrewbibletanakh.R

internal object EditorDoneButton {
  // Content of the "done" button: a centred white label in a row
  public val doneButtonContent: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
      // Text comes from a string resource and the font from a font resource, so both follow the
      // app's resources and locale. At 12 sp this label is smaller than the 20 sp signs.
      Text(text = stringResource(id = R.string.label_done), modifier = Modifier, color = Color.White, fontSize = 12.sp, fontFamily = FontFamily(Font(resId = R.font.regular)), textAlign = TextAlign.Center)
    }
  }
}
