/*
 * Dagger scope annotation, kept at runtime, for objects that live as long as one fragment's
 * component.
 */
package com.briratro.redbull.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScope
