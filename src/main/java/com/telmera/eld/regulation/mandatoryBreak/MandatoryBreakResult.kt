/*
 * Reports a mandatory-break check. The two secondary constructors differ only in isHasRule: it is
 * true when the measured values are passed, and false, with a null resultType, when none are.
 */
package com.telmera.eld.regulation.mandatoryBreak

class MandatoryBreakResult
    (
    val resultType: MandatoryBreakResultType? = null,
    val breakTime: Long = 0,
    val breakTimeRequirement: Long = 0,
    val activeTime: Long = 0,
    val activeTimeLimit: Long = 0,
    val isHasRule: Boolean,
) {

    // A call with five positional arguments resolves to this overload, because the primary
    // constructor has no default for isHasRule.
    constructor(

        resultType: MandatoryBreakResultType?,
        breakTime: Long,
        breakTimeRequirement: Long,
        activeTime: Long,
        activeTimeLimit: Long,

    ) : this(

        resultType,
        breakTime,
        breakTimeRequirement,
        activeTime,
        activeTimeLimit,
        true,

    )


    constructor() : this(null, 0, 0, 0, 0, false)

    /**
     * Possible values for [MandatoryBreakResult.resultType]
     */
    enum class MandatoryBreakResultType {
        ON_DUTY_TIME, ON_DUTY_TIME_MAX, BREAK_TIME, BREAK_TIME_MAX, INVALID
    }

    /**
     * Tracks the time of the current checkpoint
     */
    var checkpointTime: Long = 0
}
