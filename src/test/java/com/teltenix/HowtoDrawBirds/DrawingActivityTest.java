/*
 * Robolectric tests for the drawing screen. One opens the fifteenth drawing through a real grid
 * tap and walks its steps with Next and Previous. One checks that an unknown or absent array name
 * closes the screen. One checks each public Image_Arrays array for repeated ids, entry names and
 * loadable drawables.
 */
package com.teltenix.HowtoDrawBirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DrawingActivityTest {

    static final int LAST = 2131165268;

    @Test
    public void stepsThroughTheTappedDrawing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.listView_main)).performItemClick(null, 14, 14);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Drawing_Activity drawing = Robolectric.buildActivity(Drawing_Activity.class, open).setup().get();
        ImageView picture = drawing.findViewById(R.id.picture);
        int[] steps = Image_Arrays.image_data15;

        assertEquals(steps[0], shown(picture));
        // Previous on step 0 falls outside show's range, so the first picture stays.
        drawing.findViewById(R.id.previous).performClick();
        assertEquals(steps[0], shown(picture));
        for (int i = 1; i < steps.length; i++) {
            drawing.findViewById(R.id.next).performClick();
            assertEquals(steps[i], shown(picture));
        }
        assertEquals(LAST, shown(picture));
        // Next on the last step is ignored in the same way, and one Previous then lands on the
        // second-to-last step.
        drawing.findViewById(R.id.next).performClick();
        assertEquals(LAST, shown(picture));
        drawing.findViewById(R.id.previous).performClick();
        assertEquals(steps[steps.length - 2], shown(picture));
    }

    @Test
    public void missingOrUnknownNameClosesTheScreen() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), Drawing_Activity.class)
                .putExtra("Image_Array", "image_data47");
        // An unknown name makes getField throw NoSuchFieldException. A missing extra passes null
        // to getField, which throws NullPointerException. Both cases call finish before any layout
        // is set, so create alone is enough to see it.
        assertTrue(Robolectric.buildActivity(Drawing_Activity.class, unknown).create().get().isFinishing());
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), Drawing_Activity.class);
        assertTrue(Robolectric.buildActivity(Drawing_Activity.class, missing).create().get().isFinishing());
    }

    @Test
    public void everyStepFindsItsOwnDrawable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field field : Image_Arrays.class.getFields()) {
            Set<Integer> seen = new HashSet<>();
            for (int id : (int[]) field.get(null)) {
                assertTrue(field.getName() + " repeats " + id, seen.add(id));
                // Masks the id down to its low 16 bits, the entry index, and expects the drawable
                // to be named d plus that index padded to three digits. Index 7 must be named
                // d007; index 1234 stays d1234.
                assertEquals(String.format("d%03d", id & 0xffff), res.getResourceEntryName(id));
                assertTrue(res.getDrawable(id, null) != null);
            }
        }
    }

    /**
     * Pictures are compared by the resource id their drawable was created from, not by drawable
     * object.
     */
    static int shown(ImageView picture) {
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }
}
