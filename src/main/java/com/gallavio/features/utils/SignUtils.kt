package com.gallavio.features.utils

import android.util.Base64
import android.util.Log
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/**
 * Signs the order string with the app's RSA private key (PKCS#8, Base64): SHA256withRSA when rsa2,
 * else SHA1withRSA; the signature comes back in Base64. A key that cannot sign gives an empty
 * signature, which the payment side refuses.
 */
object SignUtils {

    fun sign(content: String, privateKey: String, rsa2: Boolean): String = try {
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        Signature.getInstance(if (rsa2) "SHA256withRSA" else "SHA1withRSA").run {
            initSign(key)
            update(content.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
    } catch (e: Exception) {
        Log.w("RocWorld", "Order not signed: ${e.message}")
        ""
    }
}
