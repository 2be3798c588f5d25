/*
 * Supplies a delete button label: the localized delete string in gray with the app's regular font.
 */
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
 * Gray is the only difference from ConfirmDeleteLabel, which draws the same text in white.
 */
internal val NoteDeleteLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_delete),
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
