/*
 * Serves zip bundles from a local HTTP server and checks that AppActivity.downloadBundle fetches
 * <name>.zip from the configured base URL, unpacks it into the assets directory and reports
 * success or failure to the game. Each test fills the files map before calling. hits counts
 * requests, so a test can tell whether the network was used at all.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DownloadBundleTest extends AppTestBase {
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private int hits;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base URL
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits++;
            byte[] body = files.get(ex.getRequestURI().getPath().substring(1));
            // Unknown paths get a 404 with length -1, which sends no body.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        start("remoteconfig.getAssetsBaseUrl=http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Entries as name, content pairs; a name ending in / is a folder. */
    private static byte[] zip(String... entries) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Arguments come in name, content pairs, so an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes());
            }
        }
        return out.toByteArray();
    }

    private File asset(String name) {
        return new File(activity.assetsDirectoryPath, name);
    }

    @Test
    public void downloadsAndUnpacksBundle() throws Exception {
        // The archive holds a folder entry, a file inside it and a top-level file, so unpacking
        // must create directories and also place files at the root.
        files.put("lvl1.zip", zip("lvl1/", "", "lvl1/map.json", "{\"k\":1}", "top.txt", "t"));
        AppActivity.downloadBundle("lvl1");
        assertEquals("cc.game.emit(\"DOWNLOAD_Success\",'lvl1')", emitted().get(emitted().size() - 1));
        assertEquals("{\"k\":1}", new String(Files.readAllBytes(asset("lvl1/map.json").toPath())));
        assertTrue(asset("top.txt").exists());
        // The downloaded zip itself must be gone after unpacking.
        assertFalse(asset("lvl1.zip").exists());
    }

    @Test
    public void missingBadOrEscapingBundleFails() throws Exception {
        byte[] good = zip("a.txt", String.join("", java.util.Collections.nCopies(500, "data ")));
        // Half of a valid zip, so the archive is cut off partway.
        files.put("bad.zip", Arrays.copyOf(good, good.length / 2));
        // The entries climb out of the assets directory with ../, and the final check makes sure
        // nothing lands in the sibling assetsX folder.
        files.put("evil.zip", zip("../assetsX/", "", "../assetsX/evil", "x"));
        for (String name : new String[]{"missing", "bad", "evil"}) {
            AppActivity.downloadBundle(name);
            assertEquals(name, "cc.game.emit(\"DOWNLOAD_Fail\",'" + name + "')", emitted().get(emitted().size() - 1));
        }
        assertFalse(new File(asset("").getParentFile(), "assetsX/evil").exists());
        // Three hits mean each name was requested exactly once, including the missing one that got
        // a 404.
        assertEquals(3, hits);
    }

    @Test
    public void activityGoneEndsWithoutCallback() throws Exception {
        files.put("lvl1.zip", zip("a.txt", "a"));
        // The task is built with a null activity and must finish without emitting any DOWNLOAD_
        // script.
        new ImportNewLevelTask(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/").execute("lvl1");
        assertTrue(emitted().stream().noneMatch(s -> s.contains("DOWNLOAD_")));
    }

    @Test
    public void noNetworkShowsToast() {
        // With no active network the connection check fails before any request, so a toast appears
        // and hits stays at 0.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.downloadBundle("lvl1");
        assertEquals("No internet connection available, please try again later.", ShadowToast.getTextOfLatestToast());
        assertTrue(emitted().stream().noneMatch(s -> s.contains("DOWNLOAD_")));
        assertEquals(0, hits);
    }
}
