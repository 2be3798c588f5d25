/*
 * Supplies a save-changes button label: the localized string in white with the app's regular font.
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
 * The RowScope receiver lets it be passed directly as a Material button's content.
 */
internal val NoteSaveChangesLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_save_changes),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
