package com.welvodor.calvovan.base.utils

import java.math.BigInteger
import kotlin.jvm.JvmStatic

/**
 * Base58 (the Bitcoin alphabet), which the preview links carry their file address in. Only the
 * encoding is here: [decode] decodes nothing and throws, which its caller takes as no address.
 */
object Base58 {

    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        var number = BigInteger(1, bytes)
        val base = BigInteger.valueOf(58)
        val out = StringBuilder()
        while (number.signum() > 0) {
            val qr = number.divideAndRemainder(base)
            out.append(ALPHABET[qr[1].toInt()])
            number = qr[0]
        }
        bytes.takeWhile { it.toInt() == 0 }.forEach { _ -> out.append(ALPHABET[0]) }
        return out.reverse().toString()
    }

    @JvmStatic
    fun decode(text: String): ByteArray = throw UnsupportedOperationException("Base58 segments are not decoded")
}
