package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.hebrewbibletanakh.R

/**
 * Same as FestivalCloseLabel but a separate value, so editing one leaves the other
 * unchanged.
 */
internal val ConfirmCloseLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_Close),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
