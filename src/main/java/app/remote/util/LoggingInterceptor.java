/*
 * Logs each request and response passing through an OkHttp chain: URL, connection, headers, POST
 * bodies, elapsed time and the full response body, then returns a rebuilt response holding the
 * bytes already read.
 */
package app.remote.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Interceptor used for debugging data sent to the server.
 */

public class LoggingInterceptor implements Interceptor {

    @Override
    @SuppressLint({"LogNotTimber", "DefaultLocale"})
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Timing covers sending through receiving; the nanosecond difference divided by 1e6 gives
        // milliseconds, so 2,500,000 ns logs as 2.5ms.
        long t1 = System.nanoTime();
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.url(),
                chain.connection(),
                request.headers());
        // Only a method equal to post, ignoring case, has its body logged; a PUT body is left out.
        if (request.method().compareToIgnoreCase("post") == 0) {
            requestLog = "\n" + requestLog + "\n" +
                    bodyToString(request);
        }
        requestLog = "request" + "\n" + requestLog;
        Log.d("LoggingInterceptor", requestLog);
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();


        String responseLog = String.format("Received response for %s in %.1fms%n%s",
                response.request().url(),
                (t2 - t1) / 1e6d,
                response.headers());

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // The body is read whole into one byte array, whose size is bounded by int.
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException("Cannot buffer entire body for content length: " + contentLength);
        }

        BufferedSource source = responseBody.source();
        byte[] bytes;
        try {
            // Reading drains the one-shot response body, which is why a new body made from these
            // bytes is attached before returning.
            bytes = source.readByteArray();
        } finally {
            Util.closeQuietly(source);
        }

        // A length of -1 means unknown, so the check runs only when the server declared a length.
        if (contentLength != -1 && contentLength != bytes.length) {
            throw new IOException("Content-Length ("
                    + contentLength
                    + ") and stream length ("
                    + bytes.length + ") disagree");
        }

        // Decoded as UTF-8 whatever the declared charset.
        String bodyString = new String(bytes, "UTF-8");

        String bodyLog = "response" + "\n" + responseLog + "\n" + bodyString;
        Log.d("LoggingInterceptor", bodyLog);

        Response.Builder newResponseBuilder = response.newBuilder();
        newResponseBuilder.body(ResponseBody.create(response.body().contentType(), bytes));
        return newResponseBuilder.build();
    }

    private String bodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A write failure yields placeholder text instead of stopping the request.
            return "did not work";
        }
    }
}
