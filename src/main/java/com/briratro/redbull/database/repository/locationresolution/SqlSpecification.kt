/*
 * Specification variant that renders itself as a raw SQL query string.
 */
package com.briratro.redbull.database.repository.locationresolution

interface SqlSpecification : Specification {
    fun toSqlQuery(): String
}
