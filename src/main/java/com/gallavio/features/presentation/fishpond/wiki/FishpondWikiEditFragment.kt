/*
 * Lets the user edit the description of a fishpond wiki entry and submit it. The entry arrives as
 * a parcelable argument that the companion's arguments() builds. At view creation the input is
 * filled with the existing description converted from HTML, and a text watcher keeps the counter
 * and submit button in step. Submitting escapes the text back to HTML and runs the SubmitWiki use
 * case through async. Success broadcasts a change event and shows a popup that navigates up; an
 * auditing error also broadcasts, copies the text to the clipboard and shows the server message;
 * other failures re-enable the button.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorPrimary
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toHtml
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.text
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.WikiSubmitInfo
import com.gallavio.features.domain.usecase.SubmitWiki
import kotlinx.android.synthetic.main.layout_fragment_fishpond_wiki_edit.*
import javax.inject.Inject

@FragmentDestination(group = "fishpond", url = "fishpond/wiki/edit")
class FishpondWikiEditFragment : BaseEditFragment() {

    /**
     * Read on first access; a missing argument throws, so the fragment must be opened with a
     * bundle from arguments(wiki).
     */
    private val wiki: FishWikiInfo by lazy {
        arguments?.getParcelable<FishWikiInfo>(PARAMS_FISHPOND_WIKI) ?: throw IllegalArgumentException(
            "Need params fishpond_wiki"
        )
    }

    /**
     * Outside touches are disabled, so the confirm button is the only way out: it dismisses the
     * popup and then navigates up.
     */
    private val successPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_submit_success)
            .message(R.string.text_submit_wiki_success)
            .confirmText(R.string.action_yes)
            .disableOutsideTouch()
            .withConfirmAction { it.dismissWith { navigateUp() } }
    }

    private val loadingPopup by lazy {
        LoadingPopup(this)
    }

    /**
     * Has no message of its own; submit() sets the server's message on it before each showing.
     */
    private val auditingPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_action_tips)
            .confirmText(R.string.action_close)
            .withConfirmAction { it.dismissWith { navigateUp() } }
    }

    private val clipboardManager by lazy { (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) }

    @Inject
    lateinit var submitWiki: SubmitWiki

    /**
     * Pushes the toolbar below the top system inset; view may be null when insets arrive while no
     * view exists.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            toolbar.setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed { navigateUp() }
        backButton.click { navigateUp() }
        toolbar.setBackgroundColor(requireContext().getColorPrimary())
        toolbarTitle.text = getString(R.string.title_fishpond_wiki_edit, wiki.name)
        toolbarButton.setText(R.string.action_submit)
        // Context.getColorStateList(int) needs API 23, so older devices keep the default button
        // text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarButton.setTextColor(requireContext().getColorStateList(R.color.button_text_color_selector))
        }
        toolbarButton.click { submit() }
        // Caps the input at 500 characters, matching the "/500" shown by updateTextState.
        input.filters = arrayOf(InputFilter.LengthFilter(500))
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateTextState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The stored description is HTML and is converted here for plain editing; submit() encodes
        // it back.
        input.setText(wiki.wikiDescribe.toHtml())
        input.setSelection(input.length())
        input.requestFocus()
        input.showKeyboard()
        updateTextState()
    }

    /**
     * Counts trimmed text, so "  ab " shows "2/500" and whitespace-only input keeps submit
     * disabled, while the 500 cap applies to the untrimmed text.
     */
    private fun updateTextState() {
        val inputText = input.trimText().length
        textCount.text = "$inputText/500"
        toolbarButton.isEnabled = inputText > 0
    }

    private fun submit() {
        hideKeyboard()
        // Disabled so repeated taps cannot send twice; only a failure other than the auditing code
        // turns it back on.
        toolbarButton.isEnabled = false
        loadingPopup.start(R.string.text_submitting)
        // Encode markup characters, tabs, spaces and line breaks as HTML
        val givenContent = input.text()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
            .replace(" ", "&nbsp;")
            .replace("\r\n", "<br />")
            .replace("\n", "<br />")
        // "\r\n" is replaced before "\n" so a CRLF yields one <br /> with no stray "\r"; "a
        // b\r\nc" becomes "a&nbsp;b<br />c".
        val submitInfo = WikiSubmitInfo.from(wiki = wiki, content = givenContent)
        async(
            submitWiki(SubmitWiki.Params(submitInfo)),
            this,
            object : Callback<Unit> {
                // The event goes out before the popup so listeners on RxBus can refresh the
                // description while the user confirms.
                override fun success(result: Unit) {
                    RxBus.send(Event.WikiDescribeChanged)
                    loadingPopup.dismissWith {
                        successPopup.showPopupWindow()
                    }
                }

                override fun failed(throwable: Throwable) {
                    loadingPopup.dismiss()
                    if (throwable is Failure.ResponseError) {
                        // The server took the edit into review: listeners are told, the escaped
                        // content is copied to the clipboard, and the button stays disabled
                        // because closing the popup leaves the screen.
                        if (throwable.code == ResponseCode.SUBMIT_WIKI_AUDITING_ERROR_CODE) {
                            RxBus.send(Event.WikiDescribeChanged)
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText("BaikeDescribe", givenContent)
                            )
                            auditingPopup.message(throwable.msg).showPopupWindow()
                            return
                        }
                    }
                    // Any other error, including non-response failures, lets the user retry after
                    // the failure is rendered.
                    toolbarButton.isEnabled = true
                    renderFailureState(throwable)
                }
            }
        )
    }

    /**
     * Clears focus from whichever view holds it and hides the keyboard from that view; does
     * nothing if no view has focus.
     */
    override fun hideKeyboard() {
        requireView().findFocus()?.apply { clearFocus() }?.hideKeyboard()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_fishpond_wiki_edit
    }

    /**
     * Shared by back press, the back button and both popups, so every exit hides the keyboard
     * before popping the navigation stack.
     */
    fun navigateUp() {
        hideKeyboard()
        this.findNavController().navigateUp()
    }

    companion object {
        private const val PARAMS_FISHPOND_WIKI = "fishpond_wiki"

        /**
         * Builds the bundle that the lazy wiki property reads back under the same key.
         */
        fun arguments(wiki: FishWikiInfo): Bundle {
            return bundleOf(
                PARAMS_FISHPOND_WIKI to wiki
            )
        }
    }

    /**
     * Returns the same route string as the FragmentDestination url.
     */
    override fun path(): String {
        return "fishpond/wiki/edit"
    }
}
