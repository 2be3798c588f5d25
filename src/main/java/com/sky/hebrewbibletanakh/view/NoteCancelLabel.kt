/*
 * Supplies a cancel button label: the localized cancel string in light gray with the app's regular
 * font.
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
 * Its light gray differs from the white used by NoteSaveChangesLabel.
 */
internal val NoteCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_cancel),
        color = Color.LightGray,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
