/*
 * Keeps the listeners for one interstitial load, each built with this callback so events come back
 * to it. FullScreenAdLoader.performLoad passes loadedListener to InterstitialAd.load.
 */
package app.ads;

import com.nlbn.ads.util.q_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adlisteners.AdCallback;
import adlisteners.ContentCallback;

public final class InterstitialAdCallback extends AdCallback {
    public final q_2 loadedListener = new q_2(this, 2);

    public final ContentCallback errorListener = new ContentCallback(this, 2);

    public final ScarInterstitialAdHandler interstitialAdHandler;
    public final FullScreenAdLoader interstitialLoader;

    public InterstitialAdCallback(ScarInterstitialAdHandler interstitialAdHandler, FullScreenAdLoader loader) {
        super(1);
        this.interstitialAdHandler = interstitialAdHandler;
        this.interstitialLoader = loader;
    }
}
