package kotlin.reflect

/**
 * Calls always return Unit whatever V is. V appears in no member here.
 */
interface KFunctionOfOne<out V> : KFunctionType<Unit>
