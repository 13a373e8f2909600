/*
 * Method annotation kept at runtime so reflection can read it; its boolean flag stays false unless
 * set.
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
public @interface Decompress {

    boolean value() default false;
}
