package sm

/**
 * [gm.b]
 * 空参数
 */
interface a<R> : gm.b<R> {
    /**
     * Operator form lets an instance be called directly, as f().
     */
    operator fun invoke(): R
}
