/*
 * Keeps the child views of one driver-detail list row so a RecyclerView adapter can fill them
 * without repeated lookups. The constructor finds the title, avatar, name, state and two buttons
 * by id once. The text and image setters then write into those views, while the button and view
 * setters only swap the stored reference.
 */
package com.briratro.redbull.ui.dashboard.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;

public class DriverDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView sectionTitle;
    public ImageView driverAvatar;
    public TextView driverName;
    public TextView driverState;
    public AppCompatButton driverSwitchButton;
    public AppCompatButton driverLogoutButton;
    public View view;

    /**
     * The casts assume each id names a widget of that type in the layout; otherwise a
     * ClassCastException is thrown. An id missing from the layout leaves its field null, and the
     * matching setter will then throw.
     */
    public DriverDetailViewHolder(View v) {
        super(v);

        sectionTitle = (TextView)v.findViewById(R.id.section_title);
        driverAvatar = (ImageView)v.findViewById(R.id.driver_detail_avatar);
        driverName = (TextView)v.findViewById(R.id.driver_name);
        driverState = (TextView)v.findViewById(R.id.driver_state);
        driverSwitchButton = (AppCompatButton)v.findViewById(R.id.driver_switch_button);
        driverLogoutButton = (AppCompatButton)v.findViewById(R.id.driver_logout_button);
        // getRootView() walks up from v as it is attached right now, so when v has no parent this
        // is v itself.
        view = v.getRootView();
    }

    public TextView getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle.setText(sectionTitle);
    }

    public ImageView getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(Drawable driverAvatar) {
        this.driverAvatar.setImageDrawable(driverAvatar);
    }

    public TextView getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName.setText(driverName);
    }

    public TextView getDriverState() {
        return driverState;
    }

    public void setDriverState(String driverState) {
        this.driverState.setText(driverState);
    }

    /**
     * The return type is TextView, which AppCompatButton extends, so callers that need button
     * methods must cast.
     */
    public TextView getDriverSwitchButton() {
        return driverSwitchButton;
    }

    /**
     * Changes only the field. The button shown in the row, and any listener already set on it,
     * stay as they were.
     */
    public void setDriverSwitchButton(AppCompatButton driverSwitchButton) {
        this.driverSwitchButton = driverSwitchButton;
    }

    public TextView getDriverLogoutButton() {
        return driverLogoutButton;
    }

    public void setDriverLogoutButton(AppCompatButton driverLogoutButton) {
        this.driverLogoutButton = driverLogoutButton;
    }

    public View getView() { return view;}

    /**
     * Replaces only the stored reference; itemView from the ViewHolder is unaffected.
     */
    public void setView(View view) {
        this.view = view;
    }
}
