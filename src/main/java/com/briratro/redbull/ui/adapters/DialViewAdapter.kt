/*
 * Shows each Dial in dials as a dashboard dial view and hands all filling-in of a dial to the
 * injected IDialViewHolderBinder. Taps on a dial's progress wheel go to dialClickListener.
 * Assigning dials redraws every row, because the setter calls notifyDataSetChanged.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder
import com.briratro.redbull.ui.dashboard.listeners.DialClickListener
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder
import javax.inject.Inject

open class DialViewAdapter @Inject constructor(private val dialViewHolderBinder: IDialViewHolderBinder) : RecyclerView.Adapter<DialViewHolder>() {

    var dialClickListener: DialClickListener? = null
    var dials: List<Dial> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dials.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_dial_view, parent, false)

        return DialViewHolder(view).apply {
            progressWheel.setOnClickListener {
                // The position check skips taps on a holder that is being removed or is not yet
                // laid out, where indexing dials would fail. With a null listener the tap does
                // nothing.
                if (adapterPosition != RecyclerView.NO_POSITION) dialClickListener?.dialClicked(
                    dials[adapterPosition]
                )
            }
        }
    }

    override fun onBindViewHolder(holder: DialViewHolder, position: Int) {
        dialViewHolderBinder.bindDial(holder, dials[position])
    }
}
