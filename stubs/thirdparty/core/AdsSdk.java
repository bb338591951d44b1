// Stand-in for the ad service's SDK: an ad service is not rebuilt here. No network.
package thirdparty.core;

import android.content.Context;

import thirdparty.kit.InitListener;

public class AdsSdk {
    private static boolean ready = false;

    public static boolean isReady() {
        return ready;
    }

    public static void init(Context context, InitListener listener) {
        ready = true;
    }
}
