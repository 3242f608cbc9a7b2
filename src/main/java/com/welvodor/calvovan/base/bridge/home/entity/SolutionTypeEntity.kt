/*
 * Carries an id, an icon string, a subscription flag and a typeName, which is the only field that
 * can be reassigned.
 */
package com.welvodor.calvovan.base.bridge.home.entity

data class SolutionTypeEntity(
    val id:String,
    val icon: String,
    var  typeName: String,
    val isSubscribe:Boolean
)
