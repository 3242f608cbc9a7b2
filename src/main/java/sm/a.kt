package sm

/**
 * [kotlin.Function]
 * 空参数
 */
interface a<R> : kotlin.Function<R> {
    /**
     * Operator form lets an instance be called directly, as f().
     */
    operator fun invoke(): R
}
