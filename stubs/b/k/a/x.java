// Stand-in for the fragment pager adapter: the pages and their titles that a ViewPager shows.
package b.k.a;

import androidx.fragment.app.Fragment;

public abstract class x {

    public final m manager;

    public x(m manager) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int a();

    /** A new fragment for the page. */
    public abstract Fragment c(int position);

    /** The page's title. */
    public abstract CharSequence a(int position);

}
