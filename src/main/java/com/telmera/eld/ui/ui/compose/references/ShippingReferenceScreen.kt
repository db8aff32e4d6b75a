/*
 * Shows the shipping reference editor by observing the view model's reference list and change flag
 * and passing them to ReferenceView in a ReferenceContentModel. Each field is capped at 40
 * characters, and the fetch, edit, discard and save callbacks all call back into the same view
 * model.
 */
package com.telmera.eld.ui.ui.compose.references

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource

import com.briratro.eld.R
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.solnotro.eld.extensions.toComposeString

private const val CHARACTER_LIMIT_40 = 40

@Composable
fun ShippingReferenceScreen(viewModel: ShippingReferenceViewModel) {
    val shippingReference by viewModel.shippingReferences.observeAsState()
    // This is null before the first emission, so it is passed on below as false.
    val hasChanges by viewModel.hasChangesMade.observeAsState()

    // Nothing is composed until shippingReferences emits a value; an empty list still shows the
    // view.
    shippingReference?.let { reference ->
        val title = toComposeString(R.string.shipping_references_dialog_title)
        ReferenceView(
            ReferenceContentModel(
                title,
                reference.map {
                    // The element is ignored, so every reference field gets the same hint and
                    // there is one hint per entry.
                    toComposeString(R.string.shipping_references_dialog_text_hint)
                },
                reference,
                CHARACTER_LIMIT_40,
                stringResource(
                    R.string.shipping_reference_max_description,
                    title.lowercase()
                ),
                hasChanges ?: false,
                R.drawable.shipping
            ),
            onClick = viewModel::fetchShippingReferences,
            onTextChanged = viewModel::onSetShippingReference,
            onCancel = viewModel::onDiscard,
            onSave = viewModel::saveShippingReference
        )
    }
}
