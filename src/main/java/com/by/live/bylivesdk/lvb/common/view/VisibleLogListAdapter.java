package com.by.live.bylivesdk.lvb.common.view;

/**
 * The goods dialogs only declare a field of this type; nothing fills it.
 */
public class VisibleLogListAdapter {
}
