/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a parameter that a caller may leave out.
 */
package org.telbetix.sys.il.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface Optional {
}
