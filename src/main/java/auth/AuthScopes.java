/*
 * Holds a shared AuthConfig built with 0. It also constructs profile and email Scope objects when
 * the class loads.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final AuthConfig DEFAULT_CONFIG = new AuthConfig(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
