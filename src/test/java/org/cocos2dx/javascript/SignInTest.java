/*
 * Checks the Facebook sign-in path: the success emit, the user fields and email kept in shared
 * prefs, the saved access token, and whether the email reaches Firestore. The signed-in user is
 * given as facebook.user=id|first|last|email, and no such value behaves as a cancelled login.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import org.junit.Test;

public class SignInTest extends AppTestBase {

    /**
     * Prefs file where sign-in keeps the user's id, names and email.
     */
    private SharedPreferences user() {
        return activity.getSharedPreferences("MySharedPref", 0);
    }

    private String token() {
        // Default preferences file name, package plus _preferences, read for the stored access
        // token.
        return activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getString("fb_access_token", null);
    }

    @Test
    public void signInKeepsUserAndSavesEmail() {
        start("remoteconfig.useFirestore=true", "facebook.user=fb-7|Ann|O'Neil|ann@mail.example");
        AppActivity.initSdk();
        AppActivity.FaceBookSingin();
        // The four user fields are joined with dashes, and the apostrophe in O'Neil is escaped for
        // the script.
        assertTrue(emitted().contains("cc.game.emit(\"FBLOGINSUCCESSED\",'fb-7-Ann-O\\'Neil-ann@mail.example')"));
        assertEquals("fb-7", user().getString("UserID", null));
        assertEquals("Ann", user().getString("UserFirstName", null));
        assertEquals("O'Neil", user().getString("UserLastName", null));
        assertEquals("ann@mail.example", user().getString("email", null));
        assertTrue(token().startsWith("EAA"));
        assertEquals("ann@mail.example", savedEmail("fb-7"));
    }

    /**
     * Looks for the document named data in the AllEmail collection and returns its entry under the
     * user id, or null when either is absent.
     */
    private static Object savedEmail(String id) {
        for (QueryDocumentSnapshot doc : FirebaseFirestore.getInstance().collection("AllEmail").get().getResult()) {
            if (doc.getId().equals("data")) return doc.getData().get(id);
        }
        return null;
    }

    @Test
    public void cancelledKeepsNothingAndNoFirestoreNoEmail() {
        // No facebook.user value is set, so the first sign-in ends with nothing emitted, stored or
        // saved.
        start();
        AppActivity.initSdk();
        AppActivity.FaceBookSingin();
        assertTrue(emitted().isEmpty());
        assertTrue(user().getAll().isEmpty());
        assertNull(token());
        // A later sign-in succeeds, but Firestore was not switched on for this start, so no email
        // is saved.
        System.setProperty("facebook.user", "fb-8|Bo|Li|bo@mail.example");
        AppActivity.FaceBookSingin();
        assertEquals("cc.game.emit(\"FBLOGINSUCCESSED\",'fb-8-Bo-Li-bo@mail.example')", emitted().get(0));
        assertNull(savedEmail("fb-8"));
    }
}
