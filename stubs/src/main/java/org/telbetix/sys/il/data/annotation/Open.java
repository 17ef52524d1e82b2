/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a method run when the program opens its files.
 */
package org.telbetix.sys.il.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface Open {
}
