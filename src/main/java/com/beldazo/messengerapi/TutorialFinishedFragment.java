/*
 * Last tutorial page: showing it stores the setup preference as true, going back is refused, and
 * its button opens MainActivity and finishes the hosting activity.
 */
package com.beldazo.messengerapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldazo.messengerapi.activities.MainActivity;

public class TutorialFinishedFragment extends PagedFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tut_finished, null);
        view.findViewById(R.id.frag_tut_ok).setOnClickListener(this);
        return view;
    }

    public static PagedFragment newInstance(Context context) {
        return PagedFragment.create(context, TutorialFinishedFragment.class);
    }

    @Override
    public boolean onPageShown()
    {
        // Stored as soon as the page is shown, before the button is tapped.
        App.getPrefs().put("setup", true);
        return true;
    }

    @Override
    public boolean allowsNavigationBack() {
        // Returning false keeps the user from going back to earlier pages once setup is marked
        // done.
        return false;
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), MainActivity.class));
        finishActivity();
    }
}
