/*
 * Supplies one ReferenceView built from a fixed ReferenceContentModel with no hints or references,
 * an 8-character limit, changes flagged as made and a trailer icon.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel

internal object ComposableSingletonsReferenceView {
    val referenceView: @Composable () -> Unit = {
        ReferenceView(
            ReferenceContentModel(
                title = "Sample Title",
                hints = emptyList(),
                references = emptyList(),
                textCharacterLimit = 8,
                textDescription = "Sample Description for Reference",
                hasChangesMade = true,
                leadingTitleIcon = R.drawable.trailer_icon
            ),
            {},
            { _, _ -> },
            {},
            {}
        )
    }
}
