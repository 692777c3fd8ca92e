package com.gallavio.features.presentation.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.MessageModule
import kotlinx.android.synthetic.main.layout_fragment_message.view.*

@FragmentDestination(url = "message", args = ["message_module"], group = "message")
class MessageFragment : BaseFragment() {

    override fun path(): String {
        return module.path
    }

    private val module by lazy {
        arguments?.getString("message_module")?.let {
            MessageModule.valueOf(it)
        } ?: throw IllegalArgumentException("Need params message_module")
    }

    private val fragment by lazy {
        MessageListFragment.newInstance(module)
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(savedInstanceState)
    }

    private fun initializeViews(savedInstanceState: Bundle?) {
        requireView().backButton.click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().toolbarTitle.setText(module.title)
        requireView().toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        // On state restore the child fragment manager brings back the list itself.
        if (firstTimeCreated(savedInstanceState)) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.messageList, fragment)
                .commit()
        }
    }

    companion object {
        fun arguments(module: MessageModule) = bundleOf("message_module" to module.name)
    }
}
