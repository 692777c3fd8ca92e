package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.ActiveRankingInfo
import com.gallavio.features.domain.bean.ActiveScoreRuleInfo
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import com.gallavio.features.domain.bean.FishpondModuleInfo
import com.gallavio.features.domain.bean.InsertFishpondResult
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.RankingRuleInfo

interface RemoteRepository {

    companion object {
        const val TIME_ORDER_BY = "create_time desc"
    }

    // Server-backed implementation; every request runs through ensure with the current user.
    class Network : RemoteRepository, GlobalInterface {
        /**
         * An empty companion object still lets extension members be declared on Network.Companion.
         */
        companion object

        /**
         * The server names a fishpond "fishCircleId" and takes the page size as "rows", so offset
         * is sent under that key next to page.
         */
        override fun getCelebrityRanking(fishpondId: Int, page: Int, offset: Int): List<CelebrityRankingInfo> {
            return ensure {
                api.getCelebrityRanking(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getActiveRanking(fishpondId: Int, page: Int, offset: Int): List<ActiveRankingInfo> {
            return ensure {
                api.getActiveRanking(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getRankingRule(): RankingRuleInfo {
            return ensure {
                // The rule comes as a list and only its first element is used; if that list is
                // empty, first() throws NoSuchElementException rather than returning a default.
                api.getRankingRule().invoke(emptyList()) { it.first() }
            }
        }

        override fun getActiveScoreRule(): List<ActiveScoreRuleInfo> {
            return ensure {
                api.getActiveScoreRule().invoke(emptyList())
            }
        }

        override fun joinFishpond(fishpondId: Int): InsertFishpondResult {
            return ensure {
                api.joinFishpond(body("fishCircleId" to fishpondId)).invoke(InsertFishpondResult.empty())
            }
        }

        override fun getFishpondModuleList(fishpondId: Int): List<FishpondModuleInfo> {
            return ensure {
                api.getFishpondModuleList(query("fishCircleId" to fishpondId))
                    .invoke(emptyList()) { list -> list.map { it.toFishpondModuleInfo() } }
            }
        }

        override fun getFishpondHotProductionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            // The current user from ensure goes into each mapping, so per-user fields on
            // ProductionInfo reflect whoever is signed in.
            return ensure { user ->
                api.getFishpondHotProductionList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondQuestionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondQuestionList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondOptimizationList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondOptimizationList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondNewestList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondNewestList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun exitFishpond(fishpondId: Int) {
            ensure {
                // The userId sent is the current user's id from ensure, never one supplied by the
                // caller.
                api.exitFishpond(query("fishCircleId" to fishpondId, "userId" to it.id)).invoke()
            }
        }

        override fun getFishpondAnnouncementList(fishpondId: Int, page: Int, offset: Int):
                List<FishpondAnnouncementInfo> {
            return ensure {
                api.getFishpondAnnouncementList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getFishpondAnnouncementById(id: Int): FishpondAnnouncementInfo {
            return ensure {
                api.getFishpondAnnouncementById(query("id" to id)).invoke(FishpondAnnouncementInfo.empty())
            }
        }

        override fun supportFishpondAnnouncement(id: Int) {
            ensure {
                api.supportFishpondAnnouncement(body("id" to id)).invoke()
            }
        }

        override fun getFishpondActivityList(fishpondId: Int, page: Int, offset: Int): List<FishpondActivityInfo> {
            return ensure {
                api.getFishpondActivityList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getFishpondActivityById(id: Int): FishpondActivityInfo {
            return ensure {
                api.getFishpondActivityById(query("id" to id)).invoke(FishpondActivityInfo.empty())
            }
        }

        override fun joinFishpondActivity(id: Int) {
            ensure {
                api.joinFishpondActivity(body("id" to id)).invoke()
            }
        }

        override fun getFishWikiById(id: Int): FishWikiInfo {
            return ensure {
                api.getFishWikiById(query("id" to id)).invoke(FishWikiInfo.empty())
            }
        }

        override fun getFishWikiByFishpondId(fishpondId: Int): FishWikiInfo {
            return ensure {
                // This reuses the getFishWikiById endpoint but selects by fishCircleId instead of
                // id, so both lookups share one response shape and the same empty fallback.
                api.getFishWikiById(query("fishCircleId" to fishpondId)).invoke(FishWikiInfo.empty())
            }
        }

        override fun getFishSubjectById(id: Int): FishSubjectInfo {
            return ensure {
                // Same single-element pattern as getRankingRule: the subject is the first list
                // element, and an empty list makes first() throw.
                api.getFishSubjectById(query("id" to id)).invoke(emptyList()) { it.first() }
            }
        }

        override fun updateAttentionScore(userId: Int): Int {
            return ensure {
                // activityType travels as the enum constant's name string, so renaming
                // KEEP_FISH_CIRCLE_SCORE_TYPE changes what the server receives; 0 is the fallback
                // handed to invoke.
                api.updateActiveScore(
                    body("userId" to userId, "activityType" to ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE.name)
                ).invoke(0)
            }
        }
    }
}
