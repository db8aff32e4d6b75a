/*
 * Common contract: each warning kind supplies its text through one getter.
 */
package com.briratro.redbull.ui.warningtype

interface WarningType {
     fun getWarningMessage() : String
}
