/*
 * Two alert fragment kinds, with typeId 0 or 1.
 */
package com.briratro.redbull.model

enum class AlertFragmentType(val typeId: Int) {
    NOTIFICATION(0),
    CERTIFICATION(1)
}
