/*
 * Shows a message with an icon either as an android.widget.Toast or as a toast-styled PopupWindow.
 * p and i pick a fixed message; showTypedToast adds the error icon, showToastRes resolves the
 * string resource, showToastText supplies wrap-content width, and showStyledToast builds the view.
 * The view is always built and shown on the main thread, posting there when called from another
 * thread.
 */
package s.lib.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldazo.messengerapi.AppResources;

import java.lang.reflect.Method;

import s.lib.core.views.EasyView;

public class Toast {

	public static void p(Context ctx) {
		// The popup form is used only when the caller's package is "com.example.chatheads"; any
		// other package gets a normal toast.
		boolean otherUI = !ctx.getPackageName().equals("com.example.chatheads");
		showTypedToast(ctx, AppResources.StringRes.premfeature, !otherUI);
	}

	public static void i(Context ctx) {
		boolean otherUI = !ctx.getPackageName().equals("com.example.chatheads");
		showTypedToast(ctx, AppResources.StringRes.invalidliz, !otherUI);
			// also show a hint to update to premium...
		int vrs = util.getAppVersion(ctx, "com.example.chatheadspremium");
		if (!otherUI && vrs < 3 && vrs != -1) {
			showTypedToast(ctx, AppResources.StringRes.premupd, true);
		}
	}

	public static void showTypedToast(Context ctx, int stringIdRes, boolean toastOrPopup) {
		showToastRes(ctx, AppResources.ImgRes.toasterror, stringIdRes, toastOrPopup);
	}

	public static void showToastRes(Context ctx, int imageRes, int stringIdRes, boolean toastOrPopup) {
		// A null context shows nothing, and no resource lookup is attempted.
		if (ctx != null) {
			String message = ctx.getString(stringIdRes);
			showToastText(ctx, imageRes, message, toastOrPopup);
		}
	}

	public static void showToastText(Context context, int imageRes, String message, boolean toastOrPopup) {
		showStyledToast(context, imageRes, message, toastOrPopup, LayoutParams.WRAP_CONTENT);
	}

	public static void showStyledToast(Context ctx, final int imageRes, final String message, final boolean toastOrPopup, final int width) {
		final Context appContext = ctx.getApplicationContext();

		if (appContext != null) {
			Runnable showToast = new Runnable() {
				public void run() {
					TextView tv = new TextView(appContext);
					tv.setText(message);
					tv.setTextColor(Color.WHITE);

					EasyView<TextView> ev = new EasyView<TextView>(tv);
					ev.image(imageRes).padding(10);
					ev.width(width);
					// A full-width message centers its text; the wrap-content default leaves
					// gravity unchanged.
					if (width == LayoutParams.MATCH_PARENT) {
						tv.setGravity(Gravity.CENTER);
					}

					// Also created in the popup branch, only so its default gravity and Y offset
					// can position the popup where a toast would appear.
					android.widget.Toast toast = new android.widget.Toast(appContext);
					if (toastOrPopup) {
						PopupWindow pw = new PopupWindow(tv, width, LayoutParams.WRAP_CONTENT);
						// Calls setWindowLayoutType through reflection and stops after the first
						// match, so the popup gets the toast window type; if no such method
						// exists, the popup keeps its default type.
						for (Method m : PopupWindow.class.getMethods()) {
							if (m.getName().equals("setWindowLayoutType")) {
								try {
									m.invoke(pw, WindowManager.LayoutParams.TYPE_TOAST);
								}
								catch (Exception e) {
									e.printStackTrace();
								}
								break;
							}
						}
						pw.setAnimationStyle(android.R.style.Animation_Toast);
						pw.showAtLocation(tv, toast.getGravity(), 0, toast.getYOffset());
						(new Handler()).postDelayed(new DismissRunnable(pw), 3500);
					}
					else {
						toast.setView(tv);
						toast.setDuration(android.widget.Toast.LENGTH_LONG);
						toast.show();
					}
				}
			};
			if (Looper.myLooper() != Looper.getMainLooper()) {
				(new Handler(Looper.getMainLooper())).post(showToast);
			}
			else {
				showToast.run();
			}
		}
	}

	static class DismissRunnable implements Runnable {
		private PopupWindow pw = null;

		public DismissRunnable(PopupWindow pw) {
			this.pw = pw;
		}

		@Override
		public void run() {
			if (pw != null) {
				pw.dismiss();
			}
		}
	}
}
