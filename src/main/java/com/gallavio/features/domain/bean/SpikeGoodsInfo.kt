/*
 * A Gson-deserialized, parcelable flash-sale item that maps server field names onto the shared
 * goods interface. It derives its sale state, discount amount and status icon from the activity
 * status code and stock.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * 限时秒杀商品
 */
@Parcelize
data class SpikeGoodsInfo(
		/**活动id*/
		@SerializedName("promotionActivityId")
		val activityId: Int = -1,
		override val goodsId: Int = -1,
		/**标题*/
		@SerializedName("goodsName")
		override val title: String = String.empty(),
		/**描述*/
		@SerializedName("goodsDesc")
		val description: String = String.empty(),
		/**封面*/
		@SerializedName("goodsImg")
		override val cover: String = String.empty(),
		override val activitySalePrice: BigDecimal = BigDecimal.ZERO,
		/**市场价格*/
		@SerializedName("marketPrice")
		override val salePrice: BigDecimal = BigDecimal.ZERO,
		/**秒杀总库存*/
		@SerializedName("stockNumber")
		val stockTotal: Int = 0,
		/**秒杀进度*/
		@SerializedName("buyProgress")
		val progress: Float = 0F,
		/**活动状态:1待发布 2发布中 3发布完成*/
		@SerializedName("activityStatus")
		val status: Int = 1,
		/**是否可购买*/
		@SerializedName("hasOnline")
		@JsonAdapter(BooleanTypeAdapter::class)
		@get:JvmName("online") val isOnline: Boolean = true
) : BaseGoodsInfo, PoJoClass {
    /**
     * The Kotlin getter is renamed to online on the JVM so this override of isOnline() gets its
     * own signature.
     */
    override fun isOnline() = isOnline


	/**
	 * The id is goodsId alone, so two activities selling the same goods share an id.
	 */
	override fun id(): Int {
		return goodsId
	}

	/**
	 * Computed from status and kept out of the parcel.
	 */
	@IgnoredOnParcel
	val inProgress: Boolean
		get() = status == 2
	@IgnoredOnParcel
	val isFinished: Boolean
		get() = status == 3

	/**
	 * Market price minus activity price; for example, 99.00 minus 79.00 gives 20.00.
	 */
	val reduceAmount: BigDecimal
		get() = salePrice.subtract(activitySalePrice)

	val statusIcon: Int
		get() {
			return when (status) {
				1 -> R.drawable.ic_spike_status_1
				// A running sale with zero stock shows the same icon as a finished one.
				2 -> when {
					stockTotal > 0 -> R.drawable.ic_spike_status_2
					else -> R.drawable.ic_spike_status_3
				}
				else -> R.drawable.ic_spike_status_3
			}
		}

}
