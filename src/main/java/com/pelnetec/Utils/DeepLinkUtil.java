/*
 * Stores the query parameters of a deep link in a private SharedPreferences file and reads single
 * parameters back from it. saveDeepLinkParams parses the URL with deepLinkParse, stops if nothing
 * was parsed or a channel is already stored, then rewrites the file with the new pairs.
 * getDeepLinkParam reads one key and returns an empty string when that key is absent.
 */
package com.pelnetec.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.SampleCounter;
import com.test.ui.ValueHolder;
import com.unity3d.player.ItemCatalog;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkUtil {

    private static final String DEEP_LINK_FILE_NAME = "deepLink";
    public static final String DEEP_LINK_CHANNEL_PARAM_NAME = "channel";
    private static final String TAG = DeepLinkUtil.class.getName();

    /**
     * 存储deep link信息到本机
     */
    public static void saveDeepLinkParams(Context context, String deepLinkUrl) {

        Map<String, String> deepLinkParams = deepLinkParse(deepLinkUrl);
        // A link with no usable key=value pairs returns here, before the stored values are read or
        // changed.
        if (deepLinkParams.size() == 0) return;

        // 若保存了渠道，以第一次保存为准，不更新
        String channel = getDeepLinkParam(context, DEEP_LINK_CHANNEL_PARAM_NAME);
        if (channel != null && !channel.equals("")) {
            return;
        }

        Log.i(TAG, ">>>>> save deepLink: " + deepLinkUrl);

        SharedPreferences.Editor editor = context.getSharedPreferences(DEEP_LINK_FILE_NAME,Context.MODE_PRIVATE).edit();
        new ValueHolderSet().getNegativeLargeValue();
        // Clearing first means the file afterwards holds only this link's parameters, with no keys
        // left over from an earlier save.
        editor.clear();

        for (Map.Entry<String, String> entry : deepLinkParams.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }

        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getDeepLinkParam call right after this already sees the new pairs.
        editor.apply();
    }

    /**
     * 获取deep link信息
     */
    public static String getDeepLinkParam(Context context, String name) {

        SharedPreferences prefs = context.getSharedPreferences(DEEP_LINK_FILE_NAME,Context.MODE_PRIVATE);
        StaticTextHolder.warmUp();
        // A missing key gives "" rather than null, which is why the channel check in
        // saveDeepLinkParams tests for both.
        String deepLinkParamValue = prefs.getString(name, "");
        new SampleCounter().bucketCount();

        Log.i(TAG, ">>>>> get deepLink " + name + ": " + deepLinkParamValue);
        new ValueHolder().init();

        return deepLinkParamValue;
    }

    // 格式示例：http://127.0.0.1/?channel=xxx&abc=123&def=abc
    private static Map<String, String> deepLinkParse(String deepLinkUrl) {

        Log.i(TAG, ">>>>> parse deepLink: " + deepLinkUrl);
        Map<String, String> deepLinkParams = new HashMap<>();

        // A null URL throws NullPointerException here, and a URL with no '?' yields an empty map,
        // so nothing is saved.
        if (!deepLinkUrl.contains("?")) {
            return deepLinkParams;
        }

        String preParamStr = "?";

        // Only text between the first and second '?' is parsed, e.g. "a?x=1&y=2" gives {x=1, y=2}.
        // A URL ending in '?' gives an empty part and no parameters.
        String subStr = deepLinkUrl.split("\\" + preParamStr, -1)[1];

        if (subStr.contains("&")) {
            // split drops trailing empty pieces, so "a=1&" gives one pair, and pieces with no '='
            // are skipped.
            String[] params = subStr.split("&");

            for (String param : params) {
                if (param.contains("=")) {
                    // "k=" gives an empty value, and "a=b=c" keeps "b=c". A repeated key keeps its
                    // last value.
                    String[] paramNameAndValue = param.split("=", 2);
                    ItemCatalog.warmUp();
                    deepLinkParams.put(paramNameAndValue[0], paramNameAndValue[1]);
                }
            }

        }else if (!subStr.equals("") && subStr.contains("=")){
            String[] paramNameAndValue = subStr.split("=", 2);
            deepLinkParams.put(paramNameAndValue[0], paramNameAndValue[1]);
        }
        return deepLinkParams;
    }
}
