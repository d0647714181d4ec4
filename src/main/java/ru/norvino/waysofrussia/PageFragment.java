/*
 * Builds the pages of a ViewPager, where each page inflates one layout picked by its position. The
 * layout id is kept in the fragment's arguments bundle rather than in a field, so a fragment that
 * the system recreates still knows its layout. PageFragment4 reuses withLayout and onCreateView
 * with its own table.
 */
package ru.norvino.waysofrussia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of MainActivity3's ViewPager: 0 economy, 1 infrastructure, 2 social payments, 3 army.
 * Its buttons reach the activity's handlers through android:onClick.
 */
public class PageFragment extends Fragment {
    static final String ARGUMENT_LAYOUT = "arg_layout";
    /**
     * The index is the pager position, so newInstance accepts only 0 to 3; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] PAGES = {R.layout.page_econ, R.layout.page_build, R.layout.page_social, R.layout.page_army};

    static PageFragment newInstance(int page) {
        return withLayout(new PageFragment(), PAGES[page]);
    }

    /**
     * Takes the instance from the caller so that a subclass can pass one of its own and still
     * share this inflating onCreateView.
     */
    static PageFragment withLayout(PageFragment pageFragment, int layout) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_LAYOUT, layout);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the ViewPager adds the returned view to itself.
        return inflater.inflate(getArguments().getInt(ARGUMENT_LAYOUT), container, false);
    }
}
