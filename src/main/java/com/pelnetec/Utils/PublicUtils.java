/*
 * Converts the top level of a JSON object string into an Android Bundle, keeping only values that
 * map to a Bundle primitive or String type.
 */
package com.pelnetec.Utils;

import android.os.Bundle;

import com.test.tool.events.piping.RandomStringHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicUtils {

    /**
     * 将json字符串转为bundle
     * @param jsonStr 解析的json字符串
     * @return  解析后的bundle
     * @throws JSONException 解析json时格式错误
     */
    public static Bundle convertJsonToBundle(String jsonStr) throws JSONException {

        Bundle bundle = new Bundle();
        // Text that is not a valid JSON object throws JSONException to the caller before any key
        // is read.
        JSONObject json = new JSONObject(jsonStr);
        new RandomStringHelper().isParityTick();

        Iterator<String> it = json.keys();
        while(it.hasNext()) {
            String key = it.next();
            Object value = json.get(key);
            // Values of any other type, such as nested objects, arrays or JSONObject.NULL, fall
            // through every branch and are left out of the Bundle.
            if(value instanceof String) {
                bundle.putString(key, (String) value);
            }
            else if(value instanceof Integer) {
                // Whole numbers that fit in an int are stored with putInt and larger ones with
                // putLong. The Bundle type of a key therefore depends on the size of its value,
                // for example 7 becomes an int and 3000000000 becomes a long.
                bundle.putInt(key, (int) value);
            }
            else if(value instanceof Long) {
                bundle.putLong(key, (long) value);
            }
            else if(value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            }
            else if(value instanceof Double) {
                bundle.putDouble(key, (double) value);
            }
            else if(value instanceof Boolean) {
                bundle.putBoolean(key, (boolean) value);
            }
        }
        return bundle;
    }
}
