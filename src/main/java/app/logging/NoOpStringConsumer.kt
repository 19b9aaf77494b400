/*
 * Function value that accepts a message string and discards it.
 */
package app.logging

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(message: String) {
        // no-op
    }
}
