/*
 * Declares an empty interface with no members to implement.
 */
package com.telmera.eld.regulation

interface AbstractRegulationLogicFactory {
}
