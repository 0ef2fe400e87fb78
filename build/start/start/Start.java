package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app of the module it runs in, as its host would: the launcher named in the manifest,
 * then each activity that the app itself starts, waiting up to a minute of app time for each.
 * Saves a PNG of each screen under target/screens/ and prints its path.
 * Run: mvn -pl MODULE -am install -DskipTests && mvn -pl MODULE test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // 002_best's account server stand-in, on a free loopback port; the app reads its address here.
        System.setProperty("account.server.url", stubs.accountserver.AccountServer.start());
        Context app = RuntimeEnvironment.getApplication();
        asADevice(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; next != null && screen <= 8; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            save(activity, screen);
            next = null;
            for (int second = 0; second < 60 && next == null; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) next = null;
            }
        }
    }

    /**
     * The host's part, as a device has it: frames don't advance the clock (endless animations would keep setup()
     * from returning), and raw resources are handed out as file streams, which can't be reset.
     */
    public static void asADevice(Context app) throws Exception {
        ShadowChoreographer.setPaused(true);
        Class<?> raw;
        try {
            raw = Class.forName(app.getPackageName() + ".R$raw");
        } catch (ClassNotFoundException none) {
            return;
        }
        for (Field field : raw.getFields()) {
            File copy = File.createTempFile(field.getName(), null);
            copy.deleteOnExit();
            try (InputStream in = app.getResources().openRawResource(field.getInt(null))) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("android.resource://" + app.getPackageName() + "/raw/" + field.getName()), () -> {
                        try {
                            return new FileInputStream(copy);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
