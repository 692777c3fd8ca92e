/*
 * Reports user activity to the active-score service: viewing, publishing, commenting, liking,
 * sharing, following and joining. Every action in Impl calls invoke with its own ActiveType, and
 * some also send an analytics event through UmengUtils. invoke skips visitors and runs
 * UpdateActiveScore with results observed on the main thread. In debug or test builds it toasts
 * any score gained. The companion's SHARE_FROM_* codes record where a share started; only share
 * passes one, and the other actions send SHARE_FROM_IGNORE.
 */
package com.gallavio.features.data

import android.content.Context
import android.util.Log
import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.usecase.UpdateActiveScore
import com.gallavio.features.utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

interface UserAction {

    fun visitProduction(id: Int, fishpondId: Int)

    fun visitQuestion(id: Int, fishpondId: Int)

    fun publishProduction(id: Int, fishpondId: Int)

    fun publishQuestion(id: Int, fishpondId: Int)

    fun publishAnswer(id: Int, fishpondId: Int)

    fun comment(id: Int, fishpondId: Int)

    fun likeProduction(id: Int, fishpondId: Int)

    fun likeComment(id: Int, fishpondId: Int)

    fun likeAnswer(id: Int, fishpondId: Int)

    /**
     * The default comes from this interface declaration, because the override in Impl cannot
     * redeclare it.
     */
    fun share(id: Int, fishpondId: Int, fromType: Int = SHARE_FROM_IGNORE)

    fun attention(userId: Int)

    fun joinActivity(id: Int, fishpondId: Int)

    class Impl @Inject constructor(
        private val context: Context,
        private val useCase: UpdateActiveScore,
        private val remote: RemoteRepository
    ) : UserAction {

        // Refers only to the latest request, since each invoke overwrites it.
        private var disposable: Disposable? = null

        override fun visitProduction(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.LOOK_VIDEO_SCORE)
        }

        override fun visitQuestion(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.LOOK_ANSWER_SCORE_TYPE)
        }

        override fun publishProduction(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.RELEASE_VIDEO_SCORE_TYPE)
            // The analytics event is sent whether or not the score request succeeds. It is sent
            // even for visitors, because the visitor check lives inside invoke.
            UmengUtils.send(context, UEvent.PublishProductionSuccess)
        }

        override fun publishQuestion(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.ASK_SCORE_TYPE)
            UmengUtils.send(context, UEvent.PublishQuestionSuccess)
        }

        override fun publishAnswer(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.ANSWER_SCORE_TYPE)
        }

        override fun comment(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.COMMENT_SCORE_TYPE)
        }

        override fun likeProduction(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.LIKE_VIDEO_SCORE_TYPE)
        }

        override fun likeComment(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.LIKE_COMMENT_SCORE_TYPE)
        }

        override fun likeAnswer(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.LIKE_ANSWER_SCORE_TYPE)
            UmengUtils.send(context, UEvent.LikeAnswer)
        }

        override fun share(id: Int, fishpondId: Int, fromType: Int) {
            invoke(id, fishpondId, ActiveType.SHARE_SCORE_TYPE, fromType)
        }

        override fun attention(userId: Int) {
            // Following has no content id, so userId fills both id and fishpondId.
            invoke(userId, userId, ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE)
            UmengUtils.send(context, UEvent.FocusUser)
        }

        override fun joinActivity(id: Int, fishpondId: Int) {
            invoke(id, fishpondId, ActiveType.JOIN_ACTIVITY_SCORE_TYPE)
        }

        fun invoke(
            id: Int,
            fishpondId: Int,
            activeType: ActiveType,
            fromType: Int = SHARE_FROM_IGNORE
        ) {
            // Visitors earn no score, so no request is made.
            if (remote.userInfo.isVisitor) {
                // 游客
                return
            }
            // Declared before subscribe so the success callback can compare it against disposable.
            var request: Disposable? = null
            request = useCase.invoke(
                UpdateActiveScore.Params(
                    id,
                    fishpondId,
                    activeType,
                    fromType
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Clears disposable only if it still refers to this request; a newer request
                    // stored by a later invoke is left alone.
                    if (disposable === request) {
                        disposable?.dispose()
                        disposable = null
                    }
                    // The toast appears only in debug or test environments and only for a positive
                    // score. A score of 5 shows the message formatted with 5; a score of 0 shows
                    // nothing.
                    if (Constant.isDebugEnv() || Constant.isTestEnv()) {
                        if (it > 0) {
                            context.toast(
                                context.getString(
                                    R.string.message_update_active_sore,
                                    it
                                )
                            )
                        }
                    }
                },
                {
                    // Errors are only logged, and disposable is not cleared here.
                    Log.e("RocWorld", "action $activeType error", it)
                }
            )
            // Stored after subscribe returns, replacing any earlier request.
            disposable = request
        }
    }

    /**
     * Codes passed as fromType to say where a share began.
     */
    companion object {

        /**
         * 分享来自于不关注的来源
         */
        const val SHARE_FROM_IGNORE = 0

        /**
         * 分享来自于鱼界的作品
         */
        const val SHARE_FROM_PRODUCTION = 1

        /**
         * 分享来自于智库里的问题
         */
        const val SHARE_FROM_QUESTION = 2

        /**
         * 分享来自于智库里的回答
         */
        const val SHARE_FROM_ANSWER = 3
    }
}
