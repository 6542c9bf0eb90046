/*
 * JUnit rule around each test: before starts a BackendServer on port 0 from the data file, and
 * after stops it. A test can call start again to restart with edited data, and each start repoints
 * RetrofitClient.baseUrl. Static helpers seed table Driver and pump Robolectric's paused main
 * looper while real network threads deliver replies.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the backend stand-in on a free port for each test, from stubs/backend-data.json as given or
 * changed by the test, and points the app at it.
 */
public class BackendRule extends ExternalResource {
    /**
     * Package-private so tests can read state() and stop the server.
     */
    BackendServer server;

    @Override
    protected void before() throws Exception {
        start(data -> { });
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Restarts the stand-in with the data file changed by the given code.
     */
    void start(Consumer<JsonObject> change) throws Exception {
        // Stops the previous server so a mid-test restart doesn't leave it running.
        if (server != null) {
            server.stop();
        }
        // The path is relative to the working directory, and each start re-reads the file, so one
        // test's edits never carry into the next.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs", "backend-data.json"))).getAsJsonObject();
        change.accept(data);
        // Edits go to a temp copy, so the shared data file is never changed.
        Path file = Files.createTempFile("backend", ".json");
        Files.writeString(file, data.toString());
        // Port 0 lets the system choose a free port; url() reports the one chosen.
        server = new BackendServer(file, 0);
        RetrofitClient.baseUrl = server.url();
    }

    /**
     * Stores the server's driver in table Driver, as a signed-in app has it.
     */
    static void storeDriver(String token) {
        // Values are bound as arguments; only the token varies between callers.
        AppDatabase.database.execSQL("INSERT INTO Driver (DriverID, Name, Family, MelliCode, Mobile, Token)"
                + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"1024", "علی", "رضایی", "0012345678", "09120000000", token});
    }

    /**
     * Runs the main looper until the condition holds, or fails after ten seconds.
     */
    static void idleUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock, because idleFor advances only Robolectric's looper
        // clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs tasks due in the next 10 ms of looper time. The short real sleep then gives
            // network threads time to post replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        }
    }

    /**
     * Runs the main looper for half a second, time enough for a local reply to arrive and be handled.
     */
    static void settle() {
        // Always waits the full half second, with no condition to end early.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the interruption isn't lost.
            Thread.currentThread().interrupt();
        }
    }
}
