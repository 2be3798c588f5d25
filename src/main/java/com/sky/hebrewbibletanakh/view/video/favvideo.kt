/*
 * Shows one video screen: a 16:9 thumbnail, a favourite toggle and a Play button. The title comes
 * from the video list entry whose id matches, or "Video" when none does.
 */
package com.sky.hebrewbibletanakh.view.video

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.FavouriteToggle
import com.sky.hebrewbibletanakh.view.Page
import com.sky.hebrewbibletanakh.view.drawableId

/** A video: its thumbnail [videoimage], a favourite toggle, and Play, which opens it by [id]. */
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) =
    Page(mainActivity, Assets.videos(mainActivity).find { it.id == id }?.title ?: "Video") {
        val thumbnail = drawableId(mainActivity, videoimage)
        // A resource id of 0 means the drawable name was not found, so the thumbnail is left out
        // instead of failing.
        if (thumbnail != 0) {
            // 16 / 9f is float division, about 1.78.
            Image(painterResource(thumbnail), videoimage, Modifier.fillMaxWidth().aspectRatio(16 / 9f), contentScale = ContentScale.Crop)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            FavouriteToggle("videos", id)
            // Uri.encode escapes the id so characters such as & or spaces stay inside the v
            // parameter; id "exodus01" gives a URL ending in watch?v=exodus01.
            Button(onClick = {
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + Uri.encode(id))))
            }) { Text("Play") }
        }
    }
