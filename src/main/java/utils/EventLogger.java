/*
 * Sends the named event, with no parameters, to App.analytics.
 */
package utils;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.App;

public class EventLogger {
    public static void logEvent(String event) {
        App.analytics.logEvent(event, null);
    }
}
