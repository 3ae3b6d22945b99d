// Stand-in for the host framework's error places (the real one can't be had here).
package com.quicksdk.ex;

public enum ExNode {
	INIT, EXIT
}
