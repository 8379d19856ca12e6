package com.beldazo.messengerapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.beldazo.messengerapi.activities.ModuleRestrictionsActivity;
import com.beldazo.messengerapi.activities.SocialNetworkActivity;

import java.io.File;

/**
 * The intents that the screens start.
 */
public class IntentFactory {

    /** The store page of a package. */
    public static Intent marketDetailsIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /** A store search for the apps of a publisher. */
    public static Intent marketSearchIntent(String publisher) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher));
    }

    /** An e-mail to support. */
    public static Intent supportEmailIntent() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + App.getInstance().getString(R.string.emailaddress)))
                .putExtra(Intent.EXTRA_SUBJECT, App.getInstance().getString(R.string.app));
    }

    /** An e-mail to support with a file attached. */
    public static Intent createEmailIntent(String subject, String body, File attachment) {
        return new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{App.getInstance().getString(R.string.emailaddress)})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment));
    }

    /** The screen of a module's restrictions. */
    public static Intent restrictionIntent(Context context, String packageName) {
        return new Intent(context, ModuleRestrictionsActivity.class)
                .putExtra(ModuleRestrictionsActivity.EXTRA_PACKAGE, packageName);
    }

    public static Intent notificationListenerSettingsIntent() {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    public static Intent accessibilitySettingsIntent() {
        return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
    }

    public static Intent appUninstallIntent(String packageName) {
        return new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
    }

    public static Intent powerSettingsIntent() {
        return new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
    }

    /** SocialNetworkActivity on a network: 0 Twitter, 1 Facebook. */
    public static Intent socialNetworkIntent(Context context, int socialNetwork) {
        return new Intent(context, SocialNetworkActivity.class).putExtra("socialnet", socialNetwork);
    }
}
