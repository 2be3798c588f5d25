/*
 * Composable lambda that emits nothing, leaving a dialog's title slot blank.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.runtime.Composable

internal val EmptyDialogTitle: @Composable () -> Unit = {
}
