package com.dortarex.media.utils;

public class EventBusUtils {

    public static void postEvent(EventMessage event){
        di.c_2.f().q(event);
    }
    public static void removeStickyEvent(EventMessage event){
        di.c_2.f().t(event);
    }

    public static void register(Object subscriber) {
        di.c_2 eventBus = di.c_2.f();
        if (!eventBus.o(subscriber)) {
            eventBus.v(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        di.c_2 eventBus = di.c_2.f();
        if (eventBus.o(subscriber)) {
            eventBus.A(subscriber);
        }
    }

}
