/*
 * Gives the change-status result a concrete result class for Chronos.
 */
package com.briratro.redbull.status.operation

import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.redmadrobot.chronos.ChronosOperationResult

class ChronosChangeStatusResult : ChronosOperationResult<ManualChangeStatusUseCase.ChangeStatusResult>()
