/*
 * Wraps the shipping reference data source: it reads all references or only today's, saves and
 * deletes them by id, and builds a space-joined document string.
 */
package com.briratro.redbull.ui.usecase

import com.telmera.eld.data.model.ShippingReference
import com.telmera.eld.data.source.ShippingReferenceDataSource
import javax.inject.Inject

class ShippingReferencesUseCase @Inject constructor(
    private val shippingReferenceDataSource: ShippingReferenceDataSource,
) {

    fun getShippingReferences(): List<ShippingReference> =
        shippingReferenceDataSource.getShippingReferences()

    fun getActiveShippingReferences(): List<ShippingReference> =
        shippingReferenceDataSource.getShippingReferencesForToday().sortedBy { it.id }

    fun removeShippingReference(id: Int) {
        shippingReferenceDataSource.deleteShippingReference(id)
    }

    fun saveShippingReference(shippingReference: ShippingReference?) {
        shippingReferenceDataSource.saveShippingReference(shippingReference)
    }

    /**
     * Unsorted, unlike the active list; no references today gives an empty string.
     */
    fun getActiveShippingDoc(): String =
        shippingReferenceDataSource.getShippingReferencesForToday()
            .map { it.referenceName }
            .joinToString(separator = " ")

    /**
     * Only today's references are deleted; each one's first component is taken as its id.
     */
    fun clearShippingReferences() {
        getActiveShippingReferences().forEach { (id) -> removeShippingReference(id) }
    }
}
