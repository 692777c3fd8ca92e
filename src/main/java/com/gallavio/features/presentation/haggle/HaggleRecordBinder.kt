/*
 * Binds one haggle record per row, showing the masked mobile, the invite time and the haggled
 * amount in the shared row layout. The companion's formatter is shared by every instance.
 * itemHeight measures a separate inflated copy of the same layout, so callers get a row height
 * without a list. After layoutId and the three-argument bind, the remaining overrides only call
 * the base implementations.
 */
package com.gallavio.features.presentation.haggle

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager

import com.gallavio.R
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.getSecret
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HaggleRecordInfo

import java.text.SimpleDateFormat
import java.util.Locale

class HaggleRecordBinder : BaseItemBinder<HaggleRecordInfo> {

   companion object {
      /**
       * One instance serves all binders, formatting month-day then 24-hour time.
       */
      private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)

      // Measures a freshly inflated row to find its height
      fun itemHeight(context: Context): Int {
         // Each call inflates a new view, so cache the result rather than calling per row.
         val itemView = context.inflate(R.layout.layout_fragment_haggle_record)
         // Width is capped at 0 with AT_MOST while height is unconstrained, so the result is the
         // height the row requests with no parent limit.
         itemView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
         )
         return itemView.measuredHeight
      }
   }

   override fun layoutId(): Int {
      return R.layout.layout_fragment_haggle_record
   }

   override fun bind(
      itemView: View,
      item: HaggleRecordInfo,
      position: Int
   ) {
      // The raw mobile is passed through getSecret before it is shown.
      itemView.findViewById<AppCompatTextView>(R.id.mobile).text = item.mobile.getSecret()
      itemView.findViewById<AppCompatTextView>(R.id.invitedDate).text = timeFormat.format(item.invitedDate)
      // The getPrice string is prefixed with the yuan sign.
      itemView.findViewById<AppCompatTextView>(R.id.haggleMoney).text = "￥%s".format(item.haggleMoney.getPrice())
   }

   /**
    * The attach and detach hooks add nothing, so their behaviour is entirely BaseItemBinder's.
    */
   override fun attached(
      itemView: View,
      item: HaggleRecordInfo
   ) {
      super.attached(
         itemView,
         item
      )
   }

   override fun attached(items: List<HaggleRecordInfo>) {
      super.attached(items)
   }

   /**
    * The base class decides how payloads are handled, so TICKER_CHANGED gets no special handling
    * here.
    */
   override fun bind(
      itemView: View,
      item: HaggleRecordInfo,
      payloads: List<Any>,
      position: Int
   ) {
      super.bind(
         itemView,
         item,
         payloads,
         position
      )
   }

   override fun detached(
      itemView: View,
      item: HaggleRecordInfo
   ) {
      super.detached(
         itemView,
         item
      )
   }

   override fun detached(items: List<HaggleRecordInfo>) {
      super.detached(items)
   }

   override fun init(itemView: View) {
      super.init(itemView)
   }

   override fun isRecyclable(): Boolean {
      return super.isRecyclable()
   }

   override fun spanCount(manager: GridLayoutManager): Int {
      return super.spanCount(manager)
   }
}
