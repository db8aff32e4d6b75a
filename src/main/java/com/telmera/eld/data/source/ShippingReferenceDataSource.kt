/*
 * Declares storage for shipping references: saving one (a null argument is accepted), deleting by
 * id, and listing all of them, today's, the unexpired ones or those within an explicit start and
 * end range, plus a count.
 */
package com.telmera.eld.data.source

import com.telmera.eld.data.model.ShippingReference
import org.joda.time.DateTime

interface ShippingReferenceDataSource {
    fun saveShippingReference(shippingReference: ShippingReference?)
    fun deleteShippingReference(shippingReferenceId: Int)
    fun getShippingReferences(): List<ShippingReference>
    fun getShippingReferencesForToday(): List<ShippingReference>
    fun getNotExpiredShippingReferences(): List<ShippingReference>
    fun getShippingReferencesForToday(
        start: DateTime,
        end: DateTime,
    ): List<ShippingReference>

    fun count(): Int
}
