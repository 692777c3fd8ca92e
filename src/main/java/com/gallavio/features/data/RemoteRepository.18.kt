package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.GlobalConfigInfo
import com.gallavio.features.domain.bean.ReservationInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import com.gallavio.features.domain.bean.SubmitAskTicketInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitReservationOrderInfo
import com.gallavio.features.domain.bean.SwitchListInfo
import com.gallavio.features.domain.bean.UpdateRequestInfo

interface RemoteRepository {

    companion object {
        /**
         * Sort clause that puts the newest create_time first.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * Members not declared here, such as api, ensure and getShoppingCartCount, are served by
     * global through interface delegation.
     */
    class Network(
        private val global: GlobalInterface,
        private val globalConfigsDelegate: Lazy<ObservableData<GlobalConfigInfo>>,
        private val loginCallbackDelegate: Lazy<NetworkLoginCallback>
    ) : RemoteRepository, GlobalInterface by global {

        /**
         * Write calls pass nothing to invoke and discard the reply. Reads pass an empty value of
         * their return type.
         */
        override fun submitAskTicket(submit: SubmitAskTicketInfo) {
            ensure {
                api.submitAskTicket(submit.toRequestBody())()
            }
        }

        override fun getProductionFishpondList(userId: Int): List<FishpondInfo> {
            return ensure {
                api.getProductionFishpondList(query(
                    "userId" to userId
                ))(emptyList())
            }
        }

        /**
         * The activity id goes out under the key "id".
         */
        override fun getReservationPanicBuying(activityId: Int): ReservationInfo {
            return ensure {
                api.getReservationPanicBuying(
                    query(
                        "id" to activityId
                    )
                )(ReservationInfo.empty())
            }
        }

        /**
         * The cycle id is sent in the request body, as writes here do, while reads send their keys
         * as query parameters.
         */
        override fun submitReservation(cycleId: Int) {
            ensure {
                api.submitReservation(
                    body(
                        "cycleId" to cycleId
                    )
                )()
            }
        }

        override fun submitReservationOrder(submit: SubmitReservationOrderInfo): SubmitOrderResultInfo {
            return ensure {
                api.submitReservationOrder(submit.toRequestBody())(SubmitOrderResultInfo.empty())
            }
        }

        override fun requestUpdate(authorId: Int) {
            ensure {
                api.requestUpdate(
                    body(
                        "authorId" to authorId
                    )
                )()
            }
        }

        /**
         * The offset argument is sent as "rows", the page size, not as a skip count. For example,
         * page = 2 and offset = 20 sends page=2&rows=20.
         */
        override fun getUpdateRequestList(page: Int, offset: Int): List<UpdateRequestInfo> {
            return ensure {
                api.getUpdateRequestList(
                    query(
                        "page" to page,
                        "rows" to offset
                    )
                )(emptyList())
            }
        }

        override fun getSwitchList(): SwitchListInfo {
            return ensure {
                // Parses the reply with SwitchListConverter rather than the default path used by
                // the other calls.
                api.getSwitchList()(SwitchListInfo.empty(), SwitchListConverter)
            }
        }

        /**
         * Always asks for the first page of 5 rows, so callers cannot page past it.
         */
        override fun getHighQualityAnswers(): List<SimpleAnswerInfo> {
            return ensure {
                api.getHighQualityAnswers(
                    query(
                        "page" to 1,
                        "rows" to 5
                    )
                )(emptyList())
            }
        }

        /**
         * The pond id goes out under the key "fishId".
         */
        override fun getChooseGoodsList(fishpondId: Int): List<FishpondGoodsCategoryInfo> {
            return ensure {
                api.getChooseGoodsList(query(
                    "fishId" to fishpondId
                ))(emptyList())
            }
        }

        /**
         * After the add, the cart count is fetched again inside the same ensure block. It runs
         * only once the push call has returned, so the count it reads includes the new items.
         */
        override fun pushToShoppingCart(submit: BatchPutCartInfo) {
            ensure {
                api.pushToShoppingCart(submit.toRequestBody())()

                getShoppingCartCount()
            }
        }

        /**
         * Both are resolved only on first read, so building Network does not force the config data
         * or the login callback into existence.
         */
        private val globalConfigs by globalConfigsDelegate
        private val loginCallback by loginCallbackDelegate

        /**
         * Fixed text held in code, not taken from globalConfigs. Items are separated by <br/> plus
         * a newline.
         */
        override val cashOutStatement: String
            get() = "1.\u73b0\u91d1\u5956\u52b1\u662f\u7528\u6237\u5728\u53c2\u4e0e\u6e14\u4e50\u6c47app\u521b\u4f5c\u5956\u52b1\u4ee5\u53ca\u6d3b\u52a8\u5956\u52b1\u7b49\u65b9\u5f0f\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\uff0c\u7528\u6237\u53ef\u4ee5\u5728\u6536\u76ca\u8bb0\u5f55\u67e5\u770b\u5177\u4f53\u6536\u76ca\u8be6\u60c5\uff1b<br/>\n2.\u6bcf\u4e2a\u7528\u6237\u4ec5\u9650\u4f7f\u75281\u4e2a\u8d26\u53f7\u53c2\u4e0e\u63d0\u73b0\uff08\u540c\u4e00\u6e14\u4e50\u6c47app\u6ce8\u518c\u8d26\u53f7\u3001\u624b\u673a\u53f7\u3001\u8eab\u4efd\u8bc1\u53f7\u3001\u94f6\u884c\u5361\u3001\u8bbe\u5907\u53f7\u3001\u63d0\u73b0\u652f\u4ed8\u5b9d\u8d26\u53f7\u7b49\u80fd\u5408\u7406\u8bc6\u522b\u4e3a\u540c\u4e00\u7528\u6237\uff0c\u5747\u89c6\u4e3a\u540c\u4e00\u8d26\u53f7\uff09,\u6bcf\u4e2a\u8d26\u53f7\u6bcf\u5929\u53ea\u80fd\u63d0\u4ea4\u4e00\u6b21\u63d0\u73b0\u7533\u8bf7\uff1b<br/>\n3.\u7528\u6237\u79ef\u7d2f\u7684\u73b0\u91d1\u5956\u52b1\u8fbe\u5230\u63d0\u73b0\u95e8\u69db\u540e\uff0c\u63d0\u51fa\u63d0\u73b0\u7533\u8bf7\uff0c\u5e73\u53f0\u65b9\u4f1a\u5728\u4e00\u4e2a\u5de5\u4f5c\u65e5\u5185\u8fdb\u884c\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\uff0c\u73b0\u91d1\u4f1a\u6253\u5165\u4f60\u63d0\u4f9b\u7684\u8d26\u6237\u4e0a\uff1b<br/>\n4.\u5982\u5ba1\u6838\u4e2d\u53d1\u73b0\u7528\u6237\u5b58\u5728\u8fdd\u89c4\u884c\u4e3a\uff08\u5305\u62ec\u5e76\u4e0d\u9650\u4e8e\u4f5c\u54c1\u6284\u88ad\uff0c\u6076\u610f\u5237\u91cf\uff0c\u6d3b\u52a8\u4e2d\u4ee5\u975e\u6cd5\u4e0d\u6b63\u5f53\u53ca\u821e\u5f0a\u7b49\u624b\u6bb5\u83b7\u5f97\u5956\u52b1\u7b49\uff09\uff0c\u6e14\u4e50\u6c47\u5c06\u53d6\u6d88\u7528\u6237\u7684\u63d0\u73b0\u7533\u8bf7\uff0c\u5e76\u6709\u6743\u6536\u56de\u5956\u52b1\u7b49\uff0c\u540c\u65f6\u4f9d\u7167\u76f8\u5173\u89c4\u5219\u8fdb\u884c\u5904\u7406\uff1b<br/>\n5.\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u6e14\u4e50\u6c47\u5c0f\u52a9\u624b\u3002"

        /**
         * Items here are separated by a plain newline only, unlike the two statements, so display
         * code must handle both forms.
         */
        override val groupRaiders: String
            get() = "1.\u53d1\u8d77\u62fc\u56e2\u6210\u4e3a\u56e2\u957f\u6216\u76f4\u63a5\u53c2\u4e0e\u522b\u4eba\u7684\u56e2\n2.\u56e2\u6709\u6548\u671f\u5185\uff0c\u9080\u8bf7\u597d\u53cb\u53c2\u56e2\u5373\u53ef\u6210\u56e2\n3.\u6709\u6548\u671f\u5185\u672a\u51d1\u9f50\u6210\u56e2\u4eba\u6570\uff0c\u81ea\u52a8\u53d6\u6d88\u8ba2\u5355\u5e76\u9000\u56de\u6b3e\u9879"

        override val incomeStatement: String
            get() = "1.\u7528\u6237\u6536\u76ca\u5206\u4e3a\u56db\u90e8\u5206\uff1a\u4f18\u8d28\u5185\u5bb9\u5956\u52b1\uff0c\u4f18\u8d28\u95ee\u7b54\u5956\u52b1\uff0c\u4f18\u8d28\u699c\u5956\u52b1\u53ca\u9080\u8bf7\u5956\u52b1\uff1b<br/>\n2.\u4f18\u8d28\u4f5c\u54c1\u5956\u52b1\uff1a\u8fbe\u4eba\u7528\u6237\u7684\u4f5c\u54c1\u5728\u8fc7\u5ba1\u540e\u53ef\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\u3002\u5956\u52b1\u91d1\u989d\u4e0e\u5185\u5bb9\u8d28\u91cf\uff0c\u4ee5\u53ca\u64ad\u653e\u91cf\uff08\u6d4f\u89c8\u91cf\uff09\u3001\u83b7\u8d5e\u91cf\u3001\u5206\u4eab\u91cf\u7b49\u6570\u636e\u6709\u5173\u3002\u5982\u679c\u4f5c\u54c1\u8d28\u91cf\u4e0d\u7a81\u51fa\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6536\u76ca\u4e3a0\u7684\u60c5\u51b5\uff1b<br/>\n3.\u4f18\u8d28\u95ee\u7b54\u5956\u52b1\uff1a\u8fbe\u4eba\u7528\u6237\u5bf9\u63d0\u95ee\u7684\u56de\u7b54\u88ab\u8bc4\u4e3a\u4f18\u8d28\u56de\u7b54\u540e\u5c06\u4f1a\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\uff1b<br/>\n4.\u4f18\u8d28\u699c\u5956\u52b1\uff1a\u6839\u636e\u8fbe\u4eba\u7528\u6237\u5728\u9c7c\u5708\u7684\u6d3b\u8dc3\u5ea6\u53ca\u4f18\u8d28\u5185\u5bb9\u4ea7\u51fa\u60c5\u51b5\u8fdb\u884c\u5956\u52b1\uff1b<br/>\n5.\u9080\u8bf7\u5956\u52b1\uff1a\u5728\u6d3b\u52a8\u671f\u95f4\u5728\u63a8\u8350\u6709\u793c\u9875\u9762\u901a\u8fc7\u9080\u8bf7\u597d\u53cb\u6ce8\u518c\u4e0b\u8f7d\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\uff1b<br/>\n6.\u8fbe\u4eba\u7528\u6237\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\u6bcf\u65e5\u8ba1\u7b97\u6536\u76ca\uff0c\u6700\u7ec8\u6536\u76ca\u4ee5\u5230\u8d26\u91d1\u989d\u4e3a\u51c6\u3002\u6570\u636e\u66f4\u65b0\u65f6\u95f4\uff1a\u6bcf\u592902:00\uff0c\u6700\u665a12:00\u524d\u5b8c\u6210\uff1b"

        companion object

    }

}
