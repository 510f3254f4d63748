/*
 * Wraps the Freshchat customer-support SDK behind one shared instance reached through SingleClass.
 * chushihua must run first: it stores the Activity whose application context every other wrapper
 * uses, so calling them earlier throws a NullPointerException. On first use each wrapper checks
 * isInited and builds the SDK configuration from NativeBridgeUtil's config fields before calling
 * Freshchat. String arguments arrive as JSON text, are parsed with org.json and turned into SDK
 * options or maps; parse errors reach the caller as JSONException.
 */
package com.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreshChatUtils {
    private static final String TAG = FreshChatUtils.class.getName();
    /**
     * Holder idiom: the JVM loads danli and builds INSTANCE only on the first SingleClass call,
     * and class initialization creates it exactly once.
     */
    private static class danli {
        private final static FreshChatUtils INSTANCE = new FreshChatUtils();
    }

    public static FreshChatUtils SingleClass(){
        return danli.INSTANCE;
    }
    private Activity mActivity;
    /**
     * Must be called before the SDK wrappers; a later call replaces the stored Activity, and
     * MultiDex.install is called again on every call.
     */
    public void chushihua(Activity activity){
        mActivity = activity;
        MultiDex.install(activity);
    }

    /**
     * Set only by initFreshChat; each wrapper reads it to decide whether to initialise lazily, so
     * calling initFreshChat directly beforehand skips that first-use setup.
     */
    private boolean isInited = false;

    /**
     * 初始化 SDK
     * @param context 环境
     */
    public void initFreshChat(Context context){
        Log.i(TAG, "initFreshChat: " + "1:" + NativeBridgeUtil.SingleClass().config.FRESHCHAT_APP_ID + ":3:" + NativeBridgeUtil.SingleClass().config.FRESHCHAT_DOMAIN);
        // The app id and key come from NativeBridgeUtil's shared config; camera capture is
        // switched off, while gallery picks and response-time expectations are switched on.
        FreshchatConfig freshchatConfig = new FreshchatConfig(NativeBridgeUtil.SingleClass().config.FRESHCHAT_APP_ID, NativeBridgeUtil.SingleClass().config.FRESHCHAT_APP_KEY);
        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setGallerySelectionEnabled(true);
        freshchatConfig.setResponseExpectationEnabled(true);
        Freshchat.getInstance(context).init(freshchatConfig);
        isInited = true;
    }

    //SET USER INFO
    /**
     * 用户登录数据上传
     * @param name 用户名
     * @param email 用户邮箱
     * @param phone 用户手机号
     * @throws MethodNotAllowedException
     */
    public void shezhiyonghuxinxi(String name, String email, String phone) throws MethodNotAllowedException {
        // Every wrapper derives the SDK context this way, so mActivity must already be set by
        // chushihua.
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);

        // Reads the SDK's current user, overwrites name, email and phone, then writes it back; the
        // phone is always stored with the fixed +91 country code, whatever number is passed.
        FreshchatUser user = Freshchat.getInstance(context).getUser();
        user.setFirstName(name);
        user.setEmail(email);
        user.setPhone("+91", phone);

        Freshchat.getInstance(context).setUser(user);


        Log.i(TAG, "=>>>>>>>>>>>> Set user info: " + name);
    }

    /**
     * 用户属性,自定义数据的上传
     * @param userProperties
     * @throws MethodNotAllowedException
     * @throws JSONException
     */
    public void shezhiyonghushuxing(String userProperties) throws MethodNotAllowedException, JSONException {
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);
        // Expects a flat JSON object: {"plan":"gold","level":"3"} becomes the map plan→gold,
        // level→3. Invalid JSON throws JSONException before any property is sent.
        JSONObject pps = new JSONObject(userProperties);
        Map<String,String> properties = new HashMap();
        Iterator<String> iterator = pps.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            properties.put(key, pps.getString(key));
        }

        Freshchat.getInstance(context).setUserProperties(properties); // set user properties

        Log.i(TAG, "=>>>>>>>>>>>> Set user properties: " + userProperties);
    }


    //RESET USER INFO
    public void chongzhiyonghuxinxi(){
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);

        // Clears the user identity held by the SDK for this context.
        Freshchat.resetUser(context);

        Log.i(TAG, "=>>>>>>>>>>>> Reset user info.");
    }

    /**
     * 用户分类上传
     * @param userTag 分类结果
     * @throws MethodNotAllowedException
     */
    public void usertag(String userTag) throws MethodNotAllowedException {
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);

        // userTag is passed as the external identifier, with null as the restore id.
        Freshchat.getInstance(context).identifyUser(userTag, null);

        Log.i(TAG, "=>>>>>>>>>>>> Identify user: " + userTag);
    }

    /**
     * 客服对话界面
     * @param tags 标签
     * @throws JSONException
     */
    public void showtalk(String tags) throws JSONException {
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);

        // Null shows every conversation; otherwise the JSON must hold a "tags" array and a
        // "title", so {"tags":["billing"],"title":"Billing"} filters by the billing tag under that
        // title. A missing key throws JSONException.
        if (tags == null) {
            Freshchat.showConversations(context);
        } else {
            JSONObject cels = new JSONObject(tags);
            JSONArray tagsArray = cels.getJSONArray("tags");
            List<String> l = new ArrayList<>();
            for (int i=0; i<tagsArray.length(); i++){
                // toString on each element turns a numeric tag such as 5 into "5".
                l.add(tagsArray.get(i).toString());
            }
            ConversationOptions cons = new ConversationOptions().filterByTags(l, cels.getString("title"));
            Freshchat.showConversations(context, cons);
        }

        Log.i(TAG, "=>>>>>>>>>>>> Show conversations.");
    }

    /**
     * 自定义客服 常见问题
     * @param category_tags 分类标签
     * @throws JSONException
     */
    public void xianshiFAQs(String category_tags) throws JSONException {
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);

        if (category_tags == null) {
            // Same display flags as the filtered branch: categories as a grid and contact-us entry
            // points on the app bar, on FAQ screens and after not-helpful feedback.
            Freshchat.showFAQs(context, new FaqOptions()
                    .showFaqCategoriesAsGrid(true).showContactUsOnAppBar(true)
                    .showContactUsOnFaqScreens(true).showContactUsOnFaqNotHelpful(true));
        } else {
            JSONObject tags = new JSONObject(category_tags);
            FaqOptions faqOptions = new FaqOptions()
                    .showFaqCategoriesAsGrid(true).showContactUsOnAppBar(true)
                    .showContactUsOnFaqScreens(true).showContactUsOnFaqNotHelpful(true);
            // Each filter is triggered by its title key but reads the paired tags array, so a
            // title without that array throws JSONException;
            // {"category_title":"Help","category_tags":["pay"]} applies only the category filter.
            if(tags.has("category_title")){
                JSONArray tagsArray = tags.getJSONArray("category_tags");
                List<String> l = new ArrayList<>();
                for (int i=0; i<tagsArray.length(); i++){
                    l.add(tagsArray.get(i).toString());
                }
                faqOptions = faqOptions.filterByTags(l, tags.getString("category_title"), FaqOptions.FilterType.CATEGORY);
            }

            // Chained onto the options returned by the category step, so both filters can be set
            // on one FaqOptions.
            if(tags.has("article_title")){
                JSONArray tagsArray = tags.getJSONArray("article_tags");
                List<String> l = new ArrayList<>();
                for (int i=0; i<tagsArray.length(); i++){
                    l.add(tagsArray.get(i).toString());
                }
                faqOptions = faqOptions.filterByTags(l, tags.getString("article_title"), FaqOptions.FilterType.ARTICLE);
            }

            // Restricts the contact-us entry by contact_tags under contact_title.
            if(tags.has("contact_title")){
                JSONArray tagsArray = tags.getJSONArray("contact_tags");
                List<String> l = new ArrayList<>();
                for (int i=0; i<tagsArray.length(); i++){
                    l.add(tagsArray.get(i).toString());
                }
                faqOptions = faqOptions.filterContactUsByTags(l, tags.getString("contact_title"));
            }

            Freshchat.showFAQs(context, faqOptions);
        }

        Log.i(TAG, "=>>>>>>>>>>>> Show FAQs.");
    }


    //Differentiate Messages
    public void sendM(String key, String value) {
        Context context = mActivity.getApplicationContext();
        if (!isInited)
            initFreshChat(context);
        // key becomes the message tag and value the message text; unlike the other wrappers this
        // one neither logs nor declares a checked exception.
        Freshchat.sendMessage(context, new FreshchatMessage().setTag(key).setMessage(value));
    }

}
