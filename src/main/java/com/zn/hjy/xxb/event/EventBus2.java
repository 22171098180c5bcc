package com.zn.hjy.xxb.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A small event bus in the style of EventBus 2: register() finds the subscriber's public one-argument
 * methods named onEvent (called on the posting thread) and onEventMainThread (called on the main
 * thread). post() calls every method whose parameter type accepts the event.
 */
public class EventBus2 {
    private static final EventBus2 defaultBus = new EventBus2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Subscription> subscriptions = new ArrayList<>();

    private static class Subscription {
        final Object subscriber;
        final Method method;
        final boolean mainThread;

        Subscription(Object subscriber, Method method, boolean mainThread) {
            this.subscriber = subscriber;
            this.method = method;
            this.mainThread = mainThread;
        }
    }

    public static EventBus2 getDefault() {
        return defaultBus;
    }

    public static EventBus2 getInstance() {
        return defaultBus;
    }

    public synchronized void register(Object subscriber) {
        unregister(subscriber);
        for (Method method : subscriber.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length == 1
                    && (name.equals("onEvent") || name.equals("onEventMainThread"))) {
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, name.equals("onEventMainThread")));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    public void post(final Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.method.getParameterTypes()[0].isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription s : targets) {
            if (!s.mainThread || onMain) {
                invoke(s, event);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke(s, event);
                    }
                });
            }
        }
    }

    private void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e("EventBus2", "cannot call " + s.method, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
