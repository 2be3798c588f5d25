package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.hebrewbibletanakh.R

/**
 * Same delete label as NoteDeleteLabel but drawn white. A change to one label's text
 * or font must be copied to the other.
 */
internal val ConfirmDeleteLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_delete),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
