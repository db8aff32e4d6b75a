/*
 * Renders the negative confirmation label as uppercase text inside a row, tinted with a color the
 * caller supplies.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString

internal class ConfirmNoText(private val textButtonColor: ULong) {
    @Composable
    fun RowScope.Content(){
        // Color reads the ULong as a packed Compose color value, not as an ARGB Int.
        Text(toComposeString(R.string.word_no).uppercase(), color = Color(textButtonColor))
    }
}
