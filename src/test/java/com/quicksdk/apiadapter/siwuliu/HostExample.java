/*
 * Runs the whole adapter sequence once and prints it for a person to read, asserting nothing.
 * Printing notifiers are registered, then onApplicationInit, SdkAdapter init, a resource lookup,
 * the lifecycle calls, exit and finally onDestroy run in the host's order. Echoing ShadowLog to
 * standard output interleaves adapter and channel logs with the notifier lines.
 */
package com.quicksdk.apiadapter.siwuliu;

import android.app.Activity;

import com.quicksdk.QuickSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start (see README): plays the host framework and the game, in the host's order. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/**
	 * Unlike AdapterTest's recorder, onFailed prints only the message and drops the trace.
	 */
	static QuickSDK.Notifier printing(final String step) {
		return new QuickSDK.Notifier() {
			@Override
			public void onSuccess() {
				System.out.println(step + " notifier: success");
			}

			@Override
			public void onFailed(String message, String trace) {
				System.out.println(step + " notifier: failed: " + message);
			}
		};
	}

	@Test
	public void run() {
		// Set before any adapter call so that onApplicationInit's own log line is echoed too.
		ShadowLog.stream = System.out;
		QuickSDK.getInstance().setInitNotifier(printing("init"));
		QuickSDK.getInstance().setExitNotifier(printing("exit"));
		// Unlike AdapterTest, the Activity is created, so its own onCreate has run before the
		// adapter's.
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		ActivityAdapter activityAdapter = ActivityAdapter.getInstance();
		activityAdapter.onApplicationInit(activity.getApplication());
		// SdkAdapter copies the log tag when it loads, so the host loads it after onApplicationInit.
		SdkAdapter sdkAdapter = SdkAdapter.getInstance();
		sdkAdapter.init(activity);
		int id = ActivityAdapter.getResId("app_name", "string");
		System.out.println("app_name: id 0x" + Integer.toHexString(id) + ", \"" + activity.getString(id) + "\"");
		activityAdapter.onCreate(activity);
		activityAdapter.onStart(activity);
		activityAdapter.onResume(activity);
		activityAdapter.onPause(activity);
		activityAdapter.onStop(activity);
		System.out.println("channel SDK " + sdkAdapter.getChannelSdkVersion() + ", sub-version "
				+ sdkAdapter.getSdkSubVersion() + ", isShowExitDialog " + sdkAdapter.isShowExitDialog());
		sdkAdapter.exit(activity);
		// Comes last because it drops the app context that getResId needs.
		activityAdapter.onDestroy(activity);
	}
}
