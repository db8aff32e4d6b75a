/*
 * Read-only driver id, account id and full name, each of which may be null.
 */
package com.briratro.redbull.ui.usecase

interface DriverInfoProvider {
    val driverId: Int?
    val accountId: Int?
    val fullName: String?
}
