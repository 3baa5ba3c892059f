// Stand-in for Play Core's Task (shrunk name d): a finished, successful task; listeners are called at once.
package d.b.a.d.a.d;

public class d<T> {
    private final T result;

    public d(T result) {
        this.result = result;
    }

    public d<T> c(c_2<? super T> listener) {
        listener.a(result);
        return this;
    }

    public d<T> a(a<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean h() {
        return true;
    }

    public T f() {
        return result;
    }
}
