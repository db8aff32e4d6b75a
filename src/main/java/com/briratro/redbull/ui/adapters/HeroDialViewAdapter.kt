/*
 * Shows dashboard dials in a RecyclerView and forwards taps on each dial's controls to listeners
 * set by the owner. Binding of the dial itself is handed to the injected IDialViewHolderBinder,
 * while this adapter wires the cancel, used and remaining buttons. The used/remaining choice is
 * kept in isDialsShowTimeUsed, one flag for the whole adapter, and it is written before the switch
 * listener is called. Assigning a new list to dials rebinds every row.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ui.dashboard.herodials.HeroDialClickListener
import com.briratro.redbull.ui.dashboard.herodials.HeroDialViewHolder
import com.briratro.redbull.ui.dashboard.herodials.UsedRemainSwitchClickListener
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder
import javax.inject.Inject

class HeroDialViewAdapter @Inject constructor(private val dialViewHolderBinder: IDialViewHolderBinder) :
    RecyclerView.Adapter<HeroDialViewHolder>() {
    var heroDialClickListener: HeroDialClickListener? = null
    var usedRemainSwitchClickListener: UsedRemainSwitchClickListener? = null

    /**
     * The setter calls notifyDataSetChanged, so each assignment rebinds all rows.
     */
    var dials: List<Dial> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Records the last choice made by a used or remaining tap on any row and starts as used.
     * Binding never reads it.
     */
    var isDialsShowTimeUsed = true
    override fun getItemCount(): Int {
        return dials.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroDialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_hero_dial_view, parent, false)
        return HeroDialViewHolder(view)
    }

    override fun onBindViewHolder(dialViewHolder: HeroDialViewHolder, position: Int) {
        val dial = dials[position]

        dialViewHolderBinder.bindDial(dialViewHolder, dial)
        // Taps are ignored while the holder has no adapter position, and listeners left null are
        // skipped.
        dialViewHolder.cancelButton.setOnClickListener {
            if (dialViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                if (heroDialClickListener != null) heroDialClickListener!!.heroDialClicked()
            }
        }
        dialViewHolder.usedBtn.setOnClickListener {
            if (dialViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                isDialsShowTimeUsed = true
                if (usedRemainSwitchClickListener != null) {
                    // The dial comes from the button's tag, which is set in the visible-buttons
                    // branch below, rather than from the bound position.
                    val heroDial = dialViewHolder.usedBtn.tag as Dial
                    usedRemainSwitchClickListener!!.usedRemainSwitchClicked(heroDial, isDialsShowTimeUsed)
                }
            }
        }
        dialViewHolder.remainingBtn.setOnClickListener {
            if (dialViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                isDialsShowTimeUsed = false
                if (usedRemainSwitchClickListener != null) {
                    val heroDial = dialViewHolder.remainingBtn.tag as Dial
                    usedRemainSwitchClickListener!!.usedRemainSwitchClicked(heroDial, isDialsShowTimeUsed)
                }
            }
        }
        // Only dials whose name matches the daily on-duty or driving string, ignoring case, get
        // the used/remaining switch. All other dials hide both buttons.
        if (dial.dialName.equals(
                dialViewHolder.itemView.context.resources.getString(
                    R.string.dial_daily_on_duty
                ), ignoreCase = true
            ) || dial.dialName.equals(
                dialViewHolder.itemView.context.resources.getString(R.string.dial_driving),
                ignoreCase = true
            )
        ) {

            // bind dial to used/remain buttons
            dialViewHolder.usedBtn.setVisibility(View.VISIBLE)
            dialViewHolder.remainingBtn.setVisibility(View.VISIBLE)
            dialViewHolder.usedBtn!!.tag = dial
            dialViewHolder.remainingBtn!!.tag = dial
            // The pressed state mirrors the dial's isShowUsed, so exactly one of the two buttons
            // appears pressed.
            dialViewHolder.usedBtn!!.isPressed = dial.isShowUsed
            dialViewHolder.remainingBtn!!.isPressed = !dial.isShowUsed
        } else {
            dialViewHolder.usedBtn.setVisibility(View.GONE)
            dialViewHolder.remainingBtn.setVisibility(View.GONE)
        }
    }
}
