// Stand-in for the Google Mobile Ads SDK's rewarded RewardItem (ad service, not rebuilt).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
