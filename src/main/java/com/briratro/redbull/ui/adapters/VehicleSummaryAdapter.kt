/*
 * Lists an inspection summary: row 0 holds the general comment and each following row holds one
 * defect's comment. The adapter records which rows have non-empty text in enteredComments and
 * reports through isVerified whether every row has one. Edits to row 0 are also passed to
 * generalCommentAdded. Defect rows that already have a title and comment are locked and counted as
 * filled. For an existing inspection (isNewInspection false), the fields are made read-only.
 */
package com.briratro.redbull.ui.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.R
import com.briratro.redbull.databinding.SummaryAdapterRowBinding
import com.briratro.redbull.model.InspectionNotes

import java.util.HashSet

class VehicleSummaryAdapter(
    private val inspectionNotes: InspectionNotes?,
    private val isNewInspection: Boolean,
    private val context: Context,
    private val isVerified: (Boolean) -> Unit,
    private val generalCommentAdded: (String) -> Unit
) : RecyclerView.Adapter<VehicleSummaryAdapter.SummaryAdapterViewHolder>() {

    /**
     * Holds adapter positions of rows with text. Because it is a set, repeated binds or edits of
     * the same row count once.
     */
    private val enteredComments = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryAdapterViewHolder {
        val binding = SummaryAdapterRowBinding.inflate(LayoutInflater.from(context))
        return SummaryAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryAdapterViewHolder, position: Int) {
        (holder.content.tag as? TextWatcher)?.let { holder.content.removeTextChangedListener(it) }
        // Holders are recycled, so a row disabled by an earlier bind is re-enabled before this
        // row's own rules apply.
        holder.content.isEnabled = true
        when (holder.bindingAdapterPosition) {
            0 -> {
                holder.defectTitle.visibility = View.GONE
                holder.summaryAdapterRowBinding.title.text = context.resources.getString(R.string.general_info)
                if (!isNewInspection) {
                    holder.summaryAdapterRowBinding.content.apply {
                        setText(inspectionNotes?.generalComment)
                        disableEditText(this)
                    }
                }
            }
            else -> {
                // The defect index is the position minus one for the general row, so position 3
                // shows defects[2]. With no inspection notes there is only row 0.
                inspectionNotes?.defects?.get(holder.bindingAdapterPosition - 1)?.let { defect ->
                    holder.defectTitle.visibility = View.VISIBLE
                    holder.title.text = defect.title
                    holder.content.setText(defect.comment)
                    // Such a row is disabled and counted in advance, so verification can succeed
                    // without the user typing in it.
                    val hasTitleAndComments = (defect.title != null && defect.comment.isNotEmpty())
                    if (hasTitleAndComments) {
                        holder.content.isEnabled = !hasTitleAndComments
                        enteredComments.add(holder.bindingAdapterPosition)
                    }
                    if (!isNewInspection) {
                        disableEditText(holder.content)
                    }
                }
            }
        }

        // This watcher adds the row's position to enteredComments when its text is non-empty and
        // removes it when the text is emptied. It then re-checks whether the set now covers every
        // row.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    when {
                        it.isNotEmpty() -> enteredComments.add(holder.bindingAdapterPosition)
                        else -> enteredComments.remove(holder.bindingAdapterPosition)
                    }
                    if (holder.bindingAdapterPosition == 0) generalCommentAdded(s.toString())
                    // With two defects itemCount is 3, so the result is true only when positions
                    // 0, 1 and 2 are all in the set.
                    isVerified(enteredComments.size == itemCount)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        holder.content.addTextChangedListener(watcher)
        // The watcher is stored in the tag so the next bind of this EditText can remove it first,
        // which keeps one watcher per field.
        holder.content.tag = watcher
    }

    /**
     * One general row plus one row per defect, or 1 when there are no notes.
     */
    override fun getItemCount(): Int = inspectionNotes?.let { 1 + it.defects.size } ?: 1

    /**
     * Also turns off focusability, so the field cannot take focus by touch.
     */
    private fun disableEditText(editText: EditText) {
        editText.run {
            isEnabled = false
            isFocusableInTouchMode = false
            isFocusable = false
        }
    }

    /**
     * Exposes the row binding and its title, comment and defect-title views.
     */
    class SummaryAdapterViewHolder(val summaryAdapterRowBinding: SummaryAdapterRowBinding)
        : RecyclerView.ViewHolder(summaryAdapterRowBinding.root) {
        val title: TextView = summaryAdapterRowBinding.title
        val content: EditText = summaryAdapterRowBinding.content
        val defectTitle: TextView = summaryAdapterRowBinding.defectTitle
    }
}
