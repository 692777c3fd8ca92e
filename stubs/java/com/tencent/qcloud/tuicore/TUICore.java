// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore), which no registry serves: the event
// bus between the kit's parts. Listeners register per key and sub-key; notifyEvent reaches them.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> EVENTS = new LinkedHashMap<>();

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        String id = key + "\n" + subKey;
        List<ITUINotification> list = EVENTS.get(id);
        if (list == null) EVENTS.put(id, list = new ArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    /** Removes the listener from every key it was registered for. */
    public static synchronized void unRegisterEvent(ITUINotification notification) {
        for (List<ITUINotification> list : EVENTS.values()) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> targets;
        synchronized (TUICore.class) {
            List<ITUINotification> list = EVENTS.get(key + "\n" + subKey);
            if (list == null) return;
            targets = new ArrayList<>(list);
        }
        for (ITUINotification n : targets) n.onNotifyEvent(key, subKey, param);
    }
}
