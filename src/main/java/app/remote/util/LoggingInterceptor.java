package app.remote.util;

import android.annotation.SuppressLint;
import android.util.Log;

import g.B;
import g.I;
import g.M;
import g.O;
import g.a.c.g_2;
import g.a.e_2;

import h.i_2;

import java.io.IOException;

/**
 * Interceptor used for debugging data sent to the server.
 */

public class LoggingInterceptor implements B {

    @Override
    @SuppressLint({"LogNotTimber", "DefaultLocale"})
    public M a(B.a_2 chain) throws IOException {
        g_2 realChain = (g_2) chain;
        I request = realChain.f;

        long t1 = System.nanoTime();
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.a,
                realChain.d_4,
                request.c);
        // The request body is only logged for POST requests.
        if (request.b.compareToIgnoreCase("post") == 0) {
            requestLog = "\n" + requestLog + "\n" +
                    bodyToString(request);
        }
        requestLog = "request" + "\n" + requestLog;
        Log.d("LoggingInterceptor", requestLog);
        M response = realChain.a(request, realChain.b, realChain.c, realChain.d_4);
        long t2 = System.nanoTime();


        String responseLog = String.format("Received response for %s in %.1fms%n%s",
                response.a.a,
                (t2 - t1) / 1e6d,
                response.f);

        O responseBody = response.g;
        // A length of -1 means unknown; such a body is read anyway and the length check further
        // down is skipped.
        long contentLength = responseBody.j();
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException("Cannot buffer entire body for content length: " + contentLength);
        }

        i_2 source = responseBody.l();
        byte[] bytes;
        try {
            // Reading the source consumes the body, so the response is rebuilt below from these
            // bytes; otherwise the caller would get an empty body.
            bytes = source.c();
        } finally {
            e_2.a(source);
        }

        if (contentLength != -1 && contentLength != bytes.length) {
            throw new IOException("Content-Length ("
                    + contentLength
                    + ") and stream length ("
                    + bytes.length + ") disagree");
        }

        String bodyString = new String(bytes, "UTF-8");

        String bodyLog = "response" + "\n" + responseLog + "\n" + bodyString;
        Log.d("LoggingInterceptor", bodyLog);

        M.a_2 newResponseBuilder = new M.a_2(response);
        newResponseBuilder.g = O.a(response.g.k(), bytes);
        return newResponseBuilder.a();
    }

    private String bodyToString(I request) {
        try {
            // Logs a copy of the request; any IOException gives a placeholder string instead.
            I copy = new I.a_2(request).a();
            h.g_2 buffer = new h.g_2();
            copy.d_4.a(buffer);
            return buffer.p();
        } catch (IOException e) {
            return "did not work";
        }
    }
}
