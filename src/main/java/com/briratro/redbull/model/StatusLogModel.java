package com.briratro.redbull.model;

/**
 * One row of the status log in an ELD report, already formatted as text. Built either from an
 * event (time, location, odometer, engine hours, event type, origin; the inspector's PDF) or from
 * a status change (time, status, location, remark; the driver's PDF).
 */
public class StatusLogModel {

    private final String time;
    private String status;
    private final String location;
    private String remark;
    private String odometer;
    private String engHours;
    private String eventType;
    private String origin;

    public StatusLogModel(String time, String location, String odometer, String engHours,
                          String eventType, String origin) {
        this.time = time;
        this.location = location;
        this.odometer = odometer;
        this.engHours = engHours;
        this.eventType = eventType;
        this.origin = origin;
    }

    public StatusLogModel(String time, String status, String location, String remark) {
        this.time = time;
        this.status = status;
        this.location = location;
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getLocation() {
        return location;
    }

    public String getRemark() {
        return remark;
    }

    public String getOdometer() {
        return odometer;
    }

    public String getEngHours() {
        return engHours;
    }

    public String getEventType() {
        return eventType;
    }

    public String getOrigin() {
        return origin;
    }
}
