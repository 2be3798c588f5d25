/*
 * Drives the whole app through MainActivity with Compose test actions under Robolectric, one test
 * per user task. Shared helpers find nodes by text or content description and read back what the
 * app produced: the chooser intent's text, or a saved PNG found through the path in the latest
 * toast. Each test starts a fresh activity from the splash screen.
 */
package com.sky.hebrewbibletanakh

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.bitmapForFestivalPopup
import com.sky.hebrewbibletanakh.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Each job as a user does it, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Text matches are substrings, and onNodeWithText fails when more than one node matches; tests
     * with repeated labels such as "+" use onAllNodesWithText(...)[0] instead.
     */
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()
    private fun tap(description: String) = rule.onNodeWithContentDescription(description).performClick()
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    private fun back() {
        // Waiting for idle first lets pending navigation finish, so back acts on the screen the
        // test last reached.
        rule.waitForIdle()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    }
    private fun menu(item: String) {
        click("Start reading")
        tap("Menu")
        click(item)
    }
    /**
     * The share flow must start a chooser that wraps an intent carrying the shared text in
     * EXTRA_TEXT.
     */
    private fun sharedText() = shadowOf(rule.activity).nextStartedActivity.let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }
    /**
     * Relies on the save toast being "Saved to " followed by the file path.
     */
    private fun savedPng() = File(ShadowToast.getTextOfLatestToast().removePrefix("Saved to ")).readBytes().let {
        BitmapFactory.decodeByteArray(it, 0, it.size)
    }

    @Test
    fun startsOnSplashAndBackLeavesTheAppOnlyFromHome() {
        shows("Start reading")
        // The app's back state starts at the splash screen.
        assertEquals("SplashScreen", utils.backCondition)
        click("Start reading")
        tap("Search")
        // Back from search returns to the reading screen without finishing the activity; after a
        // search result is opened, a single back finishes it.
        back()
        shows("Genesis 1")
        assertFalse(rule.activity.isFinishing)
        tap("Search")
        rule.onNodeWithText("Words to find").performTextInput("shepherd")
        click("Find")
        click("Psalms 23:1")
        back()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun chapterStaysInItsBookAndAVerseOpensItsPicturePage() {
        click("Start reading")
        rule.onNodeWithText("Previous chapter").assertIsNotEnabled()
        click("Next chapter")
        rule.onNodeWithText("Next chapter").assertIsNotEnabled()
        click("Thus the heavens")
        shows("Genesis 2:1")
    }

    @Test
    fun fontSizeStaysInBoundsAndReadAloudSpeaksTheChapter() {
        click("Start reading")
        tap("Reading settings")
        // Fourteen presses each way must end exactly at 36 and at 12.
        repeat(14) { click("+") }
        assertEquals(36, utils.fontSize)
        repeat(14) { click("-") }
        assertEquals(12, utils.fontSize)
        click("Read aloud")
        val speaker = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow speech engine does not initialise itself, so the test calls the stored
        // listener with SUCCESS to let the chapter be spoken.
        speaker.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(speaker.lastSpokenText.startsWith("In the beginning God created"))
    }

    @Test
    fun searchFindsAllWordsCaseAsideAndSaysWhenThereIsNothing() {
        click("Start reading")
        tap("Search")
        // An empty search prompts for a word.
        click("Find")
        shows("Type a word")
        // No verse holds both words, so every word must be present for a match.
        rule.onNodeWithText("Words to find").performTextInput("shepherd lamb")
        click("Find")
        shows("No verse holds")
        // Mixed case still finds Psalms 23:1, so matching ignores case.
        rule.onNodeWithText("Words to find").performTextReplacement("lord SHEPHERD")
        click("Find")
        click("Psalms 23:1")
        shows("Psalms 23")
    }

    @Test
    fun libraryOpensABookAtItsFirstChapter() {
        menu("Library")
        click("Exodus")
        shows("Exodus 1")
    }

    @Test
    fun dailyVerseIsShared() {
        click("Start reading")
        tap("Verse of the day")
        click("Share")
        val verses = Assets.verses(rule.activity)
        // Same rotation as the daily verse: day 1 gives verses[0], and the index wraps modulo the
        // list size.
        val verse = verses[(LocalDate.now().dayOfYear - 1) % verses.size]
        assertEquals("${verse.text} (${verse.reference})", sharedText())
    }

    @Test
    fun termsAndPrivacyShowTheirText() {
        menu("Terms and conditions")
        shows("given as it is")
        back()
        tap("Menu")
        click("Privacy policy")
        shows("collects no personal data")
    }

    @Test
    fun favouriteQuoteOutlivesTheActivityAndCanBeRemoved() {
        menu("Quotes")
        rule.onAllNodesWithText("☆ Favourite")[0].performClick()
        click("Favourites")
        // Recreating the activity checks that the favourite is stored outside the activity
        // instance.
        rule.activityRule.scenario.recreate()
        shows("Trust in the LORD")
        click("★ Favourite")
        shows("No favourite quotes yet")
    }

    @Test
    fun quoteCategoryOpensItsQuoteInTheEditor() {
        menu("Quote categories")
        click("Wisdom")
        click("A soft answer")
        click("Share")
        assertTrue(sharedText().startsWith("A soft answer"))
    }

    @Test
    fun versePictureIsSavedAsAPngOfThePicturesSize() {
        click("Start reading")
        click("In the beginning")
        click("Evening")
        tap("picture_night")
        shows("Genesis 1:1")
        // [0] is the text-size stepper, which comes before line spacing; nine presses must reach
        // the displayed limit 40.
        repeat(9) { rule.onAllNodesWithText("+")[0].performClick() }
        shows("40")
        click("Done")
        val png = savedPng()
        // The PNG has the picture's own pixel size, 360 by 360, not the size of the on-screen
        // preview.
        assertEquals(360, png.width)
        assertEquals(360, png.height)
    }

    @Test
    fun textEditorRefusesEmptyText() {
        menu("Text editor")
        click("Done")
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Your text").performTextInput("Shalom")
        click("Done")
        assertNotNull(savedPng())
    }

    @Test
    fun wallpaperIsSavedSetAndKeptAsFavourite() {
        menu("Library")
        click("Wallpapers")
        click("Next")
        click("Save")
        assertNotNull(savedPng())
        click("Set as wallpaper")
        // The shadow WallpaperManager records the bitmap set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        click("☆ Favourite")
        back()
        click("Favourite wallpapers")
        tap("picture_sea")
        shows("★ Favourite")
    }

    @Test
    fun videoPlaysByItsId() {
        menu("Library")
        // The video entry starts off-screen in the scrollable library, so it is scrolled into view
        // before clicking.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("The Exodus"))
        click("The Exodus")
        click("Play")
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The Play intent's URL ends with the video id.
        assertTrue(intent.dataString!!.endsWith("exodus01"))
    }

    @Test
    fun festivalPopupShowsItsPictureOrTheOfflineOne() {
        menu("Calendar")
        // Steps forward a month at a time until a Passover entry is shown.
        while (rule.onAllNodesWithText("Passover", substring = true).fetchSemanticsNodes().isEmpty()) click(">")
        click("Passover")
        assertNotNull(bitmapForFestivalPopup)
        click("Close")
        click("Yom HaShoah")
        // Yom HaShoah leaves the popup bitmap null, while Passover sets one.
        assertNull(bitmapForFestivalPopup)
    }

    @Test
    fun dayNoteIsRefusedEmptyThenSavedChangedAndDeleted() {
        menu("Calendar")
        rule.onNodeWithText("10").performClick()
        click("Save changes")
        // Saving with an empty title is refused with a toast.
        assertEquals("Type a title first", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Type your title here").performTextInput("Visit")
        click("Save changes")
        // Saved notes are listed as the day, a dot and the title.
        click("10 · Visit")
        rule.onNodeWithText("Visit").performTextReplacement("Study")
        click("Save changes")
        click("10 · Study")
        rule.onNodeWithText("Delete").performClick()
        // Delete is clicked twice before the note is gone from every node.
        rule.onNodeWithText("Delete").performClick()
        assertTrue(rule.onAllNodesWithText("Study", substring = true).fetchSemanticsNodes().isEmpty())
    }
}
