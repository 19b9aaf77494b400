/*
 * Pairs an Android Context with a string key, alongside one static, initially empty raw HashMap
 * shared by all instances.
 */
package cache;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache
{
    public final Context context;
    public final String key;

    public ContextCache(final Context context, final String key)
    {
        this.context = context;
        this.key = key;
    }

    public static final HashMap instances;

    static
    {
        instances = new HashMap<>();
    }
}
