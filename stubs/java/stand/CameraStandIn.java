/*
 * Installs into CameraX a single back camera built from interface proxies that answer only the
 * calls the app's scanning path needs. When an ImageAnalysis attaches, it starts a loop on the
 * main looper. Every 100 ms that loop draws the payment code shown into a 640x480 luminance frame
 * and passes it straight to the analyzer the app subscribed.
 */
package stand;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableStateObservable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the device's camera, which this host lacks: a CameraX configuration with one back camera that binds
 * any use case and, while an ImageAnalysis with an analyzer is bound, hands that analyzer a frame every 100 ms (of
 * the main looper's clock). A frame is what a back camera sees of a customer's phone held upright in front of it:
 * its payment code as a Code 128 bar code above the same code's QR code, in a YUV_420_888 image 640x480 with
 * rotation 90, as a portrait phone's back camera gives it. The code shown is the one {@link #show} set, else the
 * system property {@code merchant.scanCode}; with none, the camera shows nothing to the analyzer.
 * {@link #install()} configures CameraX with it (once a JVM); the start command and the tests install it.
 */
public final class CameraStandIn {
    static final int WIDTH = 640, HEIGHT = 480, ROTATION = 90;
    private static final String ID = "0";
    private static String code;
    private static boolean installed;

    private CameraStandIn() {
    }

    /** The payment code the camera shows from now on (null: the system property's, if any). */
    public static void show(String paymentCode) {
        code = paymentCode;
    }

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        CameraInternal camera = camera();
        CameraFactory factory = fake(CameraFactory.class, Map.of(
                "getCamera", a -> camera,
                "getAvailableCameraIds", a -> Set.of(ID),
                "getCameraCoordinator", a -> fake(CameraCoordinator.class, Map.of()),
                "getCameraPresenceSource", a -> ConstantObservable.withValue(List.of(CameraIdentifier.create(ID)))));
        CameraDeviceSurfaceManager surfaces = fake(CameraDeviceSurfaceManager.class, Map.of(
                "transformSurfaceConfig", a -> SurfaceConfig.create(SurfaceConfig.getConfigType((int) a[2]), SurfaceConfig.ConfigSize.VGA),
                "getSuggestedStreamSpecs", a -> {
                    Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
                    ((Map<UseCaseConfig<?>, List<Size>>) a[3]).forEach((config, sizes) ->
                            specs.put(config, StreamSpec.builder(sizes.isEmpty() ? new Size(WIDTH, HEIGHT) : sizes.get(0)).build()));
                    return new SurfaceStreamSpecQueryResult(specs, Map.of(), 30);
                }));
        UseCaseConfigFactory configs = (type, mode) -> {
            MutableOptionsBundle options = MutableOptionsBundle.create();
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, new SessionConfig.Builder().build());
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (SessionConfig.OptionUnpacker) (size, config, builder) -> { });
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (CaptureConfig.OptionUnpacker) (config, builder) -> { });
            return OptionsBundle.from(options);
        };
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, selector, timeout, config, calculator) -> factory)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> surfaces)
                .setUseCaseConfigFactoryProvider(context -> configs)
                .build());
    }

    /** The back camera: it opens and closes, and feeds the bound ImageAnalysis while attached. */
    private static CameraInternal camera() {
        MutableStateObservable<CameraInternal.State> state = MutableStateObservable.withInitialState(CameraInternal.State.CLOSED);
        List<ImageAnalysis> analyses = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        Runnable feed = new Runnable() {
            /** The scene is drawn again only when the code shown changes. */
            private String drawn;
            private byte[] scene;

            @Override
            public void run() {
                String shown = code != null ? code : System.getProperty("merchant.scanCode");
                if (shown != null && !shown.equals(drawn)) {
                    scene = luminance(shown);
                    drawn = shown;
                }
                // Frames skip ImageAnalysis's own backpressure: a new frame goes to the analyzer
                // every 100 ms whether or not the last one was closed, unlike CameraX, which by
                // default keeps only the latest frame and waits for its close.
                for (ImageAnalysis analysis : new ArrayList<>(analyses)) {
                    // The analyzer and executor the app set (ImageAnalysis keeps them private).
                    ImageAnalysis.Analyzer analyzer = field(analysis, "mSubscribedAnalyzer");
                    Executor executor = field(analysis, "mSubscribedAnalyzerExecutor");
                    if (analyzer != null && executor != null && shown != null) {
                        Frame frame = new Frame(scene);
                        executor.execute(() -> analyzer.analyze(frame));
                    }
                }
                // Frames follow the main looper's clock, so they arrive only while that looper is
                // run, as the host's settle does. A real camera delivers them on its own.
                if (!analyses.isEmpty()) main.postDelayed(this, 100);
            }
        };
        MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
        CameraInfoInternal info = fake(CameraInfoInternal.class, Map.ofEntries(
                Map.entry("getCameraId", a -> ID),
                Map.entry("getLensFacing", a -> CameraSelector.LENS_FACING_BACK),
                Map.entry("getSensorRotationDegrees", a -> ROTATION),
                Map.entry("getTorchState", a -> new MutableLiveData<>(0)),
                Map.entry("getZoomState", a -> new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f))),
                Map.entry("getCameraState", a -> cameraState),
                Map.entry("getImplementationType", a -> CameraInfo.IMPLEMENTATION_TYPE_FAKE),
                Map.entry("getCameraQuirks", a -> new Quirks(new ArrayList<>())),
                Map.entry("getEncoderProfilesProvider", a -> EncoderProfilesProvider.EMPTY),
                Map.entry("getTimebase", a -> Timebase.UPTIME),
                Map.entry("getSupportedOutputFormats", a -> Set.of(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG)),
                Map.entry("getSupportedResolutions", a -> List.of(new Size(WIDTH, HEIGHT))),
                Map.entry("getSupportedDynamicRanges", a -> Set.of(DynamicRange.SDR)),
                Map.entry("getSensorRect", a -> new Rect(0, 0, WIDTH, HEIGHT))));
        // Opening and closing only flip the two state holders, and any method not named here gives
        // a zero, false, empty or null answer instead of doing camera work.
        return fake(CameraInternal.class, Map.of(
                "open", a -> {
                    state.setState(CameraInternal.State.OPEN);
                    cameraState.postValue(CameraState.create(CameraState.Type.OPEN));
                    return null;
                },
                "close", a -> {
                    state.setState(CameraInternal.State.CLOSED);
                    cameraState.postValue(CameraState.create(CameraState.Type.CLOSED));
                    return null;
                },
                "release", a -> Futures.immediateFuture(null),
                "getCameraState", a -> state,
                "attachUseCases", a -> {
                    boolean idle = analyses.isEmpty();
                    for (UseCase useCase : (Collection<UseCase>) a[0]) {
                        if (useCase instanceof ImageAnalysis && !analyses.contains(useCase)) analyses.add((ImageAnalysis) useCase);
                    }
                    if (idle && !analyses.isEmpty()) main.postDelayed(feed, 100);
                    return null;
                },
                "detachUseCases", a -> analyses.removeAll((Collection<UseCase>) a[0]),
                "getCameraControlInternal", a -> CameraControlInternal.DEFAULT_EMPTY_INSTANCE,
                "getCameraInfoInternal", a -> info,
                "getCameraInfo", a -> info));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An interface whose named methods give the answers, the default methods their own, and any other a zero, false,
     * an empty list or set, or null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Answer> answers) {
        InvocationHandler handler = (proxy, method, args) -> {
            Answer answer = answers.get(method.getName());
            if (answer != null) return answer.of(args == null ? new Object[0] : args);
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("toString")) return "CameraStandIn " + type.getSimpleName();
            return zero(method);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object zero(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == List.class) return Collections.emptyList();
        if (type == Set.class) return Collections.emptySet();
        return null;
    }

    private interface Answer {
        Object of(Object[] args);
    }

    /**
     * The sensor's luminance (one byte a pixel, WIDTH x HEIGHT): the upright scene, 480 wide and 640 high (the code's
     * bar code above its QR code on white), turned a quarter left as a back camera held upright records it.
     */
    static byte[] luminance(String shown) {
        byte[] upright = new byte[HEIGHT * WIDTH];
        java.util.Arrays.fill(upright, (byte) 255);
        try {
            draw(upright, new MultiFormatWriter().encode(shown, BarcodeFormat.CODE_128, 400, 140), 40, 60);
            draw(upright, new MultiFormatWriter().encode(shown, BarcodeFormat.QR_CODE, 300, 300), 90, 260);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] sensor = new byte[WIDTH * HEIGHT];
        // Turning the sensor image a quarter right (its rotation, 90) gives the upright scene back.
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) sensor[y * WIDTH + x] = upright[x * HEIGHT + (HEIGHT - 1 - y)];
        }
        return sensor;
    }

    private static void draw(byte[] upright, BitMatrix code, int left, int top) {
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) upright[(top + y) * HEIGHT + left + x] = 0;
            }
        }
    }

    /** One camera frame: its Y plane holds the luminance, U and V planes are neutral grey. */
    static final class Frame extends Image implements ImageProxy {
        private final Plane[] planes;
        /**
         * Rotation is fixed at 90 for every frame, unlike CameraX, which derives it from the
         * sensor orientation and the use case's target rotation.
         */
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), ROTATION, new Matrix(), 0);
        private Rect crop = new Rect(0, 0, WIDTH, HEIGHT);

        Frame(byte[] y) {
            byte[] chroma = new byte[WIDTH * HEIGHT / 4];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{new Plane(y, WIDTH), new Plane(chroma, WIDTH / 2), new Plane(chroma.clone(), WIDTH / 2)};
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return WIDTH; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public long getTimestamp() { return info.getTimestamp(); }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        /**
         * Closing does nothing here, while in CameraX closing an ImageProxy releases its buffer
         * and lets the next frame through.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public Image getImage() { return this; }

        /** Grey from the luminance (CameraX's own conversion is native code, which can't load here). */
        @Override
        public Bitmap toBitmap() {
            ByteBuffer y = planes[0].getBuffer();
            int[] colors = new int[WIDTH * HEIGHT];
            for (int i = 0; i < colors.length; i++) {
                int l = y.get(i) & 0xff;
                colors[i] = 0xff000000 | l << 16 | l << 8 | l;
            }
            return Bitmap.createBitmap(colors, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        }

        static final class Plane extends Image.Plane implements ImageProxy.PlaneProxy {
            private final byte[] bytes;
            private final int rowStride;

            Plane(byte[] bytes, int rowStride) {
                this.bytes = bytes;
                this.rowStride = rowStride;
            }

            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        }
    }
}
