package sm

/**
 * [kotlin.Function]
 * 四个参数
 */
interface r_2<P1, P2, P3, P4, R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called as f(a, b, c, d).
     */
    operator fun invoke(first: P1, second: P2, third: P3, fourth: P4): R
}
