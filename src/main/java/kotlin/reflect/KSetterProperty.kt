package kotlin.reflect

interface KSetterProperty<T, V> : KPropertyOfReceiver<T, V>, KPropertyBase<V> {
    val setter: PropertySetter<T, V>
    /**
     * A setter is called with the receiver and the new value and returns Unit.
     */
    interface PropertySetter<T, V> : KFunctionOfOne<V>, (T, V) -> Unit
}
