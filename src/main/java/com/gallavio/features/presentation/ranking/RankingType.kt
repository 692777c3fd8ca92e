/*
 * Lists the ranking kinds. Each constant bundles the resource ids for its title, title icon, head
 * icon, background and unit label, plus an accent colour and a path string. The colours are parsed
 * into ARGB ints once, when the enum is first initialised. title() builds the heading text, using
 * the fishpond name as a format argument for every kind except Medal.
 */
package com.gallavio.features.presentation.ranking

import android.content.Context
import android.graphics.Color
import com.gallavio.R
import com.gallavio.core.extension.empty

/**
 * path defaults to String.empty() for constants that omit it, and only None omits it.
 */
enum class RankingType(val title: Int,
                       val titleIcon: Int,
                       val headIcon: Int,
                       val background: Int,
                       val unit: Int,
                       val accentColor: Int,
                       val path: String = String.empty()) {
  /**
   * None holds 0 for every resource id and for its colour, and keeps the default path.
   */
  None(0,
      0,
      0,
      0,
      0,
      0),
  Active(R.string.title_active_ranking,
      R.drawable.ic_ranking_title_active,
      R.drawable.ic_ranking_head_active,
      R.drawable.bg_ranking_active_new,
      R.string.text_active_value,
      Color.parseColor("#FE3D1E"),
      "ranking/active"),
  Celebrity(R.string.title_celebrity_ranking,
      R.drawable.ic_ranking_title_celebrity,
      R.drawable.ic_ranking_head_celebrity,
      R.drawable.bg_ranking_celebrity_new,
      R.string.text_quality_production,
      Color.parseColor("#952CFF"),
      "ranking/celebrity"),
  Medal(R.string.title_medal_ranking,
      R.drawable.ic_ranking_title_medal,
      R.drawable.ic_ranking_head_model,
      R.drawable.bg_ranking_model_new,
      R.string.label_honor_value,
      Color.parseColor("#3B6AE2"),
      "ranking/medal");

  /**
   * Medal's title string is read without arguments. Every other kind formats fishpond into its
   * title, so Active yields getString(R.string.title_active_ranking, fishpond).
   */
  fun title(context: Context, fishpond: String): String {
    return if (this == Medal) context.getString(title) else context.getString(title, fishpond)
  }

}
