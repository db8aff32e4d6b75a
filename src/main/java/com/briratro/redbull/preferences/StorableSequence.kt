/*
 * Contract for objects that carry a mutable integer sequence id.
 */
package com.briratro.redbull.preferences

interface StorableSequence{
    var sequenceId: Int
}
