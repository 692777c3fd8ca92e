/*
 * Reports browsing events for several kinds of content to a RecordRepository without blocking the
 * caller. Impl wraps each repository call in Observable.fromCallable, runs it on the RxJava IO
 * scheduler, discards the Unit result and only logs failures. Every subscription is added to one
 * shared CompositeDisposable. The single-argument methods go through the generic invoke helper,
 * while the video-duration and production reports build the same chain inline because they pass
 * several arguments.
 */
package com.gallavio.features.data

import android.util.Log
import com.gallavio.features.domain.bean.ReservationRecordInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

interface BrowseRecord {

    /**
     * 浏览视频
     * @param id 视频id
     * @param videoDuration 视频时长
     * @param playDuration 观看时长
     * @param isFullPlay 是否完整播放
     */
    fun browseVideoDuration(id: Int, videoDuration: Long, playDuration: Long, isFullPlay: Boolean)

    /**
     * 浏览作品
     * @param id 作品id
     * @param type 内容类型
     * @param fromRecommend 是否来源于推荐页
     */
    fun browseProduction(id: Int, type: ProductionType, fromRecommend: Boolean = false)
    /**
     * 浏览问答
     * @param id 问题id
     */
    fun browseQuestion(id: Int)
    /**
     * 浏览百科
     * @param id 百科id
     */
    fun browseWiki(id: Int)
    /**
     * 浏览评测
     * @param id 评测id
     */
    fun browseEvaluation(id: Int)
    /**
     * 浏览鱼塘活动
     * @param id 鱼塘活动id
     */
    fun browseFishpondActivity(id: Int)
    /**
     * 浏览鱼塘公告
     * @param id 鱼塘公告id
     */
    fun browseFishpondAnnouncement(id: Int)
    /**
     * 浏览预约
     * @param record 预约
     */
    fun browseReservation(record: ReservationRecordInfo)

    // 在 IO 线程上异步上报浏览记录
    class Impl @Inject constructor(
      private val repository: RecordRepository
    ) : BrowseRecord {

        // Created on the first report and shared by every call on this instance, so it holds each
        // subscription started here.
        private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

        override fun browseVideoDuration(
          id: Int,
          videoDuration: Long,
          playDuration: Long,
          isFullPlay: Boolean
        ) {
            // fromCallable defers the repository call until subscription, and subscribeOn moves
            // that call onto an IO thread, so this method returns immediately.
            disposable += Observable.fromCallable {
                repository.browseVideoDuration(id, videoDuration, playDuration, isFullPlay)
            }.subscribeOn(Schedulers.io())
              .subscribe({}, {
                  // Failures are only logged; without this error callback RxJava would send the
                  // error to its global error handler instead.
                  Log.e("RocWorld", "action browseVideoDuration error", it)
              })
        }

        override fun browseProduction(id: Int, type: ProductionType, fromRecommend: Boolean) {
            disposable += Observable.fromCallable {
                repository.browseProduction(id, type, fromRecommend)
            }.subscribeOn(Schedulers.io())
              .subscribe({}, {
                  Log.e("RocWorld", "action browseProduction error", it)
              })
        }

        // The bound method reference lets the generic invoke run repository::browseQuestion with
        // the id on the IO scheduler.
        override fun browseQuestion(id: Int) = invoke(repository::browseQuestion, id)

        override fun browseWiki(id: Int) = invoke(repository::browseWiki, id)

        override fun browseEvaluation(id: Int) = invoke(repository::browseEvaluation, id)

        override fun browseFishpondActivity(id: Int) =
          invoke(repository::browseFishpondActivity, id)

        override fun browseFishpondAnnouncement(id: Int) =
          invoke(repository::browseFishpondAnnouncement, id)

        // Here invoke's T is ReservationRecordInfo, so its second argument can be any value the
        // action accepts, not just an Int id.
        override fun browseReservation(record: ReservationRecordInfo) =
          invoke(repository::browseReservation, record)

        // Runs action(id) once on an IO thread per call; the log names the runtime class of the
        // passed function object rather than the repository method.
        fun <T> invoke(action: (T) -> Unit, id: T) {
            disposable += Observable.fromCallable { action(id) }
              .subscribeOn(Schedulers.io())
              .subscribe({}, {
                  Log.e("RocWorld", "action ${action::class.java} error", it)
              })
        }
    }
}
