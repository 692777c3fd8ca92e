// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// emoji panel: the kit's emoji set in rows and a delete key, reported to the listener.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallavio.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

import java.util.List;

public class FaceFragment extends Fragment {
    private static final int COLUMNS = 8;

    private OnEmojiClickListener listener;

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        /** A sticker of a custom face group (none unless CustomFaceConfig has some). */
        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        List<Emoji> emojis = FaceManager.getEmojiList();
        LinearLayout row = null;
        for (int i = 0; i <= emojis.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(inflater.getContext());
                panel.addView(row);
            }
            TextView key = new TextView(inflater.getContext());
            key.setGravity(Gravity.CENTER);
            key.setPadding(0, pad, 0, pad);
            if (i < emojis.size()) {
                final Emoji emoji = emojis.get(i);
                key.setText(emoji.getUnicode());
                key.setTextSize(22);
                key.setContentDescription(emoji.getDesc());
                key.setOnClickListener(v -> {
                    if (listener != null) listener.onEmojiClick(emoji);
                });
            } else {
                key.setText(R.string.tuikit_delete_emoji);
                key.setOnClickListener(v -> {
                    if (listener != null) listener.onEmojiDelete();
                });
            }
            row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        while (row != null && row.getChildCount() < COLUMNS) {
            row.addView(new View(inflater.getContext()), new LinearLayout.LayoutParams(0, 1, 1f));
        }
        return panel;
    }
}
