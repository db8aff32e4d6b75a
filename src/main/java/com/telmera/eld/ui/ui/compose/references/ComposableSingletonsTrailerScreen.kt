/*
 * Supplies a trailer-titled ReferenceView whose handlers all do nothing, so interacting with it
 * changes no state.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.solnotro.eld.extensions.empty

internal object ComposableSingletonsTrailerScreen {
    val trailerReferenceView: @Composable () -> Unit = {
        ReferenceView(
            ReferenceContentModel(
                "Trailer Reference",
                listOf(String.empty),
                emptyList(),
                10,
                String.empty,
                false,
                leadingTitleIcon = R.drawable.trailer_icon,
            ),
            {},
            { _, _ -> },
            {},
            {}
        )
    }
}
