/*
 * Result of a bank card check, with Gson mapping the JSON key bank onto bankName. empty() returns
 * one shared default instance in which all fields are empty.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class CheckBankCardResult(
    @SerializedName("bankCard") val bankCard: String = String.empty(), // 银行卡号
    @SerializedName("bank") val bankName: String = String.empty(), // 银行名称
    val cardType: String = String.empty() // 银行卡类型
) : PoJoClass{
    /**
     * Only bankName decides the result, so a card number without a bank name still counts as
     * empty.
     */
    fun isNotEmpty(): Boolean {
        return bankName.isNotEmpty()
    }

    companion object{
        private val EMPTY = CheckBankCardResult()

        fun empty() = EMPTY
    }
}
