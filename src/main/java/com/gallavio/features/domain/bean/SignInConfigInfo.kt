/*
 * Parcelable sign-in integral settings whose defaults (id -1, zero integrals, empty rule) form one
 * shared EMPTY instance returned by empty(); id() exposes the id field.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignInConfigInfo(

    val id: Int = -1,

    val signInIntegral: Int = 0,

    val continuousIntegral: Int = 0,

    val supplementIntegral: Int = 0,

    val shareIntegral: Int = 0,

    val signInRule: String = String.empty()

) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    companion object {
        private val EMPTY = SignInConfigInfo()

        fun empty(): SignInConfigInfo = EMPTY
    }
}
