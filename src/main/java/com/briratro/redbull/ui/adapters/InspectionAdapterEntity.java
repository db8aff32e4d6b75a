/*
 * A mutable checklist row: the id and title are fixed at construction, while the defect and
 * checked flags change through their setters.
 */
package com.briratro.redbull.ui.adapters;

/**
 * One row of the vehicle inspection checklist: its 1-based item id, title and switch states.
 */
public class InspectionAdapterEntity {
    private final int id;
    private final String title;
    /**
     * Both flags start as false until a setter changes them.
     */
    private boolean hasDefect;
    private boolean isChecked;

    public InspectionAdapterEntity(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDefect() {
        return hasDefect;
    }

    public void setHasDefect(boolean hasDefect) {
        this.hasDefect = hasDefect;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
