/*
 * Application subclass that stores itself as a static singleton in onCreate and initialises the
 * Parse SDK there. It lazily owns one Volley request queue shared by the app. Callers queue
 * requests under the class-name tag or their own tag and can cancel all pending requests for a
 * tag. getInstance returns null until onCreate has run.
 */
package com.telrania.hijabstyles;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.parse.Parse;

public class HijabStylesApplication extends Application {

    private static HijabStylesApplication mInstance;
    private RequestQueue mRequestQueue;
    public static final String TAG = HijabStylesApplication.class.getSimpleName();

    public static synchronized HijabStylesApplication getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Tagging with TAG lets cancelPendingRequests(TAG) drop all requests queued through this
        // overload together.
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If nothing was ever queued there is nothing to cancel, and no queue is created just to
        // cancel.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context, so the queue is not tied to any
            // activity's lifetime.
            mRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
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
