/*
 * Wraps the default EventBus instance. Register and unregister check isRegistered first, so
 * calling either twice for the same subscriber does nothing the second time.
 */
package com.dortarex.media.utils;
import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void postEvent(EventMessage event){
        EventBus.getDefault().post(event);
    }
    public static void removeStickyEvent(EventMessage event){
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

}
