// Stand-in for the ad service's ad manager: an ad service is not rebuilt here. No network:
// loading fills the view with a plain placeholder banner.
package thirdparty.ads;

import android.graphics.Color;
import android.view.Gravity;

public class AdManager {
    public void loadAd(AdView adView) {
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setTextColor(Color.WHITE);
        adView.setGravity(Gravity.CENTER);
        adView.setText("Ad");
    }
}
