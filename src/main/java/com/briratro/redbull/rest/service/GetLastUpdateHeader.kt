/*
 * Finds the first response header named X-Last-Updated, ignoring case, or returns null.
 */
package com.briratro.redbull.rest.service

import retrofit.client.Header
import retrofit.client.Response

fun Response.getLastUpdateHeader(): Header? {
    return headers.find { header: Header ->
        header.name.equals("X-Last-Updated", ignoreCase = true)
    }
}
