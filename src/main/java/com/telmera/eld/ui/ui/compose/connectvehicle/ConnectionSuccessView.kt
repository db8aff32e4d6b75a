/*
 * Shows a full-screen confirmation that a vehicle connection succeeded, with a tick image above a
 * localized success message, both centered on the theme's surface color, plus a design-time
 * preview.
 */
package com.telmera.eld.ui.ui.compose.connectvehicle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.briratro.eld.R
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
fun ConnectionSuccessView() {
    // The Box paints the surface background across the whole screen; its TopStart alignment has no
    // visible effect because the Column fills the Box.
    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is read from a dimension resource and converted through the toDp extension.
            Image(
                painter = painterResource(id = R.drawable.tick),
                contentDescription = "Success",
                modifier = Modifier.padding(R.dimen.size_10dp.toDp())
            )

            // UI tests locate this text by the "Loading" tag. The fontSize from the dimension
            // resource overrides the size in bodyLarge.
            Text(
                modifier = Modifier.testTag("Loading"), text = stringResource(id = R.string.connection_successful),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = R.dimen.size_18dp.toSp()
            )
        }
    }
}

@Preview(showBackground = false, showSystemUi = true)
@Composable
fun PreviewConnectionSuccessScreen() {
    // The preview wraps the view in LogbookTheme so its MaterialTheme colors and typography
    // resolve.
    LogbookTheme {
        ConnectionSuccessView()
    }
}
