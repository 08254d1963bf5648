/*
 * Posts a MessageEvent or a HomeMessageEvent to the default EventBus. The overload is chosen by
 * the argument's static type, and delivery goes to subscribers registered on the default bus for
 * that event type.
 */
package com.dalsarix.mzcrgk.utls;

import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: EventBus工具类
 */


public class EventBusUtils {


    public static void sendEvent(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void sendEvent(HomeMessageEvent event) {
        EventBus.getDefault().post(event);
    }
}
