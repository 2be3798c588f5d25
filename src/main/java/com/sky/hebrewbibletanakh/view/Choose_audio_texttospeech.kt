/*
 * Shows a reading-settings dialog with a heading, the font size stepper and a Read aloud button
 * that speaks the open chapter through Android text-to-speech. ReadingSettings wraps SettingOption
 * in a rounded surface, and the button speaks utils.chapterText, which home rewrites on each
 * composition.
 */
package com.sky.hebrewbibletanakh.view

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

private val SettingOptionSlot = @Composable {
	SettingOption()
}

/**
 * Kept at file level so that each press can shut down the engine made by the press before it.
 */
private var speaker: TextToSpeech? = null

/** HomeScreen's reading settings, in a dialog. */
@Composable
fun ReadingSettings(onDismiss: () -> Unit) = Dialog(onDismiss) {
    Surface(shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(16.dp)) { SettingOptionSlot() }
    }
}

/** The font size control and Read aloud, which speaks the open chapter. */
@Composable
fun SettingOption() {
    // The application context outlives the dialog, as the file-level speaker does.
    val context = LocalContext.current.applicationContext
    Text("Reading settings", fontSize = 20.sp)
    FontSizeControl()
    Button(onClick = {
        speaker?.shutdown()
        speaker = TextToSpeech(context) {
            // This callback runs once the engine is ready, so the chapter text is read then and
            // not at the press. QUEUE_FLUSH drops any speech still playing.
            if (it == TextToSpeech.SUCCESS) speaker?.speak(utils.chapterText, TextToSpeech.QUEUE_FLUSH, null, "chapter")
        }
    }) { Text("Read aloud") }
}
