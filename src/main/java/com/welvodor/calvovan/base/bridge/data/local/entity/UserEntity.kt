/*
 * Describes a Room table of user records, one row per instance, and is Java-serializable so a
 * whole record can be written out or passed as one object.
 */
package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leaving id at 0 lets Room generate the key on insert. roleType is the only mutable field, and
 * every field without a default must be supplied when constructing.
 */
@Entity(tableName = "user_entity")
data class UserEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val accountName: String?,
    val nickName: String?,
    val company: String?,
    val industry: String?,
    val job: String?,
    val mobile: String?,
    val umId: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val userId: String? = null,
    val token: String? = null,
    val jaToken: String? = null,
    val isNewUser: Boolean = false,
    val isV: Boolean = false,
    val coinLevel: Int,
    val medalCount: Int,
    val isSign: Boolean,
    val continualSignTips: String,
    var roleType: Int,
    val canChangeRole: Boolean,
    val isSignCustomer: Boolean,
    val serviceRoleType: Int,
    val itrEnabled: Boolean,
    val itrUrl: String,
    val itrDesc: String,
    val usageRole: String
) : Serializable
