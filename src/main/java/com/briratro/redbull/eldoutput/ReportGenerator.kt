/*
 * Template for writing a report: createReport makes the file and, only if that returns true, adds
 * metadata, header, content and footer in that order.
 */
package com.briratro.redbull.eldoutput

abstract class ReportGenerator {
    protected abstract fun addMetadata()

    protected abstract fun addContent()

    protected abstract fun addHeader()

    protected abstract fun addFooter()

    protected abstract fun createFile(): Boolean

    fun createReport() {
        if(createFile()) {
            addMetadata()
            addHeader()
            addContent()
            addFooter()
        }
    }


}
