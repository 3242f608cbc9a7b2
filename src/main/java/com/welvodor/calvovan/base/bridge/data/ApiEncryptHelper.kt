/*
 * Encrypts a string with the bundled server public key and returns Base64 text without line
 * breaks, ready for a request field.
 */
package com.welvodor.calvovan.base.bridge.data

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * 接口参数加密：账号、手机号、密码以服务端公钥 RSA 加密后再提交（Base64 文本）。
 */
object ApiEncryptHelper {

    /**
     * 服务端公钥（X.509，Base64）
     */
    private const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQI/HHryaTaOmSpb4ulAPO4g5zxGh3ejbB7NQJXdcngKaxCHAXrHx1B72h+Z7Wtm2sPiOP1+w24KcLu9ECVA+B9YP0zR/1xFlhK+qlWA5QCg6cdb67R9mtGKmhASpa4i6jF9osMUpYXUa8VXwlw3ffEwRBe4cHka4T70vWfFX/XQIDAQAB"

    fun encryptRSA(text: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        // PKCS#1 v1.5 padding is random, so the same text encrypts to different output on each
        // call. The text may be at most the key's byte length minus 11, or doFinal throws.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // toByteArray uses UTF-8, so multi-byte characters count more than once against that
        // limit.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
