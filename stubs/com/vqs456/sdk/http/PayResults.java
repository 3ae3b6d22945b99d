// Stand-in for the channel SDK's pay result (the real one can't be had here); nothing reads it.
package com.vqs456.sdk.http;

public class PayResults {
}
