package com.teltenix.HowtoDrawBirds;

import android.app.Application;

/**
 * The Application. Keeps the grid's tap counter for the whole process; MainActivity shows an ad
 * when the counter reaches flag.
 */
public class GlobalActivity extends Application {

    public int flag = 3;
    private int countData = 1;

    public int getCountData() {
        return countData;
    }

    public void setCountData(int countData) {
        this.countData = countData;
    }
}
