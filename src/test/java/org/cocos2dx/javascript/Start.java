/*
 * Runs AppActivity interactively under Robolectric. main hands the one run method to JUnit so
 * Robolectric can host it, prints any failure traces, and exits with 0 or 1. run reads standard
 * input line by line, looks each line up as a public static AppActivity method by name and
 * argument count, invokes it, and drains the main looper. After startup and after every line,
 * report prints the newest toast and each activity started since the last report. Output therefore
 * follows input step by step until end of input tears the activity down.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android (Robolectric, the host here) starts AppActivity, then each line of standard input is a bridge call
 * as the game's scripts make it, `methodName arg ...`. Prints the app's log, each value returned, toast and started
 * activity. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // App log lines go to standard output, and AsyncTask work runs inline on the calling
        // thread, so its results exist before the report.
        ShadowLog.stream = System.out;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() drives the activity through create, start and resume before any input is read.
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        report(app.get());
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            // A blank line trims to "", which split turns into one empty word, so it is skipped
            // without a report.
            if (words[0].isEmpty()) {
                continue;
            }
            try {
                Method method = bridgeMethod(words[0], words.length - 1);
                Object[] args = new Object[words.length - 1];
                for (int k = 0; k < args.length; k++) {
                    // Only int parameters are converted, and every other parameter gets the raw
                    // word. A non-numeric word for an int, or a parameter of another type, throws
                    // and is printed as an error below.
                    args[k] = method.getParameterTypes()[k] == int.class ? Integer.valueOf(words[k + 1]) : words[k + 1];
                }
                Object value = method.invoke(null, args);
                // Runs work the call posted to the main thread, such as listener callbacks, before
                // the return value and report are printed.
                shadowOf(Looper.getMainLooper()).idle();
                if (method.getReturnType() != void.class) {
                    System.out.println("=> " + value);
                }
            } catch (InvocationTargetException e) {
                // Prints the exception thrown inside the bridge method rather than the reflection
                // wrapper around it.
                System.out.println("! " + e.getCause());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            report(app.get());
        }
        // End of input ends the loop, and the activity is then paused, stopped and destroyed in
        // lifecycle order.
        app.pause().stop().destroy();
    }

    /**
     * Number of toasts already reported. Only the latest text is printed, so when one step shows
     * two toasts, just the second appears.
     */
    private int toasts;

    private void report(AppActivity activity) {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Drains the queue of started intents so each one is printed once.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started);
        }
    }

    /**
     * Returns the first public static method with this name and parameter count in getMethods()
     * order. Overloads that differ only in parameter types cannot be chosen.
     */
    private static Method bridgeMethod(String name, int argCount) throws NoSuchMethodException {
        for (Method method : AppActivity.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + argCount + " arguments");
    }
}
