/*
 * Pairs a comment's text with an error message for it.
 */
package com.briratro.redbull.ui.statuslog

data class CommentData(
    val comment: String,
    val errorMessage: String
)
