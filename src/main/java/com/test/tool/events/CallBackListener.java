/*
 * Single-method listener that DelegateAgent calls with an EventArges argument.
 */
package com.test.tool.events;

import java.util.EventListener;

public interface CallBackListener extends EventListener {
    /**
     * 响应事件的方法
     *
     * @param e 相关的事件参数
     */
    void EventActivated(EventArges e);
}
