// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: builds
// the kit's message beans (text, picture, video, custom) on IM SDK messages, and the bean for any SDK message.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import java.nio.charset.Charset;

public class ChatMessageBuilder {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** uri: a file on the device. */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        return buildMessage(V2TIMManager.getMessageManager().createImageMessage(uri.getPath()));
    }

    /** duration in milliseconds; width and height are the video's (the cover file carries them too). */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        String type = videoPath.lastIndexOf('.') >= 0 ? videoPath.substring(videoPath.lastIndexOf('.') + 1) : "mp4";
        return buildMessage(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, type, (int) Math.round(duration / 1000.0), imgPath));
    }

    /** businessID names the registered custom type; data is the app's JSON; description the summary shown in lists. */
    public static TUIMessageBean buildCustomMessage(String businessID, String data, String description) {
        return buildMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(UTF8), description, businessID.getBytes(UTF8)));
    }

    /** A custom message whose type is found from its JSON data ("msgType"). */
    public static V2TIMMessage buildGroupCustomMessage(String data) {
        return V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(UTF8), null, null);
    }

    public static TUIMessageBean buildMessage(V2TIMMessage msg) {
        TUIMessageBean bean;
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            default:
                bean = TUIChatService.getInstance().createCustomBean(msg);
                if (bean == null) bean = new CustomMessageBean();
        }
        bean.setCommonAttribute(msg);
        bean.onProcessMessage(msg);
        return bean;
    }
}
