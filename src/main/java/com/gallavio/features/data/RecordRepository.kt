package com.gallavio.features.data

import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.toInt
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.platform.NetworkHandler
import com.gallavio.features.domain.bean.ReservationRecordInfo
import com.gallavio.features.domain.bean.UserInfo

import javax.inject.Inject

/**
 * Interface for modifying user action history.
 * NOTE: these modifications are only executed if the current user is not a visitor!
 *
 * @see UserInfo
 */
interface RecordRepository {

    /**
     * Reports the user's app video play duration to server.
     * @param id the video id.
     * @param videoDuration video duration.
     * @param playDuration video played duration.
     * @param isFullPlay whether the user has played the video until the end.
     */
    fun browseVideoDuration(id: Int, videoDuration: Long, playDuration: Long, isFullPlay: Boolean)
    /**
     * Reports the user's browse production action to server.
     * @param id the production id.
     * @param type the type info of the production.
     */
    fun browseProduction(id: Int, type: ProductionType, fromRecommend: Boolean)
    /**
     * Reports the user's browse question action to server.
     * @param id the question id.
     */
    fun browseQuestion(id: Int)
    /**
     * Reports the user's browse wiki action to server.
     * @param id the wiki id.
     */
    fun browseWiki(id: Int)
    /**
     * Reports the user's browse evaluation action to server.
     * @param id the evaluation id.
     */
    fun browseEvaluation(id: Int)
    /**
     * Reports the user's browse fishpond activity action to server.
     * @param id the activity id.
     */
    fun browseFishpondActivity(id: Int)
    /**
     * Reports the user's browse fishpond announcement action to server.
     * @param id the announcement id.
     */
    fun browseFishpondAnnouncement(id: Int)
    /**
     * Reports the user's browse reservation action to server.
     * @param record the reservation record.
     */
    fun browseReservation(record: ReservationRecordInfo)

    /**
     * api and user come from the delegated GlobalInterface, not from this class.
     */
    class Network @Inject constructor(
        private val global: GlobalInterface,
        private val networkHandler: NetworkHandler
    ) : RecordRepository, GlobalInterface by global {

        companion object {
            private const val PARAMS_ID = "id"
            private const val PARAMS_VIDEO_LENGTH = "videoLength"
            private const val PARAMS_PLAY_DURATION = "playDuration"
            private const val PARAMS_HAS_FULL_PLAY = "hasFullPlay"
            private const val PARAMS_PRODUCTION_ID = "productionId"
            private const val PARAMS_PRODUCTION_TYPE = "productionType"
            private const val PARAMS_BROWSE_TYPE = "browseType"
            private const val PARAMS_QUESTION_ID = "questionId"
            private const val PARAMS_BAIKE_ID = "baikeId"
            private const val PARAMS_TEST_ID = "testId"
        }

        override fun browseVideoDuration(
            id: Int,
            videoDuration: Long,
            playDuration: Long,
            isFullPlay: Boolean
        ) = report {
            // The id goes under "productionId", not "id", and the full-play flag is sent as an Int
            // via toInt.
            ensureUser {
                api.browseVideoDuration(
                    body(
                        PARAMS_PRODUCTION_ID to id,
                        PARAMS_VIDEO_LENGTH to videoDuration,
                        PARAMS_PLAY_DURATION to playDuration,
                        PARAMS_HAS_FULL_PLAY to isFullPlay.toInt()
                    )
                ).invoke()
            }
        }

        // fromRecommend is sent under "browseType" as an Int. The production type is sent as its
        // value, not its enum name.
        override fun browseProduction(id: Int, type: ProductionType, fromRecommend: Boolean) {
            report {
                ensureUser {
                    api.browseProduction(
                        body(
                            PARAMS_PRODUCTION_ID to id,
                            PARAMS_PRODUCTION_TYPE to type.value,
                            PARAMS_BROWSE_TYPE to fromRecommend.toInt()
                        )
                    ).invoke()
                }
            }
        }

        override fun browseQuestion(id: Int) = report {
            ensureUser {
                api.browseQuestion(body(PARAMS_QUESTION_ID to id)).invoke()
            }
        }

        override fun browseWiki(id: Int) = report {
            ensureUser {
                // Wiki ids go under "baikeId" and evaluation ids under "testId". These request
                // keys differ from the method names.
                api.browseWiki(body(PARAMS_BAIKE_ID to id)).invoke()
            }
        }

        override fun browseEvaluation(id: Int) = report {
            ensureUser {
                api.browseEvaluation(body(PARAMS_TEST_ID to id)).invoke()
            }
        }

        override fun browseFishpondActivity(id: Int) = report {
            ensureUser {
                // The fishpond activity and announcement reports both send the id under the plain
                // "id" key.
                api.browseFishpondActivity(body(PARAMS_ID to id)).invoke()
            }
        }

        override fun browseFishpondAnnouncement(id: Int) = report {
            ensureUser {
                api.browseFishpondAnnouncement(body(PARAMS_ID to id)).invoke()
            }
        }

        override fun browseReservation(record: ReservationRecordInfo) = report {
            ensureUser {
                // The whole record is serialized as the body through toRequestBody, so there is no
                // key mapping here.
                api.browseReservation(record.toRequestBody()).invoke()
            }
        }

        // The connectivity check runs before the visitor check. When offline, even visitors get
        // Failure.NetworkConnection thrown to the caller.
        private inline fun report(block: () -> Unit) {
            if (!networkHandler.isConnected) throw Failure.NetworkConnection
            block.invoke()
        }

        // For visitors this returns silently without calling block, so no request is sent and no
        // error is raised.
        private inline fun ensureUser(block: (UserInfo) -> Unit) {
            if (user.isVisitor()) return
            block(user)
        }
    }
}
