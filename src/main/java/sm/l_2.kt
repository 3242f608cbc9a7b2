package sm

/**
 * [gm.b]
 * 一个参数
 */
interface l_2<P1, R> : gm.b<R> {
    /**
     * Operator form lets an instance be called directly, as f(x).
     */
    operator fun invoke(first: P1): R
}
