package com.gallavio.features.presentation.production

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.features.data.ShareType

/**
 * The note shown once a production has been handed to a share platform; it names the platform.
 */
internal fun Fragment.getShareString(type: ShareType): String =
    getString(R.string.text_share_done, getString(type.title))

/**
 * A plain dialog with the share note and one button that closes it.
 */
internal fun shareDoneDialog(message: String, fragment: Fragment): AlertDialog =
    AlertDialog.Builder(fragment.requireContext())
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
