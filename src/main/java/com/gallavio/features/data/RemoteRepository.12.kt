package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CreatorAuthConditionInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.InvitationConfigInfo
import com.gallavio.features.domain.bean.InviteRecordInfo
import com.gallavio.features.domain.bean.MedalDetailInfo
import com.gallavio.features.domain.bean.MedalListInfo
import com.gallavio.features.domain.bean.MedalRankingInfo
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.bean.WebMusicInfo
import com.gallavio.features.presentation.chat.QuestionMessageBean
import com.gallavio.features.presentation.chat.RocQuestionMessageBean

interface RemoteRepository {

    companion object {

        /**
         * Sort clause for list requests: newest create_time first.
         */
        const val TIME_ORDER_BY = "create_time desc"

    }

    class Network private constructor() : RemoteRepository, GlobalInterface {

        companion object

        /**
         * Volatile because each network load replaces the whole list while the lookup methods may
         * read it from other threads.
         */
        @Volatile
        private var activityConfigs: List<ActivityConfigInfo> = emptyList()

        @Volatile
        private var advList: List<AdvInfo> = emptyList()//广告列表

        override fun signIn(tips: String, signInImg: String) = ensure {
            invoke<BaseBean>(getApi().signIn(body("signInContent" to tips, "signInImg" to signInImg)))
        }

        override fun supplementSignIn(date: String, tips: String, signInImg: String) = ensure {
            invoke<BaseBean>(
                getApi().supplementSignIn(body("date" to date, "signInContent" to tips, "signInImg" to signInImg))
            )
        }

        override fun getInviteRecordList(uniqueCode: String): List<InviteRecordInfo> = ensure {
            invoke<List<InviteRecordInfo>>(getApi().getInviteRecordList(query("uniqueCode" to uniqueCode)), emptyList())
        }

        override fun getActivityConfigList(): List<ActivityConfigInfo> = ensure {
            // The callback replaces the cache. If it does not run, the previous list (initially
            // empty) is returned below.
            invoke<List<ActivityConfigInfo>>(getApi().getActivityConfigList(), null) {
                activityConfigs = it
            }
            return@ensure activityConfigs
        }

        /**
         * Reads only the cache, so this returns ActivityConfigInfo.empty() until
         * getActivityConfigList has loaded a match for source.
         */
        override fun getActivityConfig(source: Int): ActivityConfigInfo = activityConfigs.find { it.source == source } ?: ActivityConfigInfo.empty()

        override fun getCreatorAuthConditionList(): CreatorAuthConditionInfo = ensure {
            invoke<CreatorAuthConditionInfo>(getApi().getCreatorAuthConditionList(), CreatorAuthConditionInfo.empty())
        }

        override fun authCreator() = ensure {
            invoke<BaseBean>(getApi().authCreator())
            // The local profile is marked as authorized only after invoke returns without
            // throwing, so the flag is updated without fetching the profile again.
            getProfile().creatorAuthStatus = 1
        }

        override fun getMedalList(userId: Int): MedalListInfo = ensure {
            invoke<MedalListInfo>(getApi().getMedalList(query("userId" to userId)), MedalListInfo.empty())
        }

        override fun getMedalDetailInfo(userId: Int, medalId: Int, medalType: Int) = ensure {
            invoke<MedalDetailListInfo, MedalDetailInfo>(
                getApi().getMedalDetailInfo(query("id" to medalId, "medalType" to medalType, "userId" to userId)), emptyList(),
                medalDetailInfoMapper
            )
        }

        /**
         * offset is sent as "rows", the page size, not a skip count. For example, page 2 with
         * offset 20 sends page=2&rows=20.
         */
        override fun getMedalOwnerList(medalId: Int, medalType: Int, page: Int, offset: Int): List<UserProfileInfo> = ensure {
            invoke<MedalOwnerListInfo, List<UserProfileInfo>>(
                getApi().getMedalOwnerList(query("id" to medalId, "page" to page, "rows" to offset, "type" to medalType)),
                emptyList(), medalOwnerListCallback()
            )
        }

        override fun getMedalRanking(page: Int, offset: Int): List<MedalRankingInfo> = ensure {
            invoke<List<MedalRankingInfo>>(getApi().getMedalRanking(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun getUserMedalRanking(userId: Int): MedalRankingInfo = ensure {
            invoke(getApi().getUserMedalRanking(query("userId" to userId)), MedalRankingInfo.empty())
        }

        override fun getUserLevelInfo(userId: Int): UserLevelConfigInfo = ensure {
            invoke(getApi().getUserLevelInfo(query("userId" to userId)), UserLevelConfigInfo.empty())
        }

        /**
         * The loaded list also feeds getSavedAdvList and getAdvByType, which never make a request
         * themselves.
         */
        override fun getAdvList(): List<AdvInfo> = ensureNetwork {
            invoke<List<AdvInfo>>(getApi().getAdvList(), null) { advList = it }
            return@ensureNetwork advList
        }

        override fun getSavedAdvList() = advList

        /**
         * Returns AdvInfo.empty() when no advert of this type is cached.
         */
        override fun getAdvByType(type: Int): AdvInfo = advList.find { it.type == type } ?: AdvInfo.empty()

        override fun getAliPayAccount() = ensure { user ->
            invoke<AliPayAccountInfo, AliPayAccountInfo>(getApi().getAliPayAccount(), AliPayAccountInfo.empty(), aliPayAccountCallback(user))
        }

        override fun getInvitationConfig(uniqueCode: String) = ensure {
            invoke<InvitationConfigInfo>(
                if (uniqueCode.isEmpty()) getApi().getInvitationConfig(query())
                else getApi().getInvitationConfig(query("uniqueCode" to uniqueCode)),
                InvitationConfigInfo.empty()
            )
        }

        override fun inviteRemind(id: Int) = ensure {
            invoke<BaseBean>(getApi().inviteRemind(body("id" to id)))
        }

        override fun getMusicList(): List<WebMusicInfo> = ensure {
            invoke<List<WebMusicInfo>>(getApi().getMusicList(), emptyList())
        }

        override fun applyChatGroup(fishpondId: Int) = ensure {
            // The server field for this id is fishCircleId.
            invoke<BaseBean>(getApi().applyChatGroup(body("fishCircleId" to fishpondId)))
        }

        override fun getChatGroupInfo(groupId: Int) = ensure {
            invoke<ChatGroupInfo>(getApi().getChatGroupInfo(query("id" to groupId)), ChatGroupInfo.empty())
        }

        override fun getChatGroupMembers(groupId: Int) = ensure {
            invoke<List<GroupMemberInfo>>(getApi().getChatGroupMembers(query("groupChatId" to groupId)), emptyList())
        }

        override fun getGroupQuestionList(groupId: Int): List<QuestionMessageBean> = ensure {
            invoke<List<ChatQuestionListInfo>, List<RocQuestionMessageBean>>(
                getApi().getGroupQuestionList(query("groupChatId" to groupId)),
                emptyList(), groupQuestionListMapper
            )
        }

        override fun setGroupShutUpType(groupId: Int, shutUpType: Int) = ensure {
            // Sends only id and shutUpType through the general group-modify request.
            invoke<BaseBean>(getApi().modifyChatGroupInfo(body("id" to groupId, "shutUpType" to shutUpType)))
        }

        override fun setMessageReceiveOption(groupId: Int, option: Int) = ensure {
            // it is the value ensure passes to the block, the same one getAliPayAccount names
            // user. Its id is sent as groupUserId.
            invoke<BaseBean>(getApi().setMessageReceiveOption(body("groupChatId" to groupId, "groupUserId" to it.id, "msgFlag" to option)))
        }

    }

}
