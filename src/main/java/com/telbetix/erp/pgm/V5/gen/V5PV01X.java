/*
 * Reads one record by the key in the caller's first parameter block, then acts on the function
 * code passed in: LISCAM calls V5PROV0F_D with the record and its number, GESDET calls V5PR01D to
 * maintain it, and VISIMP, VISDAT and VISPIN load the record's values, dates or codes and numbers
 * into the ua3G28 arrays and call £g28. _main runs imp1 first and then this dispatch. It then
 * fills in the return message and the command key in the shared functionModule fields. A missing
 * record or an unknown function returns BAS0001, and a blank message becomes ESEG.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PV01X")
public class V5PV01X extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G28 g28Module;

	/**
	 * GESTIONE FUNZIONI
	 *
	 */
	@Inject
	private ua3FUN functionModule;

	/**
	 * GESTIONE TASTI FUNZIONE
	 *
	 */
	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * Keyed data set over V5PROV4L whose file information goes to dsrec; imp1 chains it by
	 * recordKey.
	 */
	@FileDef(info = "dsrec")
	protected transient QKSDataSet<V5PROV4L> v5provr;

	/**
	 * NOME PROGRAMMA
	 *
	 */
	@DataDef(length = 10, value = "V5PV01X   ")
	private QCharacter programName;

	/**
	 * NOME FILE SORGENTE
	 *
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	private DSREC dsrec;

	private V5PROV0F v5prov;

	/**
	 * OPZIONE
	 *
	 */
	@DataDef(length = 2)
	private QCharacter option;

	/**
	 * CHIAVE RECORD
	 *
	 */
	@DataDef(length = 10)
	private QCharacter recordKey;

	/**
	 * RELEASE DMS
	 *
	 */
	@DataDef(length = 10)
	private QCharacter dmsRelease;

	/**
	 * PATH DMS
	 *
	 */
	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * CODICE FUNZIONALITA'
	 *
	 */
	@DataDef(length = 10)
	private QCharacter functionCode;

	/**
	 * CODICE METODO
	 *
	 */
	@DataDef(length = 10)
	private QCharacter method;

	/**
	 * NUM. RECORD
	 *
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;

	/**
	 * Labels passed to qLabel; G9MAIN marks the common exit in _main that every function reaches.
	 */
	public enum TAG {
		G9GES, G9VISP, G9MAIN
	}

	/**
	 * The caller's parameters map by position to these eight functionModule fields: £funw1 brings
	 * the key block that imp1 copies, and £funms and £funcm carry the message and the command key
	 * back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	@Main
	public void _main() {
		// PROGRAMMA PRINCIPALE
		imp1();
		// A key with no record leaves nothing to show: the display functions answer BAS0001 (GESDET
		// goes on, as its detail program also creates the record).
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) && functionModule.£funfu.ne("GESDET")) {
			functionModule.£funms.movel("BAS0001");
		} else if (functionModule.£funfu.eq("LISCAM")) {
			// Converts the binary record number from the file information into the packed 9-digit
			// field that V5PROV0F_D expects.
			recordNumber.eval(dsrec.x4nrec);
			qRPJ.qCall("V5PROV0F_D", new QData[] { functionCode, method, v5prov, recordNumber });
		} else if (functionModule.£funfu.eq("GESDET")) {
			gesdet();
		} else if (functionModule.£funfu.eq("VISIMP")) {
			visimp();
		} else if (functionModule.£funfu.eq("VISDAT")) {
			visdat();
		} else if (functionModule.£funfu.eq("VISPIN")) {
			vispin();
		} else {
			// FUNZIONE NON PREVISTA
			functionModule.£funms.movel("BAS0001");
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Only a blank message becomes ESEG, so a BAS0001 set above, or any message a called
		// function left in £funms, is returned unchanged.
		if (functionModule.£funms.eq(RPJProgramSupport.Specials.BLANKS))
			functionModule.£funms.movel("ESEG");
		// Returns the value held in the ua3KEY field £f12 as the command key, whichever function
		// ran.
		functionModule.£funcm.movel(keyModule.£f12);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Passes the method as the option and the record key to V5PR01D, which handles the record even
	 * when the chain found none.
	 */
	public void gesdet() {
		option.movel(functionModule.£funme, true);
		recordKey.movel(functionModule.£fund1.£funk1, true);
		qRPJ.qCall("V5PR01D", new QData[] { recordKey, option });
		qRPJ.qLabel(TAG.G9GES);
	}

	/**
	 * Copies the ten value fields into £28q entries 1 to 10 in order, then calls £g28 with class
	 * NR, function GES, method 15 and FT1.
	 */
	public void visimp() {
		g28Module.£28q.get(1).eval(v5prov.pçva01);
		g28Module.£28q.get(2).eval(v5prov.pçva02);
		g28Module.£28q.get(3).eval(v5prov.pçva03);
		g28Module.£28q.get(4).eval(v5prov.pçva04);
		g28Module.£28q.get(5).eval(v5prov.pçva05);
		g28Module.£28q.get(6).eval(v5prov.pçva06);
		g28Module.£28q.get(7).eval(v5prov.pçva07);
		g28Module.£28q.get(8).eval(v5prov.pçva08);
		g28Module.£28q.get(9).eval(v5prov.pçva09);
		g28Module.£28q.get(10).eval(v5prov.pçva10);
		g28Module.£g28cn.movel("NR", true);
		g28Module.£g28fu.movel("GES", true);
		g28Module.£g28me.movel("15", true);
		g28Module.£g28am.movel("FT1", true);
		g28Module.£g28();
	}

	/**
	 * Same call as visimp with class DT, but loading the five date fields into £28d entries 1 to
	 * 5.
	 */
	public void visdat() {
		g28Module.£28d.get(1).eval(v5prov.pçdat1);
		g28Module.£28d.get(2).eval(v5prov.pçdat2);
		g28Module.£28d.get(3).eval(v5prov.pçdat3);
		g28Module.£28d.get(4).eval(v5prov.pçdat4);
		g28Module.£28d.get(5).eval(v5prov.pçdat5);
		g28Module.£g28cn.movel("DT", true);
		g28Module.£g28fu.movel("GES", true);
		g28Module.£g28me.movel("15", true);
		g28Module.£g28am.movel("FT1", true);
		g28Module.£g28();
	}

	/**
	 * Loads five codes into £28a and five numbers into £28n, entry n from field n, and calls £g28
	 * with class PI and PRO in place of FT1.
	 */
	public void vispin() {
		g28Module.£28a.get(1).movel(v5prov.pçcod1, true);
		g28Module.£28a.get(2).movel(v5prov.pçcod2, true);
		g28Module.£28a.get(3).movel(v5prov.pçcod3, true);
		g28Module.£28a.get(4).movel(v5prov.pçcod4, true);
		g28Module.£28a.get(5).movel(v5prov.pçcod5, true);
		g28Module.£28n.get(1).eval(v5prov.pçnum1);
		g28Module.£28n.get(2).eval(v5prov.pçnum2);
		g28Module.£28n.get(3).eval(v5prov.pçnum3);
		g28Module.£28n.get(4).eval(v5prov.pçnum4);
		g28Module.£28n.get(5).eval(v5prov.pçnum5);
		g28Module.£g28cn.movel("PI", true);
		g28Module.£g28am.movel("PRO", true);
		g28Module.£g28fu.movel("GES", true);
		g28Module.£g28me.movel("15", true);
		g28Module.£g28();
		qRPJ.qLabel(TAG.G9VISP);
	}

	/**
	 * Sets the DMS release to 04.00 and blanks the DMS path.
	 */
	public void £inizi() {
		dmsRelease.movel("04.00", true);
		// CODICE PATH DMS
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	public void imp1() {
		// The copy lays the raw parameter out as the £fund1 structure, so that its £funk1 subfield
		// can be read as the key.
		functionModule.£fund1.movel(functionModule.£funw1);
		// Starts from a blank message so that the test before the G9MAIN exit can tell whether
		// anything set one.
		functionModule.£funms.clear();
		recordKey.movel(functionModule.£fund1.£funk1, true);
		// Reads the record by the key from the first parameter block; every function below uses
		// the fields of v5prov loaded here, so this read must precede the dispatch in _main.
		// Indicator 50 is on when no record has the key.
		v5provr.chain(recordKey, qRPJ.qIN.get(50), false);
	}

	public static class DSREC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Binary integer at position 397 of the file information, read as the record number for
		 * LISCAM.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary x4nrec;
	}
}
