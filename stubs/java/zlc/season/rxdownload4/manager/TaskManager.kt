// Stand-in for RxDownload4's TaskManager: downloads a task's url into its file through the given
// request (OkHttp underneath), writing to a .download file that is renamed when complete, and
// tells each subscriber every status on the main thread: Downloading with progress, then
// Completed or Failed. A file already there counts as completed.
package zlc.season.rxdownload4.manager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.recorder.TaskRecorder
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.storage.SimpleStorage
import zlc.season.rxdownload4.task.Task

/**
 * Only starting and subscribing are offered here, so a task can't be stopped or deleted, unlike
 * RxDownload4's TaskManager, which has stop and delete.
 */
class TaskManager internal constructor(
    private val task: Task,
    private val request: Request,
    private val recorder: TaskRecorder?
) {
    private val subscribers = LinkedHashMap<Any, (Status) -> Unit>()
    private var status: Status = Normal()
    private var download: Disposable? = null

    internal fun addSubscriber(callback: (Status) -> Unit): Any {
        val tag = Any()
        subscribers[tag] = callback
        callback(status)
        return tag
    }

    internal fun removeSubscriber(tag: Any) {
        subscribers.remove(tag)
    }

    private fun notify(next: Status) {
        status = next
        recorder?.update(task, next)
        subscribers.values.toList().forEach { it(next) }
    }

    internal fun startDownload() {
        if (download?.isDisposed == false) return
        SimpleStorage.save(task)
        val target = File(task.savePath, task.saveName)
        if (target.exists()) {
            notify(Completed(Progress(target.length(), target.length())))
            return
        }
        var last = Progress()
        // Each start here is one plain GET with no headers, so the body always comes whole from
        // the first byte. RxDownload4 sends range headers to resume a download or split it where
        // the server allows it.
        download = request.get(task.url, emptyMap())
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    Flowable.error(IOException("HTTP ${response.code()} for ${task.url}"))
                } else Flowable.create<Progress>({ emitter ->
                    val total = body.contentLength()
                    val temp = File(task.savePath, task.saveName + ".download")
                    temp.parentFile?.mkdirs()
                    var done = 0L
                    var lastPercent = -1
                    body.byteStream().use { input ->
                        temp.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (!emitter.isCancelled) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                                if (percent != lastPercent || total <= 0) {
                                    lastPercent = percent
                                    emitter.onNext(Progress(done, total))
                                }
                            }
                        }
                    }
                    if (emitter.isCancelled) return@create
                    if (!temp.renameTo(target)) throw IOException("cannot save $target")
                    emitter.onNext(Progress(done, if (total > 0) total else done))
                    emitter.onComplete()
                }, BackpressureStrategy.LATEST)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { last = it; notify(Downloading(it)) },
                { notify(Failed(last, it)) },
                { notify(Completed(last)) }
            )
    }
}

/**
 * Only the request and recorder can be chosen here. RxDownload4's manager() also takes headers, a
 * connection count and a range size, among others.
 */
fun Task.manager(request: Request = RequestImpl, recorder: TaskRecorder? = null): TaskManager =
    TaskManager(this, request, recorder)

/** Subscribes to the manager's statuses (the current one at once); the tag ends it in dispose. */
fun TaskManager.subscribe(function: (Status) -> Unit): Any = addSubscriber(function)

fun TaskManager.dispose(tag: Any) = removeSubscriber(tag)

fun TaskManager.start() = startDownload()
