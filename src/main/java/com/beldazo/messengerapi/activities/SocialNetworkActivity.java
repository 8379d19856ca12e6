/*
 * Shows either a Twitter follow page or a Facebook like button in a WebView, picked by the
 * "socialnet" intent extra, and records when the user completes that action. PageViewClient and
 * TitleChromeClient inject JavaScript through runScript once a page finishes or its title arrives.
 * On Twitter, the script sends the page to a marker URL when the follow button is disabled, and
 * shouldOverrideUrlLoading catches that URL. On Facebook, the popupClosed flag turns the next
 * finished like.php load into a like. Either success stores a preference flag, sends an analytics
 * event and finishes the activity.
 */
package com.beldazo.messengerapi.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.analytics.HitBuilders;
import com.beldazo.messengerapi.App;
import com.beldazo.messengerapi.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import s.lib.core.views.EasyView;

public class SocialNetworkActivity extends Activity
{
	class PageViewClient extends WebViewClient
	{
		public PageViewClient()
		{
			super();
		}

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url)
		{
			// the follow script redirects here once the follow button is disabled
			if (url.contains("http://followed1"))
				onTwitterFollowed();
			else
				view.loadUrl(url);
			// Returning true means the WebView does not load the URL itself, so the loadUrl above
			// handles every navigation.
			return true;
		}

		@Override
		public void onPageFinished(final WebView view, final String url)
		{
			if (url.contains("https://twitter.com/intent/follow"))
				runScript(followScript);
			else if (url.contains("facebook.com/plugins/close_popup.php"))
			{
				// Once set, the flag stays true for the life of the activity, so any later
				// finished like.php load counts as a like instead of being styled again.
				popupClosed = true;

				final int pos = url.indexOf("reload=");

				// indexOf returns -1 when there is no reload parameter, and then nothing is
				// loaded.
				if (pos > 0)
					try
					{
						view.loadUrl(URLDecoder.decode(url.substring(pos + "reload=".length(), url.length()), "UTF-8"));
					} catch (final UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}

			} else if (popupClosed && url.contains("facebook.com/plugins/like.php"))
				onFacebookLiked();
			else if (url.contains("facebook.com/plugins/like.php"))
				runScript(likeScript);
		}

	}

	class TitleChromeClient extends WebChromeClient
	{
		public TitleChromeClient()
		{
			super();
		}

		@Override
		public void onReceivedTitle(final WebView view, final String title)
		{
			super.onReceivedTitle(view, title);

			// Runs the same scripts when the title arrives, separately from onPageFinished, so a
			// script may run more than once on one page.
			if (view.getUrl().contains("https://twitter.com/intent/follow"))
				runScript(followScript);
			else if (view.getUrl().contains("facebook.com/plugins/like.php"))
				runScript(likeScript);
		}
	}

	/**
	 * Looks at the first element with class "follow"; if its class contains "disabled", it
	 * navigates to the marker URL caught in shouldOverrideUrlLoading.
	 */
	private final String followScript = "	var aElems =document.getElementsByClassName('follow');\n" +
			"	if(aElems[0].className.indexOf(\"disabled\") > -1)\n" +
			"	{\n" +
			"		document.location = \"http://followed1\";\n" +
			"	}";

	/**
	 * Adds a style sheet that stretches every element to full size and centres the plugin button
	 * container.
	 */
	private final String likeScript = "var style = document.createElement('style');\n" +
			"style.type = 'text/css';\n" +
			"var code = \"*\\n{\\n    width: 100% !important;\\n    height: 100% !important;\\n}\\n\\n.pluginButtonContainer {\\n    position: absolute;\\n    top: 50%;\\n    left: 50%;\\n    width: auto !important;\\n    height: auto !important;\\n}\\n\\nspan.pluginButtonLabel\\n{\\n    margin-left: -50%;\\n}\";\n" +
			"\n" +
			"if (style.styleSheet)\n" +
			"{\n" +
			"\t// IE\n" +
			"\tstyle.styleSheet.cssText = code;\n" +
			"} else\n" +
			"{\n" +
			"\t// Other browsers\n" +
			"\tstyle.innerHTML = code;\n" +
			"}\n" +
			"\n" +
			"document.getElementsByTagName(\"head\")[0].appendChild( style );";

	private final String confirmScript = "	document.getElementsByClassName(\"pluginButtonLabel\")[0].click();\n" +
			"\n" +
			"	setTimeout(function()\n" +
			"	{\n" +
			"		document.getElementsByClassName(\"confirmButton\")[0].click();\n" +
			"	}, 500);";

	private final String facebookLikeClickScript = "document.getElementById(\"u_0_0\").click();";

	private WebView webView;

	private boolean popupClosed = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);

		initWebView();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		App.sendScreenView(R.string.com_beldazo_messengerapi_activities_SocialNetworkActivity);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Leaving the foreground closes the activity, so popupClosed and the page are never
		// restored.
		finish();
	}

	@SuppressLint({"SetJavaScriptEnabled",
			"NewApi"})
	private void initWebView()
	{
		webView = new EasyView<WebView>(this, R.id.webview).v();

		// The sync manager must exist before CookieManager is used on older platform versions.
		CookieSyncManager.createInstance(this);

		final CookieManager cookieManager = CookieManager.getInstance();
		// Removes every cookie the WebView holds, so the page loads with no existing session.
		cookieManager.removeAllCookie();

		final WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);

		webView.setWebViewClient(new PageViewClient());
		webView.setWebChromeClient(new TitleChromeClient());

		String url = "";
		// A missing extra defaults to 0 (Twitter); any value other than 0 or 1 leaves url empty.
		switch (getIntent().getIntExtra("socialnet", 0))
		{
		case 0:
			url = "https://twitter.com/intent/follow?screen_name=exampleAppAccount&tw_p=followbutton&variant=2.0";
			break;
		case 1:
			url = "https://www.facebook.com/plugins/like.php?href=https%3A%2F%2Fwww.facebook.com%2Fpages%2FExampleApp%2F100000000000001&amp;show_faces=false&action=like&layout=button";
			break;
		}

		webView.loadUrl(url);
	}

	private void onFacebookLiked()
	{
		// Stored under "liked_fb"; the Twitter path uses "liked_twitt".
		App.getPrefs().putBoolean("liked_fb", true);
		reportFacebookLike();
		finish();
	}

	private void onTwitterFollowed()
	{
		App.getPrefs().putBoolean("liked_twitt", true);
		reportTwitterFollow();
		finish();
	}


	/**
	 * Static, so an event can be sent without an instance; each call sends one SOCIAL event with
	 * value 1.
	 */
	public static void reportTwitterFollow()
	{
		App.newTracker().send(new HitBuilders.EventBuilder()
				.setCategory("SOCIAL")
				.setAction("twitter")
				.setLabel("twitter follow")
				.setValue(1L)
				.build());
	}

	public static void reportFacebookLike()
	{
		// Build and send an Event.
		App.newTracker().send(new HitBuilders.EventBuilder()
				.setCategory("SOCIAL")
				.setAction("facebook")
				.setLabel("facebook like")
				.setValue(1L)
				.build());
	}

	@SuppressLint("NewApi")
	private void runScript(final String script)
	{
		// evaluateJavascript exists from KitKat (API 19) on; older versions run the script as a
		// javascript: URL inside an immediately invoked function.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
			webView.loadUrl("javascript:(function(){" + script + "})()");
		else
			webView.evaluateJavascript(script, null);
	}
}
