/*
 * Downloads a driver's proposals changed since a stored sync time and merges them into the local
 * proposal store. Pending proposals refresh their saved copies and get an alert once per
 * reference; accepted ones mark the replaced status change as deleted and are saved again with a
 * new handled status for upload. The sync time, kept under key 1600 per driver, is read before the
 * request and advanced from the response's last-update header only after all local work succeeds.
 * Success posts a proposals-update event; failures are logged and mapped to an HTTP status code.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.rest.model.GetProposalsResponse;
import com.briratro.redbull.rest.retrofit.client.MockClient;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.rest.retrofit.service.IProposalAPI;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.google.gson.reflect.TypeToken;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

@Singleton
public class ProposalRestClient {
    /**
     * Used as the log message when the request fails with a RetrofitError.
     */
    public static final String API_PROPOSAL = "/v1/proposals/";

    /**
     * Injected collaborators are kept in the final fields at the bottom of the class and shared by
     * every call to getProposals.
     */
    @Inject
    public ProposalRestClient(SyncTimeRecordDataSource syncTimeRecordDataSource,
                              EventRestClient eventRestClient,
                              StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
                              ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase) {
        this.syncTimeRecordDataSource = syncTimeRecordDataSource;
        this.eventRestClient = eventRestClient;
        this.statusChangeLocalChangeSaveUseCase = statusChangeLocalChangeSaveUseCase;
        this.proposalLocalChangeSaveUseCase = proposalLocalChangeSaveUseCase;
    }

    /**
     * Static, so one configuration is shared by all instances; both accessors synchronize on the
     * class so callers on different threads see the latest reference.
     */
    private static MockClient.MockApiConfiguration mockApiConfiguration = new MockClient.MockApiConfiguration();

    public static synchronized MockClient.MockApiConfiguration getMockConfiguration() {
        return mockApiConfiguration;
    }

    public static synchronized void setMockConfiguration(MockClient.MockApiConfiguration mockApiConfiguration) {
        ProposalRestClient.mockApiConfiguration = mockApiConfiguration;
    }

    /**
     * Download proposals from the server.
     *
     * @param driverId id of current driver
     * @param carrierId id of the carrier
     * @return status code
     */
    public int getProposals(final int driverId, final int carrierId) {
        try {
            // A stored value of 0 or less makes the request send null instead of a time, so with
            // no earlier sync the call is not limited to recent changes.
            long lastUpdateFMTime = syncTimeRecordDataSource.getSyncTime(1600, driverId);

            IProposalAPI api = (IProposalAPI) RestClient.getRestClient().getApi(IProposalAPI.class);
            // For example, a stored time of 12345 is sent as the string "12345" along with the
            // driver id as a string.
            Response response = api.getProposals(String.valueOf(driverId), lastUpdateFMTime > 0 ? String.valueOf(lastUpdateFMTime) : null);
            // The body is parsed with Gson through a TypeToken; a parse failure or a null list
            // reaching size() ends in the generic catch and returns 500.
            ArrayList<Proposal> proposals = ((GetProposalsResponse) RestClient.getResponseBody(response,
                    new TypeToken<GetProposalsResponse>() {
                    }.getType()
            )).getProposals();
            Timber.i("Proposal download response arrived with %d proposals", proposals.size());

            // One accessor instance serves every read and write in this pass.
            ProposalDbAccessor proposalDAO = new ProposalDbAccessor();

            // update sent proposals with new information from server (new status type etc)
            for (Proposal proposal : proposals) {
                // update SENT proposals only
                if (proposal.getHandledStatus() == 0) {
                    // If no local copy has this id, nothing is updated here and the server copy is
                    // only stored by saveProposals below.
                    Proposal sentProposal = proposalDAO.getProposal(Integer.valueOf(proposal.getId()));
                    if (sentProposal != null) {
                        // Only the two statuses and the guid are copied, so every other locally
                        // held field of the saved proposal stays as it was.
                        sentProposal.setNewHosStatus(proposal.getNewHosStatus());
                        sentProposal.setOldHosStatus(proposal.getOldHosStatus());
                        sentProposal.setGuid(proposal.getGuid());
                        proposalDAO.updateProposal(sentProposal);
                    }
                }
            }

            if (proposals.size() > 0) {
                // The event check runs only for ELD drivers, and its returned list replaces the
                // downloaded one, so every later step acts on that result.
                if (ActiveDrivers.getInstance().isEld(driverId)) {
                    proposals = eventRestClient.hasEventForProposals(carrierId, driverId, proposals);
                }

                // when saving to DB, mark the synchronization time as null so that it won't get uploaded
                for (Proposal proposal : proposals) {
                    proposal.setReadySyncTime(null);
                }

                // Runs after readySyncTime is cleared, so the whole list is stored as server data
                // rather than as pending uploads.
                proposalDAO.saveProposals(proposals);

                // generate an alert if required for pending proposals
                if (proposals.size() > 0) {
                    AlertDbAccessor alertDbAccessor = new AlertDbAccessor();
                    for (Proposal proposal : proposals) {
                        // make sure the alert is generated only once for a proposal
                        // if an alert exists, we know it was generated for this proposal in the past (even if it was generated locally and not received from the server)

                        // if the proposal is already handled then ignore
                        if (proposal.getHandledStatus() == 0) {
                            // An existing alert for the reference id is the only marker that this
                            // proposal was already announced, so a second download never raises a
                            // duplicate alert.
                            if (alertDbAccessor.getAlertForReference(proposal.getReferenceId()) == null) {
                                // action 0 adds a new status, action 1 edits an existing one
                                if ((proposal.getAction() == 0)
                                        && proposal.getNewHosStatus() != null) {
                                    // A proposal matching neither condition gets no alert and no
                                    // update on this pass.
                                    MakeProposalUseCase.Companion.generateAlertForAdminNewStatusProposal(proposal);
                                } else if ((proposal.getAction() == 1)
                                        && proposal.getOldHosStatus() != null) {
                                    MakeProposalUseCase.Companion.generateAlertForAdminEditStatusProposal(proposal);
                                }
                            } else {
                                // an alert already exists, so update the saved proposal with the same reference
                                Proposal savedProposal = proposalDAO.getProposalByReference(proposal.getReferenceId());

                                if (savedProposal != null) {
                                    Timber.i("Found existing proposal so will update it %s", savedProposal.getReferenceId());
                                    savedProposal.setNewHosStatus(proposal.getNewHosStatus());
                                    savedProposal.setGuid(proposal.getGuid());
                                    proposalDAO.updateProposal(savedProposal);
                                }
                            }
                        }
                    }
                }

                if (proposals.size() > 0) {
                    for (Proposal proposal : proposals) {
                        // Only proposals with handled status 1 are answered here; each is saved
                        // again with status 3 so the response is uploaded.
                        if (proposal.getHandledStatus() == 1) {
                            // Proposal was accepted, so delete the old status
                            StatusChange statusToDelete = null;
                            // For any action other than 1, statusToDelete stays null, so no status
                            // is touched but the proposal is still answered.
                            if (proposal.getAction() == 1) {
                                // Type 1 looks up the current local status change by the
                                // proposal's guid; other types use the old status carried inside
                                // the proposal.
                                if (proposal.getProposalType() == 1) {
                                    StatusFmDBAccessor statusFmDBAccessor = new StatusFmDBAccessor();
                                    statusToDelete = statusFmDBAccessor.getCurrentStatusChangeWithGuid(proposal.getGuid());

                                } else {
                                    statusToDelete = proposal.getOldHosStatus();
                                }
                            }

                            if (statusToDelete != null) {
                                // Flag 4 and history 'D' are set before saving, and the use case
                                // both stores the change and schedules it for sync.
                                statusToDelete.setModifiedFlag((byte) 4);
                                statusToDelete.setHistoryFlag('D');
                                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusToDelete);
                                Timber.i("Deleting status as a proposal was accepted %s", statusToDelete);
                            }

                            // proposal request should be resent with accepted status
                            proposal.setHandledStatus(3);

                            // program response upload
                            Timber.i("Responding to accepted proposal %s", proposal);

                            // Saves the proposal carrying handled status 3 and schedules its
                            // upload.
                            proposalLocalChangeSaveUseCase.saveAndScheduleSync(proposal);
                        }
                    }
                }
            }

            // Read only after all local work: if any step above throws, the sync time is not
            // advanced and the next call fetches the same range again.
            Header lastUpdateHeader = GetLastUpdateHeaderKt.getLastUpdateHeader(response);
            if (lastUpdateHeader != null) {
                // A non-numeric header value makes parseLong throw, returning 500 even though the
                // proposals were already saved.
                syncTimeRecordDataSource.saveSyncTime(1600, driverId, Long.parseLong(lastUpdateHeader.getValue()));
            }

            // notify listeners that the proposals changed
            EventBus.getDefault().post(EventBusCodes.Codes.PROPOSALS_UPDATE);

            // Returned only when every step above completed without an exception.
            return HttpURLConnection.HTTP_OK;
        } catch (RetrofitError e) {
            Timber.e(e, API_PROPOSAL);
            if (e.getResponse() != null) {
                // The server's status is passed on as is, for example 404 returns 404; errors with
                // no response, such as network failures, fall through to 500.
                return e.getResponse().getStatus();
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }
        // Reached by any other exception, or by a RetrofitError that carries no response.
        return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

    /**
     * Assigned once in the constructor and read only inside getProposals.
     */
    private final SyncTimeRecordDataSource syncTimeRecordDataSource;
    private final EventRestClient eventRestClient;
    private final StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase;
    private final ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase;
}
