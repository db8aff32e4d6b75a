/*
 * Declares an empty class with no members, state or behavior.
 */
package com.telmera.eld.data.remote

class Placeholder
