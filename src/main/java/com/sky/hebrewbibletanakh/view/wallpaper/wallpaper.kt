/*
 * Lets the user page through wallpapers one at a time, either all pictures or only the favourites,
 * and save the current one or set it as the device wallpaper. The position survives recreation
 * through rememberSaveable. It is clamped on each composition, because the favourites list can
 * shrink under it. wallpaperfavourite shows the favourites as a grid and opens this screen in
 * "fav" mode at the tapped position.
 */
package com.sky.hebrewbibletanakh.view.wallpaper

import android.app.WallpaperManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.FavouriteToggle
import com.sky.hebrewbibletanakh.view.Favourites
import com.sky.hebrewbibletanakh.view.Page
import com.sky.hebrewbibletanakh.view.PictureGrid
import com.sky.hebrewbibletanakh.view.drawableId
import com.sky.hebrewbibletanakh.view.open
import com.sky.hebrewbibletanakh.view.pictureBitmap
import com.sky.hebrewbibletanakh.view.savePng
import com.sky.hebrewbibletanakh.view.toast

/** Wallpaper [index] of the list [value]: "all", or "fav" for the favourites. */
@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) =
    Page(mainActivity, if (value == "fav") "Favourite wallpapers" else "Wallpapers") {
        val all = Assets.pictures(mainActivity)
        val wallpapers = if (value == "fav") Favourites.of(mainActivity, "wallpapers", all) { it.drawable } else all
        // The route index only seeds the position; after that Previous and Next change it, and
        // rememberSaveable keeps it across recreation.
        var at by rememberSaveable { mutableIntStateOf(index.toIntOrNull() ?: 0) }
        // The position is clamped to the list, so size 3 with at = 5 shows item 2. maxOf stops an
        // empty list from giving coerceIn(0, -1), which would throw.
        val i = at.coerceIn(0, maxOf(wallpapers.size - 1, 0))
        // getOrNull returns null only for an empty list, which shows the message instead of the
        // picture.
        val name = wallpapers.getOrNull(i)?.drawable
        if (name == null) Text("No wallpapers here yet") else {
            Image(painterResource(drawableId(mainActivity, name)), name, Modifier.fillMaxWidth().weight(1f), contentScale = ContentScale.Crop)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Steps start from the clamped i, not from at, so Previous after an out-of-range
                // position moves back from the item actually shown.
                Button(onClick = { at = i - 1 }, enabled = i > 0) { Text("Previous") }
                FavouriteToggle("wallpapers", name)
                Button(onClick = { at = i + 1 }, enabled = i < wallpapers.size - 1) { Text("Next") }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The drawable name doubles as the saved file's name.
                Button(onClick = { savePng(mainActivity, pictureBitmap(mainActivity, name), name) }) { Text("Save") }
                Button(onClick = {
                    WallpaperManager.getInstance(mainActivity).setBitmap(pictureBitmap(mainActivity, name))
                    toast(mainActivity, "Wallpaper set")
                }) { Text("Set as wallpaper") }
            }
        }
    }

/** The favourite wallpapers, item [index] in view; each opens the wallpaper screen. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) =
    Page(mainActivity, "Favourite wallpapers") {
        val favourites = Favourites.of(mainActivity, "wallpapers", Assets.pictures(mainActivity)) { it.drawable }
        if (favourites.isEmpty()) Text("No favourite wallpapers yet")
        // it is a position in this favourites list; "fav" makes the wallpaper screen rebuild the
        // same list, so the position picks the same picture.
        PictureGrid(favourites, index.toIntOrNull() ?: 0) { navController.open("wallpapersdownloadScreen", it, "fav") }
    }
