/*
 * Robolectric tests for the grid screen, each on a freshly built MainActivity. They check the ad
 * calls made at start, the 46 cells and the array names their taps send to Drawing_Activity, the
 * tap counter kept in GlobalActivity, and the Share and Rate menu actions. Ad calls are seen only
 * through their log lines. Rate is tested by letting one URI scheme resolve at a time.
 */
package com.teltenix.HowtoDrawBirds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page address that Share must put in its text and that Rate falls back to.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.teltenix.HowtoDrawBirds";

    Application app;
    MainActivity activity;
    GridView grid;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // setup runs create, start and resume, so the grid and its adapter exist and the start-up
        // ad calls are already logged.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.listView_main);
    }

    @Test
    public void gridShowsEveryDrawingAfterTheAdSdkStarts() {
        assertTrue(app instanceof GlobalActivity);
        // The SDK init must be logged exactly once, and the first ad log line must be the splash
        // with the user-defined theme.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
        assertEquals("showSplash USER_DEFINED", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
        assertEquals(46, grid.getAdapter().getCount());
        for (int i = 0; i < 46; i++) {
            // A null convertView makes the adapter inflate a fresh cell for each position.
            View cell = grid.getAdapter().getView(i, null, grid);
            ImageView icon = cell.findViewById(R.id.icon);
            assertEquals(Image_Arrays.icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals("Bird " + (i + 1), ((TextView) cell.findViewById(R.id.title)).getText().toString());
            assertEquals("Drawing " + (i + 1) + " step by step",
                    ((TextView) cell.findViewById(R.id.description)).getText().toString());
        }
    }

    @Test
    public void eachCellOpensItsDrawing() {
        for (int n = 0; n < 46; n++) {
            grid.performItemClick(null, n, n);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Drawing_Activity.class.getName(), started.getComponent().getClassName());
            // This extra is the field name Drawing_Activity looks up in Image_Arrays, so position
            // n must name image_data(n+1).
            assertEquals("image_data" + (n + 1), started.getStringExtra("Image_Array"));
        }
    }

    @Test
    public void everyThirdTapShowsAnAd() {
        GlobalActivity global = (GlobalActivity) app;
        for (int tap = 1; tap <= 7; tap++) {
            grid.performItemClick(null, 0, 0);
        }
        assertEquals(2, ads());
        // The counter lives in the Application, so it is read there rather than from the activity.
        assertEquals(2, global.getCountData());

        // A counter already past flag never lands on it again: no more ads.
        global.setCountData(4);
        grid.performItemClick(null, 0, 0);
        assertEquals(5, global.getCountData());
        assertEquals(2, ads());
    }

    @Test
    public void shareSendsTheStoreLink() {
        // A real MenuBuilder lets the activity inflate its menu, so both items can be checked
        // before they are selected.
        MenuBuilder menu = new MenuBuilder(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.Share));
        assertNotNull(menu.findItem(R.id.RateApp));

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.Share)));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Text", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Checked with contains because the shared text carries more than the link; a space must
        // follow it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + " "));
    }

    @Test
    public void rateOpensTheMarketWhereItIsHandled() {
        assertRateOpens("market", "market://details?id=com.teltenix.HowtoDrawBirds");
    }

    @Test
    public void rateFallsBackToTheStorePage() {
        assertRateOpens("https", STORE);
    }

    /** Lets only ACTION_VIEW on the given scheme find an activity (others throw as on a phone). */
    void assertRateOpens(String scheme, String page) {
        // With checking on, startActivity throws when no activity matches. The https case
        // therefore passes only if Rate recovers from the market intent failing.
        shadowOf(app).checkActivities(true);
        ComponentName viewer = new ComponentName("viewer", "viewer.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity calls resolve only activities whose filter lists
        // CATEGORY_DEFAULT, so the filter needs it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // A made-up viewer component is registered with the filter and becomes the only activity
        // that can take the view intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.RateApp)));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page, view.getDataString());
    }

    static long ads() {
        // Only showAd lines are counted, so the splash and init lines are never taken for ads.
        return ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.equals("showAd")).count();
    }
}
