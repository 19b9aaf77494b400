/*
 * Acts on store messages: a read message calls readAndInit when the store is uninitialized or
 * still holds the same read-error state the message carries, and an update message goes to
 * FileDataStore.handleUpdate.
 */
package app.flow

class StoreUpdateCoroutine(val store: FileDataStore) : suspend (StoreMessage) -> Unit {

    override suspend fun invoke(message: StoreMessage) {
        // A read in final state throws, while data and any other state leave the message with no
        // effect.
        when (message) {
            is ReadMessage -> when (val state = store.stateFlow.getValue() as StoreState) {
                is DataState -> {}
                is ReadErrorState -> if (state === message.lastState) store.readAndInit()
                UninitializedState -> store.readAndInit()
                is FinalState -> error("Can't read in final state.")
                else -> {}
            }
            is UpdateMessage -> FileDataStore.handleUpdate(store, message)
        }
    }
}
