package app.property

object Delegates {

    /**
     * Each call builds a new NotNullProperty, so every delegated property keeps its own separate
     * value.
     */
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty()
}
