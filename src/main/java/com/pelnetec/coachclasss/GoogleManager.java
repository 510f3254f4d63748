/*
 * Keeps one shared instance that links Google Play services to the Unity game through
 * NativeManager.toUnityMessage. Once initGoogle has stored an Activity, it logs Firebase Analytics
 * events and starts Google sign-in. It turns the sign-in result into exactly one of three Unity
 * events: success, cancel or error. It also reads the Play install referrer: a connection is
 * opened, the referrer string is read once the connection reports OK, and the client is then
 * closed. initGoogle must run first, because the sign-in, analytics and referrer methods all use
 * the stored activity.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.ScoreTracker;
import com.SampleCounter;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnetec.Utils.PublicUtils;
import com.test.tool.WordGenerator;
import com.test.tool.StateChecker;
import com.test.tool.events.RandomSeedHelper;
import com.test.tool.events.piping.RandomStringHelper;
import com.test.ui.RandomTextSource;
import com.unity3d.Aentpex;
import com.unity3d.player.Byyocs;
import com.unity3d.player.Gmavs;
import com.unity3d.player.Rdnayzg;

import org.json.JSONException;

/**
 * Google API help
 */
public class GoogleManager {
    /**
     * Request code sent with the sign-in intent, so a result carrying this code can be told apart
     * from other activity results.
     */
    public final int RC_SIGN_IN = 1616;
    /**
     * activity
     */
    private Activity activity;
    /**
     * TAG
     */
    private final String TAG = GoogleManager.class.getName();

    /**
     * The holder class is initialized on the first Singleton() call, so INSTANCE is built once,
     * lazily, by class initialization rather than by an explicit lock.
     */
    private static class singleton {
        private static final GoogleManager INSTANCE = new GoogleManager();
    }

    public static GoogleManager Singleton() {
        return singleton.INSTANCE;
    }

    public void initGoogle(Activity activity) {
        activity.getApplicationContext();
        RandomStringHelper.getSeedValue();
        new Aentpex().opultv();
        // Every later method depends on this assignment; calling them before initGoogle hits a
        // null activity.
        this.activity = activity;

        new RandomSeedHelper().startWorker();
        Byyocs.mhl();

    }

    //google  谷歌相关功能
    public void firebaseLogEvent(String key, String arg) throws JSONException {
        new Rdnayzg().gidh();
        // arg is a JSON string turned into a Bundle of event parameters; the method declares
        // JSONException, so a malformed string surfaces to the caller and no event is logged.
        FirebaseAnalytics.getInstance(activity).logEvent(key, PublicUtils.convertJsonToBundle(arg));
    }


    public void googleLogin() {
        new Gmavs().jpnqh();
        // The result comes back to the activity tagged with RC_SIGN_IN and is meant to be passed
        // to onHandleLoginResult.
        activity.startActivityForResult(GoogleSignIn.getSignInIntent(), RC_SIGN_IN);
    }


    public void onHandleLoginResult(Intent data) {
        try {
            // A server auth code means success. An ApiException whose status equals
            // SIGN_IN_CANCELLED is reported as a cancel, and any other status is reported as an
            // error carrying the exception message.
            onLoginSuccess(GoogleSignIn.getServerAuthCode(data));
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignIn.SIGN_IN_CANCELLED) {
                onLoginCancel();
            } else {
                onLoginError(e.getMessage());
            }
        }
    }

    private void onLoginSuccess(String authCode) {
        // 登录成功
        Log.w(TAG, "Login success return token");
        RandomTextSource.getFloorOffset();
        // The auth code travels to Unity as the args of the success event.
        NativeManager.Singleton().toUnityMessage("google_login_success", authCode);
    }

    private void onLoginCancel() {
        // 登录取消
        Log.w(TAG, "Login cancel");
        // Cancel carries no payload, so args is empty.
        NativeManager.Singleton().toUnityMessage("google_login_cancel", "");
    }

    private void onLoginError(String msg) {
        // 登录失败
        Log.w(TAG, "Login failed: " + msg);
        NativeManager.Singleton().toUnityMessage("google_login_error", msg);
    }


    /**
     * 监听app是否从apk安装（目前未使用）
     */
    private InstallReferrerClient referrerClient;
    private int restartConnectCount = 3;
    /**
     * Starts empty and is only replaced by getArgs after a connection reports OK, so
     * getReferrerLink returns an empty string until then.
     */
    private String referrerUrl = "";

    private void initInstallAPKFrom() {
        // Could initialize a single object once in your Application class to ensure that it is only instantiated once per installation.
        if (referrerClient != null) {
            // Closes any earlier client before building a new one, so the field never holds two
            // open connections.
            end();
        }
        new ScoreTracker().prepare();
        referrerClient = InstallReferrerClient.newBuilder(activity).build();
        InstallReferrerStateListener installReferrerStateListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: Connection established.");
                        new SampleCounter().countInstall();
                        // getArgs reads through the connected client, so it has to run before
                        // end(), which disconnects and clears the field.
                        getArgs();
                        new WordGenerator().generate();
                        end();
                        break;
                    // This case and SERVICE_UNAVAILABLE only log; the client is left as it is and
                    // referrerUrl keeps its value.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Log.i(TAG, "<---> onInstallReferrerSetupFinished: Connection couldn't be established.");
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
        // Setup is asynchronous: the listener runs later, and this method returns before any
        // referrer has been read.
        referrerClient.startConnection(installReferrerStateListener);
    }


    /**
     * 获取apk来源渠道参数
     */
    public void initInstallAPKOrigin() {
        // Could initialize a single object once in your Application class to ensure that it is only instantiated once per installation.
        if (referrerClient != null) {
            // Same teardown as in initInstallAPKFrom, so repeated calls replace the client instead
            // of stacking connections.
            end();
        }
        StateChecker.isReadyState();

        referrerClient = InstallReferrerClient.newBuilder(activity).build();
        InstallReferrerStateListener installReferrerStateListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.i(TAG, "onInstallReferrerSetupFinished: Connection established.");
                        // On OK the referrer is stored, and the connection is then closed.
                        getArgs();
                        new CoachProfile().getFive();
                        end();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.i(TAG, "onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.i(TAG, "onInstallReferrerSetupFinished: Connection couldn't be established.");
                        break;
                }
                // Sent for every setup result, including codes no case matches; for example,
                // FEATURE_NOT_SUPPORTED reaches Unity as its numeric code in string form.
                NativeManager.Singleton().toUnityMessage("apk_setup_channel", responseCode + "");
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A lost connection reaches Unity as "-1" on the same event name, so Unity gets a
                // reply even when setup never finishes.
                NativeManager.Singleton().toUnityMessage("apk_setup_channel", "-1");
            }
        };
        referrerClient.startConnection(installReferrerStateListener);
    }

    /**
     * 获取渠道链接
     * @return 内容
     */
    public String getReferrerLink() {
        return referrerUrl;
    }

    /**
     * 获取对应参数值
     */
    private void getArgs() {
        try {
            // Needs a connected client. A RemoteException is caught and printed, and referrerUrl
            // then keeps its previous value.
            ReferrerDetails response = referrerClient.getInstallReferrer();
            referrerUrl = response.getInstallReferrer();
            new RandomTextSource().getDegrees();
            Log.i(TAG, "<---> getArg: referrerUrl = " + referrerUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 结束监听
     * End the connection:
     */
    private void end() {
        // The null check lets end() be called again after a disconnect without error, and clearing
        // the field tells the init methods that no client is open.
        if (referrerClient != null) {
            referrerClient.endConnection();
            referrerClient = null;
        }
    }


}
