/*
 * Read-only property contract shared by reference content models; it declares only values, no
 * behaviour.
 */
package com.telmera.eld.ui.ui.compose.references.model

interface ReferenceModel {
    val title: String
    val references: List<String>
    val hints: List<String>
    val textCharacterLimit: Int
    val textDescription: String
    val hasChangesMade: Boolean
}
