package com.beldazo.messengerapi.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.beldazo.messengerapi.DrawerActivity;
import com.beldazo.messengerapi.FragmentListAdapter;
import com.beldazo.messengerapi.GuardedViewPager;
import com.beldazo.messengerapi.MissingContactsFragment;
import com.beldazo.messengerapi.R;
import com.beldazo.messengerapi.RedundantContactsFragment;
import com.beldazo.messengerapi.SyncConversationsFragment;
import com.beldazo.messengerapi.SyncProfileImagesFragment;
import com.beldazo.messengerapi.TutorialFinishedFragment;
import com.beldazo.messengerapi.TutorialStartFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The setup wizard: its steps are the pages of a GuardedViewPager, swiped through in order.
 */
public class SetupActivity extends DrawerActivity {
    private GuardedViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new GuardedViewPager(this);
        pager.setId(R.id.setup_pager);
        setContentView(pager);
        pager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(Arrays.<Fragment>asList(
                TutorialStartFragment.newInstance(this),
                SyncConversationsFragment.newInstance(this),
                SyncProfileImagesFragment.newInstance(this),
                MissingContactsFragment.newInstance(this),
                RedundantContactsFragment.newInstance(this),
                TutorialFinishedFragment.newInstance(this)))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.reloadCurrentPage();
    }
}
