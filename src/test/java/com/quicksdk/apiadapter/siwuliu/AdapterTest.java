/*
 * Drives ActivityAdapter and SdkAdapter under Robolectric in the host's order and checks two
 * outputs: the notifier outcomes gathered in told, and the log messages read back through
 * ShadowLog per tag. Before each test, setUp runs onApplicationInit on a fresh Activity's
 * Application and registers a recording notifier for all five steps on the QuickSDK singleton.
 * Each test then calls adapter methods, or the listeners those methods handed to VqsManager, and
 * compares whole ordered lists. Extra, missing or reordered callbacks and log lines therefore fail
 * a test.
 */
package com.quicksdk.apiadapter.siwuliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.vqs456.sdk.VqsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs as the host joins them: onApplicationInit first, then SdkAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	/**
	 * The tag the tests expect ActivityAdapter to adopt after onApplicationInit; SdkAdapter's own
	 * messages are read back under it too.
	 */
	private static final String TAG = "channel.siwuliu";
	/**
	 * Every notifier outcome in call order, as "step success" or "step failed: message|trace".
	 */
	private final List<String> told = new ArrayList<>();
	/**
	 * When set, every recording notifier throws it from onSuccess instead of recording; JUnit
	 * makes a new instance per test, so it starts null each time.
	 */
	private RuntimeException onSuccessThrows;
	private Activity activity;

	/**
	 * Tags each outcome with step; onFailed joins message and trace with a bar, so an empty trace
	 * leaves a trailing one, as in "exit failed: gone|".
	 */
	private QuickSDK.Notifier recording(final String step) {
		return new QuickSDK.Notifier() {
			@Override
			public void onSuccess() {
				// Throwing before told.add means a failing success leaves no "success" entry, only
				// what the adapter reports afterwards.
				if (onSuccessThrows != null) {
					throw onSuccessThrows;
				}
				told.add(step + " success");
			}

			@Override
			public void onFailed(String message, String trace) {
				told.add(step + " failed: " + message + "|" + trace);
			}
		};
	}

	/**
	 * ShadowLog keeps entries until clear(), so this returns every message under the tag since
	 * then, in logging order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Before
	public void setUp() {
		// The Activity is only built, not taken through create, so none of its own lifecycle runs
		// before the adapter calls.
		activity = Robolectric.buildActivity(Activity.class).get();
		// Runs first so each test starts with the log tag and the app context that getResId needs
		// in place.
		ActivityAdapter.getInstance().onApplicationInit(activity.getApplication());
		QuickSDK.getInstance().setInitNotifier(recording("init"));
		QuickSDK.getInstance().setExitNotifier(recording("exit"));
		QuickSDK.getInstance().setLoginNotifier(recording("login"));
		QuickSDK.getInstance().setPayNotifier(recording("pay"));
		QuickSDK.getInstance().setLogoutNotifier(recording("logout"));
	}

	@Test
	public void applicationInitSetsTagAndResourcesAreFound() {
		assertEquals(TAG, ActivityAdapter.logTag);
		// onApplicationInit logs its own name once, which is why later tests clear ShadowLog
		// before counting lifecycle lines.
		assertEquals(Arrays.asList("onApplicationInit"), logs(TAG));
		int id = ActivityAdapter.getResId("app_name", "string");
		assertEquals("Siwuliu Adapter", activity.getString(id));
		// An unknown name gives 0 rather than throwing.
		assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
	}

	@Test
	public void initHandsActivityAndListenersToChannel() {
		SdkAdapter.getInstance().init(activity);
		VqsManager channel = VqsManager.getInstance();
		assertSame(activity, channel.activity);
		assertNotNull(channel.loginListener);
		assertNotNull(channel.payListener);
		assertNotNull(channel.logOutListener);
		// init tells only the init notifier, and only once.
		assertEquals(Arrays.asList("init success"), told);
	}

	@Test
	public void lifecycleLogsAndForwardsToChannel() {
		ActivityAdapter adapter = ActivityAdapter.getInstance();
		SdkAdapter.getInstance().init(activity);
		// Drops the onApplicationInit entry and anything init logged, so the lists below hold only
		// the lifecycle calls.
		ShadowLog.clear();
		adapter.onCreate(activity);
		adapter.onStart(activity);
		adapter.onRestart(activity);
		adapter.onActivityResult(activity, 1, Activity.RESULT_OK, null);
		adapter.onNewIntent(null);
		adapter.onResume(activity);
		adapter.onPause(activity);
		adapter.onStop(activity);
		adapter.onDestroy(activity);
		assertEquals(Arrays.asList("onCreate", "onStart", "onRestart", "onActivityResult", "onNewIntent",
				"onResume", "onPause", "onStop", "onDestroy"), logs(TAG));
		// Only resume, pause, stop and destroy reach VqsManager; the other five callbacks are
		// logged but not forwarded.
		assertEquals(Arrays.asList("onResume", "onPause", "onStop", "onDestroy"), logs("VqsManager"));
		// onDestroy drops the app context, which getResId needs.
		assertThrows(NullPointerException.class, () -> ActivityAdapter.getResId("app_name", "string"));
	}

	@Test
	public void exitReportsSuccessWithoutDialog() {
		SdkAdapter adapter = SdkAdapter.getInstance();
		// With no exit dialog, exit is expected to tell the exit notifier directly.
		assertFalse(adapter.isShowExitDialog());
		adapter.exit(activity);
		assertEquals(Arrays.asList("exit success"), told);
	}

	@Test
	public void exceptionsGoToCollectorAndNotifier() {
		// Both notifiers now throw from onSuccess; the adapter is expected to catch that, report
		// it to ExCollector, and turn it into onFailed with message "boom" and an empty trace.
		onSuccessThrows = new IllegalStateException("boom");
		SdkAdapter.getInstance().init(activity);
		SdkAdapter.getInstance().exit(activity);
		assertEquals(Arrays.asList("init failed: boom|", "exit failed: boom|"), told);
		// The ExCollector logs node names under its own tag, so this list shows that the init
		// failure went to INIT and the exit failure to EXIT.
		assertEquals(Arrays.asList("INIT", "EXIT"), logs("ExCollector"));
	}

	@Test
	public void failureReportsLogAndTellNotifiers() {
		SdkAdapter adapter = SdkAdapter.getInstance();
		// A null message reaches the notifier as an empty string, per "init failed: |".
		adapter.initFailed((String) null);
		adapter.exitFailed(new IllegalStateException("gone"));
		assertEquals(Arrays.asList("init failed: |", "exit failed: gone|"), told);
		List<String> logged = logs(TAG);
		// The whole stack trace is logged as one message between a begin and an end marker, so it
		// sits at begin + 1.
		int begin = logged.indexOf("====printThrowableInfo begin====");
		assertTrue(logged.get(begin + 1).startsWith("java.lang.IllegalStateException: gone\n\tat "));
		assertEquals("====printThrowableInfo end====", logged.get(begin + 2));
	}

	@Test
	public void notifiersThatAreNotRegisteredAreSkipped() {
		// With these two notifiers unset, none of the calls below may throw, and the empty
		// ExCollector log shows that none raised a collected exception.
		QuickSDK.getInstance().setInitNotifier(null);
		QuickSDK.getInstance().setExitNotifier(null);
		SdkAdapter adapter = SdkAdapter.getInstance();
		adapter.init(activity);
		adapter.exit(activity);
		adapter.initFailed(new IllegalStateException());
		adapter.exitFailed("gone");
		assertEquals(Arrays.asList(), logs("ExCollector"));
	}

	@Test
	public void versions() {
		assertEquals("3.4.0", SdkAdapter.getInstance().getChannelSdkVersion());
		assertEquals("3", SdkAdapter.getInstance().getSdkSubVersion());
	}

	@Test
	public void channelCallbacksAreLoggedAndTold() {
		// Plays the channel answering through the listeners init handed over; each answer is
		// expected to log under TAG and tell the matching notifier, the channel's message becoming
		// the failure text.
		SdkAdapter.getInstance().init(activity);
		VqsManager channel = VqsManager.getInstance();
		ShadowLog.clear();
		channel.loginListener.loginSuccess(0, "ok", null);
		channel.loginListener.loginFailure(1, "denied", null);
		channel.payListener.paySuccess(0, "ok", null);
		channel.payListener.payFailure(1, "no funds", null);
		channel.logOutListener.logOutSuccess();
		assertEquals(Arrays.asList("login successed", "login failed:denied", "pay successed", "pay failed:no funds",
				"logout successed"), logs(TAG));
		assertEquals(Arrays.asList("init success", "login success", "login failed: denied|", "pay success",
				"pay failed: no funds|", "logout success"), told);
	}
}
