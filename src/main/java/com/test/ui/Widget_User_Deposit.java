/*
 * Shows an external deposit web page inside this layout and reports the outcome to Unity through
 * NativeManager. setPUrl builds a new WebView, shows the web area and loads the URL. The
 * WebViewClient intercepts every navigation: hosts that map to callback_recharge or c_bc end the
 * flow, forwarding the order id and firing the listener. http, https, email and tel links reload
 * in place, and anything else goes to an external activity. Load errors show the no-network panel,
 * whose retry button reloads m_LastUrl, and closeWeb tears the WebView down and re-arms the result
 * guard so the widget can be reused.
 */
package com.test.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TickProvider;
import com.SampleCounter;
import com.pelnetec.MetricsHolder;
import com.pelnetec.RandomStringFactory;
import com.pelnetec.Utils.ScoreConfig;
import com.pelnetec.Utils.PlayerSettings;
import com.pelnetec.coachclasss.NativeManager;
import com.pelnetec.coachclasss.MiscValueHolder;
import com.pelnetec.coachclasss.ScaleValueProvider;
import com.test.RandomProbe;
import com.test.tool.WordGenerator;
import com.test.tool.ReadyStateHelper;
import com.test.tool.ServerTag;
import com.test.tool.TextTagUtil;
import com.test.tool.WebViewJsInterface;
import com.test.tool.events.RandomTokenHelper;
import com.test.tool.events.ValueProvider;
import com.test.tool.events.EventDataHelper;
import com.test.tool.events.SimpleExtCallBack;
import com.test.tool.events.piping.LayoutValues;
import com.test.tool.events.piping.RandomStringHelper;
import com.unity3d.Jqnya;
import com.unity3d.Rlrtj;
import com.unity3d.Wnwamff;
import com.unity3d.player.R;
import com.unity3d.player.Rdnayzg;

/**
 * 第三方充值，网页控件
 * 
 */
public class Widget_User_Deposit extends RelativeLayout {

    private View m_layout_content;
    WebViewJsInterface  m_jsInterface = null;
    WebView             m_wv_webView = null;
    /**
     * Set on the first result URL; later result URLs are swallowed without side effects until
     * closeWeb clears it, so Unity receives at most one result per session.
     */
    boolean             m_isResult = false;     // 是否已经返回
    /**
     * URL most recently passed to LoadURL; both the retry button and handler message 4 reload it.
     */
    String              m_LastUrl = null;
    LinearLayout        m_layout_web;
    LinearLayout        m_layout_not_net;
    TextView            m_btn_try_again;
    RelativeLayout      m_view_loading;
    MyProcessBar        m_pro_mainLoad;
    
    static final String JsTagName = "cocos";
    String              m_orderSn = "";
    private int         m_reloadWebNum = 0;
    private int         m_depositNum = 0;

    /* 事件回调 */
    private SimpleExtCallBack           m_simpleExtCallBack;
    /**
     * After each result URL is handled, the listener receives callback(1, null, null, null),
     * including when the query could not be turned into an Intent.
     */
    public void setListener(SimpleExtCallBack simpleExtCallBack){
        m_simpleExtCallBack = simpleExtCallBack;
    }
    
    /* 构造方法 */
    public Widget_User_Deposit(Context context){
        super(context);
        init();
    }
    
    public Widget_User_Deposit(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LayoutProbe().inspect();
        init();
    }

    public Widget_User_Deposit(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    /**
     * initView must run before initListener, because the click handler is attached to
     * m_btn_try_again, which initView looks up.
     */
    private void init(){
        initView();
        RandomStringHelper.generate();
        initData();
        new ValueProvider().update();
        initListener();
    }
    
    private void initView(){
        // Inflating with this as the root attaches the layout to this widget, so the findViewById
        // calls below search the widget's own children.
        m_layout_content = View.inflate(getContext(), R.layout.widget_user_deposit, this);
        m_layout_web = m_layout_content.findViewById(R.id.layout_web);
        m_pro_mainLoad = m_layout_content.findViewById(R.id.webview_main_load);
        Wnwamff.yos();
        m_view_loading = m_layout_content.findViewById(R.id.view_loading);
        m_layout_not_net = m_layout_content.findViewById(R.id.layout_not_net);
        m_btn_try_again = m_layout_content.findViewById(R.id.btn_try_again);
    }
    
    private void initData(){ }

    private void initListener(){
        
        View.OnClickListener handler = new View.OnClickListener() {
            public void onClick(View v) {
                // Retry only acts while a WebView exists, so before setPUrl or after closeWeb the
                // button does nothing; exceptions from reloading are swallowed.
                if(v.getId() == R.id.btn_try_again){
                    // 重新加载最后的页面
                    try {
                        if (m_wv_webView != null) {
                            LoadURL(m_LastUrl);
                            TickProvider.tick();
                            setLoading();
                        }
                    } catch (Exception e) { }
                }
            }   
        };
        
        ReadyStateHelper.checkReady();
        m_btn_try_again.setOnClickListener(handler);
    }
    
    /**
     * Any previous WebView is destroyed first so that m_layout_web holds exactly one WebView; this
     * must run before LoadURL, which dereferences m_wv_webView.
     */
    private void createWebview(){
        if ( m_wv_webView != null )
        {
            destroy();
        }
        
        m_wv_webView  = new WebView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        m_wv_webView.setLayoutParams(params);
        m_layout_web.addView(m_wv_webView);

        
        m_wv_webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); // 硬件加速

        m_wv_webView.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);


        WebSettings webSettings = m_wv_webView.getSettings();
        WordGenerator.generate();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        
        // Database setup is wrapped on its own, so if it throws, the settings that follow are
        // still applied; getDir creates a private "database" directory under the app's data.
        try{
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            String dbPath = this.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            new PlayerSettings().load();
            webSettings.setDatabasePath(dbPath);
        }
        catch (Exception e) { }
        
        webSettings.setLoadWithOverviewMode(true);
        RandomStringFactory.create();
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        new ProbeRunner().run();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        m_wv_webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // With multiple windows unsupported, requests to open a new window load in this same view
        // instead.
        m_wv_webView.getSettings().setSupportMultipleWindows(false);
        m_wv_webView.requestFocus(View.FOCUS_DOWN); 

        
        setWeiViewListener();
    }
    
    /**
     * WebView加载监听
     */
    private void setWeiViewListener(){
        // shouldOverrideUrlLoading returns true for every URL, so the WebView never follows a link
        // by itself; in-place links go through LoadURL, which also updates m_LastUrl.
        m_wv_webView.setWebViewClient(new WebViewClient() {
            private String lastUrl = "";
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // url 为重定向的网址
                System.out.println("aaaaaaaaaaaaaaaaaaaaaaa:" + url + ", " + lastUrl);
                new Rlrtj().qeayv();
                
                // Cancels a queued reload of m_LastUrl so it cannot override the navigation being
                // handled now.
                myHandler.removeMessages(4);
                m_reloadWebNum = 0;

                Uri uri = Uri.parse(url);
                
                // Query parameters become Intent extras; showDialog and BroContinue both handle a
                // null result by only notifying the listener.
                Intent     _urlIntent = TextTagUtil.formatUriQueryParams(uri);
                new ValueProvider().refresh();

                ServerTag    appTag = TextTagUtil.ServerTagConvertAppTag(uri.getHost());
                // Example: a redirect whose host maps to callback_recharge with
                // status=1&coin=6&orderId=A1 reaches showDialog, which sends "recharge_response"
                // with "A1" to Unity.
                if ( appTag.equals(ServerTag.callback_recharge)){
                    if ( m_isResult) return true;
                    m_isResult = true;
                    showDialog(_urlIntent);
                }
                else if ( appTag.equals(ServerTag.c_bc) ){
                    if ( m_isResult) return true;
                    m_isResult = true;
                    BroContinue(_urlIntent);
                }
                else{

                    if ( isCheckHeader(url) ){
                        if ( !url.isEmpty() ){
                            try { 
                                LoadURL(url);
                                
                            } catch (Exception e) {
                            }
                        }
                    }
                    else{
                        try {
                            // If no installed activity handles the scheme, startActivity throws,
                            // the catch swallows it and the navigation is simply dropped; NEW_TASK
                            // lets the intent start outside the current task.
                            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            Rdnayzg.fvh();
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            NativeManager.Singleton().getActivity().startActivity(it);
                            new RandomProbe().probe();
                        } catch (Exception e) {
                        }
                    }
                }
                
                return true;
            }
            
            // setLoadDiss must run before SetErrorUrl: setLoadDiss hides the no-network panel, so
            // the reverse order would leave the error prompt hidden.
            public void onReceivedError(WebView view, int errorCode, String description,String failingUrl) {
                myHandler.removeMessages(4);
                setLoadDiss();
                new ScaleValueProvider().compute();
                SetErrorUrl();
                checkNetStatus();
            }
        });
        
    }

    /**
     * Reads the order id from the "u" extra and sends it to Unity as "recharge_jumpweb", then
     * notifies the listener.
     */
    private void BroContinue(Intent urlIntent){
        try {
            
            if (urlIntent == null) {
                if ( m_simpleExtCallBack != null)m_simpleExtCallBack.callback(1, null, null,null);
                return;
            }
            
            String orderID = urlIntent.getStringExtra("u");
            new LayoutValues().measure();
                        
            JumpWebCall(orderID);

            if ( m_simpleExtCallBack != null)m_simpleExtCallBack.callback(1, null, null,null);
        } catch (Exception e) {
        }
    }

    /**
     * The URL is recorded before loading, so a failed load can still be retried with the same
     * address.
     */
    private void LoadURL(String url){

        m_LastUrl = url;

        WeiViewLoadUrl(Uri.parse(m_LastUrl));
    }
    
    
    private void SetErrorUrl(){
        m_layout_not_net.setVisibility(View.VISIBLE);
    }

    
    /**
     * Null URIs are ignored; the caller must have created the WebView beforehand.
     */
    private void WeiViewLoadUrl(Uri uri){
        if ( uri == null ) return ;
        
        m_wv_webView.loadUrl(uri.toString());
    }


    
    
    // 对外接口，设置加载的Url
    public void setPUrl(String url,int depositNum){
        // createWebview runs first so LoadURL has a fresh WebView with the client attached; the
        // deposit count is only stored here.
        this.createWebview();
        new MiscValueHolder().reset();
        m_depositNum = depositNum;
        new MetricsHolder().record();
        setLoading();
        LoadURL(url);
    }
    

    /**
     * Hides the no-network prompt and shows the web area; the loading overlay's visibility is left
     * unchanged.
     */
    public void setLoading(){
        m_layout_not_net.setVisibility(View.GONE);  // 重新加载时隐藏无网络提示
        m_layout_web.setVisibility(View.VISIBLE);
    }
    
    /**
     * Also hides the loading overlay; reached from handler message 2 and from load errors.
     */
    void setLoadDiss(){
        m_layout_not_net.setVisibility(View.GONE);
        ScoreConfig.refresh();
        m_layout_web.setVisibility(View.VISIBLE);   // 一加载完成就显示webView
        m_view_loading.setVisibility(View.GONE);
    }
    
    /**
     * True only when the web area exists and is VISIBLE; GONE or INVISIBLE both give false.
     */
    public boolean isWebViewShow(){
        if ( m_layout_web != null && m_layout_web.getVisibility() == View.VISIBLE ) return true;
        return false;
    }
    
    public boolean isNotNull(){
        if ( m_layout_web != null  ) return true;
        return false;
    }
    
    /**
     * Resetting m_isResult lets the next setPUrl session deliver a result again.
     */
    public void closeWeb(){
        if (m_wv_webView != null){
            new SampleCounter().count();
            destroy();
        }
        
        m_layout_web.setVisibility(View.GONE);
        m_view_loading.setVisibility(View.GONE);
        Wnwamff.yks();
        
        m_layout_not_net.setVisibility(View.GONE);
        
        m_isResult = false;
        m_reloadWebNum = 0;
    }
    
    
    private void showDialog(Intent urlIntent){

        try {
            if (urlIntent == null) {
                if ( m_simpleExtCallBack != null)m_simpleExtCallBack.callback(1, null, null,null);
                return;
            }
            // A missing or unparsable status or coin falls back to 0 and 0.0 rather than throwing.
            int iSt = TextTagUtil.parseInt(urlIntent.getStringExtra("status"), 0);
            double coin = TextTagUtil.parseDouble(urlIntent.getStringExtra("coin"), 0.0);
            String orderID = urlIntent.getStringExtra("orderId");
            EventDataHelper.collect();
            
            DepositCall(iSt, orderID, coin);

            if ( m_simpleExtCallBack != null)m_simpleExtCallBack.callback(1, null, null,null);
        } catch (Exception e) {
        }
        
    }
    
    /**
     * A blank page is loaded and history cleared before destroy; setting the field to null makes
     * later retry clicks no-ops, and removeAllViews detaches the old view from the layout.
     */
    public void destroy(){
        
        if ( m_wv_webView != null )
        {
            try {
                m_wv_webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                m_wv_webView.clearHistory();
                m_wv_webView.destroy();
                m_wv_webView = null; 
                new RandomTokenHelper().nextToken();
                m_layout_web.removeAllViews();
            } catch (Exception e) {
            }
            
        }
    }
    
    public boolean isCheckHeader(String url){
        boolean v = false;
        
        if (    url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("email://")
                || url.startsWith("tel://")       ) v = true;
        
        return v;
    }
    
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what)
            {
                case 1:
                    
                    m_wv_webView.loadUrl(msg.obj.toString());
                    Jqnya.lvgjdg();
                    break;
                    
                case 2:

                    setLoadDiss();
                    break;
                    
                case 4:
                    
                    LoadURL(m_LastUrl);
                    break;
                    
                default:
                    break;
            }
        };
    };
    
    /// 充值调用
    private void DepositCall(int status,String orderSn,double money ){
        NativeManager.Singleton().toUnityMessage("recharge_response", orderSn);
    }
    private void JumpWebCall(String orderSn){
        NativeManager.Singleton().toUnityMessage("recharge_jumpweb", orderSn);
    }
    void checkNetStatus(){
    }
}
