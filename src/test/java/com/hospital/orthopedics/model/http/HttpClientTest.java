/*
 * Calls HttpClient.post directly to check how responses are handled outside any screen. One test
 * posts to a port where the request fails in transport and expects only onFailure with error type
 * 4, with no toast. The other starts a local JDK HttpServer that answers with a Status value taken
 * from the request's query string. It checks that Status 0 and 3 without a Message leave the
 * loading dialog closed and show no toast.
 */
package com.hospital.orthopedics.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.bean.BannerBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** HttpClient's envelope (inventory api.md §3) where no job's test reaches it. */
public class HttpClientTest extends AppTest {

    @Test
    public void transportFailureReachesOnFailure() {
        // Collects whichever callback fires, so the assertion can prove that exactly one did and
        // which one it was.
        List<Object> answers = new ArrayList<>();
        HttpClient.post(RuntimeEnvironment.getApplication(), "https://app.hospital.example:5203/Api/api/banner/Banner",
                Collections.singletonMap("Category", "启动图"), new CallBack<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> result) {
                        answers.add(result);
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        answers.add(errorType);
                    }
                });
        // Lets the asynchronous call and its callback finish before anything is checked.
        settle();
        // Only onFailure ran, with error type 4; onSuccess added nothing.
        assertEquals(Collections.singletonList(4), answers);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A server's refusal without a Message (Status 0, or 3) shows nothing and still closes the loading dialog. */
    @Test
    public void refusalWithoutMessageClosesTheDialog() throws IOException {
        // Binds to the address app.hospital.example resolves to, on a free port (0), so the
        // client's host name reaches this server. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("app.hospital.example"), 0), 0);
        server.createContext("/", x -> {
            // The query string is echoed back as the Status value, so a request ending in ?3 gets
            // {"Status":3} with no Message field.
            byte[] out = ("{\"Status\":" + x.getRequestURI().getQuery() + "}").getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        try {
            for (String status : new String[]{"0", "3"}) {
                // The status goes in as the query, and the handler above reads it back.
                HttpClient.post(RuntimeEnvironment.getApplication(), "https://app.hospital.example:" + server.getAddress().getPort() + "/Api/api/banner/Banner?" + status,
                        Collections.singletonMap("Category", "启动图"), new CallBack<List<BannerBean>>() {
                            @Override
                            public void onSuccess(List<BannerBean> result) {
                                // Only onSuccess is overridden here, and reaching it fails the
                                // test.
                                fail();
                            }
                        });
                settle();
                // The post shows a loading dialog, which must be gone after each refusal.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs in finally so a failed assertion still stops the server; stop(0) does not wait
            // for open exchanges.
            server.stop(0);
        }
    }
}
