/*
 * Wires the plug-in's singletons to this activity once at creation, then routes system callbacks
 * to them. TakePhoto is the one piece of shared state: it is built here, passed to NativeManager,
 * and later receives every activity result that is not a Google sign-in. Photo results come back
 * through the TakeResultListener methods. Success is sent on to NativeManager from a new thread,
 * while failure is sent from the calling thread.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.app.FreshChatUtils;
import com.pelnetec.Utils.DeepLinkUtil;
import com.test.tool.ViewConfig;

import org.devio.takephoto.app.TakePhoto;

/**
 * Starts the plug-in: creates and joins its managers, saves the launch deep link, and hands them
 * activity results and the Back key.
 */
public class MainActivity extends Activity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewConfig.initViewConfig(this);
        // Built before NativeManager.init so that the manager receives a live instance rather than
        // null.
        takePhoto = new TakePhoto(this, this);
        NativeManager.Singleton().init(this, takePhoto);
        FreshChatManager.Singleton().initFreshChat(this);
        FreshChatUtils.SingleClass().chushihua(this);
        GoogleManager.Singleton().initGoogle(this);
        // getData is null when the activity starts without a URI, and then nothing is saved.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            DeepLinkUtil.saveDeepLinkParams(this, deepLink.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, including the picker and camera results, falls through to
        // TakePhoto.
        if (requestCode == GoogleManager.Singleton().RC_SIGN_IN) {
            GoogleManager.Singleton().onHandleLoginResult(data);
        } else {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void takeSuccess(String path) {
        // The upload blocks until the server answers, so it runs off the main thread.
        new Thread(() -> NativeManager.Singleton().onTakePhotoSuccCallBack(path)).start();
    }

    @Override
    public void takeFail(String message) {
        // Unlike takeSuccess, this runs on the calling thread, so a failure reaches Unity before
        // the call returns.
        NativeManager.Singleton().onTakePhotoFailCallBack(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NativeManager.Singleton().onBackClick();
            // Returning true consumes Back, so super never gets the key and the activity is not
            // finished here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
