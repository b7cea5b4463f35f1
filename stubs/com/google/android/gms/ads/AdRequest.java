// Stand-in for the Google Mobile Ads AdRequest. It only keeps what the builder was given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {

    /** The request agent, or null if none was set. */
    final String requestAgent;
    /** The test device ids, in the order they were added. */
    final List<String> testDevices;

    private AdRequest(Builder builder) {
        this.requestAgent = builder.requestAgent;
        this.testDevices = Collections.unmodifiableList(new ArrayList<String>(builder.testDevices));
    }

    public static class Builder {

        private String requestAgent;
        private final List<String> testDevices = new ArrayList<String>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
