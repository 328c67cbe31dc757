// Stand-in for the material tab bar: one tab per pager page; a click selects its page and the selection follows the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page, true));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.listeners.add(this::select);
        select(pager.getCurrentItem());
    }

    private void select(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == page);
            getChildAt(i).setAlpha(i == page ? 1 : 0.6f);
        }
    }

}
