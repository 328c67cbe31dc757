// Stand-in for the view pager: a frame holding the adapter's fragments, showing the current page and hiding the others.
package androidx.viewpager.widget;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ViewPager extends FrameLayout {

    public FragmentPagerAdapter adapter;
    /** Told the new page whenever setCurrentItem selects one. */
    public final List<IntConsumer> listeners = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every page's fragment into this view (it needs an id); all but the current one hidden. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        FragmentTransaction transaction = adapter.manager.fragments.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.getItem(i));
            transaction.add(getId(), pages.get(i));
            if (i != current)
                transaction.hide(pages.get(i));
        }
        transaction.commitNow();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item, boolean smooth) {
        adapter.manager.fragments.beginTransaction().hide(pages.get(current)).show(pages.get(item)).commitNow();
        current = item;
        for (IntConsumer listener : listeners)
            listener.accept(item);
    }

}
