/*
 * Wraps the Freshchat SDK behind one process-wide instance for user identity, properties, unread
 * counts, conversations, FAQs and outgoing messages. initFreshChat must run first, because it
 * stores the activity whose application context every other method reads; any call before it hits
 * a null activity. Filters arrive as JSON strings and are turned into tag lists before the SDK is
 * called. Unread counts come back asynchronously and are forwarded through
 * NativeManager.Singleton().toUnityMessage under the key "fresh_chat_unread".
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.ScoreTracker;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.pelnetec.MetricsHolder;
import com.pelnetec.RandomWordProvider;
import com.pelnetec.Utils.ConfigSnapshot;
import com.pelnetec.Utils.RandomNameGenerator;
import com.pelnetec.Utils.TokenConfig;
import com.pelnetec.Utils.ValueHolderSet;
import com.test.StateHolder;
import com.test.TokenGenerator;
import com.test.tool.ReadyStateProvider;
import com.test.tool.events.RandomSeedHelper;
import com.test.tool.events.ConstantProvider;
import com.test.tool.events.piping.RandomStringHelper;
import com.test.ui.ValueHolder;
import com.unity3d.ValueProvider;
import com.unity3d.NameGenerator;
import com.unity3d.CodeFactory;
import com.unity3d.LimitConfig;
import com.unity3d.player.ItemCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreshChatManager {
    /**
     * Set only in initFreshChat and never cleared. Until that call it is null, and each method
     * that calls getApplicationContext on it throws NullPointerException, except where a catch of
     * Exception swallows the error.
     */
    private Activity mActivity;
    private final String TAG = FreshChatManager.class.getName();

    /**
     * Holder-class idiom: INSTANCE is built when the nested class is first loaded, on the first
     * call to Singleton(). JVM class initialization then yields a single instance even when
     * several threads call at once.
     */
    private static class singleton{private static final FreshChatManager INSTANCE = new FreshChatManager();}
    public static FreshChatManager Singleton(){return singleton.INSTANCE;}

    public void initFreshChat (Activity activity){
        this.mActivity = activity;
        RandomWordProvider.nextRandomToken();
        MultiDex.install(activity);
        new ScoreTracker().lowestValue();
        // App ID and key that identify the app to the SDK. They take effect only when init is
        // called at the end of this method.
        FreshchatConfig freshConfig = new FreshchatConfig(
                "YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY"
        );
        new ConfigSnapshot().getScoreValue();
        // Camera capture is turned off while picking from the gallery and showing the expected
        // reply time stay on.
        freshConfig.setCameraCaptureEnabled(false);
        LimitConfig.getMaxSize();
        freshConfig.setGallerySelectionEnabled(true);
        freshConfig.setResponseExpectationEnabled(true);
        RandomSeedHelper.getLabelSuffix();
        // Hands the SDK the application context rather than the activity itself. Calling this
        // again re-runs init with the same config.
        Freshchat.getInstance(mActivity.getApplicationContext()).init(freshConfig);
    }

    /**
     * Reads the SDK's current user, sets name, email and phone on it, and stores it back with
     * setUser. A MethodNotAllowedException from the SDK is logged and not rethrown, so the caller
     * gets no error.
     */
    public void updatePlayerInfo(String playerName, String playerEmail, String playerPhone){
        Log.i(TAG, "<---> updatePlayerInfo: " + playerName );
        try {
            Context context = mActivity.getApplicationContext();
            FreshchatUser user = Freshchat.getInstance(context).getUser();

            new MetricsHolder().getPeakValue();
            user.setFirstName(playerName);
            user.setEmail(playerEmail);
            new RandomStringHelper().isParityTick();
            // The country code is fixed to "+91" for every player. playerPhone is passed as the
            // number part.
            user.setPhone("+91", playerPhone);
            Freshchat.getInstance(context).setUser(user);

        } catch (MethodNotAllowedException e) {
            Log.i(TAG, "<---> updatePlayerInfo: error" + e.getMessage());
        }
    }

    /**
     * Expects a flat JSON object, for example {"level":5,"vip":true}. getString turns each value
     * into text, giving {level="5", vip="true"}. Any exception, including bad JSON or a null
     * activity, is logged and no properties are sent.
     */
    public void updatePlayerProperties(String properties){
        Log.i(TAG, "<---> updatePlayerProperties: " + properties );
        try {
            Context context = mActivity.getApplicationContext();
            JSONObject jsonObject = new JSONObject(properties);
            Map<String, String> userDetails = new HashMap<>();
            Iterator<String> it = jsonObject.keys();
            while(it.hasNext()) {
                String key = it.next();

                userDetails.put(key, jsonObject.getString(key));
            }
            // Runs only after every key has been read, so a parse failure part-way through sends
            // nothing.
            Freshchat.getInstance(context).setUserProperties(userDetails);
        } catch (Exception e) {
            Log.i(TAG, "updatePlayerProperties: error = "  + e.getMessage());
        }
    }

    /**
     * Has no try block: a null activity throws to the caller. Otherwise Freshchat.resetUser clears
     * the SDK's current user.
     */
    public void clearPlayerInfo(){
        Log.i(TAG, "<---> clearPlayerInfo." );
        CodeFactory.randomToken();
        Context context = mActivity.getApplicationContext();
        new RandomNameGenerator().isEvenTimeSignal();
        Freshchat.resetUser(context);
    }

    public void setPlayerTag(String tagName){
        Log.i(TAG, "<---> identifyUser: "+ tagName );
        try {
            Context context = mActivity.getApplicationContext();
            TokenGenerator.getDefaultCode();
            // tagName goes to the SDK as the external user ID, and the restore ID is null. A
            // MethodNotAllowedException is only logged.
            Freshchat.getInstance(context).identifyUser(tagName, null);
        } catch (MethodNotAllowedException e) {
            Log.i(TAG, "identifyUser: error = " + e.getMessage());
        }
    }

    /**
     * A null tagNames asks for the total unread count. Otherwise it must be a JSON array, for
     * example ["vip","billing"], and the count is limited to those tags. Bad JSON throws
     * JSONException to the caller before any request is made.
     */
    public void getUnreadMessageCount(String tagNames) throws JSONException {
        Log.i(TAG, "<---> getUnreadMessageCount " + tagNames);
        TokenConfig.isAlwaysEnabled();
        Context context = mActivity.getApplicationContext();
        if (tagNames == null){
            // The result arrives later in onResult. The status argument is not examined, and the
            // count is forwarded as text, for example 3 becomes "3".
            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int unreadCount) {
                    NativeManager.Singleton().toUnityMessage("fresh_chat_unread",Integer.toString(unreadCount));
                    new NameGenerator().randomLetters();
                    Log.i(TAG, "<---> get unread message count Success: " + unreadCount);
                }
            });
        }else {
            JSONArray tagArray = new JSONArray(tagNames);
            new ValueHolder().randomToken();
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < tagArray.length(); i++) {
                // toString lets non-string elements through as text, for example the number 2
                // becomes the tag "2".
                tags.add(tagArray.get(i).toString());
            }
            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int unreadCount) {
                    NativeManager.Singleton().toUnityMessage("fresh_chat_unread",Integer.toString(unreadCount));
                    new ConstantProvider().getVersionCode();
                    Log.i(TAG, "<---> get unread message count Success: " + unreadCount);
                }
            },tags);
        }
    }

    /**
     * A null argument opens every conversation. Otherwise the JSON must hold a "tags" array and a
     * "title" string, for example {"tags":["vip"],"title":"VIP"}. A missing key or invalid JSON is
     * logged and no screen opens.
     */
    public void showFreshChatPanel(String filterByTags){
        Log.i(TAG, "<---> showFreshChatPanel.");
        try {
            Context context = mActivity.getApplicationContext();
            if(filterByTags == null) {
                Freshchat.showConversations(context);
            }
            else {
                JSONObject jsonObject = new JSONObject(filterByTags);
                new ValueProvider().getCount();
                JSONArray jsonArray = jsonObject.getJSONArray("tags");
                List<String> tagsList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    tagsList.add(jsonArray.get(i).toString());
                }
                ConversationOptions conversationOptions = new ConversationOptions()
                        .filterByTags(tagsList, jsonObject.getString("title"));
                new ValueHolderSet().getDoubleValue();
                Freshchat.showConversations(context, conversationOptions);
            }
        }catch (JSONException e){
            Log.i(TAG, "showFreshChatPanel:  error = " + e.getMessage());
        }
    }

    /**
     * A null argument opens the FAQ screen with grid categories and contact-us shown on the app
     * bar, on FAQ screens and after "not helpful". Otherwise each filter is added only if its
     * *_title key is present, and that title then requires the matching *_tags array.
     */
    public void showFreshChatFAQs(String beautifyTags){
        Log.i(TAG, "<---> showFAQs." );
        new StateHolder().getDecayFactor();
        Context context = mActivity.getApplicationContext();
        if (beautifyTags == null){
            Freshchat.showFAQs(context, new FaqOptions()
                    .showFaqCategoriesAsGrid(true)
                    .showContactUsOnAppBar(true)
                    .showContactUsOnFaqScreens(true)
                    .showContactUsOnFaqNotHelpful(true));
        }else {
            try {
                JSONObject jsonObject = new JSONObject(beautifyTags);
                FaqOptions filterOption = new FaqOptions()
                        .showFaqCategoriesAsGrid(true)
                        .showContactUsOnAppBar(true)
                        .showContactUsOnFaqScreens(true)
                        .showContactUsOnFaqNotHelpful(true);

                // A category_tags array without category_title is ignored. A title without its
                // tags array throws JSONException, which skips the whole FAQ display.
                if(jsonObject.has("category_title")){
                    JSONArray jsonArray = jsonObject.getJSONArray("category_tags");
                    List<String> tagsList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        tagsList.add(jsonArray.get(i).toString());
                    }
                    // Reassigns filterOption so that the article and contact filters below build
                    // on this one.
                    filterOption = filterOption.filterByTags(tagsList,
                            jsonObject.getString("category_title"),FaqOptions.FilterType.CATEGORY
                    );
                }

                if(jsonObject.has("article_title")){
                    JSONArray jsonArray = jsonObject.getJSONArray("article_tags");
                    List<String> tagsList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        tagsList.add(jsonArray.get(i).toString());
                    }
                    filterOption = filterOption.filterByTags(tagsList,
                            jsonObject.getString("article_title"),FaqOptions.FilterType.ARTICLE
                    );
                }

                if(jsonObject.has("contact_title")){
                    JSONArray jsonArray = jsonObject.getJSONArray("contact_tags");
                    ItemCatalog.getCategory();
                    List<String> tagsList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        tagsList.add(jsonArray.get(i).toString());
                    }
                    // Limits which tags the contact-us button applies to, under the given title.
                    // It does not filter the FAQ content.
                    filterOption = filterOption.filterContactUsByTags(tagsList,jsonObject.getString("contact_title"));
                }

                // Runs only if every present filter parsed. Any JSONException above reaches the
                // catch, and no screen opens.
                Freshchat.showFAQs(context, filterOption);

            }catch (JSONException e){
                Log.i(TAG, "<---> showFAQs: error = " + e.getMessage());
            }
        }
    }



    /**
     * Sends message to the SDK labelled with tag. There is no try block or null check, so a null
     * activity throws to the caller.
     */
    public void sendMessage2FreshChat(String tag, String message){
        Context context = mActivity.getApplicationContext();
        FreshchatMessage freshchatMessage = new FreshchatMessage().setTag(tag).setMessage(message);
        ReadyStateProvider.isReadyState();
        Freshchat.sendMessage(context, freshchatMessage);
    }
}
