/*
 * Click handler that launches Twenty counting on the home activity, ignoring the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import app.speech.ads.CountingType;

import com.ralvono.ilyasapps.numberspellings.activity_home;

public class TwentyClickListener implements View.OnClickListener{
    /**
     * Activity handed to the launcher on each click.
     */
    public final activity_home activity;

    public TwentyClickListener(activity_home activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity_home.launchCounting(this.activity, CountingType.Twenty);
    }
}
