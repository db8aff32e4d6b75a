/*
 * Declares the qualifier that tells the authenticated network bindings apart from the
 * unauthenticated ones.
 */
package com.briratro.redbull.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class Authenticated
