/*
 * Stores and lists Assignment rows through an OrmLite RuntimeExceptionDao taken from the shared
 * database helper; unlike the alert accessor, none of its methods are synchronized.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.model.Assignment;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AssignmentDbAccessor {
    private final DatabaseHelper databaseHelper;
    private final RuntimeExceptionDao<Assignment, Integer> assignmentDao;

    @Inject
    public AssignmentDbAccessor() {
        this.databaseHelper = DatabaseHelperManager.getHelper();
        this.assignmentDao = databaseHelper.getAssignmentDao();
    }

    public void saveAssignment(Assignment assignment) {
        // A null assignment is ignored; otherwise createOrUpdate inserts a new row or overwrites
        // the one with the same id.
        if (assignment == null)
            return;

        assignmentDao.createOrUpdate(assignment);
    }

    public ArrayList<Assignment> getAssignments() {
        return (ArrayList<Assignment>) assignmentDao.queryForAll();
    }

    public int count() {
        return (int) assignmentDao.countOf();
    }

    /**
     * Deletes all Assignment rows and lets a SQLException reach the caller.
     */
    public void clearTable() throws SQLException {
        TableUtils.clearTable(databaseHelper.getConnectionSource(), Assignment.class);
    }
}
