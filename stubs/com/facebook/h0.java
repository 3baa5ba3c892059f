// Stand-in for the Facebook SDK's FacebookException (shrunk name h0): the SDK's unchecked error.
package com.facebook;

public class h0 extends RuntimeException {

    public h0(String message) {
        super(message);
    }
}
