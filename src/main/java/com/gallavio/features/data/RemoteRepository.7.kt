package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.getFormatDate
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.FeedbackTypeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UploadFeedbackInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import java.util.Date

interface RemoteRepository {

    class Network : RemoteRepository, GlobalInterface {

        override fun updateActiveScore(id: Int, fishpondId: Int, type: ActiveType, fromType: Int): Int {
            return ensure {
                // fromType is sent only when positive; for zero or negative values the key is left
                // out of the body entirely, not sent as zero.
                invoke(if (fromType > 0) {
                    getApi().updateActiveScore(
                            body("fromId" to id, "fishCircleId" to fishpondId, "activityType" to type.name, "fromType" to fromType)
                    )
                } else {
                    getApi().updateActiveScore(
                            body("fromId" to id, "fishCircleId" to fishpondId, "activityType" to type.name)
                    )
                }, 0)
            }
        }

        /**
         * This returns the locally held profile without a request or an ensure wrapper.
         */
        override fun getCurrentUserProfile(): UserProfileInfo {
            return getProfile()
        }

        override fun getUserProfile(userId: Int): UserProfileInfo {
            return ensure {
                invoke(getApi().getUserProfile(query("userId" to userId)))
            }
        }

        override fun getLikeProductionList(userId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure {
                // A negative userId means the id of the object ensure passes in; zero and positive
                // ids are sent as given. The offset argument is sent under the key "rows".
                invoke(getApi().getLikeProductionList(
                        query("userId" to if (userId < 0) it.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), { list -> list })
            }
        }

        override fun getUserProductionList(userId: Int, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                val map = if (fishpondId > 0) {
                    query("userId" to if (userId < 0) user.id else userId, "fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                } else {
                    query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)
                }
                invoke(getApi().getUserProductionList(map),
                        emptyList(), { list -> list })
            }
        }

        override fun getUserQuestionList(userId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                invoke(getApi().getUserQuestionList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), { list -> list })
            }
        }

        override fun getUserAnswerList(userId: Int, page: Int, offset: Int): List<AnswerInfo> {
            return ensure { user ->
                invoke(getApi().getUserAnswerList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), { list -> list })
            }
        }

        override fun getUserAttentionList(userId: Int, page: Int, offset: Int): List<UserProfileInfo> {
            return ensure { user ->
                invoke(getApi().getUserAttentionList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), { list -> list })
            }
        }

        override fun getUserFansList(userId: Int, page: Int, offset: Int): List<UserProfileInfo> {
            return ensure { user ->
                invoke(getApi().getUserFansList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), { list -> list })
            }
        }

        override fun saveNickname(nickname: String): UserProfileInfo {
            return ensure {
                // Local profile and user are written only after this call returns, so an exception
                // here leaves both unchanged. Both copies must be kept in step.
                invoke(getApi().updateUserProfile(body("nickName" to nickname)))
                getProfile().nickname = nickname
                getUser().nickname = nickname
                getProfile()
            }
        }

        override fun saveAccountId(accountId: String): UserProfileInfo {
            return ensure {
                invoke(getApi().updateUserProfile(
                        body("userNumber" to accountId)))
                getProfile().accountId = accountId
                getUser().accountId = accountId
                getProfile()
            }
        }

        override fun saveSelfDescribe(selfDescribe: String): UserProfileInfo {
            return ensure {
                invoke(getApi().updateUserProfile(
                        body("selfDescribe" to selfDescribe)))
                getProfile().selfDescribe = selfDescribe
                getUser().selfDescribe = selfDescribe
                getProfile()
            }
        }

        override fun saveGender(gender: Gender) {
            ensure {
                // Gender is sent as its value field, whereas the enums in updateActiveScore and
                // recordShare are sent by name.
                val value = gender.value
                invoke(getApi().updateUserProfile(
                        body("gender" to value)))
                getProfile().gender = value
                getUser().gender = value
            }
        }

        override fun saveBirthday(birthday: Date) {
            ensure {
                invoke(getApi().updateUserProfile(
                        body("birthday" to getFormatDate(birthday))))
                getProfile().birthday = birthday
                getUser().birthday = birthday
            }
        }

        override fun saveLocation(province: String, city: String) {
            ensure {
                invoke(getApi().updateUserProfile(
                        body("province" to province, "city" to city)))
                getProfile().province = province
                getUser().province = province
                getProfile().city = city
                getUser().city = city
            }
        }

        override fun saveAvatar(url: String) {
            ensure {
                invoke(getApi().updateUserProfile(body("headPhoto" to url)))
                // The server receives the url exactly as passed, but both local copies store
                // url.toRealUrl(), so the cached value may differ from what was sent.
                getProfile().avatar = url.toRealUrl()
                getUser().avatar = url.toRealUrl()
            }
        }

        override fun saveIndexImage(url: String) {
            ensure {
                invoke(getApi().updateUserProfile(body("indexImage" to url)))
                getProfile().indexImage = url.toRealUrl()
                getUser().indexImage = url.toRealUrl()
            }
        }

        override fun getFeedbackTypes(): List<FeedbackTypeInfo> {
            // This is a fixed list with no network call. Id 4 sits before 3, so position in the
            // list does not follow id order.
            return listOf(
                    FeedbackTypeInfo(1, "功能异常"),
                    FeedbackTypeInfo(2, "功能建议"),
                    FeedbackTypeInfo(4, "百科反馈"),
                    FeedbackTypeInfo(3, "其他问题")
            )
        }

        override fun feedback(feedbackInfo: UploadFeedbackInfo) {
            ensure {
                invoke(getApi().feedback(feedbackInfo.toRequestBody()))
            }
        }

        override fun recordShare(id: Int, param: ShareContentType, type: ShareForwardType) {
            ensure {
                invoke(getApi().recordShare(body("id" to id, "param" to param.name, "forwardType" to type.name)))
            }
        }

        override fun getFishExperienceList(): List<ExperienceInfo> {
            return ensure {
                // An empty list is the fallback value given to invoke.
                invoke(getApi().getFishExperienceList(), emptyList())
            }
        }

    }


}
