/*
 * Stands in for the host runtime (org.telbetix.sys): marks a test runner program (or a test
 * launcher) with the category it belongs to and the object it tests; the launcher prints them with
 * each runner's asserts.
 */
package org.telbetix.sys.dk.test.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Test {
	String category() default "";

	String object() default "";
}
