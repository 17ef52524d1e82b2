/*
 * Stands in for the host runtime (org.telbetix.sys): marks the method that a test launcher
 * starts a test runner with.
 */
package org.telbetix.sys.dk.test.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TestStarted {
}
