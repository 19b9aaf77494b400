/*
 * Adds no members of its own; it only extends m8_2.
 */
package app.datastore.trace;

import com.google.protobuf.m8_2;

public interface DatastoreActionOrBuilder
    extends
    m8_2 {
}
