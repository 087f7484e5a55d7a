/*
 * Runs a 60-second countdown on a Handler: start calls the listener at once, then posts one task
 * per second whose messages carry the seconds left.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

public class CountDownTime {
    public static final int TOTAL_SECONDS = 60;
    private boolean running = false;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(final Handler handler, OnExecuteChangeListerner listerner) {
        if (running) {
            return;
        }
        running = true;
        listerner.execute();
        // Posts 61 tasks at 0 to 60 s. The first 60 send what 0 with arg1 counting 60, 59 … 1. The
        // last sends what 1 and clears running, so any start call before then is ignored.
        for (int i = 0; i <= TOTAL_SECONDS; i++) {
            final int left = TOTAL_SECONDS - i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    if (left > 0) {
                        message.what = 0;
                        message.arg1 = left;
                    } else {
                        message.what = 1;
                        running = false;
                    }
                    handler.sendMessage(message);
                }
            }, i * 1000L);
        }
    }
}
