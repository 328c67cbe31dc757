// Stand-in for the fragment pager adapter: the pages and their titles that a ViewPager shows.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {

    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    /** A new fragment for the page. */
    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

}
