/*
 * Shows a fixed list of about-screen entries and turns taps on them into intents or toasts.
 * createMainView keeps the ListView, onViewCreated attaches the inner MenuAdapter to it, and
 * onItemClick asks the adapter for the tapped row's menu id and dispatches on that id. Taps on the
 * version entry are counted in tapCount until the "developer" preference gets set; then the
 * activity finishes and the app is relaunched. MenuAdapter builds each row from a MenuEntry, which
 * reads its texts from string resources when a resource id is nonzero and otherwise uses literal
 * strings.
 */
package com.beldazo.messengerapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Displays information about the app and entries for rating, translating, more apps and contact.
 */
public class AboutFragment
        extends ToolbarFragment
        implements AdapterView.OnItemClickListener {
    /** How many times to tap on the version number to enable the developer menu. */
    private static int tapsToUnlock = 7;



    /**
     * Set in createMainView, which ToolbarFragment calls from onCreateView, so it is ready when
     * onViewCreated attaches the adapter.
     */
    private ListView list;
    private MenuAdapter adapter;
    /** For {@link #onVersionTapped()} - How many times have we tapped on the version number? */
    private int tapCount = 0;


    @Override
    protected View createMainView(LayoutInflater inflater) {
        // Uses the same layout as the contacts screen; only the ListView inside it is kept.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.frag_contact, null);
        list = (ListView) v.findViewById(R.id.list);
        return v;
    }
    @Override
    protected View createToolbarRow(LayoutInflater inflater) {
        // Null makes ToolbarFragment hide the second toolbar row while this page is shown.
        return null;
    }
    @Override
    protected int getScreenNameRes(){
        return R.string.ga_screen_frag_about;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        adapter = new MenuAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id){
        // The adapter returns the entry's resource id, so dispatch does not depend on row order;
        // an id not listed below does nothing.
        int item = adapter.getMenuId(position);

        switch (item){
            case R.id.menu_rate:{
                openRate();
            } break;
            case R.id.menu_translate:{
                openTranslate();
            } break;
            case R.id.menu_version:{
                onVersionTapped();
            } break;
            case R.id.menu_moreapps:{
                openMoreApps();
            } break;
            case R.id.menu_mail:{
                openMail();
            } break;
        }
    }

    private void openRate(){
        // Opens the market details page for this app's own package name.
        Intent i = IntentFactory.marketDetailsIntent("com.beldazo.messengerapi");
        startActivity(i);
    }
    private void openTranslate(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applokaligo.appspot.com/app/#/projects/5078068011991040")));
    }
    private void openMoreApps(){
        Intent i = IntentFactory.marketSearchIntent("exampledev");
        startActivity(i);
    }
    /** Enables the developer menu and restarts the app after enough taps on the version entry. */
    private void onVersionTapped(){
        // Once the preference is true, further taps do nothing, so tapCount only grows while the
        // menu is still locked.
        if (! App.getPrefs().getBoolean("developer")){
            tapCount += 1;
            // With tapsToUnlock at 7, the seventh tap unlocks. tapCount is never reset, so taps
            // add up for the life of this fragment instance.
            if (tapCount >= tapsToUnlock){
                ToastHelper.showToast(R.string.developermenuenabled);
                App.getPrefs().putBoolean("developer", true);

                // The activity is finished and the launch intent for the package is started, so
                // the app comes up again with the new preference already stored.
                finishActivity();
                startActivity(App.getInstance().getPackageManager().getLaunchIntentForPackage("com.beldazo.messengerapi"));
            }
            else{
                // The remaining count selects the plural form and also fills the message; for
                // example, after 4 taps it is 7 - 4 = 3.
                String message = App.getInstance().getResources().getQuantityString(R.plurals.developermenutap, tapsToUnlock - tapCount, (tapsToUnlock - tapCount));
                ToastHelper.showToast(message);
            }
        }
    }

    private void openMail(){
        Intent i = IntentFactory.supportEmailIntent();
        startActivity(i);
    }



    /** The menu adapter. */
    class MenuAdapter extends BaseAdapter {


        /**
         * Array order is list order. Entries built with int ids resolve their texts later through
         * MenuEntry. The version row uses the String constructor, so its title is the formatted
         * version name and its subtitle is the string form of 1599.
         */
        private MenuEntry[] items = {
                new MenuEntry(R.id.menu_rate, R.string.app, R.string.rate, 0),
                new MenuEntry(R.id.menu_translate, 0, R.string.translate, 0),
                new MenuEntry(R.id.menu_moreapps, 0, R.string.moreapps, 0),
                new MenuEntry(R.id.menu_version, R.string.version, App.getInstance().getString(R.string.versionname, "1.0"), String.valueOf(1599)),
                new MenuEntry(R.id.menu_mail, R.string.contact, R.string.emailaddress, R.string.emailonylylanguages)
        };


        public MenuAdapter(){}




        @Override
        public int getCount(){
            return items.length;
        }
        @Override
        public Object getItem(int position){
            return getItemAt(position);
        }

        public MenuEntry getItemAt(int position){
            return items[position];
        }
        public int getMenuId(int position){
            MenuEntry item = getItemAt(position);
            return item.getId();
        }
        @Override
        public long getItemId(int position){
            // Returns the menu resource id, the same value that onItemClick switches on.
            return getMenuId(position);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            MenuEntry item = getItemAt(position);


            // Only a freshly inflated row gets a RowHolder and a hidden icon; recycled rows keep
            // both from their first bind.
            if (convertView == null){
                // Create a new RowHolder
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.row_content, null);
                RowHolder h = new RowHolder();
                convertView.setTag(h);
                // Find the views only once for recycling.
                h.categoryLayout = (RelativeLayout) convertView.findViewById(R.id.rl_title_category);
                h.categoryText = (TextView) convertView.findViewById(R.id.tv_title_category);

                h.icon = (ImageView) convertView.findViewById(R.id.iv_contact_image);
                h.titleText = (TextView) convertView.findViewById(R.id.tv_contact_name);
                h.subtitleText = (TextView) convertView.findViewById(R.id.tv_contact_identifier);

                h.icon.setVisibility(View.GONE);
            }

            RowHolder h = (RowHolder) convertView.getTag();
            // Both are hidden on every bind so that a recycled row does not keep the previous
            // entry's texts visible; each is shown again only when this entry has it.
            h.categoryLayout.setVisibility(View.GONE);
            h.subtitleText.setVisibility(View.GONE);


            h.titleText.setText(item.getTitle());
            // The rate, translate and more-apps entries pass 0 as their subtitle resource, so
            // getSubtitle returns null and the subtitle stays hidden.
            if (item.getSubtitle() != null){
                h.subtitleText.setVisibility(View.VISIBLE);
                h.subtitleText.setText(item.getSubtitle());
            }
            if (item.getCategory() != null){
                h.categoryLayout.setVisibility(View.VISIBLE);
                h.categoryText.setText(item.getCategory());
            }
            return convertView;
        }

        // A row for the Adapter.
        class RowHolder {
            RelativeLayout categoryLayout;
            TextView categoryText;
            ImageView icon; // Hidden in this list.
            TextView titleText;
            TextView subtitleText;
        }

        class MenuEntry {

            /**
             * Holds either resource ids or literal strings. The int constructor leaves title and
             * subtitle null, and the String constructor leaves titleRes and subtitleRes at 0.
             */
            int id;
            int categoryRes;
            String title;
            int titleRes;
            String subtitle;
            int subtitleRes;

            public MenuEntry(int id, int categoryRes, String title, String subtitle){
                this.id = id;
                this.categoryRes = categoryRes;
                this.title = title;
                this.subtitle = subtitle;
            }
            public MenuEntry(int id, int categoryRes, int title, int subtitle){
                this.id = id;
                this.categoryRes = categoryRes;
                this.titleRes = title;
                this.subtitleRes = subtitle;
            }

            public int getId(){
                return id;
            }

            public String getTitle(){
                // A nonzero resource id wins over the literal string; with 0 the literal is
                // returned, which may be null.
                return titleRes == 0 ? title : App.getInstance().getString(titleRes);
            }
            public String getSubtitle(){
                return subtitleRes == 0 ? subtitle : App.getInstance().getString(subtitleRes);
            }

            public String getCategory(){
                // Zero means no category header, as for the translate and more-apps entries, and
                // the row then hides its category layout.
                return categoryRes == 0 ? null : App.getInstance().getString(categoryRes);
            }


        }
    }
}
