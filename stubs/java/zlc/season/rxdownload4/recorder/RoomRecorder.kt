// Stand-in for RxDownload4's recorder: keeps each task's latest status (for this process's life)
// so that RxDownloadRecorder can tell which downloads are done.
package zlc.season.rxdownload4.recorder

import io.reactivex.Maybe
import java.util.concurrent.ConcurrentHashMap
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.task.Task

interface TaskRecorder {
    fun update(task: Task, status: Status)
}

class TaskEntity(val task: Task, val status: Status)

class RoomRecorder : TaskRecorder {
    override fun update(task: Task, status: Status) {
        RxDownloadRecorder.records[task.url] = TaskEntity(task, status)
    }
}

object RxDownloadRecorder {
    internal val records = ConcurrentHashMap<String, TaskEntity>()

    /** The task recorded for url, or none. */
    fun getTask(url: String): Maybe<TaskEntity> =
        records[url]?.let { Maybe.just(it) } ?: Maybe.empty()
}
