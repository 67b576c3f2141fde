/*
 * Static holder for a shared instance, shared preferences and a helper; only instance is volatile,
 * so writes to it are seen across threads.
 */
package app.ui.spinner;

import android.content.SharedPreferences;

public final class PrefsHolder {

    public static volatile PrefsHolder instance;

    public static SharedPreferences preferences;

    public static final PrefsHolderHelper helper = new PrefsHolderHelper();
}
