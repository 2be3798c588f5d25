/*
 * Shows the festival popup picture: a downloaded bitmap when one is present, otherwise a bundled
 * drawable.
 */
package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.hebrewbibletanakh.R

internal val FestivalPopupImage: @Composable () -> Unit = {
    if(image.isNullOrEmpty() || bitmapForFestivalPopup == null) {//is offline.
        // FillBounds stretches the picture to its container's size without keeping its aspect
        // ratio.
        Image(painter = painterResource(id = R.drawable.offlinefestivalpopup), "",contentScale = ContentScale.FillBounds)
    } else {
        // The `!!` holds because the check above has already ruled out null.
        Image(bitmap = bitmapForFestivalPopup!!.asImageBitmap(), "",contentScale = ContentScale.FillBounds)
    }
}
