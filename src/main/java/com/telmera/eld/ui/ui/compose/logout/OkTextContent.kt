/*
 * Shows the string resource word_ok as text in the theme's infoBlue colour, at a size the caller
 * passes in.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.ui.theme.localColors

/**
 * The RowScope receiver restricts calls to row content, such as a TextButton body.
 */
@Composable
internal fun RowScope.OkTextContent(textSize16: TextUnit) {
   Text(
      text = R.string.word_ok.toComposeString(),
      style = TextStyle(
         color = localColors.current.infoBlue,
         fontSize = textSize16
      )
   )
}
