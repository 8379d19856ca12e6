package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldazo.messengerapi.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import s.lib.core.AewActivity;
import s.lib.core.Toast;
import s.lib.core.msg;
import s.lib.core.sp;
import s.lib.core.views.tutorial;

@RunWith(RobolectricTestRunner.class)
public class CoreLibraryTest extends AppTest {
    static int callbacks = 0;

    /** The tutorial's "cb". */
    public static void tutorialClosed(Context context) {
        callbacks++;
    }

    private static final String PAGE = "[" + R.raw.tut_page + ", " + R.raw.tut_lang + "]";

    private static ActivityController<tutorial> startTutorial(String ids) {
        Intent intent = new Intent(App.getInstance(), tutorial.class)
                .putExtra("ids", ids)
                .putExtra("cb", CoreLibraryTest.class.getName() + ".tutorialClosed")
                .putExtra("act", "activities.MainActivity");
        return Robolectric.buildActivity(tutorial.class, intent).setup();
    }

    @Test
    public void tutorialPagesThroughItsImagesThenCallsBack() {
        callbacks = 0;
        ActivityController<tutorial> controller = startTutorial(PAGE + "||" + PAGE);
        // A configuration change recreates the tutorial without closing it.
        controller.recreate();
        assertEquals(0, callbacks);
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        tutorial activity = controller.get();
        ViewPager pager = (ViewPager) activity.findViewById(1);
        // The intro, one page per id pair, and the empty closing page.
        assertEquals(4, pager.getAdapter().getCount());
        TextView headline = Screens.find(pager.getChildAt(0), TextView.class);
        assertEquals(activity.getString(R.string.tut), headline.getText().toString());
        assertEquals(activity.getString(R.string.tutskip), Screens.find(pager.getChildAt(0), Button.class).getText().toString());

        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ImageView image = Screens.find(((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView(), ImageView.class);
        assertNotNull(image.getDrawable());
        assertFalse(activity.isFinishing());
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        controller.destroy();
        assertEquals(1, callbacks);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyEntryIsSkippedAndTheClosingPageStillCloses() {
        callbacks = 0;
        ActivityController<tutorial> controller = startTutorial(PAGE + "||||" + PAGE);
        ViewPager pager = (ViewPager) controller.get().findViewById(1);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());

        controller.destroy();
        assertEquals(1, callbacks);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipClosesTheTutorial() {
        tutorial activity = startTutorial(PAGE + "||" + PAGE).get();
        Screens.find(((ViewPager) activity.findViewById(1)).getChildAt(0), Button.class).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastsShowTheirTexts() {
        Toast.p(App.getInstance());
        assertEquals(App.getInstance().getString(R.string.premfeature), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        Toast.i(App.getInstance());
        assertEquals(App.getInstance().getString(R.string.invalidliz), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** In the app it was made for, i also asks to update a premium version below 3, in popups. */
    @Test
    public void invalidLicenceHintsAtTheUpdateOnlyForOldPremiumVersions() {
        Context chatHeads = new ContextWrapper(App.getInstance()) {
            @Override
            public String getPackageName() {
                return "com.example.chatheads";
            }
        };
        PackageInfo premium = new PackageInfo();
        premium.packageName = "com.example.chatheadspremium";
        premium.versionCode = 2;
        shadowOf(App.getInstance().getPackageManager()).installPackage(premium);
        Toast.i(chatHeads);
        ShadowLooper.idleMainLooper();
        assertEquals(App.getInstance().getString(R.string.premupd), latestPopupText());

        premium.versionCode = 3;
        shadowOf(App.getInstance().getPackageManager()).installPackage(premium);
        Toast.i(chatHeads);
        assertEquals(App.getInstance().getString(R.string.invalidliz), latestPopupText());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static String latestPopupText() {
        return ((TextView) shadowOf(App.getInstance()).getLatestPopupWindow().getContentView()).getText().toString();
    }

    @Test
    public void msgShowsItsRoundedPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new msg(activity).show();
        RoundedPanel panel = Screens.find(ShadowDialog.getLatestDialog(), RoundedPanel.class);
        assertTrue(panel.getBackground() instanceof GradientDrawable);
        assertEquals(5f, ((GradientDrawable) panel.getBackground()).getCornerRadius(), 0);
    }

    @Test
    public void aewActivityFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(AewActivity.class).setup().get().isFinishing());
    }

    @Test
    public void spStoresEachType() {
        sp prefs = sp.getInstance(App.getInstance());
        prefs.putString("s", "text").putBoolean("b", true).putLong("l", 42L);
        assertEquals("text", prefs.get(String.class, "s"));
        assertEquals(Boolean.TRUE, prefs.get(Boolean.class, "b"));
        assertEquals(Long.valueOf(42), prefs.get(Long.class, "l"));
        assertEquals("42", sp.gL(App.getInstance(), "l"));
        assertEquals("", prefs.getString("missing"));
        assertEquals(Boolean.FALSE, prefs.get(Boolean.class, "missing"));
        assertEquals(0, prefs.getInt("missing"));
    }
}
