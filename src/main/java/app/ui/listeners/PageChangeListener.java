/*
 * Speaks the tip for whichever page the pager settles on by passing the new index to the main
 * activity; scroll progress and scroll state changes are ignored.
 */
package app.ui.listeners;

import android.support.v4.view.ViewPager;

import com.ralvono.ilyasapps.numberspellings.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        MainActivity.speakTipAt(this.activity, index);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
