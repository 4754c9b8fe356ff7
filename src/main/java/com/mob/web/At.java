/*
 * Annotation kept at runtime and allowed only on types, carrying one string value that reflection
 * can read.
 */
package com.mob.web;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface At {

    String value();
}
