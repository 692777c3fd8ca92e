// Stand-in for Tencent TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: the
// chat kit's registry of the app's custom message types. A custom message is matched to its type by the
// name carried in its extension (ChatMessageBuilder.buildCustomMessage), else by the type id in the
// "msgType" field of its JSON data; the type's bean class is made for it and its holder class draws it.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    private final List<CustomType> types = new ArrayList<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public synchronized void addCustomMessageType(int typeId, String name, Class<? extends TUIMessageBean> beanClass,
                                                  Class<? extends MessageContentHolder> holderClass) {
        types.add(new CustomType(typeId, name, beanClass, holderClass));
    }

    /** A holder for beans the app makes itself; no incoming message is matched to it. */
    public synchronized void addCustomMessageType(Class<? extends TUIMessageBean> beanClass,
                                                  Class<? extends MessageContentHolder> holderClass) {
        types.add(new CustomType(-1, null, beanClass, holderClass));
    }

    /** A new bean of the registered type of this custom message, or null when none matches. */
    public synchronized TUIMessageBean createCustomBean(V2TIMMessage msg) {
        V2TIMCustomElem elem = msg.getCustomElem();
        Charset utf8 = Charset.forName("UTF-8");
        String name = elem.getExtension() != null ? new String(elem.getExtension(), utf8) : null;
        int typeId = -1;
        try {
            if (elem.getData() != null) typeId = new JSONObject(new String(elem.getData(), utf8)).optInt("msgType", -1);
        } catch (Exception notJson) {
            typeId = -1;
        }
        CustomType match = null;
        for (CustomType t : types) {
            if (t.name != null && t.name.equals(name)) match = t;
        }
        for (CustomType t : types) {
            if (match == null && t.typeId >= 0 && t.typeId == typeId) match = t;
        }
        if (match == null) return null;
        try {
            return match.beanClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Custom message bean needs a public no-arg constructor: " + match.beanClass, e);
        }
    }

    /** The holder registered for the bean's class or its nearest registered superclass; null when none. */
    public synchronized Class<? extends MessageContentHolder> getHolderClass(Class<?> beanClass) {
        for (Class<?> c = beanClass; c != null; c = c.getSuperclass()) {
            for (CustomType t : types) {
                if (t.beanClass == c) return t.holderClass;
            }
        }
        return null;
    }

    private static class CustomType {
        final int typeId;
        final String name;
        final Class<? extends TUIMessageBean> beanClass;
        final Class<? extends MessageContentHolder> holderClass;

        CustomType(int typeId, String name, Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
            this.typeId = typeId;
            this.name = name;
            this.beanClass = beanClass;
            this.holderClass = holderClass;
        }
    }
}
