/*
 * A tutorial page that finds contacts and groups whose names clash, ignoring case, with an earlier
 * one and proposes unique names the user can edit. A LoadContactsTask, started whenever the page
 * is shown or reloaded, builds a sorted map from each clashing Contact to its proposed name, plus
 * a list of every lower-case name in use; both replace the fields on the main thread. The adapter
 * reads rows from that map by position, and tapping a row opens a rename dialog whose answer is
 * checked against usedNames. Leaving while entries remain needs confirmation, after which a
 * SaveNamesThread writes the names onto the contacts.
 */
package com.beldazo.messengerapi;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RedundantContactsFragment extends PagedFragment implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
    private View emptyView;
    private RedundantContactsAdapter adapter;
    /**
     * Holds only contacts and groups that needed a new name; TreeMap order by Contact fixes each
     * row's position.
     */
    private SortedMap<Contact, String> contactNames;
    /**
     * Lower-case name of every loaded contact and group, with the proposed name in place of each
     * clashing one; contains checks run in linear time.
     */
    private ArrayList<String> usedNames;
    private boolean removeConfirmed = false;
    private int network = Messenger.WHATSAPP.getFlag();

    {
        contactNames = new TreeMap<Contact, String>();
        usedNames = new ArrayList<String>();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tut_contactredundancies, null);
        emptyView = view.findViewById(android.R.id.empty);
        adapter = new RedundantContactsAdapter();
        ListView listView = (ListView)view.findViewById(android.R.id.list);
        // The header uses the same row layout as the entries and takes list position 0, which
        // onItemClick skips.
        listView.addHeaderView(inflater.inflate(R.layout.row_repeatingcontactname, null));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    public static PagedFragment newInstance(Context context) {
        return PagedFragment.create(context, RedundantContactsFragment.class);
    }

    @Override
    public boolean allowsNavigationForward() {
        // Asks only while renames are pending; an empty map lets the page go straight on.
        if (!removeConfirmed && !contactNames.isEmpty())  {
            new ChoiceDialog.ChoiceDialogBuilder(getActivity()).setDialogId(1).setMessage(R.string.frag_tut_conred_leave).setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, this).create().show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        switch(((ChoiceDialog)dlg).getDialogId()) {
            case 1: //global leave confirm dialog
                if(i == DialogInterface.BUTTON_POSITIVE) {
                    removeConfirmed = true;
                    // SaveNamesThread starts itself from its initializer, so constructing it is
                    // enough to run it.
                    new SaveNamesThread();
                    scrollToNext();
                }
                break;
            case 2: //rename dialog
                RenameDialog renamer = (RenameDialog)dlg;
                // The dialog's index is the adapter position, already shifted past the header by
                // onItemClick.
                Map.Entry<Contact,String> entry = adapter.getEntry(renamer.getIndex());
                String newName = renamer.getName().trim();
                // A change only in case, such as Bob to BOB, fails this test and is not stored.
                if(!entry.getValue().equalsIgnoreCase(newName)) {
                    // On a clash the dialog reopens at the same index, and break skips storing the
                    // name.
                    if (usedNames.contains(newName.toLowerCase())) {
                        ToastHelper.showToast(R.string.frag_tut_conred_alreadyused);
                        showRenameDialog(renamer.getIndex());
                        break;
                    }
                    // The 25-character limit is checked for groups only; contact names of any
                    // length pass.
                    if(entry.getKey() instanceof ContactGroup && newName.length() > 25) {
                        ToastHelper.showToast(R.string.frag_tut_conred_groupnamemax);
                        showRenameDialog(renamer.getIndex());
                        break;
                    }
                    // The old lower-case name is taken out before the new one goes in, so each
                    // entry keeps exactly one name in the list.
                    usedNames.remove(entry.getValue().toLowerCase());
                    usedNames.add(newName.toLowerCase());
                    contactNames.put(entry.getKey(), newName);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void loadContacts() {
        // Each call starts a fresh task; the last one to finish sets the fields.
        new LoadContactsTask().execute();
    }

    @Override
    public boolean onPageShown() {
        loadContacts();
        return true;
    }

    @Override
    public boolean onReload()
    {
        loadContacts();
        return true;
    }

    public void showRenameDialog(int i) {
        // Dialog id 2 routes the answer to the rename case, and the dialog opens with the current
        // proposed name.
        new RenameDialog(getActivity(), i, adapter.getEntry(i).getValue(), this).setDialogId(2).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(i == 0) //ignore header view
            return;
        showRenameDialog(i - 1);
    }

    class LoadContactsTask extends AsyncTask<Object, Object, Object> {
        /**
         * Written in the background and read in onPostExecute, which AsyncTask runs after
         * doInBackground has returned.
         */
        private ArrayList<String> loadedNames;

        protected SortedMap<Contact, String> buildContactNames(Object... objs) {
            ArrayList<String> used_names = new ArrayList<String>();
            // Contacts are handled before groups, so when a group's name matches a contact's it is
            // the group that gets renamed.
            ArrayList<Contact> contacts = ContactDatabase.getContacts(network);
            ArrayList<Contact> groups = ContactDatabase.getGroups(network);
            SortedMap<Contact, String> contact_names = new TreeMap<Contact, String>();
            for (Contact contact : contacts) {
                String name = contact.getName();
                // The first holder of a name keeps it and gets no map entry; only later clashes
                // are mapped.
                if (used_names.contains(name.toLowerCase())) {
                    //make sure we don't generate a name that already exists
                    boolean available = false;
                    while (!available) {
                        if (used_names.contains(name.toLowerCase())) {
                            // Example: with bob taken, Bob becomes Bob.; if that is taken too,
                            // Bob..; from 25 characters on, one random position is replaced by a
                            // random lower-case letter and the check repeats.
                            if (name.length() < 25) {
                                name += '.';
                            } else {
                                int idx = NetworkUtils.RandomSource.getInstance().nextInRange(0, name.length() - 1);
                                char chr = (char)NetworkUtils.RandomSource.getInstance().nextInRange('a', 'z');
                                StringBuilder builder = new StringBuilder(name);
                                builder.setCharAt(idx, chr);
                                name = builder.toString();
                            }
                        } else {
                            available = true;
                        }
                    }
                    contact_names.put(contact, name);
                }
                // The final name, original or changed, is recorded so later contacts and groups
                // avoid it.
                used_names.add(name.toLowerCase());
            }
            for (Contact contact : groups) {
                String name = contact.getName();
                if (used_names.contains(name.toLowerCase())) {
                    //make sure we don't generate a name that already exists
                    boolean available = false;
                    // Groups get dots appended while under 25 characters, their limit; from 25 on,
                    // the 25th character is swapped for a random lower-case letter.
                    while (!available) {
                        if (used_names.contains(name.toLowerCase())) {
                            if (name.length() < 25) {
                                name += '.';
                            } else {
                                // Keeps the first 24 characters and adds one random letter, so the
                                // name is exactly 25 characters and retries vary only its last
                                // character.
                                name = name.substring(0, 24) + (char)NetworkUtils.RandomSource.getInstance().nextInRange('a', 'z');
                            }
                        } else {
                            available = true;
                        }
                    }
                    contact_names.put(contact, name);
                }
                used_names.add(name.toLowerCase());
            }
            // Kept in a field because doInBackground can return only the map.
            loadedNames = used_names;
            return contact_names;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return buildContactNames(objects);
        }

        @Override
        protected void onPostExecute(Object object) {
            // Both fields are replaced as a whole once the new map and list are complete, on the
            // main thread, where the list and the rename dialog read them.
            contactNames = (SortedMap<Contact, String>) object;
            usedNames = loadedNames;
            adapter.notifyDataSetChanged();
            // The empty view shows when no contact or group needed renaming.
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    class RedundantContactsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return contactNames.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        public Map.Entry<Contact, String> getEntry(int position) {
            // Copies the entry set into an array on each call; positions follow the map's sorted
            // key order.
            return (Map.Entry<Contact, String>) contactNames.entrySet().toArray()[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Map.Entry<Contact, String> entry = getEntry(position);
            ContactRowHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.row_repeatingcontactname, null);
                holder = new ContactRowHolder(); //view holder pattern
                holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
                holder.newNameView = (TextView) convertView.findViewById(R.id.contact_name_new);
                holder.numberView = (TextView) convertView.findViewById(R.id.contact_number);
                convertView.setTag(holder);
            }
            // Read back for both new and recycled rows, so the three views are looked up only once
            // per row.
            holder = (ContactRowHolder) convertView.getTag();
            holder.nameView.setText(entry.getKey().getName());
            holder.numberView.setText(PhoneNumberUtils.format(entry.getKey().getNumber()));
            holder.newNameView.setText(entry.getValue());
            return convertView;
        }
    }

    /**
     * Starts itself when constructed and copies each proposed name onto its Contact off the main
     * thread.
     */
    class SaveNamesThread extends Thread {
        {
            start();
        }

        @Override
        public void run() {
            boolean changed = false;
            for(Map.Entry<Contact, String> entry : contactNames.entrySet()) {
                // Becomes true once any renamed entry is a group and stays true; only then does
                // the refresh run.
                changed = changed || (entry.getKey() instanceof ContactGroup);
                entry.getKey().setName(entry.getValue());
            }
            if(changed)
                new SecondaryWaitTask().refresh();
        }
    }

    /**
     * Caches a row's three TextViews in the row's tag so recycled rows skip findViewById.
     */
    static class ContactRowHolder {
        TextView nameView;
        TextView numberView;
        TextView newNameView;

    }
}
