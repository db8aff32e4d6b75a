/*
 * Downloads driver events from the server, either everything changed since the stored sync time or
 * the events of one day, clears readySyncTime on each and saves them locally, reporting the
 * outcome as an HTTP status code. getEvents also calls sequenceIdUpdatable when events arrived and
 * stores the response's last-updated header as the next sync time. hasEventForProposals builds on
 * both downloads: it runs getEvents, keeps proposals with a matching stored event, then retries
 * each remaining proposal after downloading the events of its status day.
 */
package com.briratro.redbull.rest.service

import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.SequenceIdUpdatable
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.rest.model.GetEventsResponse
import com.briratro.redbull.rest.retrofit.client.MockClient
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.rest.retrofit.service.IEventAPI
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import retrofit.RetrofitError
import timber.log.Timber

@Singleton
class EventRestClient @Inject constructor(
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    private val eventDbAccessor: EventDbAccessor,
    private val sequenceIdUpdatable: SequenceIdUpdatable
) {
    /**
     * code is the HTTP status; events is the saved list when code is 200 and null otherwise.
     */
    class EventsDownloadResult(val code: Int, val events: List<Event>?)

    /**
     * Neither reads nor writes the sync time, so a day download does not move the point getEvents
     * continues from; the day is sent as DateTime.toString(), the ISO-8601 form.
     */
    fun getEventsForDay(driverId: Int, accountId: Int, specificDay: DateTime): EventsDownloadResult {
        return try {
            val eventRestClient = RestClient.getRestClient().getApi(IEventAPI::class.java) as IEventAPI
            val response = eventRestClient.getEventsForDay(driverId.toString(), specificDay.toString())
            // A null or mismatched body makes this cast throw, and the general catch turns that
            // into 500 with null events.
            val eventsResponse = RestClient.getResponseBody(
                response,
                object : TypeToken<GetEventsResponse>() {}.type
            ) as GetEventsResponse
            val events = eventsResponse.events

            for (event in events) {
                // Cleared before saving, so events stored from a download carry no readySyncTime.
                event.readySyncTime = null
            }

            eventDbAccessor.saveEvents(events)
            Timber.i("Event download response arrived with %d events for day: %s", events.size, specificDay.toString())

            EventsDownloadResult(HttpURLConnection.HTTP_OK, events)
        } catch (retrofitError: RetrofitError) {
            Timber.e(retrofitError, API_EVENT)
            val errorCode = retrofitError.response?.status ?: HttpURLConnection.HTTP_INTERNAL_ERROR
            EventsDownloadResult(errorCode, null)
        } catch (e: Exception) {
            Timber.e(e)
            EventsDownloadResult(HttpURLConnection.HTTP_INTERNAL_ERROR, null)
        }
    }

    fun getEvents(driverId: Int, accountId: Int): Int {
        return try {
            // 1200: sync time key for event list downloads; non-positive means no previous sync
            val syncTime = syncTimeRecordDataSource.getSyncTime(1200, driverId.toLong())
            val eventRestClient = RestClient.getRestClient().getApi(IEventAPI::class.java) as IEventAPI
            // For example, a stored 1500 is sent as "1500".
            val response = eventRestClient.getEvents(driverId.toString(), if (syncTime > 0) syncTime.toString() else null)
            val eventsResponse = RestClient.getResponseBody(
                response,
                object : TypeToken<GetEventsResponse>() {}.type
            ) as GetEventsResponse
            val events = eventsResponse.events

            for (event in events) {
                event.readySyncTime = null
            }

            eventDbAccessor.saveEvents(events)
            // An empty download saves nothing new and skips the sequence id update.
            if (events.isNotEmpty()) sequenceIdUpdatable.update()

            // Read only after the save succeeded, so a failed save keeps the old sync time. A
            // missing header keeps it too, while a non-numeric value throws and returns 500 even
            // though the events are already saved.
            val updateTime = response.getLastUpdateHeader()
            if (updateTime != null) {
                syncTimeRecordDataSource.saveSyncTime(
                    1200,
                    driverId.toLong(),
                    updateTime.value.toLong()
                )
            }

            Timber.i("Event download response arrived with %d events", events.size)
            HttpURLConnection.HTTP_OK
        } catch (retrofitError: RetrofitError) {
            Timber.e(retrofitError, API_EVENT)
            retrofitError.response?.status ?: HttpURLConnection.HTTP_INTERNAL_ERROR
        } catch (e: Exception) {
            Timber.e(e)
            HttpURLConnection.HTTP_INTERNAL_ERROR
        }
    }

    /**
     * Returns the proposals for which hasEventForProposal finds a stored event; every other
     * proposal is dropped. Each proposal left after the first pass costs one day download.
     */
    fun hasEventForProposals(accountId: Int, driverId: Int, proposals: ArrayList<Proposal>): ArrayList<Proposal> {
        val validProposals = ArrayList<Proposal>()

        // When getEvents fails, the first pass is skipped and every proposal goes through the
        // per-day retry.
        val isEventListSuccessful = HttpURLConnection.HTTP_OK == getEvents(driverId, accountId)

        if (isEventListSuccessful) {
            val events = eventDbAccessor.get30DaysOfEvents(driverId)

            // When get30DaysOfEvents returns nothing, the first pass is skipped as well.
            if (events.isNotEmpty()) {
                proposals.forEach { proposal ->
                    if (eventDbAccessor.hasEventForProposal(accountId, driverId, proposal)) {
                        validProposals.add(proposal)
                    }
                }
            }
        }

        // Proposals still without a matching event are retried against the events of their own day
        proposals.forEach { proposal ->
            if (!validProposals.contains(proposal)) {
                // A proposal without values or without statusDateTimeUtc is skipped without the
                // rejection log.
                if (proposal.values?.statusDateTimeUtc == null) return@forEach

                val statusDateTime = proposal.values.statusDateTimeUtc
                val isEventForDaySuccessful =
                    HttpURLConnection.HTTP_OK == getEventsForDay(driverId, accountId, statusDateTime).code

                // The day download must succeed: if it fails, the proposal is rejected even when a
                // matching event is already stored.
                if (isEventForDaySuccessful && eventDbAccessor.hasEventForProposal(accountId, driverId, proposal)) {
                    validProposals.add(proposal)
                } else {
                    Timber.i("Proposal id:%s arrived but was rejected as no associated event were found", proposal.id)
                }
            }
        }

        return validProposals
    }

    companion object {
        const val API_EVENT = "/v2/events"
        const val API_UM_EVENT = "/v1/events/unidentifiedmiles"
        const val API_EVENTS_IN_ONE_DAY = "/v2/eventsInOneDay"

        @get:Synchronized
        @set:Synchronized
        var mockConfiguration: MockClient.MockApiConfiguration = MockClient.MockApiConfiguration()
    }
}
