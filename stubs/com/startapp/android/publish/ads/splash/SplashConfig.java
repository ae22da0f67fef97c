// Stand-in for the StartApp ad SDK's splash settings, which no registry serves: it only holds
// the theme and the custom screen that MainActivity sets.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

    public enum Theme { USER_DEFINED }

    private Theme theme;
    private int customScreen;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setCustomScreen(int customScreen) {
        this.customScreen = customScreen;
        return this;
    }

    public Theme getTheme() {
        return theme;
    }

    public int getCustomScreen() {
        return customScreen;
    }
}
