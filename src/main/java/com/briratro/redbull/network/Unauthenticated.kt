/*
 * Declares the qualifier that marks bindings made without the authentication interceptors.
 */
package com.briratro.redbull.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class Unauthenticated
