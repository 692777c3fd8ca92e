package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.ExhibitionInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.MarketGroupActivityInfo
import com.gallavio.features.domain.bean.NewbieBenefitsInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.domain.bean.SubmitCartOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo

interface RemoteRepository {

    companion object {
        /**
         * Sort clause that puts the newest records first.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    // Wraps the server API calls for shopping cart, goods lists, exhibitions and benefits.
    class Network : RemoteRepository, GlobalInterface {

        companion object

        /**
         * Builds the activity with id 0 from the first page of group goods, at most 4 rows.
         */
        override fun getGroupActivityInfo() = ensure {
            MarketGroupActivityInfo(
                    0,
                    groups = getGroupGoodsList(1, 4))
        }

        override fun getGoodsCategoryList(): List<GoodsCategoryInfo> = ensure {
            api.getGoodsCategoryList().invoke(emptyList())
        }

        override fun getCategoryGoodsList(id: Int, page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getCategoryGoodsList(query("catoyId" to id, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getSelfSupportGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getSelfSupportGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getNewProductsGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getNewProductsGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        // The vendor filter is only sent when a vendor is given.
        override fun getHotSaleGoodsList(vendorId: Int, page: Int, offset: Int): List<GoodsInfo> = ensure {
            // A vendorId of zero or less means no vendor, so dataFrom is left out and hot sales
            // are not filtered by vendor.
            when {
                vendorId > 0 -> api.getHotSaleGoodsList(query("page" to page, "rows" to offset, "dataFrom" to vendorId)).invoke(emptyList())
                else -> api.getHotSaleGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getFeaturedGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getFeaturedGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getMarketSearchResult(text: String, page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getMarketSearchResult(query("param" to text, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getShoppingCartCount(): Int = ensure {
            api.getShoppingCartCount().invoke(0) { it.count }
        }

        /**
         * The count is read only after the add call has returned, so it includes the goods just
         * added.
         */
        override fun addToShoppingCart(submit: PutCartInfo): Unit = ensure {
            api.addToShoppingCart(submit.toRequestBody()).invoke()
            getShoppingCartCount()
        }

        /**
         * Unlike the other calls here, this one is not wrapped in ensure. The area's country
         * fields are sent under the district keys.
         */
        override fun setCartGoodsCount(skuId: Int, num: Int, area: BaseAreaInfo) {
            val params = body(
                    "skuId" to skuId,
                    "num" to num,
                    "provinceId" to area.provinceId,
                    "provinceName" to area.province,
                    "cityId" to area.cityId,
                    "cityName" to area.city,
                    "districtId" to area.countryId,
                    "districtName" to area.country
            )
            api.setCartGoodsCount(params).invoke()
        }

        /**
         * As with adding, the count is read only after the delete call has returned.
         */
        override fun deleteFromShoppingCart(list: DeleteGoodsList): Unit = ensure {
            api.deleteFromShoppingCart(list.toRequestBody()).invoke()
            getShoppingCartCount()
        }

        /**
         * Sends no area, whereas the overload below passes the province, city and district.
         */
        override fun getShoppingCart(): ShoppingCartInfo = ensure {
            api.getShoppingCart(query()).invoke(ShoppingCartInfo.empty())
        }

        override fun getShoppingCart(area: BaseAreaInfo): ShoppingCartInfo = ensure {
            api.getShoppingCart(query(
                    "provinceId" to area.provinceId,
                    "provinceName" to area.province,
                    "cityId" to area.cityId,
                    "cityName" to area.city,
                    "districtId" to area.countryId,
                    "districtName" to area.country
            )).invoke(ShoppingCartInfo.empty())
        }

        /**
         * No fallback value is passed to invoke here, unlike the list and detail calls, which fall
         * back to an empty result.
         */
        override fun submitCartOrder(submit: SubmitCartOrderInfo): SubmitOrderResultInfo = ensure {
            api.submitCartOrder(submit.toRequestBody()).invoke()
        }

        /**
         * Ids are sent as one comma-joined value, e.g. [3, 7, 12] becomes "3,7,12". Only the
         * goodsId of each returned entry is kept.
         */
        override fun filterNotSupportGoodsList(addressId: Int, goodsIds: List<Int>): List<Int> = ensure {
            api.filterNotSupportGoodsList(query(
                    "addressId" to addressId,
                    "goodsIdArr" to goodsIds.joinToString(",")
            )).invoke(emptyList()) { goods -> goods.map { it.goodsId } }
        }

        /**
         * Same as the address-based overload, but the region is given by its three ids instead of
         * a saved address id.
         */
        override fun filterNotSupportGoodsList(provinceId: Int, cityId: Int, districtId: Int, goodsIds: List<Int>): List<Int> = ensure {
            api.filterNotSupportGoodsList(query(
                    "provinceId" to provinceId,
                    "cityId" to cityId,
                    "districtId" to districtId,
                    "goodsIdArr" to goodsIds.joinToString(",")
            )).invoke(emptyList()) { goods -> goods.map { it.goodsId } }
        }

        override fun getExhibitionDetail(): ExhibitionInfo = ensure {
            api.getExhibitionInfo().invoke(ExhibitionInfo.empty())
        }

        override fun getExhibitionProductionList(type: String, page: Int, offset: Int): List<ProductionInfo> = ensure {
            api.getExhibitionProductionList(query("sortCriteria" to type, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getNewbieBenefitsInfo(): NewbieBenefitsInfo = ensure {
            api.getNewbieBenefitsInfo().invoke(NewbieBenefitsInfo.empty())
        }

        override fun getRaiderVideoList(id: Int, page: Int, offset: Int): List<ProductionInfo> = ensure {
            api.getRaiderVideoList(query("videoTypeId" to id, "page" to page, "rows" to offset)).invoke(emptyList())
        }
    }
}
