/*
 * Source-retained IntDef that limits operation Ints to ADD 1, DELETE 2 and MODIFY 3; EventHelper
 * turns these values into its log labels.
 */
package com.welvodor.calvovan.base.bridge.event

import androidx.annotation.IntDef

/**
 * @desc 操作类型
 */
@IntDef(
    OperationType.ADD,
    OperationType.DELETE,
    OperationType.MODIFY,
)
@Retention(AnnotationRetention.SOURCE)
annotation class OperationType {
    companion object {
        const val ADD = 1
        const val DELETE = 2
        const val MODIFY = 3
    }
}
