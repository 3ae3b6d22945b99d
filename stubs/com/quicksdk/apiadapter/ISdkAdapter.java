// Stand-in for the host framework's interface (the real one can't be had here): the SDK calls
// the host hands on to the channel adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	String getChannelSdkVersion();

	String getSdkSubVersion();

	void init(Activity activity);

	void checkUpdate(Activity activity);

	boolean isShowExitDialog();

	void exit(Activity activity);
}
