/*
 * Builds the lists of agreement links shown to users by pairing localized titles from LinkInfo
 * with their URLs. The carrier picked by setCurrentCarrierName is kept in one field of this
 * singleton. getLinks and getOperatorAuth read that field, so set the carrier first for them to
 * reflect it.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.widget.LinkEntry
import com.gallavio.features.domain.bean.LinkInfo

@Suppress("unused", "MemberVisibilityCanBePrivate")
object Agreement {
  /**
   * Null until a recognized carrier name is set, and reset to null by any other name.
   */
  private var operator: LinkInfo? = null

  fun getLinks(context: Context): List<LinkEntry> {
    // With no carrier set, the third link falls back to LinkInfo.CMCC, so the list always has
    // three entries.
    return operator?.let { operator ->
      listOf(
        LinkEntry(context.getString(LinkInfo.USER.title), LinkInfo.USER.url),
        LinkEntry(context.getString(LinkInfo.PRIVACY.title), LinkInfo.PRIVACY.url),
        LinkEntry(context.getString(operator.title), operator.url)
      )
    } ?: listOf(
      LinkEntry(context.getString(LinkInfo.USER.title), LinkInfo.USER.url),
      LinkEntry(context.getString(LinkInfo.PRIVACY.title), LinkInfo.PRIVACY.url),
      LinkEntry(context.getString(LinkInfo.CMCC.title), LinkInfo.CMCC.url)
    )
  }

  fun getCommonLinks(context: Context): List<LinkEntry> {
    return listOf(
      LinkEntry(context.getString(LinkInfo.USER.title), LinkInfo.USER.url),
      LinkEntry(context.getString(LinkInfo.PRIVACY.title), LinkInfo.PRIVACY.url)
    )
  }

  fun getRealNameAuthLink(context: Context): LinkEntry {
    return LinkEntry(
      context.getString(LinkInfo.REAL_NAME_AUTH.title),
      LinkInfo.REAL_NAME_AUTH.url
    )
  }

  /**
   * Matching is exact and case-sensitive, so "cmcc" clears the carrier.
   */
  fun setCurrentCarrierName(name: String) {
    when (name) {
      "CMCC" -> operator = LinkInfo.CMCC
      "CUCC" -> operator = LinkInfo.CUCC
      "CTCC" -> operator = LinkInfo.CTCC
      else -> operator = null
    }
  }

  /**
   * Returns an empty string when no carrier is set.
   */
  fun getOperatorAuth(context: Context): String {
    return operator?.let { context.getString(it.provider) } ?: String.empty()
  }
}
