package com.gallavio.features.presentation.user

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.upperCase
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.Gender
import com.gallavio.features.data.PostType
import io.reactivex.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class UserInfoObserver(private val fragment: InnerUserFragment): Consumer<Event> {

  /**
   * Only Event.UserInfoChanged may reach this consumer; any other Event makes the cast throw
   * ClassCastException.
   */
  override fun accept(t: Event) {
    (t as Event.UserInfoChanged)
    fragment.runOnResume {
      // A blank gender or city hides its view rather than showing empty text.
      if (fragment.profile.gender.isNotBlank()) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.gender).visible()
        // The upper-cased gender must match a Gender constant name, or valueOf throws
        // IllegalArgumentException.
        fragment.requireView().findViewById<AppCompatTextView>(R.id.gender)
          .setText(Gender.valueOf(fragment.profile.gender.upperCase).text)
      } else {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.gender).gone()
      }
      if (fragment.profile.city.isNotBlank()) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.city).visible()
        fragment.requireView().findViewById<AppCompatTextView>(R.id.city)
          .setText(fragment.profile.city)
      } else {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.city).gone()
      }
      fragment.requireView().findViewById<AppCompatTextView>(R.id.selfDescribe)
        .setText(fragment.profile.selfDescribe(fragment.requireContext()))
    }
  }
}

internal class TabsAdapterFactory(private val fragment: InnerUserFragment):
  (() -> SmartNavigatorAdapter<SmartPagerTitleView>) {

  override fun invoke(): SmartNavigatorAdapter<SmartPagerTitleView> {
    return object : SmartNavigatorAdapter<SmartPagerTitleView>() {

      /**
       * The tab count follows the pager adapter, so there is one tab per page.
       */
      override val count
        get() = fragment.adapter.count

      override fun createItemView(context: Context, index: Int): SmartPagerTitleView {
        val titleView = SmartPagerTitleView(context)
        titleView.setSelectedColor(context.colorAccent)
        titleView.expandTouchDelegate(10.dp, 0)
        titleView.click {
          fragment.requireView().findViewById<SpringViewPager>(R.id.userPages).setCurrentItem(index)
        }
        // The fragment's width is only known after layout, so sizing waits for a global layout
        // pass.
        titleView.observeGlobalLayout {
          // Each tab gets an equal share of the fragment's width
          fragment.view?.run {
            // Integer division: 1080 px over 5 tabs gives 216 px each, and any remainder is
            // dropped.
            val width = this.width / count
            titleView.layoutParams = LinearLayout.LayoutParams(width, WRAP_CONTENT).apply {
              gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
              topMargin = 14.dp
            }
          }
        }
        return titleView
      }

      override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
        titleView.text = fragment.getPageTitle(index)
      }

      override fun getIndicator(context: Context): IPagerIndicator? {
        return LinePagerIndicator(context).apply {
          // MODE_EXACTLY draws the line at lineWidth whatever the title width. A 2dp radius is
          // half the 4dp height, so the ends are fully rounded.
          mode = LinePagerIndicator.MODE_EXACTLY
          lineWidth = 16.dp.toFloat()
          lineHeight = 4.dp.toFloat()
          roundRadius = 2.dp.toFloat()
          setColors(context.colorAccent)
        }
      }
    }
  }
}

internal class InsetsChangedAction(
  private val bottomBlurView: View,
  val fragment: InnerUserFragment,
  private val insets: Rect
): () -> Unit {

  override fun invoke() {
    // Does nothing once the fragment's view is gone.
    fragment.view?.run {
      // The bar's bottom margin takes the blur view's height at the moment this runs.
      findViewById<LinearLayout>(R.id.cleanBar)
        .setBottomMargin(bottomBlurView.height)
    }
  }
}

internal object PostsProvider: () -> List<Pair<PostType, String>> {
  override fun invoke(): List<Pair<PostType, String>> {
    return listOf(PostType.UserProduction to String.empty(),
      PostType.UserQuestion to String.empty(),
      PostType.UserAnswer to String.empty(),
      PostType.UserLike to String.empty(),
      PostType.UserCollect to String.empty())
  }
}
