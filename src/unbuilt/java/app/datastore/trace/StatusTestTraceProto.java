/*
 * Constructs a c6_2 from the StatusProto default instance; it adds nothing beyond that constructor
 * and m8_2.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$StatusProto;
import com.google.protobuf.c6_2;
import com.google.protobuf.m8_2;

public final class StatusTestTraceProto extends c6_2 implements m8_2 {
    public StatusTestTraceProto() {
        super(DatastoreTestTrace$StatusProto.DEFAULT_INSTANCE);
    }
}
