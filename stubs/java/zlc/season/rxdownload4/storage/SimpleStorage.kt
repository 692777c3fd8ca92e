// Stand-in for RxDownload4's storage: remembers where each url was saved, and puts that back into a
// task for the same url.
package zlc.season.rxdownload4.storage

import java.util.concurrent.ConcurrentHashMap
import zlc.season.rxdownload4.task.Task

object SimpleStorage {
    private val saved = ConcurrentHashMap<String, Pair<String, String>>()

    fun save(task: Task) {
        saved[task.url] = task.saveName to task.savePath
    }

    fun load(task: Task) {
        saved[task.url]?.let { (name, path) ->
            task.saveName = name
            task.savePath = path
        }
    }
}
