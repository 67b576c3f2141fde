/*
 * Keeps one shared instance, built on the first get() call by Kotlin's default synchronized lazy,
 * whose public mutable fields carry a launcher activity, a Uri and a notification payload between
 * callers.
 */
package app.databinding2;

import android.net.Uri;

import com.obbezo.merchant.LauncherActivity;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.home.viewmodel.InitializerLambda;

import app.prefs.NotificationPayload;

public final class AppHolder {
    public static final Lazy lazyHolder = LazyKt.lazy(new InitializerLambda(20));
    public LauncherActivity launcherActivity;
    public Uri uri;
    public NotificationPayload updateHandler;

    public static AppHolder get() {
        return (AppHolder) lazyHolder.getValue();
    }
}
