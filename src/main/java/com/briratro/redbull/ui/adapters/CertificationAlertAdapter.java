/*
 * Shows one list row per uncertified-log alert, with the alert's date as the title and a status
 * line chosen by how many whole days have passed since the start of the alert's day in the
 * selected driver's timezone. createView inflates the row layout into an AlertViewHolder, which
 * bindView then fills. The Sign and Review buttons hand their data to the listener supplied at
 * construction, which this adapter keeps for its whole life.
 */
package com.briratro.redbull.ui.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.Alert;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.adapters.alerts.BaseAlertAdapter;
import com.briratro.redbull.ui.listeners.UncertifiedAlertListener;
import com.briratro.redbull.ui.models.AlertState;
import com.briratro.redbull.utilities.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

public class CertificationAlertAdapter extends BaseAlertAdapter {

    private final UncertifiedAlertListener uncertifiedAlertListener;

    /**
     * An alert 0 to 7 days old asks the driver to certify, 8 to 12 days old shows a countdown, and
     * 13 or more says to certify immediately.
     */
    private static final int ALERT_CERTIFY_WARNING_LIMIT = 8;
    private static final int ALERT_CERTIFY_MAX_LIMIT = 13;

    public CertificationAlertAdapter(UncertifiedAlertListener uncertifiedAlertListener) {
        this.uncertifiedAlertListener = uncertifiedAlertListener;
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_alert_adapter_item, parent, false);
        return new AlertViewHolder(v);
    }

    @Override
    protected void bindView(Alert alert, RecyclerView.ViewHolder viewHolder) {
        DateTime alertDate = new DateTime(alert.getTimestamp());
        String driverTimezoneName = ActiveDrivers.getInstance().getSelectedTimezone(ActiveDrivers.getInstance()
                .getSelectedDriverId()).getTimezoneName();
        // The alert's age is counted from midnight of its day in the selected driver's timezone,
        // not from the alert's own instant.
        DateTime alertDateInDriverTimezone = DateUtils.getStartOfDay(alertDate, driverTimezoneName);
        // This counts whole days up to now, so an alert from earlier today gives 0.
        int elapsedDays = Days.daysBetween(alertDateInDriverTimezone, new DateTime()).getDays();
        // This value is only shown in the middle branch, where it runs from 5 at 8 days down to 1
        // at 12 days. For example, 10 elapsed days gives 3, which picks the plural form and also
        // fills in the number.
        int unitDaysUntilViolation = ALERT_CERTIFY_MAX_LIMIT - elapsedDays;
        String status;
        if (elapsedDays >= ALERT_CERTIFY_MAX_LIMIT) {
            status = viewHolder.itemView.getContext().getString(R.string.day_sign_warning_certify_immediately);
        } else if (elapsedDays >= ALERT_CERTIFY_WARNING_LIMIT) {
            status = viewHolder.itemView.getContext().getResources().
                    getQuantityString(R.plurals.day_sign_warning_within_n_days, unitDaysUntilViolation, unitDaysUntilViolation);
        } else {
            status = viewHolder.itemView.getContext().getString(R.string.day_sign_warning_please_certify);
        }
        // The displayed date is taken from the alert's instant in the timezone stored for the
        // alert's own driver. This can differ from the selected driver's timezone used above.
        DateTime utcdate = new DateTime(DateTimeZone.UTC);
        utcdate = utcdate.withMillis(alert.getTimestamp());
        TimezoneDbAccessor timezoneDbAccessor = new TimezoneDbAccessor();
        String alertTimezoneName = timezoneDbAccessor.getOneTimeZoneObject(alert.getDriverId()).getTimezoneName();
        String date = DateUtils.getMonthDayYearFromDate(utcdate, alertTimezoneName);
        AlertViewHolder alertViewHolder = (AlertViewHolder) viewHolder;
        alertViewHolder.titleAlert.setText(date);
        alertViewHolder.subTitle.setText(status);
        // Alerts not yet shown get a bold title.
        alertViewHolder.titleAlert.setTypeface(null, alert.wasShown() ? Typeface.NORMAL : Typeface.BOLD);
        // The lambdas capture this alert's values, and rebinding a reused holder replaces both
        // listeners.
        alertViewHolder.sign.setOnClickListener(view -> uncertifiedAlertListener.onSignClick(alertDateInDriverTimezone, date));
        alertViewHolder.review.setOnClickListener(view -> uncertifiedAlertListener.onReviewClick(alert.getTimestamp(), alert.getDriverId()));
    }

    @Override
    public void updateAlertState(String alertId, AlertState alertState) {
        // do nothing
    }

    class AlertViewHolder extends RecyclerView.ViewHolder {
        TextView titleAlert;
        TextView subTitle;
        Button review;
        Button sign;

        AlertViewHolder(View view) {
            super(view);
            titleAlert = view.findViewById(R.id.title_alert);
            subTitle = view.findViewById(R.id.sub_title_alert);
            review = view.findViewById(R.id.review_log_button);
            sign = view.findViewById(R.id.sign_log_button);
        }
    }
}
