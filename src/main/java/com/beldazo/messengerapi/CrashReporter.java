package com.beldazo.messengerapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Reports uncaught exceptions to a remote URL.
 *
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

	private int versionCode; 
	private String versionName;
	private String packageName;
	private Thread.UncaughtExceptionHandler defaultHandler;

	/**
	 * 
	 * @param context App Context
	 */
	public static void install(Context context) { 
		// Runs on every BaseActivity creation. Each reporter keeps the handler installed before
		// it, including earlier CrashReporters.
		PackageInfo pi = null;
		try {
			pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Defaults sent when the package lookup fails.
		int versionCode = 0;
		String versionName = "";
		if(pi != null) { 
			versionCode = pi.versionCode; 
			versionName = pi.versionName;
		} 
		Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(context.getPackageName(),
				versionCode, versionName));
	} 

	/**
	 * Construct a CrashReporter
	 * 
	 * @param pName
	 * @param versionCode
	 * @param versionName
	 */
	public CrashReporter(String pName, int versionCode, String versionName) { 
		this.versionCode = versionCode; 
		this.versionName = versionName;
		this.packageName = pName.toLowerCase(); 
		this.reportUrl = "https://crash-reports.example/app/index.php";
		// Captured once at construction so the crash can be passed on afterwards.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	} 

	
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// read stacktrace in string!
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		// send the report
		if(reportUrl != null) { 
			reportCrash(stacktrace);
		}
		// output to default handler (for last default java functionalities!
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(t, e);
		}
	}
	

	/**
	 * Sends the crash report to the report URL.
	 * 
	 * @param stacktrace
	 */
	private void reportCrash(String stacktrace) {
		// All values are URL-encoded into a query string appended to reportUrl. A null versionName
		// is sent as the text "null".
		String report = String.format(
				"?a=6&usersdk=%s&versioncode=%s&versionname=%s&package=%s&device=%s&stacktrace=%s",
				encode(String.valueOf(Build.VERSION.SDK_INT)), encode(String.valueOf(versionCode)),
				encode(versionName), encode(packageName), encode(Build.MODEL),
				encode(stacktrace));
		NetworkUtils.fetchUrl(reportUrl + report);
	}

	private static String encode(String value) {
		try {
			// UTF-8 is always supported, so the empty fallback is not expected.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
	
	/** Remote Url to call when exception is thrown! */
	private String reportUrl;

}
