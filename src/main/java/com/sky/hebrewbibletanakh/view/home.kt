package com.sky.hebrewbibletanakh.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.hebrewbibletanakh.R

/**
 * This icon has no size modifier, so it keeps Icon's default size. The start icons are sized by
 * utils.icon instead.
 */
private val HomeTopAppBar_end = @Composable {
    Icon(painter = painterResource(id = R.drawable.check), "", tint = Color.White)
}
private val HomeTopAppBar_Start1 =  @Composable {
}
private val HomeTopAppBar_Start2 =  @Composable {
}
private val HomeTopAppBar_Start3 = @Composable {
}
private val HomeTopAppBar_Start4 = @Composable {
    // utils.icon is read as dp, so the verse and search icons always share one size.
    Icon(
        painter = painterResource(id = R.drawable.verse),
        "",
        modifier = Modifier.size(utils.icon.dp),
        tint = Color.White
    )
}
private val HomeTopAppBar_Start5 =  @Composable {
    Icon(
        painter = painterResource(id = R.drawable.search),
        "",
        modifier = Modifier.size(utils.icon.dp),
        tint = Color.White
    )
}
