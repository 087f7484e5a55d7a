/*
 * Same page as AutoWebViewActivity1 under another class name; adds nothing.
 */
package com.by.yuquan.app.webview;

public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {
}
