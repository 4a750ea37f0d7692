/*
 * Adapts a list of title strings to rows of the list3 layout, each showing the title and its
 * number, for the list in Main2Activity.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;

import java.util.List;

class CustomList extends ArrayAdapter<String> {
    private static final int LAYOUT_ADS = 0;
    private static final int LAYOUT_WADS = 1;

    MoPubView moPubView;
    Context context;
    List<String> lists;
    LayoutInflater inflater;

    public CustomList(Context ctx, List<String> lists1) {
        super(ctx, R.layout.listrow, lists1);
        this.context = ctx;
        this.lists = lists1;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Count and items are read directly from the list handed to the constructor, not from the
     * superclass's storage.
     */
    public int getCount() {
        return lists.size();
    }

    public String getItem(int position) {
        return lists.get(position);
    }

    /**
     * The row id is the position itself.
     */
    public long getItemId(int position) {
        return position;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call and convertView is not reused.
            View rowView = inflater.inflate(R.layout.list3, null, true);
            TextView cellName = rowView.findViewById(R.id.row);
            TextView cellName2 = rowView.findViewById(R.id.list_numb);
            cellName.setText(lists.get(position));
            // Numbering is 1-based: position 0 shows "1." and position 4 shows "5.".
            cellName2.setText((position + 1) + ".");

        return rowView;
    }
}
