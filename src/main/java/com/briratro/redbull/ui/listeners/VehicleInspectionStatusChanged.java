/*
 * Callbacks for inspection progress: all-verified state, defects added or removed, checked-item
 * count, and showing details.
 */
package com.briratro.redbull.ui.listeners;

public interface VehicleInspectionStatusChanged {
    public void allVerified(boolean allChecked);
    public void hasDefect(String defect, int numberOfDefects);
    public void removeDefect(String defect);
    public void setNumberOfCheckedItems(int numberOfDefects);
    public void showDetails();
}
