/*
 * Pairs a name read from the JSON key fishCircleName with the user list from answerUserList, both
 * defaulting to empty when Gson finds no value; empty() returns one shared all-defaults instance.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class InviteListInfo(@SerializedName("fishCircleName")
                                               val fishpondName: String = String.empty(),
                                               @SerializedName("answerUserList")
                                               val users: List<InviteUserInfo> = emptyList()): PoJoClass {

    companion object {
        private val EMPTY: InviteListInfo = InviteListInfo()
        fun empty(): InviteListInfo {
            return EMPTY
        }
    }
}
