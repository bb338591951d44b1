// Stand-in for the ad service's initializer: an ad service is not rebuilt here. No network.
package thirdparty.ads;

import android.content.Context;

import thirdparty.kit.InitListener;

public class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, InitListener listener) {
        // Nothing to set up: the stand-in shows placeholder banners only.
    }
}
