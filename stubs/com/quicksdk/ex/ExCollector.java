// Stand-in for the host framework's error collector (the real one can't be had here): logs the
// error under its node.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable error, ExNode node) {
		Log.e("ExCollector", node.name(), error);
	}
}
