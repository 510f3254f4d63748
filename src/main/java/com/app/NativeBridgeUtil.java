package com.app;

/**
 * Holds the settings that the game hands to the native side; FreshChatUtils reads the Freshchat
 * credentials from config when it first initialises the SDK.
 */
public class NativeBridgeUtil {
    private static class danli {
        private final static NativeBridgeUtil INSTANCE = new NativeBridgeUtil();
    }

    public static NativeBridgeUtil SingleClass(){
        return danli.INSTANCE;
    }

    public final Config config = new Config();

    public static class Config {
        public String FRESHCHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID";
        public String FRESHCHAT_APP_KEY = "YOUR_FRESHCHAT_APP_KEY";
        public String FRESHCHAT_DOMAIN = "YOUR_FRESHCHAT_DOMAIN";
    }
}
