/*
 * Runs the app under Robolectric as a device launcher would. The package manager's launch intent
 * names the home activity, which is loaded by class name and taken through create, start and
 * resume. The code then walks the content view tree depth first and prints each button's text,
 * descending into view groups and skipping other views.
 */
package com.ralvono.ilyasapps.numberspellings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as the phone does: the Application's onCreate, then the launcher
 * activity from the package's launch intent. Prints the home screen's buttons.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null if the package declares no launcher activity, and
        // the next statement then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + home.getClass().getSimpleName() + ", its buttons:");
        printButtons(home.findViewById(android.R.id.content));
    }

    private static void printButtons(View view) {
        // The Button check comes first; a Button is not a ViewGroup, so buttons are printed and
        // every group is searched.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
