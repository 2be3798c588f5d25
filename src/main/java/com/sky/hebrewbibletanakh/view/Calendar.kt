/*
 * Shows a month grid Monday to Sunday. Festival days from the assets are highlighted, and any day
 * can hold a note title stored under its ISO date string in the "notes" store. sample_calendar
 * keeps three pieces of remembered state: the shown month, the open festival and the day whose
 * note is open. Taps on cells and list rows set them, and that decides which dialog composes after
 * the page. A festival row also fills the top-level image and bitmapForFestivalPopup before it
 * sets festival. NoteDialog writes through Store.edit and then calls close, which clears noteDay.
 */
package com.sky.hebrewbibletanakh.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The festival popup's picture asset, or null. */
var image: String? = null
/**
 * Decoded from the asset named by image, and null when the festival has no picture. Each festival
 * tap overwrites it.
 */
var bitmapForFestivalPopup: Bitmap? = null

/**
 * The white rounded card used by both the festival popup and the note dialog.
 */
private val dialogCard = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)

/** Month view: festival days open the festival popup, any day its own note. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // Starts at the current month. The buttons move it by one month, and each change recomputes
    // the festival list and the grid.
    var month by remember { mutableStateOf(YearMonth.now()) }
    var festival by remember { mutableStateOf<Festival?>(null) }
    var noteDay by remember { mutableStateOf<LocalDate?>(null) }
    val notes = Store.prefs(mainActivity, "notes")
    // Festivals match on the "MM-" prefix of their day string, with no year, so the same ones
    // appear in that month of every year.
    val festivals = Assets.festivals(mainActivity).filter { it.day.startsWith(month.format(DateTimeFormatter.ofPattern("MM-"))) }
    // substring(3) drops the "MM-" part. toInt throws if what remains is not a number.
    val festivalDays = festivals.map { it.day.substring(3).toInt() }
    // Blank cells before day 1: Monday (value 1) gives 0 and Sunday (value 7) gives 6.
    val offset = month.atDay(1).dayOfWeek.value - 1
    Page(mainActivity, "Calendar") {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = { month = month.minusMonths(1) }) { Text("<") }
                Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.weight(1f), fontSize = 20.sp, textAlign = TextAlign.Center)
                Button(onClick = { month = month.plusMonths(1) }) { Text(">") }
            }
            Row { listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su").forEach { Text(it, Modifier.weight(1f), textAlign = TextAlign.Center) } }
            // Rounds the cell count up to whole weeks. If day 1 is a Wednesday, the offset is 2,
            // and a 31-day month needs (2 + 31 + 6) / 7 = 5 rows.
            for (week in 0 until (offset + month.lengthOfMonth() + 6) / 7) Row {
                for (weekday in 0..6) {
                    // In that example, week 0 at weekday 0 gives 0 + 0 - 2 + 1 = -1, an empty
                    // cell. Weekday 2 gives day 1.
                    val day = week * 7 + weekday - offset + 1
                    // Cells outside the month get a null date. They show no number and the
                    // clickable modifier is disabled for them.
                    val date = if (day in 1..month.lengthOfMonth()) month.atDay(day) else null
                    Box(
                        Modifier.weight(1f).aspectRatio(1f).padding(2.dp)
                            .background(if (day in festivalDays) Color(0xFFFFD54F) else Color.Transparent)
                            .border(2.dp, if (date == LocalDate.now()) Color(0xFF1565C0) else Color.Transparent)
                            .clickable(date != null) { noteDay = date },
                        contentAlignment = Alignment.Center
                    ) {
                        // The dot marks a day that has a saved note.
                        if (date != null) Text(if (notes.contains("$date")) "$day•" else "$day")
                    }
                }
            }
            festivals.forEach { f ->
                LinkRow("${f.day.substring(3).toInt()} · ${f.name}") {
                    // An empty picture becomes null, so no asset is opened and the bitmap is
                    // cleared.
                    image = f.picture.ifEmpty { null }
                    // use closes the asset stream after decoding. AssetManager.open throws if no
                    // asset has that name.
                    bitmapForFestivalPopup = image?.let { mainActivity.assets.open(it).use(BitmapFactory::decodeStream) }
                    festival = f
                }
            }
            (1..month.lengthOfMonth()).map { month.atDay(it) }.filter { notes.contains("$it") }.forEach { date ->
                LinkRow("${date.dayOfMonth} · ${notes.getString("$date", "")}") { noteDay = date }
            }
        }
    }
    // Dismissing the dialog outside the card or pressing the button clears festival, which removes
    // the dialog.
    festival?.let {
        Dialog({ festival = null }) {
            Column(dialogCard, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(it.name, fontSize = 20.sp)
                Box(Modifier.size(260.dp).padding(vertical = 12.dp)) { FestivalPopupCard() }
                Button(onClick = { festival = null }, content = FestivalCloseLabel)
            }
        }
    }
    // Each note dialog composes only for the day in noteDay. close clears that day, both after
    // saving or deleting and on cancel.
    noteDay?.let { NoteDialog(mainActivity, it) { noteDay = null } }
}

/** A day's note: a title to save, change or delete. */
@Composable
private fun NoteDialog(mainActivity: MainActivity, date: LocalDate, close: () -> Unit) {
    // Read again on each composition. It is null when the day has no note, which hides the delete
    // button.
    val saved = Store.prefs(mainActivity, "notes").getString("$date", null)
    var title by remember { mutableStateOf(saved.orEmpty()) }
    // While true, the confirmation replaces the note dialog. Dismissing it returns to the note
    // dialog with the typed title kept.
    var confirm by remember { mutableStateOf(false) }
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = EmptyDialogTitle,
        text = { Text("Delete the note of $date?") },
        confirmButton = {
            Button(onClick = {
                Store.edit(mainActivity, "notes") { remove("$date") }
                close()
            }, colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC62828)), content = ConfirmDeleteLabel)
        },
        dismissButton = { TextButton(onClick = { confirm = false }, content = ConfirmCloseLabel) }
    ) else Dialog(close) {
        Column(dialogCard) {
            Text("$date", fontSize = 18.sp)
            OutlinedTextField(title, { title = it }, placeholder = NoteTitlePlaceholder, label = NoteTitleLabel)
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A title that is empty or only spaces shows a toast and keeps the dialog open.
                // Otherwise the title is saved, replacing any earlier note for that date.
                Button(onClick = {
                    if (title.isBlank()) toast(mainActivity, "Type a title first")
                    else {
                        Store.edit(mainActivity, "notes") { putString("$date", title) }
                        close()
                    }
                }, content = NoteSaveChangesLabel)
                // Closes without writing anything, so the typed text is lost.
                Button(onClick = close, colors = ButtonDefaults.buttonColors(backgroundColor = Color.DarkGray), content = NoteCancelLabel)
                if (saved != null) TextButton(onClick = { confirm = true }, content = NoteDeleteLabel)
            }
        }
    }
}
