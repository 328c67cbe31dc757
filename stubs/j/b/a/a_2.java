// Stand-in for the REST client's Gson converters: bodies out and responses in as JSON.
package j.b.a;

import d.b.d.p;

import j.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class a_2 implements Converter {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final p gson;

    public a_2(p gson) {
        this.gson = gson;
    }

    @Override
    public boolean handles(Type type) {
        return true;
    }

    @Override
    public Object read(ResponseBody body, Type type) throws IOException {
        return gson.a(body.string(), (Class<?>) type);
    }

    @Override
    public RequestBody write(Object value) {
        return RequestBody.create(JSON, gson.a(value));
    }
}
