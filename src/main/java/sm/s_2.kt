package sm

/**
 * [kotlin.Function]
 * 五个参数
 */
interface s_2<P1, P2, P3, P4, P5, R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called as f(a, b, c, d, e).
     */
    operator fun invoke(first: P1, second: P2, third: P3, fourth: P4, fifth: P5): R
}
