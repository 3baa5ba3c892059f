// Stand-in for Play services' Task (shrunk name i): a finished task holding a result or the exception it failed with.
package d.b.a.c.i;

import android.app.Activity;

public class i<T> {
    private final T result;
    private final Exception exception;

    private i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i<T> forResult(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> forException(Exception exception) {
        return new i<>(null, exception);
    }

    public boolean r() {
        return exception == null;
    }

    public T n() {
        return result;
    }

    public i<T> c(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public i<T> b(Activity activity, d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public i<T> g(f_2<? super T> listener) {
        if (exception == null) {
            listener.a(result);
        }
        return this;
    }

    public i<T> e(e_2 listener) {
        if (exception != null) {
            listener.a(exception);
        }
        return this;
    }
}
