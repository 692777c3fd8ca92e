/*
 * Shows a week of sign-in days as labels plus a detail card, and lets the user sign in or make up
 * a day, edit a day's tip, and share or save a generated image of a day. Data setup loads the
 * weeks and the sign-in config through injected use cases run with async. Assigning `weeks`
 * rebinds every label and the detail card, and assigning `selected` reloads the image and
 * highlights the matching label. Tips edited elsewhere arrive over RxBus and wait in tipsSet until
 * a sign-in sends them. A share stores a UUID so that a later ShareSuccess event grants rewards
 * only when navigator.isLastShareEntry accepts it.
 */
package com.gallavio.features.presentation.signin

import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.load
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.async
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.RewardsPopup
import com.gallavio.core.ui.widget.WeekdayDetailCard
import com.gallavio.core.ui.widget.WeekdayLabel
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.MoreType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.domain.bean.RewardsTipInfo
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.domain.usecase.GenerateWeekdayImage
import com.gallavio.features.domain.usecase.GetSignInConfig
import com.gallavio.features.domain.usecase.GetSignInWeeks
import com.gallavio.features.domain.usecase.ShareSignIn
import com.gallavio.features.domain.usecase.SubmitSignIn
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.SingleMediaScanner

import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.layout_fragment_sign_in.view.*

import java.io.File
import java.util.UUID

import javax.inject.Inject

import kotlin.concurrent.thread
import kotlin.properties.Delegates

@FragmentDestination(group = "sign_in", url = "sign_in")
class SignInFragment : BaseFragment(), WeekdayDetailCard.Callback {

	@Inject
	lateinit var generateWeekdayImage: GenerateWeekdayImage
	@Inject
	lateinit var getSignInConfig: GetSignInConfig
	@Inject
	lateinit var getSignInWeeks: GetSignInWeeks
	@Inject
	lateinit var shareSignIn: ShareSignIn
	/**
	 * Set by each social share in share() and checked when Event.ShareSuccess arrives.
	 */
	private var shareUUID: UUID? = null
	@Inject
	lateinit var signIn: SubmitSignIn

	/**
	 * Reacts only to a different instance (!==), so reassigning the same object does nothing; it
	 * is also skipped while the view is null.
	 */
	private var selected: WeekdayInfo by Delegates.observable(WeekdayInfo.empty()) { _, older, newer ->
		if (older !== newer) view?.let {
			it.image.load(newer.image())
			selectLabel(newer)
		}
	}
	/**
	 * If no day is today, indexOfFirst gives -1 and every label is disabled; otherwise labels
	 * after today are disabled.
	 */
	private var weeks: List<WeekdayInfo> by Delegates.observable(emptyList()) { _, _, weeks ->
		val today = weeks.indexOfFirst(WeekdayInfo::isToday)
		// The click lambdas capture this variable itself, so a click reads the full signed count
		// after the loop ends.
		var total = 0
		weeks.forEachIndexed { index, week ->
			if (week.hasSignIn) total++
			val item = view!!.weeksContainer.getChildAt(index)
			if (item is WeekdayLabel) {
				item.setWeekday(index, week.hasSignIn)
				item.tag = week
				item.isEnabled = index <= today
				item.click {
					selected = week
					view!!.detail.select(index, week, tipsSet[week] ?: String.empty(), total)
				}
			}

			// Keeps the previous selection if an equal day is still in the list; on first load
			// nothing is selected yet, so today's entry becomes selected.
			if (selected == week || (selected.isEmpty && week.isToday)) {
				selected = week
				view!!.detail.set(index, week, tipsSet[week] ?: String.empty(), total)
			}
		}

		// Passes the number of signed-in days in the week to the share popup.
		sharePopup.set(total)
	}
	/**
	 * Holds each day's edited tip from Event.SetTips until a sign-in for that day succeeds and
	 * removes it.
	 */
	private val tipsSet: HashMap<WeekdayInfo, String> by lazy { hashMapOf() }
	private val sharePopup by lazy { SharePopup(this) }
	private val illustrationPopup by lazy {
		AlertPopup(this, cancelable = false).title(R.string.title_illustration_of_sign_in)
			.style {
				findViewById<AppCompatTextView>(R.id.message).run {
					// Caps the rules text at half the screen's real height.
					maxHeight = this@style.context.realSize.y / 2
					topMargin = 12.dp
					marginStart = 16.dp
					marginEnd = 16.dp
					bottomMargin = 16.dp
				}
			}
			.confirmText(R.string.action_confirm)
			.withConfirmAction { it.dismiss() }
	}
	private val rewardsPopup by lazy { RewardsPopup(requireContext()) }
	private val config by lazy { ObservableData(SignInConfigInfo.empty()) }

	override fun layoutId() = R.layout.layout_fragment_sign_in

	override fun path() = "sign_in"

	override fun isLightUiState() = false

	/**
	 * Pushes the close button below the top inset and the detail card above the bottom inset.
	 */
	override fun onInsetsChanged(insets: Rect) {
		view?.let {
			it.closeButton.topMargin = insets.top + 16.dp
			it.detail.bottomMargin = insets.bottom + 24.dp
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Subscribes to bus events before the views are set up.
		initializeViewModel()
		initializeViews()
	}

	private fun initializeViews() {
		setOnBackPressed { findNavController().navigateUp() }

		view!!.let {
			it.closeButton.click { findNavController().navigateUp() }

			// blur the background below.
			it.blurView.setupWith(it.rootLayout)
				.setBlurAlgorithm(RenderScriptBlur(context))
				.setHasFixedTransformationMatrix(false)
				.setBlurRadius(16f)
				.setBlurAutoUpdate(true)
			// detail
			it.detail.setCallback(this)
			// illustrationButton
			it.illustrationButton.isEnabled = false
			// Stays disabled until the config callback sets the message and enables the button.
			it.illustrationButton.click { illustrationPopup.showPopupWindow() }
		}

		UmengUtils.send(requireContext(), UEvent.EnterSignIn)
	}

	override fun initializeData() {
		super.initializeData()

		updateSignInWeeks()
		setSignInConfig()
	}

	private fun selectLabel(week: WeekdayInfo) {
		view!!.let {
			it.weeksContainer.children.forEach { child ->
				if (child is WeekdayLabel) {
					val tag = child.tag
					// Labels are matched through their tag (the week stored by the weeks observer)
					// using equality.
					if (tag != week) child.unselect()
					else child.select()
				}
			}
		}
	}

	/**
	 * Sends the cached tip if there is one, otherwise the week's own tips. On success the returned
	 * day replaces its equal entry, which fires the weeks observer; if no entry is equal, all
	 * weeks are reloaded. A rewards popup shows only when the config grants more than zero points.
	 */
	override fun signIn(week: WeekdayInfo, isSupplement: Boolean) {
		signIn(SubmitSignIn.Params(week, tipsSet[week] ?: week.tips, isSupplement, week.image())).async(
			this@SignInFragment, false,
			callback = {
				tipsSet.remove(week)
				val index = weeks.indexOf(it)
				if (index >= 0)
					weeks = weeks.toMutableList()
						.apply { set(index, it) }
				else updateSignInWeeks()

				if (sharePopup.shouldAutoShow()) shareTo(it)

				if (config.value.signInIntegral > 0)
					rewardsPopup.show(
						RewardsTipInfo(
							3,
							credits = config.value.signInIntegral
						)
					)
			}
		)
	}

	/**
	 * Every option picked in the popup first asks for storage permission; share runs only once it
	 * is granted.
	 */
	override fun shareTo(week: WeekdayInfo) {
		sharePopup.withClickListener { type ->
			toRequestPermissions(
				Permissions.STORAGE,
				R.string.title_access_storage,
				R.string.message_access_storage,
				object : Permission.Callback {
					// The share happens only on grant; the callback does nothing else.
					override fun grant() = share(type, week)
				}
			)
		}
			.show(week, config.value)
	}

	override fun editTips(week: WeekdayInfo) {
		navigator.toEditTipsFragment(this, week, tipsSet[week] ?: String.empty())
	}

	private fun updateSignInWeeks() =
		getSignInWeeks(300).async(this@SignInFragment, false, callback = { weeks = it })

	/**
	 * Posts the config, fills in the rules text and gives each label the points value for a
	 * sign-in.
	 */
	private fun setSignInConfig() =
		getSignInConfig().async(this@SignInFragment, false, callback = {
			config.postValue(it)
			illustrationPopup.message(it.signInRule)
			view!!.illustrationButton.isEnabled = true
			view!!.detail.setConfig(it)

			view!!.weeksContainer.children.forEach { child ->
				if (child is WeekdayLabel) child.setStatus(it.signInIntegral)
			}
		})

	/**
	 * Generates the day's image, then acts on its path. Social types go through the navigator,
	 * which returns the UUID kept for the reward check.
	 */
	private fun share(type: ModuleItemInfo, week: WeekdayInfo) {
		generateWeekdayImage(GenerateWeekdayImage.Params(requireContext(), week))
			.async(this@SignInFragment, false, callback = { path ->
				when (type) {
					ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> {
						shareUUID = navigator.shareTo(type as ShareType, requireActivity(), path)
					}
					// The copy runs off the main thread; UI work goes back through runOnUiThread.
					MoreType.SaveToGallery -> thread {
						val source = File(path)
						// The file is named by the week's date, so saving the same day again
						// overwrites it (copyTo with overwrite true).
						val target =
							File(
								Environment.getExternalStoragePublicDirectory(
									Environment.DIRECTORY_PICTURES
								).path + "/roc-share-date-${week.date}.png"
							)
						try {
							source.copyTo(target, true)
						} catch (e: Exception) {
							runOnUiThread { toast(R.string.text_images_save_failed) }
							return@thread
						}

						runOnUiThread {
							// Scans the new file so the gallery lists it.
							SingleMediaScanner(requireContext(), target).scan()
							toast(R.string.text_images_save_success)
						}
					}
					else -> {
					}
				}
			})
	}

	private fun initializeViewModel() {
		RxBus.instance.observe(this, Event.SetTips::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				// Caches the tip for later sign-in; the detail card updates only if the edited day
				// is the selected one.
				tipsSet[it.week] = it.tips

				runOnUiThread {
					if (selected == it.week) view!!.detail.setTips(it.tips)
				}
			}

		RxBus.instance.observe(this, Event.ShareSuccess::class.java)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				// Rewards are requested only for a share started here, and shown only when the
				// returned credit count is positive.
				if (shareUUID != null && navigator.isLastShareEntry(shareUUID!!)) {
					shareSignIn().async(this@SignInFragment, false, callback = {
						if (it > 0)
							rewardsPopup.show(
								RewardsTipInfo(
									3,
									credits = it
								)
							)
					})
				}
			}
	}
}
