/*
 * Wires the event sequence-id machinery. SequenceIdGeneratorImp serves both the generator and the
 * updatable interfaces, and LogbookPreferences serves as the StorableSequence, presumably where
 * the sequence value is kept.
 */
package com.briratro.redbull.di

import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.events.usecase.SequenceIdGeneratorImp
import com.briratro.redbull.events.usecase.SequenceIdUpdatable
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.preferences.StorableSequence
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SequenceGeneratorModule {

    @Binds
    abstract fun bindSequenceGenerator(sequenceIdGeneratorImp: SequenceIdGeneratorImp): SequenceIdGenerator

    @Binds
    abstract fun bindSequenceStorable(logbookPreferences: LogbookPreferences): StorableSequence

    /**
     * Unscoped, like the generator binding, so whether generator and updatable consumers share one
     * SequenceIdGeneratorImp depends on that class's own scope.
     */
    @Binds
    abstract fun bindSequenceUpdatable(sequenceIdGeneratorImp: SequenceIdGeneratorImp): SequenceIdUpdatable

}
