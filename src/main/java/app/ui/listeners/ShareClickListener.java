/*
 * Click listener for the share button: shareTips sends every number with its spelling as plain
 * text through a chooser.
 */
package app.ui.listeners;

import android.view.View;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click only shares the tips. The clicked view is not used.
        this.activity.shareTips();
    }
}
