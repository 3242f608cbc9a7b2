/*
 * Integer status codes for a statement, 1 through 5; lint flags other values on an Int annotated
 * with StatementStatus.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

import androidx.annotation.IntDef

@IntDef(
    StatementStatus.PENDING_CONFIRM,
    StatementStatus.PENDING_PAY,
    StatementStatus.PAID,
    StatementStatus.REJECTED,
    StatementStatus.SETTLED
)
/**
 * SOURCE retention: the check exists only at compile time.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class StatementStatus {
    companion object {
        //待对账
        const val PENDING_CONFIRM = 1

        //待支付
        const val PENDING_PAY = 2

        //已支付 审核中
        const val PAID = 3

        //已驳回 待修改支付凭证
        const val REJECTED = 4

        //已结算
        const val SETTLED = 5
    }
}
