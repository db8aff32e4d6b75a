/*
 * Edits a list of reference strings, one text field per row, writing edits directly into
 * referencesList. Every add, remove and edit passes the whole list to referencesUpdated, and so
 * does attaching to a RecyclerView. Whitespace is always stripped from input. When
 * shouldValidateReference is true, input is also limited to acceptedCharacters and maxCharacters.
 */
package com.briratro.redbull.ui.adapters

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.databinding.ReferenceListItemBinding

class ReferenceAdapter(
    val referencesList: MutableList<String>,
    private val shouldValidateReference: Boolean,
    @StringRes private val referenceHint: Int,
    private val acceptedCharacters: String,
    private val maxCharacters: Int,
    private val referencesUpdated: (List<String>) -> Unit
) : RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; changing it
     * later leaves existing holders as they are.
     */
    var isEditable: Boolean = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Reports the starting list as soon as the adapter is attached, before any edit.
        referencesUpdated(referencesList)
    }

    class ReferenceViewHolder(val referenceItemBinding: ReferenceListItemBinding) :
        RecyclerView.ViewHolder(referenceItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceViewHolder {
        val viewHolder = ReferenceViewHolder(
            ReferenceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        viewHolder.referenceItemBinding.reference.isEnabled = isEditable
        viewHolder.referenceItemBinding.removeButton.isEnabled = isEditable

        viewHolder.referenceItemBinding.removeButton.setOnClickListener {
            // Skips the removal when the holder has no bound position, so removeAt is never called
            // with NO_POSITION.
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                referencesList.removeAt(viewHolder.bindingAdapterPosition)
                notifyItemRemoved(viewHolder.bindingAdapterPosition)
                referencesUpdated(referencesList)
            }
        }

        viewHolder.referenceItemBinding.reference.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                // setText starts afterTextChanged again with the filtered text, which passes this
                // check and is then stored. For example, "AB 12" becomes "AB12" with the cursor at
                // the end. The return keeps the unfiltered text out of the list.
                if (content.any { it.isWhitespace() }) {
                    val filteredString = content.filterNot { it.isWhitespace() }
                    viewHolder.referenceItemBinding.reference.setText(
                        filteredString
                    )
                    viewHolder.referenceItemBinding.reference.setSelection(filteredString.length)
                    return
                }
                // Binding also goes through here, because setText in onBindViewHolder writes the
                // same value back into the list.
                referencesList[viewHolder.adapterPosition] = content
                referencesUpdated(referencesList)
            }
        })

        //Restrict the reference to the accepted characters only if needed
        if (shouldValidateReference) {
            viewHolder.referenceItemBinding.reference.apply {
                // Replaces the field's filters, so any typed character not in acceptedCharacters
                // is dropped.
                filters = arrayOf<InputFilter>(DigitsKeyListener.getInstance(acceptedCharacters))
                setMaxCharacters(this@ReferenceAdapter.maxCharacters)
            }
        }

        viewHolder.referenceItemBinding.reference.hint = viewHolder.itemView.context.getString(referenceHint)

        return viewHolder
    }

    override fun onBindViewHolder(holder: ReferenceViewHolder, position: Int) {
        holder.referenceItemBinding.reference.setText(referencesList[position])
    }

    override fun getItemCount(): Int = referencesList.size

    fun addReference() {
        referencesList.add("")
        // The new empty entry is the last one; for example, a list of size 2 grows to 3 and
        // position 2 is reported as inserted.
        notifyItemInserted(referencesList.size - 1)
        referencesUpdated(referencesList)
    }
}
