/*
 * Turns each app Environment into the location the VZC auth library needs. Every branch uses the
 * REVEAL platform and the NorthAmerica region, and only the VZC environment and the Reveal region
 * differ. Dev and Mock both resolve to the Development settings.
 */
package com.briratro.redbull.ui.usecase.login

import com.briratro.redbull.network.EnvironmentSelector.Environment
import com.telmera.vzcauth.data.RevealRegion
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion

/**
 * Maps RBC [Environment] to VZCAuth required [VZCLocation]
 */
object VZCAuthLocationMapper {

    fun getVZCLocation(eldRegion: Environment): VZCLocation {
        // The when has no else branch, so adding an Environment value without mapping it here
        // stops the code from compiling.
        return when (eldRegion) {
            Environment.Live -> VZCLocation(
                VZCPlatform.REVEAL,
                VZCRegion.NorthAmerica,
                VZCEnvironment.Production,
                RevealRegion.UnitedStates,
            )
            Environment.Test -> VZCLocation(
                VZCPlatform.REVEAL,
                VZCRegion.NorthAmerica,
                VZCEnvironment.Test,
                RevealRegion.UnitedStatesTest,
            )
            Environment.Dev,
            Environment.Mock,
            -> VZCLocation(
                VZCPlatform.REVEAL,
                VZCRegion.NorthAmerica,
                VZCEnvironment.Development,
                RevealRegion.Development,
            )
            Environment.Staging -> VZCLocation(
                VZCPlatform.REVEAL,
                VZCRegion.NorthAmerica,
                VZCEnvironment.Staging,
                RevealRegion.UnitedStatesStage,
            )
            Environment.Performance -> VZCLocation(
                VZCPlatform.REVEAL,
                VZCRegion.NorthAmerica,
                VZCEnvironment.Performance,
                RevealRegion.Performance,
            )
        }
    }
}
