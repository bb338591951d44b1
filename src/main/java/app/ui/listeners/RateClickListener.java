/*
 * Click listener for the rate button: it hands its activity to MainActivity.callRateApp, which
 * opens the app's store page with an ACTION_VIEW intent.
 */
package app.ui.listeners;

import android.view.View;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click only calls callRateApp. The clicked view is not used.
        MainActivity.callRateApp(this.activity);
    }
}
