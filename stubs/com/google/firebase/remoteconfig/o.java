// Stand-in for Firebase Remote Config's settings (shrunk name o), made by its builder b_2.
package com.google.firebase.remoteconfig;

public final class o {
    private o() {
    }

    public static class b_2 {
        public b_2() {
        }

        public o c() {
            return new o();
        }
    }
}
