/*
 * Keeps local Event rows and their CoDriverEventHistory rows in the database through two ORMLite
 * DAOs, and answers the app's event lookups. saveEvents and
 * updateEventsForPendingUnidentifiedMiles upsert incoming events by server id inside a
 * transaction: a matching row gets only sequenceId and unidentifiedMilesType rewritten, then its
 * co-driver history is replaced. History rows are written with eventId set to the negated local
 * primaryKey, while reads and deletes also match the positive server id. Most queries filter on
 * account, driver, vehicle or entity and order by datetime. The nested data source feeds sync,
 * attaching co-driver history to each unsynced event it hands out.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.ELDConstants;
import com.briratro.redbull.model.events.CoDriverEventHistory;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.utilities.TimeProvider;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.telmera.eld.data.local.source.SynchronizableDataDataSourceDaoImpl;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class EventDbAccessor {

	public static final String EVENT_ID = "eventId";
	/**
	 * DATE_TIME and ASC or DESC wrap a column in the SQL datetime() function for orderByRaw;
	 * DATE_TIME + "datetime" + DESC gives "datetime(datetime) desc".
	 */
	public static final String DATE_TIME = "datetime(";
	public static final String ASC = ") ASC";
	public static final String DESC = ") desc";

	/**
	 * Kept for its connection source, which transactions and clearTable need; the DAOs are fetched
	 * from it once in the constructor.
	 */
	private final DatabaseHelper databaseHelper;
	private final TimeProvider timeProvider;
	/**
	 * RuntimeExceptionDao calls throw unchecked exceptions, so only builder calls such as
	 * prepare() and delete() reach the SQLException catch blocks below.
	 */
	private final RuntimeExceptionDao<Event, Integer> eventDao;
	private final RuntimeExceptionDao<CoDriverEventHistory, Integer> coDriverEventHistoryDao;

	@Inject
	public EventDbAccessor(DatabaseHelper databaseHelper, TimeProvider timeProvider) {
		this.timeProvider = timeProvider;
		this.databaseHelper = databaseHelper;
		eventDao = databaseHelper.getEventDao();
		coDriverEventHistoryDao = databaseHelper.getCoDriverEventHistoryDao();
	}

	/**
	 * An empty list returns before a transaction is opened. An SQLException inside rolls back the
	 * whole batch and is only logged, so the caller gets no failure signal.
	 */
	public void saveEvents(final List<Event> events) {
		if (events.isEmpty()) {
			return;
		}
		try {
			TransactionManager.callInTransaction(
				databaseHelper.getConnectionSource(),
				() -> {
					for (Event event : events) {
						saveEvent(event);
					}
					return null;
				});
		} catch (SQLException e) {
			Timber.e("Error when saveEvents %s", e.getMessage());
		}
	}

	/**
	 * Updates the event if it already exists locally, creates it otherwise.
	 * Events without an id are skipped.
	 */
	private void saveEvent(Event event) throws SQLException {
		// An id of 0 means the event has no server id; it is logged and not written.
		if (event.getId() != 0) {
			// Looks the event up by the server "id" column, not by the local primaryKey.
			Event existingEvent = getEventByEventId(event.getId());
			if (existingEvent != null) {
				Timber.i("ExistingLocalEvent eventId %d and sequenceID %d", event.getId(), event.getSequenceId());
				manualUpdate(event);
			} else {
				// New rows are inserted with create alone; co-driver history is written only on
				// the update branch.
				eventDao.create(event);
			}
		} else {
			Timber.i("EventID is %d", event.getId());
		}
	}

	private void manualUpdate(Event event) throws SQLException {

		// The incoming event's other column values are not written here, so the stored row keeps
		// its local fields.
		UpdateBuilder<Event, Integer> eventUpdateBuilder = eventDao.updateBuilder();

		//Only update sequence ID and unidentified miles type
		eventUpdateBuilder.updateColumnValue(
			"sequenceId",
			event.getSequenceId());

		eventUpdateBuilder.updateColumnValue(
			"unidentifiedMilesType",
			event.getUnidentifiedMilesType());

		// Matches on the server id, so every local row that shares it receives the two new values.
		eventUpdateBuilder.where().eq("id", event.getId());

		eventUpdateBuilder.update();

		// Reloads the stored row so that updateCoDriversEventHistory links history through the
		// local primaryKey of the existing row rather than whatever the incoming object holds;
		// this relies on the lookup still finding exactly one row.
		Event storedEvent = getEventByEventId(event.getId());
		storedEvent.setCoDriverEventHistoryList(event.getCoDriverEventHistoryList());
		updateCoDriversEventHistory(storedEvent);
	}

	/**
	 * A null event is ignored. The insert and the history write share one transaction, and the
	 * history links use event.getPrimaryKey() read after create.
	 */
	public void createEvent(final Event event) {
		if (event != null) {
			try {
				TransactionManager.callInTransaction(
					databaseHelper.getConnectionSource(),
					() -> {
						eventDao.create(event);
						updateCoDriversEventHistory(event);
						return null;
					});
			} catch (SQLException e) {
				Timber.e(e);
			}
		}
	}

	/**
	 * Full-row update keyed on the DAO's id field; co-driver history is left as stored.
	 */
	public void updateEvent(Event event) {
		eventDao.update(event);
	}

	/**
	 * Matches history rows linked either by the negated local key or by the server id. For
	 * primaryKey 7 and id 1200 the filter is eventId = -7 OR eventId = 1200; with id 0 only -7 is
	 * tested. For positive values, negating keeps the two numbering schemes from matching each
	 * other.
	 */
	public List<CoDriverEventHistory> getCoDriversEventHistory(Event event) throws SQLException {
		QueryBuilder<CoDriverEventHistory, Integer> qb = coDriverEventHistoryDao.queryBuilder();
		Where<CoDriverEventHistory, Integer> where = qb.where();
		where.eq(EVENT_ID, -event.getPrimaryKey());
		if (event.getId() != 0) {
			where.or().eq(EVENT_ID, event.getId());
		}

		return coDriverEventHistoryDao.query(qb.prepare());
	}

	/**
	 * Uses the same two-way filter as getCoDriversEventHistory, so both link styles are removed
	 * before new rows are written.
	 */
	private void deleteCoDriversEventHistory(Event event) throws SQLException {
		DeleteBuilder<CoDriverEventHistory, Integer> db = coDriverEventHistoryDao.deleteBuilder();
		Where<CoDriverEventHistory, Integer> where = db.where();
		where.eq(EVENT_ID, -event.getPrimaryKey());
		if (event.getId() != 0) {
			where.or().eq(EVENT_ID, event.getId());
		}
		db.delete();
	}

	/**
	 * A null list leaves stored history untouched, while an empty list deletes it all. Each row
	 * written is relinked to the negated primaryKey and stamped with the event's datetime.
	 */
	private void updateCoDriversEventHistory(Event event) throws SQLException {
		if (event.getCoDriverEventHistoryList() != null) {
			deleteCoDriversEventHistory(event);

			for (CoDriverEventHistory coDrEventHistory : event.getCoDriverEventHistoryList()) {
				coDrEventHistory.setEventId(-event.getPrimaryKey());
				coDrEventHistory.setDateTimeUtc(event.getDatetime());

				coDriverEventHistoryDao.createOrUpdate(coDrEventHistory);
			}

		}
	}

	/**
	 * Returns the row only when exactly one matches; no match, duplicate server ids or an
	 * SQLException all give null.
	 */
	private Event getEventByEventId(long eventId) {
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			qbDriver.where()
				.eq("id", eventId);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "EventDbAccessor.getEventByEventId");
		}

		return eventList.size() == 1 ? eventList.get(0) : null;
	}

	/**
	 * All four equality filters must hold; on an SQLException the empty list is returned.
	 */
	public List<Event> getEventsByOriginAndStatus(int accountId, int driverId, int recordOrigin, int recordStatus) {
		List<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("recordOrigin", recordOrigin);
			eventWhere.and().eq("recordStatus", recordStatus);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEventsByOriginAndStatus");
		}

		return eventList;
	}

	/**
	 * Returns list of Events for an account id and driver id
	 */
	public List<Event> getEvents(int accountId, int driverId) {
		List<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEvents");
		}

		return eventList;
	}

	/**
	 * Ordered on the raw datetime column, newest first, and limited to 1, so the list has zero or
	 * one element; SQLException reaches the caller.
	 */
	public List<Event> getLastLoginLogoutEvent(int driverId, int type) throws SQLException {
		QueryBuilder<Event, Integer> qbLastLoginEvent = eventDao.queryBuilder();
		Where<Event, Integer> lastLoginEventWhere = qbLastLoginEvent.where();

		lastLoginEventWhere.eq("driverId", driverId);
		lastLoginEventWhere.and().eq("type", type);
		qbLastLoginEvent.orderBy("datetime", false);
		qbLastLoginEvent.limit(1L);

		return eventDao.query(qbLastLoginEvent.prepare());
	}

	/**
	 * Returns the latest event for a driver
	 */
	public List<Event> getLastEventByDriverId(int driverId) throws SQLException {
		// Unlike getMostRecentEvent, rows with a null datetime are not excluded here.
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		qb.where().eq("driverId", driverId);
		qb.orderBy("datetime", false);
		qb.limit(1L);

		return eventDao.query(qb.prepare());
	}

	/**
	 * Returns list of Events for a driver id after a certain datetime
	 */
	public List<Event> getEventsByDriverId(int driverId, DateTime fromDateTime) {
		// Strictly later than fromDateTime and in no set order; an error yields an empty list.
		List<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("driverId", driverId);
			eventWhere.and().gt("datetime", fromDateTime);

			eventList = eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEvents");
		}

		return eventList;
	}

	/**
	 * Returns the latest vehicle diagnostic event for given vehicle ID and diagnostic malfunction code
	 */
	public Event getLastDiagnosticEventForVehicle(int vehicleId, char diagnosticMalfunctionCode) {
		// Only logged or cleared diagnostic codes count, and rows without a datetime are excluded;
		// queryForFirst returns null when nothing matches.
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		try {
			Where<Event, Integer> where = qb.where();
			where.eq("vehicleId", vehicleId);
			where.and().eq("diagnosticMalfunctionCode", diagnosticMalfunctionCode);
			where
				.and()
				.eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE);
			where.and().
				in("code", ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE,
										ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE);
			where.and().isNotNull("datetime");
			qb.orderByRaw(DATE_TIME + "datetime" + DESC);
			return qb.queryForFirst();
		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getLastDiagnosticEventForVehicle by vehicleId");
			return null;
		}
	}

	/**
	 * Returns the latest DIAGNOSTIC event for driver ID, vehicle ID, and diagnostic malfunction code,
	 * which is younger than 24 hours
	 */
	public Event getLast24hDiagnosticEventForDriverVehicle(int driverId, int vehicleId, char diagnosticMalfunctionCode) {
		// The 24-hour window is measured from timeProvider's current UTC time and is strict: an
		// event exactly 24 hours old is excluded.
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		try {
			Where<Event, Integer> where = qb.where();
			where.eq("driverId", driverId);
			where.and().eq("vehicleId", vehicleId);
			where.and().eq("diagnosticMalfunctionCode", diagnosticMalfunctionCode);
			where.and().eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE);
			where.and().gt("datetime", timeProvider.getCurrentTimeUTC().minusHours(24));
			where.and().in("code", ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE, ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE);
			where.and().isNotNull("datetime");
			qb.orderBy("datetime", false);
			return qb.queryForFirst();
		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getLast24hDiagnosticEventForDriverVehicle by driverId, vehicleId");
			return null;
		}
	}

	/**
	 * Returns the latest DIAGNOSTIC event for driver ID and diagnostic malfunction code,
	 * which is younger than 24 hours
	 */
	public Event getLast24hDiagnosticEventForDriver(int driverId, char diagnosticMalfunctionCode) {
		// Same as the vehicle variant but without the vehicle filter, so events from every vehicle
		// of the driver compete for the newest.
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		try {
			Where<Event, Integer> where = qb.where();
			where.eq("driverId", driverId);
			where.and().eq("diagnosticMalfunctionCode", diagnosticMalfunctionCode);
			where.and().eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE);
			where.and().gt("datetime", timeProvider.getCurrentTimeUTC().minusHours(24));
			where.and().in("code", ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE, ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE);
			where.and().isNotNull("datetime");
			qb.orderBy("datetime", false);
			return qb.queryForFirst();
		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getLast24hDiagnosticEventForDriver by driverId");
			return null;
		}
	}

	/**
	 * Returns list of Events of the last 30 days for a driver id
	 */
	public List<Event> get30DaysOfEvents(int driverId) {
		// BETWEEN includes both ends, so the window runs from exactly 30 days before now up to
		// now, oldest first.
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();
		DateTime today = timeProvider.getCurrentTimeUTC();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("driverId", driverId);
			eventWhere.and().between("datetime", today.minusDays(30), today);
			eventWhere.and().isNotNull("datetime");
			qbDriver.orderByRaw(DATE_TIME + "datetime" + ASC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.get30DaysOfEvents");
		}

		return eventList;
	}

	/**
	 * Returns the events between a specified time range,
	 * ordered by datetime asc
	 */
	public List<Event> getEventsInTimeRange(int driverId, long startTime, long endTime) {
		ArrayList<Event> eventList = new ArrayList<>();
		// Only used through withMillis, which turns the epoch-millisecond bounds into DateTimes
		// carrying the current time's zone.
		DateTime today = timeProvider.getCurrentTimeUTC();

		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("driverId", driverId);
			// Both bounds are inclusive; an endTime earlier than startTime matches nothing.
			eventWhere.and().between("datetime", today.withMillis(startTime), today.withMillis(endTime));
			eventWhere.and().isNotNull("datetime");
			qbDriver.orderByRaw(DATE_TIME + "datetime" + ASC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEventsInTimeRange");
		}

		return eventList;
	}

	/**
	 * Returns the latest event for a driver
	 */
	public Event getMostRecentEvent(int driverId) throws SQLException {
		// Rows with a null datetime are skipped so they cannot sort ahead of dated rows.
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		Where<Event, Integer> where = qb.where();
		where.eq("driverId", driverId);
		where.and().isNotNull("datetime");
		qb.orderBy("datetime", false);
		qb.limit(1L);
		List<Event> result = eventDao.query(qb.prepare());
		// An empty result gives null rather than an exception.
		return result.stream()
				.findFirst()
				.orElse(null);
	}

	/**
	 * Returns the vehicle diagnostic events between a specified time range,
	 * that have specified vehicle ID and diagnostic malfunction code,
	 * ordered by datetime asc
	 */
	public List<Event> getDiagnosticEventsInTimeRangeByCode(
		int vehicleId,
		char diagnosticMalfunctionCode,
		long startTime,
		long endTime) {
		// startTime and endTime are epoch milliseconds; today supplies only the zone and
		// chronology.
		DateTime today = timeProvider.getCurrentTimeUTC();
		DateTime start = today.withMillis(startTime);
		DateTime end = today.withMillis(endTime);

		Timber.d(
			"Looking for diagnostic events for vehicle: %d, diagnostic malfunction code: %s, start time: %s, end time: %s",
			vehicleId,
			diagnosticMalfunctionCode,
			start,
			end);

		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		try {
			Where<Event, Integer> where = qb.where();
			where.eq("vehicleId", vehicleId);
			where.and().eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE);
			where.and().eq("diagnosticMalfunctionCode", diagnosticMalfunctionCode);
			where.and().between("datetime", start, end);
			// No SQL ordering is applied; the list is sorted in memory, oldest first.
			List<Event> results = qb.query();
			results.sort((event1, event2) -> event1.getDatetime().compareTo(event2.getDatetime()));

			return results;
		} catch (SQLException e) {
			Timber.e(e);
			// An SQLException yields an empty list, never null.
			return new ArrayList<>();
		}
	}

	/**
	 * The long row count is narrowed to int.
	 */
	public int count() {
		return (int) eventDao.countOf();
	}

	/**
	 * Empties only the event table; co-driver history rows stay.
	 */
	public void clearTable() throws SQLException {
		TableUtils.clearTable(databaseHelper.getConnectionSource(), Event.class);
	}

	/**
	 * A null guid gives null; among matches the highest primaryKey wins, whatever the record
	 * status.
	 */
	public Event getEventByGuid(int accountId, int driverId, String guid) {
		if (guid == null) {
			return null;
		}
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("guid", guid);
			qbDriver.orderBy("primaryKey", false);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEventByGuid");
		}

		return eventList.size() > 0 ? eventList.get(0) : null;
	}

	/**
	 * A null guid returns null rather than an empty list; callers must check for it.
	 */
	public List<Event> getActiveEventsByGuid(int accountId, int driverId, String guid) {
		if (guid == null) {
			return null;
		}
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("guid", guid);
			eventWhere.and().eq("recordStatus", ELDConstants.RECORD_STATUS_ACTIVE);
			qbDriver.orderByRaw(DATE_TIME + "datetime" + ASC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getActiveEventsByGuid");
		}

		return eventList;
	}

	/**
	 * Among active rows with this guid, the one with the latest datetime is returned, or null.
	 */
	public Event getActiveEventByGuid(int accountId, int driverId, String guid) {
		Event event = null;
		if (guid == null) {
			return null;
		}
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("guid", guid);
			eventWhere.and().eq("recordStatus", ELDConstants.RECORD_STATUS_ACTIVE);
			qbDriver.orderByRaw("datetime(datetime) DESC");

			event = eventDao.queryForFirst(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getActiveEventByGuid");
		}

		return event;
	}

	/**
	 * Same lookup as getActiveEventByGuid but for rows whose status is change requested.
	 */
	public Event getProposedEventByGuid(int accountId, int driverId, String guid) {
		Event event = null;
		if (guid == null) {
			return null;
		}
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("guid", guid);
			eventWhere.and().eq("recordStatus", ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED);
			qbDriver.orderByRaw("datetime(datetime) DESC");

			event = eventDao.queryForFirst(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getProposedEventByGuid");
		}

		return event;
	}

	/**
	 * An eventID of 0 returns null without querying; the match must also belong to the given
	 * account and driver.
	 */
	public Event getEventByPrimaryKey(int accountId, int driverId, int eventID) {
		if (eventID == 0) {
			return null;
		}
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("primaryKey", eventID);
			qbDriver.orderByRaw(DATE_TIME + "datetime" + DESC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getEventByPrimaryKey");
		}

		return eventList.size() > 0 ? eventList.get(0) : null;
	}

	/**
	 * Finds the first status event strictly after startTime (epoch milliseconds), earliest first;
	 * zero matches or an error give null.
	 */
	public Event getEventAfterTime(int driverID, long startTime) {
		try {
			QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();
			Where<Event, Integer> driverWhere = qbDriver.where();
			driverWhere.eq("driverId", driverID)
					.and()
					.gt("datetime", timeProvider.getCurrentTimeUTC().withMillis(startTime))
					.and()
					.eq("type", ELDConstants.STATUS_EVENT_TYPE);
			qbDriver.orderByRaw(DATE_TIME + "datetime" + ASC);
			qbDriver.limit(1l);

			ArrayList<Event> eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());
			return eventList.size() == 1 ? eventList.get(0) : null;
		} catch (SQLException sqle) {
			Timber.e(sqle, "EventDbAccessor: getEventAfterTime: %d %d", startTime, driverID);
			return null;
		}
	}

	/**
	 * A null recordStatus drops the status filter, so every status is returned, newest primaryKey
	 * first.
	 */
	public List<Event> getAllEventsByEntityId(long entityId, Integer recordStatus) {
		List<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("entityId", entityId);

			if (recordStatus != null) {
				eventWhere.and().eq("recordStatus", recordStatus);
			}

			qbDriver.orderBy("primaryKey", false);

			eventList = eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getAllEventsByEntityId");
		}

		return eventList;
	}

	/**
	 * All power events of the entity, newest primaryKey first, regardless of record status.
	 */
	public List<Event> getAllPowerEventsByEntityId(long entityId) {
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("entityId", entityId);
			eventWhere.and().eq("type", ELDConstants.POWER_EVENT_TYPE);

			qbDriver.orderBy("primaryKey", false);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getAllPowerEventsByEntityId");
		}

		return eventList;
	}

	public void updateEventsForPendingUnidentifiedMiles(List<Event> updatedEvents) {

		try {
			Set<Object> entityIds = new HashSet<>();
			// These changes are made to the caller's objects before the transaction starts, so
			// they stay even if the transaction rolls back.
			for (Event event : updatedEvents) {
				event.setReadySyncTime(null);
				event.setUnidentifiedMilesType(1);
				// The set removes repeated entity ids before they are used in the IN clause.
				entityIds.add(event.getEntityId());
			}

			TransactionManager.callInTransaction(
				databaseHelper.getConnectionSource(),
				() -> {

					// Delete the old records of these entities
					DeleteBuilder<Event, Integer> db = eventDao.deleteBuilder();
					// Only active and change-requested rows of these entities are removed; rows
					// with other statuses remain and can still match saveEvent's lookup by server
					// id.
					db.where().in("entityId", entityIds)
						.and()
						.in("recordStatus",
							ELDConstants.RECORD_STATUS_ACTIVE,
							ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED);
					db.delete();

					// Save the updated records
					for (Event event : updatedEvents) {
						// Rows deleted above no longer match in saveEvent, so they are inserted
						// afresh; events with id 0 are skipped by saveEvent and so are not written
						// back.
						saveEvent(event);
					}
					return null;
				});

		} catch (SQLException e) {
			Timber.e(e, "updateEventsForPendingUnidentifiedMiles");
		}
	}

	/**
	 * Entity ids are passed as strings here, unlike the long entityId taken by the query methods.
	 */
	public void deleteEventsForHandledUnidentifiedMiles(List<String> entityIds) {
		try {
			DeleteBuilder<Event, Integer> db = eventDao.deleteBuilder();

			// Delete the unproposed and proposed records of these entities
			Where<Event, Integer> where = db.where();
			where.and(
					where.in("entityId", entityIds),
					where.or(
						where.eq("driverId", Event.UN_PROPOSED_UNIDENTIFIED_MILE_EVENT_DRIVER_ID),
						where.eq("recordStatus", ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED))
			);
			db.delete();

		} catch (SQLException e) {
			Timber.e(e, "deleteEventsForReslovedUnidentifiedMiles");
		}
	}

	/**
	 * Every record status is returned, newest primaryKey first; a null guid gives null.
	 */
	public List<Event> getAllEventsByGuid(int accountId, int driverId, String guid) {
		if (guid == null) {
			return null;
		}
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("guid", guid);
			qbDriver.orderBy("primaryKey", false);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getAllEventsByGuid");
		}

		return eventList;
	}

	/**
	 * Only rows with unidentifiedMilesType 1, the value set by
	 * updateEventsForPendingUnidentifiedMiles, ordered by sequenceId ascending; a null
	 * recordStatus means any status.
	 */
	public List<Event> getUnidentifiedMilesEvents(long entityId, Integer recordStatus) {
		List<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("entityId", entityId);
			eventWhere.and().eq("unidentifiedMilesType", 1);

			if (recordStatus != null) {
				eventWhere.and().eq("recordStatus", recordStatus);
			}

			qbDriver.orderBy("sequenceId", true);

			eventList = eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "getUnidentifiedMilesEvents");
		}

		return eventList;
	}

	public Event getCertificationEventByDate(int accountId, int driverId, String certificationDate) {
		if (certificationDate == null) {
			return null;
		}

		// Only values containing "T" are accepted; anything else is logged and yields null.
		if (certificationDate.contains("T")) {
			// Keeps the part before the first "T" as a prefix pattern: "abcTxyz" becomes "abc%",
			// matching any stored certificationDate that starts with "abc".
			String likeDate = certificationDate.substring(0, certificationDate.indexOf("T")) + "%";
			ArrayList<Event> eventList = new ArrayList<>();
			QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

			try {
				Where<Event, Integer> eventWhere = qbDriver.where();
				eventWhere.eq("accountId", accountId);
				eventWhere.and().eq("driverId", driverId);
				eventWhere.and().like("certificationDate", likeDate);
				qbDriver.orderBy("primaryKey", false);

				eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

			} catch (SQLException e) {
				Timber.e(e, "DatabaseHelper.getCertificationEventByDate");
			}

			return eventList.size() > 0 ? eventList.get(0) : null;
		}

		Timber.e("DatabaseHelper.getCertificationEventByDate : Incorrect Date format for certificationDate");
		return null;

	}

	public Event getLastPowerUpEvent(int accountId, int driverId) {
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			// The two power-up codes form one OR group that the account, driver and type filters
			// are then ANDed onto.
			eventWhere.eq("code", ELDConstants.POWER_UP_CONVENTIONAL_EVENT_CODE)
					.or()
					.eq("code", ELDConstants.POWER_UP_REDUCED_EVENT_CODE);
			eventWhere.and().eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("type", ELDConstants.POWER_EVENT_TYPE);
			qbDriver.orderByRaw(DATE_TIME + "datetime" + DESC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());
		} catch (SQLException e) {
			Timber.e(e);
		}

		return eventList.isEmpty() ? null : eventList.get(0);
	}

	public Event getLastPowerEvent(Integer vehicleId) {
		Event event = null;
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();

		try {
			Where<Event, Integer> where = qb.where();

			// A null vehicleId drops the vehicle filter, so the latest power event of any vehicle
			// is returned; the trailing and() readies the next clause.
			if (vehicleId != null) {
				where.eq("vehicleId", vehicleId).and();
			}

			where.eq("type", ELDConstants.POWER_EVENT_TYPE);
			qb.orderByRaw(DATE_TIME + "datetime" + DESC);

			event = eventDao.queryForFirst(qb.prepare());
		} catch (SQLException e) {
			Timber.e(e);
		}

		return event;
	}

	public Event getLastAutoVehicleEvent(Integer vehicleId) {
		Event event = null;
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();

		try {
			Where<Event, Integer> where = qb.where();

			if (vehicleId != null) {
				where.eq("vehicleId", vehicleId).and();
			}

			where.eq("recordOrigin", ELDConstants.AUTOMATICALLY_RECORDED_ORIGIN);
			qb.orderByRaw(DATE_TIME + "datetime" + DESC);

			event = eventDao.queryForFirst(qb.prepare());
		} catch (SQLException e) {
			Timber.e(e);
		}

		return event;
	}

	public Event getLastMalfunctionEvent(int accountId, int driverId, char diagnosticMalfunctionCode) {
		ArrayList<Event> eventList = new ArrayList<>();
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventWhere.and().eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE);
			// The code is compared as a one-character string here, while the other diagnostic
			// queries pass the char itself.
			eventWhere.and().eq("diagnosticMalfunctionCode", String.valueOf(diagnosticMalfunctionCode));
			qbDriver.orderByRaw(DATE_TIME + "datetime" + DESC);

			eventList = (ArrayList<Event>) eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.getLastMalfunctionEvent");
		}

		return eventList.size() > 0 ? eventList.get(0) : null;
	}

	/**
	 * Only malfunction logged or cleared codes strictly later than gpsCoordinateTime count; the
	 * latest by datetime() is returned, or null.
	 */
	public Event getLastMalfunctionEventForVehicle(int vehicleId, char diagnosticMalfunctionCode, DateTime gpsCoordinateTime) {
		QueryBuilder<Event, Integer> qb = eventDao.queryBuilder();
		try {
			Where<Event, Integer> where = qb.where();
			where.eq("vehicleId", vehicleId).and()
				.eq("type", ELDConstants.DIAGNOSTIC_EVENT_TYPE).and()
				.in("code", ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE, ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE).and()
				.eq("diagnosticMalfunctionCode", diagnosticMalfunctionCode).and()
				.gt("datetime", gpsCoordinateTime);
			qb.orderByRaw(DATE_TIME + "datetime" + DESC);
			return qb.queryForFirst();
		} catch (SQLException e) {
			Timber.e(e);
			return null;
		}
	}

	public boolean hasEventForProposal(int accountId, int driverId, Proposal proposal) {
		List<Event> eventList;
		QueryBuilder<Event, Integer> qbDriver = eventDao.queryBuilder();

		try {
			Where<Event, Integer> eventWhere = qbDriver.where();
			eventWhere.eq("recordOrigin", ELDConstants.OTHER_DRIVER_RECORDED_ORIGIN);
			eventWhere.and().eq("recordStatus", ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED);
			// ORMLite chains clauses left to right, so this or() pairs the entityId test with the
			// whole preceding conjunction, and the account and driver filters then apply to that
			// result.
			eventWhere
				.and()
				.eq("guid", proposal.getGuid())
				.or()
				.eq("entityId", proposal.getId());
			eventWhere.and().eq("accountId", accountId);
			eventWhere.and().eq("driverId", driverId);
			eventList = eventDao.query(qbDriver.prepare());

		} catch (SQLException e) {
			Timber.e(e, "DatabaseHelper.hasEventForProposal");
			// An SQLException reports false, the same as no match.
			return false;
		}

		return eventList.size() > 0;
	}

	/**
	 * A new adapter is built on each call; it shares eventDao with this accessor.
	 */
	public SynchronizableDataDataSource<Event> asSynchronizableDataDataSource() {
		return new EventSynchronizableDataDataSource(eventDao);
	}

	/**
	 * Non-static so it can reach the outer eventDao and getCoDriversEventHistory.
	 */
	private class EventSynchronizableDataDataSource extends SynchronizableDataDataSourceDaoImpl<Event, Integer> {

		EventSynchronizableDataDataSource(RuntimeExceptionDao<Event, Integer> dao) {
			super(dao);
		}

		@Override
		public void updateSyncItem(Event item, DateTime syncedTime) {

			try {

				// Reloads the stored row by local primaryKey; if it has been deleted meanwhile,
				// nothing is done.
				Event event = eventDao.queryForId(item.getPrimaryKey());
				if (event == null) {
					return;
				}

				// Copies the server id from the synced item onto the stored row.
				event.setId(item.getId());

				// A differing readySyncTime means the stored row changed after the item was read,
				// so only the new id is written and the base synced handling is skipped; otherwise
				// the stored row goes to the base implementation.
				if (!Objects.equals(item.getReadySyncTime(), event.getReadySyncTime())) {
					eventDao.update(event);
				} else {
					super.updateSyncItem(event, syncedTime);
				}

			} catch (Exception e) {
				Timber.e(e, "updateSyncItem");
			}
		}

		@Override
		public Event getNextUnsyncedItem() {
			try {
				// The query comes from the base class; a found event gets its co-driver history
				// attached so the sync payload includes it, and any exception yields null.
				Event event = createUnsyncedItemQueryBuilder().queryForFirst();
				if (event != null) {
					event.setCoDriverEventHistoryList(getCoDriversEventHistory(event));
				}
				return event;
			} catch (Exception e) {
				Timber.e(e, "getNextUnsyncedItem");
				return null;
			}
		}
	}
}
