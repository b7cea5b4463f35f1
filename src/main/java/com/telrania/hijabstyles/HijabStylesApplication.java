package com.telrania.hijabstyles;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.l;
import com.android.volley.m;
import com.parse.Parse;

public class HijabStylesApplication extends Application {

    private static HijabStylesApplication mInstance;
    private m mRequestQueue;
    public static final String TAG = HijabStylesApplication.class.getSimpleName();

    public static synchronized HijabStylesApplication getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(l<T> request) {
        request.a((Object) TAG);
        getRequestQueue().a(request);
    }

    public <T> void addToRequestQueue(l<T> req, String tag) {
        req.a(TextUtils.isEmpty(tag) ? (Object) TAG : (Object) tag);
        getRequestQueue().a(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.a(tag);
        }
    }

    public m getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = com.android.volley.toolbox.m.a(getApplicationContext());
        }

        return mRequestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId("YOUR_PARSE_APP_ID")
                .server("http://parse-server.example:1337/parse").build());
    }
}
