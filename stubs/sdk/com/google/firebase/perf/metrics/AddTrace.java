// Stand-in for Firebase Performance's method annotation (com.google.firebase:firebase-perf). Its
// Gradle plugin, which would wrap the method in a trace, does not run here: the annotation only marks.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}
