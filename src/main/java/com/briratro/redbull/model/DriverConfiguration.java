/*
 * Wraps a driver's configuration detail and timezone list as one Gson-mapped object. It pushes
 * shared values, such as the driver id and paired IMEI, down into the detail and into each
 * timezone.
 */
package com.briratro.redbull.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class DriverConfiguration {

  @Expose
  private DriverConfigurationDetail configuration;

  @Expose
  private ArrayList<DriverTimezone> timezones = new ArrayList<DriverTimezone>();

  public DriverConfiguration() {
  }

  public DriverConfigurationDetail getConfiguration() {
    return configuration;
  }

  public void setConfiguration(DriverConfigurationDetail configuration) {
    this.configuration = configuration;
  }

  public ArrayList<DriverTimezone> getTimezones() {
    return timezones;
  }

  public void setTimezones(ArrayList<DriverTimezone> timezones) {
    this.timezones = timezones;
  }

  /**
   * Writes the same id into the detail and every timezone. A null configuration throws
   * NullPointerException before any timezone is changed.
   */
  public void setDriverId(int driverId) {
    configuration.setDriverId(driverId);
    for (DriverTimezone timezone : timezones) {
      timezone.setDriverId(driverId);
    }
  }

  public long getPairedImei() {
    return configuration.getPairedIMEI();
  }

  public void setPairedImei(long pairedImei) {
    configuration.setPairedIMEI(pairedImei);
  }

  @Override
  public String toString() {
    // The result is the detail's text, a newline, and then each timezone's text appended with no
    // separator.
    String toString = getConfiguration().toString() + "\n";
    for (DriverTimezone configuration : timezones) {
      toString += configuration.toString();
    }
    return toString;
  }
}
