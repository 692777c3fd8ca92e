package com.gallavio.features.utils

import android.net.Uri
import com.gallavio.core.extension.empty
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.data.GoodsType

object URLConverter {

    private const val BASE_URI = "api://roc-tech"

    fun convert(url: String): Uri? = convert(
        Uri.parse(url).run {
            // A parameter given with no value becomes the empty string. For a repeated name,
            // getQueryParameter supplies the first value.
            queryParameterNames.associateBy({ it }, { getQueryParameter(it) ?: String.empty() })
        },
    )

    fun convert(params: Map<String, String>): Uri? {
        // Missing parameters are not checked: string templates put the text "null" into the path,
        // so sampleDetail without an id gives .../production/null. For goodsDetail, a goodsType
        // that is missing or not an integer becomes GoodsType.valueOf(0).
        return when (params["pageType"]) {
            "fishMarket" -> Uri.parse("$BASE_URI/market/detail")

            "fishMarketPromtion" -> Uri.parse("$BASE_URI/market/spike_goods_list")

            "bargain" -> Uri.parse("$BASE_URI/haggle/goods_list")

            "sampleDetail" -> Uri.parse("$BASE_URI/production/${params["id"]}")

            "goodsDetail" -> Uri.parse(
                "$BASE_URI/market/goods_detail/" + "${params["id"]}" + "/${
                    GoodsType.valueOf(
                        params["goodsType"]?.toIntOrNull() ?: 0
                    )
                }",
            )

            "topicAndLocation" ->
                if (params["topicId"] != null) {
                    // A topicId takes precedence. Otherwise locationPoint, address and city become
                    // three path segments, as in /location/P/A/C.
                    Uri.parse("$BASE_URI/topic/${params["topicId"]}")
                } else {
                    // Uri.parse does no encoding, so a "/" inside address or city adds extra path
                    // segments.
                    Uri.parse(
                        "$BASE_URI/location/" + "${params["locationPoint"]}/" + "${params["address"]}/" + "${params["city"]}",
                    )
                }

            "baikeVersion" -> Uri.parse(
                "$BASE_URI/fishpond/wiki/audit/version_list/" + "${params["baikeId"]}",
            )

            "baikeAudit" -> Uri.parse("$BASE_URI/fishpond/wiki/audit/record_list")

            "groupBuy" -> Uri.parse("$BASE_URI/market/goods_list/${GoodsListType.GROUP.name}")

            "fishBaike" -> Uri.parse("$BASE_URI/fishpond/wiki/${params["id"]}")

            "fishGoods" -> Uri.parse("$BASE_URI/main/1/4")

            "fishBaikeDetail" -> Uri.parse("$BASE_URI/fishpond/wiki/subject/${params["id"]}")

            "invitation" -> Uri.parse("$BASE_URI/invitation/" + "${params["uniqueCode"]}")

            "questionnaire" -> Uri.parse(
                "$BASE_URI/ask_ticket/" + "${params["questionnaireId"]}/" + "${params["sourceId"]}/" + "${params["sourceType"]}",
            )

            "testDetail" -> Uri.parse("$BASE_URI/evaluation/${params["id"]}")

            "answerDetail" -> params["answerId"].let {
                // Without an answerId the route opens the question with the given id; with one, it
                // opens that answer under the question id.
                if (it == null) {
                    Uri.parse("$BASE_URI/question/${params["id"]}")
                } else {
                    Uri.parse("$BASE_URI/answer/" + "${params["id"]}/" + "${params["answerId"]}")
                }
            }

            "fishTankActive" -> Uri.parse("$BASE_URI/fishpond/activity/${params["id"]}")

            "newUserWelfare" -> Uri.parse("$BASE_URI/newbie/benefits")

            "weeklyPicks" -> Uri.parse("$BASE_URI/chosen_weekly")

            "afterSales" -> Uri.parse(
                "$BASE_URI/after_sale/detail/" + "${params["aftersalesApplyId"]}",
            )

            "aquariumExhibition" -> Uri.parse("$BASE_URI/exhibition/detail")

            "reservationActivity" -> Uri.parse("$BASE_URI/market/reservation/${params["id"]}")

            "lotteryDraw" -> Uri.parse("$BASE_URI/lottery/detail")

            else -> null
        }
    }

}
