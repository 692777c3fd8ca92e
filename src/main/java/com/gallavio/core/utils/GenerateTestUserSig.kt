package com.gallavio.core.utils

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs an IM user id locally for test builds (release builds use the sig the server issues):
 * an HMAC-SHA256 over the id, app id, time and lifetime, packed as deflated, URL-safe base64 JSON.
 */
object GenerateTestUserSig {

    // IM app id and secret key (placeholders)
    private const val SDKAPPID = 0L
    private const val SECRETKEY = "YOUR_IM_SECRET_KEY"
    private const val EXPIRETIME = 604800L

    fun genTestUserSig(userId: String): String {
        val time = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256").apply {
            init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256"))
        }
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject()
            .put("TLS.ver", "2.0")
            .put("TLS.identifier", userId)
            .put("TLS.sdkappid", SDKAPPID)
            .put("TLS.expire", EXPIRETIME)
            .put("TLS.time", time)
            .put("TLS.sig", sig)
        val input = json.toString().toByteArray()
        val deflater = Deflater().apply {
            setInput(input)
            finish()
        }
        val buffer = ByteArray(2048 + input.size)
        val length = deflater.deflate(buffer)
        deflater.end()
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
