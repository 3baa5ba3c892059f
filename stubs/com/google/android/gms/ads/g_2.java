// Stand-in for AdMob's AdRequest (shrunk name g_2): an ad request, made with its builder a.
package com.google.android.gms.ads;

public class g_2 {
    g_2() {
    }

    public static class a {
        public a() {
        }

        public g_2 c() {
            return new g_2();
        }
    }
}
