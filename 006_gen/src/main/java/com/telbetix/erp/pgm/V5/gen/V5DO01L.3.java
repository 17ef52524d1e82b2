package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@DataDef(initialized = true)
	private V5TDOC0F £g25ds;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10) private QCharacter £g25pg;
	@DataDef(length = 10) private QCharacter £g25fu;
	@DataDef(length = 10) private QCharacter £g25me;
	@DataDef(length = 1) private QCharacter £g25sc;
	@DataDef(precision = 3, packed = true) private QDecimal £g25ln;
	@DataDef(length = 198) private QCharacter £g25r1;
	@DataDef(length = 198) private QCharacter £g25r2;
	@DataDef(length = 7) private QCharacter £g25rc;
	@DataDef(length = 10) private QCharacter £g25fi;
	@DataDef(length = 256) private $PADO1 $pado1;

	public void £ofv() { // OFV Routine

		// Reset the 20 indicators starting at *IN60
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);

	}

	public void £g25() {
		// Program name is built from the file name and, for scopes U..Z, the scope itself

		if ((£g25sc.ge("U")) && (£g25sc.le("Z"))) {

			// Example: £g25fi "ABC" with scope "U" gives "ABC_U", while scope "A" gives "ABC_I".
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// When ££b£2j is "1", *IN37 is passed to the call as its error indicator; otherwise call
		// errors are handled by the catch below.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			// Both branches pass the same eight fields in the same order, which must match the
			// called program's parameter list.
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			// Cleared before the call so that a call that returns normally leaves *IN37 off.
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

			try {
				qRPJ.qCall(£g25pg.s(),
						new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });

			} catch (OperatingSystemMessageException e) {
				// Message 00211 sets *IN37 instead of failing
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
					return;

				}
				// Any other message is not absorbed and reaches the caller.
				throw e;
			}
		}

	}

	/**
	 * Any u$ordi other than blank or '1'..'4' leaves *IN41..*IN44 all off.
	 */
	public void setord() {
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);

		// Sort order ' ' or '1' -> *IN41, '2'..'4' -> *IN42..*IN44; descending -> *IN46
		if ($pado1.u$ordi.eq(" ")) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
			if ($pado1.u$ordi.eq("1")) {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if ($pado1.u$ordi.eq("2")) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		}
		if ($pado1.u$ordi.eq("3")) {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		}
		if ($pado1.u$ordi.eq("4")) {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		}
		// Only "D" sets descending; blank or any other value leaves *IN46 off.
		if ($pado1.u$sequ.eq("D")) {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		}
	}


}
