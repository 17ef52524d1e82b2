package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £J14: the options that a popup offers on an object of type £j14i_t1: the elements of set "OPZ"
 * followed by the type in the tables file, their code, description and, in the free data, the
 * function they run, in which 1(;;) is the object (parameter £j14i_p1, code £j14i_k1; the verb
 * £j14i_ve, when given, keeps only the options whose code starts with it). Function OPZ: method
 * POS starts the list, LET gives the next option in £j14do as
 * &lt;Opzione Cod="…" Txt="…" Exec="…"/&gt;; 35 (and £j1435) on after the last.
 */
public class ua3J14 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class J14DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £j14i_t1;
		@DataDef(length = 15)
		public QCharacter £j14i_p1;
		@DataDef(length = 15)
		public QCharacter £j14i_k1;
		@DataDef(length = 6)
		public QCharacter £j14i_ve;
		@DataDef(length = 20)
		public QCharacter £j14i_nf;
	}

	public J14DI £j14di;
	@DataDef(length = 10)
	public QCharacter £j14fu;
	@DataDef(length = 10)
	public QCharacter £j14me;
	@DataDef(length = 525)
	public QCharacter £j14do;
	@DataDef(length = 7)
	public QCharacter £j14ms;
	@DataDef(length = 10)
	public QCharacter £j14fi;
	@DataDef(length = 1)
	public QCharacter £j1435;
	@DataDef(length = 1)
	public QCharacter £j1436;

	public void £j14() {
		£j14do.clear();
		£j14ms.clear();
		£j14fi.clear();
		String set = "OPZ" + £j14di.£j14i_t1.trimR().trim();
		// Only five characters are used as the set key: type CN gives "OPZCN", and a longer type
		// is cut.
		QCharacter[] key = { QCharacter.of(set.length() > 5 ? set.substring(0, 5) : set) };
		boolean known = £j14fu.eq("OPZ") && (£j14me.eq("POS") || £j14me.eq("LET"));
		boolean found = false;
		if (known && £j14me.eq("POS")) {
			// POS positions at the start of the set. A LET with no POS before it reads on from
			// wherever the file stands.
			tabel.setll(key);
			found = true;
		} else if (known) {
			String verb = £j14di.£j14i_ve.trimR().trim();
			// Each LET reads on from the last option given, skipping options whose code does not
			// start with the verb. The end of the set turns 35 on.
			for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing))
				if (tabel.get().ttelem.s().startsWith(verb)) {
					found = true;
					break;
				}
			if (found) {
				String object = "1(" + £j14di.£j14i_t1.trimR().trim() + ";" + £j14di.£j14i_p1.trimR().trim() + ";"
						+ £j14di.£j14i_k1.trimR().trim() + ")";
				// Every "1(;;)" becomes the object: type CN, parameter CLI and code 000123 give
				// "1(CN;CLI;000123)".
				String function = tabel.get().ttlibe.trimR().trim().replace("1(;;)", object);
				£j14do.eval("<Opzione Cod=\"" + xml(tabel.get().ttelem.trimR().trim()) + "\" Txt=\""
						+ xml(tabel.get().ttdesc.trimR().trim()) + "\" Exec=\"" + xml(function) + "\"/>");
			}
		} else {
			£j14ms.eval("BAS0009");
			£j14fi.eval("MSGBA");
		}
		£j1435.eval(found ? "0" : "1");
		£j1436.eval(known ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
	}

	private static String xml(String text) {
		// & is replaced first, so the entities added afterwards are not escaped a second time.
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
