/*
 * Models a proposed change to a driver's HOS status, stored locally through ORMLite and exchanged
 * as JSON through Gson. Dates are kept as strings made by DateTime.toString() and parsed through
 * TimeProvider on each read. The old and new status values are kept as JSON text, which
 * JsonProposalObject converts to and from StatusChange. A proposal built by the full constructor
 * starts with handledStatus PENDING and a random clientId, and getReferenceId falls back to that
 * clientId until id is set. getStatusEndDateTimeUtc and getValues derive their results from the
 * stored action and status JSON, and readySyncTime supports SynchronizableData.
 */
package com.briratro.redbull.model.proposal;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.ruleset.StatusProvider;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.telmera.eld.data.model.SynchronizableData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

import org.joda.time.DateTime;

public class Proposal extends JsonProposalObject implements SynchronizableData {
    public static final String ACCOUNT_ID = "accountId";
    public static final String PROPOSAL_TYPE = "proposalType";
    public static final String PROPOSAL_ID = "id";
    public static final String HANDLED_STATUS = "handledStatus";
    public static final String CLIENT_ID = "clientId";
    public static final String DRIVER_ID = "driverId";
    public static final String ACTION_COLUMN = "action";
    public static final String OLD_STATUS = "oldHosStatus";

    /**
     * Values for handledStatus. The full constructor sets PENDING (0), and isUploadDrivingTime
     * tests for 0 directly.
     */
    public static final int PENDING = 0;
    public static final int ACCEPT = 1;
    public static final int REJECT = 2;
    public static final int RESOLVED = 3;

    /**
     * Values for action, read by getValues: ADD (0) selects the new status, while EDIT (1) and
     * DELETE (2) select the old one.
     */
    public static final int ADD = 0;
    public static final int EDIT = 1;
    private static final int DELETE = 2;

    public static final int DISPATCHER = 0;
    public static final int DRIVER = 1;

    public Proposal() {
    }

    public Proposal(Integer accountId, Integer driverId, Integer proposerId, String proposerFirstName,
                    String proposerLastName, int proposalType, DateTime dateTimeUtc, DateTime statusEndDateTimeUtc,
                    Integer action, String newHosStatusGuid, StatusChange oldHosStatusValues,
                    StatusChange newHosStatusValues) {
        this();
        this.accountId = accountId;
        this.driverId = driverId;
        this.proposerId = proposerId;
        this.proposerFirstName = proposerFirstName;
        this.proposerLastName = proposerLastName;
        this.proposalType = proposalType;
        // Both dates must be non-null here, because their setters call toString() on them and
        // would throw NullPointerException.
        setDateTimeUtc(dateTimeUtc);
        setStatusEndDateTimeUtc(statusEndDateTimeUtc);
        this.action = action;
        // Only this constructor sets a handled state. The no-argument constructor leaves
        // handledStatus null.
        handledStatus = PENDING;
        this.newHosStatusGuid = newHosStatusGuid;
        // Both statuses are turned into JSON at once, so later changes to the StatusChange objects
        // passed in do not reach this proposal.
        setOldHosStatus(oldHosStatusValues);
        setNewHosStatus(newHosStatusValues);
    }

    /**
     * Marker annotation with no members, kept only in source, so nothing can read it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProposalStatus {}

    /**
     * Local row key that ORMLite fills on insert. It is separate from id and clientId and is not
     * marked for JSON.
     */
    @DatabaseField(generatedId = true)
    private int primaryKey;

    // Proposal ID.
    @Expose
    @DatabaseField
    private String id;

    /**
     * A new random UUID is set whenever a Proposal is created, including by the no-argument
     * constructor. A stored row or incoming JSON carrying a clientId replaces it, but the value is
     * never written out to JSON.
     */
    @Expose(serialize = false)
    @DatabaseField
    private String clientId = UUID.randomUUID().toString();
    @Expose
    @DatabaseField
    private Integer accountId;
    @Expose
    @DatabaseField
    private Integer driverId;
    @Expose
    @DatabaseField
    private Integer proposerId;
    @Expose
    @DatabaseField
    private String proposerFirstName;
    @Expose
    @DatabaseField
    private String proposerLastName;
    @Expose
    @DatabaseField
    private int proposalType;
    /**
     * Held as DateTime.toString() text, which is ISO 8601 with an offset, and parsed back on every
     * call to its getter.
     */
    @Expose
    @DatabaseField
    private String dateTimeUtc;
    @Expose
    @DatabaseField
    private String statusEndDateTimeUtc;
    @Expose
    @DatabaseField
    private Integer action; // one of the action constants
    /**
     * Not written to JSON, and null after the no-argument constructor until set.
     */
    @Expose(serialize = false)
    @DatabaseField
    private Integer handledStatus;
    @Expose
    @DatabaseField
    private String remark;
    @Expose
    @DatabaseField
    private String newHosStatusGuid;

    /**
     * Old and new status are stored as JSON text. Each getter call deserialises a new
     * StatusChange, so editing a returned object changes nothing until it is passed back through
     * the setter.
     */
    @Expose
    @DatabaseField
    private String oldHosStatus;

    @Expose
    @DatabaseField
    private String newHosStatus;

    /** The date/time from which this proposal is considered ready for sync. */
    @Expose(serialize = false)
    @DatabaseField
    private DateTime readySyncTime = null;

    @Expose(serialize = false)
    @DatabaseField
    private String updateDateTimeUtc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prefers id and falls back to clientId. For example, with id null and clientId "abc", the
     * result is "abc".
     */
    public String getReferenceId() {
        return this.id != null ? this.id : clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public Integer getProposerId() {
        return proposerId;
    }

    public void setProposerId(Integer proposerId) {
        this.proposerId = proposerId;
    }

    public String getProposerLastName() {
        return proposerLastName;
    }

    public void setProposerLastName(String proposerLastName) {
        this.proposerLastName = proposerLastName;
    }

    public String getProposerFirstName() {
        return proposerFirstName;
    }

    public void setProposerFirstName(String proposerFirstName) {
        this.proposerFirstName = proposerFirstName;
    }

    public int getProposalType() {
        return proposalType;
    }

    public void setProposalType(int proposalType) {
        this.proposalType = proposalType;
    }

    public DateTime getDateTimeUtc() {
        return TimeProvider.getUTCTimeForString(dateTimeUtc);
    }

    public void setDateTimeUtc(DateTime dateTime) {
        this.dateTimeUtc = dateTime.toString();
    }

    public DateTime getStatusEndDateTimeUtc() {
        // When no end time is stored, the end is derived: driverId must be non-null for
        // longValue(), and the new status JSON must parse, or this throws.
        if (statusEndDateTimeUtc == null) {
            // If there is no statusEndTime, we can try to find out a good end time by looking
            // for the set of statuses that exist at the point in time of the proposal.
            // We will take the status that ends up following the proposal's new status and
            // return that as the effective end date.
            StatusProvider statusProvider = new StatusProvider(driverId.longValue());
            StatusChange endStatus = statusProvider.getStatusAfterTime(getNewHosStatus()
                    .getStatusDateTimeUtc());
            // With no status after the new status's start time, the current time in UTC is used
            // instead. For example, a new status starting at 10:00 ends at 12:30 if the next
            // status starts then, and at the current time if no later status exists.
            if (endStatus == null) {
                return TimeProvider.getUTCTimeForMillis(System.currentTimeMillis());
            } else {
                return endStatus.getStatusDateTimeUtc();
            }
        } else {
            return TimeProvider.getUTCTimeForString(statusEndDateTimeUtc);
        }
    }

    public void setStatusEndDateTimeUtc(DateTime statusEndDateTime) {
        this.statusEndDateTimeUtc = statusEndDateTime.toString();
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getHandledStatus() {
        return handledStatus;
    }

    public void setHandledStatus(Integer handledStatus) {
        this.handledStatus = handledStatus;
    }

    public String getGuid() {
        return newHosStatusGuid;
    }

    public void setGuid(String newHosStatusGuid) {
        this.newHosStatusGuid = newHosStatusGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public StatusChange getNewHosStatus() {
        return fromJsonStatusChange(newHosStatus);
    }

    public void setNewHosStatus(StatusChange newHosStatus) {
        this.newHosStatus = toJsonString(newHosStatus);
    }

    /**
     * Returns the stored JSON without parsing it, avoiding a Gson round trip and any
     * JsonSyntaxException.
     */
    public String getNewHosStatusAsJson() {
        return newHosStatus;
    }

    public String getOldHosStatusAsJson() {
        return oldHosStatus;
    }

    public StatusChange getOldHosStatus() {
        return fromJsonStatusChange(oldHosStatus);
    }

    public void setOldHosStatus(StatusChange oldHosStatus) {
        this.oldHosStatus = toJsonString(oldHosStatus);
    }

    /**
     * Parsed from the stored string on each call.
     */
    public DateTime getUpdateDateTimeUtc() {
        return TimeProvider.getUTCTimeForString(updateDateTimeUtc);
    }

    public void setUpdateDateTimeUtc(DateTime updateDateTimeUtc) {
        this.updateDateTimeUtc = updateDateTimeUtc.toString();
    }

    /**
     * Get status values affected by this proposal.
     * The returned object will be a new status when adding,
     * the modified current status when editing,
     * or the status to be deleted when deleting.
     */
    public StatusChange getValues() {
        // getAction() is unboxed here, so a null action throws NullPointerException. Any other
        // code, such as 3, falls to default and returns null.
        switch (getAction()) {
            case ADD:
                return getNewHosStatus();
            case EDIT:
            case DELETE:
                return getOldHosStatus();
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "Proposal{" +
                "primaryKey=" + primaryKey +
                ", id='" + id + '\'' +
                ", clientId='" + clientId + '\'' +
                ", accountId=" + accountId +
                ", driverId=" + driverId +
                ", proposerId=" + proposerId +
                ", proposerFirstName='" + proposerFirstName + '\'' +
                ", proposerLastName='" + proposerLastName + '\'' +
                ", proposalType=" + proposalType +
                ", dateTimeUtc='" + dateTimeUtc + '\'' +
                ", statusEndDateTimeUtc='" + statusEndDateTimeUtc + '\'' +
                ", action=" + action +
                ", handledStatus=" + handledStatus +
                ", remark='" + remark + '\'' +
                ", newHosStatusGuid='" + newHosStatusGuid + '\'' +
                ", oldHosStatus='" + oldHosStatus + '\'' +
                ", newHosStatus='" + newHosStatus + '\'' +
                ", updateDateTimeUtc='" + updateDateTimeUtc + '\'' +
                ", readySyncTime=" + readySyncTime +
                '}';
    }

    /**
     * Required by SynchronizableData. It is stored locally but not written to JSON.
     */
    @Override
    public DateTime getReadySyncTime() {
        return readySyncTime;
    }

    @Override
    public void setReadySyncTime(DateTime readySyncTime) {
        this.readySyncTime = readySyncTime;
    }

    /**
     * handledStatus is unboxed for the comparison, so a null value (as after the no-argument
     * constructor) throws NullPointerException. The result is true only when proposalType is 1 and
     * handledStatus is 0, the PENDING value.
     */
    public boolean isUploadDrivingTime() {
        return proposalType == 1 && handledStatus == 0;
    }
}
