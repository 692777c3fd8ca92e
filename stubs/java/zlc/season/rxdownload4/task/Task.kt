// Stand-in for RxDownload4 (zlc.season.rxdownload4): one download, the url and where it is saved
// (by default the url's last path segment, in the public Downloads folder).
package zlc.season.rxdownload4.task

import android.os.Environment

data class Task(
    val url: String,
    var saveName: String = url.substringBefore('?').substringAfterLast('/').ifEmpty { url.hashCode().toString() },
    @Suppress("DEPRECATION")
    var savePath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
)
