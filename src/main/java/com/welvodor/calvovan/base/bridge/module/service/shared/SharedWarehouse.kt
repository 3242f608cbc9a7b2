/*
 * Holds a warehouse's company, expiry and creation data, unchecked by default.
 */
package com.welvodor.calvovan.base.bridge.module.service.shared

/**
 * 仓库
 */
data class SharedWarehouse(
    val id:String,
    val name:String,
    val companyId:String,
    val companyName:String,
    val expireDay:Long,
    val expireDate:String,
    val createDate:String,
    val isChecked:Boolean=false,
){
    /**
     * Counts as expired once expireDay is zero or negative.
     */
    fun isExpire():Boolean{
        return expireDay<=0
    }
}
