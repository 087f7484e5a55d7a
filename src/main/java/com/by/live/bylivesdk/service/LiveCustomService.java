/*
 * Request builders for the live module's audience-side calls. Each method puts its arguments into
 * a new parameter map under the server's field names and passes it, with a relative path and the
 * caller's listener, to BaseService.post. getInstance makes a new service on each call, so
 * requests share no instance state.
 */
package com.by.live.bylivesdk.service;

import android.content.Context;

import com.by.yuquan.base.BaseService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class LiveCustomService extends BaseService {
    private LiveCustomService(Context context) {
        super(context);
    }

    public static LiveCustomService getInstance(Context context) {
        // Returns a new instance every time, not a shared one.
        return new LiveCustomService(context);
    }

    public void getHostInfoCs(String uid, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        post("live/host/info", params, listener);
    }

    /** type "1" follows the host, "0" unfollows. */
    public void CsSetFans(String uid, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the host's uid together with the follow type.
        params.put("uid", uid);
        params.put("type", type);
        post("live/host/fans", params, listener);
    }

    public void CsGoodLive(String streamId, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The stream is identified by the stream_id field.
        params.put("stream_id", streamId);
        post("live/stream/goods", params, listener);
    }

    public void reportHost(String uid, String reason, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // The reason is free text; ReportFragment sends the label of the tapped reason.
        params.put("reason", reason);
        post("live/report", params, listener);
    }
}
