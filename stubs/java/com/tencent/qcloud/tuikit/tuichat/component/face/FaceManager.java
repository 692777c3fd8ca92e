// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// kit's emoji set and the span work that shows emoji codes ("[微笑]") in text as the emoji.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FaceManager {
    private static final Map<String, Emoji> EMOJIS = new LinkedHashMap<>();
    /** The codes of the emoji set, e.g. "[微笑]". */
    public static final List<String> emojiFilters;

    static {
        String[][] set = {
                {"微笑", "\uD83D\uDE0A"}, {"大笑", "\uD83D\uDE04"}, {"哭", "\uD83D\uDE22"}, {"生气", "\uD83D\uDE20"},
                {"惊讶", "\uD83D\uDE2E"}, {"害羞", "\uD83D\uDE33"}, {"得意", "\uD83D\uDE0E"}, {"亲亲", "\uD83D\uDE18"},
                {"疑问", "\u2753"}, {"再见", "\uD83D\uDC4B"}, {"点赞", "\uD83D\uDC4D"}, {"鼓掌", "\uD83D\uDC4F"},
                {"握手", "\uD83E\uDD1D"}, {"爱心", "\u2764"}, {"玫瑰", "\uD83C\uDF39"}, {"鱼", "\uD83D\uDC1F"}};
        for (String[] e : set) {
            Emoji emoji = new Emoji(e[0], e[1]);
            EMOJIS.put(emoji.getFilter(), emoji);
        }
        emojiFilters = Collections.unmodifiableList(new ArrayList<>(EMOJIS.keySet()));
    }

    public static List<Emoji> getEmojiList() {
        return Collections.unmodifiableList(new ArrayList<>(EMOJIS.values()));
    }

    public static boolean isFaceChar(String text) {
        return EMOJIS.containsKey(text);
    }

    /** Puts the emoji's code at the cursor (over the selection) and shows it as the emoji. */
    public static void insertEmoji(EditText editText, Emoji emoji) {
        Editable editable = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        editable.replace(start, Math.max(start, end), emoji.getFilter());
        markEmoji(editable, start, start + emoji.getFilter().length());
    }

    /** Spannable text is marked in place and returned; other text is copied into a SpannableString. */
    public static Spannable handlerEmojiText(CharSequence text) {
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text == null ? "" : text);
        markEmoji(spannable, 0, spannable.length());
        return spannable;
    }

    /** Sets text with its emoji shown on the view; while typing the cursor stays where it was. */
    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        int cursor = view instanceof EditText ? ((EditText) view).getSelectionStart() : -1;
        view.setText(handlerEmojiText(text));
        if (typing && view instanceof EditText && cursor >= 0) {
            ((EditText) view).setSelection(Math.min(cursor, view.getText().length()));
        }
    }

    /** Marks the emoji codes that lie within [start, end), widened to whole codes around the edges. */
    static void markEmoji(Spannable text, int start, int end) {
        String s = text.toString();
        int from = Math.max(0, s.lastIndexOf('[', Math.max(0, start - 1)));
        for (int open = s.indexOf('[', from); open >= 0 && open < end; open = s.indexOf('[', open + 1)) {
            int close = s.indexOf(']', open);
            if (close < 0) break;
            Emoji emoji = EMOJIS.get(s.substring(open, close + 1));
            if (emoji != null && text.getSpans(open, close + 1, EmojiSpan.class).length == 0) {
                text.setSpan(new EmojiSpan(emoji), open, close + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Draws an emoji code as its Unicode character at the text's size. */
    static class EmojiSpan extends ReplacementSpan {
        private final Emoji emoji;

        EmojiSpan(Emoji emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) paint.getFontMetricsInt(fm);
            return Math.round(paint.measureText(emoji.getUnicode()));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(emoji.getUnicode(), x, y, paint);
        }
    }
}
