// Stand-in for the channel SDK's login callback (the real one can't be had here).
package com.vqs456.sdk.http;

public interface LoginListener {
	void loginSuccess(int status, String message, LoginResults data);

	void loginFailure(int status, String message, LoginResults data);
}
