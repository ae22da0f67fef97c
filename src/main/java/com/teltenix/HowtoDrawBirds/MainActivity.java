/*
 * Builds a grid of drawing topics from two string resource arrays and a shared icon array, and
 * sets up the StartApp ad SDK with a custom splash screen. Each tap on a grid cell first updates a
 * tap counter held on the Application object, which shows an interstitial ad whenever the counter
 * reaches that object's flag value. The tap then opens Drawing_Activity with a string key chosen
 * by the tapped position. An options menu offers sharing a store link to this app as text, or
 * opening its store page, with a web fallback.
 */
package com.teltenix.HowtoDrawBirds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

/**
 * Launcher-style screen whose state lives only in the fields below, which are filled once in
 * onCreate and then only read by the click listener and the adapter.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Backing list for the grid adapter, holding one List_Item per entry of title, in resource
     * order, so a grid position equals an index into title, description and Image_Arrays.icons.
     */
    ArrayList<List_Item> ListArray = new ArrayList<List_Item>();
    GridView gridView;

    /**
     * Grid labels loaded from R.array.names; its length sets how many grid cells exist.
     */
    String[] title;
    /**
     * Loaded from R.array.descriptions and indexed in step with title.
     */
    String[] description;
    List_Adapter listadapter;

    /**
     * Order matters here: the SDK is initialised with the app id before the splash is requested,
     * and the layout is set before any view lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id comes from a string resource, so changing the ad account needs no code
        // change.
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);
        // The splash is passed savedInstanceState, and its USER_DEFINED theme uses the
        // slpash_activity layout in place of a built-in look.
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.USER_DEFINED)
                        .setCustomScreen(R.layout.slpash_activity)
        );
        StartAppAd.disableSplash();
        // Must run before findViewById below, or the grid lookup returns null and setAdapter
        // throws.
        setContentView(R.layout.activity_main);
        // The two arrays are loaded once per activity creation, so a configuration change that
        // recreates the activity rebuilds ListArray from scratch.
        title = getResources().getStringArray(R.array.names);
        description = getResources().getStringArray(R.array.descriptions);

        gridView = findViewById(R.id.listView_main);
        // Bounded by title.length alone, so description and Image_Arrays.icons must have at least
        // as many entries as title. A shorter one throws ArrayIndexOutOfBoundsException on the
        // first missing index.
        for (int i = 0; i < title.length; i++) {
            // Argument order is description, then title, then icon. Swapping the first two would
            // show descriptions as labels.
            ListArray.add(new List_Item(description[i], title[i], Image_Arrays.icons[i]));
        }

        // List_Adapter inflates R.layout.list_item for each cell from ListArray.
        listadapter = new List_Adapter(MainActivity.this, R.layout.list_item, ListArray);
        gridView.setAdapter(listadapter);
        // Every cell tap runs the ad counter step first and only then the navigation step, so an
        // ad can appear just as the drawing screen opens.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Show an interstitial ad every time the click counter reaches the flag value
                GlobalActivity counted_data = (GlobalActivity) MainActivity.this.getApplication();
                // The counter lives on the Application instance, so taps add up across activities
                // for as long as the process lives. Example with flag 3: a tap that finds count 3
                // shows an ad and resets to 1. The next two taps raise it to 2 and then 3, so the
                // third tap after the ad shows the next one. If the count ever starts above flag,
                // equality is never met and no ad is shown.
                if (counted_data.flag == counted_data.getCountData()) {
                    // The application context is passed, not the activity.
                    StartAppAd.showAd(getApplicationContext());
                    // The count resets to 1, not 0, so the tap that showed the ad counts as the
                    // first of the next cycle.
                    counted_data.setCountData(1);
                } else {
                    // Plain increment. The count only grows until it equals flag.
                    counted_data.setCountData(counted_data.getCountData() + 1);
                }

                // Each branch maps grid position p to the extra value "image_data" plus (p + 1)
                // under the key "Image_Array". For example, position 0 sends "image_data1" and
                // position 12 sends "image_data13". Branches cover positions 0 to 45 only.
                if (position == 0) {
                    // The intent is built from the application context and started through the
                    // activity's startActivity, so the new screen joins this task.
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data1");
                    startActivity(navPage);

                } else if (position == 1) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data2");
                    startActivity(navPage);

                } else if (position == 2) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data3");
                    startActivity(navPage);
                } else if (position == 3) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data4");
                    startActivity(navPage);
                } else if (position == 4) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data5");
                    startActivity(navPage);
                } else if (position == 5) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data6");
                    startActivity(navPage);
                } else if (position == 6) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data7");
                    startActivity(navPage);
                } else if (position == 7) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data8");
                    startActivity(navPage);
                } else if (position == 8) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data9");
                    startActivity(navPage);
                } else if (position == 9) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data10");
                    startActivity(navPage);
                } else if (position == 10) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data11");
                    startActivity(navPage);
                } else if (position == 11) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data12");
                    startActivity(navPage);
                } else if (position == 12) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data13");
                    startActivity(navPage);
                } else if (position == 13) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data14");
                    startActivity(navPage);
                } else if (position == 14) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data15");
                    startActivity(navPage);
                } else if (position == 15) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data16");
                    startActivity(navPage);
                } else if (position == 16) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data17");
                    startActivity(navPage);
                } else if (position == 17) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data18");
                    startActivity(navPage);
                } else if (position == 18) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data19");
                    startActivity(navPage);
                } else if (position == 19) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data20");
                    startActivity(navPage);
                } else if (position == 20) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data21");
                    startActivity(navPage);
                } else if (position == 21) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data22");
                    startActivity(navPage);
                } else if (position == 22) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data23");
                    startActivity(navPage);
                } else if (position == 23) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data24");
                    startActivity(navPage);
                } else if (position == 24) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data25");
                    startActivity(navPage);
                } else
                if (position == 25) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data26");
                    startActivity(navPage);
                } else
                if (position == 26) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data27");
                    startActivity(navPage);
                } else
                if (position == 27) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data28");
                    startActivity(navPage);
                } else
                if (position == 28) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data29");
                    startActivity(navPage);
                } else
                if (position == 29) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data30");
                    startActivity(navPage);
                } else
                if (position == 30) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data31");
                    startActivity(navPage);
                } else
                if (position == 31) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data32");
                    startActivity(navPage);
                } else
                if (position == 32) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data33");
                    startActivity(navPage);
                } else
                if (position == 33) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data34");
                    startActivity(navPage);
                } else
                if (position == 34) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data35");
                    startActivity(navPage);
                } else
                if (position == 35) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data36");
                    startActivity(navPage);
                } else
                if (position == 36) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data37");
                    startActivity(navPage);
                } else
                if (position == 37) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data38");
                    startActivity(navPage);
                } else
                if (position == 38) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data39");
                    startActivity(navPage);
                } else
                if (position == 39) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data40");
                    startActivity(navPage);
                } else
                if (position == 40) {
                    // Position 40 sends "image_data41". The receiving screen must recognise each
                    // value sent here.
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data41");
                    startActivity(navPage);
                } else
                if (position == 41) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data42");
                    startActivity(navPage);
                } else
                if (position == 42) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data43");
                    startActivity(navPage);
                } else
                if (position == 43) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data44");
                    startActivity(navPage);
                } else
                if (position == 44) {
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data45");
                    startActivity(navPage);
                } else
                if (position == 45) {
                    // Last mapped position. A tap on position 46 or later matches no branch and
                    // opens nothing, though the ad counter above has already changed. Adding a
                    // grid item past 46 therefore also needs a new branch here.
                    Intent navPage = new Intent(getApplicationContext(), Drawing_Activity.class);
                    navPage.putExtra("Image_Array", "image_data46");
                    startActivity(navPage);
                }
            }
        });
    }//oncreate


    /**
     * Returning true makes the inflated R.menu.main items visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles the two menu ids from R.menu.main. Any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case R.id.Share:
                // ACTION_SEND with text/plain lets any app that accepts shared text receive the
                // link.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The link is built from getPackageName(), so it follows the installed package id
                // without a hard-coded value.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey my friend check out this app\n " + "https://play.google.com/store/apps/details?id=" + getPackageName()+" \n");
                // Wrapping in a chooser shows the app picker on every share.
                startActivity(Intent.createChooser(shareIntent, "Share Text"));
                // Returning true marks the item as handled, so the superclass is not called.
                return true;
            case R.id.RateApp:
                // The market scheme opens an installed store app directly.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles the market scheme. The same package id is then
                    // opened as a web page through ACTION_VIEW. If nothing handles that either,
                    // this second startActivity throws outside the catch.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            default:
                // Any item id other than Share or RateApp is left to AppCompatActivity, which
                // returns false for items it does not handle.
                return super.onOptionsItemSelected(item);
        }

    }
}
