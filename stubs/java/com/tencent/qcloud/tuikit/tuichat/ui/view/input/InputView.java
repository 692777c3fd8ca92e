// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// chat's input (res/layout/tuikit_input_view.xml): a text field whose send button sends a text message, a
// question (the "提问" switch) or a reply (while the reply panel shows a message); an emoji panel; a
// "more" panel with the built-in picture/video/camera/file actions and the app's own; and a notice that
// stands in for the input when the chat is closed to this user. There is no microphone: the voice button
// says so.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallavio.R;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.component.face.SpannableBuilder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a chat input that sends text, question and reply messages through its ChatView, and
 * copies picked pictures or videos to the cache before sending them. The built-in picker actions
 * start nothing until updateInputMoreLayout has added the PickFragment that receives their
 * results. Unlike TUIKit's own InputView, this stub records no voice, sends no file messages and
 * carries no @-mention user list.
 */
public class InputView extends LinearLayout {
    /** How the app draws the message being replied to in the reply panel. */
    public interface TopReplyBinder {
        /** The panel's layout; 0 for a plain line of text. */
        default int layoutId() {
            return 0;
        }

        default void bind(View itemView, TUIMessageBean message) {
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(FaceManager.handlerEmojiText(message.getNickName() + ": " + message.onGetDisplayString()));
            }
        }

        /** Told after the list has scrolled to the message because the panel was tapped. */
        default void onScrollTo(TUIMessageBean message, boolean isMergeForward) {
        }
    }

    private static final int PICK_PHOTO = 1;
    private static final int PICK_VIDEO = 2;
    private static final int PICK_CAPTURE = 3;
    private static final int PICK_FILE = 4;

    private final FrameLayout replyPanel;
    private final TextView notice;
    private final View inputRow;
    private final Button audioButton;
    private final ToggleButton chatTypeButton;
    private final EditText edit;
    private final Button faceButton;
    private final Button moreButton;
    private final Button sendButton;
    private final FrameLayout facePanel;
    private final LinearLayout morePanel;

    private ChatView chatView;
    private TopReplyBinder topReplyBinder;
    private TUIMessageBean replyTo;
    private FragmentManager pickFragmentManager;
    private FaceFragment faceFragment;
    private boolean inputDisabled;
    private boolean photoDisabled, videoDisabled, captureDisabled, fileDisabled;
    private final List<InputMoreActionUnit> customActions = new ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuikit_input_view, this, true);
        replyPanel = findViewById(R.id.tuikit_reply_panel);
        notice = findViewById(R.id.tuikit_notice);
        inputRow = findViewById(R.id.tuikit_input_row);
        audioButton = findViewById(R.id.tuikit_audio_button);
        chatTypeButton = findViewById(R.id.tuikit_chat_type_button);
        edit = findViewById(R.id.tuikit_edit);
        faceButton = findViewById(R.id.tuikit_face_button);
        moreButton = findViewById(R.id.tuikit_more_button);
        sendButton = findViewById(R.id.tuikit_send_button);
        facePanel = findViewById(R.id.tuikit_face_panel);
        morePanel = findViewById(R.id.tuikit_more_panel);

        edit.setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence source) {
                return new SpannableBuilder(source);
            }
        });
        // In this stub the button only shows a notice; TUIKit's InputView records a voice message
        // from it and sends it.
        audioButton.setOnClickListener(v -> Toast.makeText(getContext(), R.string.tuikit_audio_unavailable, Toast.LENGTH_SHORT).show());
        sendButton.setOnClickListener(v -> send());
        faceButton.setOnClickListener(v -> togglePanel(facePanel));
        moreButton.setOnClickListener(v -> togglePanel(morePanel));
        edit.setOnFocusChangeListener((v, focused) -> {
            if (focused) hidePanels();
        });
        replyPanel.setOnClickListener(v -> {
            if (replyTo == null || chatView == null) return;
            chatView.getMessageLayout().scrollToMessage(replyTo, false);
            if (topReplyBinder != null) topReplyBinder.onScrollTo(replyTo, false);
        });
        rebuildMorePanel();
    }

    /** The chat this input sends into. */
    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    private void send() {
        String text = edit.getText().toString();
        if (chatView == null || inputDisabled || text.trim().isEmpty()) return;
        TUIMessageBean msg;
        if (replyTo != null) msg = chatView.createReplyMessage(replyTo, text);
        else if (chatTypeButton.getVisibility() == VISIBLE && chatTypeButton.isChecked()) msg = chatView.createQuestionMessage(text);
        else msg = ChatMessageBuilder.buildTextMessage(text);
        chatView.sendMessage(msg, false);
        edit.setText("");
        hideTopReplyPanel();
    }

    public void setNoticeText(@StringRes int resId) {
        notice.setText(resId);
    }

    /** The notice takes the input's place while enabled. */
    public void setNoticeTextEnable(boolean enable) {
        notice.setVisibility(enable ? VISIBLE : GONE);
        inputRow.setVisibility(enable ? GONE : VISIBLE);
        if (enable) {
            hidePanels();
            hideTopReplyPanel();
        }
    }

    public void disableInput(boolean disable) {
        inputDisabled = disable;
        for (View v : new View[]{edit, audioButton, chatTypeButton, faceButton, moreButton, sendButton}) v.setEnabled(!disable);
        if (disable) hidePanels();
    }

    public boolean isInputDisabled() {
        return inputDisabled;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        edit.clearFocus();
        hidePanels();
    }

    private void hidePanels() {
        facePanel.setVisibility(GONE);
        morePanel.setVisibility(GONE);
    }

    private void togglePanel(View panel) {
        boolean show = panel.getVisibility() != VISIBLE;
        if (show) hideSoftInput();
        panel.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the emoji button; the panel is put in with the given fragment manager. */
    public void setFaceViewGroupEnable(FragmentManager fragmentManager) {
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }

                @Override
                public void onEmojiClick(Emoji emoji) {
                    FaceManager.insertEmoji(edit, emoji);
                }

                @Override
                public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                    FaceManager.insertEmoji(edit, emoji);
                }
            });
        }
        fragmentManager.beginTransaction().replace(R.id.tuikit_face_panel, faceFragment).commitNowAllowingStateLoss();
        faceButton.setVisibility(VISIBLE);
    }

    public void disableAudioInput(boolean disable) {
        audioButton.setVisibility(disable ? GONE : VISIBLE);
    }

    /** Hides the question switch (a chat without questions). */
    public void disableChatType(boolean disable) {
        chatTypeButton.setVisibility(disable ? GONE : VISIBLE);
        if (disable) chatTypeButton.setChecked(false);
    }

    public void disableSendFileAction(boolean disable) {
        fileDisabled = disable;
        rebuildMorePanel();
    }

    public void disableVideoRecordAction(boolean disable) {
        videoDisabled = disable;
        rebuildMorePanel();
    }

    public void disableCaptureAction(boolean disable) {
        captureDisabled = disable;
        rebuildMorePanel();
    }

    public void disableSendPhotoAction(boolean disable) {
        photoDisabled = disable;
        rebuildMorePanel();
    }

    public void clearCustomActionList() {
        customActions.clear();
    }

    public void addAction(InputMoreActionUnit unit) {
        customActions.add(unit);
    }

    /** Lays out the "more" panel: the built-in actions not disabled, then the app's. */
    public void updateInputMoreLayout(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(PickFragment.TAG) == null) {
            fragmentManager.beginTransaction().add(new PickFragment(), PickFragment.TAG).commitNowAllowingStateLoss();
        }
        ((PickFragment) fragmentManager.findFragmentByTag(PickFragment.TAG)).input = this;
        pickFragmentManager = fragmentManager;
        rebuildMorePanel();
    }

    private void rebuildMorePanel() {
        List<InputMoreActionUnit> units = new ArrayList<>();
        if (!photoDisabled) units.add(builtIn(R.string.tuikit_photo, PICK_PHOTO));
        if (!videoDisabled) units.add(builtIn(R.string.tuikit_video, PICK_VIDEO));
        if (!captureDisabled) units.add(builtIn(R.string.tuikit_capture, PICK_CAPTURE));
        if (!fileDisabled) units.add(builtIn(R.string.tuikit_file, PICK_FILE));
        units.addAll(customActions);
        morePanel.removeAllViews();
        for (final InputMoreActionUnit unit : units) {
            TextView item = new TextView(getContext());
            if (unit.getTitleId() != 0) item.setText(unit.getTitleId());
            if (unit.getIconResId() != 0) item.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
            item.setGravity(android.view.Gravity.CENTER);
            item.setOnClickListener(v -> {
                hidePanels();
                ChatInfo info = chatView != null ? chatView.getChatInfo() : null;
                unit.onAction(info != null ? info.getId() : null, info != null ? info.getType() : ChatInfo.TYPE_C2C);
            });
            morePanel.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private InputMoreActionUnit builtIn(int titleId, final int request) {
        InputMoreActionUnit unit = new InputMoreActionUnit() {
            @Override
            public void onAction(String chatInfoId, int chatType) {
                Intent intent = request == PICK_CAPTURE ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        : new Intent(Intent.ACTION_GET_CONTENT).setType(request == PICK_PHOTO ? "image/*" : request == PICK_VIDEO ? "video/*" : "*/*");
                Fragment picker = pickFragment();
                if (picker != null) picker.startActivityForResult(intent, request);
            }
        };
        unit.setTitleId(titleId);
        return unit;
    }

    private Fragment pickFragment() {
        return pickFragmentManager != null ? pickFragmentManager.findFragmentByTag(PickFragment.TAG) : null;
    }

    /** A picked picture or video (or a camera still) is copied to the cache and sent. */
    void onPicked(int request, Intent data) {
        if (chatView == null || data == null) return;
        String path;
        String mime;
        if (request == PICK_CAPTURE) {
            Object still = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (!(still instanceof Bitmap)) return;
            path = FileUtil.saveBitmap("capture_" + System.currentTimeMillis(), (Bitmap) still);
            mime = "image/jpeg";
        } else {
            Uri uri = data.getData();
            if (uri == null) return;
            mime = getContext().getContentResolver().getType(uri);
            path = copyToCache(uri);
        }
        if (path == null || path.isEmpty()) return;
        if (mime != null && mime.startsWith("image/")) {
            chatView.sendMessage(ChatMessageBuilder.buildImageMessage(Uri.fromFile(new File(path))), false);
        } else if (mime != null && mime.startsWith("video/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(0);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String cover = frame != null ? FileUtil.saveBitmap(new File(path).getName() + "_cover", frame) : "";
            chatView.sendMessage(ChatMessageBuilder.buildVideoMessage(cover, path, frame != null ? frame.getWidth() : 0,
                    frame != null ? frame.getHeight() : 0, duration != null ? Long.parseLong(duration) : 0), false);
        } else {
            // In this stub a picked file that is neither a picture nor a video is refused with
            // this toast; TUIKit's InputView sends it as a file message.
            Toast.makeText(getContext(), R.string.tuikit_file_unsupported, Toast.LENGTH_SHORT).show();
        }
    }

    private String copyToCache(Uri uri) {
        File file = new File(getContext().getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public void registerTopReplyBinder(TopReplyBinder binder) {
        this.topReplyBinder = binder;
    }

    /** The next message sent replies to this one. */
    public void showTopReplyPanel(TUIMessageBean message) {
        replyTo = message;
        replyPanel.removeAllViews();
        View content;
        if (topReplyBinder != null && topReplyBinder.layoutId() != 0) {
            content = LayoutInflater.from(getContext()).inflate(topReplyBinder.layoutId(), replyPanel, false);
        } else {
            content = new TextView(getContext());
        }
        replyPanel.addView(content);
        (topReplyBinder != null ? topReplyBinder : new TopReplyBinder() {
        }).bind(content, message);
        replyPanel.setVisibility(VISIBLE);
        edit.requestFocus();
    }

    public void hideTopReplyPanel() {
        replyTo = null;
        replyPanel.removeAllViews();
        replyPanel.setVisibility(GONE);
    }

    /** Mentions a user: "@name " goes in at the cursor (a plain-text mention; nobody is notified). */
    public void addInputText(String name, String userId) {
        // In this stub only the text goes in. TUIKit's InputView also keeps the user ID, so the
        // sent message lists that user as mentioned.
        String mention = "@" + (name != null && !name.isEmpty() ? name : userId) + " ";
        int at = Math.max(0, edit.getSelectionStart());
        edit.getText().insert(at, mention);
        edit.requestFocus();
    }

    /** Receives the results of the built-in "more" actions for its InputView. */
    public static class PickFragment extends Fragment {
        static final String TAG = "tuikit_input_pick";
        InputView input;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK && input != null) input.onPicked(requestCode, data);
        }
    }
}
