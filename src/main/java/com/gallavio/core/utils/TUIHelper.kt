/*
 * Thin wrapper over the V2TIMManager singleton for the signed-in user's IM account. login and
 * getUserInfo pass the caller's callback straight through. logout and the profile setters report
 * only failures, as warnings, through the shared logCallback.
 */
package com.gallavio.core.utils

import android.util.Log
import com.gallavio.features.utils.Role
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The IM account of the signed-in user: login, logout and its profile.
 */
object TUIHelper {

    /**
     * Shared by the calls whose results nobody awaits; success is ignored.
     */
    private val logCallback = object : V2TIMCallback {
        override fun onSuccess() = Unit

        override fun onError(code: Int, desc: String) {
            Log.w("RocWorld", "IM call failed: $code, $desc")
        }
    }

    fun login(userId: String, userSig: String, callback: V2TIMCallback) {
        V2TIMManager.getInstance().login(userId, userSig, callback)
    }

    fun logout() {
        V2TIMManager.getInstance().logout(logCallback)
    }

    fun getUserInfo(userId: String, callback: V2TIMValueCallback<List<V2TIMUserFullInfo>>) {
        V2TIMManager.getInstance().getUsersInfo(listOf(userId), callback)
    }

    fun modifyNickName(nickname: String) {
        setSelfInfo(V2TIMUserFullInfo().apply { setNickname(nickname) })
    }

    fun modifyAvatar(avatar: String) {
        setSelfInfo(V2TIMUserFullInfo().apply { faceUrl = avatar })
    }

    /**
     * All three fields go in one setSelfInfo request. The role is sent as its enum ordinal, so
     * reordering Role changes the stored value.
     */
    fun modifyProfile(nickname: String, avatar: String, role: Role) {
        setSelfInfo(V2TIMUserFullInfo().apply {
            setNickname(nickname)
            faceUrl = avatar
            setRole(role.ordinal)
        })
    }

    private fun setSelfInfo(info: V2TIMUserFullInfo) {
        V2TIMManager.getInstance().setSelfInfo(info, logCallback)
    }
}
