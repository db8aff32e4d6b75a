/*
 * Holds report-send state as one Hilt singleton shared by every injector: the send object, the
 * report and a retry count. A send counts as in progress while the send object is non-null, and
 * reset clears all three fields.
 */
package com.briratro.redbull.ui.dialogs

import com.briratro.redbull.model.events.SendEldReportObject
import com.briratro.redbull.ui.models.ReportData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportStateManager @Inject constructor(){
    var sendEldReportObject: SendEldReportObject? = null
    var reportData: ReportData? = null
    var numberOfRetries:Int = 0

    fun isSendingReport():Boolean{
        return sendEldReportObject != null
    }

    fun reset(){
        sendEldReportObject = null
        reportData = null
        numberOfRetries = 0
    }
}
