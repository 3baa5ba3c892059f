// Stand-in for Guava's ImmutableList (shrunk name h): an unmodifiable list.
package d.b.c.b;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class h<E> extends AbstractList<E> {
    private final List<E> elements;

    private h(List<E> elements) {
        this.elements = elements;
    }

    public static <E> h<E> C(Collection<? extends E> elements) {
        return new h<>(new ArrayList<>(elements));
    }

    public static <E> h<E> I(E element) {
        return new h<>(Collections.singletonList(element));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
