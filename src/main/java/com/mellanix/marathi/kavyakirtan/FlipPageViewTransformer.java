/*
 * Page transformer that makes ViewPager pages look as if they flip about their vertical axis. Each
 * page is held over the visible area, then scaled and rotated by its distance from the centre. A
 * page is hidden once it is half a page or more away.
 */
package com.mellanix.marathi.kavyakirtan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlipPageViewTransformer implements ViewPager.PageTransformer{
    public void transformPage(View view, float position) {

        // normalizedposition is 1 for the centred page and 0 one page away; position 0.25 gives
        // 0.75.
        final float normalizedposition = 1 - Math.abs(position);
        view.setCameraDistance(12000);
        setVisibility(view, position);
        setTranslation(view);
        setSize(view, position, normalizedposition);
        setRotation(view, position, normalizedposition);


    }

    private void setVisibility(View view, float position) {

        if (position < 0.5f && position > -0.5f) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void setTranslation(View view) {
        // Cancels the usual horizontal slide, so every page sits at the pager's current scroll
        // offset.
        view.setTranslationX(((ViewPager) view.getParent()).getScrollX() - view.getLeft());
    }

    private void setSize(View view, float position, float normalizedposition) {


        view.setScaleX((position == 0 || position == 1) ? 1f : normalizedposition);
        view.setScaleY(position == 0 || position == 1 ? 1f : normalizedposition);
    }

    private void setRotation(View view, float position, float normalizedposition) {


        // With position 0.25 the rotation is (1 + 0.75) × -180 = -315 degrees. With position 0 it
        // is 360, which looks the same as no turn.
        if (position > 0)
            view.setRotationY((1f + normalizedposition) * -180);
        else view.setRotationY((1f + normalizedposition) * 180);
    }
}
