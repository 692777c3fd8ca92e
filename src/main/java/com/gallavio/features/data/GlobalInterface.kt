/*
 * Keeps the signed-in session in memory and mirrors the token, the selected address id and the
 * selected area to GlobalPrefs so they survive a restart. Impl holds the user, push settings,
 * profile and fishpond id in volatile fields. The address id and the area fall back to prefs while
 * their in-memory copy is still the -1 or empty sentinel. ensureNetwork and ensure run their
 * callback only when NetworkHandler reports a connection, and throw Failure.NetworkConnection
 * otherwise. clearUserInfo ends only the session, while clear also wipes every pref and the cache.
 */
package com.gallavio.features.data

import android.util.Log
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.Cache
import com.gallavio.core.platform.NetworkHandler
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderAreaInfo
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.utils.CrashRecorder
import com.gallavio.features.utils.UnreadCount
import javax.inject.Inject
import retrofit2.Retrofit

interface GlobalInterface {

    fun <T> ensureNetwork(callback: () -> T): T
    /**
     * The current user is handed to the callback after checking connectivity only; an empty
     * UserInfo with no token still passes.
     */
    fun <T> ensure(callback: (UserInfo) -> T): T

    fun updateToken(user: UserInfo)
    fun clearUserInfo()
    fun clear()

    fun selectAddress(address: OrderAddressInfo)
    fun selectArea(area: OrderAreaInfo)
    val selectArea: OrderAreaInfo
    val addressId: Int

    var fishpondId: Int

    var user: UserInfo
    var push: PushSettingsInfo
    var profile: UserProfileInfo

    fun updateUser(user: UserInfo): UserInfo

    val api: ServerApi

    class Impl @Inject constructor(
            private val cache: Cache,
            val prefs: GlobalPrefs,
            private val retrofit: Retrofit,
            private val networkHandler: NetworkHandler
    ) : GlobalInterface {

        companion object {
            const val KEY_TOKEN = "token"
            const val KEY_SELECT_ADDRESS_ID = "select_address_id"
            const val KEY_SELECT_AREA_INFO = "select_area_info"
        }

        @Volatile
        override var user: UserInfo = UserInfo()
        @Volatile
        override var fishpondId: Int = -1
        @Volatile
        override var push: PushSettingsInfo = PushSettingsInfo.empty()
        @Volatile
        override var profile: UserProfileInfo = UserProfileInfo()

        @Volatile
        private var savedAddressId: Int = -1
        @Volatile
        private var savedAreaInfo: OrderAreaInfo = OrderAreaInfo.empty()

        /**
         * Retrofit.create runs once, on first access, and the same proxy is reused afterwards.
         */
        override val api: ServerApi by lazy { retrofit.create(ServerApi::class.java) }
        /**
         * While the field is still -1, every call reads prefs again, because the prefs value is
         * never copied into savedAddressId. Right after a restart the id comes from prefs, and
         * after selectAddress(id 5) it is 5 from memory.
         */
        override val addressId get() = if (savedAddressId == -1) prefs.getInt(KEY_SELECT_ADDRESS_ID, -1) else savedAddressId
        /**
         * The area is decoded from JSON through read on every access until selectArea fills
         * savedAreaInfo.
         */
        override val selectArea get() = if (savedAreaInfo.isEmpty()) read(KEY_SELECT_AREA_INFO, OrderAreaInfo.empty()) else savedAreaInfo

        override fun <T> ensureNetwork(callback: () -> T): T = if (networkHandler.isConnected) callback() else throw Failure.NetworkConnection

        override fun <T> ensure(callback: (UserInfo) -> T): T = if (networkHandler.isConnected) callback(user) else throw Failure.NetworkConnection

        override fun updateToken(user: UserInfo) {
            // A user with an empty token changes nothing, so the stored token and the posted value
            // are kept.
            if (user.token.isNotEmpty()) {
                TokenRepository.token.postValue(user.token)
                prefs.write(KEY_TOKEN, user.token)
            }
        }

        /**
         * Memory is updated before prefs, so addressId returns the new id at once.
         */
        override fun selectAddress(address: OrderAddressInfo) {
            savedAddressId = address.id
            prefs.write(KEY_SELECT_ADDRESS_ID, address.id)
        }

        override fun selectArea(area: OrderAreaInfo) {
            savedAreaInfo = area
            prefs.write(KEY_SELECT_AREA_INFO, area)
        }

        /**
         * Ends the session only: just the token, address and area keys leave prefs, and the cache is
         * kept.
         */
        @Synchronized
        override fun clearUserInfo() {
            fishpondId = -1
            savedAddressId = -1
            savedAreaInfo = OrderAreaInfo.empty()
            push = PushSettingsInfo.empty()
            profile = UserProfileInfo()

            // CrashRecorder gets the fresh empty user, which detaches the crash reports from the
            // old account.
            user = UserInfo()
            CrashRecorder.postUser(user)

            prefs.remove(KEY_TOKEN)
            prefs.remove(KEY_SELECT_ADDRESS_ID)
            prefs.remove(KEY_SELECT_AREA_INFO)

            TokenRepository.token.postValue(String.empty())
            UnreadCount.clear()
        }

        @Synchronized
        override fun clear() {
            fishpondId = -1
            savedAddressId = -1
            savedAreaInfo = OrderAreaInfo.empty()
            push = PushSettingsInfo.empty()
            profile = UserProfileInfo()

            user = UserInfo()
            TokenRepository.token.postValue(String.empty())
            // Removes every key in this prefs file and empties the cache, unlike clearUserInfo.
            prefs.clear()
            cache.clear()
            UnreadCount.clear()
            CrashRecorder.postUser(user)
        }

        override fun updateUser(user: UserInfo): UserInfo {
            // The fields are copied into the existing user object, so the returned value is the
            // same instance other holders already see; the argument itself is not kept.
            this.user.from(user)
            CrashRecorder.postUser(this.user)
            return this.user
        }

        /* Primitives and strings come straight from prefs, anything else is stored as JSON */
        inline fun <reified T : Any> read(key: String, defaultValue: T): T = when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue) as T
            is Int -> prefs.getInt(key, defaultValue) as T
            is Long -> prefs.getLong(key, defaultValue) as T
            is Float -> prefs.getFloat(key, defaultValue) as T
            is String -> prefs.getString(key, defaultValue) as T
            else -> prefs.getString(key, null)?.let {
                // return@let hands the decoded value out of the let as read's answer.
                try {
                    // This works only because T is reified, which lets Gson get the runtime class
                    // of a generic type.
                    return@let Json.gson.fromJson(it, T::class.java)
                } catch (e: Exception) {
                    Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                }
                // This is reached only when decoding threw; a stored value that fails to parse
                // yields the default.
                return@let defaultValue
            } ?: defaultValue
        }
    }
}
