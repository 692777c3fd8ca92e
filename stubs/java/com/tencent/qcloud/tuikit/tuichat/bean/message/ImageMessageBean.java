// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: a
// picture message; its data is the picture file on the device.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;
    private final List<ImageBean> imageBeanList = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        V2TIMImageElem elem = msg.getImageElem();
        dataPath = elem.getPath();
        imageBeanList.clear();
        for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) imageBeanList.add(new ImageBean(image));
    }

    @Override
    public String onGetDisplayString() {
        // Fixed Chinese text in this stub, whereas TUIChat takes this label from its string
        // resources, so there it follows the app's language.
        return "[图片]";
    }

    public String getDataPath() {
        return dataPath;
    }

    public Uri getDataUriObj() {
        return Uri.fromFile(new File(dataPath));
    }

    public List<ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    public static class ImageBean {
        private final V2TIMImageElem.V2TIMImage image;

        ImageBean(V2TIMImageElem.V2TIMImage image) {
            this.image = image;
        }

        /** V2TIMImageElem.V2TIM_IMAGE_TYPE_*; 0 is the original. */
        public int getType() {
            return image.getType();
        }

        public String getUrl() {
            return image.getUrl();
        }
    }
}
