/*
 * Marks each touch as handled so the view it is attached to swallows it; the constructor's
 * activity argument is not kept.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

// Consumes every touch event
public class TouchConsumer implements View.OnTouchListener {
    public TouchConsumer(MainActivity activity){

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
