/*
 * Converts shipping references between the stored row and the data-layer type, copying all seven
 * fields by name in both directions.
 */
package com.telmera.eld.data.local.mapper

import com.telmera.eld.data.model.ShippingReference
import javax.inject.Inject
import javax.inject.Singleton
import com.telmera.eld.data.local.model.ShippingReference as LocalShippingReference

@Singleton
class ShippingReferenceMapper @Inject constructor() : Mapper<ShippingReference, LocalShippingReference> {

    /**
     * The string dates and the DateTime dates are copied as they are; neither pair is parsed from
     * or checked against the other, so the two can disagree.
     */
    override fun toDomain(model: LocalShippingReference): ShippingReference {
        return ShippingReference(
            id = model.id,
            driverId = model.driverId,
            referenceName = model.referenceName,
            startDate = model.startDate,
            endDate = model.endDate,
            startDateDate = model.startDateDate,
            endDateDate = model.endDateDate
        )
    }

    /**
     * Id 0 leaves numbering to the database.
     */
    override fun toLocal(model: ShippingReference): LocalShippingReference {
        return LocalShippingReference(
            id = model.id,
            driverId = model.driverId,
            referenceName = model.referenceName,
            startDate = model.startDate,
            endDate = model.endDate,
            startDateDate = model.startDateDate,
            endDateDate = model.endDateDate
        )
    }
}
