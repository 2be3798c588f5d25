/*
 * Supplies a composable lambda that emits nothing, for slots requiring content.
 */
package com.sky.hebrewbibletanakh.view.verseeditor

import androidx.compose.runtime.Composable

internal object EditorEmptySlot {
  public val emptyContent: @Composable () -> Unit = {
  }
}
