/*
 * Immutable holder for one grid cell's two texts and its icon drawable id, which List_Adapter
 * reads through the getters when it fills a cell.
 */
package com.teltenix.HowtoDrawBirds;

/**
 * One grid cell: its description, title and icon drawable id.
 */
public class List_Item {

    private final String description;
    private final String title;
    private final int icon;

    public List_Item(String description, String title, int icon) {
        this.description = description;
        this.title = title;
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
