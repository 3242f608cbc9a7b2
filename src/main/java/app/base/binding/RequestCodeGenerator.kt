/*
 * Shared request-code counter whose setter wraps Int.MAX_VALUE back to 1.
 */
package app.base.binding

object RequestCodeGenerator {
    var requestCode: Int = 0
        set(value) {
            // 达到上限时从1重新开始
            field = if (value >= Int.MAX_VALUE) 1 else value
        }
}
