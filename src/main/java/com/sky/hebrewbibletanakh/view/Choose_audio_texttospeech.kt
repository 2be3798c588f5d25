package com.sky.hebrewbibletanakh.view

import androidx.compose.runtime.Composable

/**
 * Holds the settings option as a composable lambda, usable as a slot.
 */
private val Choose_audio_texttospeech1 = @Composable {
	SettingOption()
}
