/*
 * Supplies the next sequence ID each time nextId is read.
 */
package com.briratro.redbull.events.usecase

interface SequenceIdGenerator {
    val nextId: Int
}
