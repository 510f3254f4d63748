package com.test.tool;

/**
 * The type of the deposit page's JavaScript bridge field.
 */
public class WebViewJsInterface {
}
