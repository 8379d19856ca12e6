package com.beldazo.messengerapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.SetupActivity;
import com.beldazo.messengerapi.services.EventCollectorService;
import com.beldazo.messengerapi.services.NotifierService;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows problems and modules preview.
 */
public class ModulesOverviewFragment extends ToolbarFragment implements
        DialogInterface.OnClickListener,
        View.OnClickListener,
        AdapterView.OnItemClickListener
{
    /** The overview adapter. */
    private ProblemAdapter adapter = null;
    /** The list view. */
    private ListView listView = null;
    /** List of problems. */
    private ArrayList<Problem> problems = new ArrayList<Problem>();
    /** List of modules. */
    private ArrayList<ModuleInfo> modules = new ArrayList<ModuleInfo>();
    /** The image cache. */
    private ImageCache imageCache = new ImageCache(
            App.scaleByDensity(48).intValue(),
            App.scaleByDensity(48).intValue());

    /**
     * Creates a new instance.
     *
     * @param context the context.
     * @return the new instance.
     */
    public static PagedFragment newInstance(Context context)
    {
        return create(context, ModulesOverviewFragment.class);
    }

    @Override
    protected View createMainView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params apply only once the caller
        // attaches the returned view.
        RelativeLayout container = (RelativeLayout)inflater.inflate(
                R.layout.frag_overview,
                null);
        // Find the list view.
        listView = (ListView)container.findViewById(R.id.list);
        // Create the adapter.
        adapter = new ProblemAdapter();
        listView.setAdapter(adapter);
        // Listen for problem selection.
        listView.setOnItemClickListener(this);
        // Reset the values.
        problems.clear();
        // The fields outlive a recreated view, so clearing them keeps the new list from showing
        // the previous load's rows until the next LoadOverviewTask publishes fresh ones. This runs
        // before any layout pass, so the adapter never reads the old lists.
        modules.clear();
        // Return the container.
        return container;
    }

    @Override
    protected View createToolbarRow(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected int getScreenNameRes() {
        return R.string.ga_screen_frag_overview;
    }

    /**
     * Returns true to consume the back press whenever problems are listed; leaving then happens
     * only through the dialog's positive button. With no problems it returns false and leaves the
     * press to the caller.
     */
    @Override
    public boolean onBackPressed()
    {
        // Are we back pressed with problems?
        final boolean backPressedWithProblems = !problems.isEmpty();
        // Should we even show the dialog?
        if (backPressedWithProblems)
        {
            // Show the dialog.
            new ChoiceDialog.ChoiceDialogBuilder(getActivity())
                .setMessage(R.string.leavewithproblems)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create()
                .show();
        }
        // Return our result.
        return backPressedWithProblems;
    }

    /**
     * Every resume reloads problems and modules, so changes made in the screens opened from
     * onItemClick show up on return. The load also starts a FetchModulesThread, which fetches only
     * once its stored deadline has passed.
     */
    @Override
    public void onResume()
    {
        // Call the super implementation.
        super.onResume();
        // Start a load overview task.
        startTask(new LoadOverviewTask());
    }

    /**
     * The image cache is a field, so it survives view recreation and is emptied only here.
     */
    @Override
    public void onDestroy()
    {
        // Clear the image cache.
        imageCache.clear();
        // Call the super implementation.
        super.onDestroy();
    }

    /**
     * Serves the leave dialog from onBackPressed; the negative button only dismisses it and keeps
     * the user on this screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int buttonId)
    {
        // Just finish, if the positive button has been clicked.
        if (buttonId == DialogInterface.BUTTON_POSITIVE)
        {
            finishActivity();
        }
    }

    @Override
    public void onClick(View view)
    {
        // Determine the view id.
        final int viewId = view.getId();
        // Switch the view id.
        switch (viewId)
        {
            // Module cells register their ll_app container with this listener; its tag is the
            // module's package name, set in getView.
            case R.id.ll_app:
                // Start the market app details activity.
                startActivity(IntentFactory.marketDetailsIntent(
                        (String)view.getTag()));
                break;
        }
    }

    /**
     * Module rows get no Problem from getProblem, so taps on them are ignored here; each module
     * cell handles its own click through onClick. A type of 0 means the problem has no action.
     */
    @Override
    public void onItemClick(
            AdapterView<?> adapterView, View view, int position, long id)
    {
        // Get the problem.
        final Problem problem = adapter.getProblem(position);
        // Is there a problem with a type?
        if (problem != null && problem.type != 0)
        {
            // Switch the problem type.
            switch (problem.type)
            {
                // Listed only when both services run and the setup preference is still false.
                case R.id.problem_setupwa:
                    startActivity(new Intent(
                            getActivity(),
                            SetupActivity.class));
                    break;
                // Both service problems share title and description; only the subtitle and this
                // type tell them apart.
                case R.id.problem_notificationservice:
                    startActivity(IntentFactory.notificationListenerSettingsIntent());
                    break;
                case R.id.problem_accessibilityservice:
                    startActivity(IntentFactory.accessibilitySettingsIntent());
                    break;
                case R.id.problem_conflict_apps:
                    // The data is the package name attached with setData in collectProblems; only
                    // packages that PackageUtils could name are listed.
                    startActivity(IntentFactory.appUninstallIntent(problem.getData(String.class)));
                    break;
                case R.id.problem_outdated_wa:
                    // Open the package details.
                    startActivity(IntentFactory.marketDetailsIntent("com.whatsapp"));
                    break;
                // The preference is set before the settings open, so the next load drops this
                // problem whether or not anything is changed there.
                case R.id.problem_stamina:
                    // Set the preference.
                    App.getPrefs().putBoolean("sony_stamina", true);
                    // Start the power settings intent.
                    startActivity(IntentFactory.powerSettingsIntent());
                    break;
                // Sends the installed package's APK by email together with its version code.
                case R.id.problem_unsupported_wa:
                    // Send the WhatsApp APK.
                    shareWhatsAppApk();
                    break;
            }
        }
    }

    /**
     * Shares the APK file.
     */
    private void shareWhatsAppApk()
    {
        // Every failure, such as the package not being installed, the copy failing or no activity
        // handling the intent, is printed and swallowed; the user sees nothing.
        try
        {
            // Get the application info.
            ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(
                    "com.whatsapp",
                    0);
            // Get the APK source file.
            File source = new File(appInfo.sourceDir);
            // Create the destination file.
            File dir = new File(StoragePaths.UNSUPPORTED_DIR);
            // The result of mkdirs is not checked because it is also false when the directory
            // already exists.
            dir.mkdirs();
            // The copy keeps the APK's file name, so repeated shares target the same file in that
            // directory.
            File dest = new File(dir, source.getName());
            // Copy the WhatsApp APK.
            FileUtils.copy(source, dest);
            // Send the file via email.
            Intent emailIntent = IntentFactory.createEmailIntent(
                    "Unsupported WhatsApp Version",
                    "WhatsApp Version Code: " + PackageUtils.getVersionCode("com.whatsapp"),
                    dest);
            // Start the activity.
            startActivity(emailIntent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** Class to hold module info. */
    public class ModuleInfo
    {
        /** The module package. */
        private String packageName = null;
        /** The module name. */
        private String title = null;
        /** The module icon. */
        private String imageUrl = null;

        /**
         * Creates a new module info.
         *
         * @param packageName the module package name.
         * @param title the module title.
         * @param imageUrl the module icon url.
         */
        public ModuleInfo(String packageName, String title, String imageUrl)
        {
            // The fields stay private, but the adapter reads them directly as an inner class of
            // the same fragment.
            this.packageName = packageName;
            this.title = title;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Class to represent problems.
     */
    class Problem
    {
        /** The title. */
        private String title = null;
        /** The subtitle. */
        private String subtitle = null;
        /** The description. */
        private String description = null;
        /** The type. */
        private int type = 0;
        /** The data. */
        private Object data = null;

        /**
         * Creates a new problem.
         *
         * @param title the title.
         * @param subtitle the subtitle.
         * @param description the description.
         * @param type the type.
         */
        public Problem(String title, String subtitle, String description, int type) {
            // The type is a view id resource naming the action in onItemClick; 0 means none.
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.type = type;
        }

        /**
         * Gets the data.
         *
         * @param clazz the class for the data.
         * @return the data.
         */
        public <T> T getData(Class<T> clazz)
        {
            // The cast is unchecked: clazz only fixes T, so a mismatched type fails with
            // ClassCastException where the caller uses the value.
            return (T)data;
        }

        /**
         * Sets the data.
         *
         * @param data the data.
         * @return the problem.
         */
        public Problem setData(Object data)
        {
            // Returns this so the data can be chained onto the constructor, as collectProblems
            // does.
            this.data = data;
            return this;
        }
    }

    /**
     * Task to load problems.
     */
    class LoadOverviewTask extends ToolbarTask<Object, Object, Object>
    {
        /** The problems. */
        private ArrayList<Problem> problems = new ArrayList<Problem>();
        /** The modules. */
        private ArrayList<ModuleInfo> modules = new ArrayList<ModuleInfo>();

        /**
         * Collects the problems.
         */
        private void collectProblems()
        {
            // Is our service connected?
            if (!NotifierService.isConnected())
            {
                // Add the not connected problem.
                problems.add(new Problem(
                        getString(R.string.problems_conflict_service),
                        getString(R.string.notificationservice),
                        getString(R.string.problems_conflict_service_desc),
                        R.id.problem_notificationservice));
            }
            // Is our service running?
            if (!EventCollectorService.isRunning())
            {
                // Add the not connected problem.
                problems.add(new Problem(
                        getString(R.string.problems_conflict_service),
                        getString(R.string.accessibilityservice),
                        getString(R.string.problems_conflict_service_desc),
                        R.id.problem_accessibilityservice));
            }
            // Is the setup correctly?
            if (SetupChecker.isAvailable() &&
                    NotifierService.isConnected() &&
                    EventCollectorService.isRunning() &&
                    !App.getPrefs().getBoolean("setup"))
            {
                // Add the setup problem.
                problems.add(new Problem(
                        getString(R.string.problems_conflict_messenger),
                        getString(R.string.whatsapp),
                        getString(R.string.problems_conflict_messenger_desc),
                        R.id.problem_setupwa));
            }
            // Loop over the problem apps.
            for (String app : readProblemApps())
            {
                // Get the app name.
                String appName = PackageUtils.getAppName(app);
                // Does this application exist?
                if (appName != null)
                {
                    // Add the problem with the data.
                    problems.add(
                            new Problem(
                                    getString(R.string.problems_conflict_apps),
                                    appName,
                                    getString(R.string.problems_conflict_apps_desc),
                                    R.id.problem_conflict_apps)
                                    .setData(app));
                }
            }
            // Do we have the unchecked Sony device?
            if (!App.getPrefs().getBoolean("sony_stamina") &&
                    DeviceUtil.isSonyDevice())
            {
                // Add the stamina problem.
                problems.add(
                        new Problem(
                                getString(R.string.problems_conflict_settings),
                                getString(R.string.stamina),
                                getString(R.string.problems_conflict_settings_stamina_desc),
                                R.id.problem_stamina));
            }
        }

        /**
         * The conflicting apps from the database, or none when it can't be read, so that the
         * other problems and the modules still show.
         */
        private ArrayList<String> readProblemApps()
        {
            try
            {
                return MessengerDatabase.getInstance().getProblemApps();
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
                return new ArrayList<String>();
            }
        }

        /**
         * Loads the more modules.
         */
        private void loadModules()
        {
            // Parsing stops at the first malformed entry or missing key; modules added before it
            // stay in the list.
            try
            {
                // Create the json array.
                JSONArray moreModules = new JSONArray(App.getPrefs().getString("moremodules"));
                // Loop over the modules.
                for (int i = 0; i < moreModules.length(); i++)
                {
                    // Get the json object.
                    JSONObject jsonObject = moreModules.getJSONObject(i);
                    // Add the module to the list.
                    modules.add(new ModuleInfo(
                            jsonObject.getString(PKG_KEY),
                            jsonObject.getString(NAME_KEY),
                            jsonObject.getString(URL_KEY)));
                }
            }
            catch (JSONException je)
            {
                je.printStackTrace();
            }
        }

        /**
         * Runs off the UI thread and fills only this task's own lists, never the fragment's lists
         * that the adapter reads. The started thread may run a second LoadOverviewTask after
         * refreshing the stored modules, so the overview can load twice: first with the stored
         * modules, then with the fresh ones.
         */
        @Override
        protected Object doInBackground(Object[] params)
        {
            // Collect the problems.
            collectProblems();
            // Load the modules.
            loadModules();
            // Fetch more modules.
            new FetchModulesThread().start();
            // No result.
            return null;
        }

        /**
         * Runs on the UI thread, so both lists are replaced and the adapter notified together, and
         * the adapter never sees a half-filled list.
         */
        @Override
        protected void onPostExecute(Object result) {
            // Call the super implementation.
            super.onPostExecute(result);
            // Set the new problems.
            ModulesOverviewFragment.this.problems = problems;
            // Set the new modules.
            ModulesOverviewFragment.this.modules = modules;
            // Notify the adapter.
            adapter.notifyDataSetChanged();
        }
    }

    // json keys for module information from the server.
    private static String PKG_KEY = "pkg";
    /**
     * These keys are shared by fetchModuleInfo, which writes the stored JSON, and loadModules,
     * which reads it; changing one makes entries stored under the old key fail to parse.
     */
    private static String NAME_KEY = "name";
    private static String URL_KEY = "urlimg";
    
    /**
     * Background thread to fetch modules from the server.
     */
    class FetchModulesThread extends Thread
    {
        /**
         * Locking on the class keeps two threads from overlapping loads from both passing the
         * deadline check. The new deadline is stored before fetching, so a thread waiting on the
         * lock sees it and skips, and a failed fetch still waits the full interval. One day is
         * 24*60*60*1000 = 86,400,000 ms; even a factor of 7 gives 604,800,000, which still fits in
         * an int.
         */
        @Override
        public void run()
        {
            // Make this a synchronized block.
            synchronized (FetchModulesThread.class)
            {
                // Do we need to fetch new modules?
                if (App.getPrefs().getLong("moremodulesnext") < System.currentTimeMillis())
                {
                    // Update the next time to fetch modules.
                    App.getPrefs().putLong(
                            "moremodulesnext",
                            System.currentTimeMillis() + 24 * 60 * 60 *
                                    1000 * NetworkUtils.RandomSource.getInstance().nextInRange(1, 7));
                    // Fetch more modules.
                    fetchMoreModules();
                    // Load the overview again.
                    startTask(new LoadOverviewTask());
                }
            }
        }

        /**
         * Fetches more modules from the server.
         */
        private void fetchMoreModules()
        {
            // Create the http client.
            HttpClient httpClient = new HttpClient();
            String modules = httpClient.get("https://modules.example/messenger_api/modules/get");
            // The response must be a JSON array of package names. Any JSONException, there or for
            // a single package, leaves the previously stored list unchanged, because moremodules
            // is written only after the whole loop.
            try
            {
                // Create the json array.
                JSONArray moreModules = new JSONArray();
                // Create the module packages array.
                JSONArray modulePackages = new JSONArray(modules);
                // Loop over them.
                for (int i = 0; i < modulePackages.length(); i++)
                {
                    // Get the module package.
                    String pkg = modulePackages.getString(i);
                    // Request the information of the module.
                    JSONObject json = fetchModuleInfo(httpClient, pkg);
                    // Seems we got the important information.
                    if (json != null)
                    {
                        // Packages whose store page yields no name or image are skipped, so the
                        // stored list may be shorter than the server's.
                        moreModules.put(json);
                    }
                }
                // Everything done, so store the modules in the preferences.
                App.getPrefs().putString("moremodules", moreModules.toString());
            }
            catch (JSONException je)
            {
                je.printStackTrace();
            }
        }

        /**
         * Fetches the module information.
         *
         * @param httpClient the http client.
         * @param packageName the package name.
         * @return the json object or null, if the information could not be fetched.
         */
        private JSONObject fetchModuleInfo(HttpClient httpClient, String packageName)
                throws JSONException
        {
            // The json object.
            JSONObject jsonObject = null;
            // Query the Google Play Store for the package.
            String response = httpClient.get(
                    "https://play.google.com/store/apps/details?id=" +
                            packageName +
                            "&hl=" +
                            Locale.getDefault().getLanguage());
            // Did we even get a response?
            if (response != null && !response.isEmpty())
            {
                // Declare the image url and name.
                String imageUrl = null;
                String name = null;
                // Get the cover image url.
                int coverHeadStart = response.indexOf("class=\"cover-image\"");
                // Is there a cover image?
                if (coverHeadStart >= 0)
                {
                    // Get the position for this src tag.
                    int coverImageTagStart = response.indexOf("src=\"", coverHeadStart) + "src=\"".length();
                    // Get the end of the cover image url.
                    int coverImageTagEnd = response.indexOf('"', coverImageTagStart);
                    // Get the cover image URL.
                    imageUrl = response.substring(coverImageTagStart, coverImageTagEnd);
                    // Is that really the url?
                    if (imageUrl.indexOf("http") != 0)
                    {
                        // Prefix with https.
                        imageUrl = "https:" + imageUrl;
                    }
                }
                // Get the position of the meta data.
                int headStart = response.indexOf("og:title");
                // Is there any meta data information?
                if (headStart >= 0)
                {
                    // Get the head end.
                    int headEnd = response.indexOf('>', headStart);
                    // Get the head.
                    String head = response.substring(0, headEnd);
                    // Find the meta start.
                    int metaStart = head.lastIndexOf("meta");
                    // Get the meta tag.
                    String meta = head.substring(metaStart);
                    // Find the content attribute.
                    int nameStart = meta.indexOf("content") + "content".length();
                    // Find the quotes after this.
                    int firstQuote = meta.indexOf('"', nameStart) + 1;
                    // Find the end quote.
                    int lastQuote = meta.indexOf('"', firstQuote + 1);
                    // Get the name.
                    name = meta.substring(firstQuote, lastQuote);
                }
                // Do we really have a name?
                if (imageUrl != null && !imageUrl.isEmpty() &&
                        name != null && !name.isEmpty())
                {
                    // Make the json object.
                    jsonObject = new JSONObject();
                    // Built only when both name and image URL are non-empty; otherwise null goes
                    // back and the caller skips the package.
                    jsonObject.put(PKG_KEY, packageName);
                    jsonObject.put(NAME_KEY, name);
                    jsonObject.put(URL_KEY, imageUrl);
                }
            }
            // Return the result.
            return jsonObject;
        }
    }

    /**
     * The adapter for the overview.
     */
    class ProblemAdapter extends BaseAdapter
    {
        /** The columns. */
        private int columns = 1;
        /** The cell padding. */
        private int cellPadding = 0;

        /**
         * Creates a new adapter.
         */
        public ProblemAdapter()
        {
            // Call super.
            super();
            // Calculate the columns and the cell padding.
            columns = (App.getScreenWidth() - App.scaleByDensity(10).intValue()) / App.scaleByDensity(116).intValue();
            // Columns fit 116 dp cells into the width minus a 10 dp margin, and the padding splits
            // what is left over each 106 dp cell evenly on both sides of it. At 360 dp and density
            // 1: columns = 350 / 116 = 3, padding = (360 - 10 - 318) / 6 = 5. The width must leave
            // columns at least 1, since getCount and this line divide by it.
            cellPadding = (App.getScreenWidth() - App.scaleByDensity(10).intValue() - App.scaleByDensity(106).intValue() * columns) / (columns * 2);
        }

        /**
         * Problem rows come first, then one row per started group of columns modules. 2 problems,
         * 7 modules and 3 columns give 2 + 2 + 1 = 5 rows.
         */
        @Override
        public int getCount()
        {
            // We need the problems plus the module rows.
            return problems.size() + modules.size() / columns + (modules.size() % columns != 0 ? 1 : 0);
        }

        /**
         * Gets the problem at position.
         *
         * @param position the position.
         * @return the problem.
         */
        public Problem getProblem(int position)
        {
            // Returns null for module rows, which is how onItemClick tells them apart.
            return position < problems.size()
                    ? problems.get(position)
                    : null;
        }

        @Override
        public Object getItem(int position)
        {
            // Rows carry no single item; callers use getProblem instead.
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Are we at the modules header?
            final int moduleStart = (position - problems.size()) * columns;
            // moduleStart is the index of the first module in this row and is negative on problem
            // rows. The header shows on row 0 and on the first module row: with 2 problems and 3
            // columns, position 2 gives 0 and shows the modules header, and position 3 gives 3 and
            // covers modules 3 to 5.
            final boolean isCategoryPosition = position == 0 || moduleStart == 0;
            // Get the view and tag.
            View view = convertView;
            ProblemViewHolder holder = null;
            // Is the view null?
            if (view == null)
            {
                // Inflate the view.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.row_overview, null);
                // Create the view holder.
                holder = new ProblemViewHolder();
                view.setTag(holder);
                // Bind properties.
                holder.categoryRow = (RelativeLayout)view.findViewById(R.id.rl_title_category);
                holder.categoryTitle = (TextView)view.findViewById(R.id.tv_title_category);
                holder.messageLayout = (LinearLayout)view.findViewById(R.id.ll_message);
                holder.cardTitle = (TextView)view.findViewById(R.id.tv_card_title);
                holder.cardSubtitle = (TextView)view.findViewById(R.id.tv_card_subtitle);
                holder.cardDesc = (TextView)view.findViewById(R.id.tv_card_desc);
                holder.horizontalApps = (LinearLayout)view.findViewById(R.id.ll_horizontal_apps);
            }
            // Get the view holder.
            holder = (ProblemViewHolder)view.getTag();
            // Hide the category message/label by default.
            holder.categoryRow.setVisibility(isCategoryPosition ? View.VISIBLE : View.GONE);
            // Rows are recycled, so both layouts are hidden first; a row that last showed a
            // problem must not keep its message next to modules, or the reverse.
            holder.messageLayout.setVisibility(View.GONE);
            holder.horizontalApps.setVisibility(View.GONE);
            // Is this a problem position or a module position?
            if (position < problems.size())
            {
                // Get the problem.
                Problem problem = problems.get(position);
                // Set the problem title.
                holder.categoryTitle.setText(R.string.problems);
                holder.messageLayout.setVisibility(View.VISIBLE);
                holder.horizontalApps.setVisibility(View.GONE);
                // Set the message texts.
                holder.cardTitle.setText(problem.title);
                holder.cardSubtitle.setText(problem.subtitle);
                holder.cardDesc.setText(problem.description);
            }
            else if (moduleStart < modules.size())
            {
                // Set the modules title.
                holder.categoryTitle.setText(R.string.moremodules);
                holder.messageLayout.setVisibility(View.GONE);
                holder.horizontalApps.setVisibility(View.VISIBLE);
                // Declare the app container.
                View appContainer = null;
                ModuleViewHolder moduleHolder = null;
                // Set the weight sum.
                holder.horizontalApps.setWeightSum(columns);
                // Hide all app messages.
                for (int i = 0; i < holder.horizontalApps.getChildCount(); i++)
                {
                    // Get the view.
                    holder.horizontalApps.getChildAt(i).setVisibility(View.GONE);
                }
                // Populate the modules.
                int viewPosition = 0;
                // Every cell is hidden first because a recycled row may hold more cells than this
                // one needs: with 7 modules and 3 columns the last row fills only cell 0, and
                // cells 1 and 2 must not show stale modules. Cells are reused by index and
                // inflated only when the row has too few.
                for (int i = moduleStart; i < modules.size() && i < moduleStart + columns; i++, viewPosition++)
                {
                    // Get the module.
                    ModuleInfo module = modules.get(i);
                    // Do we have a big enough view?
                    if (viewPosition + 1 <= holder.horizontalApps.getChildCount())
                    {
                        // Get the app container.
                        appContainer = holder.horizontalApps.getChildAt(viewPosition);
                        // Also get the module holder.
                        moduleHolder = (ModuleViewHolder)appContainer.getTag();
                    }
                    else
                    {
                        // Inflate the view.
                        appContainer = LayoutInflater.from(getActivity()).inflate(
                                R.layout.card_app, null);
                        // Set the padding.
                        appContainer.setPadding(
                                cellPadding + (viewPosition == 0 ?
                                        App.scaleByDensity(5).intValue() : 0),
                                0,
                                cellPadding + (viewPosition == columns - 1 ?
                                        App.scaleByDensity(5).intValue() : 0),
                                0);
                        // Add the view to the container.
                        holder.horizontalApps.addView(appContainer);
                        // Create the module holder.
                        moduleHolder = new ModuleViewHolder();
                        // Padding is set only on inflation. This works because a cell is always
                        // reused at the same index, so the first and last cells keep the extra 5
                        // dp edges that the 10 dp margin in the column count reserves.
                        appContainer.setTag(moduleHolder);
                        // Bind the module holder.
                        moduleHolder.container = (LinearLayout)appContainer.findViewById(R.id.ll_app);
                        moduleHolder.icon = (ImageView)appContainer.findViewById(R.id.iv_app_icon);
                        moduleHolder.nameView = (TextView)appContainer.findViewById(R.id.tv_app_name);
                        // Set the on click listener.
                        moduleHolder.container.setOnClickListener(
                                ModulesOverviewFragment.this);
                        // Make it focusable and clickable.
                        appContainer.setFocusable(true);
                        appContainer.setClickable(true);
                    }
                    // Make the container visible.
                    appContainer.setVisibility(View.VISIBLE);
                    // Set the other properties.
                    moduleHolder.nameView.setText(module.title);
                    // onClick reads this tag as the package to open in the store.
                    moduleHolder.container.setTag(module.packageName);
                    // Start the image load task.
                    startTask(new ImageLoadTask(
                            moduleHolder.icon,
                            module.imageUrl));
                }
            }
            // Return the view.
            return view;
        }

        /**
         * The view holder for problems.
         */
        class ProblemViewHolder
        {
            /** The category row. */
            RelativeLayout categoryRow = null;
            /** The category title. */
            TextView categoryTitle = null;
            /** Layout for problems. */
            LinearLayout messageLayout = null;
            /** The card title. */
            TextView cardTitle = null;
            /** The card subtitle. */
            TextView cardSubtitle = null;
            /** The card description. */
            TextView cardDesc = null;
            /** Layout for modules. */
            LinearLayout horizontalApps = null;
        }

        /**
         * The holder for modules.
         */
        class ModuleViewHolder
        {
            /** The module container. */
            LinearLayout container = null;
            /** The module icon. */
            ImageView icon = null;
            /** The module name. */
            TextView nameView = null;
        }
    }

    /** Task to download icons. */
    class ImageLoadTask extends ToolbarTask
    {
        /** The image view. */
        private ImageView imageView = null;
        /** The url. */
        private String url = null;

        /**
         * Creates a new image load task for a model item.
         *
         * @param view the image view.
         * @param url the url.
         */
        public ImageLoadTask(ImageView view, String url)
        {
            // Initialize.
            super();
            // Set the image view and url.
            this.imageView = view;
            // The icon's tag holds the task loading into it. A recycled cell starts a new task, so
            // the previous one is cancelled; as a cancelled AsyncTask it never reaches
            // onPostExecute and cannot put its image into the wrong module. The icon's tag must
            // not be used for anything else.
            this.url = url;
            // Get the currently running task.
            AsyncTask lastTask = (AsyncTask)this.imageView.getTag();
            // Cancel the last task, if not null.
            if (lastTask != null)
            {
                // Cancel the task.
                lastTask.cancel(true);
            }
            // Set this task as the current task.
            this.imageView.setTag(this);
        }

        /**
         * Loads the bitmap
         *
         * @param params the parameters.
         * @return the bitmap.
         */
        protected Bitmap loadBitmap(Object... params)
        {
            // Try to get the bitmap from the cache.
            return imageCache.getImage(url);
        }

        /**
         * Shows the bitmap.
         *
         * @param bitmap the bitmap.
         */
        protected void showBitmap(Bitmap bitmap)
        {
            // Call the super implementation.
            super.onPostExecute(bitmap);
            // Set the image bitmap.
            imageView.setImageBitmap(bitmap);
            // Remove the tag, because we loaded the icon.
            imageView.setTag(null);
        }

        /**
         * The cache lookup runs off the UI thread.
         */
        @Override
        protected Object doInBackground(Object[] params)
        {
            return loadBitmap(params);
        }

        /**
         * Runs on the UI thread. Clearing the tag in showBitmap leaves the next task for this icon
         * nothing to cancel, and a null bitmap clears the icon.
         */
        @Override
        protected void onPostExecute(Object result)
        {
            // Show the bitmap.
            showBitmap((Bitmap)result);
        }
    }
}
