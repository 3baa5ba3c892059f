// Stand-in for Audience Network's RewardedVideoAdListener: adds video completed (the reward) and closed.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
