/*
 * Single callback that hands the implementer a saved Defect.
 */
package com.briratro.redbull.ui.listeners

import com.briratro.redbull.model.Defect

interface DefectDialogListener {

    fun saved(defect: Defect)
}
