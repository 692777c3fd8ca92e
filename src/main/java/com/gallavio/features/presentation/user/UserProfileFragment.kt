/*
 * Shows the current user's profile for editing: an avatar, an index image and a list of profile
 * rows, with taps turned into actions sent to a UserViewModel or into navigation to pickers and
 * edit screens. The row texts are lambdas that read the profile getter, which re-reads
 * remote.currentUserProfile on every call, so calling notifyDataSetChanged is enough to show fresh
 * values. Save results come back as State changes through renderState, which toggles progress,
 * refreshes the rows and sends UserInfoChanged on the bus. Avatar and index image changes arrive
 * as RxBus events and reload those images from the profile.
 */
package com.gallavio.features.presentation.user

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bumptech.glide.request.RequestOptions
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.formatDate
import com.gallavio.core.extension.isEmpty
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.upperCase
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.core.utils.LocationOptions
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.option
import com.gallavio.features.data.EditType
import com.gallavio.features.data.Gender
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.TextMenuItemInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.presentation.menu.TextMenuItemBinder
import com.gallavio.features.utils.Permissions

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * The url here is the same string that path() returns, and the change-avatar route opened below is
 * "user/profile/changeAvatar", one level under it.
 */
@FragmentDestination(group = "user", url = "user/profile")
class UserProfileFragment : BaseFragment() {

    /**
     * This injected client serves every location request. Each tap registers a new listener, which
     * removes itself on its first callback.
     */
    @Inject
    lateinit var locationClient: LocationClient

    /**
     * Assigned only in initializeViewModel. The dispatch handlers in the popups and rows use it,
     * so they assume onViewCreated has already run.
     */
    private lateinit var viewModel: UserViewModel

    /**
     * Built lazily on the first tap of the gender row. Each option dispatches SaveGender with its
     * own Gender value.
     */
    internal val genderOptionsPopup by lazy {
        OptionsMenuPopup(this)
                .itemList(
                        listOf(
                                MenuItemInfo.Options(Gender.M.text) {
                                    viewModel.dispatch(Action.SaveGender(Gender.M))
                                },
                                MenuItemInfo.Options(Gender.F.text, true) {
                                    viewModel.dispatch(Action.SaveGender(Gender.F))
                                },
                                MenuItemInfo.Options(Gender.None.text) {
                                    viewModel.dispatch(Action.SaveGender(Gender.None))
                                }
                        )
                )
    }

    /**
     * There are three options: current location, manual city selection, and cancel, which has no
     * action.
     */
    private val locationOptionsPopup by lazy {
        OptionsMenuPopup(this)
                .itemList(
                        listOf(
                                MenuItemInfo.Options(R.string.text_use_current_location) {
                                    // Locating starts only inside grant(), after the location
                                    // permission request with its title and message.
                                    toRequestPermissions(Permissions.LOCATION,
                                            R.string.title_access_location, R.string.message_access_location,
                                            object : Permission.Callback {
                                                override fun grant() {
                                                    // The loading popup opens before the client
                                                    // restarts, so the user sees progress until
                                                    // onReceiveLocation reports a result.
                                                    loadingPopup.start(R.string.text_locating)
                                                    locationClient.option(LocationOptions.forLocation)
                                                            .registerLocationListener(object : BDAbstractLocationListener() {
                                                                override fun onReceiveLocation(location: BDLocation?) {
                                                                    // The listener unregisters itself and the client
                                                                    // stops on the first callback, so one fix is used
                                                                    // per tap and the listener does not fire again on
                                                                    // later fixes.
                                                                    locationClient.unRegisterLocationListener(this)
                                                                    locationClient.stop()
                                                                    // A non-null location shows success and then
                                                                    // dispatches SaveLocation with that fix's province
                                                                    // and city. A null location shows the failure
                                                                    // message and saves nothing.
                                                                    location?.apply {
                                                                        loadingPopup.success(R.string.text_location_success) {
                                                                            viewModel.dispatch(Action.SaveLocation(province, city))
                                                                        }
                                                                    } ?: apply {
                                                                        loadingPopup.failed(R.string.text_location_failed)
                                                                    }
                                                                }
                                                            })
                                                    // The client restarts only after the listener is
                                                    // registered, so the listener is in place for the
                                                    // first fix.
                                                    locationClient.restart()
                                                }
                                            })
                                },
                                MenuItemInfo.Options(R.string.text_manual_selection, true) {
                                    // The city picker opens preselected with the profile's current
                                    // province and city. Any choice is saved through SaveLocation.
                                    navigator.toCityPicker(
                                            activity = requireActivity(),
                                            province = profile.province,
                                            city = profile.city,
                                            selectListener = { province, city ->
                                                viewModel.dispatch(Action.SaveLocation(province, city))
                                            }
                                    )
                                },
                                MenuItemInfo.Options(R.string.action_cancel)
                        )
                )
    }

    /**
     * Rows are routed by their label resource id. Gender, location and birthday open pickers owned
     * by this fragment, and every other row runs the action lambda given to it in toMenuItems.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(TextMenuItemInfo::class.java,
                        TextMenuItemBinder {
                            when (it.label) {
                                R.string.text_gender -> genderOptionsPopup.showPopupWindow()
                                R.string.text_location -> locationOptionsPopup.showPopupWindow()
                                // The date picker opens on profile.birthday, and the chosen value
                                // is dispatched as SaveBirthday.
                                R.string.text_birthday -> navigator.toDatePicker(
                                        activity = requireActivity(),
                                        date = profile.birthday,
                                        selectListener = {
                                            viewModel.dispatch(Action.SaveBirthday(it))
                                        }
                                )
                                else -> it.action()
                            }
                        }
                )
    }

    /**
     * Lazily created and shared by the location flow for its locating, success and failure
     * messages.
     */
    internal val loadingPopup by lazy { LoadingPopup(this) }

    /**
     * Computed on every access rather than stored, so rows, pickers and image reloads always read
     * what remote holds at that moment.
     */
    internal val profile: UserProfileInfo get() = remote.currentUserProfile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[UserViewModel::class.java]
        // Every State emitted by the view model goes to renderState.
        observe(viewModel.observableState, ::renderState)
        // The subscription is bound to this fragment through observe(this, ...). Events are moved
        // to the main thread because the handler touches views.
        RxBus.instance.observe(this, Event.AvatarChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runOnVisible {
                        requireView().apply {
                            findViewById<AppCompatImageView>(R.id.avatar).apply {
                                // The new avatar is read from profile.avatar, not from the event.
                                lazyLoad(profile.avatar, GlideRequestOptions.AVATAR)
                            }
                        }
                    }
                }
        // Reloads the index image and updates the mask the same way initializeViews does, using
        // the current profile.
        RxBus.instance.observe(this, Event.IndexImageChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runOnVisible {
                        requireView().apply {
                            findViewById<RatioImageView>(R.id.indexImage).apply {
                                lazyLoad(
                                        url = profile.indexImage,
                                        options = RequestOptions.errorOf(PlaceholderDrawable(backgroundColor = requireContext().colorAccent))
                                )
                            }
                            findViewById<View>(R.id.mask).apply {
                                // The mask is shown only for a non-blank URL. For example, "" or "
                                // " sets it to GONE.
                                visibility = if (profile.indexImage.isNotBlank()) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
    }

    private fun renderState(state: State) {
        // Only Saving, Saved and Failure changes affect the screen; every other change is ignored.
        when (state.change) {
            is Change.Saving -> renderLoadingState()
            is Change.Saved -> renderCompleteState()
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> Unit
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderCompleteState() {
        hideProgress()
        //通知刷新
        adapter.notifyDataSetChanged()
        // After a save succeeds, bus subscribers are told the user info changed.
        RxBus.send(Event.UserInfoChanged)
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        // Only ResponseError adds a warning with its msg. Other failures get just the base class
        // handling.
        if (failure is Failure.ResponseError)
            warning(failure.msg)
    }

    private fun initializeViews() {
        requireView().apply {
            findViewById<AppCompatImageView>(R.id.backButton).click {
                findNavController().navigateUp()
            }
            findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_user_profile)
            findViewById<AppCompatImageView>(R.id.avatar).apply {
                lazyLoad(profile.avatar, GlideRequestOptions.AVATAR)
                // This transitionName is paired with the same view in the FragmentNavigatorExtras
                // below, which sets up the shared-element transition to the change-avatar screen.
                transitionName = "avatar"
            }
            findViewById<AppCompatImageButton>(R.id.switchAvatarButton).click {
                // The change-avatar screen receives the current avatar URL and true as its
                // arguments.
                navigator.toFragment(this@UserProfileFragment, "user/profile/changeAvatar",
                        ChangeAvatarFragment.arguments(profile.avatar, true),
                        FragmentNavigatorExtras(findViewById<AppCompatImageView>(R.id.avatar) to findViewById<AppCompatImageView>(R.id.avatar).transitionName))
            }
            findViewById<RatioImageView>(R.id.indexImage).apply {
                // 0.53333336f is the float nearest to 8/15.
                ratio = 0.53333336f
                // If the index image fails to load, an accent-coloured PlaceholderDrawable is used
                // instead.
                lazyLoad(
                        url = profile.indexImage,
                        options = RequestOptions.errorOf(PlaceholderDrawable(backgroundColor = requireContext().colorAccent))
                )
            }
            findViewById<View>(R.id.mask).apply {
                visibility = if (profile.indexImage.isNotBlank()) View.VISIBLE else View.GONE
            }
            findViewById<RecyclerView>(R.id.userProfileItems).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@UserProfileFragment.adapter
                // The lambda returns true for every position, so no item is excluded by it.
                addItemDecoration(DividerItemDecoration(requireContext()) { _, _, _ -> true }.apply {
                    setDrawable(R.drawable.bg_list_divider)
                })
                closeDefaultAnimator()
            }
            findViewById<MediumBoldTextView>(R.id.changeIndexImage).click {
                // The gallery is opened for ChangeIndexImage with a limit of one item.
                navigator.toGallery(
                        fragment = this@UserProfileFragment,
                        type = RequestType.ChangeIndexImage,
                        limit = 1
                )
            }
        }
        // Rows are built once per view creation. Their values stay live because each row holds a
        // lambda, not a copied string.
        adapter.collection = toMenuItems(navigator, this)
        // Sends the EnterProfileEditor analytics event each time the view is initialized.
        UmengUtils.send(requireContext(), UEvent.EnterProfileEditor)
    }

    override fun onShown() {
        super.onShown()
        //当页面从被遮挡到显示时，通知刷新
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds six rows. Name, account id and intro get edit-screen actions here. Gender, birthday
     * and location get none, because the adapter routes those three by their labels.
     */
    private fun toMenuItems(navigator: Navigator, fragment: Fragment): List<MenuItemInfo> {
        return listOf(
                MenuItemInfo.Text(R.string.text_name, { profile.nickname }) {
                    navigator.toEditFragment(fragment, EditType.Nickname, profile.nickname)
                },
                MenuItemInfo.Text(R.string.text_account_id, { profile.accountId }) {
                    navigator.toEditFragment(fragment, EditType.AccountId, profile.accountId)
                },
                MenuItemInfo.Text(R.string.text_gender, {
                    try {
                        // The stored gender is upper-cased and matched to a Gender constant. For
                        // example, "m" becomes Gender.M and then its string resource. A value with
                        // no matching constant makes valueOf throw, and the raw string is shown
                        // instead.
                        fragment.getString(Gender.valueOf(profile.gender.upperCase).text)
                    } catch (e: Exception) {
                        profile.gender
                    }
                }),
                MenuItemInfo.Text(R.string.text_birthday, {
                    // An empty birthday is shown as an empty string instead of being passed to
                    // formatDate.
                    if (profile.birthday.isEmpty()) String.empty()
                    else profile.birthday.formatDate
                }),
                MenuItemInfo.Text(R.string.text_location, { profile.city }),
                MenuItemInfo.Text(R.string.text_user_intro, { profile.selfDescribe }) {
                    navigator.toEditFragment(fragment, EditType.SelfDescribe, profile.selfDescribe)
                }
        )
    }

    /**
     * Returns the same route string as the FragmentDestination url.
     */
    override fun path(): String = "user/profile"

    override fun layoutId(): Int = R.layout.layout_fragment_user_profile
}
