/*
 * Runs power-event correction in the background. enqueueWork packs an ignition second and an Event
 * into a work intent. onHandleWork runs later from the job queue, unpacks both values and passes
 * them to PowerEventCorrectUseCase.correctEvent. The two private keys link the writer and the
 * reader, so any intent this class handles needs both extras under those keys.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.ui.usecase.PowerEventCorrectUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class PowerEventDelegator : Hilt_PowerEventDelegator() {
    @Inject
    lateinit var powerEventCorrectUseCase: PowerEventCorrectUseCase
    override fun onHandleWork(intent: Intent) {
        val ignitionSecondForFirstDataInEachConnection =
            intent.getIntExtra(IGNITION_SECOND_FOR_FIRST_DATA_IN_EACH_CONNECTION, 0)
        // The cast throws if the EVENT extra is absent or is not an Event.
        val event = intent.getSerializableExtra(EVENT) as Event
        powerEventCorrectUseCase.correctEvent(ignitionSecondForFirstDataInEachConnection, event)
    }

    companion object {
        private const val IGNITION_SECOND_FOR_FIRST_DATA_IN_EACH_CONNECTION = "IGNITION_SECOND_FOR_FIRST_DATA_IN_EACH_CONNECTION"
        private const val EVENT = "EVENT"
        fun enqueueWork(
            context: Context,
            ignitionSecondForFirstDataInEachConnection: Int,
            event: Event
        ) {
            val workIntent = Intent()
            workIntent.putExtra(
                IGNITION_SECOND_FOR_FIRST_DATA_IN_EACH_CONNECTION,
                ignitionSecondForFirstDataInEachConnection
            )
            // The cast selects the Serializable overload of putExtra, so Event must implement
            // Serializable or this line throws ClassCastException.
            workIntent.putExtra(EVENT, event as Serializable)
            SafeJobIntentService.enqueueWork(context, PowerEventDelegator::class.java, ServiceUtils.POWER_EVENT_DELEGATOR_JOB_ID, workIntent)
        }
    }
}
