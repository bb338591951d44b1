/*
 * Application subclass whose onCreate runs once per process before any activity starts, creating a
 * shared Speaker in a static field and starting the ad SDKs.
 */
package com.ralvono.ilyasapps.numberspellings.Helper;

import android.app.Application;

import thirdparty.kit.InitListener;
import thirdparty.ads.AdsInitializer;
import app.speech.ads.Speaker;

import thirdparty.core.AdsSdk;

import com.ralvono.ilyasapps.numberspellings.R;

public class MyApplication extends Application {
    /**
     * Static, so reachable anywhere without a Context, but null until onCreate runs.
     */
    public static Speaker sharedSpeaker;
    public static int sharedCounter = 0;
    @Override
    public void onCreate() {
        super.onCreate();

        sharedSpeaker = new Speaker(this);
        // Initialise the SDK only once per process
        if (!AdsSdk.isReady()) {
            AdsSdk.init(this, new InitListener());
        }

        // Runs outside the readiness check above, passing the app id from string resources.
        AdsInitializer.getInstance().initialize(this, getResources().getString(R.string.admob_app_id), null);
    }
}
