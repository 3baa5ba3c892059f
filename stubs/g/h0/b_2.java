// Stand-in for Kotlin's Sequence (shrunk name g.h0.b_2): values given one by one by an iterator.
package g.h0;

import java.util.Iterator;

public interface b_2<T> {

    Iterator<T> iterator();
}
