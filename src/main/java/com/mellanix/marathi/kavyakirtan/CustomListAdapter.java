/*
 * Shows each string of a fixed array as one list_item row, with the text placed in txt_view1.
 */
package com.mellanix.marathi.kavyakirtan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
    int pos;
    LayoutInflater inflater;
    private final Activity context;
    private final String[] names;
    FrameLayout frameLayout;
  

    public CustomListAdapter(Activity context, String[] names) {
        super(context, R.layout.list_item, names);
        this.context = context;
        this.names = names;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The inflater is fetched from the activity on every call and stored in a field. A new row
        // is inflated each time instead of reusing the passed-in view.
        inflater = context.getLayoutInflater();

        View rowView = inflater.inflate(R.layout.list_item, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txt_view1);
        // The position must be within names, otherwise an ArrayIndexOutOfBoundsException is thrown.
        txtTitle.setText(names[position]);
        return rowView;
    }
}
