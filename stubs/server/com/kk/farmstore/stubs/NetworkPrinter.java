/*
 * Stand-in for a network receipt printer (a device): a TCP listener on 127.0.0.1 at the raw printing
 * port the app uses (9100) that keeps every byte it receives. The printer IP setting points the app at
 * 127.0.0.1.
 */
package com.kk.farmstore.stubs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class NetworkPrinter {
    private static NetworkPrinter running;

    private final ByteArrayOutputStream received;

    private NetworkPrinter(int port) throws Exception {
        // one listener a JVM: a second class loader (another Robolectric sandbox) shares the first one's bytes
        ByteArrayOutputStream shared = (ByteArrayOutputStream) System.getProperties().get("farmstore.printer." + port);
        if (shared != null) {
            received = shared;
            return;
        }
        received = new ByteArrayOutputStream();
        System.getProperties().put("farmstore.printer." + port, received);
        final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    final Socket client = server.accept();
                    Thread reader = new Thread(() -> keep(client));
                    reader.setDaemon(true);
                    reader.start();
                } catch (Exception e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized NetworkPrinter start(int port) throws Exception {
        if (running == null) {
            running = new NetworkPrinter(port);
        }
        return running;
    }

    private void keep(Socket client) {
        try (Socket socket = client; InputStream in = socket.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                synchronized (received) {
                    received.write(buffer, 0, n);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /** Everything printed since the last clear, as text (ESC/POS bytes as ISO-8859-1). */
    public String printed() {
        synchronized (received) {
            return new String(received.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    public void clear() {
        synchronized (received) {
            received.reset();
        }
    }
}
