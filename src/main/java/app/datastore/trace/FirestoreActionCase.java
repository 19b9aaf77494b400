/*
 * Lists thirteen document, transaction, query and listen operation kinds, plus ACTION_NOT_SET as
 * the final constant.
 */
package app.datastore.trace;

public enum FirestoreActionCase {
    GET_DOCUMENT,
    LIST_DOCUMENTS,
    CREATE_DOCUMENT,
    UPDATE_DOCUMENT,
    DELETE_DOCUMENT,
    BEGIN_TRANSACTION,
    COMMIT,
    ROLLBACK,
    LIST_COLLECTION_IDS,
    BATCH_GET_DOCUMENTS,
    RUN_QUERY,
    LISTEN,
    REMOVE_LISTEN,
    ACTION_NOT_SET;
}
