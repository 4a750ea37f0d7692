/*
 * Backs a ViewPager with one inflated page per string, creating each page when the pager asks for
 * it and removing it when the pager lets it go.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One scrolling page per text; page i shows values.get(i).
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> values;

    public ViewPagerAdapter(Context context, List<String> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, so it gets the container's layout params without being
        // attached yet; the explicit addView below attaches it once.
        View page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ((TextView) page.findViewById(R.id.page_text)).setText(values.get(position));
        // Added straight to the pager: FlipPageViewTransformer reads the page's parent as the ViewPager.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }
}
