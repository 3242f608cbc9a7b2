package kotlin.reflect

/**
 * Invoking the property with no arguments yields its value of type V.
 */
interface KPropertyWithDelegate<out V> : KPropertyBase<V>, () -> V {
    @SinceKotlin("1.1")
    val delegate: Any?

    val getter: PropertyGetter<V>

    interface PropertyGetter<out P> : KPropertyBase.PropertyAccessor<P>, () -> P
}
