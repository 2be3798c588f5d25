/*
 * Declares one private composable lambda whose body draws nothing.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.runtime.Composable

private val fun_LangaugesOption1 = @Composable {
}
