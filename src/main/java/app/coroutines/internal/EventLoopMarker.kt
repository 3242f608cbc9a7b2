package app.coroutines.internal

/**
 * Marker interface.
 */
internal interface EventLoopMarker
