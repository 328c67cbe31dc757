package ads.callback;

import app.remote.api.SessionApi;

import app.remote.util.LoggingInterceptor;

import app.remote.util.Utils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the SessionApi client: HTTP client, base URL, JSON converter and call adapter.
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

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The three minute timeouts only apply without debug logging; a debug build keeps the
        // builder's defaults.
        if (!debugLogging) {
            builder.readTimeout(3L, TimeUnit.MINUTES);
            builder.connectTimeout(3L, TimeUnit.MINUTES);
        }

        if(debugLogging ){
            LoggingInterceptor logger = new LoggingInterceptor();
            builder.addInterceptor(logger);
        }
        // rebuilds every request with its own method, body and url
        Interceptor interceptor = chain -> {
            Request original = chain.request();
            HttpUrl url = original.url().newBuilder().build();

            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.method(original.method(), original.body());
            requestBuilder.url(url);

            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        builder.addInterceptor(interceptor);
        OkHttpClient client = builder.build();

        Gson gson = Utils.gson();
        // the base url must parse and end with a slash
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        return retrofit.create(SessionApi.class);
    }
}
