/*
 * Binds List_Item objects to grid cells. The constructor keeps the cell layout id and hands the
 * list to ArrayAdapter. getView then fills one cell per position from the item at that position.
 */
package com.teltenix.HowtoDrawBirds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Fills the grid: one layout per List_Item, showing its icon, title and description.
 */
public class List_Adapter extends ArrayAdapter<List_Item> {

    private final int layout;

    public List_Adapter(Context context, int layout, List<List_Item> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell from the grid is reused, so cells are inflated only when none is passed
        // in. attachToRoot false leaves attaching the view to the grid itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        List_Item item = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.description)).setText(item.getDescription());
        return view;
    }
}
