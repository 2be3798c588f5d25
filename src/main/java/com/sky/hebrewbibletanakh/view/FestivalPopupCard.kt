package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Puts the festival popup image from FestivalPopupImage in a full-size card with 16 dp
 * rounded corners.
 */
internal val FestivalPopupCard: @Composable () -> Unit = {
    Card(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp),
        content = FestivalPopupImage
    )
}
