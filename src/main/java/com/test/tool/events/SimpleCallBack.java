/*
 * Callback contract passing an integer tag and an arbitrary parameter object.
 */
package com.test.tool.events;

/**
 * 自定义回调接口实现
 *
 */
public interface SimpleCallBack {

    void callback(int tag, Object parameter);
}
