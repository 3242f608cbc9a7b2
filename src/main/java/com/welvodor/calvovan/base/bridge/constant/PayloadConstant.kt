/*
 * String keys naming payload entries for serial code, look and share counts, media, number and
 * failure code and description.
 */
package com.welvodor.calvovan.base.bridge.constant

object PayloadConstant {
    const val PAYLOAD_SN_CODE = "payload_sn_code"
    const val PAYLOAD_LOOK_COUNT = "payload_look_count"
    const val PAYLOAD_SHARE_COUNT = "payload_share_count"
    const val PAYLOAD_MEDIAS = "payload_medias"
    const val PAYLOAD_NUMBER = "payload_number"
    const val PAYLOAD_FAIL_CODE = "payload_fail_code"
    const val PAYLOAD_FAIL_DESC = "payload_fail_desc"
}
