// Stand-in for the channel SDK's manager, a sign-in and billing service that is not rebuilt here:
// it keeps what it is handed, so that the channel's side can be played, and logs the lifecycle.
package com.vqs456.sdk;

import android.app.Activity;
import android.util.Log;

import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.PayListener;

public class VqsManager {
	private static final String TAG = "VqsManager";
	private static final VqsManager INSTANCE = new VqsManager();
	public Activity activity;
	public LoginListener loginListener;
	public PayListener payListener;
	public LogOutListener logOutListener;

	public static VqsManager getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, LoginListener loginListener, PayListener payListener) {
		this.activity = activity;
		this.loginListener = loginListener;
		this.payListener = payListener;
	}

	public void setLogOutListerner(LogOutListener logOutListener) {
		this.logOutListener = logOutListener;
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}
}
