/*
 * Shows the update-request message screen. It has a toolbar titled from the fragment arguments, a
 * child InnerListFragment of type UpdateRequest, and a bottom button that starts publishing.
 * publish checks the user's mobile binding first. Users without a bound number get the binding
 * dialog from AuthBindingHelper. Banned users get a toast, and everyone else is sent to the video
 * recorder. Callers must build the arguments with arguments(title), since reading title without
 * them throws.
 */
package com.gallavio.features.presentation.message

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.InnerListType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.presentation.innerlist.InnerListFragment
import com.gallavio.features.presentation.settings.AuthBindingHelper
import javax.inject.Inject

@FragmentDestination(group = "message", url = "update_request_list")
class UpdateRequestListFragment : BaseFragment() {

    @Inject
    lateinit var bindByMobile: BindByMobile

    companion object {
        private const val PARAMS_TITLE = "title"

        /**
         * Builds the only bundle key this fragment reads, so navigation to it should pass this
         * result.
         */
        fun arguments(title: String) = bundleOf(PARAMS_TITLE to title)
    }

    /**
     * Read on first access in initializeViews. A missing key throws IllegalArgumentException
     * instead of showing an empty title.
     */
    private val title: String by lazy {
        arguments?.getString(PARAMS_TITLE)
            ?: throw IllegalArgumentException("Need params $PARAMS_TITLE")
    }

    override fun layoutId() = R.layout.layout_fragment_message_list_update

    override fun path() = "update_request_list"

    /**
     * Built on first use, so it is only created once publish finds no bound mobile number.
     */
    private val helper: AuthBindingHelper by lazy {
        AuthBindingHelper(
            navigator,
            this,
            bindByMobile,
            R.layout.layout_popup_mobile_binding,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is only added when the container is empty, so a restored state does not add a
        // second InnerListFragment, since the child fragment manager keeps the first one.
        if (firstTimeCreated(savedInstanceState)) {
            initializeViewModel()
        }
        initializeViews()
    }

    private fun initializeViews() {
        // System back and the toolbar back button both navigate up the same way.
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = title
        if (childFragmentManager.findFragmentById(com.just.agentweb.R.id.container) == null) {
            // InnerListType.UpdateRequest selects which list the child fragment shows, and -1 is
            // passed as its second argument.
            childFragmentManager.beginTransaction()
                .add(
                    com.just.agentweb.R.id.container,
                    InnerListFragment.newInstance(
                        InnerListType.UpdateRequest,
                        -1
                    )
                )
                .commit()
        }
        requireView().findViewById<AppCompatTextView>(R.id.bottomButton).click {
            publish()
        }
    }


    //投稿
    private fun publish() {
        //判断是否已绑定手机号码
        if (remote.userInfo.isMobileBind()){//是否绑定手机号
            // The ban check only runs for users with a bound number. A banned user gets a toast
            // and stays on this screen.
            if (remote.userInfo.isPublishBanned){//是否支持投稿
                toast(R.string.text_not_support_publish)
                return
            }else{
                // Sends the EnterRecord analytics event before opening the recorder in
                // PublishCamera mode.
                UmengUtils.send(requireContext(), UEvent.EnterRecord)
                navigator.toVideoRecorder(this, RequestType.PublishCamera)
            }
        }else{
            // sdkInit runs before the dialog each time publish reaches this branch, not only the
            // first time.
            helper.sdkInit()
            helper.toBindingAuthDialog()
        }
    }

    private fun initializeViewModel() {

    }
}
