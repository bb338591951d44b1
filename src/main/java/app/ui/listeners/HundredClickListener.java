/*
 * Click handler that launches Hundred counting through the home activity; the view argument plays
 * no part.
 */
package app.ui.listeners;

import android.view.View;

import app.speech.ads.CountingType;

import com.ralvono.ilyasapps.numberspellings.activity_home;

public class HundredClickListener implements View.OnClickListener{
    /**
     * Stored activity that each click passes to the launcher.
     */
    public final activity_home activity;

    public HundredClickListener(activity_home activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       activity_home.launchCounting(this.activity, CountingType.Hundred);
    }
}
