/*
 * Declares one method that accepts an existing LogbookAlarmReceiver for injection.
 */
package com.briratro.redbull.receivers;

public interface LogbookAlarmReceiver_GeneratedInjector {
  void injectLogbookAlarmReceiver(LogbookAlarmReceiver logbookAlarmReceiver);
}
