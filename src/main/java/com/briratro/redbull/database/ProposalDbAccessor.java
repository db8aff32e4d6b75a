package com.briratro.redbull.database;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ProposalDbAccessor {

    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<Proposal, Integer> proposalDao;

    @Inject
    public ProposalDbAccessor() {
        databaseHelper = DatabaseHelperManager.getHelper();
        proposalDao = databaseHelper.getProposalDao();
    }

    //
    // PROPOSAL DATA OPERATIONS
    //

    /**
     * Save a list of proposals in a single transaction
     *
     * @param proposals The list of proposals to save
     */
    public void saveProposals(final List<Proposal> proposals) {

        // Null or empty input returns before any transaction is opened.
        if (proposals == null || proposals.size() == 0) {
            return;
        }

        try {
            // Every save runs in one transaction, so an exception partway through rolls back the
            // proposals already written; the error is then only logged.
            TransactionManager.callInTransaction(databaseHelper.getConnectionSource(),
                    () -> {
                        for (Proposal proposal : proposals) {
                            saveProposal(proposal);
                        }

                        return null;
                    });
        } catch (final SQLException e) {

            Timber.e(e, "Failed to save proposals in transaction");
        }
    }

    /**
     * Saves proposal to the database. If proposal contains primary key, the table row will be
     * updated.
     *
     * @param proposal Proposal to save or update.
     * @return True on success, false on failure.
     */
    public boolean saveProposal(final Proposal proposal) {
        if (proposal == null) {
            return false;
        }

        // Update instead of create if a proposal with the same ID is already stored
        if (checkForDuplicateProposal(proposal.getId())) {
            updateProposal(proposal);
        } else {
            // Reached for a new id, and also when the id is null or empty.
            proposalDao.createOrUpdate(proposal);
        }

        // Always true for a non-null proposal; DAO errors surface as runtime exceptions instead of
        // false.
        return true;
    }

    /**
     * Update a proposal.
     *
     * @param proposal Proposal to update.
     * @return True on success, false if the proposal is null.
     */
    public boolean updateProposal(final Proposal proposal) {
        if (proposal == null) {
            return false;
        }

        Timber.i("Updating proposal %s", proposal);
        // Matches the stored row by the proposal's primary key; the update row count is not
        // checked.
        proposalDao.update(proposal);
        return true;
    }

    /**
     * Gets the proposal from the db.
     *
     * @return Proposal, or null if not found.
     */
    public Proposal getProposal(int proposalId) {
        final QueryBuilder<Proposal, Integer> queryBuilder = proposalDao.queryBuilder();

        try {
            queryBuilder.where().eq("id", proposalId);
            final ArrayList<Proposal> proposalList = (ArrayList<Proposal>) proposalDao.query(queryBuilder.prepare());

            // Exactly one match is required; otherwise, or after a logged failure, null is
            // returned.
            if (proposalList.size() == 1) {
                return proposalList.get(0);
            }
        } catch (SQLException e) {
            Timber.e(e, "Failed to load proposal table in transaction");
        }

        return null;
    }

    /**
     * Checks DB for duplicate proposal.
     *
     * @return true if duplicate proposal, false if it is a new proposal
     */
    private boolean checkForDuplicateProposal(final String proposalId) {
        // A null or empty id is treated as a new proposal.
        if (proposalId == null || proposalId.isEmpty()) {
            return false;
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric id, which escapes through
        // saveProposal.
        return null != getProposal(Integer.valueOf(proposalId));
    }

    /**
     * Get the proposal using a reference string (Client reference or proposal ID)
     *
     * @param reference The string reference to use to find the proposal
     * @return The target proposal
     */
    public Proposal getProposalByReference(final String reference) {
        if (reference == null) {
            return null;
        }

        final QueryBuilder<Proposal, Integer> queryBuilder = proposalDao.queryBuilder();
        try {
            final Where<Proposal, Integer> queryWhere = queryBuilder.where();
            queryWhere.eq("clientId", reference);
            // The same string is compared against both clientId and id; if it matches two
            // different rows, the size check yields null.
            queryWhere.or().eq("id", reference);
            final ArrayList<Proposal> proposalList = (ArrayList<Proposal>) proposalDao.query(queryBuilder.prepare());

            if (proposalList.size() == 1) {
                return proposalList.get(0);
            }

        } catch (SQLException e) {
            Timber.e(e, "Failed to load proposal table in transaction");
        }

        return null;
    }

    public List<Proposal> getProposals(int accountId, int driverId) {
        final QueryBuilder<Proposal, Integer> queryBuilder = proposalDao.queryBuilder();

        try {
            final Where<Proposal, Integer> where = queryBuilder.where();

            where.eq("accountId", accountId);
            where.and();
            where.eq("driverId", driverId);

            // Only proposals whose handled status is unknown (0)
            where.and();
            where.eq("handledStatus", 0);

            return proposalDao.query(queryBuilder.prepare());
        } catch (SQLException sqlException) {
            Timber.e(sqlException, "DatabaseHelper.getProposals");
        }

        // An empty, immutable list is returned when the query fails.
        return Collections.emptyList();
    }

    public int count() {
        // countOf returns a long, narrowed to int here.
        return (int) proposalDao.countOf();
    }

    /**
     * Clears all items from the table.
     *
     * @throws SQLException
     */
    public void clearTable() throws SQLException {
        TableUtils.clearTable(databaseHelper.getConnectionSource(), Proposal.class);
    }

    /**
     * Check the proposal table to see if there is a pending proposal which matches the status change provided
     * @param statusChange The status change to use to check for a duplicate proposal
     * @return True if there is already a pending proposal for the status change
     */
    public boolean hasPendingProposalForStatus(StatusChange statusChange) {
        boolean hasPendingProposal = false;

        final String targetStatusGuid = statusChange.getGuid();

        // A status change with no guid never matches, and no query is run.
        if (targetStatusGuid == null) {
            return false;
        }

        final QueryBuilder<Proposal, Integer> queryBuilder = proposalDao.queryBuilder();

        try {
            // The LIKE pattern has wildcards on both sides, so the guid matches anywhere inside
            // oldHosStatus, not only the whole value.
            final Where<Proposal, Integer> where = queryBuilder.where();
            where.eq("handledStatus", 0);
            where.and().eq("action", 1);
            where.and().eq("proposalType", 1);
            where.and().like("oldHosStatus", "%" + targetStatusGuid + "%");
            final ArrayList<Proposal> proposalList = (ArrayList<Proposal>) proposalDao.query(queryBuilder.prepare());

            if (proposalList.size() > 0) {
                hasPendingProposal = true;
            }
        } catch (SQLException sqlException) {
            Timber.e(sqlException, "DatabaseHelper.getProposalsInTimeRange");
        }

        // Also false when the query fails, after the error is logged.
        return hasPendingProposal;
    }
}
