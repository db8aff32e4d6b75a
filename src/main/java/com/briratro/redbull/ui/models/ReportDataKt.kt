/*
 * Sets the generated class name to ReportDataKt and defines the REPORT_DATA_KEY string constant.
 */
@file:JvmName("ReportDataKt")

package com.briratro.redbull.ui.models

const val REPORT_DATA_KEY = "REPORT_DATA_KEY"
