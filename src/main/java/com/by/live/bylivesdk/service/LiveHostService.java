/*
 * Host-side request builder. getHostGoodList posts the stream id, as stream_id, to live/host/goods
 * through BaseService.post, and the caller's listener gets the reply. getInstance makes a new
 * service on each call.
 */
package com.by.live.bylivesdk.service;

import android.content.Context;

import com.by.yuquan.base.BaseService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class LiveHostService extends BaseService {
    private LiveHostService(Context context) {
        super(context);
    }

    public static LiveHostService getInstance(Context context) {
        return new LiveHostService(context);
    }

    public void getHostGoodList(String streamId, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("stream_id", streamId);
        post("live/host/goods", params, listener);
    }
}
