package app.ui.listeners;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class AdvanceRunnable implements Runnable {

    public final MainActivity activity;

    public AdvanceRunnable(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void run() {
        // Each run asks the ad manager to load an ad into the activity's ad view.
        activity.adManager.loadAd(MainActivity.getAdView(this.activity));
    }
}
