/*
 * Binds one alert row of a RecyclerView. binding() puts the position and AlertItemUiModel into the
 * data binding, routes button, row and checkbox taps to an AlertItemActionListener, flushes the
 * bindings, and then shows or hides the accept/reject buttons, status button, spinner and minutes
 * text according to the model's AlertState and AlertType. Because holders are reused, each state
 * branch sets the visibility of the views it touches instead of relying on what the previous row
 * left. The companion adds a layout attribute that writes a relative time into a TextView.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.content.Context
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.R
import com.briratro.redbull.databinding.ItemAlertAdapterContentBinding
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.invisible
import com.briratro.redbull.ui.extensions.show
import com.solnotro.eld.extensions.getAttributeColor
import com.briratro.redbull.ui.listeners.AlertItemActionListener
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.briratro.redbull.ui.models.AlertState
import com.briratro.redbull.utilities.DateUtils

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime
import org.joda.time.Duration

import timber.log.Timber

class ItemAlertContentViewHolder(
    val binding: ItemAlertAdapterContentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(
        alertItemUIModel: AlertItemUiModel,
        alertItemActionListener: AlertItemActionListener,
    ) {
        // This position is captured at bind time. The click lambdas below read
        // bindingAdapterPosition when tapped, so they report the row's position at that moment.
        binding.position = absoluteAdapterPosition
        binding.alertItemUiModel = alertItemUIModel
        // For proposals, both buttons are made unclickable before the listener is told, so a quick
        // second tap cannot send a second accept or reject. The PENDING_ACCEPT_REJECT branch makes
        // them clickable again on a later bind.
        binding.positiveButton.setOnClickListener { // Accept Button
            if (alertItemUIModel.alertType == AlertType.PROPOSAL) {
                debounceProposalButtons()
            }
            alertItemActionListener.onPositiveItemClick(bindingAdapterPosition, alertItemUIModel)
        }
        binding.negativeButton.setOnClickListener { // Reject Button
            if (alertItemUIModel.alertType == AlertType.PROPOSAL) {
                debounceProposalButtons()
            }
            alertItemActionListener.onNegativeItemClick(bindingAdapterPosition, alertItemUIModel)
        }

        // Retries from both failed states go through the positive callback, so the listener must
        // read alertState to tell a retried accept from a retried reject. In ACCEPTED and REJECTED
        // this button is unclickable.
        binding.proposalStatusButton.setOnClickListener {
            alertItemActionListener.onPositiveItemClick(bindingAdapterPosition, alertItemUIModel)
        }

        binding.itemContentView.setOnClickListener {
            // The checkbox listener reports the new value when isChecked changes.
            if (binding.alertCheckBox.isChecked) {
                binding.alertCheckBox.isChecked = false
            } else {
                binding.alertCheckBox.isChecked = true
            }
        }

        // Fires both for taps on the box itself and for the programmatic toggle above, so the
        // listener hears each change once.
        binding.alertCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            alertItemActionListener.onCheckedChange(bindingAdapterPosition, isChecked)
        }

        // Bindings are flushed before the state handling, so the visibility set by hand below is
        // applied after the layout's binding expressions.
        binding.executePendingBindings()
        handleAlertUIModelVisibilityState(alertItemUIModel)
    }

    private fun handleAlertUIModelVisibilityState(alertItemUIModel: AlertItemUiModel) {
        val context = itemView.context
        Timber.d("Current alertState ${alertItemUIModel.alertState.name}")
        // Reset to shown on every bind, because only the uncertified-day branch hides it and a
        // recycled holder would otherwise keep it hidden.
        binding.minutesTextView.show()
        when (alertItemUIModel.alertState) {
            AlertState.WARNING_DELETABLE -> {
                handleAlertUIStateOfUnCertifyDay(context, alertItemUIModel.alertType)
            }

            AlertState.PENDING_ACCEPT_REJECT -> {
                handleAlertUIStateOfPendingAcceptReject(context, alertItemUIModel)
            }

            AlertState.LOADING -> {
                handleAlertUIStateLoading()
            }

            AlertState.ACCEPT_FAILED -> {
                handleAlertUIStateOfAcceptReject(
                        R.drawable.button_shape_default_red,
                        context.getAttributeColor(R.attr.negative_color),
                        R.string.request_accept_failed_retry,
                        isClickable = true
                )
            }

            AlertState.REJECT_FAILED -> {
                handleAlertUIStateOfAcceptReject(
                        R.drawable.button_shape_default_red,
                        context.getAttributeColor(R.attr.negative_color),
                        R.string.request_reject_failed_retry,
                        isClickable = true
                )
            }

            AlertState.ACCEPTED -> {
                handleAlertUIStateOfAcceptReject(
                        R.drawable.alert_item_background_corners,
                        context.getAttributeColor(R.attr.white_pressed_color),
                        R.string.accept_request_sent,
                        isClickable = false
                )
            }

            AlertState.REJECTED -> {
                handleAlertUIStateOfAcceptReject(
                        R.drawable.alert_item_background_corners,
                        context.getAttributeColor(R.attr.white_pressed_color),
                        R.string.reject_request_sent,
                        isClickable = false
                )
            }

            else -> {
                // Other states hide only the status button and spinner. The accept and reject
                // buttons keep whatever visibility they already have.
                binding.proposalStatusButton.gone()
                binding.loadingProgressBar.gone()
            }
        }
    }

    private fun handleAlertUIStateOfPendingAcceptReject(
        context: Context,
        alertItemUIModel: AlertItemUiModel
    ) {
        binding.loadingProgressBar.gone()
        binding.proposalStatusButton.gone()
        // In selection mode the buttons give way to itemContentView, whose tap toggles the
        // checkbox. Otherwise the buttons come back clickable, undoing any earlier debounce, with
        // their accept and reject labels.
        if (alertItemUIModel.isShowAlertCheckBox) {
            binding.positiveButton.gone()
            binding.negativeButton.gone()
            binding.itemContentView.show()
        } else {
            binding.positiveButton.isClickable = true
            binding.negativeButton.isClickable = true
            binding.positiveButton.show()
            binding.negativeButton.show()
            binding.proposalStatusButton.gone()
            binding.negativeButton.text = context.getString(R.string.reject)
            binding.positiveButton.text = context.getString(R.string.accept)
            binding.itemContentView.gone()
        }
    }

    /**
     * Shows only the status button, styled for the result. backgroundDrawable and description are
     * resource IDs, while textColor is an already resolved color value.
     */
    private fun handleAlertUIStateOfAcceptReject(
        backgroundDrawable: Int,
        textColor: Int,
        description: Int,
        isClickable: Boolean,
    ) {
        with(binding) {
            loadingProgressBar.gone()
            positiveButton.gone()
            negativeButton.gone()
            proposalStatusButton.show()
            proposalStatusButton.isClickable = isClickable
            // If the drawable lookup returns null, the button keeps its current background.
            ResourcesCompat.getDrawable(
                            itemView.context.resources, backgroundDrawable, itemView.context.theme
            )?.let {
                proposalStatusButton.background = it
            }
            proposalStatusButton.setTextColor(textColor)
            proposalStatusButton.text = itemView.context.getString(description)
        }
    }

    private fun debounceProposalButtons() {
        binding.positiveButton.isClickable = false
        binding.negativeButton.isClickable = false
        // Also drops clicks already queued on these views, so taps made before the buttons turned
        // unclickable are not delivered.
        binding.positiveButton.cancelPendingInputEvents()
        binding.negativeButton.cancelPendingInputEvents()
    }

    private fun handleAlertUIStateLoading() {
        binding.loadingProgressBar.show()
        binding.positiveButton.invisible()
        binding.negativeButton.invisible()
        binding.proposalStatusButton.gone()
    }

    /**
     * Only an UNCERTIFIED_DAY alert gets Review and Certify buttons, with the minutes text hidden.
     * Any other type in this state shows just the minutes text and no buttons.
     */
    private fun handleAlertUIStateOfUnCertifyDay(context: Context, alertType: AlertType) {
        when (alertType) {
            AlertType.UNCERTIFIED_DAY -> {
                binding.negativeButton.text = context.getString(R.string.review_title)
                binding.positiveButton.text = context.getString(R.string.word_certify)
                binding.positiveButton.show()
                binding.negativeButton.show()
                binding.minutesTextView.invisible()
                binding.loadingProgressBar.gone()
                binding.proposalStatusButton.gone()
            }

            else -> {
                binding.positiveButton.gone()
                binding.negativeButton.gone()
                binding.minutesTextView.show()
                binding.loadingProgressBar.gone()
                binding.proposalStatusButton.gone()
            }
        }
    }

    companion object {
        /**
         * Used from layouts as app:setTimeRelativeText. A time less than one minute old shows the
         * just-now string; otherwise DateUtils formats the elapsed time. For example, 45 s ago
         * gives just now, and 90 s ago goes to DateUtils.
         */
        @BindingAdapter("app:setTimeRelativeText")
        @JvmStatic
        internal fun TextView.setTimeRelativeText(timeInMillis: Long) {
            text = if (DateTime(timeInMillis).isLessThanMinute()) {
                this.context.getString(R.string.just_now)
            } else {
                DateUtils.getTimeForDisplayWithElapsedTime(timeInMillis)
            }
        }

        private fun DateTime.isLessThanMinute(): Boolean {
            val currentDateTime = DateTime.now()
            // standardMinutes truncates, so 59 s gives 0. A time in the future gives a negative
            // duration and also counts as less than a minute.
            val durationBetweenIntervals = Duration(this, currentDateTime)
            // Less than one full minute has passed since this time
            return (durationBetweenIntervals.standardMinutes < 1)
        }
    }
}
