/*
 * Retrofit calls on sessions/{hash}, with key filling {hash}; GET reads a Session, PUT sends one
 * as the JSON body, and both emit the reply.
 */
package app.remote.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface with API methods.
 */
public interface SessionApi {

    @GET("sessions/{hash}")
    Observable<Session> getSession(@Path("hash") String key);

    @PUT("sessions/{hash}")
    Observable<Session> updateSession(@Path("hash") String key, @Body Session session);

}
