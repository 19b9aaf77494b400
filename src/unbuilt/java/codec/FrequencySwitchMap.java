/*
 * Maps each PlacementCappingType ordinal to a case number so a switch can branch on it: PER_DAY
 * becomes 1, PER_HOUR becomes 2, and other constants stay 0.
 */
package codec;

import com.ironsource.mediationsdk.model.PlacementCappingType;

// Switch-case lookup table for capping period constants.
public abstract class FrequencySwitchMap
{
    public static final int[] $SwitchMap$com$ironsource$mediationsdk$model$PlacementCappingType = new int[PlacementCappingType.values().length];

    static
    {
        // A constant absent from the enum at runtime throws NoSuchFieldError, which is swallowed
        // so its slot stays 0.
        try
        {
            $SwitchMap$com$ironsource$mediationsdk$model$PlacementCappingType[PlacementCappingType.PER_DAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$ironsource$mediationsdk$model$PlacementCappingType[PlacementCappingType.PER_HOUR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
