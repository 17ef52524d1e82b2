/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the definition of a data field.
 */
package org.telbetix.sys.il.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.telbetix.sys.il.data.SortDirection;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
public @interface DataDef {
	String value() default "";

	String[] values() default {};

	int dimension() default 0;

	int length() default 0;

	int precision() default 0;

	int scale() default 0;

	boolean packed() default false;

	boolean varying() default false;

	BinaryType binaryType() default BinaryType.INTEGER;

	String based() default "";

	boolean initialized() default false;

	boolean constant() default false;

	DateFormat dateFormat() default DateFormat.ISO;

	TimeFormat timeFormat() default TimeFormat.ISO;

	DatetimeType datetimeType() default DatetimeType.DATE;

	String externalName() default "";

	int fraction() default 0;

	SortDirection order() default SortDirection.ASCEND;

	String prefix() default "";

	boolean qualified() default false;
}
