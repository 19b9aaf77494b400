/*
 * Holds a sequence number and a Date in final fields, exposing the timestamp through a getter.
 */
package cache;

import java.util.Date;

public final class TimestampedEntry
{
    public final int sequence;
    public final Date timestamp;

    public TimestampedEntry(final int sequence, final Date timestamp, final int reserved)
    {
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    public final Date getTimestamp()
    {
        return this.timestamp;
    }
}
