/*
 * Edits a selected driver's shipping references as a fixed set of three slots. It loads them from
 * the use case into a live list and keeps a snapshot, and the snapshot drives both change
 * detection and discard. On save it deletes changed slots whose name was cleared and stores
 * changed named ones with a fresh UTC start time. It then compacts the slots and posts an update
 * code on the event bus.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.data.model.ShippingReference
import com.solnotro.eld.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Number of slots shown; stored lists are cut to their last entries and padded up to this size.
 */
const val MAX_NUMBER_OF_REFERENCES = 3

class ShippingReferenceViewModel @Inject constructor(
    private val contextProvider: CoroutineContextProvider,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    activeDrivers: ActiveDrivers,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * Padding slot for the selected driver with every name and date left null.
     */
    private val defaultShippingReference =
        ShippingReference(
            driverId = activeDrivers.getSelectedDriverId().toLong(),
            referenceName = null, startDate = null, endDate = null, startDateDate = null, endDateDate = null,
        )
    /**
     * Snapshot of the last loaded or saved slots, compared against for changes and restored on
     * discard.
     */
    private var originalShippingReferences: List<ShippingReference> = emptyList()

    private val existingShippingReferences = MutableLiveData<List<ShippingReference>>(emptyList())

    /**
     * A null name shows as an empty string, so every slot yields one entry.
     */
    val shippingReferences: LiveData<List<String>> =
        existingShippingReferences.map { shippingReferences ->
            shippingReferences.map { it.referenceName ?: String.empty }
        }

    val hasChangesMade: LiveData<Boolean> = existingShippingReferences.map {
        // List equality, so editing a slot and typing back its old name reports no change.
        it != originalShippingReferences
    }

    init {
        fetchShippingReferences()
    }

    fun fetchShippingReferences() {
        // Five stored references give the last three, while one gives [r1, default, default].
        viewModelScope.launch(contextProvider.io) {
            // Always expose a fixed number of slots, padded with the default reference
            val shippingReferences = List(MAX_NUMBER_OF_REFERENCES) { index ->
                shippingReferencesUseCase.getShippingReferences().takeLast(
                    MAX_NUMBER_OF_REFERENCES
                ).getOrElse(index) { defaultShippingReference }
            }
            existingShippingReferences.postValue(shippingReferences)
            originalShippingReferences = shippingReferences
        }
    }

    /**
     * The index must be within the three slots, or the list write throws.
     */
    fun onSetShippingReference(index: Int, value: String) {
        existingShippingReferences.value?.let { existingReferences ->
            val updatedReferences = existingReferences.toMutableList()
            updatedReferences[index] = existingReferences[index].copy(referenceName = value)
            existingShippingReferences.value = updatedReferences
        }
    }

    fun onDiscard() {
        existingShippingReferences.value = originalShippingReferences
    }

    fun saveShippingReference() {
        viewModelScope.launch(contextProvider.io) {
            // Slots equal to some snapshot entry count as unchanged and are skipped.
            val modifiedReferences =
                existingShippingReferences.value?.filter { it !in originalShippingReferences }
            val referencesToSave = modifiedReferences?.filter { !it.referenceName.isNullOrEmpty() }
            val referencesToRemove = modifiedReferences?.filter { it.referenceName.isNullOrEmpty() }
            // Clearing a name is how a slot is deleted, by that reference's id.
            referencesToRemove?.forEach { shippingReferencesUseCase.removeShippingReference(it.id) }

            referencesToSave?.forEach { shippingReference ->
                val dateTime = TimeProvider.getUTCTime()
                shippingReference.startDate =
                    DateUtils.getShippingReferencesDateFormatted(
                        dateTime.millis
                    )
                // Seconds precision keeps the date field free of milliseconds.
                shippingReference.startDateDate = dateTime.withMillisOfSecond(0)
                shippingReferencesUseCase.saveShippingReference(shippingReference)
            }

            // Compacts named slots to the front, so [A, "", C] becomes [A, C, default]. The
            // snapshot is set before posting, so hasChangesMade turns false.
            if (!modifiedReferences.isNullOrEmpty()) {
                existingShippingReferences.value?.let { existingReferences ->
                    existingReferences.filter { it.referenceName?.isNotEmpty() == true }
                        .let { references ->
                            val packedReferences = List(MAX_NUMBER_OF_REFERENCES) { index ->
                                references.takeLast(MAX_NUMBER_OF_REFERENCES)
                                    .getOrElse(index) { defaultShippingReference }
                            }
                            originalShippingReferences = packedReferences
                            existingShippingReferences.postValue(packedReferences)
                        }
                }
            }
            // Posted even when nothing was modified.
            eventBus.post(EventBusCodes.Codes.SHIPPING_REFERENCES_UPDATE)
        }
    }
}
