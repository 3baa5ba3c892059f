// Stand-in for AdMob's InitializationStatus: the (empty) start-up report handed to the listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
