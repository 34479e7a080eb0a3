/*
 * Drives BBFS through the tools menu and checks the text it writes for distinct digits, repeated
 * digits and input that is too short.
 */
package com.syrora.sabatoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BBFSTest {

    /** Types the digits into BBFS, taps PROSES and returns the result's lines. */
    private String[] proses(String digits) {
        BBFS bbfs = MainActivityTest.open(MainActivityTest.start(), R.id.bbfs, BBFS.class);
        ((EditText) bbfs.findViewById(R.id.angka)).setText(digits);
        bbfs.findViewById(R.id.proses).performClick();
        // The -1 limit keeps empty strings, so the headers land at indexes 0, 3 and 6 and the
        // three lists at 1, 4 and 7.
        return ((TextView) bbfs.findViewById(R.id.hasil)).getText().toString().split("\n", -1);
    }

    @Test
    public void allNumbersFromDigits() {
        String[] lines = proses("1234");
        assertEquals("2D|3D|4D", lines[0] + "|" + lines[3] + "|" + lines[6]);
        // Four distinct digits give 4×3 = 12 two-digit numbers, and 4×3×2 = 24 numbers each for
        // three and four digits.
        assertEquals(12, lines[1].split("\\*").length);
        assertEquals(24, lines[4].split("\\*").length);
        assertEquals(24, lines[7].split("\\*").length);
        assertTrue(lines[1].startsWith("12*13*14*21*"));
        assertTrue(lines[4].contains("*432") && lines[7].endsWith("*4321"));
    }

    @Test
    public void repeatedDigitsListNoNumberTwice() {
        String[] lines = proses("1123");
        assertEquals("11*12*13*21*23*31*32", lines[1]);
        // With 1 twice in "1123", 3D has 6 numbers using both 1s plus 6 using at most one, 12 in
        // all, and 4D has 4!/2! = 12.
        assertEquals(12, lines[4].split("\\*").length);
        assertEquals(12, lines[7].split("\\*").length);
    }

    @Test
    public void oneDigitAsksForTwo() {
        // On too-short input hasil is never set, so its only line is empty.
        assertEquals("", proses("5")[0]);
        assertEquals("Masukkan minimal 2 angka", ShadowToast.getTextOfLatestToast());
    }
}
