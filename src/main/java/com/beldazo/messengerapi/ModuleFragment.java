/*
 * Lists installed modules with an icon, a label, a package name and an enabled switch, and loads
 * the list once the view exists through ModuleLoadTask sorted by label. Tapping a row opens the
 * module's restriction screen. Flipping a switch stores the new state in MessengerDatabase, and
 * the fragment then either notifies through MessengerNotifier or reverts the switch and shows an
 * error. Each row binding starts a ModuleIconLoadTask, and all rows draw from one shared
 * IconCache.
 */
package com.beldazo.messengerapi;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ModuleFragment extends ToolbarFragment implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

	private ListView listView;
	private ModuleAdapter adapter;
	private IconCache iconCache;

	public ModuleFragment() {
		// One cache per fragment, so every row's icon task fetches through the same IconCache by
		// package name.
		this.iconCache = new IconCache();
	}

	@Override
	protected View createMainView(LayoutInflater xInflater) {
		ViewGroup vContentView = (ViewGroup) xInflater.inflate(R.layout.frag_module, null);
		listView = (ListView) vContentView.findViewById(R.id.list);
		return vContentView;
	}

	@Override
	protected View createToolbarRow(LayoutInflater xInflater) {
		// Returns null because this screen has no toolbar row.
		return null;
	}

	@Override
	protected int getScreenNameRes() {
		return R.string.ga_screen_frag_modules;
	}

	@Override
	public void onViewCreated(View xRootView, Bundle xSavedInstanceState) {
		adapter = new ModuleAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		startTask(new ModuleLoadTask());
	}

	@Override
	public void onItemClick(AdapterView<?> xParent, View xView, int xPosition, long xId) {
		StringFlagPair vModule = adapter.getModule(xPosition);
		Intent vIntent = IntentFactory.restrictionIntent(getActivity(), vModule.getName());
		startActivity(vIntent);
	}

	@Override
	public void onCheckedChanged(CompoundButton xButton, boolean xChecked) {
		// The row position is stored as an Integer tag in getView; a switch without a tag is
		// ignored.
		Integer vPosition = (Integer) xButton.getTag();
		if (vPosition != null) {
			StringFlagPair vModule = adapter.getModule(vPosition.intValue());
			// setModuleEnabled returns the state that took effect; if it differs from the request,
			// the switch is flipped back and the error dialog is shown.
			boolean vEnabled = MessengerDatabase.getInstance().setModuleEnabled(vModule.getName(), xChecked);
			if (vEnabled != xChecked) {
				xButton.setChecked(!xChecked);
				new ErrorDialog(R.string.err_enable_moremodules).show();
			} else {
				// Other parts are told about the change only after the database accepted the
				// requested state.
				MessengerNotifier.sendAccessResult(vModule.getName(), xChecked);
			}
		}
	}

	class ModuleAdapter extends BaseAdapter {

		private ArrayList<StringFlagPair> modules;

		public ModuleAdapter() {
			modules = new ArrayList<StringFlagPair>();
		}

		public void setModules(ArrayList<StringFlagPair> modules) {
			this.modules = modules;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return this.modules.size();
		}

		@Override
		public Object getItem(int xPos) {
			return this.getModule(xPos);
		}

		public StringFlagPair getModule(int xPos) {
			return this.modules.get(xPos);
		}

		@Override
		public long getItemId(int xPos) {
			return 0;
		}

		@Override
		public View getView(int xPos, View xView, ViewGroup xParent) {
			StringFlagPair vModule = this.getModule(xPos);
			if (xView == null) {
				xView = LayoutInflater.from(getActivity()).inflate(R.layout.row_module, null);
				ModuleViewHolder vHolder = new ModuleViewHolder();
				xView.setTag(vHolder);
				vHolder.icon = (ImageView) xView.findViewById(R.id.iv_module_image);
				vHolder.nameView = (TextView) xView.findViewById(R.id.tv_module_name);
				vHolder.packageView = (TextView) xView.findViewById(R.id.tv_module_package);
				vHolder.enabledSwitch = (SwitchCompat) xView.findViewById(R.id.switch_module_enabled);
				vHolder.enabledSwitch.setOnCheckedChangeListener(ModuleFragment.this);
				// A non-focusable switch keeps the row itself clickable, so onItemClick still
				// fires.
				vHolder.enabledSwitch.setFocusable(false);
			}
			final ModuleViewHolder iHolder = (ModuleViewHolder) xView.getTag();
			iHolder.nameView.setText(PackageUtils.getLabel(vModule.getName()));
			iHolder.packageView.setText(vModule.getName());
			iHolder.enabledSwitch.setChecked(vModule.isEnabled());
			// Stored so onCheckedChanged can find this row's module again; a recycled row gets its
			// new position here.
			iHolder.enabledSwitch.setTag(xPos);
			// Icon task.
			ModuleIconLoadTask vIconTask = (ModuleIconLoadTask) iHolder.icon.getTag();
			if (vIconTask != null) {
				vIconTask.cancel(true);
			}
			vIconTask = new ModuleIconLoadTask(iHolder.icon, vModule.getName());
			iHolder.icon.setTag(vIconTask);
			startTask(vIconTask);

			return xView;
		}

		class ModuleViewHolder {

			ImageView icon;
			TextView nameView;
			TextView packageView;
			SwitchCompat enabledSwitch;
		}
	}

	class ModuleLoadTask extends ToolbarTask {

		protected ArrayList<StringFlagPair> loadModules(Object... params) {
			// Modules come from the database and are ordered by label before they reach the
			// adapter.
			return MessengerNotifier.sortByLabel(MessengerDatabase.getInstance().getModules());
		}

		protected void deliverModules(ArrayList<StringFlagPair> result) {
			// Calls the base onPostExecute first, then hands the sorted list to the adapter, which
			// redraws.
			super.onPostExecute(result);
			adapter.setModules(result);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return this.loadModules(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			this.deliverModules((ArrayList<StringFlagPair>) result);
		}
	}

	class ModuleIconLoadTask extends ToolbarTask {

		private ImageView iconView;
		private String packageName;

		public ModuleIconLoadTask(ImageView xIconView, String xPackageName) {
			this.iconView = xIconView;
			this.packageName = xPackageName;
		}

		protected Drawable loadIcon(Object... params) {
			// Icons are looked up by package name through the fragment's shared cache.
			return iconCache.getIcon(this.packageName);
		}

		protected void onIconLoaded(Drawable result) {
			super.onPostExecute(result);
			this.iconView.setImageDrawable(result);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return this.loadIcon(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			this.onIconLoaded((Drawable) result);
		}
	}
}
