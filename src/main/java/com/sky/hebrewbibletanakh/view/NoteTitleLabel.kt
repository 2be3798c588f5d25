package com.sky.hebrewbibletanakh.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.hebrewbibletanakh.R

/**
 * Same title hint as NoteTitlePlaceholder. It is a separate value, so editing one leaves
 * the other unchanged.
 */
internal val NoteTitleLabel: @Composable () -> Unit = {
    Text(
        stringResource(id = R.string.label_type_your_tittle_here),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
