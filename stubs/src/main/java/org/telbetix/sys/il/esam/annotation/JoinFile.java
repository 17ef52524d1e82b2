/*
 * Stands in for the host runtime (org.telbetix.sys): a join logical file's second file and join fields, on the join
 * file's record format class (which extends the first file's format and adds the second file's fields it reads).
 */
package org.telbetix.sys.il.esam.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JoinFile {
	/** The second file's record format. */
	Class<?> value();

	/** Pairs of Java field names: a field of the first file, the field of the second that it equals; and so on. */
	String[] on();
}
