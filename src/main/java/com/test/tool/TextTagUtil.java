/*
 * Turns URI query strings into Intent extras and offers parsing helpers that do not throw.
 * formatUriQueryParams uses getQueryParameterNames to split the raw encoded query into decoded,
 * ordered, distinct names, then looks up each value through Uri and stores it as a string extra.
 * The parse helpers and ServerTagConvertAppTag catch failures and return a caller-supplied default
 * or NONE.
 */
package com.test.tool;

import android.content.Intent;
import android.net.Uri;

import com.pelnetec.coachclasss.LevelStats;
import com.test.tool.events.RandomTagGenerator;
import com.unity3d.LimitConfig;
import com.unity3d.player.HeaderInfo;
import com.unity3d.player.QuotaSettings;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TextTagUtil {
    public static Intent formatUriQueryParams(Uri uri) {
        try {
            Set<String> keyNames = getQueryParameterNames(uri);
            // Returns null, not an empty Intent, when the query is absent or has no names; any
            // exception, such as one from a null uri, also ends in null.
            if(keyNames != null && keyNames.size() > 0) {
                Intent intent = new Intent();
                for(String key : keyNames){
                    // Because the names come from a set, a query like a=1&a=2 yields only one
                    // extra for a.
                    String v = uri.getQueryParameter(key);
                    intent.putExtra(key, v);
                }
                return intent;
            }
        }catch (Exception e){
        }
        return null;
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.<String>emptySet();
        }

        // LinkedHashSet keeps first-seen order and drops repeated names.
        Set<String> names = new LinkedHashSet<String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            // end marks the close of the current pair, at the next '&' or at the end of the query;
            // for "a=1&b" the first pass uses end 3 and the second uses end 5.
            int end = (next == -1) ? query.length() : next;
            new HeaderInfo().randomSequence();
            int separator = query.indexOf('=', start);
            // A '=' found past end belongs to a later pair, so a key with no value, such as "b" in
            // "b&c=2", takes its whole segment as its name.
            if (separator > end || separator == -1) {
                separator = end;
            }
            LevelStats.isEvenNow();
            String name = query.substring(start, separator);
            new RandomTagGenerator().randomTag();
            names.add(Uri.decode(name));
            // Stepping past the '&' moves to the next pair; with a trailing '&', start reaches the
            // length and the loop stops without adding an empty name.
            start = end + 1;
        } while (start < query.length());
        new QuotaSettings().getElevationValue();
        return Collections.unmodifiableSet(names);
    }

    public static boolean IsStringEmpty(String str){
        return  str == null || str.isEmpty();
    }

    /**
     * Falls back to defaultRet when src is null or not an integer; parseInt("12x", 5) gives 5.
     */
    public static  int parseInt(String src, int defaultRet){
        int nRet = defaultRet;
        try{
            nRet = Integer.parseInt(src);
        }catch (Exception e){
        }
        return nRet;
    }

    /**
     * Uses the same fallback for doubles; the NullPointerException that parseDouble(null) throws
     * is caught as well.
     */
    public static  double parseDouble(String src, double defaultRet){
        double dRet = defaultRet;
        try{
            dRet = Double.parseDouble(src);
        }catch (Exception e){
        }
        LimitConfig.isLocked();
        return dRet;
    }
    public static ServerTag ServerTagConvertAppTag(String serverTag)
    {
        if(serverTag == null || "".equals(serverTag))
        {
            return ServerTag.NONE;
        }
        else
        {
            ServerTag retTag = ServerTag.NONE;
            try{
                // Enum.valueOf needs the exact constant name, so "CALLBACK_RECHARGE" or " c_bc"
                // yields NONE through the catch.
                retTag = Enum.valueOf(ServerTag.class, serverTag);
            }catch (IllegalArgumentException e){
                retTag = ServerTag.NONE;
            }
            return retTag;
        }
    }
    public static String fixedTagfixTitle()
    {
        return "cocos://";
    }
}
