/*
 * Scope annotation, kept at runtime, so bindings share one instance within a component that
 * carries this scope.
 */
package com.hospital.orthopedics.dg.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
