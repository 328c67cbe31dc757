// Stand-in for Gson: wraps com.google.gson.Gson, naming fields by d.b.d.a.c_2.
package d.b.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import d.b.d.a.c_2;

public class p {

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name == null ? field.getName() : name.value();
    }).create();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String a(Object value) {
        return gson.toJson(value);
    }
}
