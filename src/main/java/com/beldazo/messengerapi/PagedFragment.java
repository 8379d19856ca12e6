package com.beldazo.messengerapi;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base class for fragments shown as pages of a {@link GuardedViewPager}.
 */
public abstract class PagedFragment extends Fragment {
    /**
     * The {@link GuardedViewPager} this Fragment belongs/is added to.
     * It has to be set using {@link #setPager(GuardedViewPager)}.
     */
    private GuardedViewPager pager = null;

    /**
     * Sets the GuardedViewPager.
     */
    public void setPager(GuardedViewPager pager){
        this.pager = pager;
    }
    /** Contents of {@link #pager}. */
    public GuardedViewPager getPager(){
        return pager;
    }

    /**
     * Instantiates a subclass of PagedFragment.
     * @param context The activity.
     * @param clazz The Fragment to instantiate.
     * @return The Fragment instantiated from the provided class.
     */
    public static PagedFragment create(Context context, Class clazz){
        if (clazz.getName() == PagedFragment.class.getName()){
            throw new RuntimeException("Wrong class!");
        }
        // Fragment.instantiate creates the class through its public no-argument constructor. The
        // cast fails if clazz is no PagedFragment.
        return (PagedFragment) PagedFragment.instantiate(context, clazz.getName());
    }


    /**
     * Finishes the activity that holds this Fragment.
     */
    public void finishActivity(){
        Activity a = getActivity();
        if (a != null){
            a.finish();
        }
    }

    /**
     * Checks whether THIS fragment is the current page.
     */
    public boolean isCurrentPage(){
        // Needs setPager() to have been called first; the fragment at the pager's current index
        // must be this very instance.
        return getPager().getAdapter().getItem(getPager().getCurrentItem()).equals(this);
    }

    /**
     * Scrolls to the next page if available and the current page is this.
     */
    public void scrollToNext(){scrollToNext(true);}
    /**
     * Scrolls to the next page if available (the page is current and the next page is available).
     * @param animate Whether to animate the scrolling.
     */
    public void scrollToNext(boolean animate){
        if (isCurrentPage()){
            int pageCount = getPager().getAdapter().getCount();
            int index = getPager().getCurrentItem();
            // On the last page nothing happens, e.g. with 3 pages and index 2, 3 < 3 is false.
            if (index + 1 < pageCount){
                getPager().setCurrentItem(index + 1, animate);
            }
        }
    }

    /**
     * Whether to allow navigating back to a previous step.
     */
    public boolean allowsNavigationBack(){
        return true;
    }

    /**
     * Whether to allow navigating forward to the next step.
     */
    public boolean allowsNavigationForward(){
        return true;
    }

    /**
     * Whether to allow navigating via Swipe.
     */
    public boolean allowsSwipe(){
        return true;
    }


    public boolean allowsHome(){
        return true;
    }

    /** Handles a back press of the activity; true when the page consumed it. */
    public boolean onBackPressed(){
        return false;
    }

    /** Called when the page became the shown one. */
    public boolean onPageShown(){
        return false;
    }

    /** Called when the activity of the shown page resumes. */
    public boolean onReload(){
        return false;
    }
}
