// Stand-in for what Audience Network's full-screen ads share: loading at once unless the placement gets no fill, showing once.
package com.facebook.ads;

public abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    private L listener;
    private boolean loaded;
    private boolean destroyed;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfigBuilder<L> buildLoadAdConfig() {
        return new LoadAdConfigBuilder<>();
    }

    /**
     * Reports the result inside this call, unlike Audience Network, which loads over the network
     * and calls the listener later.
     */
    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        loaded = AudienceNetworkAds.hasFill(placementId);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    /**
     * Runs the whole showing and its callbacks inside this call.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            showTo(listener);
        }
        return true;
    }

    /** The callbacks of one showing. */
    abstract void showTo(L listener);

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    public static class LoadAdConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadAdConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }

    public static class LoadAdConfig<L extends AdListener> {
        private final L listener;

        LoadAdConfig(L listener) {
            this.listener = listener;
        }
    }
}
