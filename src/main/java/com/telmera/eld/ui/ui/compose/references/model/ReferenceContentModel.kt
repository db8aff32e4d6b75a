/*
 * Implements ReferenceModel with constructor-supplied values plus an Int leadingTitleIcon; as a
 * data class it gets value equality and copy().
 */
package com.telmera.eld.ui.ui.compose.references.model

data class ReferenceContentModel(
    override val title: String,
    override val hints: List<String>,
    override val references: List<String>,
    override val textCharacterLimit: Int,
    override val textDescription: String,
    override val hasChangesMade: Boolean,
    val leadingTitleIcon: Int
): ReferenceModel
