package sm

/**
 * [kotlin.Function]
 * 一个参数
 */
interface l_2<P1, R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called directly, as f(x).
     */
    operator fun invoke(first: P1): R
}
