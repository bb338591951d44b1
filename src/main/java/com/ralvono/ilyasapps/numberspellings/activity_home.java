/*
 * Home screen with ten range buttons, each given a listener that holds this activity.
 * launchCounting starts MainActivity with the chosen CountingType as a serializable extra under
 * MainActivity.COUNTING_TYPE, which MainActivity's onCreate needs in order not to throw. The tests
 * expect the buttons, from Ten to Hundred, to map in order to the CountingType values.
 */
package com.ralvono.ilyasapps.numberspellings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.speech.ads.CountingType;
import app.ui.listeners.EightyClickListener;
import app.ui.listeners.FiftyClickListener;
import app.ui.listeners.FortyClickListener;
import app.ui.listeners.HundredClickListener;
import app.ui.listeners.NinetyClickListener;
import app.ui.listeners.SeventyClickListener;
import app.ui.listeners.SixtyClickListener;
import app.ui.listeners.TenClickListener;
import app.ui.listeners.ThirtyClickListener;
import app.ui.listeners.TwentyClickListener;

public class activity_home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Button order follows CountingType order; AppTest walks its button array and values()
        // with the same index.
        findViewById(R.id.buttonTen).setOnClickListener(new TenClickListener(this));
        findViewById(R.id.buttonTwenty).setOnClickListener(new TwentyClickListener(this));
        findViewById(R.id.buttonThirty).setOnClickListener(new ThirtyClickListener(this));
        findViewById(R.id.buttonForty).setOnClickListener(new FortyClickListener(this));
        findViewById(R.id.buttonFifty).setOnClickListener(new FiftyClickListener(this));
        findViewById(R.id.buttonSixty).setOnClickListener(new SixtyClickListener(this));
        findViewById(R.id.buttonSeventy).setOnClickListener(new SeventyClickListener(this));
        findViewById(R.id.buttonEighty).setOnClickListener(new EightyClickListener(this));
        findViewById(R.id.buttonNinety).setOnClickListener(new NinetyClickListener(this));
        findViewById(R.id.buttonHundred).setOnClickListener(new HundredClickListener(this));
    }

    /**
     * Static, so the listeners can call it with the activity they hold; the enum is put as a
     * Serializable extra.
     */
    public static void launchCounting(activity_home activity, CountingType type) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(MainActivity.COUNTING_TYPE, type);
        activity.startActivity(intent);
    }
}
