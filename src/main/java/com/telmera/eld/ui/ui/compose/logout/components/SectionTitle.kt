/*
 * Draws a section heading: the string resource is resolved, upper-cased and shown in the theme's
 * secondary text colour, with padding and font size taken from dimension resources.
 */
package com.telmera.eld.ui.ui.compose.logout.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.briratro.eld.R
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.localColors

@Composable
fun Section(@StringRes titleRes: Int) {
    Text(
        text = titleRes.toComposeString().uppercase(),
        modifier = Modifier.padding(start = R.dimen.text_size_16.toDp()),
        color = localColors.current.textSecondary,
        fontSize = R.dimen.text_size_14.toSp(),
        fontWeight = FontWeight.W400
    )
}
