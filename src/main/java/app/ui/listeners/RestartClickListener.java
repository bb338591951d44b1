/*
 * Click listener for the restart button: it sets the activity's page index and repeat count back
 * to zero, so counting starts again from the first number.
 */
package app.ui.listeners;

import android.view.View;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class RestartClickListener implements View.OnClickListener {

   public final MainActivity activity;

   public RestartClickListener(MainActivity activity){
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A click only resets the activity's counters. The clicked view is not used.
      MainActivity.resetCounters(this.activity);
   }
}
