/*
 * Stands in for the host runtime (org.telbetix.sys): the key fields of a database record format, the Java field
 * names in key order.
 */
package org.telbetix.sys.il.esam.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RecordKey {
	String[] value();
}
