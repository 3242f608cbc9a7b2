/*
 * Five string codes for message kinds, with an annotation that lets lint flag other strings passed
 * as a message type.
 */
package com.welvodor.calvovan.base.bridge.module.message

import androidx.annotation.StringDef

@StringDef(
    MessageType.ZANG,
    MessageType.REPLY,
    MessageType.FANS,
    MessageType.MENTION,
    MessageType.SYSTEM_ALERT
)
/**
 * The annotation has source retention only, so at runtime these codes are plain strings.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MessageType {

    companion object {
        const val ZANG = "1"
        const val REPLY = "2"
        const val FANS = "3"
        const val MENTION = "4"
        const val SYSTEM_ALERT = "5"
    }
}
