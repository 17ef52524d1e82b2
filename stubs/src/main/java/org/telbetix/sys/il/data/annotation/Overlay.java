/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a field laid over another field (name) or at a
 * 1-based position of its data structure (position).
 */
package org.telbetix.sys.il.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Overlay {
	String name() default "";

	int position() default 0;
}
