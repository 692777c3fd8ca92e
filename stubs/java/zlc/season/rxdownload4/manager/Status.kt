// Stand-in for RxDownload4's download states, each with its progress.
package zlc.season.rxdownload4.manager

class Progress(val downloadSize: Long = 0, val totalSize: Long = 0) {
    /** 0 to 100; 0 while the size is unknown. */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize
}

sealed class Status {
    open val progress: Progress = Progress()
}

class Normal : Status()

class Downloading(override val progress: Progress) : Status()

class Completed(override val progress: Progress) : Status()

class Failed(override val progress: Progress, val throwable: Throwable) : Status()

/** Whether the download has ended (done or failed). */
val Status.isEndStatus: Boolean get() = this is Completed || this is Failed
