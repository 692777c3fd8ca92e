/*
 * Receives the outcome of an IM login through V2TIMCallback. On success it logs the user id and
 * copies the nickname, avatar and role from the provider's network user into the IM profile.
 */
package com.gallavio.features.data

import android.util.Log
import com.gallavio.core.utils.TUIHelper
import com.tencent.imsdk.v2.V2TIMCallback

class ImLoginCallback(private val callback: LoginCallbackProvider) : V2TIMCallback {

    override fun onSuccess() {
        Log.d("RocWorld", "login IM success: ${callback.network.user.id}")
        TUIHelper.modifyProfile(
            callback.network.user.nickname,
            callback.network.user.avatar,
            callback.network.user.role
        )
    }

    /**
     * A failure is only logged; nothing here retries or reports it further.
     */
    override fun onError(code: Int, desc: String) {
        Log.d("RocWorld", "login IM failed: $code, $desc")
    }

}
