/*
 * Carries a status validation conflict with its alert type, whether it is terminal, and an
 * optional reference id; @JvmOverloads lets Java callers omit refId.
 */
package com.briratro.redbull.eventbus

import com.briratro.redbull.model.AlertType
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase

data class StatusConflictEvent @JvmOverloads constructor(val statusConflict: StatusValidationUseCase.STATUS_CONFLICT,
                               val alertType: AlertType,
                               @JvmField val isTerminalConflict: Boolean,
                               @JvmField val refId: String? = null)
