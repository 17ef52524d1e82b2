/*
 * B£QQ00T: reads one element of the tables file for B£QQ00V, which passes the tables record (set and element filled)
 * and an error flag, and takes the element's free data (B£U of the user, A£B of a location) only when the flag comes
 * back blank. The element is read from TABEL00F through TABEL01L (set, element); one that is not there leaves the
 * record's data blank and the flag on.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3TABELDS;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

@Program(name = "B£QQ00T")
public class Bua3QQ00T extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tabel01;

	private Bua3TABELDS element;
	@DataDef(length = 1)
	private QCharacter error;
	private QIndicator notFound;

	@Entry
	public QData[] _params() {
		return new QData[] { element, error };
	}

	@Main
	public void _main() {
		if (!tabel01.isOpen())
			tabel01.open();
		tabel01.chain(new QCharacter[] { element.ttsett, element.ttelem }, notFound);
		if (notFound.b()) {
			element.ttlibe.clear();
			error.eval("1");
		} else {
			element.ttlibe.eval(tabel01.get().ttlibe);
			error.clear();
		}
		tabel01.close();
	}
}
