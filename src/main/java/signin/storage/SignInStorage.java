/*
 * Keeps one shared instance around a SharedPreferences file and reads a saved sign-in account from
 * it. getInstance creates the instance lazily under a static lock. getSavedSignInAccount first
 * reads a default account id, then reads the JSON stored under a key built from that id and parses
 * it. It returns null when the id is empty, the value is missing, or parsing throws JSONException.
 * Every read goes through readPreference while holding the instance lock.
 */
package signin.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import util.DpUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInStorage {
  public static final Lock staticLock = new ReentrantLock();
  public static SignInStorage instance;

  public final Lock lock = new ReentrantLock();
  public final SharedPreferences preferences;

  public SignInStorage(Context context) {
    this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public static SignInStorage getInstance(Context context) {
    DpUtils.checkNotNull((Object) context);
    staticLock.lock();
    try {
      if (instance == null) {
        // The application context is stored, so the singleton does not keep the caller's activity
        // Context alive.
        instance = new SignInStorage(context.getApplicationContext());
      }
      return instance;
    } finally {
      staticLock.unlock();
    }
  }

  public final String readPreference(String key) {
    this.lock.lock();
    try {
      return this.preferences.getString(key, null);
    } finally {
      this.lock.unlock();
    }
  }

  public GoogleSignInAccount getSavedSignInAccount() {
    String uid = readPreference("defaultGoogleSignInAccount");
    if (!TextUtils.isEmpty(uid)) {
      // The key joins the prefix and the id with a colon; for example, uid "42" reads
      // "googleSignInAccount:42".
      String value = readPreference("googleSignInAccount" + ":" + uid);
      if (value != null) {
        try {
          return GoogleSignInAccount.a(value);
        } catch (JSONException e) {
          // do nothing.
        }
      }
    }
    return null;
  }
}
