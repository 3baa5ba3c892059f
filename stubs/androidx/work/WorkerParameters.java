// Stand-in for WorkManager's WorkerParameters: passed through to the worker, holds nothing here.
package androidx.work;

public final class WorkerParameters {
}
