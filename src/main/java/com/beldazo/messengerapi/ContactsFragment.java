/*
 * Lists the contacts of the messenger chosen in a toolbar spinner and offers a per-contact menu to
 * rename, reset the name, reload the avatar or delete. Both a spinner selection and onResume go
 * through selectMessenger, which starts a ContactLoadTask that reads ContactDatabase off the main
 * thread and hands the result to ContactAdapter. The adapter marks the first row of each category
 * and starts an AvatarTask per bound row to fetch the bitmap from the shared avatarCache. Tapping
 * a row stores selectedContact and opens a menu dialog. That dialog and the follow-up rename and
 * confirm dialogs all report back to onClick, which tells them apart by dialog id. All tasks go
 * through startTask so the base class can cancel them when the view is destroyed.
 */
package com.beldazo.messengerapi;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactBroadcast;
import com.beldazo.messengerapi.structs.ContactGroup;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.io.File;
import java.util.ArrayList;

public class ContactsFragment
        extends ToolbarFragment
        implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    private ListView list;
    private ContactAdapter adapter;
    private MessengerAdapter messengerAdapter;
    /**
     * Created in createToolbarRow, which ToolbarFragment calls during onCreateView, so it exists
     * by the time onViewCreated sets its adapter.
     */
    private Spinner messengerSpinner;

    // For avatars/contact images.
    private BitmapCache avatarCache = new BitmapCache(
            App.scaleByDensity(48),
            App.scaleByDensity(48));

    /** For {@link #onClick(DialogInterface, int)} - The selected Contact. Null if none. */
    private Contact selectedContact = null;


    @Override
    protected View createMainView(LayoutInflater inflater) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.frag_contact, null);
        list = (ListView) v.findViewById(R.id.list);
        return v;
    }
    @Override
    protected View createToolbarRow(LayoutInflater inflater){
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.toolbar_contact, null);
        messengerSpinner = (Spinner) container.findViewById(R.id.spinner_messengers);
        return container;
    }
    @Override
    protected int getScreenNameRes(){
        return R.string.ga_screen_frag_contacts;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        adapter = new ContactAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        messengerAdapter = new MessengerAdapter(getActivity());
        messengerSpinner.setAdapter(messengerAdapter);
        messengerSpinner.setOnItemSelectedListener(this);
        // Starts on the first messenger; the refresh in onResume then loads that messenger's
        // contacts through the same path a user selection takes.
        messengerSpinner.setSelection(0);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Each resume reloads the list for the current spinner position.
        refresh();
    }

    /** Reloads the contacts of the selected messenger. */
    private void refresh(){
        // Passes a null row view and id 0, which onItemSelected does not read; only the position
        // matters.
        onItemSelected(messengerSpinner, null, messengerSpinner.getSelectedItemPosition(), 0);
    }

    public void onClick(DialogInterface dialog, int command){
        ChoiceDialog choice = (ChoiceDialog) dialog;
        // Dialogs are told apart by the id set when showing them: 1000 is the contact menu,
        // 1001 the rename and 1002 the delete confirmation.
        switch (choice.getDialogId()){
            // Contact menu.
            case 1000:{
                switch (command){
                    case 0:{
                        // Opens the rename dialog prefilled with the current name; its
                        // confirmation returns to this method with dialog id 1001.
                        new RenameDialog(getActivity(), 0, selectedContact.getName(), this).setDialogId(1001).show();
                    } break;
                    case 1:{
                        selectedContact.resetName();
                    } break;
                    // Delete avatars.
                    case 2:{
                        // The profile pictures directory is deleted before the contact is asked to
                        // reload its avatar.
                        FileUtils.delete(new File(StoragePaths.PROFILE_PICTURES_DIR));
                        if (selectedContact.reloadAvatar()){
                            new PrimaryWaitTask().execute();
                            // Drops the cached bitmap under this contact's key so the next
                            // AvatarTask for the row does not reuse the old one.
                            avatarCache.remove(avatarKey(selectedContact));
                        }
                        else{
                            new ErrorDialog(R.string.err_contactdoesntsupportfunction).show();
                        }
                    } break;
                    // Delete yes/no.
                    case 3:{
                        new ConfirmDialog(R.string.confirm_delete_contact, this).setDialogId(1002).show();
                    } break;
                }
            } break;
            // Rename.
            case 1001:{
                RenameDialog renameDialog = (RenameDialog) dialog;
                // A contact already found under the new name in the same messenger stops the
                // rename before any other check.
                Contact preexisting = ContactDatabase.findByName(selectedContact.getMessenger(), renameDialog.getName());
                if (preexisting != null){
                    new ErrorDialog(R.string.frag_tut_conred_alreadyused).show();
                    break;
                }
                // For WhatsApp, group and broadcast names longer than 25 characters are refused; a
                // 26-character name shows the group-name error, while a 25-character name passes.
                if ((selectedContact instanceof ContactGroup || selectedContact instanceof ContactBroadcast)
                    && renameDialog.getName().length() > 25 && selectedContact.getMessenger() == Messenger.WHATSAPP.getFlag()){
                    new ErrorDialog(R.string.frag_tut_conred_groupnamemax).show();
                    break;
                }
                // A normal WhatsApp contact is never renamed here; only WhatsApp groups and
                // broadcasts, or contacts of other messengers, reach setName.
                if (selectedContact instanceof ContactNormal && selectedContact.getMessenger() == Messenger.WHATSAPP.getFlag()){
                    new ErrorDialog(R.string.err_contactcantberenamednotsaved).show();
                    break;
                }
                selectedContact.setName(renameDialog.getName());
                new PrimaryWaitTask().execute();
                // Only a positive messenger value triggers a reload of the list.
                if (selectedContact.getMessenger() > 0){
                    refresh();
                }
            }break;
            // Delete confirmation.
            case 1002:{
                // Any other button leaves the contact untouched.
                if (command == DialogInterface.BUTTON_POSITIVE){
                    selectedContact.delete();
                    refresh();
                }
            }break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        // Kept in a field because the dialog callbacks in onClick receive only the dialog and the
        // button, not the contact.
        selectedContact = adapter.getContact(position);
        if (selectedContact != null){
            // Dialog id 1000 routes the choice back to the contact menu case of onClick.
            new ChoiceDialog.ChoiceDialogBuilder(getActivity()).setChoicesFromRes(R.array.menu_contact, 0, this).hideRadioButtons().create().setDialogId(1000).show();
        }
    }


    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        selectMessenger(position);
    }
    public void onNothingSelected(AdapterView<?> parent){}

    /**
     * Loads the contacts from the selected messenger.
     * @param position The position in the messengerSpinner.
     */
    private void selectMessenger(int position){
        // Only the WhatsApp spinner entry starts a load; any other menu id leaves the current list
        // as it is.
        switch (messengerAdapter.getMenuId(position)){
            case R.id.menu_whatsapp:{
                startTask(new ContactLoadTask(Messenger.WHATSAPP.getFlag()));
            } break;
        }
    }


    /** @return The avatar cache key of the contact, empty for unsupported messengers. */
    private String avatarKey(Contact contact){
        String key = "";
        // Only WhatsApp contacts get a key from WhatsAppAvatar; contacts of other messengers keep
        // the initial value.
        switch (Messenger.fromFlag(contact.getMessenger())){
            case WHATSAPP:{
                key = WhatsAppAvatar.keyFor(contact.getIdentifier());
            } break;
        }
        return key;
    }

    /** A task that loads the contacts of one messenger from the database in a background thread. */
    class ContactLoadTask extends ToolbarTask <Object, Void, ArrayList<Contact>> {
        private int messengerId;

        public ContactLoadTask(int messengerId){
            // The id must be exactly one of the messenger flags; a combined value throws before
            // the task can be started.
            if (! FlagUtils.isSingleFlag(messengerId, Messenger.allFlags())){
                throw new RuntimeException("There shouldn't be contacts loaded from multiple messengers in this class. -> more than one flag was set");
            }
            this.messengerId = messengerId;
        }

        @Override
        protected ArrayList<Contact> doInBackground(Object[] params){
            return loadContacts();
        }


        protected ArrayList<Contact> loadContacts(){
            // Runs on the background thread from doInBackground.
            return ContactDatabase.getAllContacts(messengerId);
        }

        @Override
        protected void onPostExecute(ArrayList<Contact> contacts){
            // The super call detaches the task from the fragment; without it, ToolbarTask's
            // finalize throws.
            super.onPostExecute(contacts);
            adapter.setContacts(contacts);
        }
    }


    class ContactAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 until the first load finishes.
         */
        private ArrayList<Contact> contacts = new ArrayList<>();
        private int groupPosition = -1;
        private int broadcastPosition = -1;
        private int normalPosition = -1;


        public ContactAdapter(){}


        /** Sets the contacts and finds the first position of each category. */
        public void setContacts(ArrayList<Contact> contacts){
            this.contacts = contacts;
            groupPosition = -1;
            broadcastPosition = -1;
            normalPosition = -1;
            // The loop stops early once all three first positions are set. Each contact is tested
            // as a broadcast, then as a group, then as a person; for a list of broadcast, group
            // and normal it ends with 0, 1 and 2 after three steps. A category with no contact
            // keeps -1, which no row position matches.
            for (int i = 0; i < this.contacts.size() && (broadcastPosition == -1 || groupPosition == -1 || normalPosition == -1); i++){
                if (broadcastPosition == -1 && this.contacts.get(i) instanceof ContactBroadcast){
                    broadcastPosition = i;
                }else if (groupPosition == -1 && this.contacts.get(i) instanceof ContactGroup){
                    groupPosition = i;
                }else{
                    // A plain Contact instance counts as a person, the same as ContactNormal.
                    if (normalPosition == -1 && (this.contacts.get(i) instanceof ContactNormal || this.contacts.get(i).getClass().equals(Contact.class))){
                        normalPosition = i;
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount(){
            return contacts.size();
        }
        @Override
        public Object getItem(int position){
            return getContact(position);
        }
        public Contact getContact(int position){
            return contacts.get(position);
        }
        @Override
        public long getItemId(int position){
            // Every row reports id 0, so contacts are looked up by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent){
            Contact contact = getContact(position);
            // Computed before the recycling check because the new AvatarTask below needs it for
            // every bind.
            String key = avatarKey(contact);


            if (v == null){
                // Create a new RowHolder
                v = LayoutInflater.from(getActivity()).inflate(R.layout.row_content, null);
                ContactRowHolder h = new ContactRowHolder();
                v.setTag(h);
                // Find the image, name & identifier only once for recycling.
                h.categoryLayout = (RelativeLayout) v.findViewById(R.id.rl_title_category);
                h.categoryText = (TextView) v.findViewById(R.id.tv_title_category);

                h.avatar = (ImageView) v.findViewById(R.id.iv_contact_image);
                h.nameText = (TextView) v.findViewById(R.id.tv_contact_name);
                h.identifierText = (TextView) v.findViewById(R.id.tv_contact_identifier);

                // A fresh row gets an empty CircleDrawable so that AvatarTask can set the bitmap
                // into an existing drawable.
                h.avatar.setImageDrawable(new CircleDrawable(null));
            }

            ContactRowHolder h = (ContactRowHolder) v.getTag();
            // Hidden on every bind so a recycled row does not keep a header from its previous
            // position.
            h.categoryLayout.setVisibility(View.GONE);

            // Add name & identifier to the view
            h.nameText.setText(contact.getName());
            h.identifierText.setText(contact.getIdentifier());

            // Show the category title on the first contact of each category.
            if (position == broadcastPosition || position == groupPosition || position == normalPosition){
                h.categoryLayout.setVisibility(View.VISIBLE);
                if (contact instanceof ContactBroadcast){
                    h.categoryText.setText(R.string.broadcasts);
                }else if (contact instanceof ContactGroup){
                    h.categoryText.setText(R.string.groups);
                }else{
                    h.categoryText.setText(R.string.persons);
                }
            }

            // Cancel the avatar load of the recycled row.
            AvatarTask avatarTask = (AvatarTask)h.avatar.getTag();
            // A recycled row may still have a task loading its previous contact's avatar;
            // cancelling it keeps that bitmap from landing on this view.
            if (avatarTask != null) {avatarTask.cancel(true);}

            avatarTask = new AvatarTask(h.avatar, key);
            // The tag links the view to its latest task so the next rebind can cancel it.
            h.avatar.setTag(avatarTask);
            // If the fragment's view was already destroyed, startTask does not run the task.
            startTask(avatarTask);

            return v;
        }


        class ContactRowHolder {
            RelativeLayout categoryLayout;
            TextView categoryText;
            ImageView avatar;
            TextView nameText;
            TextView identifierText;
        }
    }


    class AvatarTask extends ToolbarTask<Object, Void, Bitmap> {
        private ImageView imageView;
        private String key;


        public AvatarTask(ImageView imageView, String key){
            this.imageView = imageView;
            this.key = key;
        }


        protected Bitmap loadBitmap(Object... params){
            // Runs in the background; the bitmap comes from the shared cache under the key from
            // avatarKey and may be null.
            return avatarCache.get(key);
        }
        protected void apply(Bitmap bitmap){
            // Calls the base onPostExecute, which detaches the task from the fragment and
            // satisfies the finalize check.
            super.onPostExecute(bitmap);
            CircleDrawable toDrawable = (CircleDrawable) imageView.getDrawable();
            // The drawable is null when an earlier null bitmap cleared it, so a new CircleDrawable
            // is put back before use.
            if (toDrawable == null){
                toDrawable = new CircleDrawable(null);
                imageView.setImageDrawable(toDrawable);
            }
            if (bitmap != null){
                toDrawable.setBitmap(bitmap);
            }
            else{
                // A missing bitmap removes the drawable, leaving the avatar empty until a later
                // bind.
                imageView.setImageDrawable(null);
            }
        }

        @Override
        protected Bitmap doInBackground(Object[] params){
            return loadBitmap(params);
        }
        @Override
        protected void onPostExecute(Bitmap bitmap){
            apply(bitmap);
        }
    }
}
