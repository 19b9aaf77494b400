/*
 * Builds a c6_2 seeded with the ParallelTestTrace default instance and implements m8_2 with no
 * extra members.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$ParallelTestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.m8_2;

public final class ParallelTestTraceProto extends c6_2 implements m8_2 {
    public ParallelTestTraceProto() {
        super(DatastoreTestTrace$ParallelTestTrace.DEFAULT_INSTANCE);
    }
}
