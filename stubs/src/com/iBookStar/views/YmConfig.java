package com.iBookStar.views;

/**
 * Stand-in for the 忆盟书城 (iBookStar) novel SDK's settings and reader entry: the store is a remote
 * service that is not part of this build, so these calls only let the callers run.
 */
public class YmConfig {
    public interface MNovelTaskObserver {
        void onTaskComplete();
    }

    public static void setNovelTaskObserver(MNovelTaskObserver observer) {
    }

    public static void setTitleBarColors(int backgroundColor, int textColor) {
    }

    public static void setOutUserId(String userId) {
    }

    public static void openReader() {
    }

    public static void openReader(String url) {
    }
}
