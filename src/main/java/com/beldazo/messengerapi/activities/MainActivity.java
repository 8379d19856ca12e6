package com.beldazo.messengerapi.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.beldazo.messengerapi.AboutFragment;
import com.beldazo.messengerapi.ContactsFragment;
import com.beldazo.messengerapi.ConversationFragment;
import com.beldazo.messengerapi.DrawerActivity;
import com.beldazo.messengerapi.ModuleFragment;
import com.beldazo.messengerapi.ModulesOverviewFragment;
import com.beldazo.messengerapi.PagedFragment;
import com.beldazo.messengerapi.PurchasesFragment;
import com.beldazo.messengerapi.R;
import com.beldazo.messengerapi.RestrictionsFragment;

/**
 * The start: a drawer of the app's screens, shown one at a time below the toolbar.
 */
public class MainActivity extends DrawerActivity implements AdapterView.OnItemClickListener {
    /** The drawer's entries: the title of each screen and its fragment, in drawer order. */
    private static final int[] PAGE_TITLES = {
            R.string.page_overview,
            R.string.page_modules,
            R.string.page_contacts,
            R.string.page_conversations,
            R.string.page_settings,
            R.string.page_purchases,
            R.string.page_about};
    private static final Class<?>[] PAGES = {
            ModulesOverviewFragment.class,
            ModuleFragment.class,
            ContactsFragment.class,
            ConversationFragment.class,
            RestrictionsFragment.class,
            PurchasesFragment.class,
            AboutFragment.class};

    private Toolbar toolbar;
    private ListView drawerList;
    private PagedFragment currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        setDrawerLayout((DrawerLayout) findViewById(R.id.drawer_layout));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
            }
        });
        String[] titles = new String[PAGE_TITLES.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(PAGE_TITLES[i]);
        }
        drawerList = (ListView) findViewById(R.id.drawer_list);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, titles));
        drawerList.setOnItemClickListener(this);
        showPage(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showPage(position);
        closeDrawer();
    }

    private void showPage(int position) {
        currentPage = PagedFragment.create(this, PAGES[position]);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentPage).commit();
        drawerList.setItemChecked(position, true);
        toolbar.setTitle(PAGE_TITLES[position]);
    }

    /** The drawer closes first, then the shown page may take the press. */
    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (!currentPage.onBackPressed()) {
            superOnBackPressed();
        }
    }

    /** Results of activities that a page started through this activity, such as a purchase. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentPage.onActivityResult(requestCode, resultCode, data);
    }
}
