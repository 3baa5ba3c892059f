// Stand-in for the Facebook SDK's FacebookCallback (shrunk name f0): success, cancel, error.
package com.facebook;

public interface f0<T> {

    void a(T result);

    void b();

    void c(h0 error);
}
