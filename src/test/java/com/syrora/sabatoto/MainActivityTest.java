/*
 * Shared Robolectric helpers for moving between screens, plus checks of the tools menu and the
 * Taysen screen. tap clicks a view and reports the class of the activity it started, without
 * taking the intent off the queue. open calls tap, then takes that intent and builds the target
 * activity from it. This lets screens chain, tools to Mimpi to a list, as DreamListTest does.
 */
package com.syrora.sabatoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String tap(Activity from, int id) {
        from.findViewById(id).performClick();
        return shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the view and opens the activity that it started, which must be the target. */
    static <T extends Activity> T open(Activity from, int id, Class<T> target) {
        assertEquals(target.getName(), tap(from, id));
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(target, next).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of a 10 ms sleep and a main-looper drain, about five seconds,
        // before the final assert reports a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void toolsMenuOpensEachScreen() {
        MainActivity main = start();
        int[] buttons = {R.id.bbfs, R.id.mimpi, R.id.taysen, R.id.shio};
        Class<?>[] screens = {BBFS.class, Mimpi.class, Taysen.class, Shio.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button's label must equal its screen's class name in upper case, for example
            // "BBFS" or "SHIO".
            assertEquals(screens[i].getSimpleName().toUpperCase(), ((Button) main.findViewById(buttons[i])).getText());
            assertEquals(screens[i].getName(), tap(main, buttons[i]));
        }
    }

    @Test
    public void taysenShowsItsPairs() {
        Taysen taysen = open(start(), R.id.taysen, Taysen.class);
        // The first child of the content view is read as the TextView that Taysen shows.
        String text = ((TextView) ((ViewGroup) taysen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        for (String pair : new String[]{"0 = 7", "1 = 4", "2 = 9", "3 = 6", "5 = 8"}) {
            assertTrue(text, text.contains(pair));
        }
    }
}
