/*
 * Callback interface whose one method receives a boolean and an arbitrary object.
 */
package com.test.tool.events;

public interface ComplateCallBack {
    void complate(boolean paramBoolean, Object paramObject);
}
