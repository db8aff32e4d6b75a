/*
 * Empty marker class with no members, useful only as a distinct type.
 */
package com.briratro.redbull.model

class ELDResultAddressUnavailable
