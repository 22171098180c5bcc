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
            while (true)
            {
                Runnable task;
                // The empty check, the take and the clearing hold the lock of b.a(Runnable), so a
                // task added meanwhile is either taken here or starts a new worker.
                synchronized (this.queue)
                {
                    if (this.queue.tasks.isEmpty())
                    {
                        this.queue.worker = null;
                        return;
                    }
                    task = this.queue.tasks.pollFirst();
                }
                task.run();
            }
        }
        catch (Exception e) {}
        finally
        {
            // Cleared even on failure, so the next add always starts a fresh worker; a newer
            // worker started after the clearing above keeps its field.
            synchronized (this.queue)
            {
                if (this.queue.worker == Thread.currentThread())
                {
                    this.queue.worker = null;
                }
            }
        }
    }
}
