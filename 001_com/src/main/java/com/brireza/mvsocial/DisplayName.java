/*
 * Annotation kept at runtime that carries one string value, which is empty when not given.
 */
package com.brireza.mvsocial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayName {

    String value() default "";

}
