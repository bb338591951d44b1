/*
 * A Runnable that MainActivity posts to its main-thread handler, so the ad loads after onCreate
 * returns, into the view that getAdView finds.
 */
package app.ui.listeners;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class AdLoadRunnable implements Runnable {

    public final MainActivity activity;

    public AdLoadRunnable(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void run() {
        // Each run asks the ad manager to load an ad into the activity's ad view.
        activity.adManager.loadAd(MainActivity.getAdView(this.activity));
    }
}
