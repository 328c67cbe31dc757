// Converter factory shape shared by the built-in (j.a_2) and JSON (j.b.a.a_2) converters.
package j;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter {

    boolean handles(Type type);

    Object read(ResponseBody body, Type type) throws IOException;

    default RequestBody write(Object value) {
        return null;
    }
}
