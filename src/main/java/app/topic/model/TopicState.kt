/*
 * Immutable value pairing a topic id with its readAmount, compared field by field.
 */
package app.topic.model

data class TopicState(
    val id: String,
    val readAmount: Long
)
