/*
 * Wraps the default EventBus so that register and unregister do nothing when the subscriber is
 * already registered or already gone, and sendEvent posts to it.
 */
package com.eldedor.face.utils;

import de.greenrobot.event.EventBus;

public class EventBusUtils
{
    /**
     * 注册EventBus
     * @param subscriber
     */
    public static void register(Object subscriber)
    {
        // Registering a subscriber twice would make EventBus throw.
        if(!EventBus.getDefault().isRegistered(subscriber))
        {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     *  发送EventBus
     * @param event
     */
    public static void sendEvent(Object event)
    {
        EventBus.getDefault().post(event);
    }

    /**
     * 反注册EventBus
     * @param activity
     */
    public static void unregister(Object activity)
    {
        if(EventBus.getDefault().isRegistered(activity))
        {
            EventBus.getDefault().unregister(activity);
        }

    }




}
