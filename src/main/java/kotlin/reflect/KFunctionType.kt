package kotlin.reflect

interface KFunctionType<out R> : CallableType<R>, Function<R> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    /**
     * This overrides a member inherited from CallableType, so it must exist there.
     */
    override val isSuspend: Boolean
}
