// Stand-in for the channel SDK's pay callback (the real one can't be had here).
package com.vqs456.sdk.http;

public interface PayListener {
	void paySuccess(int status, String message, PayResults data);

	void payFailure(int status, String message, PayResults data);
}
