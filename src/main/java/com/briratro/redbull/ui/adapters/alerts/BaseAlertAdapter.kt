package com.briratro.redbull.ui.adapters.alerts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.model.Alert
import com.briratro.redbull.ui.models.AlertState

/**
 * Subclasses supply view creation and binding. The alert list and item count live here.
 */
abstract class BaseAlertAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var alerts: List<Alert> = listOf()
        set(value) {
            field = value
            // Every assignment refreshes all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return alerts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createView(parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindView(alerts[position], viewHolder)
    }

    /**
     * Creating a view
     * @param parent Parent view that will support the new view
     * @param viewType Type of the view
     */
    protected abstract fun createView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Binding view content with the information contained inside an alert
     * @param alert Alert containing information
     * @param viewHolder ViewHolder containing the view (has been created with the previous
     * method [createView])
     */
    protected abstract fun bindView(alert: Alert, viewHolder: RecyclerView.ViewHolder)

    /**
     * Implemented by subclasses to apply alertState to the alert identified by refId.
     */
    abstract fun updateAlertState(refId: String, alertState: AlertState)
}
