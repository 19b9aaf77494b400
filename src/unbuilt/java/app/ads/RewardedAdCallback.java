/*
 * Keeps the listeners for one rewarded ad, each built with this callback. FullScreenAdLoader
 * passes loadedListener to RewardedAd.load and rewardListener to RewardedAd.show.
 */
package app.ads;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adlisteners.AdCallback;
import adlisteners.ContentCallback;
import adlisteners.RewardedLoadCallback;

import adrewards.RewardListener;

public final class RewardedAdCallback extends AdCallback {
    public final RewardedLoadCallback loadedListener = new RewardedLoadCallback(this, 1);
    public final RewardListener rewardListener = new RewardListener(this);
    public final ContentCallback failedListener = new ContentCallback(this, 3);
    public final ScarRewardedAdHandler rewardedAdHandler;
    public final FullScreenAdLoader rewardedLoader;

    public RewardedAdCallback(ScarRewardedAdHandler rewardedAdHandler, FullScreenAdLoader loader) {
        super(1);
        this.rewardedAdHandler = rewardedAdHandler;
        this.rewardedLoader = loader;
    }
}
