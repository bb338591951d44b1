// Stand-in for the ad service's banner view: an ad service is not rebuilt here.
package thirdparty.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
