// Stand-in for Gson's @SerializedName: the field's JSON name.
package d.b.d.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
    String value();
}
