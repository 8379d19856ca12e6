/*
 * First tutorial page: it inflates a static layout with no listeners and keeps PagedFragment's
 * default navigation, with newInstance going through PagedFragment.create.
 */
package com.beldazo.messengerapi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TutorialStartFragment extends PagedFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_tut_start, null);
    }

    public static PagedFragment newInstance(Context context) {
        return PagedFragment.create(context, TutorialStartFragment.class);
    }
}
