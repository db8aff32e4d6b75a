/*
 * Maps an alert's AlertState onto the controls of an AlertViewHolder row. For a pending alert,
 * coordinateAlertItemButtons shows accept and reject; for a deletable one, only the delete
 * control; while loading, the loading view. The sent, failed and resolved states go through
 * updateAlertItemButtons, which hides the other controls and restyles retry as a status label.
 * Only the two failed states attach a retry listener that reports the alert and its failed state
 * to AlertClickListener.retryClick. Rows are reused, so each handled branch sets the visibility of
 * all five controls; any other state leaves the views as they were.
 */
@file:JvmName("AlertViewHolderKt")

package com.briratro.redbull.ui.adapters.alerts

import android.view.View
import com.briratro.redbull.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.invisible
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.listeners.AlertClickListener
import com.briratro.redbull.ui.models.AlertState

fun AlertViewHolder.coordinateAlertItemButtons(alert: Alert, alertClickListener: AlertClickListener) {
    when (alert.alertState) {
        AlertState.PENDING_ACCEPT_REJECT -> {
            // Accept and reject are made clickable and visible again because a reused holder may
            // last have shown a state that hid them.
            accept.isClickable = true
            accept.visibility = View.VISIBLE
            reject.isClickable = true
            reject.visibility = View.VISIBLE

            deleteAlert.gone()
            loadingView.gone()
            retry.gone()
        }
        AlertState.WARNING_DELETABLE -> {
            accept.gone()
            reject.gone()
            deleteAlert.show()
            loadingView.gone()
            retry.gone()
        }
        AlertState.LOADING -> {
            reject.invisible()
            accept.invisible()

            deleteAlert.gone()
            loadingView.show()
            retry.gone()
        }
            AlertState.ACCEPTED -> {
            // A sent request gives retry a grey style and leaves it unclickable, so it only
            // displays the sent message.
            updateAlertItemButtons(R.drawable.button_shape_default_grey,
                    R.color.whitePressed60,
                    R.string.accept_request_sent,
                    false)
        }
        AlertState.REJECTED -> {
            updateAlertItemButtons(R.drawable.button_shape_default_grey,
                    R.color.whitePressed60,
                    R.string.reject_request_sent,
                    false)
        }
        AlertState.ACCEPT_FAILED -> {
            updateAlertItemButtons(
                    R.drawable.button_shape_default_red,
                    R.color.negative_red,
                    R.string.request_accept_failed_retry,
                    true)
            // The listener passes the failed state, so the receiver can tell whether the accept or
            // the reject request failed.
            retry.setOnClickListener {
                alertClickListener.retryClick(alert, AlertState.ACCEPT_FAILED)
            }
        }
            AlertState.REJECT_FAILED -> {
                updateAlertItemButtons(
                    R.drawable.button_shape_default_red,
                    R.color.negative_red,
                    R.string.request_reject_failed_retry,
                    true)
                retry.setOnClickListener {
                    alertClickListener.retryClick(alert, AlertState.REJECT_FAILED)
                }
            }
            AlertState.RESOLVED -> {
                updateAlertItemButtons(
                    R.drawable.button_shape_default_grey,
                    R.color.whitePressed60,
                    R.string.complete_word,
                    false)
            }
            else -> {
            }
        }
    }

    /**
     * Shared path for finished states: it hides accept, reject, delete and loading, then fills
     * retry with the given drawable, color and string resources.
     */
    private fun AlertViewHolder.updateAlertItemButtons(
        background: Int,
        testColor: Int,
        test: Int,
        isClickable: Boolean
    ) {
        accept.invisible()
        reject.invisible()

        deleteAlert.gone()
        loadingView.gone()

        retry.background = itemView.context.getDrawable(background)
        retry.setTextColor(itemView.context.getColor(testColor))
        retry.minLines = 2
        retry.isAllCaps = false
        retry.text = itemView.context.getString(test)
        // Only the two failed states pass true here; the sent and resolved labels stay
        // non-clickable.
        retry.isClickable = isClickable
        retry.show()
    }
