/*
 * Recomputes the activity's delay on every seek bar change, whether or not the user made it, and
 * shows a speed label when progress falls in one of three bands.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import app.common.base.core.support.util.Utils;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SpeedSeekListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity.updateDelay(activity);

        // Values in the gaps between bands show nothing; for example 50 shows Low, 1500 shows
        // Medium, 2800 shows High and 1000 shows no message.
        if(progress < 100) {
           Utils.showMessage(activity.context, "Low Speed");
        } else if(progress > 1400 && progress < 1600) {
           Utils.showMessage(activity.context, "Medium Speed");
        } else if(progress > 2500 && progress <= 3000) {
           Utils.showMessage(activity.context, "High Speed");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
