/*
 * Shows the profile of the user whose id comes from remote.userInfo: a collapsing header with
 * avatar, name, badges and counters above a tabbed pager of five post lists. UserViewModel's
 * observable state flows into renderState, which picks a renderer by the kind of change. RxBus
 * events either patch single header views from remote.currentUserProfile or ask the view model to
 * fetch the profile again. Small helper classes hold a reference to the fragment and supply the
 * tab navigator adapter, the fixed post-type list and the clean-bar margin. initializeViewModel
 * must run before initializeViews and initializeData, because both read viewModel.
 */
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
import android.animation.ArgbEvaluator
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.showDot
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.CleanDisableLike
import com.gallavio.features.domain.usecase.PullToBlacklist
import com.gallavio.features.domain.usecase.RemoveFromBlacklist
import com.gallavio.features.presentation.attention.AttentionPagesFragment
import com.gallavio.features.presentation.post.PostListFragment
import com.gallavio.features.presentation.post.PostPageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.layout_fragment_inner_user.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class UserInfoObserver(private val fragment: InnerUserFragment): Consumer<Event> {

  override fun accept(event: Event) {
    (event as Event.UserInfoChanged)
    // The lookups below use requireView(), which throws IllegalStateException if the fragment has
    // no view when this block runs.
    fragment.runOnResume {
      if (fragment.profile.gender.isNotBlank()) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.gender).visible()
        // Gender.valueOf throws IllegalArgumentException when the upper-cased string names no
        // Gender constant.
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
      // This uses the one-argument selfDescribe, while the fragment's own UserInfoChanged handler
      // passes false as a second argument.
      fragment.requireView().findViewById<AppCompatTextView>(R.id.selfDescribe)
        .setText(fragment.profile.selfDescribe(fragment.requireContext()))
    }
  }
}

/**
 * Passed to lazy as the initializer, so the navigator adapter is built once, on the first read of
 * tabsAdapter.
 */
internal class TabsAdapterFactory(private val fragment: InnerUserFragment):
  (() -> SmartNavigatorAdapter<SmartPagerTitleView>) {

  override fun invoke(): SmartNavigatorAdapter<SmartPagerTitleView> {
    return object : SmartNavigatorAdapter<SmartPagerTitleView>() {

      /**
       * The tab count mirrors the page adapter, so there is one tab per page.
       */
      override fun getCount() = fragment.adapter.count

      override fun createItemView(context: Context, index: Int): SmartPagerTitleView {
        val titleView = SmartPagerTitleView(context)
        titleView.setSelectedColor(context.colorAccent)
        titleView.expandTouchDelegate(10.dp, 0)
        // Tapping a tab moves the pager to the same index.
        titleView.click {
          fragment.requireView().findViewById<SpringViewPager>(R.id.userPages).setCurrentItem(index)
        }
        titleView.observeGlobalLayout {
          // Each tab gets an equal share of the fragment's width
          fragment.view?.run {
            // Integer division: a 1080 px view with 5 tabs gives 216 px per tab, and a 1000 px
            // view with 3 tabs gives 333 px, leaving 1 px unused.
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
        // Titles come from getPageTitle, which reads the view model's profile, so counts only
        // update when items are rebound after a profile arrives.
        titleView.text = fragment.getPageTitle(index)
      }

      override fun getIndicator(context: Context): IPagerIndicator? {
        return LinePagerIndicator(context).apply {
          // MODE_EXACTLY draws the line at exactly lineWidth, here a 16dp by 4dp bar with 2dp
          // rounded corners.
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
    // Does nothing once the fragment's view is gone; otherwise it lifts cleanBar by the blur
    // view's current height.
    fragment.view?.run {
      findViewById<LinearLayout>(R.id.cleanBar)
        .setBottomMargin(bottomBlurView.height)
    }
  }
}

internal object PostsProvider: () -> List<Pair<PostType, String>> {
  override fun invoke(): List<Pair<PostType, String>> {
    // Order matters: getPageTitle maps positions 0 to 4 to these types, and index 3 (UserLike) is
    // the tab where the clean bar and its padding apply.
    return listOf(PostType.UserProduction to String.empty(),
      PostType.UserQuestion to String.empty(),
      PostType.UserAnswer to String.empty(),
      PostType.UserLike to String.empty(),
      PostType.UserCollect to String.empty())
  }
}

/**
 * Registers this fragment as the navigation destination at "main/user/inner" in the "main" group.
 */
@FragmentDestination(group = "main", url = "main/user/inner")
class InnerUserFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

	companion object {
		fun newInstance() = InnerUserFragment()
	}

	@Inject lateinit var attention: Attention
	@Inject lateinit var cleanDisableLike: CleanDisableLike
	@Inject lateinit var pullToBlacklist: PullToBlacklist
	@Inject lateinit var removeFromBlacklist: RemoveFromBlacklist
	@Inject lateinit var still: StillPrefs

	/**
	 * Assigned in initializeViewModel; reading it before onViewCreated throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var viewModel: UserViewModel

	override fun layoutId(): Int = R.layout.layout_fragment_inner_user

	override fun isLightUiState(): Boolean = false

	/**
	 * Only an actual flip calls updateUiState(). onOffsetChanged assigns this on every scroll
	 * frame, so repeated equal values cost nothing.
	 */
	private var lightStatusBar: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
		if (oldValue != newValue) updateUiState()
	}

	/**
	 * An open drawer in an IMoreMenuView parent forces a light status bar; otherwise the bar
	 * follows the app bar's collapse state.
	 */
	override fun isLightStatusBar(): Boolean {
		val parent = parentFragment
		return if (parent is IMoreMenuView) {
			parent.isDrawerOpen() || lightStatusBar
		} else {
			lightStatusBar
		}
	}

	/**
	 * Read once on first access, so later changes to remote.userInfo do not change the id used for
	 * loading or navigation.
	 */
	private val userId by lazy { remote.userInfo.id }

	internal val adapter by lazy {
		PostPageAdapter(requireContext().applicationContext, childFragmentManager, userId, false)
	}

	/**
	 * PostsProvider is itself a function returning the list, so lazy can take it directly as the
	 * initializer.
	 */
	private val posts by lazy(PostsProvider)

	private val likeCountPopup by lazy { LikeCountPopup(this) }

	private val cleanDisablePopup by lazy(InnerUserFragmentCleanDisablePopup(this))

	internal val tabsAdapter by lazy(TabsAdapterFactory(this))

	private val argbEvaluator by lazy { ArgbEvaluator() }

	/**
	 * Re-read on every access, unlike viewModel.currentState().profile; the RxBus handlers patch
	 * views from this value.
	 */
	internal val profile get() = remote.currentUserProfile

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initializeViewModel()
		initializeViews()
		initializeData()
	}

	override fun onInsetsChanged(insets: Rect) {
		// The synthetic view properties below need a live view.
		if (view == null) return
		toolbar.setTopPadding(insets.top)
		// The toolbar's height is known once it is laid out with its new padding.
		toolbar.doOnLayout {
			// For example, a top inset of 72 px on a toolbar whose own content is 168 px tall
			// gives a toolbar 240 px tall, so basePanel gets 240 px of top padding.
			basePanel.setTopPadding(toolbar.height)
			// This minimum is the collapsed height that onOffsetChanged subtracts to get its
			// scroll range.
			toolbarLayout.minimumHeight = toolbar.height
		}
		// The page container lives in the activity, so it may be absent; its bottom margin takes
		// the bottom inset.
		requireActivity().findViewById<View>(R.id.pageView)?.let { pageView ->
			pageView.observeGlobalLayout {
				val params = (pageView.layoutParams as ConstraintLayout.LayoutParams)
				params.bottomMargin = insets.bottom
				pageView.layoutParams = params
			}
		}
	}

	private fun initializeViewModel() {
		// Scoped to this fragment, so the view model lives as long as the fragment.
		val model = ViewModelProviders.of(this, viewModelFactory)[UserViewModel::class.java]
		observe(model.observableState, ::renderState)
		viewModel = model

		// Each header-patch handler checks the view first, since events can arrive after the view
		// is destroyed; every subscription delivers on the main thread.
		RxBus.instance.observe(this, Event.IndexImageChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) indexImage.load(profile.indexImage)
			}
		RxBus.instance.observe(this, Event.AvatarChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) avatar.lazyLoad(profile.avatar, GlideRequestOptions.AVATAR)
			}
		RxBus.instance.observe(this, Event.NicknameChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) name.text = profile.nickname
			}
		RxBus.instance.observe(this, Event.TotalCredits::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) credits.text = profile.credits.toString()
			}
		RxBus.instance.observe(this, Event.UserInfoChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) selfDescribe.text = profile.selfDescribe(requireContext(), false)
			}
		// Only likes on ProductionInfo items refetch the profile; other liked item types are
		// ignored here.
		RxBus.instance.observe(this, Event.ToggleLike::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { event -> if (event.item is ProductionInfo) viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		// Follow, publish, delete and fishpond membership events all change profile counters, so
		// each one refetches the profile.
		RxBus.instance.observe(this, Event.ToggleAttention::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.PublishProduction::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.PublishAnswer::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.DeleteProduction::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.DeleteAnswer::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.JoinFishpond::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.ExitFishpond::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
		RxBus.instance.observe(this, Event.CompleteTaskCountChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) {
					// The badge shows a dot while any completed task is still counted.
					if (remote.currentCompleteTaskCount > 0) creditsBadge.showDot()
					else creditsBadge.hide()
				}
			}
		// A refreshed collection can change how many likes can be cleaned, so the count is
		// requested again.
		RxBus.instance.observe(this, Event.CollectRefreshed::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { viewModel.dispatch(Action.GetCleanLikeCount) }
		RxBus.instance.observe(this, Event.VisitInvitationChanged::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				if (view != null) updateMoreButtonBadge()
			}
	}

	override fun initializeData() {
		super.initializeData()
		// Only the clean-like count is requested here; the profile comes from reload() or from
		// UpdateUserProfile dispatches.
		viewModel.dispatch(Action.GetCleanLikeCount)
	}

	override fun onShown() {
		super.onShown()
		// Skipped while not resumed, so a fragment shown but not yet resumed does not refetch.
		if (isResumed) viewModel.dispatch(Action.UpdateUserProfile(userId))
	}

	override fun needReload() = viewModel.currentState().change.needReload()

	override fun reload() {
		viewModel.dispatch(Action.GetUserProfile(userId))
	}

	private fun initializeViews() {
		moreButton.click { (parentFragment as? IMoreMenuView)?.openMoreMenus() }
		// Profile-dependent views start hidden until renderUserProfileState reveals them;
		// invisible ones keep their space in the layout, gone ones do not.
		editButton.invisible()
		indexImage.setImageResource(R.drawable.ic_default_index_image)

		name.invisible()
		masterPanel.gone()
		rankingPanel.gone()
		gender.gone()
		city.gone()
		ipLocation.gone()
		userLevel.invisible()
		medalPanel.invisible()
		selfDescribe.invisible()
		likePanel.invisible()
		attentionPanel.invisible()
		fansPanel.invisible()
		creditsPanel.gone()
		creditsBadge.invisible()
		userPages.adapter = adapter
		// With five post types the limit is 5, so every page fragment stays alive while the user
		// switches tabs.
		userPages.offscreenPageLimit = posts.size
		userPages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				val cleanCount = viewModel.currentState().cleanLikeCount
				// Index 3 is the UserLike page; the clean bar shows only there, and only when some
				// likes can be cleaned.
				if (userPages.currentItem == 3 && cleanCount > 0) cleanBar.visible() else cleanBar.invisible()
				updateBottomPadding(cleanCount)
			}
		})
		avatar.setImageResource(R.drawable.ic_logo_circle)
		// The name includes the user id, and the same name is passed to ChangeAvatarFragment for
		// the shared-element transition.
		avatar.transitionName = "avatar#$userId"

		ViewPagerHelper.bind(userTabs, userPages)
		val navigator = CommonNavigator(requireContext())
		navigator.adapter = tabsAdapter
		userTabs.setNavigator(navigator)
		// Syncs the indicator with the pager's current page, because binding alone does not select
		// a tab.
		userTabs.onPageSelected(userPages.currentItem)

		// Matches what onOffsetChanged sets at offset 0, where percent is 0 and the shift is the
		// full -16dp.
		pagesLayout.translationY = (-16).dpf
		cleanBar.invisible()
		cleanButton.click { cleanDisablePopup.showPopupWindow() }
	}

	private fun renderState(state: State) {
		// Change kinds not listed here leave the UI untouched.
		when {
			state.change is Change.Loading -> renderLoadingState()
			state.change is Change.Failure -> renderFailureState(state.change.failure)
			state.change is Change.UserProfile -> renderUserProfileState(state.profile)
			state.change is Change.CleanLikeCount -> renderCleanLikeCountState(state.cleanLikeCount)
			state.change is Change.DisableCleaned -> renderDisableCleanedState()
		}
	}

	private fun renderLoadingState() {}

	private fun renderUserProfileState(profile: UserProfileInfo) {
		// An empty profile leaves the placeholders from initializeViews in place.
		if (profile.isEmpty()) return
		adapter.beInBlacklist = profile.beInBlacklist
		// Position 3 is the UserLike page, which is marked private when the profile hides likes.
		if (profile.likePrivate()) adapter.setPrivate(3)
		// The page list is set only once, so later profile refreshes do not replace the page
		// fragments.
		if (adapter.collection.isEmpty()) adapter.collection = posts
		name.visible()
		selfDescribe.visible()
		likePanel.visible()
		attentionPanel.visible()
		fansPanel.visible()
		if (profile.isCanceled) moreButton.invisible()
		updateMoreButtonBadge()
		editButton.visibility = if (isVisitor()) View.GONE else View.VISIBLE
		// Click handlers are reassigned on each render, so they capture the profile from the
		// latest state.
		editButton.click { navigator.toUserProfileFragment(this) }
		if (profile.isCanceled) {
			name.setText(R.string.text_canceled)
			creditsPanel.gone()
			creditsBadge.gone()
		} else {
			if (profile.indexImage.isNotBlank()) indexImage.load(profile.indexImage)
			if (profile.avatar.isNotBlank()) avatar.lazyLoad(profile.avatar, GlideRequestOptions.AVATAR)
			avatar.click {
				navigator.toFragment(
					this, "user/profile/changeAvatar",
					ChangeAvatarFragment.arguments(profile.avatar, true, avatar.transitionName),
					FragmentNavigatorExtras(avatar to avatar.transitionName)
					)
			}
			name.text = profile.nickname
			if (profile.hasRanking()) {
				rankingPanel.visible()
				rankingIcon.setImageResource(profile.rankingIcon())
				ranking.text = profile.ranking(requireContext())
			} else rankingPanel.gone()

			userLevel.visible()
			userLevel.text = profile.level
			userLevel.click { navigator.toUserLevelFragment(this, profile.userId) }
			medal.text = getString(R.string.text_medal_count, profile.medalCount)
			medalPanel.visible()
			medalPanel.click { navigator.toMedalListFragment(this, profile.userId) }
			// medalPanel was made visible just above, so in this branch the result is always
			// VISIBLE.
			rewardPanel.visibility = if (rankingPanel.visibility == View.VISIBLE || medalPanel.visibility == View.VISIBLE) {
				View.VISIBLE
			} else View.GONE

			if (profile.gender.isNotBlank()) {
				gender.visible()
				gender.setText(Gender.valueOf(profile.gender.upperCase).text)
			} else gender.gone()

			if (profile.city.isNotBlank()) {
				city.visible()
				city.text = profile.city
			} else city.gone()

			if (profile.ipLocation.isNotBlank()) {
				ipLocation.visible()
				ipLocation.text = getString(R.string.text_ip_location, profile.ipLocation)
			} else ipLocation.gone()

			// The row is shown when at least one of gender, city or IP location is shown.
			baseInfoPanel.visibility = if (gender.visibility == View.VISIBLE
				|| city.visibility == View.VISIBLE
				|| ipLocation.visibility == View.VISIBLE) View.VISIBLE else View.GONE

			if (profile.isMaster) {
				masterPanel.visible()
				masterIcon.setImageResource(profile.role.icon)
				master.text = profile.masterContent(requireContext())
			} else masterPanel.gone()

			creditsPanel.visible()
			credits.text = profile.credits.toString()
			creditsPanel.click { navigator.toTaskCenterActivity(requireParentFragment()) }
			if (remote.currentCompleteTaskCount > 0) creditsBadge.showDot()
			else creditsBadge.hide()

			selfDescribe.text = profile.selfDescribe(requireContext(), false)
		}
		// name1 is the collapsed-title copy and takes whatever name shows, including the canceled
		// text.
		name1.text = name.text
		likePanel.expandTouchDelegate(4.dp, 0)
		likePanel.isEnabled = !profile.isCanceled
		likePanel.click {
			// Blacklisted profiles get a toast instead of the like-count popup.
			if (profile.beInBlacklist) toast(R.string.text_show_info_in_blacklist)
			else likeCountPopup.showLikeCount(profile.beLikeCount(), profile.nickname, true)
		}
		likeCount.text = profile.beLikeCount().probable
		attentionCount.text = profile.attentionCount().probable
		attentionPanel.isEnabled = !profile.isCanceled
		attentionPanel.click {
			// The attention and fans links differ only in the second argument, 1 here and 0 below.
			navigator.toFragment(this, "user/attention", AttentionPagesFragment.arguments(userId, 1, false))
		}
		fansCount.text = profile.fansCount().probable
		fansPanel.isEnabled = !profile.isCanceled
		fansPanel.click {
			navigator.toFragment(this, "user/attention", AttentionPagesFragment.arguments(userId, 0, false))
		}
		// Rebinds the tab titles so they show the new post counts.
		tabsAdapter.notifyItemsChanged()
		// The offset listener is attached only once a profile has rendered, so the header does not
		// react to scrolling before then.
		requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(this)
	}

	private fun renderCleanLikeCountState(count: Int) {
		if (count > 0) {
			// The bar is shown only on the UserLike page, but its text is filled in either way so
			// it is ready when that page is selected.
			if (userPages.currentItem == 3) cleanBar.visible()
			else cleanBar.invisible()
			cleanButton.visible()
			cleanText.text = getString(R.string.text_clean_like_count, count)
		} else cleanBar.invisible()
		updateBottomPadding(count)
	}

	private fun renderDisableCleanedState() {
		cleanButton.gone()
		cleanText.setText(R.string.text_clean_complete)
		cleanBar.postDelayed({
			// The fragment may lose its view during the 3000 ms delay before the bar hides.
			if (view == null) return@postDelayed
			cleanBar.gone()
			updateBottomPadding(0)
		}, 3000)
	}

	override fun renderFailureState(failure: Throwable) {
		super.renderFailureState(failure)
		name.visible()
		selfDescribe.visible()
		// On failure the name and description rows are still revealed, with a welcome text in
		// place of the description.
		selfDescribe.text = requireContext().getString(R.string.text_welcome)
	}

	internal fun getPageTitle(position: Int): String {
		// Reads the view model's profile, so counts show whatever the last state holds; positions
		// outside 0 to 4 throw IllegalArgumentException.
		val profile = viewModel.currentState().profile
		return when (position) {
			0 -> getString(PostType.UserProduction.title, profile.productionCount().probable)
			1 -> getString(PostType.UserQuestion.title, profile.questionCount().probable)
			2 -> getString(PostType.UserAnswer.title, profile.answerCount().probable)
			3 -> getString(PostType.UserLike.title, profile.likeCount().probable)
			4 -> getString(PostType.UserCollect.title, profile.collectCount().probable)
			else -> throw IllegalArgumentException("Not support position: $position")
		}
	}

	// Fades the header out and the collapsed title in as the app bar collapses
	override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
		if (view == null) return
		val range = toolbarLayout.height - toolbarLayout.minimumHeight
		// Example: toolbarLayout height 600 and minimum 200 give a range of 400; an offset of -100
		// gives percent 0.25, so topLayout fades to 0.75, tab views shift by (0.25 - 1) * 400 / 2
		// = -150, and pagesLayout moves -12dp.
		val percent = -verticalOffset / range.toFloat()
		topLayout.setFade(1 - percent)
		// Goes through the pager's page views; pages without these ids are skipped.
		userPages.children.forEach {
			val tabScored = it.findViewById<View>(R.id.tab_scored)
			val tabText = it.findViewById<View>(R.id.tab_text)
			if (tabScored != null) {
				tabScored.translationY = (percent - 1) * range / 2
			}
			if (tabText != null) tabText.translationY = (percent - 1) * range / 2
		}
		pagesLayout.translationY = (-16).dpf * (1 - percent)
		// The status bar turns light once the header is more than half collapsed.
		lightStatusBar = percent > 0.5f
		// The more button's tint blends from the light text color at 0 to the primary text color
		// at 1.
		moreButton.setColorFilter(argbEvaluator.evaluate(percent, requireContext().textColorLight, requireContext().textColorPrimary) as Int)
		name1.setFade(percent)
	}

	private fun updateBottomPadding(count: Int) {
		// Posted so cleanBar has been measured; only the UserLike page gets padding equal to the
		// bar's height, and any other fragment type is left alone.
		cleanBar.post {
			if (view == null) return@post
			val fragment = adapter.getFragment(3)
			(fragment as? PostListFragment)?.bottomPadding = if (count > 0) cleanBar.height else 0
		}
	}

	internal fun updateMoreButtonBadge() {
		val activityConfig = remote.getActivityConfig(4)
		// The dot needs all three: a visible more button, an enabled activity config for 4, and a
		// stored visit invitation for the current user.
		val hasCache = moreButton.visibility == View.VISIBLE && activityConfig.isEnable && still.hasVisitInvitation(remote.userInfo)
		if (hasCache) badge.showDot()
		else badge.hide()
	}

}
