/*
 * Joins a list of words into one English phrase, putting a comma between words and "and" before
 * the last one.
 */
package com.briratro.redbull.utilities

object StringUtils {

    @JvmStatic
    fun joinWithCommaAndConjunction(words: List<String>): String {
        // Folds from the right so each word gets the separator that follows it. For example,
        // ["a","b","c"] gives "c", then "b and c", then "a, b and c". A single word comes back
        // unchanged, and an empty list gives "".
        return words.foldRightIndexed("") { index, word, result: String ->
            val commaOrNot =
                when {
                    index < words.size - 2 -> "$word, "
                    index == words.size - 2 -> "$word and "
                    else -> word
                }
            commaOrNot + result
        }
    }

    @JvmStatic
    fun capitalizeString(input: String?): String? {
        return input?.capitalize()
    }
}
