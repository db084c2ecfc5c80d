/*
 * Wraps the private "app_prefs" SharedPreferences, opened through CommonUtilsKt.app when each
 * instance is built. getUser and loadUser parse the stored user with the shared gson. putString
 * and save both write through the instance's single editor and commit at once. Both constructors
 * behave the same, because the int argument is ignored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltenix.gskonboard.model.User;

import app.utils.CommonUtilsKt;

/**
 * The app's preferences file: the signed-in user as JSON under "user_data", and plain values.
 * Values written through putString/save are committed at once; writes through editor need its
 * commit().
 */
public class PrefsStore {
    public final SharedPreferences prefs =
            CommonUtilsKt.app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    /**
     * sharedPreferences is the same object as prefs under another name.
     */
    public final SharedPreferences sharedPreferences = prefs;
    /**
     * One editor per store: edits made directly on it are also written by the next putString
     * commit.
     */
    public final SharedPreferences.Editor editor = prefs.edit();

    public PrefsStore() {
    }

    /** Callers pass 14, the default-argument mask of a Kotlin constructor: all defaults. */
    public PrefsStore(int defaults) {
    }

    /** The stored user, or null when no one is signed in. */
    public User getUser() {
        String json = getString("user_data");
        return json.isEmpty() ? null : CommonUtilsKt.gson.fromJson(json, User.class);
    }

    public User loadUser() {
        return getUser();
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit() writes before returning, on the calling thread.
        editor.putString(key, value).commit();
    }

    public void save(String key, String value) {
        putString(key, value);
    }
}
