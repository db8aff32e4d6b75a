/*
 * Pairs a demo-screen View with its Presenter. The presenter pushes stored state into the view
 * through the set* methods, and the view reports each user edit back through a matching *Changed
 * or *Clicked call, which DemoPresenter writes to its preferences. The view holds no logic beyond
 * two queries, isEngineSwitchChecked and isMovingToggleSwitchChecked. The presenter reads these so
 * that turning moving on also checks the engine switch and turning the engine off clears moving.
 */
package com.telmera.eld.bluetooth.demo.ui

interface DemoContract {
    interface View {
        fun setImei(imei: Long)
        fun setVin(vin: String)
        fun setLatLon(lat: Float, lon: Float)
        fun setLatLonValid(isValid: Boolean)
        fun setConnectedSwitchIsChecked(checked: Boolean)
        fun setTransmittingIsChecked(checked: Boolean)
        fun setFrequencyEditText(ms: String)
        fun setFrequencyValueText(ms: String)
        /**
         * Takes the emit frequency in milliseconds, which DemoPresenter.start passes straight
         * through as the animation length.
         */
        fun setFrequencyProgressAnimationDuration(ms: Long)
        fun setEngineIsOnSwitchIsChecked(checked: Boolean)
        fun setEngineHoursInput(engHours: Double)
        fun setEngineHoursHoldIsChecked(checked: Boolean)
        fun setDerivedEngineHoursDistinctIsChecked(checked: Boolean)
        fun setDerivedEngineHoursInput(dEngHours: Double)
        fun setDerivedEngineHoursHoldIsChecked(checked: Boolean)
        fun setMovingIsMovingIsChecked(checked: Boolean)
        fun setSpeedInput(speed: String)
        /**
         * Progress comes in as text; DemoPresenter passes the stored speed string unchanged.
         */
        fun setSpeedSeekbarProgress(progress: String)
        fun setMovingOdometerInput(odometer: Float)
        fun setMovingOdoHoldIsChecked(checked: Boolean)
        fun setMovingDerivedOdometerDistinctIsChecked(checked: Boolean)
        fun setMovingDerivedOdometerInput(derivedOdometer: Float)
        fun setMovingDerivedOdometerHoldIsChecked(checked: Boolean)
        fun setSendingTime(checked: Boolean)
        fun setIgnitionSecond(ignitionSecond: Int)
        fun expandControls()
        fun collapseControls()
        fun isEngineSwitchChecked(): Boolean
        fun isMovingToggleSwitchChecked(): Boolean
    }

    interface Presenter {
        /**
         * In DemoPresenter, start requires stored connection and frequency values and fills every
         * view field from them.
         */
        fun start()
        fun stop()
        fun demoButtonClicked()
        fun connectedSwitchChanged(checked: Boolean)
        fun transmittingSwitchChanged(checked: Boolean)
        /**
         * Receives raw text of the form latitude,longitude; parsing and validity are left to the
         * presenter.
         */
        fun latLonChanged(latLon: String)
        fun vinChanged(vin: String)
        fun setFrequencyEmitMs(ms: Long)
        fun engineOnSwitchChanged(checked: Boolean)
        fun engineHoursChanged(engHours: Double)
        fun engineHoursHoldSwitchChanged(checked: Boolean)
        fun derivedEngineHoursDistinctSwitchChanged(checked: Boolean)
        fun derivedEngineHoursChanged(derivedEngHours: Double)
        fun derivedEngineHoursHoldSwitchChanged(checked: Boolean)
        fun speedChanged(speed: String)
        fun movingIsMovingSwitchChanged(checked: Boolean)
        fun movingOdometerChanged(odometer: Float)
        fun movingOdometerHoldSwitchChanged(checked: Boolean)
        fun movingDerivedOdometerDistinctSwitchChanged(checked: Boolean)
        fun movingDerivedOdometerChanged(derivedOdometer: Float)
        fun movingDerivedOdometerHoldSwitchChanged(checked: Boolean)
        fun sendingTimeSwitchChanged(checked: Boolean)
        fun ignitionSecondChanged(ignitionSecond: Int)
    }
}
