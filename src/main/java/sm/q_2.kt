package sm

/**
 * [kotlin.Function]
 * 三个参数
 */
interface q_2<P1, P2, P3, R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called directly, as f(x, y, z).
     */
    operator fun invoke(first: P1, second: P2, third: P3): R
}
