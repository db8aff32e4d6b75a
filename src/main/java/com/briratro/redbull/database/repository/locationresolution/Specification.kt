/*
 * Empty marker type that query specifications implement so a Repository can accept them.
 */
package com.briratro.redbull.database.repository.locationresolution

interface Specification
