/*
 * Declares an empty class with no members, state or behavior.
 */
package com.telmera.eld.domain

class Placeholder
