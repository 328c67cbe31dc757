package ads.callback;

import app.remote.api.SessionApi;

import app.remote.util.LoggingInterceptor;

import b.s.Q;

import d.b.d.p;

import g.B;
import g.F;
import g.I;
import g.a.c.g_2;
import g.a.e_2;

import j.s;
import j.v;
import j.w;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the SessionApi client by hand: HTTP client, base URL, JSON converter and call adapters.
 */
public class ApiFactory {

    private static final String BASE_URL = System.getProperty("slideremote.api", "https://sessions.example/api/");

    public static boolean debugLogging;

    /**
     * Create a new api service instance.
     *
     * @return api
     */

    public static SessionApi createApi() {

        F.a_2 builder = new F.a_2();
        // The three minute timeouts only apply without debug logging; a debug build keeps the
        // builder's defaults.
        if (!debugLogging) {
            builder.y = e_2.a("timeout", 3L, TimeUnit.MINUTES);
            builder.x = e_2.a("timeout", 3L, TimeUnit.MINUTES);
        }

        if(debugLogging ){
            LoggingInterceptor logger = new LoggingInterceptor();
            builder.e.add(logger);
        }
        // rebuilds every request with its own method, body and url
        B interceptor = chain -> {
            g_2 realChain = (g_2)chain;
            I original = realChain.f;
            g.A url = original.a.f().a();

            I.a_2 requestBuilder = new I.a_2(original);
            requestBuilder.a(original.b, original.d_4);
            requestBuilder.a(url);

            I request = requestBuilder.a();
            return realChain.a(request, realChain.b, realChain.c, realChain.d_4);
        };
        // A lambda is never null, so the else branch always runs.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        } else {
            builder.e.add(interceptor);
            F client =  new F(builder);

            s platform = s.a;
            List callAdapterFactories = new ArrayList<>();
            List converterFactories = new ArrayList<>();

            // the base url must parse and end with a slash
            j.y.a(BASE_URL, "baseUrl == null");
            g.A baseUrl = g.A.c(BASE_URL);
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + BASE_URL);
            }
            j.y.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g_3;
            // A URL ending in a slash has an empty last path segment, for example "api/" gives
            // [..., "api", ""]. Without the slash, relative paths such as "sessions/{hash}" would
            // replace the last segment.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            p gson = Q.c();
            j.b.a.a_2 converterFactory = new j.b.a.a_2(gson);
            j.y.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            j.a.a.g_2 callAdapterFactory = new j.a.a.g_2(null, false);
            j.y.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            j.y.a(client, "client == null");
            j.y.a(client, "factory == null");

            Executor callbackExecutor = platform.a();

            // The platform's default adapter goes after the custom one, so the custom factory is
            // tried first.
            java.util.List copyOfAdapterFactories = new java.util.ArrayList(callAdapterFactories);
            copyOfAdapterFactories.add(platform.a(callbackExecutor));

            java.util.List copyOfConverterFactories = new java.util.ArrayList(converterFactories.size() + 1);
            // This converter is put ahead of the JSON converter.
            copyOfConverterFactories.add(new j.a_2());
            copyOfConverterFactories.addAll(converterFactories);

            w retrofit = new w(
                    client, baseUrl, java.util.Collections.
                            unmodifiableList(copyOfConverterFactories), java.util.Collections.unmodifiableList(copyOfAdapterFactories), callbackExecutor,
                    false);

            j.y.a(SessionApi.class);
            // when the client's flag is set, load each declared method right away
            if (retrofit.f) {
                s platform2 = s.a;
                for (Method method : SessionApi.class.getDeclaredMethods()) {
                    if (!platform2.a(method)) {
                        retrofit.a(method);
                    }
                }
            }

            return (SessionApi) Proxy.newProxyInstance(SessionApi.class.getClassLoader(),
                    new Class[]{SessionApi.class}, new v(retrofit, SessionApi.class));
        }
    }
}
