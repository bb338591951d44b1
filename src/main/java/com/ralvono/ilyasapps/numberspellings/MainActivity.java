/*
 * Builds one title and spelling map per number, from 1 to the end of the chosen range, shows them
 * in a pager and wires the speaker, speed, share, rate and restart controls. Static accessors that
 * take the activity let the listener and runnable classes read and change private state such as
 * the page index and repeat count. The main-thread handler carries three tasks: dismissing the
 * loading dialog, loading the ad, and the speech loop, which is posted on each resume and removed
 * on each pause. updateDelay derives delayMillis from speechEnabled and the speed bar.
 */
package com.ralvono.ilyasapps.numberspellings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.SeekBar;

import app.speech.ads.CountingType;
import app.speech.ads.Speaker;
import app.ui.listeners.AdLoadRunnable;
import app.ui.listeners.DismissRunnable;
import app.ui.listeners.PageChangeListener;
import app.ui.listeners.RateClickListener;
import app.ui.listeners.RestartClickListener;
import app.ui.listeners.ShareClickListener;
import app.ui.listeners.SpeechLoopRunnable;
import app.ui.listeners.SpeedSeekListener;
import app.ui.listeners.TipPagerAdapter;
import app.ui.listeners.TouchConsumer;
import app.ui.listeners.VolumeToggleListener;

import com.ralvono.ilyasapps.numberspellings.Helper.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import thirdparty.ads.AdManager;
import thirdparty.ads.AdView;

/**
 * The counting screen: one page per number of the range that the home screen picked, spoken page
 * after page by SpeechLoopRunnable.
 */
public class MainActivity extends Activity {
    /**
     * Intent extra key under which activity_home puts the CountingType; onCreate reads it back and
     * needs it present.
     */
    public static final String COUNTING_TYPE = "CountingType";

    /**
     * Indexed by the number itself, so index 0 is empty and indexes 1 to 19 hold their own words;
     * spell uses it for numbers under 20 and for the units digit.
     */
    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit; entries 0 and 1 are empty because spell returns from ONES for
     * anything under 20.
     */
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    public String tag = "MainActivity";
    public Context context;
    public Speaker speaker;
    /**
     * Read by speakTipAt and updateDelay; when false, nothing is spoken and the base delay rises
     * from 1000 to 3000 ms.
     */
    public boolean speechEnabled = true;
    /**
     * Set only by updateDelay, first at the end of onCreate and then again whenever speech or the
     * speed bar changes it.
     */
    public int delayMillis;
    public ImageButton speakerButton;
    public ProgressDialog progressDialog;
    /**
     * Created with the activity, before onCreate runs; AdLoadRunnable calls its loadAd.
     */
    public AdManager adManager = new AdManager();

    /**
     * One map per number, with key Title holding the digits and key Description holding the
     * spelling; it is filled once in onCreate and passed to the adapter, and shareTips also reads
     * it.
     */
    private final ArrayList<HashMap<String, String>> tipList = new ArrayList<>();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread, in post order, after the
     * current callback returns.
     */
    private final Handler resumeHandler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private TipPagerAdapter adapter;
    private SeekBar speedBar;
    private SpeechLoopRunnable speechLoop;
    /**
     * Both counters are private; the listener classes reach them only through the static helpers
     * below.
     */
    private int pageIndex = 0;
    private int repeatCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.context = this;
        // The speaker comes from MyApplication's shared field rather than being built here, so its
        // engine may not be ready when the loop first runs.
        this.speaker = MyApplication.sharedSpeaker;

        // A missing extra gives null and the next line throws NullPointerException, so this screen
        // must be started with this extra, as launchCounting does.
        CountingType type = (CountingType) getIntent().getSerializableExtra(COUNTING_TYPE);
        // Ordinal 0 (Ten) gives 10; ordinal 9 (Hundred) gives 100.
        int last = (type.ordinal() + 1) * 10;
        for (int number = 1; number <= last; number++) {
            HashMap<String, String> tip = new HashMap<>();
            // Example: number 21 gets Title "21" and Description "Twenty-One".
            tip.put("Title", String.valueOf(number));
            tip.put("Description", spell(number));
            tipList.add(tip);
        }

        viewPager = findViewById(R.id.pager);
        adapter = new TipPagerAdapter(this, tipList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The tests expect a swipe on the pager not to change the page.
        viewPager.setOnTouchListener(new TouchConsumer(this));

        speakerButton = findViewById(R.id.speakerButton);
        speakerButton.setOnClickListener(new VolumeToggleListener(this));
        speedBar = findViewById(R.id.speedBar);
        speedBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.restartButton).setOnClickListener(new RestartClickListener(this));
        // This call must follow the speedBar lookup above, because updateDelay reads the bar's max
        // and progress.
        updateDelay(this);

        progressDialog = ProgressDialog.show(this, null, "Loading...");
        // Handler tasks run in post order, so the dialog is dismissed before the ad loads.
        resumeHandler.post(new DismissRunnable(this));
        resumeHandler.post(new AdLoadRunnable(this));
        // Only created here; onResume posts it, so its first run comes after the dismiss and ad
        // tasks.
        speechLoop = new SpeechLoopRunnable(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause, so pausing drops any pending run of the loop.
        resumeHandler.post(speechLoop);
    }

    @Override
    protected void onPause() {
        // Removes only pending posts of this same speechLoop object; the dismiss and ad tasks are
        // not touched.
        resumeHandler.removeCallbacks(speechLoop);
        super.onPause();
    }

    // The English words for 1..100, as "Twenty-One" or "One Hundred".
    private static String spell(int number) {
        // Inputs above 100 would index past TENS and throw; onCreate passes only 1 to 100.
        if (number == 100) {
            return "One Hundred";
        }
        if (number < 20) {
            return ONES[number];
        }
        // Example: 47 gives TENS[4] "Forty", then "-" and ONES[7] "Seven", so "Forty-Seven"; 40
        // gives just "Forty".
        return TENS[number / 10] + (number % 10 == 0 ? "" : "-" + ONES[number % 10]);
    }

    /**
     * These static accessors exist so classes in other packages can reach private fields through
     * the activity they hold.
     */
    public static ViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static TipPagerAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    public static int getPageIndex(MainActivity activity) {
        return activity.pageIndex;
    }

    public static void setPageIndex(MainActivity activity, int index) {
        activity.pageIndex = index;
    }

    /**
     * Increments with no bound check; nothing here wraps the index past the last tip.
     */
    public static void nextPageIndex(MainActivity activity) {
        activity.pageIndex++;
    }

    public static int getRepeatCount(MainActivity activity) {
        return activity.repeatCount;
    }

    public static void nextRepeatCount(MainActivity activity) {
        activity.repeatCount++;
    }

    public static Handler getResumeHandler(MainActivity activity) {
        return activity.resumeHandler;
    }

    /**
     * Looks the view up on every call rather than caching it.
     */
    public static AdView getAdView(MainActivity activity) {
        return activity.findViewById(R.id.adView);
    }

    /**
     * An index outside the tip list throws IndexOutOfBoundsException; QUEUE_FLUSH drops any speech
     * still queued, so each call replaces the one before.
     */
    public static void speakTipAt(MainActivity activity, int index) {
        if (activity.speechEnabled) {
            String description = activity.tipList.get(index).get("Description");
            activity.speaker.textToSpeech.speak(description, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    // 1000 ms with speech on, 3000 ms with it off, plus the speed bar's max less its progress.
    public static void updateDelay(MainActivity activity) {
        int base = activity.speechEnabled ? 1000 : 3000;
        // Example: with speech on, max 3000 and progress 50, the delay is 1000 + 3000 - 50 = 3950
        // ms; more progress gives a shorter delay.
        activity.delayMillis = base + activity.speedBar.getMax() - activity.speedBar.getProgress();
    }

    /**
     * The pager is not moved here; the tests expect the next loop step to speak the first tip
     * again.
     */
    public static void resetCounters(MainActivity activity) {
        activity.pageIndex = 0;
        activity.repeatCount = 0;
    }

    public static void callRateApp(MainActivity activity) {
        // The market: URI is built from the running package name; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    public void shareTips() {
        // Each line is the title, a space, the spelling and a newline, for example "21
        // Twenty-One".
        StringBuilder text = new StringBuilder();
        for (HashMap<String, String> tip : tipList) {
            text.append(tip.get("Title")).append(' ').append(tip.get("Description")).append('\n');
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser asks for a target app every time and carries the ACTION_SEND intent as its
        // EXTRA_INTENT.
        startActivity(Intent.createChooser(send, "Share"));
    }
}
