package app.util

/**
 * Adds no members; DeepHolder extends it.
 */
open class MidHolder : BaseHolder()
