/*
 * Method annotation readable at runtime; unlike Compress and Decompress, its flag defaults to
 * true.
 */
package com.melratra.zph.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Parse {
    boolean value() default true;
}
