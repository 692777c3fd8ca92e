// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// editable text of the kit's inputs; emoji codes typed or pasted into it show as the emoji.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.text.SpannableStringBuilder;

public class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(CharSequence text) {
        super(text);
        FaceManager.markEmoji(this, 0, length());
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        super.replace(start, end, tb, tbstart, tbend);
        FaceManager.markEmoji(this, start, start + (tbend - tbstart));
        return this;
    }
}
