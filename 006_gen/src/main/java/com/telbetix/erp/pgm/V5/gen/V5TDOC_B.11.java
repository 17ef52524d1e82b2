package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3KEY £Key;

	/**
	 * Opened by the program itself, not automatically at start.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC4L> rec007;

	/**
	 * Each row is fixed-column: description in columns 1-30, then code at 31, length at 51 and an
	 * optional value from column 71. nak_sr reads only columns 1-30 and 71 onward.
	 */
	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr0;

	@DataDef(values = { "Tipo documento                TAV5D               00003               I/01",
			"Modello                       TAV5A&E1,,2         00003               I/04",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr1;

	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C03,01,03        00015",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr3;

	@DataDef(values = { "Tipo documento                TAV5D               00003               I/01",
			"Viaggio                       VG                  00015               I/98",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr4;

	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C02,01,03        00015",
			"Riferimento esterno           **                  00015",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr5;

	@DataDef(values = { "Tipo documento                TAV5D               00003               I/01",
			"Num. fattura                  **                  00010               I/10",
			"Data fattura                  D8*YYMD             00008",
			"&D01                          DO&C01,,3           00010" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> atrx;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> £13d;

	@DataDef(values = { "N° Doc." }, dimension = 100, length = 100)
	private QArray<QCharacter> ktxt;

	private V5TDOC0F v5tdoc;

	private RECDS recds;

	@DataDef(length = 10)
	private QCharacter £g13fu;

	@DataDef(length = 10)
	private QCharacter £g13me;

	@DataDef(length = 10)
	private QCharacter £g13am;

	@DataDef(length = 15)
	private QCharacter £g13te;

	@DataDef(length = 2)
	private QCharacter £g13tc;

	@DataDef(length = 10)
	private QCharacter £g13pa;

	@DataDef(length = 2)
	private QCharacter £g13wn;

	@DataDef(packed = true, precision = 2)
	private QDecimal £g13li;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(packed = true, precision = 5)
	private QDecimal i;

	@DataDef(packed = true, precision = 2)
	private QDecimal b;

	@DataDef(packed = true, precision = 5)
	private QDecimal $x;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(packed = true, precision = 7)
	private QDecimal maxrig;

	/**
	 * Labels for qLabel/qJump; S1CA7L is where ca7l restarts after a reposition.
	 */
	public enum TAG {
		S1CA4L,
		S1CA3L,
		S1CA2L,
		S1CA1L,
		G9MAIN,
		S1CA7L,
		S1CA6L,
		S1CA5L,
		S1CA0L,
		S1CAR1,
		S1CAHL,
		S1IMP1,
		S1CAGL
	}

	/**
	 * Loads up to maxrig distinct key values into £13c, one per distinct key prefix, then hands
	 * them to £G13.
	 */
	public void ca7l() {

		// Start keys come from the first four values nak_sr stored in cod$, in key order: type,
		// invoice number, invoice date, document number.
		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçnfat.movel(cod$.get(2));
		v5tdoc.tçdfat.movel(cod$.get(3));
		v5tdoc.tçndoc.movel(cod$.get(4));

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc });

		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

		// With a zero invoice date, positioning uses only type and invoice number, so the list
		// starts at the first date for that invoice.
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			if (v5tdoc.tçdfat.eq(0))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });
			else
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

		// Jumps back here re-run the whole load, and b restarts at 1 below.
		qRPJ.qLabel(TAG.S1CA7L);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// With indicator 21 a plain read crosses document types; the others read only within
			// the fixed leading key fields.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.read(qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat },
						qRPJ.qIN.get(50));

			// Indicator 50 is set at end of file or end of the equal-key group.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			// load-on-demand list: the row is handled by rigloo and the counter is not advanced
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtdoc, true);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçnfat, true);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçdfat);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçndoc);

			// Skip past every record sharing this key prefix so the next read yields the next
			// distinct value.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			b.plus(1);
		}

		calg13();

		// On page-down, reposition after the last shown value in £g13tp and reload.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13tp);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçnfat.movel(£g13tp);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçdfat.movel(£g13tp);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13tp);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA7L);
		}

		// A non-blank start value from £G13 repositions at or before that value and reloads.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13ps);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçnfat.movel(£g13ps);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçdfat.movel(£g13ps);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13ps);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA7L);
		}

	}

	/**
	 * Under LIS_LOO £G13 is not called, and cm and ps are cleared so ca7l does not jump back.
	 */
	public void calg13() {
		if (par$.get(7).ne("LIS_LOO")) {
			£g13te.movel(RPJProgramSupport.Specials.BLANKS);
			// With type "**" the column title is the first ktxt entry, "N° Doc.".
			if (recds.tip.eq("**")) {
				£g13te.eval(ktxt.get(1).qTrimr());
			}

			£g13tc.movel(recds.tip);
			£g13pa.movel(recds.par);
			£g13li.eval(i);

			£g13();
			// Emptied after the call so the next page starts with no leftover rows.
			£13c.clear();
			£13d.clear();
		} else {
			£g13cm.clear();
			£g13ps.clear();
		}
	}

	/******************************************************************
	 * Load attributes into collection
	 */
	public void nak_sr() {

		mes£.clear();
		if (u$meto.eq("0L"))
			atrx.movel(atr0);
		else if (u$meto.eq("1L"))
			atrx.movel(atr1);
		else if (u$meto.eq("2L"))
			atrx.movel(atr2);
		else if (u$meto.eq("3L"))
			atrx.movel(atr3);
		else if (u$meto.eq("4L"))
			atrx.movel(atr4);
		else if (u$meto.eq("5L"))
			atrx.movel(atr5);
		else if (u$meto.eq("6L"))
			atrx.movel(atr6);
		else if (u$meto.eq("7L"))
			atrx.movel(atr7);
		else if (u$meto.eq("GL"))
			atrx.movel(atrg);
		else if (u$meto.eq("HL"))
			atrx.movel(atrh);

		cod$.clear();
		cod£.clear();
		$x.eval(1);
		// Stops after row 10 or at the first row the column-71 test rejects; later rows are
		// ignored. For "1L", cod£(1) gets "Tipo documento" and cod$(1) "I/01", then cod$(2)
		// "I/04"; the "&D01" row ends the loop.
		while (qRPJ.qRunnable() && $x.le(10) && !atrx.get($x).qSubst(71, 10).eq("")) {
			cod$.get($x).eval(atrx.get($x).qSubst(71));
			cod£.get($x).eval(atrx.get($x).qSubst(1, 30));
			$x.plus(1);
		}

	}

	/******************************************************************
	 * Initialization
	 */
	public void £inizi() {

		// £iniztr runs only when the £B£ flag is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		// The fixed £G13 fields are set after £g13fn so the values below stay in place.
		£g13fn();
		£g13fu.movel("VIS", true);
		£g13me.movel("LIV", true);
		£g13am.movel(£Mub.£pdsnu, true);
		£g13wn.movel("C", true);
	}

}
