/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * The front door on the server's port. The JDK's HTTP server refuses a request whose target holds
 * characters that java.net.URI does not take, and the app's GraphQL-style "glam" calls put raw
 * braces in the query string (as HTTP clients may). So each request line is percent-encoded here,
 * and the request is passed, one per connection, to the JDK server behind it on another loopback
 * port; its answer comes back as it is.
 */
package com.zallera.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Front {

    /** Characters a request target may hold as they are; any other is sent as %XX. */
    private static final String TARGET_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~:/?@!$&'()*+,;=%";

    private final ServerSocket socket;
    private final int backPort;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private Front(ServerSocket socket, int backPort) {
        this.socket = socket;
        this.backPort = backPort;
    }

    static Front start(int port, int backPort) throws IOException {
        Front front = new Front(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), backPort);
        front.pool.execute(front::accept);
        return front;
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                // the socket was closed by stop()
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backPort)) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            StringBuilder head = new StringBuilder(encodeTarget(requestLine)).append("\r\n");
            long length = 0;
            boolean chunked = false;
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                String lower = h.toLowerCase(Locale.US);
                if (lower.startsWith("connection:")) {
                    continue;
                }
                if (lower.startsWith("content-length:")) {
                    length = Long.parseLong(h.substring("content-length:".length()).trim());
                }
                if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) {
                    chunked = true;
                }
                head.append(h).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            OutputStream out = back.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (chunked) {
                copyChunks(in, out);
            } else {
                copy(in, out, length);
            }
            out.flush();
            copy(back.getInputStream(), c.getOutputStream(), Long.MAX_VALUE);
        } catch (IOException e) {
            // the client went away; nothing to answer
        }
    }

    /** "GET /a?q={x} HTTP/1.1" becomes "GET /a?q=%7Bx%7D HTTP/1.1". */
    static String encodeTarget(String requestLine) {
        int first = requestLine.indexOf(' ');
        int last = requestLine.lastIndexOf(' ');
        if (first < 0 || last <= first) {
            return requestLine;
        }
        StringBuilder sb = new StringBuilder(requestLine.substring(0, first + 1));
        for (char ch : requestLine.substring(first + 1, last).toCharArray()) {
            if (TARGET_CHARS.indexOf(ch) >= 0) {
                sb.append(ch);
            } else {
                sb.append(String.format("%%%02X", (int) ch & 0xff));
            }
        }
        return sb.append(requestLine.substring(last)).toString();
    }

    /** One header line, read as bytes (ISO-8859-1), without its line end; null at the end. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                buf.write(b);
            }
        }
        if (b == -1 && buf.size() == 0) {
            return null;
        }
        return new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buf = new byte[8192];
        while (length > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, length));
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            out.flush();
            length -= n;
        }
    }

    /** Passes a chunked body on as it is, up to and including its last (empty) chunk. */
    private static void copyChunks(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String size = line(in);
            if (size == null) {
                return;
            }
            out.write((size + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            long n = Long.parseLong(size.split(";")[0].trim(), 16);
            if (n == 0) {
                for (String trailer = line(in); trailer != null && !trailer.isEmpty(); trailer = line(in)) {
                    out.write((trailer + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                }
                out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            copy(in, out, n);
            line(in);
            out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
