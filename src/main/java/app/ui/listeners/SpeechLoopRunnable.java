/*
 * Self-rescheduling slideshow step: each run moves the pager to the activity's page index and
 * advances it only while the speaker is idle and ready; otherwise it just waits another
 * delayMillis on the resume handler. Unless an exception is thrown, every run posts itself again.
 */
package app.ui.listeners;

import android.support.v4.view.ViewPager;

import app.common.base.core.support.util.Utils;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class SpeechLoopRunnable implements Runnable {

    public final MainActivity activity;

    public SpeechLoopRunnable(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // First check if something is being spoken or not.
            // If already speaking, then add more delay
            Utils.logMessage(activity.tag, activity.delayMillis+" sound delay");

            // If speech is in progress or the speaker is not ready, control goes to the else
            // branch, which only reposts.
            if((!activity.speaker.textToSpeech.isSpeaking())
               && activity.speaker.ready){

                Utils.logMessage(activity.tag, "is not speaking");
                ViewPager myPager = MainActivity.getViewPager(this.activity);

                int pageIndex = MainActivity.getPageIndex(this.activity);
                myPager.setCurrentItem(pageIndex, true);

                // The first idle run, at repeat count 0, speaks tip 0 and returns without
                // advancing, so the next idle run shows the same page again.
                if (MainActivity.getRepeatCount(this.activity) == 0) {
                    MainActivity.speakTipAt(this.activity, 0);
                    MainActivity.nextRepeatCount(this.activity);

                    MainActivity.getResumeHandler(this.activity).postDelayed(this, activity.delayMillis);

                    return;
                }

                // Rescheduled before advancing, so the next run reads the updated index.
                MainActivity.getResumeHandler(this.activity).postDelayed(this, activity.delayMillis);

                // The index wraps to 0 when it is the adapter's last page, and otherwise
                // advances by one.
                if (MainActivity.getAdapter(this.activity).getCount() - 1 == MainActivity.getPageIndex(this.activity)) {
                    // Example with 5 pages: index 4 resets here to 0, while index 2 moves to 3 in
                    // the else branch.
                    MainActivity.setPageIndex(this.activity, 0);
                } else {
                    MainActivity.nextPageIndex(this.activity);
                }
            } else {
                Utils.logMessage(activity.tag, "IS SPEAKING");

               MainActivity.getResumeHandler(this.activity).postDelayed(this, activity.delayMillis);
            }

        } catch(Exception exception){
            Utils.logError(activity.tag, exception);
        }
    }
}
