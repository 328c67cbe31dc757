// Stand-in for the REST client's annotation: PUT, value = the relative path.
package j.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k {
    String value();
}
