package com.welvodor.calvovan.base.bridge.module

/**
 * 带选择状态的tag
 *
 */
data class CheckTag(val tag: ITag, val isChecked: Boolean = false)
