/*
 * Shows synchronization status banners as pages of a ViewPager. Each entry pairs a text with a
 * status code, and the code picks both the layout and the localized prefix. addItem replaces any
 * entry with the same text, appends the new entry and starts a 15-second timer that removes that
 * exact entry. Each page's close button removes its entry by position. getItemPosition always
 * returns POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild all pages from the
 * current list.
 */
package com.briratro.redbull.ui.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.briratro.redbull.R

class SynchronizationAdapter(private val context: Context) : PagerAdapter() {
    private val data = ArrayList<CustomData>()

    companion object {
        const val FAILED = 0
        const val PASSED = 1
        const val RUNNING = 2
    }

    /**
     * CustomData does not override equals, so contains and remove on the list match this exact
     * instance only. A status code other than the three constants leaves layoutResId at 0.
     */
    private inner class CustomData(val text: String, val running: Int) {
        var layoutResId: Int = 0

        init {
            when (running) {
                PASSED -> layoutResId = R.layout.synchronization_passed
                RUNNING -> layoutResId = R.layout.synchronization_running
                FAILED -> layoutResId = R.layout.synchronization_failed
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val customData = data[position]
        val layout = inflater.inflate(customData.layoutResId, container, false) as ViewGroup

        // The text is the status prefix, a space and the entry text. For example, a PASSED entry
        // with text "Orders" shows the passed string followed by " Orders".
        when (customData.running) {
            FAILED -> layout.findViewById<TextView>(R.id.synchronization_text)
                .text = String.format("%s %s", context.getString(R.string.synch_failed), customData.text)
            PASSED -> layout.findViewById<TextView>(R.id.synchronization_text)
                .text = String.format("%s %s", context.getString(R.string.synch_passed), customData.text)
            RUNNING -> layout.findViewById<TextView>(R.id.synchronization_text)
                .text = String.format("%s %s", context.getString(R.string.synch_running), customData.text)
        }

        // The position is captured when the page is created, and removeItem deletes the entry at
        // that index.
        layout.findViewById<View>(R.id.synchronization_close).setOnClickListener { removeItem(position) }

        container.addView(layout)
        // The inflated view is also the page key, which isViewFromObject compares by identity.
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = data.size

    /**
     * Adding an entry whose text matches an existing one replaces it, so "A" RUNNING followed by
     * "A" PASSED leaves one entry, the PASSED one, at the end. Each call starts its own timer.
     */
    fun addItem(text: String, running: Int) {
        val customData = CustomData(text, running)
        synchronized(data) {
            val dataToRemove = ArrayList<CustomData>()
            for (existingData in data) {
                if (existingData.text == customData.text) {
                    dataToRemove.add(existingData)
                }
            }

            data.removeAll(dataToRemove)
            data.add(customData)
        }

        notifyDataSetChanged()

        // The tick interval equals the total time, so only onFinish matters, and it fires after
        // 15000 ms.
        val countDownTimer = object : CountDownTimer(15000, 15000) {
            override fun onTick(millisUntilFinished: Long) {
                // Not used in this implementation
            }

            override fun onFinish() {
                synchronized(data) {
                    // The check is by identity, so an entry already replaced by a newer add with
                    // the same text is not found here, and the newer entry survives this timer.
                    if (data.contains(customData)) {
                        data.remove(customData)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        countDownTimer.start()
    }

    private fun removeItem(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Treats every page as gone, which forces a full rebuild after each removal or addition.
     */
    override fun getItemPosition(itemPosition: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
