/*
 * Runs the Shio screen against a local HTTP server and checks the table it shows. It also checks
 * the toasts for no server and for a body that is not JSON. Every case uses one port, chosen once
 * in the static block and published through the shio.url system property before any test opens
 * Shio.
 */
package com.syrora.sabatoto;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Year;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.ShioServer;

@RunWith(RobolectricTestRunner.class)
public class ShioTest {
    static int PORT;

    static {
        // Shio reads its address once: every case is served at this port.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("shio.url", "http://127.0.0.1:" + PORT + "/shio.php");
    }

    private Shio open() {
        return MainActivityTest.open(MainActivityTest.start(), R.id.shio, Shio.class);
    }

    /** The row whose base number is given, its columns joined with "|". */
    private static String row(ListView list, String base) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            String columns = "";
            // Child 0 is skipped and the remaining columns are joined, so a row is found by its
            // base number followed by "|".
            for (int c = 1; c < row.getChildCount(); c++) {
                columns += (c > 1 ? "|" : "") + ((TextView) row.getChildAt(c)).getText();
            }
            if (columns.startsWith(base + "|")) {
                return columns;
            }
        }
        return null;
    }

    @Test
    public void tableFromServer() throws Exception {
        HttpServer server = ShioServer.start(PORT);
        try {
            Shio shio = open();
            ListView list = shio.findViewById(R.id.listview);
            // The list has no adapter until the data is in, so the test polls for one for up to
            // about five seconds.
            MainActivityTest.waitFor(() -> list.getAdapter() != null);
            assertEquals("TABLE SHIO " + Year.now(), ((TextView) shio.findViewById(R.id.tvHeader)).getText());
            assertEquals(12, list.getAdapter().getCount());
            assertEquals("4|16|28|40|52|64|76|88|00", row(list, "4"));
            assertEquals("5|17|29|41|53|65|77|89|", row(list, "5"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noServerShowsToast() throws Exception {
        // Nothing listens on PORT here, because the other cases stop their servers in finally
        // blocks, so the request fails.
        open();
        MainActivityTest.waitFor(() -> "Could not get json from server.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void badJsonShowsToast() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(PORT), 0);
        server.createContext("/", exchange -> {
            // The declared length of 4 matches the four bytes of "oops", a body that cannot be
            // parsed as JSON.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("oops".getBytes());
            exchange.close();
        });
        server.start();
        try {
            open();
            // String.valueOf turns a missing toast into "null", so the check simply fails until
            // the toast appears.
            MainActivityTest.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Json parsing error"));
        } finally {
            server.stop(0);
        }
    }
}
