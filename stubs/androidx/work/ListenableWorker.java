// Stand-in for WorkManager's ListenableWorker: the base of a worker and its Result (success()).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    public abstract static class Result {

        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static final class Success extends Result {
        }
    }
}
