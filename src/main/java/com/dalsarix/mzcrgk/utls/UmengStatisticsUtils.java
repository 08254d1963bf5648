/*
 * Reports analytics events through MobclickAgent, passing the activity that AppManager reports as
 * current as the context.
 */
package com.dalsarix.mzcrgk.utls;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import com.taltevan.utils.AppManager;

public class UmengStatisticsUtils {
    /**
     * 上报点击事件
     */
    public static void pushClickEvent(String eventName) {
        Map<String, Object> map = new HashMap<>();
        // Every event sent through this overload carries the same fixed eventType attribute.
        map.put("eventType", "点击事件");
        MobclickAgent.onEventObject(AppManager.getInstance().currentActivity(), eventName, map);
    }

    /**
     * 上报带自定义参数的事件
     */
    public static void pushClickEvent(String eventName, Map<String, Object> map) {
        // Sends the caller's map as given, without adding eventType.
        MobclickAgent.onEventObject(AppManager.getInstance().currentActivity(), eventName, map);
    }


}
