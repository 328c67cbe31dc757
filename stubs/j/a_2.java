// Stand-in for the REST client's built-in converters: a response read as the raw body g.O.
package j;

import g.O;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class a_2 implements Converter {

    @Override
    public boolean handles(Type type) {
        return type == O.class;
    }

    @Override
    public Object read(ResponseBody body, Type type) throws IOException {
        return O.a(body.contentType(), body.bytes());
    }
}
