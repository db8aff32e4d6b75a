package com.briratro.redbull.utilities

import java.util.Locale
import java.util.regex.Pattern

/**
 * Builds up to two uppercase initials from the first and last words only, e.g. "mary ann smith"
 * gives "MS". A single word gives one letter.
 */
fun String.toInitials(): String {
    // Words with no letter, such as "123", are dropped before the first and last words are picked.
    val words = this.split(" ")
        .mapNotNull { item ->
            val pattern = Pattern.compile("(?=\\w*[a-zA-Z])(?=\\w*[a-zA-Z0-9])\\w+")
            val matcher = pattern.matcher(item)
            if (matcher.find()) {
                matcher.group().trim()
            } else {
                null
            }
        }
    // Lowered to 1 when the first or last word starts with a digit, e.g. "Ann 2b" gives "A".
    var maxLength = 2
    return words
        .filterIndexed { index, _ ->
            index == 0 || index == words.size - 1
        }
        .map { item ->
            val pattern = Pattern.compile("^[0-9]") //regular expression to validate ^ is the beginning of the string the jsut next is a digit between 0-9
            val matcher = pattern.matcher(item)
            if (matcher.find()) {
                // A word starting with a digit adds nothing and limits the initials to one letter
                maxLength = 1
                return@map ""
            }
            val pattern2 = Pattern.compile("((^| )[A-Za-z])") //regular expression to validate ^ is the beginning of the string the jsut next is a letter and | is meaning or also any space before any letter is verified as true
            val matcher2 = pattern2.matcher(item)
            // This only matches when the word starts with a letter, so a leading underscore adds
            // nothing.
            if (matcher2.find()) {
                return@map matcher2.group().trim()
            }
            ""
        }
        .fold("") { acc: String, s: String -> acc + s }
        .take(maxLength)
        .uppercase(Locale.ROOT)
}
