/*
 * Links a banner handler to its BannerAdLoader and owns the listener that loader installs on its
 * AdView.
 */
package app.ads;

import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adlisteners.AdCallback;
import adlisteners.AdEventListener;

public final class BannerAdCallback extends AdCallback {
    /**
     * Built with this callback, so AdView events reach it.
     */
    public final AdEventListener wrapper = new AdEventListener(this, 1);
    public final f_2 bannerAdHandler;
    public final BannerAdLoader bannerLoader;

    public BannerAdCallback(ScarBannerAdHandler bannerAdHandler, BannerAdLoader loader) {
        super(1);
        this.bannerAdHandler = bannerAdHandler;
        this.bannerLoader = loader;
    }
}
