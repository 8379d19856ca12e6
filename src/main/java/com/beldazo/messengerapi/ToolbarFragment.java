package com.beldazo.messengerapi;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Base class for fragments that can show an own view in the second row of the activity's toolbar.<br>
 * <br>
 * Background work has to be started with {@link #startTask(ToolbarTask)}.
 * Running tasks are cancelled on view destroy (onDestroyView).
 */
@SuppressWarnings("unchecked")
public abstract class ToolbarFragment extends PagedFragment{
    /** The view shown in the second toolbar row, null if there is none. */
    private View rowSecondView = null;
    private boolean created = false;
    /** A list of the currently running tasks that are cancelled on view destroy. */
    private ArrayList<ToolbarTask> tasks = new ArrayList<>();
    private boolean destroyed = false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The main view is inflated before the toolbar row, and both exist before refreshToolbar()
        // puts the row into the activity.
        View res = createMainView(inflater);
        rowSecondView = createToolbarRow(inflater);
        // This must be set before refreshToolbar(), which throws while it is false.
        created = true;
        // This is reset because the view can be created again after onDestroyView, and startTask()
        // must accept tasks again then.
        destroyed = false;
        refreshToolbar();
        return res;
    }

    @Override
    public void onStart(){
        super.onStart();
        App.sendScreenView(getScreenNameRes());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // Only the page becoming visible puts its row into the shared container, so neighbouring
        // pages don't replace each other's row.
        if (isVisibleToUser){refreshToolbar();}
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // This is set before cancelling, so removeTask(), reached through cancelTask() and
        // detach(), leaves the list alone while this loop iterates it. Removing during the
        // for-each would throw ConcurrentModificationException.
        destroyed = true;
        for (ToolbarTask task : tasks){
            task.cancelTask(true);
        }
        tasks.clear();
    }

    /**
     * Use this method instead of executing the task directly.
     * After the view was destroyed the task won't run.
     * @param task The task to run.
     */
    protected void startTask(ToolbarTask task){
        if (!destroyed){
            try {
                // The task is added before attach(), so the catch below can take it out again if
                // attaching throws.
                tasks.add(task);
                task.attach(this);
            }
            catch (Exception e){
                e.printStackTrace();
                tasks.remove(task);
            }
        }
    }


    private void removeTask(ToolbarTask task){
        // While destroyed, onDestroyView owns the list and clears it as a whole.
        if (!destroyed){
            tasks.remove(task);
        }
    }

    /**
     * Shows the second toolbar row view of this fragment, or hides the row if there is none.
     */
    private void refreshToolbar(){
        RelativeLayout rowContainer = (RelativeLayout) getActivity().findViewById(R.id.toolbar_row_second);
        if (!created){throw new RuntimeException("super.onCreateView(LayoutInflater, ViewGroup, Bundle) wasn't called!");}
        if (rowContainer != null){
            // The container is cleared and hidden first, so a page without a row leaves the row
            // hidden rather than showing the previous page's view.
            rowContainer.removeAllViews();
            rowContainer.setVisibility(View.GONE);
            if (rowSecondView != null){
                rowContainer.addView(rowSecondView);
                rowContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the main view of the fragment.
     * @param inflater The inflater usable for inflating views.
     * @return The view created from the inflater & to be displayed in the Fragment.
     */
    protected abstract View createMainView(LayoutInflater inflater);

    /**
     * Inflates the view displayed in the second row of the toolbar.
     * @param inflater The inflater used for inflating views.
     * @return The view to be displayed in the toolbar, or null.
     */
    protected abstract View createToolbarRow(LayoutInflater inflater);

    /**
     * Returns the Google Analytics screen name resource for this fragment.
     * @return The Google Analytics screen name resource.
     */
    protected abstract int getScreenNameRes();

    /** Determines whether to display the second row of the toolbar. */
    public boolean isSecondRowEnabled(){
        return false;
    }

    /**
     * An {@link AsyncTask} bound to a {@link ToolbarFragment}.<br>
     * It is removed from the fragment's tasks when it finishes or is cancelled. Subclasses overriding
     * onPostExecute have to call super.onPostExecute(Object), otherwise an exception is thrown on finalization.
     */
    public static abstract class ToolbarTask <Params, Progress, Result> extends AsyncTask <Params, Progress, Result>{
        private ToolbarFragment owner;
        /** Set once the task was removed from its fragment. */
        private boolean finished = false;

        /** Binds the task to its fragment and executes it. */
        protected void attach(ToolbarFragment owner){
            this.owner = owner;
            try {
                // Runs with no params, so doInBackground receives an empty array.
                super.execute();
            }
            catch (InternalError e){

            }
        }

        public boolean cancelTask(boolean interruptThread){
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so detaching here
            // is its only way out of the owner's list.
            detach();
            return super.cancel(interruptThread);
        }

        @Override
        protected void onPostExecute(Result result){
            detach();
        }

        private void detach(){
            // The owner is only set by attach(), so a task executed directly instead of through
            // startTask() fails here.
            if (owner == null){
                throw new RuntimeException("AsyncTask started by the wrong way..");
            }
            owner.removeTask(this);
            finished = true;
        }

        @Override
        protected final void finalize() throws Throwable{
            super.finalize();
            // Only tasks that were attached but never detached trigger this.
            if (!finished && owner != null){
                throw new RuntimeException("super.onPostExecute has to be called");
            }
        }


    }
}
