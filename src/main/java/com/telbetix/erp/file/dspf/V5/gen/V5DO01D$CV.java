package com.telbetix.erp.file.dspf.V5.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;

/**
 * Display file of V5DO01D$C and V5DO05D$C, the screens of a document's header and of one of its rows: format HEADER
 * the header's fields (the program's V5TDOC0F record, the fields V5DO01C lists), ROW the row's (V5RDOC0F, as
 * V5DO05C lists them), each with the first error the checks left (message, field and value).
 */
public class V5DO01D$CV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eighty characters; it comes first in both formats, ahead of every record field.
	 */
	@DataDef(length = 80)
	public QCharacter w$mess;

	/**
	 * The names are built by reflection as each instance is created, so a qualifying field added
	 * to V5TDOC0F or V5RDOC0F joins the format without a change here.
	 */
	public final QDisplayFormat header = format("HEADER", fields(V5TDOC0F.class));
	public final QDisplayFormat row = format("ROW", fields(V5RDOC0F.class));

	/** The message field, then the record format's fields in their order. */
	private static String[] fields(Class<?> record) {
		// List.of gives an unmodifiable list, so it is copied into an ArrayList before the
		// record's names are added.
		List<String> names = new ArrayList<>(List.of("w$mess"));
		// getDeclaredFields gives only the class's own fields, not inherited ones. Static fields
		// and any field whose type is not a QBufferedData are skipped, and a record field named
		// w$mess would be listed a second time.
		for (Field f : record.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
				names.add(f.getName());
		return names.toArray(new String[0]);
	}
}
