package com.test.tool.events;

/**
 * 广播接收下标类，整合所有的广播接收者下标信息。
 *
 */
public class ReceiverIndex {

    // 广播事件描述标签
    public static final String BroadcastEvengTag = "nofince";
    //基础下标
    public static final int g_baseIndex = 100 + 99 + 49 + 20;
    //用户钱包服务事件
    public static final int g_userWallterIndexInfo = g_baseIndex + 1;


}
