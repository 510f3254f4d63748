/*
 * Callback carrying an integer tag plus three arbitrary objects.
 */
package com.test.tool.events;

/**
 * 自定义回调接口扩展实现
 *
 */
public interface SimpleExtCallBack {

    void callback(int tag, Object tagname, Object tagparameter, Object tagimage);
}
