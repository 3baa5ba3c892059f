/*
 * Checks when AppActivity writes to and reads from Firestore for a user. The outcome depends on
 * the useFirestore and useFirestorefromKey properties, the stored currentKey and whether a read
 * has already run. Tests seed or inspect AllDocument/<user>/Data directly and compare it with the
 * scripts that readAllData emits.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class CloudSaveTest extends AppTestBase {
    private static final String DONE = "cc.game.emit(\"readAllDoneCallback\")";

    /** The saved documents of a user, id to fields. */
    private static Map<String, Object> cloud(String user) {
        Map<String, Object> docs = new HashMap<>();
        // getResult is called without waiting, so the query task must already be complete, or the
        // call throws.
        for (QueryDocumentSnapshot doc : FirebaseFirestore.getInstance().collection("AllDocument").document(user).collection("Data").get().getResult()) {
            docs.put(doc.getId(), doc.getData());
        }
        return docs;
    }

    /** readAllData at this key: what it emits. */
    private List<String> readAt(long key) {
        appPrefs().edit().putLong("currentKey", key).commit();
        // The log is reset so the returned list holds only this read's scripts.
        ShadowLog.reset();
        AppActivity.readAllData();
        return emitted();
    }

    @Test
    public void savesAfterReadingAndReadsBack() {
        start("remoteconfig.useFirestore=true");
        AppActivity.setUserId("cloud-1");
        AppActivity.saveData("doc1", "a,b", "1,2");
        // A save before any read leaves the cloud empty. After readAt(0) the same save is stored,
        // with each comma-separated name paired with the value at the same position.
        assertTrue(cloud("cloud-1").isEmpty());
        assertEquals(List.of(DONE), readAt(0));
        AppActivity.saveData("doc1", "a,b", "1,2");
        AppActivity.saveData("doc2", "c", "3");
        assertEquals(Map.of("doc1", Map.of("a", "1", "b", "2"), "doc2", Map.of("c", "3")), cloud("cloud-1"));
        // On read-back, each field's names and values are joined with a trailing dash per item, as
        // in a-b- and 1-2-.
        assertEquals(List.of("cc.game.emit(\"readDataCallback\",'doc1','a-b-','1-2-')",
                "cc.game.emit(\"readDataCallback\",'doc2','c-','3-')", DONE), readAt(0));
    }

    @Test
    public void firestoreOffNeverWritesButReadsNewPlayers() {
        FirebaseFirestore.getInstance().collection("AllDocument").document("cloud-2").collection("Data").document("old").set(Map.of("k", "9"));
        start();
        AppActivity.setUserId("cloud-2");
        assertEquals(List.of(DONE), readAt(0));
        app.pause().stop().destroy();
        start("remoteconfig.useFirestorefromKey=5");
        AppActivity.setUserId("cloud-2");
        // With useFirestore off, key 1 below fromKey 5 still reads the seeded document, but the
        // later save writes nothing.
        assertEquals(List.of("cc.game.emit(\"readDataCallback\",'old','k-','9-')", DONE), readAt(1));
        AppActivity.saveData("new", "a", "1");
        assertEquals(Map.of("old", Map.of("k", "9")), cloud("cloud-2"));
    }

    @Test
    public void fromKeyGatesFirestore() {
        FirebaseFirestore.getInstance().collection("AllDocument").document("cloud-3").collection("Data").document("old").set(Map.of("k", "9"));
        start("remoteconfig.useFirestore=true", "remoteconfig.useFirestorefromKey=5");
        AppActivity.setUserId("cloud-3");
        // Key 4 is below 5 and gives only the done script. At key 5 the seeded document is read,
        // and the later save is written.
        assertEquals(List.of(DONE), readAt(4));
        assertEquals(List.of("cc.game.emit(\"readDataCallback\",'old','k-','9-')", DONE), readAt(5));
        AppActivity.saveData("d", "a", "1");
        assertEquals(Map.of("old", Map.of("k", "9"), "d", Map.of("a", "1")), cloud("cloud-3"));
    }
}
