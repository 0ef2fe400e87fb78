/*
 * Marker annotation for fields, kept at runtime so reflection can find it. It has no elements.
 */
package com.brireza.mvsocial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD})
public @interface FieldAnnotation {
}
