/*
 * Wraps a single Config reference in a final field.
 */
package cache;

public final class ConfigHolder
{
    public final Config config;

    public ConfigHolder(final Config config)
    {
        this.config = config;
    }
}
