// Stand-in for vivo's ad SDK: the request of one ad slot.
package com.vivo.mobilead.unified.base;

public class AdParams {

    /**
     * None of these fields has a getter here, so they change nothing; the real SDK requests the ad
     * for this position id with them.
     */
    private final String positionId;
    private int refreshIntervalSeconds;
    private int videoPolicy;
    private int fetchTimeout;
    private String appTitle;
    private String appDesc;
    private int splashOrientation;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setFetchTimeout(int milliseconds) {
            params.fetchTimeout = milliseconds;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
