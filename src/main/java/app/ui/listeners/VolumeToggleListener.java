/*
 * Toggles speech on click, swapping the speaker icon and setting the delay to 3000 when turning
 * speech off or 1000 when turning it on, then logs the click and recomputes the delay.
 */
package app.ui.listeners;

import android.view.View;

import app.common.base.core.support.util.Utils;
import app.speech.ads.ButtonEvents;

import com.ralvono.ilyasapps.numberspellings.MainActivity;
import com.ralvono.ilyasapps.numberspellings.R;

public class VolumeToggleListener implements View.OnClickListener {
   public final MainActivity activity;

    public VolumeToggleListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       if(this.activity.speechEnabled){
          activity.speakerButton.setImageResource(R.drawable.ic_action_volume_off);
          this.activity.delayMillis = 3000;
       } else {
          activity.speakerButton.setImageResource(R.drawable.ic_action_volume_up);
          this.activity.delayMillis = 1000;
       }

       // Flipped after the branch, which reads the old state: an enabled speaker gets the
       // volume-off icon and the longer delay.
       this.activity.speechEnabled = !this.activity.speechEnabled;
       Utils.logEvent("buttons_click", ButtonEvents.Audio);
       MainActivity.updateDelay(this.activity);
    }

}
