/*
 * Passes the TestTrace default instance to its c6_2 superclass and implements m8_2, adding nothing
 * else.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$TestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.m8_2;

public final class TestTraceProto extends c6_2 implements m8_2 {
    public TestTraceProto() {
        super(DatastoreTestTrace$TestTrace.DEFAULT_INSTANCE);
    }
}
