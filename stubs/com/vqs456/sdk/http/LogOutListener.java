// Stand-in for the channel SDK's logout callback (the real one can't be had here).
package com.vqs456.sdk.http;

public interface LogOutListener {
	void logOutSuccess();
}
