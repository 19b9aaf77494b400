/*
 * Loads and shows either an interstitial or a rewarded ad from one class. The constructor overload
 * fixes adType and the matching callback. performLoad passes that callback's load listener to the
 * ad type's static load call. show casts the stored ad to the same type, or reports through
 * errorHandler when none is stored.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adcore.AdConfig;
import adcore.ShowableAd;

import adrequests.AdRequestFactory;

public final class FullScreenAdLoader extends BaseAdLoader implements ShowableAd {
    // 0 = interstitial, 1 = rewarded
    public final int adType;

    public FullScreenAdLoader(Context context, AdRequestFactory requestFactory, AdConfig adConfig, c_2 errorHandler, ScarInterstitialAdHandler interstitialAdHandler) {
        super(context, adConfig, requestFactory, errorHandler);
        this.adType = 0;
        ((BaseAdLoader) this).callback = new InterstitialAdCallback(interstitialAdHandler, this);
    }

    public FullScreenAdLoader(Context context, AdRequestFactory requestFactory, AdConfig adConfig, c_2 errorHandler, ScarRewardedAdHandler rewardedAdHandler) {
        super(context, adConfig, requestFactory, errorHandler);
        this.adType = 1;
        ((BaseAdLoader) this).callback = new RewardedAdCallback(rewardedAdHandler, this);
    }

    @Override
    public final void show(Activity activity) {
        // Only the constructors set adType, to 0 or 1, so default means rewarded.
        switch (this.adType) {
            case 0:
                Object interstitialAd = this.ad;
                if (interstitialAd != null) {
                    ((InterstitialAd) interstitialAd).show(activity);
                    return;
                } else {
                    // With no ad stored yet, the error is reported instead of showing anything.
                    c_2 errorHandler = this.errorHandler;
                    errorHandler.handleError(com.unity3d.scar.adapter.common.a_2.a(this.adConfig));
                    return;
                }
            default:
                Object loadedAd = this.ad;
                if (loadedAd != null) {
                    RewardedAd rewardedAd = (RewardedAd) loadedAd;
                    RewardedAdCallback rewardedAdCallback = (RewardedAdCallback) ((BaseAdLoader) this).callback;
                    // The reward listener goes with show so the callback hears when the user earns
                    // the reward.
                    rewardedAd.show(activity, rewardedAdCallback.rewardListener);
                    return;
                } else {
                    c_2 errorHandler2 = this.errorHandler;
                    errorHandler2.handleError(com.unity3d.scar.adapter.common.a_2.a(this.adConfig));
                    return;
                }
        }
    }

    @Override
    public final void performLoad(AdRequest request) {
        switch (this.adType) {
            case 0:
                // Loading runs without blocking, and only the callback's loadedListener hears the
                // result.
                InterstitialAd.load(this.context, this.adConfig.adUnitId, request, ((InterstitialAdCallback) this.callback).loadedListener);
                return;
            default:
                RewardedAd.load(this.context, this.adConfig.adUnitId, request, ((RewardedAdCallback) this.callback).loadedListener);
                return;
        }
    }
}
