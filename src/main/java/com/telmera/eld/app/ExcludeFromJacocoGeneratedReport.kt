/*
 * Marks code for exclusion from JaCoCo coverage reports.
 */
package com.telmera.eld.app

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER
)
/**
 * JaCoCo skips code carrying an annotation whose simple name contains "Generated" and whose
 * retention is CLASS or RUNTIME, which this one meets.
 */
@Retention(AnnotationRetention.RUNTIME)
@Suppress("UNUSED")
annotation class ExcludeFromJacocoGeneratedReport
