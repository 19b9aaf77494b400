/*
 * Seeds its c6_2 superclass with the TimelineTestTrace default instance; it defines only this
 * no-argument constructor and implements m8_2.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$TimelineTestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.m8_2;

public final class TimelineTestTraceProto extends c6_2 implements m8_2 {
    public TimelineTestTraceProto() {
        super(DatastoreTestTrace$TimelineTestTrace.DEFAULT_INSTANCE);
    }
}
