/*
 * Holds a static table from each j6_2 constant's ordinal to a small case number, filled once when
 * the class initializes.
 */
package app.datastore.trace;

import com.google.protobuf.j6_2;

/**
 * Ordinal lookup table used when switching over {@link j6_2} values.
 */
public abstract class MethodToInvokeMap {
    /**
     * Sized to the enum's constant count; any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$google$protobuf$j6_2 = new int[j6_2.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is swallowed, leaving the other entries, numbered 1 to 7,
        // intact.
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$j6_2[j6_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
