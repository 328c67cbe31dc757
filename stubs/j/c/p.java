// Stand-in for the REST client's annotation: path parameter, value = its name.
package j.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface p {
    String value();
}
