/*
 * Shows only the quotes marked as favourite, keeping the asset file order, each with the toggle
 * that can unmark it.
 */
package com.sky.hebrewbibletanakh.view.image

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.sky.hebrewbibletanakh.MainActivity
import com.sky.hebrewbibletanakh.view.Assets
import com.sky.hebrewbibletanakh.view.Favourites
import com.sky.hebrewbibletanakh.view.Page
import com.sky.hebrewbibletanakh.view.QuoteRow

/** The favourite quotes with item [index] in view; turning a toggle off removes the quote. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    Page(mainActivity, "Favourite quotes") {
        // Reading through Favourites makes this recompose after any toggle; quotes match by text,
        // so two quotes with equal text share one mark.
        val favourites = Favourites.of(mainActivity, "quotes", Assets.quotes(mainActivity)) { it.text }
        if (favourites.isEmpty()) Text("No favourite quotes yet")
        // The start index only applies on first composition; a non-number starts at 0.
        LazyColumn(state = rememberLazyListState(index.toIntOrNull() ?: 0)) { items(favourites) { QuoteRow(it) } }
    }
