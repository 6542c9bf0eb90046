package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Name for the annotated field or method, with optional alternate names.
 */
@Target({ElementType.FIELD,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApiName {

    // The main name; runtime retention lets reflection read it from fields and methods.
    String value();

    // Extra accepted names; empty when none are given.
    String[] alternate() default {};

}
