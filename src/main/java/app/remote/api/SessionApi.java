package app.remote.api;

import j.c.e_2;
import j.c.k;
import j.c.p;

/**
 * Interface with API methods.
 */
public interface SessionApi {

    @e_2("sessions/{hash}")
    f.b.e_2<Session> getSession(@p("hash") String key);

    @k("sessions/{hash}")
    f.b.e_2<Session> updateSession(@p("hash") String key, @j.c.a_2 Session session);

}
