/*
 * Singleton that connects QuickSDK adapter calls to the VqsManager channel SDK. init builds
 * listeners that turn the channel's login, pay and logout results into calls on the matching
 * QuickSDK notifiers. It hands them to VqsManager and publishes the manager in the static
 * vqsManager field, which ActivityAdapter's lifecycle methods use. The success and failure helpers
 * report init and exit outcomes, and each one skips the notifier when QuickSDK has none
 * registered; exit reports success directly.
 */
package com.quicksdk.apiadapter.siwuliu;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.vqs456.sdk.VqsManager;
import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.LoginResults;
import com.vqs456.sdk.http.PayListener;
import com.vqs456.sdk.http.PayResults;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
    /**
     * Null until init reaches VqsManager.getInstance, and it stays null if that call throws;
     * ActivityAdapter's onResume, onPause, onStop and onDestroy dereference it.
     */
    public static VqsManager vqsManager;
    /**
     * Copied once when this class is initialized, so if that happens before
     * ActivityAdapter.onApplicationInit, this tag stays empty even after ActivityAdapter sets its
     * own.
     */
    private static String logTag = ActivityAdapter.logTag;

    /**
     * Nothing in this class changes it, so isShowExitDialog returns false.
     */
    private boolean showExitDialog = false;

    private SdkAdapter() {
    }

    private static class AdapterHolder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    private LoginListener loginListener; // 登录接口
    private LogOutListener logOutListener; // 注销接口
    private PayListener payListener;

    /**
     * Renders the whole stack trace into one string so it is logged as a single entry between the
     * begin and end markers.
     */
    public static void printThrowableInfo(Throwable throwable) {
        Log.e(logTag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        Log.e(logTag, sw.toString());
        Log.e(logTag, "====printThrowableInfo end====");
    }

    @Override
    public String getChannelSdkVersion() {
        return "3.4.0";
    }

    @Override
    public String getSdkSubVersion() {
        return "3";
    }

    @Override
    public void init(final Activity activity) {
        Log.d(logTag, "init");
        try {

            // 设置 VqsManager 回调接口
            loginListener = new LoginListener() {
                @Override
                public void loginSuccess(int status, String message, LoginResults data) {
                    Log.d(logTag, "login successed");
                    if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        QuickSDK.getInstance().getLoginNotifier().onSuccess();
                    }
                }

                @Override
                public void loginFailure(int status, String message, LoginResults data) {
                    // The channel's status code and LoginResults are dropped; only the message
                    // reaches the notifier, with an empty second argument.
                    Log.e(logTag, "login failed:" + message);
                    if (QuickSDK.getInstance().getLoginNotifier() != null) {
                        QuickSDK.getInstance().getLoginNotifier().onFailed(message, "");
                    }
                }
            };
            payListener = new PayListener() {
                @Override
                public void paySuccess(int status, String message, PayResults data) {
                    Log.d(logTag, "pay successed");
                    if (QuickSDK.getInstance().getPayNotifier() != null) {
                        QuickSDK.getInstance().getPayNotifier().onSuccess();
                    }
                }

                @Override
                public void payFailure(int status, String message, PayResults data) {
                    // As with login, only the message is passed on and the status and PayResults
                    // are ignored.
                    Log.e(logTag, "pay failed:" + message);
                    if (QuickSDK.getInstance().getPayNotifier() != null) {
                        QuickSDK.getInstance().getPayNotifier().onFailed(message, "");
                    }
                }
            };
            logOutListener = new LogOutListener() {
                @Override
                public void logOutSuccess() {
                    Log.d(logTag, "logout successed");
                    if (QuickSDK.getInstance().getLogoutNotifier() != null) {
                        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
                    }
                }
            };

            vqsManager = VqsManager.getInstance();
            // The login and pay listeners must exist before this call because init receives them;
            // the logout listener is attached separately, after init success has been reported.
            vqsManager.init(activity, loginListener, payListener);

            // 初始化成功，结束初始化流程
            this.initSuccessed();

            vqsManager.setLogOutListerner(logOutListener);
        } catch (Exception e) {
            // Any exception from creating the listeners, VqsManager init or attaching the logout
            // listener is reported under the INIT node and then passed on as an init failure.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void checkUpdate(Activity activity) {
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    @Override
    public void exit(final Activity activity) {
        Log.d(logTag, "exit");
        try {
            // No channel exit call is made; QuickSDK is told at once that the exit succeeded, and
            // the catch runs only if exitSuccessed itself throws.
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    public void exitFailed(String errorStr) {
        Log.e(logTag, "exit failed :" + errorStr);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // A null errorStr is sent as an empty string.
            QuickSDK.getInstance().getExitNotifier().onFailed(errorStr == null ? "" : errorStr, "");
        }
    }

    public void exitFailed(Throwable throwable) {
        Log.e(logTag, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // getMessage may be null here, unlike the String overload, which replaces null with an
            // empty string.
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(logTag, "exit successed");

        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // 回调必需接口
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void initFailed(String errorStr) {
        Log.e(logTag, "init failed:" + errorStr);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // 回调必需接口
            QuickSDK.getInstance().getInitNotifier().onFailed(errorStr == null ? "" : errorStr, "");
        }
    }

    public void initFailed(Throwable throwable) {
        Log.e(logTag, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // 回调必需接口
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(logTag, "init successed");
        // 回调必需接口
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }
}
