package sm

/**
 * [kotlin.Function]
 * 两个参数
 */
interface p_2<P1, P2, R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called directly, as f(x, y).
     */
    operator fun invoke(first: P1, second: P2): R
}
