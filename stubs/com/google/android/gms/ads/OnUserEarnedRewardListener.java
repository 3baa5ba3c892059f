// Stand-in for AdMob's OnUserEarnedRewardListener: told of the reward a rewarded ad gives.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem);
}
