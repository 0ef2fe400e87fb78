package de.alrolin.best;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.accountserver.AccountServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the account server stand-in once and points the app's setting at it; waits for answers. */
final class Backend {
    static void start() throws IOException {
        if (System.getProperty("account.server.url") == null) {
            System.setProperty("account.server.url", AccountServer.start());
        }
    }

    /** Runs the main looper until the condition holds, while requests run on their own threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The last activity the app started since the previous call, or null. */
    static Intent lastStarted(Activity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the earlier ones
        }
        return last;
    }
}
