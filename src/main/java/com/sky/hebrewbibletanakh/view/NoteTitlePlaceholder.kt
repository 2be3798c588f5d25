/*
 * Supplies placeholder text for a note title field: the localized prompt in the app's regular
 * font.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.hebrewbibletanakh.R

/**
 * Has no RowScope receiver, which matches the plain composable type of a text field's placeholder
 * slot.
 */
internal val NoteTitlePlaceholder: @Composable () -> Unit = {
    Text(
        stringResource(id = R.string.label_type_your_tittle_here),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
