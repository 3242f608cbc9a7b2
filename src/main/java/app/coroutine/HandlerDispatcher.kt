package app.coroutine

import app.coroutines.internal.CoroutineDispatcher
import app.coroutines.internal.Delay

/**
 * Combines dispatching with Delay so handler-backed dispatchers can also schedule timed resumes.
 */
internal sealed class HandlerDispatcher : CoroutineDispatcher(), Delay
