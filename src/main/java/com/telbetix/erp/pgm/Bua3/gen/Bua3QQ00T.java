/*
 * B£QQ00T: reads one element of the tables file for B£QQ00V, which passes the tables record (set and element filled)
 * and an error flag, and takes the element's free data (B£U of the user, A£B of a location) only when the flag comes
 * back blank. The element is read by the tables routine £RITES (CHAIN); one that is not there leaves the record's
 * data blank and the flag on.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3TABELDS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

@Program(name = "B£QQ00T")
public class Bua3QQ00T extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3RITES £Rites;

	private Bua3TABELDS element;
	@DataDef(length = 1)
	private QCharacter error;

	@Entry
	public QData[] _params() {
		return new QData[] { element, error };
	}

	@Main
	public void _main() {
		£Rites.£ritst.eval(element.ttsett);
		£Rites.£ritel.eval(element.ttelem);
		// The parameter is cleared and "C" is set, so the element is read by set and element
		// alone.
		£Rites.£ritpa.clear();
		£Rites.£ritrs.eval("C");
		£Rites.£rites();
		// The free data is copied even on a miss, when it comes back blank.
		element.ttlibe.eval(£Rites.£ritli);
		// The flag is "1" or blank, never "0": the caller takes the data only when it is blank.
		error.eval(£Rites.£rit35.b() ? "1" : " ");
	}
}
