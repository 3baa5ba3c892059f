// Stand-in for AdMob's OnUserEarnedRewardListener (shrunk name r): told of the reward a rewarded ad gives.
package com.google.android.gms.ads;

public interface r {
    void a(com.google.android.gms.ads.g0.a rewardItem);
}
