/*
 * Keeps one process-wide queue of Runnables that a single background worker thread runs in order.
 * Adding a task starts a worker only when none is active.
 */
package com.alipay.apmobilesecuritysdk.g;

import java.util.LinkedList;

public final class b {
    private static b instance = null;
    Thread worker = null;
    LinkedList<Runnable> tasks = new LinkedList<>();

    public static b a() {
        return instance;
    }

    public final synchronized void a(Runnable task) {
        this.tasks.add(task);
        if (this.worker == null) {
            this.worker = new Thread(new c(this));
            this.worker.start();
        }
    }

    static
    {
        instance = new b();
    }
}
