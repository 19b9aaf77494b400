/*
 * Holds two constants, FIRESTORE_V1_ACTION and ACTION_NOT_SET, declared in that order.
 */
package app.datastore.trace;

public enum TraceActionCase {
    FIRESTORE_V1_ACTION,
    ACTION_NOT_SET;
}
