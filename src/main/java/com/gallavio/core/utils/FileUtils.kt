package com.gallavio.core.utils

import android.os.Environment
import java.io.File

val String.topParent: String
    get() {
        val root = Environment.getExternalStorageDirectory().path
        return getTopParent(root, this)
    }

fun File.topParent(root: String = Environment.getExternalStorageDirectory().path): String{
    return getTopParent(root, this.path)
}

/**
 * Returns the first path segment of [filePath] below [rootPath], "." for files directly in
 * [rootPath], or [rootPath] itself when [filePath] is blank or outside of it.
 */
fun getTopParent(rootPath: String, filePath: String) : String{
    var root = rootPath
    if(!filePath.isBlank() && filePath.length > root.length && filePath.startsWith(root)){
        // Skips root plus its separator, e.g. root "/sdcard" and "/sdcard/DCIM/a.jpg" give
        // "DCIM/a.jpg", then "DCIM".
        root = filePath.substring(root.length + 1)
        val index = root.indexOf(File.separator)
        root = if(index==-1) "." else root.substring(0, index)
    }
    return root
}
