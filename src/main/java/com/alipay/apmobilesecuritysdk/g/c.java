package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class c
        implements Runnable
{
    final b queue;

    c(b queue)
    {
        this.queue = queue;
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
            while (!this.queue.tasks.isEmpty())
            {
                Runnable task = this.queue.tasks.pollFirst();
                if (task != null) {
                    task.run();
                }
            }
        }
        catch (Exception e) {}
        finally
        {
            // Cleared even on failure, so the next add always starts a fresh worker.
            this.queue.worker = null;
        }
    }
}
