/*
 * Checks how AdsSplashUtils copies a key=value settings file fetched over HTTP into the public
 * static fields of AdsVariable, once against a local JDK HttpServer and once against a port where
 * nothing listens. Before each test every public field of AdsVariable is snapshotted, and
 * afterwards the snapshot is written back, so a fetch cannot leak values into other tests; the
 * snapshot also serves as the expected defaults. fetch runs the splash helper and waits for both
 * of its callbacks before any field is asserted.
 */
package rox.spirit.level.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsSplashUtilsTest {
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void saveSettings() throws Exception {
        // getFields covers public fields only, and get(null) reads each one as a static.
        for (Field f : AdsVariable.class.getFields()) saved.put(f, f.get(null));
    }

    @After
    public void restoreSettings() throws Exception {
        // @After runs even when a test fails, so a half-applied fetch is still undone.
        for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
    }

    /** Runs the fetch and the main looper until both callbacks have come, in their order. */
    private static void fetch(String url) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        new AdsSplashUtils(activity, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                calls.add("next");
            }

            @Override
            public void callNativePreload() {
                calls.add("preload");
            }
        });
        // Sleeping gives work running off the main thread time to post back, and idle then runs
        // whatever reached the main looper. The loop runs at most 200 rounds of 50 ms, about 10
        // seconds, before the order check reports whatever arrived.
        for (int i = 0; i < 200 && calls.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("preload", "next"), calls);
    }

    @Test
    public void servedSettingsReplaceOnlyTheKeysTheyName() throws Exception {
        byte[] body = "full_Splash_Activity_high=11\nbanner_big_startpage=11\nrulerbubble_click_AdFlagOnline=0\n"
                .getBytes(StandardCharsets.ISO_8859_1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/settings.txt", exchange -> {
            // The length is the exact byte count, so the response goes out with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/settings.txt");
        } finally {
            server.stop(0);
        }
        assertEquals("11", AdsVariable.full_Splash_Activity_high);
        assertEquals("11", AdsVariable.banner_big_startpage);
        assertEquals("0", AdsVariable.rulerbubble_click_AdFlagOnline);
        // app_open is not in the served body, so it must still hold its snapshot value.
        assertEquals(saved.get(AdsVariable.class.getField("app_open")), AdsVariable.app_open);
        assertEquals("1", AdsVariable.ads_loading_flg);
    }

    @Test
    public void unreachableSettingsKeepTheDefaults() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there when the fetch connects.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        fetch("http://127.0.0.1:" + port + "/settings.txt");
        // Each field, named in the failure message, must equal its snapshot, even though both
        // callbacks still came in order.
        for (Map.Entry<Field, Object> e : saved.entrySet()) {
            assertEquals(e.getKey().getName(), e.getValue(), e.getKey().get(null));
        }
    }
}
