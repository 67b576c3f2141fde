package stand;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stand.server.MerchantServer;

/**
 * The start command: the app in its host, Robolectric. It starts the stand-in server, then the app
 * from MainApplication and LauncherActivity as a user opens it, follows the screens it opens, and
 * prints the activity and fragments reached, the texts and buttons on screen, and a PNG of it
 * (target/screen.png).
 */
public final class AppStart {
    public static void main(String[] args) {
        // The screen is drawn with Robolectric's native graphics where its native runtime exists (not on Linux Arm).
        String arch = System.getProperty("os.arch");
        System.setProperty("robolectric.graphicsMode", arch.equals("amd64") || arch.equals("x86_64") || !System.getProperty("os.name").startsWith("Linux") ? "NATIVE" : "LEGACY");
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            Activity activity = Host.launch(Robolectric.buildActivity(com.obbezo.merchant.LauncherActivity.class, open));
            System.out.println("activity: " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("fragment: " + f.getClass().getName());
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        System.out.println("fragment: " + child.getClass().getName());
                    }
                }
            }
            print(activity.getWindow().getDecorView());
            Host.screenshot(activity, "screen");
            System.out.println("screen: target/screen.png");
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof Button) System.out.println("button: " + ((Button) view).getText());
            else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
            }
        }
    }

    /** Starts the stand-in server for the app and follows the activities it opens. */
    public static final class Host {
        private static MerchantServer server;

        /** The stand-in server shared by every run in this JVM; the app's settings point at it. The device's key store and camera stand-ins are installed too. */
        public static synchronized MerchantServer server() throws Exception {
            AndroidKeyStoreStandIn.install();
            CameraStandIn.install();
            if (server == null) {
                if (System.getProperty("merchant.apiKey") == null) System.setProperty("merchant.apiKey", "stand-in-platform-key-0001");
                server = new MerchantServer(Paths.get("stubs", "data", "merchant-seed.json"), System.getProperty("merchant.apiKey"));
                System.setProperty("merchant.baseUrl", server.start());
            }
            return server;
        }

        /** Writes the activity's screen to target/NAME.png (under GraphicsMode NATIVE). */
        public static void screenshot(Activity activity, String name) throws Exception {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(Paths.get("target", name + ".png").toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        /** Sets the activity up, then lets the app work until it settles and follows the next activity it starts. */
        public static Activity launch(ActivityController<? extends Activity> controller) throws Exception {
            server();
            Activity activity = controller.setup().get();
            for (int hop = 0; hop < 5; hop++) {
                settle();
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) break;
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            return activity;
        }

        /**
         * Like {@link #settle()}, but goes on (for at most 20 s) until the condition holds: for a
         * step that waits on the server.
         */
        public static void settleUntil(BooleanSupplier done) throws InterruptedException {
            settle();
            for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        /**
         * Runs the main looper for four seconds of the app's clock (a user's pause: it lets the
         * click debounce window pass) and gives the app's background calls time to answer.
         */
        public static void settle() throws InterruptedException {
            for (int i = 0; i < 40; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
