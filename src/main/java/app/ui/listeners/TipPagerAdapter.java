/*
 * Pager adapter that builds one slide per tip map, filling a number view from the map's Title
 * entry and a spelling view from its Description entry. Each view is tinted with a colour picked
 * at random from the bg_colors resource array. Slides are added to the container on creation and
 * removed on destroy, and the slide view itself serves as the page key.
 */
package app.ui.listeners;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.base.core.support.util.Utils;

import com.ralvono.ilyasapps.numberspellings.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class TipPagerAdapter extends PagerAdapter {

   public Context context;
   public ArrayList<HashMap<String, String>> tips;

   public String logTag = "MyPagerAdapter";
   /**
    * Loaded once in the constructor; a random index into it is drawn for each text view.
    */
   public int[] bgColors;

   public TipPagerAdapter(Context context, ArrayList<HashMap<String, String>> tips){
      this.tips = tips;
      this.context = context;
      this.bgColors = context.getResources().getIntArray(R.array.bg_colors);
   }

   @Override
   public int getCount() {
      return this.tips.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      View layout = null;

      try {
         LayoutInflater inflater = LayoutInflater.from(this.context);

         layout = inflater.inflate(R.layout.activity_tip_slide, container, false);
         HashMap<String, String> tipMap = tips.get(position);

         Utils.logMessage(this.logTag, tipMap.toString());

         TextView number = layout.findViewById(R.id.number);
         number.setText(tipMap.get("Title").toString());

         TextView spelling = layout.findViewById(R.id.textNumber);
         spelling.setText(tipMap.get("Description"));

         // The two draws are independent, so number and spelling can get the same colour; an empty
         // array makes nextInt throw, which the catch below logs.
         int numberColor = new Random().nextInt(bgColors.length);
         number.setTextColor(this.bgColors[numberColor]);

         int spellingColor = new Random().nextInt(bgColors.length);
         spelling.setTextColor(this.bgColors[spellingColor]);

         container.addView(layout);

      } catch (Exception exception) {
         Utils.logError(this.logTag, exception);
      }

      // Returns the inflated view, or null if inflation failed; this object is what destroyItem
      // and isViewFromObject later receive.
      return layout;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((LinearLayout) object);
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }
}
