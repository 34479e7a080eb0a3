/*
 * Checks that each dream list, reached from the tools menu through the Mimpi screen, shows its
 * string-array entry by entry in order. It also checks that typing a word narrows the list to a
 * single entry. check is shared by the 2D, 3D and 4D cases.
 */
package com.syrora.sabatoto;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DreamListTest {

    /** Opens the list from the tools menu and dream menu, checks it, then searches one entry. */
    private void check(int button, Class<? extends Activity> list, int array) throws Exception {
        Mimpi mimpi = MainActivityTest.open(MainActivityTest.start(), R.id.mimpi, Mimpi.class);
        Activity screen = MainActivityTest.open(mimpi, button, list);
        String[] entries = screen.getResources().getStringArray(array);
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.tigad)).getAdapter();
        assertEquals(entries.length, adapter.getCount());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], adapter.getItem(i));
        }
        ((EditText) screen.findViewById(R.id.inputSearch)).setText(entries[2].split(" ")[0]);
        // The adapter filters asynchronously, so the count is polled until the filter has
        // published exactly one result.
        MainActivityTest.waitFor(() -> adapter.getCount() == 1);
        assertEquals(entries[2], adapter.getItem(0));
    }

    @Test
    public void list2DShowsAndFilters() throws Exception {
        check(R.id.btn2D, DUAD.class, R.array.mimpi2d);
    }

    @Test
    public void list3DShowsAndFilters() throws Exception {
        check(R.id.btn3D, TIGAD.class, R.array.mimpi3d);
    }

    @Test
    public void list4DShowsAndFilters() throws Exception {
        check(R.id.btn4D, EMPATD.class, R.array.mimpi4d);
    }
}
