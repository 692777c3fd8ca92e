/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * digits.
 */
package com.gallavio.core.utils

import java.security.MessageDigest

/**
 * 加密类
 */
object Secret {

    /**
     * 使用32位MD5加密,返回32位小写字符串
     */
    fun md5(plainText: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(plainText.toByteArray())

        val byteArray = md5.digest()

        val sb = StringBuffer("")

        for (i in byteArray.indices) {
            var value = byteArray[i].toInt()
            // Bytes are signed, so -1 becomes 255 and prints as ff. Values below 16 get a leading
            // 0, so 10 prints as 0a.
            if (value < 0) {
                value += 256
            }
            if (value < 16) {
                //如果是一位的话，补0
                sb.append("0")
            }
            sb.append(Integer.toHexString(value))
        }

        return sb.toString()

    }
}
