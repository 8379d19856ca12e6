package s.lib.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class util {

	/** The version code of an installed package, or -1 when it is not installed. */
	public static int getAppVersion(Context ctx, String packageName) {
		try {
			return ctx.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}
