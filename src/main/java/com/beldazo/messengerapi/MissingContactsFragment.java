/*
 * A tutorial page that lists the missing contacts for the WhatsApp network flag and lets the user
 * add more through WhatsApp's contact picker. On creation it builds a list with a clickable header
 * row, then an AsyncTask loads the missing contacts off the main thread and swaps them into the
 * shared sorted map the adapter reads. Each picker result is written to the messenger database and
 * put into the same map. Moving forward while the map is empty first needs a yes from a
 * confirmation dialog.
 */
package com.beldazo.messengerapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.SortedMap;
import java.util.TreeMap;

public class MissingContactsFragment extends PagedFragment implements DialogInterface.OnClickListener, View.OnClickListener {
    private int network = Messenger.WHATSAPP.getFlag();
    /**
     * Picker results go in as jid to display name; the TreeMap keeps entries in key order, and the
     * adapter maps list positions onto that order.
     */
    private SortedMap<String, String> missingContacts = new TreeMap<String, String>();
    private ListView listView;
    private MissingContactsAdapter adapter;
    /**
     * Set once the user accepts the empty-list dialog, so later forward checks skip the dialog.
     */
    private boolean confirmed = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tut_contactmissing, null);
        View missing = inflater.inflate(R.layout.row_add, null);
        listView = (ListView)view.findViewById(android.R.id.list);
        adapter = new MissingContactsAdapter(inflater.getContext());
        // The header sits at list position 0 and is added before setAdapter, which older Android
        // versions require for header views.
        listView.addHeaderView(missing);
        listView.setAdapter(adapter);
        missing.setOnClickListener(this);
        // Started after the adapter exists, because applyContacts calls
        // adapter.notifyDataSetChanged when the load ends.
        new LoadMissingContactsTask().execute();
        return view;
    }

    public static PagedFragment newInstance(Context ctx) {
        return PagedFragment.create(ctx, MissingContactsFragment.class);
    }

    @Override
    public boolean allowsNavigationForward() {
        // Returning false keeps the user on this page; dialog id 1 routes the answer to
        // onClick(DialogInterface, int).
        if (!confirmed && missingContacts.isEmpty())  {
            new ChoiceDialog.ChoiceDialogBuilder(getActivity()).setDialogId(1).setMessage(R.string.frag_tut_conmiss_nothingadded).setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, this).create().show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        // 1 is the leave confirmation created in allowsNavigationForward.
        switch(((ChoiceDialog)dlg).getDialogId()) {
            case 1: //global leave confirm dialog
                if(i == DialogInterface.BUTTON_POSITIVE) {
                    // Set before scrollToNext so any later forward check passes without the
                    // dialog.
                    confirmed = true;
                    scrollToNext();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Explicit component inside WhatsApp; request code 1000 is the one matched in
        // onActivityResult.
        Intent i = new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
        startActivityForResult(i, 1000);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if(result == Activity.RESULT_OK) {
            switch(request) {
                case 1000: //whatsapp contact picker
                // 1001 is handled the same way as 1000, though only 1000 is started in this class.
                case 1001:
                    // The picker answers with a shortcut intent whose extras carry jid and
                    // displayname; a null shortcut leaves everything unchanged.
                    Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                    if(intent != null) {
                        String jid = intent.getStringExtra("jid");
                        String name = intent.getStringExtra("displayname");
                        // When isSingleContact is false a toast is shown and break leaves the
                        // switch before anything is stored.
                        if(!ContactDatabase.isSingleContact(network, jid)) {
                            Toast.makeText(getActivity(), R.string.frag_tut_conmiss_notgroup, Toast.LENGTH_LONG).show();
                            break;
                        }
                        // Stored in the database first, then put into the map so the new row shows
                        // at once.
                        MessengerDatabase.getInstance().upsertContact(jid, name, ContactTypes.ContactType.NORMAL, network);
                        missingContacts.put(jid, name);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Raw AsyncTask: doInBackground reads the database off the main thread, and onPostExecute
     * applies the result on the main thread.
     */
    class LoadMissingContactsTask extends AsyncTask {
        protected SortedMap<String, String> loadMissingContacts(Object... params) {
            return ContactDatabase.getMissingContacts(network);
        }

        protected void applyContacts(SortedMap<String, String> missing_contacts) {
            // The map reference is replaced as a whole on the main thread, where the adapter reads
            // it.
            missingContacts = missing_contacts;
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadMissingContacts(params);
        }

        @Override
        protected void onPostExecute(Object o) {
            applyContacts((SortedMap<String, String>) o);
        }
    }

    /**
     * Built with resource 0 and no list; every count, item and row comes from missingContacts
     * instead of ArrayAdapter's own storage.
     */
    class MissingContactsAdapter extends ArrayAdapter {
        public MissingContactsAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public int getCount() {
            // The header row is not counted here; the ListView adds it on its own.
            return missingContacts.size();
        }

        @Override
        public Object getItem(int i) {
            return getNameAt(i);
        }

        public String getNameAt(int i) {
            // Copies the values into an array on each call, so position i is the i-th name in key
            // order; with {a: Ann, b: Bob}, i = 1 gives Bob.
            return missingContacts.values().toArray(new String[missingContacts.size()])[i];
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if(view == null) {
                // Only new rows are inflated; child 0 of the row layout must be a TextView for the
                // cast below.
                view = View.inflate(getContext(), R.layout.row_missingcontact, null);
            }
            ((TextView)((ViewGroup)view).getChildAt(0)).setText(getNameAt(i));
            return view;
        }
    }
}
