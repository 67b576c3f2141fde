/*
 * Empty subclass whose generic superclass keeps the full ApiResponse type available at runtime.
 */
package app.bootstrap;

import app.prefs.ApiResponse;
import reflect.TypeToken;

public final class ResponseTypeToken extends TypeToken<ApiResponse<com.google.gson.i>> {
}
