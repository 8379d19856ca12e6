/*
 * Swipeable tutorial screen driven by intent extras: "ids" lists image and language id pairs, "cb"
 * names a callback and "act" names an activity to open afterward. Pages are an opening page (0,
 * 0), one page per pair, and a closing page (-1, -1), each a TutorialFragment taking the pair as
 * its "id" and "idLang" arguments. Scrolling onto the closing page finishes the activity, and
 * onDestroy then runs the callback and starts the named activity.
 */
package s.lib.core.views;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldazo.messengerapi.FragmentListAdapter;
import com.beldazo.messengerapi.NetworkUtils;
import com.beldazo.messengerapi.TutorialFragment;
import com.beldazo.messengerapi.ViewPagerActivity;

import java.util.List;
import java.util.Vector;

public class tutorial extends ViewPagerActivity {
	EasyView<RelativeLayout> rootView;
	ViewPager viewPager;
	FragmentListAdapter pagerAdapter;
	List<Fragment> fragments = new Vector<Fragment>();

	String callback = "";
	String action = "";
	
	/**
	 * "[1, 2]||[3, 4]" gives {{1, 2}, {3, 4}}; text without "||" gives one row, null gives no
	 * rows, and an empty entry leaves its row null. Numbers must be separated by exactly ", ",
	 * otherwise parseInt throws.
	 */
	private static int[][] parseIdPairs(String idsText) {
		String[] ids = {idsText};
		if (idsText == null) {
			ids = new String[0];
		}
		else if (idsText.indexOf("||") != -1) { 
			ids = idsText.split("\\|\\|");
		}
		int[][] idPairs = new int[ids.length][];
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] != null && !ids[i].equals("")) {
				ids[i] = ids[i].replace("[", "");
				ids[i] = ids[i].replace("]", "");
				String[] parts = ids[i].split(", ");
				idPairs[i] = new int[parts.length];
				for (int j = 0; j < parts.length; j++) {
					idPairs[i][j] = Integer.parseInt(parts[j]);
				}
			}
		}
		return idPairs;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        rootView = new EasyView<RelativeLayout>(new RelativeLayout(this), 0).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(rootView.v());
			
		viewPager = new ViewPager(this);
		viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		rootView.add(viewPager);
			
		Intent intent = getIntent();
		// getStringExtra can return null for a missing extra; onDestroy checks for null before
		// use.
		callback = (intent != null ? intent.getStringExtra("cb") : "");
		action = (intent != null ? intent.getStringExtra("act") : "");
		
		// Must run before pagerAdapter is built, because it replaces the fragments list the
		// adapter receives.
		resetFragments();
		String ids = (intent != null ? intent.getStringExtra("ids") : "");
		int[][] idPairs = parseIdPairs(ids);
		int loops = (idPairs != null ? idPairs.length : 0);
		for (int i = 0; i < loops; i++) {
			if (idPairs[i] != null) {
				// Uses only the first two numbers of a row; a row with fewer than two throws.
				addPage(idPairs[i][0], idPairs[i][1]);
			}
		}
		addClosingFragment();
		
		pagerAdapter = new FragmentListAdapter(super.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Gives the pager a view id, which a pager hosting fragments needs.
		viewPager.setId(1);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
			}
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Reaching the last index means the closing page is on screen, so swiping past the
				// final real page ends the tutorial.
				if (position == (fragments.size() - 1)) {
					finish();
				}
			}
			public void onPageScrollStateChanged(int state) {
			}
		});

		super.setupViewPager(savedInstanceState, 0, 1, fragments);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs only when the activity is really finishing, not when it is destroyed for a
		// configuration change.
		if (isFinishing() && callback != null && !callback.equals("")) {
			NetworkUtils.invokeStaticMethod(this, callback);
		}
		if (isFinishing() && action != null && !action.equals("")) {
			Intent i = new Intent();
			// A plain class name is resolved under the app's own package, e.g. action "Main" opens
			// <package>.Main.
			i.setComponent(new ComponentName(getPackageName(), getPackageName() + "." + action));
			startActivity(i);
		}
	}

	void resetFragments() {
		fragments = new Vector<Fragment>();
		addPage(0, 0);
	}
	
	void addClosingFragment() {
		addPage(-1, -1);
	}
	
	void addPage(int imgId, int langId) {
		createPage(imgId, langId, "");
	}
	
	/**
	 * The argument parameter is not stored in the Bundle.
	 */
	void createPage(int imgId, int langId, String argument) {
		Bundle b = new Bundle();
		b.putInt("id", imgId);
		b.putInt("idLang", langId);
		Fragment fr = Fragment.instantiate(this, TutorialFragment.class.getName());
		fr.setArguments(b);
		fragments.add(fr);
	}
}
