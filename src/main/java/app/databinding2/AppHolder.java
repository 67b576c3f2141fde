package app.databinding2;

import android.net.Uri;

import com.obbezo.merchant.LauncherActivity;

import gb.n_2;

import app.codec.a2_2;

import app.home.viewmodel.InitializerLambda;

import app.prefs.NotificationPayload;

public final class AppHolder {
    /**
     * Created once, during class initialization, and shared by every AppHolder.
     */
    public static final n_2 lazyHolder = a2_2.b(new InitializerLambda(20));
    public LauncherActivity launcherActivity;
    public Uri uri;
    public NotificationPayload updateHandler;
}
