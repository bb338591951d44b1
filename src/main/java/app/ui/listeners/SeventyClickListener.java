/*
 * Click handler that launches counting in Seventy mode on the home activity; the clicked view is
 * ignored.
 */
package app.ui.listeners;

import android.view.View;

import app.speech.ads.CountingType;

import com.ralvono.ilyasapps.numberspellings.activity_home;

public class SeventyClickListener implements View.OnClickListener{
    /**
     * Activity passed to the launcher on each click.
     */
    public final activity_home activity;

    public SeventyClickListener(activity_home activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       activity_home.launchCounting(this.activity, CountingType.Seventy);
    }
}
