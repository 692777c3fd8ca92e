/*
 * Carries one lottery goods entry. Its fields map JSON keys such as goodsName, threshold and
 * upperLimit onto the BaseGoodsInfo contract, with defaults for missing fields. The hasOnline flag
 * is read through BooleanTypeAdapter. A shared default instance serves as the empty placeholder.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class LotteryGoodsInfo(
    val id: Int = -1,
    override val goodsId: Int = -1,
    @SerializedName("lotteryDrawRecordId")
    val recordId: Int = -1,
    @SerializedName("goodsName")
    override val title: String = String.empty(),
    @SerializedName("goodsImg")
    override val cover: String = String.empty(),
    @SerializedName("activitySalePrice")
    override val activitySalePrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("marketPrice")
    override val salePrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("threshold")
    val credit: Int = 0,
    @SerializedName("upperLimit")
    val maxBetCount: Int = 1,
    val partakeIntegral: Int = 0,
    val totalIntegral: Int = 0,
    @SerializedName("percentage")
    val progress: Float = 0f,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasOnline")
    @get:JvmName("online") val isOnline: Boolean = true
) : BaseGoodsInfo, PoJoClass {
    /**
     * The getter's JvmName renames it to online, so this isOnline() override does not clash with
     * the generated getter on the JVM.
     */
    override fun isOnline() = isOnline


    companion object {
        private val EMPTY = LotteryGoodsInfo()

        fun empty(): LotteryGoodsInfo = EMPTY
    }

    /**
     * Returns the entry id, not goodsId, which has its own field and a separate default.
     */
    override fun id(): Int = id

    // A negative goods id marks the empty placeholder
    override fun isEmpty() = goodsId < 0

}
