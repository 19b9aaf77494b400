/*
 * Bridges a Task to a coroutine by resuming it once, in one of three ways.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;

import results.Result;

import utils.CoroutineUtils;

// Resumes the waiting continuation with the task's outcome
public final class TaskCompleteListener implements OnCompleteListener {
   public final CancellableContinuation continuation;

   public TaskCompleteListener(CancellableContinuationImpl continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task task) {
      // An exception is checked first, so a failed task always resumes with a failure.
      Exception exception = task.getException();
      if (exception == null) {
         if (task.isCanceled()) {
            // Cancellation cancels the continuation with no cause, so no result is produced.
            this.continuation.cancel(null);
         } else {
            Result.Companion companion = Result.Companion;
            // A success value is passed as it is, while a failure above is wrapped by
            // createFailure.
            this.continuation.resumeWith(task.getResult());
         }
      } else {
         Result.Companion companion = Result.Companion;
         this.continuation.resumeWith(CoroutineUtils.createFailure(exception));
      }

   }
}
