package ru.norvino.waysofrussia;

/**
 * One page of MainActivity4's ViewPager: 0 economy, 1 infrastructure, 2 politics, 3 army.
 */
public class PageFragment4 extends PageFragment {
    static final int[] PAGES = {R.layout.page4_econ, R.layout.page4_build, R.layout.page4_politic, R.layout.page4_army};

    static PageFragment newInstance(int page) {
        return withLayout(new PageFragment4(), PAGES[page]);
    }
}
