/*
 * Closes the activity's progress dialog when run; a null dialog is skipped, and any exception is
 * logged with the activity's tag instead of reaching the caller.
 */
package app.ui.listeners;

import app.common.base.core.support.util.Utils;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class DismissRunnable implements Runnable {

    public final MainActivity activity;

    public DismissRunnable(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.hide();
                // Both calls act on the same dialog, and a failure in either is only logged.
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception exception){
            Utils.logError(activity.tag, exception);
        }
    }
}
