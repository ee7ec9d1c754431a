// Stand-in for Google Sign-In's account (a sign-in service, not rebuilt): an account read back
// from the JSON that sign-in stored.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    public final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    /** Makes the account from its stored JSON; bad JSON throws. */
    public static GoogleSignInAccount a(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json));
    }
}
