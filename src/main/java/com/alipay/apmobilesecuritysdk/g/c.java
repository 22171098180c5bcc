package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class c
        implements Runnable
{
    final b a;

    c(b paramB)
    {
        this.a = paramB;
    }

    /**
     * Takes tasks from the front of the queue until it is empty.
     */
    @Override
    public final void run()
    {
        // If a task throws, draining stops. The tasks left wait for the next add to start a new
        // worker.
        try
        {
            Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
            while (!this.a.tasks.isEmpty())
            {
                Runnable localRunnable = this.a.tasks.pollFirst();
                if (localRunnable != null) {
                    localRunnable.run();
                }
            }
        }
        catch (Exception localException) {}
        finally
        {
            // Cleared even on failure, so the next add always starts a fresh worker.
            this.a.worker = null;
        }
    }
}
