/*
 * Loads a banner by placing its own AdView in a container. The constructor creates the AdView and
 * a BannerAdCallback. BaseAdLoader.requestAd then builds the request and calls performLoad, which
 * attaches, configures and loads the view.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adcore.AdConfig;

import adrequests.AdRequestFactory;

public final class BannerAdLoader extends BaseAdLoader {
    public final AdView adView;

    public final int height;

    public final RelativeLayout container;

    public final int width;

    public BannerAdLoader(Context context, RelativeLayout container, AdRequestFactory requestFactory, AdConfig adConfig, int width, int height, c_2 errorHandler, ScarBannerAdHandler bannerAdHandler) {
        super(context, adConfig, requestFactory, errorHandler);
        this.container = container;
        this.width = width;
        this.height = height;
        this.adView = new AdView(context);
        // The callback is set here because requestAd uses it as soon as a load listener is passed.
        this.callback = new BannerAdCallback(bannerAdHandler, this);
    }

    @Override
    public final void performLoad(AdRequest request) {
        RelativeLayout container = this.container;
        // With no container, nothing loads and no error is reported.
        if (container != null) {
            AdView adView = this.adView;
            if (adView == null) {
                return;
            }
            container.addView(adView);
            adView.setAdSize(new AdSize(this.width, this.height));
            adView.setAdUnitId(this.adConfig.adUnitId);
            BannerAdCallback bannerCallback = (BannerAdCallback) this.callback;
            // The listener is taken from the callback, so load events reach BannerAdCallback.
            adView.setAdListener(bannerCallback.wrapper);
            adView.loadAd(request);
        }
    }
}
