/*
 * Appends localized remark strings for status-log tags to a comment. Tags are handled in list
 * order. Each remark is added only if the result does not already contain it, so applying the same
 * tags again leaves the comment unchanged. A null comment starts from an empty string.
 */
package com.briratro.redbull.utilities

import android.content.Context
import com.briratro.redbull.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StatusCommentUtils @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun applyTags(
        comment: String?,
        tags: List<Tag>
    ): String {
        var result = comment ?: ""
        tags.forEach { tag ->
            val tagString = when (tag) {
                Tag.CYCLE_RESET -> context.getString(R.string.status_log_reset_remark)
                Tag.DAILY_RESET -> context.getString(R.string.status_log_daily_reset_remark)
                Tag.DEFER_1 -> context.getString(R.string.status_log_defer_remark_day_1)
                Tag.DEFER_2 -> context.getString(R.string.status_log_defer_remark_day_2)
                Tag.BIG_DAY_EXTENSION -> context.getString(R.string.big_day_extension_remark)
                Tag.AIRMILE_150_EXTENSION -> context.getString(R.string.airmile_150_extension_remark)
            }
            // This is a substring check, so a remark whose text already appears anywhere in the
            // comment, even inside other text, is skipped.
            if (!result.contains(tagString)) {
                result += tagString
            }
        }
        return result
    }
    enum class Tag {
        CYCLE_RESET,
        DAILY_RESET,
        DEFER_1,
        DEFER_2,
        BIG_DAY_EXTENSION,
        AIRMILE_150_EXTENSION
    }
}
