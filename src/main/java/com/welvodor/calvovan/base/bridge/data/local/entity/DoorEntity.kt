/*
 * Room row storing a door's ids, two names, client credentials and config text.
 */
package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the primary key on insert.
 */
@Entity(tableName = "door_entity")
data class DoorEntity (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var doorId: String,
    var name: String,
    var nameEn: String,
    var clientId: String,
    var clientSecret: String,
    var configInfo: String
)
