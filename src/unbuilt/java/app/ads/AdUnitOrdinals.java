/*
 * Builds a lookup table once, at class load, so a switch over IronSource ad units can branch on a
 * small case number instead of on the enum itself.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;

// Maps ad unit ordinals to switch case numbers.
public abstract class AdUnitOrdinals {
    /**
     * Sized to the enum's constant count at run time; any ordinal that gets no assignment keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT = new int[IronSource.AD_UNIT.values().length];

    static {
        // Each store is guarded on its own, so a constant missing from the enum at run time leaves
        // only its entry at 0 and the rest still load.
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.REWARDED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.NATIVE_AD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
