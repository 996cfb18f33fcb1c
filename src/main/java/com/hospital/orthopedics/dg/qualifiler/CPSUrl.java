/*
 * Qualifier annotation, kept at runtime and documented, that tells apart injected bindings of the
 * same type.
 */
package com.hospital.orthopedics.dg.qualifiler;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CPSUrl {
}
