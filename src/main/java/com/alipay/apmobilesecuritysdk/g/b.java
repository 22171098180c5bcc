package com.alipay.apmobilesecuritysdk.g;

import java.util.LinkedList;

/**
 * One instance per process runs its queued tasks in order, on at most one worker thread at a time.
 */
public final class b {
    private static b a = null;
    Thread b = null;
    LinkedList<Runnable> c = new LinkedList<>();

    public static b a() {
        return a;
    }

    /**
     * The worker is started only when none is running; synchronized makes the check and the start
     * happen together.
     */
    public final synchronized void a(Runnable paramRunnable) {
        this.c.add(paramRunnable);
        if (this.b == null) {
            this.b = new Thread(new c(this));
            this.b.start();
        }
    }

    static
    {
        a = new b();
    }
}
