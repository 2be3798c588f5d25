/*
 * Composable lambda that parses a hex string into a Compose Color and emits no UI.
 */
package com.sky.hebrewbibletanakh.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object GreyTextColor {
  public val greyColorContent: @Composable () -> Unit = {
    Color(color = android.graphics.Color.parseColor("#373737"))
  }
}
