/*
 * Static logging and toast helpers: errors go to Log.e with their stack trace, messages to Log.d,
 * and button events to Log.i with the given name as the tag.
 */
package app.common.base.core.support.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.speech.ads.ButtonEvents;

public class Utils {

    public static void logError(String tag, Exception exception) {
        // A null exception throws NullPointerException here, at toString.
        Log.e(tag, exception.toString(), exception);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // There is no analytics service: the event is only logged.
    public static void logEvent(String name, ButtonEvents event) {
        Log.i(name, event.name());
    }
}
