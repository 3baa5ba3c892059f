// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException: the SDK is used before it is initialised.
package com.facebook;

public class FacebookSdkNotInitializedException extends FacebookException {

    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
