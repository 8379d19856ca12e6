package com.beldazo.messengerapi;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * A ViewPager of PagedFragments that asks the current page before it lets the user leave it,
 * forward or back, and tells a page when it is shown.
 */
public class GuardedViewPager extends ViewPager {
    /** The page that was last let in; a refused change goes back to it. */
    private int shownPage = 0;

    public GuardedViewPager(Context context) {
        super(context);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == shownPage) {
                    return;
                }
                PagedFragment current = getPage(shownPage);
                if (position > shownPage ? current.allowsNavigationForward() : current.allowsNavigationBack()) {
                    shownPage = position;
                    getPage(position).onPageShown();
                } else {
                    setCurrentItem(shownPage);
                }
            }
        });
    }

    @Override
    public FragmentListAdapter getAdapter() {
        return (FragmentListAdapter) super.getAdapter();
    }

    /** Hands the pager to each page of the adapter. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            getPage(i).setPager(this);
        }
    }

    /** Tells the current page that its activity was resumed. */
    public void reloadCurrentPage() {
        getPage(getCurrentItem()).onReload();
    }

    private PagedFragment getPage(int position) {
        return (PagedFragment) getAdapter().getItem(position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return getPage(getCurrentItem()).allowsSwipe() && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getPage(getCurrentItem()).allowsSwipe() && super.onTouchEvent(event);
    }
}
