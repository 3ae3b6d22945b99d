/*
 * Singleton that receives the host's Activity lifecycle callbacks for this channel and logs each
 * one. onApplicationInit must run first: it stores the application context that getResId reads and
 * builds the logTag that both adapters use. Resume, pause, stop and destroy are passed on to the
 * VqsManager held in SdkAdapter.vqsManager, and destroy also clears the stored context.
 */
package com.quicksdk.apiadapter.siwuliu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {
	/**
	 * Stays empty until onApplicationInit runs, so log calls before then use an empty tag; with a
	 * configured channel name of demo it becomes channel.demo.
	 */
	public static String logTag = "";
	
	private static Context appContext = null;
	
	private static class AdapterHolder {
		private static final ActivityAdapter INSTANCE = new ActivityAdapter();
	}
	
	private ActivityAdapter() {
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}
	
	@Override
	public void onApplicationInit(Context context) {
		appContext = context;
		logTag = "channel" + "." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.d(logTag, "onApplicationInit");
	}
	
	/**
	 * Get the id of resource by name and type from application directly.
	 * 
	 * @param resName
	 *            - The name of resource
	 * @param resType
	 *            - The type of resource
	 * @return the resource id
	 */
	public static int getResId(String resName, String resType) {
		// Needs onApplicationInit to have run and onDestroy not to have run since, because
		// appContext is null outside that window; getIdentifier returns 0 when no resource
		// matches.
		return appContext.getResources().getIdentifier(resName, resType, appContext.getPackageName());
	}

	@Override
	public void onCreate(Activity activity) {
		Log.d(logTag, "onCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(logTag, "onStart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.d(logTag, "onResume");
		// Only SdkAdapter.init assigns vqsManager, so init must run before this call.
		SdkAdapter.vqsManager.onResume();
	}

	@Override
	public void onStop(Activity activity) {
		Log.d(logTag, "onStop");
		SdkAdapter.vqsManager.onStop();
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.d(logTag, "onDestroy");
		SdkAdapter.vqsManager.onDestroy();
		// From here on, getResId has no context until onApplicationInit runs again.
		appContext = null;
	}


	@Override
	public void onRestart(Activity activity) {
		Log.d(logTag, "onRestart");
	}

	@Override
	public void onPause(Activity activity) {
		Log.d(logTag, "onPause");
		SdkAdapter.vqsManager.onPause();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(logTag, "onActivityResult");
	}


	@Override
	public void onNewIntent(Intent intent) {
		Log.d(logTag, "onNewIntent");
	}
}
