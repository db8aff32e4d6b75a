/*
 * Maps each synchronizable model type to the SynchronizableDataSyncUseCase that uploads it, so
 * callers can inject the generic interface for that type. Event, Certification and Proposal reuse
 * their dedicated use case classes unchanged. Inspection, Assignment and StatusChange get
 * anonymous adapters whose sync forwards to the matching API's upload. No provider is scoped, so
 * each injection builds a new adapter or requests a new use case.
 */
package com.briratro.redbull.di

import com.briratro.redbull.domain.usecase.certification.CertificationSyncUseCase
import com.briratro.redbull.domain.usecase.event.EventSyncUseCase
import com.briratro.redbull.domain.usecase.proposal.ProposalSyncUseCase
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase
import com.briratro.redbull.model.Assignment
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.network.service.AssignmentApi
import com.briratro.redbull.network.service.InspectionApi
import com.briratro.redbull.network.service.StatusChangeApi
import dagger.Module
import dagger.Provides
import io.reactivex.Completable

/**
 * Dagger module for use cases
 */
@Module
class UseCaseModule {

    /**
     * The concrete use case is returned as the Event-typed interface; EventSyncUseCase must itself
     * be constructible by Dagger for this to resolve.
     */
    @Provides
    fun provideEventSyncUseCase(useCase: EventSyncUseCase): SynchronizableDataSyncUseCase<Event> {
        return useCase
    }

    @Provides
    fun provideCertificationSyncUseCase(useCase: CertificationSyncUseCase): SynchronizableDataSyncUseCase<Certification> {
        return useCase
    }

    /**
     * The Completable from upload is returned without added retries, error handling or threading,
     * so the subscriber controls all of these.
     */
    @Provides
    fun provideInspectionSyncUseCase(api: InspectionApi): SynchronizableDataSyncUseCase<Inspection> {
        return object : SynchronizableDataSyncUseCase<Inspection> {
            override fun sync(item: Inspection): Completable {
                return api.upload(item)
            }
        }
    }

    @Provides
    fun provideAssignmentSyncUseCase(api: AssignmentApi):
            SynchronizableDataSyncUseCase<Assignment> {
        return object : SynchronizableDataSyncUseCase<Assignment> {
            override fun sync(item: Assignment): Completable {
                return api.upload(item)
            }
        }
    }

    @Provides
    fun provideStatusChangeSyncUseCase(api: StatusChangeApi):
            SynchronizableDataSyncUseCase<StatusChange> {
        return object : SynchronizableDataSyncUseCase<StatusChange> {
            override fun sync(item: StatusChange): Completable {
                return api.upload(item)
            }
        }
    }

    /**
     * Like the Event and Certification providers, this only narrows the concrete class to its
     * interface type.
     */
    @Provides
    fun provideProposalSyncUseCase(useCase: ProposalSyncUseCase): SynchronizableDataSyncUseCase<Proposal> {
        return useCase
    }
}
