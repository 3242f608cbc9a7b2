package kotlin.reflect

/**
 * Names may be null. isInstance accepts null as an argument.
 */
interface KClassType<T : Any> : ClassifierType, AnnotatedElement2 {

    val simpleName: String?

    val qualifiedName: String?

    @SinceKotlin("1.1")
    fun isInstance(value: Any?): Boolean
}
