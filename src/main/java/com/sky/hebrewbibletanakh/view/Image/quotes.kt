/*
 * Lists every quote from the quotes asset in file order, each row with its own favourite toggle,
 * inside a titled page whose Favourites action opens the favourites screen at index 0. The
 * function is a navigation entry point that hands its composer and flags to screen.
 */
package com.sky.hebrewbibletanakh.view.Image

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.Page
import com.sky.hebrewbibletanakh.view.QuoteRow
import com.sky.hebrewbibletanakh.view.open
import com.sky.hebrewbibletanakh.view.screen

fun quotes(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) = screen(composer, changed) {
    Page(mainActivity, "Quotes", actions = {
        TextButton(onClick = { navController.open("FavScreen", 0) }) { Text("Favourites", color = Color.White) }
    }) {
        LazyColumn { items(Assets.quotes(mainActivity)) { QuoteRow(it) } }
    }
}
