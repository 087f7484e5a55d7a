/*
 * Same page as AutoWebViewActivity1 under another class name and package.
 */
package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

public class AutoTitleWebViewActiuvity extends AutoWebViewActivity1 {
}
