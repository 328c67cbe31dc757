// Stand-in for the REST client's annotation: GET, value = the relative path.
package j.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String value();
}
