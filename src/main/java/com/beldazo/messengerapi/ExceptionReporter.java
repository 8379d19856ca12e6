package com.beldazo.messengerapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.beldazo.messengerapi.services.WorkingIndicatorService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Process-wide uncaught-exception handler. It posts the stack trace as a form to a fixed endpoint,
 * then passes the crash on to the handler that was the default before it. The most recently
 * constructed instance is the one the static reportException uses.
 */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private static ExceptionReporter instance = null;

    private Thread.UncaughtExceptionHandler previousHandler;

    private String appPackageName;

    private String reportUrl;

    private int versionCode;

    private String versionName;

    public static boolean isInstalled() {
        return instance != null;
    }

    /**
     * Each call puts a new reporter in front of the current default handler, so callers check
     * isInstalled first, as parseChildViews does.
     */
    public static void install(Context context) {
        PackageInfo packageInfo = null;
        // If the package info cannot be read, version 0 and an empty version name are reported.
        String versionName = "";
        int versionCode = 0;
        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        }

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                context.getPackageName(), versionCode, versionName));
    }

    public ExceptionReporter(String appPackageName, int versionCode, String versionName) {
        // Construction alone makes isInstalled true, even if install is never called.
        instance = this;
        this.versionCode = versionCode;
        this.versionName = versionName;
        // appPackageName must not be null; it is lower-cased before sending.
        this.appPackageName = appPackageName.toLowerCase();
        this.reportUrl = "http://crashreports.example/app/index.php";
        // Captured before install sets this object as the default, so it holds the handler that
        // was active before.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Does nothing until a reporter exists. The post runs synchronously on the caller's thread,
     * and the "Manual report:" prefix marks it apart from crash reports.
     */
    public static void reportException(Throwable throwable) {
        if (instance != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            String stackTrace = stringWriter.toString();
            printWriter.close();

            if (instance.reportUrl != null) {
                instance.sendReport("Manual report:\n" + stackTrace);
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        String str = stringWriter.toString();
        printWriter.close();
        if (this.reportUrl != null) {
            // The report is sent before handing off, since the previous handler normally ends the
            // process.
            sendReport(str);
        }
        WorkingIndicatorService.stopIndicator();
        this.previousHandler.uncaughtException(t, e);
    }

    /**
     * Sends a UTF-8, URL-encoded form with the fields a, usersdk, versioncode, versionname,
     * package, device and stacktrace. An IOException is only printed, never passed to the caller.
     */
    private void sendReport(String stackTrace) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(this.reportUrl);
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        pairs.add(new BasicNameValuePair("a", "6"));
        pairs.add(new BasicNameValuePair("usersdk", String.valueOf(Build.VERSION.SDK_INT)));
        pairs.add(new BasicNameValuePair("versioncode", String.valueOf(this.versionCode)));
        pairs.add(new BasicNameValuePair("versionname", this.versionName));
        pairs.add(new BasicNameValuePair("package", appPackageName));
        pairs.add(new BasicNameValuePair("device", Build.MODEL));
        pairs.add(new BasicNameValuePair("stacktrace", stackTrace));

        try {
            httpPost.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
            httpClient.execute(httpPost);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
