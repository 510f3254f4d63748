package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.test.tool.ViewConfig;
import com.test.ui.Dialog_Deposit;
import com.test.ui.Dialog_Exit;
import com.unity3d.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DepositTest extends PluginTestBase {
    /**
     * Passed to StartDeposit and expected as the first URL the WebView loads.
     */
    private static final String PAGE = "https://pay.example.org/deposit?amount=100";

    private Dialog_Deposit deposit;
    private WebView webView;

    @Before
    public void openDeposit() {
        // The dialog is taken as the latest one ShadowDialog recorded, so no other dialog may open
        // between these calls and that lookup.
        NativeManager.Singleton().StartDeposit(PAGE, 100);
        NativeManager.Singleton().openDeposit();
        deposit = (Dialog_Deposit) ShadowDialog.getLatestDialog();
        ViewGroup web = deposit.findViewById(R.id.layout_web);
        // The WebView is expected to be the first child of layout_web.
        webView = (WebView) web.getChildAt(0);
    }

    private ShadowWebView web() {
        return shadowOf(webView);
    }

    private void navigate(String url) {
        // Its boolean result is ignored, so each test checks the effects instead: a URL loaded, an
        // activity started, or a message to Unity.
        web().getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    private Dialog_Exit exitDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Both the type and the showing state must hold, so an exit dialog that is already
        // dismissed fails here.
        assertTrue(latest instanceof Dialog_Exit && latest.isShowing());
        return (Dialog_Exit) latest;
    }

    @Test
    public void depositOpensAtTheBottomFullWidthOnThePage() {
        assertTrue(deposit.isShowing());
        assertEquals(Gravity.BOTTOM, deposit.getWindow().getAttributes().gravity);
        // Full width means the content layout is exactly ViewConfig.screenWidth, which
        // MainActivity set up at launch.
        assertEquals(ViewConfig.screenWidth, deposit.findViewById(R.id.layout_content).getLayoutParams().width);
        assertEquals(PAGE, web().getLastLoadedUrl());
    }

    @Test
    public void rechargeCallbackReachesUnityAndCloses() {
        navigate("cocos://callback_recharge?status=1&coin=9.5&orderId=A1");
        assertUnity("recharge_response", "A1");
        assertFalse(deposit.isShowing());
    }

    @Test
    public void jumpWebCallbackReachesUnityAndCloses() {
        // B2 is the value of the u query parameter in this URL.
        navigate("cocos://c_bc?u=B2");
        assertUnity("recharge_jumpweb", "B2");
        assertFalse(deposit.isShowing());
    }

    @Test
    public void httpLinksStayInTheWebViewOtherSchemesGoToTheSystem() {
        navigate("https://pay.example.org/next");
        assertEquals("https://pay.example.org/next", web().getLastLoadedUrl());

        navigate("upi://pay?pa=shop");
        // A scheme other than http(s) is handed to the system as an ACTION_VIEW intent with the
        // URL as its data.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("upi://pay?pa=shop", view.getDataString());
        // The last loaded URL is still the https one, which proves the upi link was not loaded
        // inside the WebView.
        assertEquals("https://pay.example.org/next", web().getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsNotNetAndTryAgainReloads() {
        View notNet = deposit.findViewById(R.id.layout_not_net);
        navigate("https://pay.example.org/next");
        web().getWebViewClient().onReceivedError(webView, -2, "net::ERR_INTERNET_DISCONNECTED", "https://pay.example.org/next");
        assertEquals(View.VISIBLE, notNet.getVisibility());

        // Loading a different URL first means the next assertion can only pass if Try again
        // reloads the failed URL itself.
        webView.loadUrl("about:blank");
        deposit.findViewById(R.id.btn_try_again).performClick();
        assertEquals("https://pay.example.org/next", web().getLastLoadedUrl());
        assertEquals(View.GONE, notNet.getVisibility());
    }

    @Test
    public void backAsksToGiveUpAndQuitCancelsTheRecharge() {
        deposit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog_Exit exit = exitDialog();
        assertEquals("Confirm to give up recharge？", ((TextView) exit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Quit", ((TextView) exit.findViewById(R.id.tv_btn2)).getText().toString());

        // tv_btn2 is the Quit button checked just above.
        exit.findViewById(R.id.tv_btn2).performClick();
        // The cancel event carries an empty payload.
        assertUnity("recharge_cancel", "");
        assertFalse(exit.isShowing());
        assertFalse(deposit.isShowing());
    }

    @Test
    public void titleBackAsksAndTheFirstButtonKeepsTheDeposit() {
        deposit.findViewById(R.id.bar_title_action_back).performClick();
        Dialog_Exit exit = exitDialog();
        // The first button only dismisses the exit dialog and leaves the deposit open.
        exit.findViewById(R.id.tv_btn1).performClick();
        assertFalse(exit.isShowing());
        assertTrue(deposit.isShowing());
        // This checks the text sent to Unity, so no cancel message may have gone out.
        assertFalse(unity().contains("recharge_cancel"));
    }
}
