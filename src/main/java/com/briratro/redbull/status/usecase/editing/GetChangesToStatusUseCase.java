/*
 * Compares two StatusChange records field by field and turns each difference into a localized
 * ChangedValue holding a label, the old text and the new text. getChanges first rewrites null text
 * fields on both inputs to empty strings, which changes the caller's objects in place. It then
 * checks time, status, co-driver, co-driver list, trailer, shipping document, address and remark,
 * in that order, which is also the order of the returned list. Display text comes from app
 * resources, the status selector and the active driver registry.
 */
package com.briratro.redbull.status.usecase.editing;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.R;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.CoDriverHOSHistory;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetChangesToStatusUseCase {

    @Inject
    public GetChangesToStatusUseCase() {
    }

    /**
     * Compare two StatusChanges and return a list of the differences.
     */
    public static ArrayList<GetChangesToStatusUseCase.ChangedValue> getChanges(StatusChange changesFrom, StatusChange changesTo) {
        // If either argument is null the result is an empty list, the same result as for two
        // identical statuses.
        if (changesFrom != null && changesTo != null) {
            // Must run before the string comparisons below, which call equalsIgnoreCase and
            // isEmpty on these fields directly.
            replaceNullsInStatus(changesFrom);
            replaceNullsInStatus(changesTo);

            ArrayList<GetChangesToStatusUseCase.ChangedValue> changes = new ArrayList<>();

            //check time
            if (Math.abs(changesFrom.getStatusDateTimeUtc().getMillis() - changesTo.getStatusDateTimeUtc().getMillis()) > 60000L
                    || changesFrom.getStatusDateTimeUtc().getMinuteOfHour() != changesTo.getStatusDateTimeUtc().getMinuteOfHour()) {
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.date_word)
                        , DateUtils.getDateFormatted(changesFrom.getStatusDateTimeUtc().getMillis())
                        , DateUtils.getDateFormatted(changesTo.getStatusDateTimeUtc().getMillis())
                        , false)
                );

            }

            // check status
            if (changesFrom.getStatusCode() != changesTo.getStatusCode()) {
                // Sub-status is compared only inside this branch, so a change of sub-status alone
                // under the same status code adds no entry.
                String statusFrom = StatusSelectorManager.statusCodeToString(BaseApplication.getAppContext(), changesFrom.getStatusCode());
                String statusTo = StatusSelectorManager.statusCodeToString(BaseApplication.getAppContext(), changesTo.getStatusCode());
                // check sub-status as well
                if (changesFrom.getSubStatusCode() != changesTo.getSubStatusCode()) {
                    statusFrom += " - " + StatusSelectorManager.subStatusCodeToString(BaseApplication.getAppContext(), changesFrom.getSubStatusCode());
                    statusTo += " - " + StatusSelectorManager.subStatusCodeToString(BaseApplication.getAppContext(), changesTo.getSubStatusCode());
                }
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.status_word)
                        , statusFrom
                        , statusTo
                        , false)
                );
            }
            // check co-driver
            if (!getCoDriverName(changesFrom.getCoDriverId()).equalsIgnoreCase(getCoDriverName(changesTo.getCoDriverId()))) {
                // isAdded is true when the old side resolves to the no-co-driver text, that is,
                // when its id was null or 0; names are compared ignoring case, so two ids that
                // resolve to the same name count as unchanged.
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.co_driver)
                        , getCoDriverName(changesFrom.getCoDriverId())
                        , getCoDriverName(changesTo.getCoDriverId())
                        , getCoDriverName(changesFrom.getCoDriverId()).equalsIgnoreCase(BaseApplication.getAppContext().getResources().getString(R.string.no_co_driver)))
                );
            }
            // check co-driver list
            ArrayList<Integer> coDriverListFrom = getCoDriverIds(changesFrom);
            // Both id lists come back sorted, so the same co-drivers in a different order compare
            // equal: [7, 3] against [3, 7] adds no entry, but [3] against [3, 3] does.
            ArrayList<Integer> coDriverListTo = getCoDriverIds(changesTo);
            if (!coDriverListFrom.equals(coDriverListTo)) {
                // The names shown follow each history's stored order rather than the sorted ids,
                // and isAdded is true when the old status had no history entries.
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.co_driver)
                        , getCoDriverNames(changesFrom)
                        , getCoDriverNames(changesTo)
                        , isCoDriverHistoryListEmpty(changesFrom))
                );
            }
            // check trailer
            if (!changesFrom.getTrailerNumber().equalsIgnoreCase(changesTo.getTrailerNumber())) {
                // For trailer, shipping, address and remark, isAdded is true when the old value
                // was empty (or null before the replacement above), and case is ignored, so a
                // change from ab12 to AB12 is not reported.
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.trailer_num)
                        , changesFrom.getTrailerNumber()
                        , changesTo.getTrailerNumber()
                        , changesFrom.getTrailerNumber().isEmpty())
                );
            }
            // check shipping
            if (!changesFrom.getShippingDocNumber().equalsIgnoreCase(changesTo.getShippingDocNumber())) {
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.shipping_doc_num)
                        , changesFrom.getShippingDocNumber()
                        , changesTo.getShippingDocNumber()
                        , changesFrom.getShippingDocNumber().isEmpty())
                );
            }
            // check address
            if (!changesFrom.getAddress().equalsIgnoreCase(changesTo.getAddress())) {
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.address_word)
                        , changesFrom.getAddress()
                        , changesTo.getAddress()
                        , changesFrom.getAddress().isEmpty())
                );
            }
            // check remark
            if (!changesFrom.getRemark().equalsIgnoreCase(changesTo.getRemark())) {
                changes.add(new GetChangesToStatusUseCase.ChangedValue(
                        BaseApplication.getAppContext().getResources().getString(R.string.remark_word)
                        , changesFrom.getRemark()
                        , changesTo.getRemark()
                        , changesFrom.getRemark().isEmpty())
                );
            }

            return changes;
        }
        return new ArrayList<>();
    }

    private static boolean isCoDriverHistoryListEmpty(StatusChange status) {
        return status.getCoDriverHOSHistoryList() == null || status.getCoDriverHOSHistoryList().size() <= 0;
    }

    /**
     * Writes back through setters, so the caller's object ends up with empty strings where it held
     * nulls; other fields are left as they were.
     */
    private static void replaceNullsInStatus(StatusChange status) {
        if (status != null) {
            status.setTrailerNumber(status.getTrailerNumber() == null ? "" : status.getTrailerNumber());
            status.setShippingDocumentNumber(status.getShippingDocNumber() == null ? "" : status.getShippingDocNumber());
            status.setAddress(status.getAddress() == null ? "" : status.getAddress());
            status.setRemark(status.getRemark() == null ? "" : status.getRemark());
        }
    }

    /**
     * A null history gives the joiner an empty list.
     */
    private static String getCoDriverNames(StatusChange status) {
        List<String> coDriverNames = new ArrayList<>();
        List<CoDriverHOSHistory> list = status.getCoDriverHOSHistoryList();
        if (list != null) {
            for (CoDriverHOSHistory c : list) {
                coDriverNames.add(c.getFullName());
            }
        }
        return StringUtils.joinWithCommaAndConjunction(coDriverNames);
    }

    /**
     * Null or 0 maps to the no-co-driver text; an id for which the active driver registry returns
     * an empty name is shown as the number itself, so 42 becomes 42.
     */
    private static String getCoDriverName(Integer coDriverId) {
        if (coDriverId == null || coDriverId == 0) {
            return BaseApplication.getAppContext().getResources().getString(R.string.no_co_driver);
        }
        String name = ActiveDrivers.getInstance().getDriverName(coDriverId);
        if ("".equalsIgnoreCase(name))
            name = String.valueOf(coDriverId);
        return name;
    }

    /**
     * A null history returns an empty list, which compares equal to the result for an empty
     * history.
     */
    private static ArrayList<Integer> getCoDriverIds(StatusChange status) {
        ArrayList<Integer> list = new ArrayList<>();
        List<CoDriverHOSHistory> coDriverList = status.getCoDriverHOSHistoryList();
        if (coDriverList != null) {
            for (CoDriverHOSHistory c : coDriverList) {
                list.add(c.getCoDriverId());
            }
            Collections.sort(list);
        }
        return list;
    }

    /**
     * One reported difference: value is the localized field label, from and to are display text,
     * and isAdded marks a field that had no earlier value, so messages can say added rather than
     * changed.
     */
    public static class ChangedValue {

        String value;
        String from;
        String to;
        boolean isAdded;

        public ChangedValue(String value, String from, String to, boolean isAdded) {
            this.value = value;
            this.from = from;
            this.to = to;
            this.isAdded = isAdded;
        }
    }
}
