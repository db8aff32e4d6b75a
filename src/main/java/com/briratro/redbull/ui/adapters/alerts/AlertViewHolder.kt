/*
 * Holds one alert row's title, subtitle, received text, delete control, accept, reject and retry
 * buttons and loading layout. Each is looked up once at construction, so the binding code can
 * change any of them without searching the view again.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import javax.inject.Inject

class AlertViewHolder @Inject constructor(view: View) : RecyclerView.ViewHolder(view) {
    var titleAlert: TextView = view.findViewById(R.id.title_alert)
    var subTitle : TextView = view.findViewById(R.id.sub_title_alert)
    var receivedAlert : TextView = view.findViewById(R.id.received_alert)
    var deleteAlert : View = view.findViewById(R.id.delete_alert)
    var reject : Button = view.findViewById(R.id.reject_button)
    var accept : Button = view.findViewById(R.id.accept_button)
    /**
     * Retry also acts as the status label for the sent, failed and resolved states.
     */
    var retry : Button = view.findViewById(R.id.retry_button)
    var loadingView : RelativeLayout = view.findViewById(R.id.loading_view)

}
