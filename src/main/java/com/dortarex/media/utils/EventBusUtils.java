package com.dortarex.media.utils;
import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void postEvent(EventMessage event){
        EventBus.f().q(event);
    }
    public static void removeStickyEvent(EventMessage event){
        EventBus.f().t(event);
    }

    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.f();
        if (!eventBus.o(subscriber)) {
            eventBus.v(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.f();
        if (eventBus.o(subscriber)) {
            eventBus.A(subscriber);
        }
    }

}
