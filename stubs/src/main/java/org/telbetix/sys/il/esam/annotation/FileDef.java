/*
 * Stands in for the host runtime (org.telbetix.sys): the definition of a file field of a program
 * (database, display or printer file).
 */
package org.telbetix.sys.il.esam.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FileDef {
	/** The file's name, when it differs from the field's. */
	String name() default "";

	/** The program opens the file itself (open()); else it is open from the start. */
	boolean userOpen() default false;

	/** The name of the program's field that is the file's information data structure. */
	String[] info() default {};

	/** The prefix of the record's field names in the program ("TT:2" replaces 2 characters by "TT"). */
	String prefix() default "";
}
