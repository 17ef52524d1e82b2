/*
 * Stands in for the host runtime (org.telbetix.sys): the declaration of an embedded SQL cursor
 * (DECLARE cursor CURSOR FOR statement) on a QCursor field.
 */
package org.telbetix.sys.db.esql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.telbetix.sys.db.esql.CursorType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CursorDef {
	/** Forward only or scrollable. */
	CursorType type();

	/** The name of the owner's QStatement field whose prepared SQL the cursor runs. */
	String statement();
}
