/*
 * Holds the state shared by ad loaders. Each subclass constructor must set callback, then
 * requestAd builds a request and hands it to the subclass's performLoad.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.c_2;

import adcore.AdConfig;
import adcore.LoadListener;

import adlisteners.AdCallback;

import adrequests.AdRequestFactory;

public abstract class BaseAdLoader {
    /**
     * Declared as Object so one field can hold any loaded ad type. Subclasses cast it when
     * showing.
     */
    public Object ad;
    public AdCallback callback;
    public final Context context;
    public final AdConfig adConfig;
    public final AdRequestFactory requestFactory;
    public final c_2 errorHandler;

    public BaseAdLoader(Context context, AdConfig adConfig, AdRequestFactory requestFactory, c_2 errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
    }

    /**
     * A null listener leaves any listener already set on the callback in place.
     */
    public final void requestAd(LoadListener loadListener) {
        AdRequest request = this.requestFactory.build(this.adConfig.requestData);
        if (loadListener != null) {
            this.callback.setLoadListener(loadListener);
        }
        performLoad(request);
    }

    public abstract void performLoad(AdRequest request);
}
