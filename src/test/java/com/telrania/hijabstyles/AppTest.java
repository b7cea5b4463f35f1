/*
 * Checks the application object: that it is the running Application, that Parse was set up with
 * the expected application id and server, and how its shared Volley queue tags, answers and
 * cancels requests. Parse's settings are read by reflection because the members used are not
 * public. The network tests start the feed server from AppHarness on the port of the apps feed URL
 * and stop it in finally.
 */
package com.telrania.hijabstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import feed.FeedServer;

/** Jobs 1 and 2: the application starts Parse and keeps the shared Volley queue. */
public class AppTest extends AppHarness {

    @Test
    public void startsAsTheAppWithParseOnTheGivenServer() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), HijabStylesApplication.getInstance());
        Class<?> plugins = Class.forName("com.parse.ParsePlugins");
        Method get = plugins.getDeclaredMethod("get");
        get.setAccessible(true);
        Method applicationId = plugins.getDeclaredMethod("applicationId");
        applicationId.setAccessible(true);
        assertEquals("YOUR_PARSE_APP_ID", applicationId.invoke(get.invoke(null)));
        Field server = Class.forName("com.parse.ParseRESTCommand").getDeclaredField("server");
        server.setAccessible(true);
        assertEquals("http://parse-server.example:1337/parse/", server.get(null).toString());
    }

    /**
     * Both listeners store into the same reference, so any delivery, success or error, makes it
     * non-null.
     */
    private static StringRequest request(AtomicReference<Object> answer) {
        String url = RuntimeEnvironment.getApplication().getString(R.string.apps_feed_url);
        return new StringRequest(Request.Method.GET, url, answer::set, answer::set);
    }

    @Test
    public void answersRequestsAndTagsThemWithTagWhenNoneGiven() throws Exception {
        HijabStylesApplication app = HijabStylesApplication.getInstance();
        AtomicReference<Object> answer = new AtomicReference<>();
        FeedServer feed = startFeed();
        try {
            StringRequest request = request(answer);
            // An empty tag is expected to be replaced by the application's TAG, as is the tag of a
            // request added with no tag at all.
            app.addToRequestQueue(request, "");
            assertEquals(HijabStylesApplication.TAG, request.getTag());
            assertTrue(idleUntil(() -> answer.get() != null));
            // The feed body is expected to list an app named Abaya Designs.
            assertTrue(String.valueOf(answer.get()), ((String) answer.get()).contains("Abaya Designs"));

            StringRequest untagged = request(new AtomicReference<>());
            app.addToRequestQueue(untagged);
            assertEquals(HijabStylesApplication.TAG, untagged.getTag());
        } finally {
            feed.stop();
        }
    }

    @Test
    public void cancelByTagStopsAPendingRequest() throws Exception {
        HijabStylesApplication app = HijabStylesApplication.getInstance();
        AtomicReference<Object> answer = new AtomicReference<>();
        FeedServer feed = startFeed();
        try {
            StringRequest request = request(answer);
            app.addToRequestQueue(request, "x");
            // Cancelled straight after queueing, before the looper runs, so no response can be
            // delivered.
            app.cancelPendingRequests("x");
            assertTrue(request.isCanceled());
            // Here idleUntil runs all of its 200 rounds, so this check waits several seconds to
            // show that neither listener fires.
            assertFalse(idleUntil(() -> answer.get() != null));
        } finally {
            feed.stop();
        }
    }
}
