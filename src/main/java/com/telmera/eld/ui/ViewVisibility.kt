/*
 * Marker annotation with no members, kept in source only and absent at runtime.
 */
package com.telmera.eld.ui

@Retention(AnnotationRetention.SOURCE)
annotation class ViewVisibility
