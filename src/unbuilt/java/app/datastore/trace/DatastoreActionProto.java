/*
 * Builds a c6_2 seeded with the DatastoreAction default instance, typed as a
 * DatastoreActionOrBuilder.
 */
package app.datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$DatastoreAction;
import com.google.protobuf.c6_2;

public final class DatastoreActionProto extends c6_2 implements DatastoreActionOrBuilder {
    public DatastoreActionProto() {
        super(DatastoreTestTrace$DatastoreAction.DEFAULT_INSTANCE);
    }
}
