/*
 * Lets the user edit one text value, with every rule read from the EditType passed in the
 * arguments: title, button text, length and line limits, optional regex filter, hint placement,
 * and the action run after a save. The arguments are read lazily, and onViewCreated starts
 * observing EditViewModel before it sets up the views. Each text change refreshes the line
 * warning, whether the save button is enabled, and the hint. Saving sends Action.Save to the view
 * model, and its observed state shows progress, closes the page and runs type.action, or shows the
 * failure. Going back with changes that could be saved, and no error state, asks for confirmation
 * first.
 */
package com.gallavio.features.presentation.edit

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.MatchFilter
import com.gallavio.core.utils.text
import com.gallavio.features.data.EditType
import com.gallavio.features.domain.bean.ItemInfo
import kotlinx.android.synthetic.main.layout_fragment_edit.*

/**
 * 修改或编辑信息页面
 */
@FragmentDestination(url = "user/edit", group = "user")
class EditFragment : BaseEditFragment() {
    companion object {
        private const val PARAMS_EDIT_TYPE = "edit_type"
        private const val PARAMS_ID = "id"
        private const val PARAMS_TEXT = "text"

        /**
         * Without an id this stores -1, the same default itemId falls back to.
         */
        fun arguments(type: EditType, text: String = String.empty()): Bundle {
            return arguments(type, -1, text)
        }

        fun arguments(type: EditType, id: Int = -1, text: String = String.empty()): Bundle {
            // The type is stored by its enum name so the type property can turn it back with
            // valueOf.
            return bundleOf(PARAMS_EDIT_TYPE to type.name, PARAMS_ID to id, PARAMS_TEXT to text)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_edit

    override fun path(): String {
        return type.path
    }

    private lateinit var viewModel: EditViewModel

    private val type: EditType by lazy {
        // A missing type throws on first access, which path() or initializeViews reaches. An
        // unknown name makes valueOf throw as well.
        val typeParam = arguments?.getString(PARAMS_EDIT_TYPE) ?: throw IllegalArgumentException("Need params $PARAMS_EDIT_TYPE")
        EditType.valueOf(typeParam)
    }

    private val itemId: Int by lazy {
        arguments?.getInt(PARAMS_ID, -1) ?: -1
    }

    private val text: String by lazy {
        arguments?.getString(PARAMS_TEXT) ?: String.empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EditViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        setOnBackPressed { navigateUp() }
        backButton.click { navigateUp() }
        toolbarTitle.setText(type.title)

        toolbarButton.setText(type.buttonText)
        // This check runs against the still empty input, so the button starts enabled only when
        // minLimit is 0.
        toolbarButton.isEnabled = canSaved()
        toolbarButton.click {
            hideKeyboard()
            // Unchanged text just closes the page without saving. The input is trimmed for this
            // check but the original text is not.
            if (isChanged()) {
                save()
            } else {
                findNavController().navigateUp()
            }
        }
        // The text watcher is not attached yet, so setting the preset text triggers no listener
        // and the enabled state has to be checked again by hand. selectAll lets the first
        // keystroke replace the old value.
        if (text.isNotEmpty()) {
            input.setText(text)
            input.selectAll()
            toolbarButton.isEnabled = canSaved()
        }
        // The filters are installed after the preset text, so they apply only to later edits.
        input.filters = type.regex?.let {
            arrayOf(InputFilter.LengthFilter(type.maxLimit), MatchFilter(it))
        } ?: arrayOf(InputFilter.LengthFilter(type.maxLimit))
        input.requestFocus()
        input.showKeyboard()
        input.maxLines = type.maxLines
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = input.text().filter { it == '\n' }.count()
                if (count >= type.limitLines) {
                    warning.visible()
                    warning.text = getString(R.string.text_warning_limit_lines, getString(type.title), type.limitLines)
                } else {
                    warning.gone()
                }
                toolbarButton.isEnabled = canSaved()
                refreshHint()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        if (type.innerHint) {
            input.minLines = type.minLines
            input.setHint(type.hint)
            val params = hint.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.bottomToBottom = R.id.input
                // UNSET clears the top and start constraints, so the hint is anchored only to the
                // input's bottom and end.
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.topMargin = 0
                params.marginStart = 0
                params.setMarginEnd(8.dp)
                params.bottomMargin = 8.dp
                hint.layoutParams = params
                // Posting waits until the hint has been laid out, so its real height can be used
                // as bottom padding and typed text stays clear of the hint.
                hint.post {
                    input.setBottomPadding(hint.height + 16.dp)
                }
            }
        }
        initHint()
    }

    private fun renderState(state: State) {
        when (state) {
            is State.Loading -> renderLoadingState()
            is State.Complete -> renderCompleteState(state.result)
            is State.Error -> renderFailureState(state.failure)
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderCompleteState(result: ItemInfo) {
        hideProgress()
        // Navigates up first, then passes the result to the type's action.
        findNavController().navigateUp()
        // The result reaches the type's own action, so what happens after a save depends on the
        // EditType.
        type.action(result)
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        // Other failures only get the base class handling.
        if (failure is Failure.ResponseError) {
            this.toast(failure.msg)
        }
    }

    private fun save() {
        // Sends the trimmed text. itemId is -1 when no id was given.
        viewModel.dispatch(Action.Save(type, itemId, input.text.toString().trim()))
    }

    private fun canSaved(): Boolean {
        val minLimit = type.minLimit
        val maxLimit = type.maxLimit
        val length = input.text.toString().trim().length
        // Example: minLimit 1, maxLimit 20 and input "  ab " trim to length 2, so the button is
        // enabled unless the line warning is showing.
        return minLimit <= length && maxLimit >= length && warning.visibility != View.VISIBLE
    }

    private fun isChanged(): Boolean {
        return input.text.toString().trim() != text
    }

    // Built once, the first time back navigation needs it. Cancel leaves the page without saving,
    // and confirm saves after the popup is dismissed.
    private val alertPopup by lazy {
        AlertPopup(this)
                .title(R.string.title_save)
                .message(R.string.text_save_changes)
                .cancelText(R.string.action_give_up)
                .confirmText(R.string.action_save)
                .withCancelAction { popup ->
                    popup.dismissWith {
                        findNavController().navigateUp()
                    }
                }
                .withConfirmAction { popup ->
                    popup.dismissWith {
                        save()
                    }
                }
    }

    private fun initHint() {
        // Uses the untrimmed length, unlike canSaved, so surrounding spaces count toward the
        // counter.
        val length = input.text.toString().length
        if (type.innerHint) {
            hint.text = getString(R.string.text_letter_count, length, type.maxLimit)
        } else {
            hint.setText(type.hint)
        }
        hint.setTextColor(requireContext().textColorHint)
    }

    private fun refreshHint() {
        val length = input.text.toString().length
        // The length filter stops input at maxLimit, so this branch fires once the text is exactly
        // at the limit. For example, 20 of 20 switches the hint to the warning colour.
        if (length >= type.maxLimit) {
            if (type.innerHint) {
                hint.text = getString(R.string.text_letter_count, length, type.maxLimit)
            } else {
                hint.setText(R.string.warning_exceed_max_limit)
            }
            hint.setTextColor(requireContext().colorWarning)
        } else {
            if (type.innerHint) {
                hint.text = getString(R.string.text_letter_count, length, type.maxLimit)
            } else {
                hint.setText(type.hint)
            }
            hint.setTextColor(requireContext().textColorHint)
        }
    }

    private fun navigateUp() {
        hideKeyboard()
        // The prompt shows only when the text is valid and has changed. After a failed save the
        // state is Error, so going back leaves directly.
        if (canSaved() && isChanged() && notFailure()) {
            alertPopup.showPopupWindow()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun notFailure(): Boolean {
        // Reads the view model's latest state instead of tracking failures in the fragment.
        val state = viewModel.currentState()
        return state !is State.Error
    }
}
