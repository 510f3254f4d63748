package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.FreshChatUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.pelnetec.coachclasss.FreshChatManager;
import com.pelnetec.coachclasss.GoogleManager;
import com.pelnetec.coachclasss.MainActivity;
import com.pelnetec.coachclasss.NativeManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Stand-in of the game's Unity side, to try the plug-in by hand. It starts MainActivity under
 * Robolectric (with the deep link given as its argument), then reads standard input, a call a
 * line, as the game's scripts make them:
 *
 *   NativeManager.fillClipboard hello
 *   FreshChatManager.showFreshChatPanel {"tags":["kyc"],"title":"KYC"}
 *
 * (the last parameter takes the rest of the line; null gives null), and prints the return
 * value, the Unity messages and each activity started; the log goes to standard error. It also plays the other hosts that a job
 * waits on:
 *
 *   page URL             the deposit page navigates to URL
 *   pagefail             the deposit page fails to load
 *   pick FILE            the camera or gallery answers with an image file
 *   signin CODE          the sign-in screen answers with an auth code
 *   signinerror MESSAGE  the sign-in screen answers with an error
 *   cancel               the user backs out of the camera, gallery or sign-in screen
 *   tap ID               a tap on the view of the shown dialog with that id name
 *   back                 the Back key, to the shown dialog or the game
 */
public class UnityHost {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("unityhost.deeplink", args[0]);
        }
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private Activity activity;
        private ShadowActivity.IntentForResult waiting;

        @Test
        public void run() throws Exception {
            ShadowLog.stream = System.err;
            Intent launch = new Intent(Intent.ACTION_MAIN);
            String deepLink = System.getProperty("unityhost.deeplink");
            if (deepLink != null) {
                launch.setData(Uri.parse(deepLink));
            }
            activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    execute(line);
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
                settle();
            }
        }

        private void execute(String line) throws Exception {
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "page":
                    shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), rest);
                    break;
                case "pagefail":
                    shadowOf(webView()).getWebViewClient().onReceivedError(webView(), -2, "net::ERR_FAILED",
                            shadowOf(webView()).getLastLoadedUrl());
                    break;
                case "pick":
                    Uri output = waiting.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    if (output != null) {
                        Files.copy(new File(rest).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                        answer(Activity.RESULT_OK, null);
                    } else {
                        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(rest))));
                    }
                    break;
                case "signin":
                    answer(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_AUTH_CODE, rest));
                    break;
                case "signinerror":
                    answer(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ERROR, rest));
                    break;
                case "cancel":
                    answer(Activity.RESULT_CANCELED, null);
                    break;
                case "tap":
                    shownDialog().findViewById(activity.getResources().getIdentifier(rest, "id", activity.getPackageName()))
                            .performClick();
                    break;
                case "back":
                    Dialog dialog = shownDialog();
                    for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                        KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                        if (dialog != null) {
                            dialog.dispatchKeyEvent(key);
                        } else {
                            activity.dispatchKeyEvent(key);
                        }
                    }
                    break;
                default:
                    call(words[0], rest);
            }
        }

        /** Calls a public method of a plug-in singleton, with the arguments converted to its parameters. */
        private void call(String target, String rest) throws Exception {
            int dot = target.indexOf('.');
            String className = target.substring(0, dot);
            Object singleton;
            switch (className) {
                case "NativeManager": singleton = NativeManager.Singleton(); break;
                case "FreshChatManager": singleton = FreshChatManager.Singleton(); break;
                case "FreshChatUtils": singleton = FreshChatUtils.SingleClass(); break;
                case "GoogleManager": singleton = GoogleManager.Singleton(); break;
                default: throw new IllegalArgumentException("unknown class " + className);
            }
            for (Method method : singleton.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                String[] values = rest.isEmpty() ? new String[0] : rest.split("\\s+", types.length);
                if (!method.getName().equals(target.substring(dot + 1)) || values.length != types.length) {
                    continue;
                }
                Object[] arguments = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    arguments[i] = convert(values[i], types[i]);
                }
                Object returned = method.invoke(singleton, arguments);
                if (method.getReturnType() != void.class) {
                    System.out.println("return: " + returned);
                }
                return;
            }
            throw new IllegalArgumentException("no method " + target + " taking those arguments");
        }

        private static Object convert(String value, Class<?> type) {
            if (value.equals("null")) {
                return null;
            }
            if (type == int.class) {
                return Integer.parseInt(value);
            }
            if (type == long.class) {
                return Long.parseLong(value);
            }
            if (type == boolean.class) {
                return Boolean.parseBoolean(value);
            }
            if (type == double.class) {
                return Double.parseDouble(value);
            }
            return value;
        }

        private void answer(int resultCode, Intent data) {
            shadowOf(activity).receiveResult(waiting.intent, resultCode, data);
            waiting = null;
        }

        private Dialog shownDialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) {
                    return dialogs.get(i);
                }
            }
            return null;
        }

        private WebView webView() {
            return (WebView) ((ViewGroup) shownDialog().findViewById(R.id.layout_web)).getChildAt(0);
        }

        /** Lets the main looper and the upload thread run, then prints each activity started. */
        private void settle() throws InterruptedException {
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                waiting = started;
            }
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                StringBuilder extras = new StringBuilder();
                Bundle bundle = started.getExtras();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        extras.append(' ').append(key).append('=').append(bundle.get(key));
                    }
                }
                System.out.println("activity started: action=" + started.getAction() + " type=" + started.getType()
                        + " data=" + started.getDataString() + " extras:" + extras);
            }
        }
    }
}
