// Stand-in for the REST client (Retrofit): parses annotated interface methods into OkHttp calls.
package j;

import g.A;
import g.F;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class w {

    private final F client;
    private final A baseUrl;
    private final List<Converter> converters;
    private final List<CallAdapter> adapters;
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();
    public final boolean f;

    public w(F client, A baseUrl, List converters, List adapters, Executor callbackExecutor,
             boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.adapters = adapters;
        f = validateEagerly;
    }

    public ServiceMethod a(Method method) {
        return methods.computeIfAbsent(method, ServiceMethod::new);
    }

    private Converter converter(Type type) {
        return converters.stream().filter(c -> c.handles(type)).findFirst().get();
    }

    public class ServiceMethod {

        private final String httpMethod, path;
        // the path parameter name of each argument, null for the body
        private final String[] names;
        private Converter writer;
        private final Type responseType;
        private final Converter reader;
        private final CallAdapter adapter;

        ServiceMethod(Method method) {
            j.c.e_2 get = method.getAnnotation(j.c.e_2.class);
            httpMethod = get != null ? "GET" : "PUT";
            path = get != null ? get.value() : method.getAnnotation(j.c.k.class).value();
            Annotation[][] annotations = method.getParameterAnnotations();
            names = new String[annotations.length];
            for (int i = 0; i < names.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof j.c.p) {
                        names[i] = ((j.c.p) annotation).value();
                    } else if (annotation instanceof j.c.a_2) {
                        writer = converter(method.getGenericParameterTypes()[i]);
                    }
                }
            }
            Type returnType = method.getGenericReturnType();
            responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            reader = converter(responseType);
            adapter = adapters.stream().filter(a -> a.handles(returnType)).findFirst().get();
        }

        public Object invoke(Object[] args) {
            return adapter.adapt(() -> call(args));
        }

        private Object call(Object[] args) throws IOException {
            String relative = path;
            RequestBody body = null;
            for (int i = 0; i < names.length; i++) {
                if (names[i] == null) {
                    body = writer.write(args[i]);
                } else {
                    String value = URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8);
                    relative = relative.replace("{" + names[i] + "}", value.replace("+", "%20"));
                }
            }
            Request request = new Request.Builder().url(baseUrl.url.resolve(relative))
                    .method(httpMethod, body).build();
            try (Response response = client.client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                return reader.read(response.body(), responseType);
            }
        }
    }
}
