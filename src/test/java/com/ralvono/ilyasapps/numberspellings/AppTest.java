/*
 * Robolectric tests that drive the app through its real screens. The home screen's recorded intent
 * opens the counting screen, the main looper is idled to run the handler tasks and the speech
 * loop, and the shadow TextToSpeech records what was spoken. The tests make the engine ready
 * themselves by calling its init listener. Helpers open a range, advance the loop by one delay and
 * search the logs for errors.
 */
package com.ralvono.ilyasapps.numberspellings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.speech.ads.CountingType;
import app.ui.listeners.DismissRunnable;
import app.ui.listeners.SpeechLoopRunnable;
import app.ui.listeners.TipPagerAdapter;

import com.ralvono.ilyasapps.numberspellings.Helper.MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import thirdparty.core.AdsSdk;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Order must match CountingType's declaration order, since eachHomeButtonOpensItsRange pairs
     * index i with values()[i].
     */
    private static final int[] RANGE_BUTTONS = {R.id.buttonTen, R.id.buttonTwenty, R.id.buttonThirty,
            R.id.buttonForty, R.id.buttonFifty, R.id.buttonSixty, R.id.buttonSeventy,
            R.id.buttonEighty, R.id.buttonNinety, R.id.buttonHundred};

    // Opens the counting screen with the intent that the home screen's button sends.
    private static MainActivity open(int button) {
        activity_home home = Robolectric.setupActivity(activity_home.class);
        home.findViewById(button).performClick();
        // Robolectric records started activities instead of launching them; this takes the
        // recorded intent.
        Intent sent = shadowOf(home).getNextStartedActivity();
        // setup() runs create, start and resume, so the speech loop has already been posted when
        // this returns.
        return Robolectric.buildActivity(MainActivity.class, sent).setup().get();
    }

    private static ShadowTextToSpeech engine() {
        // The shadow of the engine inside MyApplication's shared Speaker, the same one
        // MainActivity speaks through.
        return shadowOf(MyApplication.sharedSpeaker.textToSpeech);
    }

    private static void engineReady() {
        // Calls the Speaker's onInit with SUCCESS, which sets its ready flag and the US locale.
        engine().getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    // Runs the resume handler for one delay, so the speech loop takes one step.
    private static String step(MainActivity activity) {
        // idleFor moves the main looper's clock ahead and runs every task that falls due,
        // including tasks posted during the wait; getLastSpokenText is null until something is
        // spoken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.delayMillis));
        return engine().getLastSpokenText();
    }

    private static boolean loggedError(String tag) {
        // Matches on tag and ERROR level only, not on the message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.type == Log.ERROR);
    }

    @Test
    public void startCreatesSpeakerAndAdService() {
        // Only the home screen is built; the checks expect the Application set up before it to
        // have created the speaker and started the ad SDK.
        Robolectric.setupActivity(activity_home.class);
        assertNotNull(MyApplication.sharedSpeaker.textToSpeech);
        assertTrue(AdsSdk.isReady());
    }

    @Test
    public void eachHomeButtonOpensItsRange() {
        activity_home home = Robolectric.setupActivity(activity_home.class);
        for (int i = 0; i < RANGE_BUTTONS.length; i++) {
            // getNextStartedActivity consumes each recorded intent, so every pass sees the intent
            // from its own click.
            home.findViewById(RANGE_BUTTONS[i]).performClick();
            Intent sent = shadowOf(home).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(CountingType.values()[i], sent.getSerializableExtra(MainActivity.COUNTING_TYPE));
        }
    }

    @Test
    public void countingScreenShowsPagesDialogAndBanner() {
        MainActivity activity = open(R.id.buttonHundred);
        // Runs the posted dismiss and ad-load tasks before the dialog and banner are checked.
        shadowOf(Looper.getMainLooper()).idle();
        List<HashMap<String, String>> tips = MainActivity.getAdapter(activity).tips;
        assertEquals(100, MainActivity.getAdapter(activity).getCount());
        // Index 20 holds number 21, because the list starts at 1.
        assertEquals("Twenty-One", tips.get(20).get("Description"));
        assertEquals("One Hundred", tips.get(99).get("Description"));
        TextView number = MainActivity.getViewPager(activity).findViewById(R.id.number);
        assertEquals("1", number.getText().toString());
        assertTrue(shadowOf(activity.progressDialog).hasBeenDismissed());
        // The banner text is whatever the AdManager in use sets in loadAd.
        assertEquals("Ad", MainActivity.getAdView(activity).getText().toString());
        // A swipe does not turn the page: the pager's touches are taken.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Four events 100 ms apart move x from 300 to 0, a leftward swipe that a pager would
            // normally turn to the next page.
            MainActivity.getViewPager(activity).dispatchTouchEvent(
                    MotionEvent.obtain(0, i * 100, actions[i], 300 - i * 100, 10, 0));
        }
        assertEquals(0, MainActivity.getViewPager(activity).getCurrentItem());
    }

    @Test
    public void autoPlaySpeaksEachPageAndWraps() {
        MainActivity activity = open(R.id.buttonTen);
        engineReady();
        List<String> spoken = new ArrayList<>();
        // A step that speaks nothing leaves the previous text as the last one, so consecutive
        // repeats are dropped and each change of text is kept once.
        for (int i = 0; i < 12; i++) {
            String text = step(activity);
            if (spoken.isEmpty() || !spoken.get(spoken.size() - 1).equals(text)) {
                spoken.add(text);
            }
        }
        assertEquals("[One, Two, Three, Four, Five, Six, Seven, Eight, Nine, Ten, One]", spoken.toString());
        // After the wrap, the pager is expected to be back on the first page.
        assertEquals(0, MainActivity.getViewPager(activity).getCurrentItem());
    }

    @Test
    public void speechLoopWaitsForTheEngineThenStartsAtTheFirstTip() {
        MainActivity activity = open(R.id.buttonTen);
        // Before onInit, a step is expected to speak nothing and, per the next check, to count no
        // repeat.
        assertNull(step(activity));
        assertEquals(0, MainActivity.getRepeatCount(activity));
        engineReady();
        // Page index 5 is stored before a fresh loop runs, yet the expected "One" and unchanged
        // index mean the first tip spoken once the engine is ready is index 0.
        MainActivity.setPageIndex(activity, 5);
        new SpeechLoopRunnable(activity).run();
        assertEquals("One", engine().getLastSpokenText());
        assertEquals(5, MainActivity.getPageIndex(activity));
        assertEquals(1, MainActivity.getRepeatCount(activity));
    }

    @Test
    public void speedBarSetsDelayAndTellsTheBand() {
        MainActivity activity = open(R.id.buttonTen);
        SeekBar speed = activity.findViewById(R.id.speedBar);
        // With max 3000, progress 3000 gives 1000 + 3000 - 3000 = 1000 ms.
        speed.setProgress(3000);
        assertEquals(1000, activity.delayMillis);
        assertEquals("High Speed", ShadowToast.getTextOfLatestToast());
        speed.setProgress(1500);
        assertEquals("Medium Speed", ShadowToast.getTextOfLatestToast());
        speed.setProgress(50);
        assertEquals("Low Speed", ShadowToast.getTextOfLatestToast());
        // 1000 + 3000 - 50 = 3950 ms.
        assertEquals(3950, activity.delayMillis);
        ShadowToast.reset();
        speed.setProgress(2000);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void volumeButtonTurnsSpeechOffAndOn() {
        MainActivity activity = open(R.id.buttonTen);
        // Speech off: 3000 plus max 3000 less the starting progress 1500 gives 4500; back on, 1000
        // + 1500 gives 2500.
        activity.speakerButton.performClick();
        assertFalse(activity.speechEnabled);
        assertEquals(4500, activity.delayMillis);
        assertEquals(R.drawable.ic_action_volume_off,
                shadowOf(activity.speakerButton.getDrawable()).getCreatedFromResId());
        // Index 3 is the number 4; with speech off nothing reaches the engine, so the last spoken
        // text stays null.
        MainActivity.speakTipAt(activity, 3);
        assertNull(engine().getLastSpokenText());
        activity.speakerButton.performClick();
        assertTrue(activity.speechEnabled);
        assertEquals(2500, activity.delayMillis);
        assertEquals(R.drawable.ic_action_volume_up,
                shadowOf(activity.speakerButton.getDrawable()).getCreatedFromResId());
        MainActivity.speakTipAt(activity, 3);
        assertEquals("Four", engine().getLastSpokenText());
    }

    @Test
    public void shareSendsTheTipsAsText() {
        MainActivity activity = open(R.id.buttonTen);
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message prints the whole shared text when the check fails.
        assertTrue(text, text.startsWith("1 One\n2 Two\n") && text.endsWith("10 Ten\n"));
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity activity = open(R.id.buttonTen);
        activity.findViewById(R.id.rateButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.ralvono.ilyasapps.numberspellings", view.getDataString());
    }

    @Test
    public void restartCountsAgainFromOne() {
        MainActivity activity = open(R.id.buttonTen);
        engineReady();
        for (int i = 0; i < 5; i++) {
            step(activity);
        }
        assertEquals("Four", engine().getLastSpokenText());
        // Restart is clicked between steps, so the next step shows whether the loop picks up the
        // reset counters.
        activity.findViewById(R.id.restartButton).performClick();
        assertEquals(0, MainActivity.getPageIndex(activity));
        assertEquals("One", step(activity));
    }

    @Test
    public void pageWithoutTitleIsLoggedAndNotAdded() {
        MainActivity activity = open(R.id.buttonTen);
        // A map with no keys at all, so Title is missing.
        ArrayList<HashMap<String, String>> tips = new ArrayList<>();
        tips.add(new HashMap<>());
        FrameLayout container = new FrameLayout(activity);
        // Calls the adapter directly with a bare container; the test expects an error logged under
        // the adapter's tag and no child view added.
        new TipPagerAdapter(activity, tips).instantiateItem(container, 0);
        assertEquals(0, container.getChildCount());
        assertTrue(loggedError("MyPagerAdapter"));
    }

    @Test
    public void dismissWithoutDialogDoesNothing() {
        MainActivity activity = open(R.id.buttonTen);
        // Clearing the field makes DismissRunnable see a null dialog; the check then looks for any
        // error under activity.tag.
        activity.progressDialog = null;
        new DismissRunnable(activity).run();
        assertFalse(loggedError(activity.tag));
    }
}
