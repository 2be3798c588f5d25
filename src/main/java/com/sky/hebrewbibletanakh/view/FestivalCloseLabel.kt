/*
 * Supplies a close button label: the localized close string in the app's regular font.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.hebrewbibletanakh.R

/**
 * The RowScope receiver matches the content parameter type of Material buttons, so it can be
 * passed in directly.
 */
internal val FestivalCloseLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_Close),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
