/*
 * Carries a category's id, name and product count as immutable data.
 */
package com.welvodor.calvovan.base.bridge.module.service.shared

data class SharedClassify(
    val id:String,
    val name:String,
    val productAmount:Int
){
    companion object{
        const val ID_ALL=""
    }
}
