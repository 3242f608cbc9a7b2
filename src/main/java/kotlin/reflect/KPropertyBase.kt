package kotlin.reflect

interface KPropertyBase<out V> : CallableType<V> {
    val isConst: Boolean

    val isLateinit: Boolean

    /**
     * This is the shared base type for the property getter and setter types.
     */
    interface PropertyAccessor<out P> : KFunctionType<P>
}
