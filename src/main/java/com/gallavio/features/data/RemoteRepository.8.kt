package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.ContactInfo
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.ExperienceSubmitInfo
import com.gallavio.features.domain.bean.IntegralInfo
import com.gallavio.features.domain.bean.LocationDetailInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.TopicInfo

interface RemoteRepository {
    class Network : RemoteRepository, GlobalInterface {

        companion object

        override fun setFishExperience(fishpondId: Int, experience: ExperienceInfo) {
            // Unit call: the invoke gets no default or converter and its result is discarded, so
            // callers learn nothing back from this method.
            ensure {
                api {
                    setFishExperience(
                        body(
                            "fishCircleId" to fishpondId,
                            "termKey" to experience.key,
                            "termValue" to experience.value
                        )
                    )
                }()
            }
        }

        override fun setFishExperienceList(submit: List<ExperienceSubmitInfo>) {
            ensure {
                api {
                    // The whole list is sent as the request body in one call rather than one
                    // request per entry as in setFishExperience.
                    setFishExperienceList(body(submit))
                }()
            }
        }

        override fun getTopicList(
            name: String,
            page: Int,
            offset: Int
        ): List<TopicInfo> = ensure {
            // offset is sent as rows next to page, so it is the page size, not a start index; the
            // same holds for every paged call in this class.
            api {
                getTopicList(
                    query(
                        "topicName" to name,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), topicListConverter)
        }

        override fun addTopic(name: String, cover: String): TopicDetailInfo =
            ensure {
                api {
                    addTopic(
                        body(
                            "topicName" to name,
                            "topicType" to TopicType.User.ordinal,
                            "topicCoverRes" to cover
                        )
                    )
                }(TopicDetailInfo.empty())
            }

        override fun getTopicByName(name: String): TopicDetailInfo =
            ensure {
                api {
                    getTopicByName(query("topicName" to name))
                }(TopicDetailInfo.empty())
            }

        override fun checkTopic(name: String): Boolean =
            ensure {
                api {
                    // Same endpoint as getTopicByName; checkTopicConverter reduces the returned
                    // TopicDetailInfo to the Boolean this method answers, and
                    // TopicDetailInfo.empty() is the value handed in for that response type.
                    getTopicByName(query("topicName" to name))
                }(TopicDetailInfo.empty(), checkTopicConverter)
            }

        override fun getTopicDetail(id: Int): TopicDetailInfo =
            ensure {
                api {
                    getTopicDetail(query("id" to id))
                }(TopicDetailInfo.empty())
            }

        /**
         * Ranks by "heat"; getNewestTopicProductions uses "newTime" with the same query otherwise.
         */
        override fun getHotTopicProductions(
            id: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = getTopicProductions(id, "heat", page, offset)

        override fun getNewestTopicProductions(
            id: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = getTopicProductions(id, "newTime", page, offset)

        /**
         * Shared by the hot and newest variants, which differ only in operationType ("heat" or
         * "newTime"). The ensure block's userInfo is passed to the converter, as in
         * getQuestionList, so converting these lists depends on the current user.
         */
        private fun getTopicProductions(
            id: Int,
            operation: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { userInfo ->
            api {
                getTopicProductions(
                    query(
                        "topicId" to id,
                        "operationType" to operation,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), topicProductionsConverter(userInfo))
        }

        override fun getQuestionList(
            fishpondId: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { userInfo ->
            // -2 selects all fishponds, -1 only the joined ones
            val paramType = when (fishpondId) {
                -2 -> FishpondType.All
                -1 -> FishpondType.Joined
                else -> FishpondType.Any
            }
            // fishCircleId is sent unchanged, including the -2 and -1 markers, next to paramType;
            // paramType is the enum ordinal, so reordering FishpondType changes the number the
            // server receives.
            api {
                getQuestionList(
                    query(
                        "fishCircleId" to fishpondId,
                        "paramType" to paramType.ordinal,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), questionListConverter(userInfo))
        }

        override fun getAtUserList(text: String, page: Int, offset: Int): List<AtUserInfo> =
            ensure {
                api {
                    getAtUserList(
                        query(
                            "userName" to text,
                            "page" to page,
                            "rows" to offset
                        )
                    )
                }(listOf())
            }

        override fun getLocationBrowseCount(address: String, location: String): Int =
            ensure {
                api {
                    // 0 is the value passed to the invoke for this Int result; callers cannot tell
                    // it apart from a real count of zero.
                    getLocationBrowseCount(
                        query(
                            "address" to address,
                            "locationPoint" to location
                        )
                    )
                }(0)
            }

        override fun getLocationInfo(address: String, location: String): LocationDetailInfo =
            ensure {
                api {
                    getLocationInfo(
                        query(
                            "address" to address,
                            "locationPoint" to location
                        )
                    )
                }(LocationDetailInfo.empty())
            }

        /**
         * Location counterpart of the topic variants: "heat" here, "newTime" in the newest variant
         * below.
         */
        override fun getHotLocationProductions(
            address: String,
            location: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> =
            getLocationProductions(address, location, "heat", page, offset)

        override fun getNewestLocationProductions(
            address: String,
            location: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> =
            getLocationProductions(address, location, "newTime", page, offset)

        override fun addContact(id: Int, isGroup: Boolean) {
            ensure {
                api {
                    addContact(
                        body(
                            if (isGroup) "groupChatId" to id else "recUserId" to id
                        )
                    )
                }()
            }
        }

        override fun deleteContact(userId: Int) {
            ensure {
                // Sent as query parameter id even though the argument is named userId.
                api { deleteContact(query("id" to userId)) }()
            }
        }

        override fun getRecentContacts(): List<ContactInfo> = ensure {
            api { getRecentContacts() }(listOf())
        }

        override fun searchContacts(text: String, page: Int, offset: Int): List<ContactInfo> =
            ensure {
                api {
                    searchContacts(
                        query(
                            "recUserName" to text,
                            "page" to page,
                            "rows" to offset
                        )
                    )
                }(listOf())
            }

        override fun initTaskCenter() {
            ensure {
                api { initTaskCenter() }()
            }
        }

        override fun getTaskList(): TaskCenterInfo = ensure {
            api { getTaskList() }(TaskCenterInfo.empty())
        }

        override fun claimTask(taskId: Int) {
            ensure {
                // claimTask and claimCredits send the same body shape, id set to taskId, and
                // differ only in the endpoint.
                api { claimTask(body("id" to taskId)) }()
            }
        }

        override fun claimCredits(taskId: Int) {
            ensure {
                api { claimCredits(body("id" to taskId)) }()
            }
        }

        override fun getCompleteTaskCount(): Int = ensure {
            api { getCompleteTaskCount() }(0)
        }

        override fun getAllIntegral(page: Int, offset: Int): List<IntegralInfo> = ensure {
            api {
                getAllIntegral(
                    query(
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf())
        }

        override fun getIncomeIntegral(page: Int, offset: Int): List<IntegralInfo> = ensure {
            api {
                // Same endpoint as getAllIntegral; the only difference is the extra integralType 1
                // filter, so both lists share page and rows semantics.
                getAllIntegral(
                    query(
                        "page" to page,
                        "rows" to offset,
                        "integralType" to 1
                    )
                )
            }(listOf())
        }
    }

    companion object {
        const val TIME_ORDER_BY = "create_time desc"
    }

    fun setFishExperience(fishpondId: Int, experience: ExperienceInfo)

    fun setFishExperienceList(submit: List<ExperienceSubmitInfo>)

    fun getTopicList(name: String, page: Int, offset: Int): List<TopicInfo>

    fun addTopic(name: String, cover: String): TopicDetailInfo

    fun getTopicByName(name: String): TopicDetailInfo

    fun checkTopic(name: String): Boolean

    fun getTopicDetail(id: Int): TopicDetailInfo

    fun getHotTopicProductions(id: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getNewestTopicProductions(id: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getQuestionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getAtUserList(text: String, page: Int, offset: Int): List<AtUserInfo>

    fun getLocationBrowseCount(address: String, location: String): Int

    fun getLocationInfo(address: String, location: String): LocationDetailInfo

    fun getHotLocationProductions(
        address: String,
        location: String,
        page: Int,
        offset: Int
    ): List<ProductionInfo>

    fun getNewestLocationProductions(
        address: String,
        location: String,
        page: Int,
        offset: Int
    ): List<ProductionInfo>

    fun addContact(id: Int, isGroup: Boolean)

    fun deleteContact(userId: Int)

    fun getRecentContacts(): List<ContactInfo>

    fun searchContacts(text: String, page: Int, offset: Int): List<ContactInfo>

    fun initTaskCenter()

    fun getTaskList(): TaskCenterInfo

    fun claimTask(taskId: Int)

    fun claimCredits(taskId: Int)

    fun getCompleteTaskCount(): Int

    fun getAllIntegral(page: Int, offset: Int): List<IntegralInfo>

    fun getIncomeIntegral(page: Int, offset: Int): List<IntegralInfo>

}
