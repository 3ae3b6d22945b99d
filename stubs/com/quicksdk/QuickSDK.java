// Stand-in for the host framework's entry point (the real one can't be had here): holds the
// notifiers that the game registers.
package com.quicksdk;

public class QuickSDK {
	/** What the game is told of a step's outcome. */
	public interface Notifier {
		void onSuccess();

		void onFailed(String message, String trace);
	}

	private static final QuickSDK INSTANCE = new QuickSDK();
	private Notifier initNotifier;
	private Notifier exitNotifier;
	private Notifier loginNotifier;
	private Notifier payNotifier;
	private Notifier logoutNotifier;

	public static QuickSDK getInstance() {
		return INSTANCE;
	}

	public Notifier getInitNotifier() {
		return initNotifier;
	}

	public void setInitNotifier(Notifier notifier) {
		initNotifier = notifier;
	}

	public Notifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(Notifier notifier) {
		exitNotifier = notifier;
	}

	public Notifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(Notifier notifier) {
		loginNotifier = notifier;
	}

	public Notifier getPayNotifier() {
		return payNotifier;
	}

	public void setPayNotifier(Notifier notifier) {
		payNotifier = notifier;
	}

	public Notifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public void setLogoutNotifier(Notifier notifier) {
		logoutNotifier = notifier;
	}
}
