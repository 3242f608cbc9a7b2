/*
 * Wraps tip text and two status codes behind boolean checks on their values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementTipsRes(
    val title: String? = null,
    val content: String? = null,
    val expireStatus: Int? = null,//账户状态【2：账户已冻结】
    val buttonStatus: Int? = null,//是否显示查看对账单按钮 1是
){
    val hasStatementButton: Boolean
        get() = buttonStatus == 1

    fun isAccountDisabled() = expireStatus == 2
    /**
     * True only when title and content are null or empty and expireStatus is null; buttonStatus is
     * never checked.
     */
    fun isNaN(): Boolean {
        return if(title.isNullOrEmpty()){
            content.isNullOrEmpty() && expireStatus == null
        } else {
            return false
        }
    }
}
