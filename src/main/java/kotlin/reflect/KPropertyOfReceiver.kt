package kotlin.reflect

interface KPropertyOfReceiver<T, out V> : KPropertyBase<V>, (T) -> V {
    @SinceKotlin("1.1")
    fun getDelegate(receiver: T): Any?

    val getter: ReceiverPropertyGetter<T, V>

    /**
     * The getter is a function of the receiver, matching (T) -> V on the property.
     */
    interface ReceiverPropertyGetter<T, out V> : KPropertyBase.PropertyAccessor<V>,
        (T) -> V
}
