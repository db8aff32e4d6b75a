/*
 * Supplies a fixed SQL query that reads every nearby_view row, with the smallest distance first.
 */
package com.briratro.redbull.database.repository.locationresolution

class ELDLocationSpecification : SqlSpecification {
    override fun toSqlQuery(): String {
        return "SELECT * FROM nearby_view ORDER BY distance ASC"
    }
}
