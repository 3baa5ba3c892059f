// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException (shrunk name m0): the SDK is used before it is initialised.
package com.facebook;

public class m0 extends h0 {

    public m0(String message) {
        super(message);
    }
}
