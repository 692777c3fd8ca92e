package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * One entry of the answer reward ranking: the rewarded answer, its question and the amount.
 */
@Parcelize
data class AnswerRewardInfo(
    val id: Int = -1,
    val questionId: Int = -1,
    val answerId: Int = -1,
    @SerializedName("rocMyAnswer") val answer: AnswerInfo = AnswerInfo.empty(),
    @SerializedName("questionsTitle") val title: String = String.empty(),
    @SerializedName("fishCircleName") val fishpondName: String = String.empty(),
    @SerializedName("awardAmount") val reward: BigDecimal = BigDecimal.ZERO
) : ItemInfo, PoJoClass {

    override fun id(): Int = id
}
