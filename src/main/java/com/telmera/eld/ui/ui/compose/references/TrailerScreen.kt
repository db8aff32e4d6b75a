/*
 * Builds the trailer editor the same way as the shipping screen: it observes the trailer list and
 * change flag and wires ReferenceView's callbacks to TrailerReferenceViewModel. Each field is
 * limited to 10 characters and gets a numbered hint.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.briratro.eld.R
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.ui.theme.LogbookTheme

/**
 * This is the maximum length passed to ReferenceView for each trailer field.
 */
private const val CHARACTER_LIMIT_10 = 10

@Composable
fun TrailerScreen(viewModel: TrailerReferenceViewModel) {
    val trailers by viewModel.trailers.observeAsState()
    val hasChanges by viewModel.hasChangesMade.observeAsState()

    // While trailers is null the screen composes nothing; an empty list still renders the view
    // with no fields.
    trailers?.let { reference ->
        val title = toComposeString(R.string.trailer_references_dialog_title)
        ReferenceView(
            ReferenceContentModel(
                title,
                // Hints are numbered starting at 1
                reference.mapIndexed { index, _ ->
                    stringResource(R.string.trailer_references_dialog_text_hint, index + 1)
                },
                reference,
                CHARACTER_LIMIT_10,
                stringResource(
                    R.string.trailer_reference_max_description,
                    title.lowercase()
                ),
                hasChanges ?: false,
                R.drawable.trailer
            ),
            onClick = viewModel::fetchTrailers,
            onTextChanged = viewModel::onSetTrailer,
            onCancel = viewModel::onDiscard,
            onSave = viewModel::saveTrailers
        )
    }
}

/**
 * Preview for the case with no trailers.
 */
@Preview(showBackground = true)
@Composable
private fun TrailerScreenNoTrailersPreview() {
    // The theme block is empty, so this preview renders no screen content.
    LogbookTheme {
    }
}
