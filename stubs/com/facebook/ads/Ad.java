// Stand-in for Audience Network's Ad: what every ad is.
package com.facebook.ads;

public interface Ad {
    boolean isAdInvalidated();

    void destroy();
}
