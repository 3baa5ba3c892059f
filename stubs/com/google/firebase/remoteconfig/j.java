// Stand-in for Firebase Remote Config (shrunk name j): values come from the remoteconfig.<key> system properties.
package com.google.firebase.remoteconfig;

import d.b.a.c.i.i;
import java.util.HashMap;
import java.util.Map;

public final class j {
    private static final String PREFIX = "remoteconfig.";
    private static final j INSTANCE = new j();

    private o settings;
    private Map<String, String> activated = new HashMap<>();

    private j() {
    }

    public static j e() {
        return INSTANCE;
    }

    public synchronized void s(o settings) {
        this.settings = settings;
    }

    public synchronized i<Boolean> c() {
        Map<String, String> fetched = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PREFIX)) {
                fetched.put(name.substring(PREFIX.length()), System.getProperty(name));
            }
        }
        if (fetched.isEmpty()) {
            return i.forException(new Exception("Remote config fetch failed: offline, no remote config values to fetch"));
        }
        activated = fetched;
        return i.forResult(true);
    }

    public synchronized boolean d(String key) {
        return Boolean.parseBoolean(h(key).trim());
    }

    public synchronized long g(String key) {
        try {
            return Long.parseLong(h(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized String h(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
