/*
 * Supplies a white minus-sign label as a composable lambda for use as a composable slot's content.
 */
package com.sky.hebrewbibletanakh.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object TextSizeMinus {
  public val minusLabel: @Composable () -> Unit = {
    Text(text = "-", modifier = Modifier.padding(start = 0.dp, top = 0.dp), color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
  }
}
