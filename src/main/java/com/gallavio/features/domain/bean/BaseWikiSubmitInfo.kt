/*
 * A marker interface with no members of its own, so implementers only need to satisfy Parcelable.
 */
package com.gallavio.features.domain.bean

import android.os.Parcelable

 interface BaseWikiSubmitInfo: Parcelable
