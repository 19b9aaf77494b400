/*
 * Callable that, when enabled, wraps the config and callback into a task and runs it on the
 * executor taken from the config, returning null in both branches without waiting for the task to
 * finish.
 */
package app.core;

import androidx.emoji2.text.n_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.database.schema.l_2;

import app.data.query.d0_2;
import app.data.query.m_2;
import app.data.query.s_2;

public final class SyncTask implements Callable {
    public final boolean enabled;
    public final s_2 config;
    public final l_2 callback;

    public SyncTask(boolean enabled, s_2 config, l_2 callback) {
        this.enabled = enabled;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public Object call() {
        // When disabled, nothing is scheduled.
        if (enabled) {
            s_2 config = this.config;
            l_2 callback = this.callback;
            m_2 task = new m_2(2, config, callback);
            ExecutorService executorService = d0_2.a;
            TaskCompletionSource source = new TaskCompletionSource<>();
            // Hand the task to the executor held by config
            Executor executor = config.l;
            // The task, the same executor and the completion source are handed over together, and
            // call returns right after this hand-off rather than waiting for a result.
            executor.execute(new n_2(task, executor, source, 10));
            source.getTask();
            return null;
        }
        return null;
    }

}
