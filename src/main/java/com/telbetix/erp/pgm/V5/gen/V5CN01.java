/*
 * Computes a signed total for a document type, client type and client code by reading the matching
 * V5RDOC6L rows whose fourth key field is "2". Each key and its total are cached in the parallel
 * cli and val arrays, so a repeated call with the same key reuses the stored total. _main builds
 * the 21-character key in dscli and looks it up in cli, calling calval only on a miss. calval
 * walks the rows, has the v5f module close and open each document when its type or number changes,
 * and adds or subtracts each row's amount in elarig. With function "VIS" the result is then shown
 * through the g11 module, using the par descriptions and txt title prepared in £inizi.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CN01")
public class V5CN01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {

		G9ELAR
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3V5F v5fModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3FUN funModule;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<V5RDOC6L> v5rdocr;

	@DataDef(length = 10, value = "V5CN01    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Cache of up to 99 keys, each laid out like DSCLI; element i belongs with val element i.
	 */
	@DataDef(dimension = 99, length = 21)
	private QArray<QCharacter> cli;

	/**
	 * Totals, each stored at the same index as its key in cli.
	 */
	@DataDef(dimension = 99, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> val;

	/**
	 * Field descriptions copied to £11a in £inizi; the four rows match the three key fields and
	 * the value that _main passes in £11m(1..3) and £11n(4).
	 */
	@DataDef(dimension = 10, length = 70, values = { "Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003",
			"Ente                          CN&C02,,3           00015",
			"Valore                        NR                  000216" })
	private QArray<QCharacter> par;

	/**
	 * The first element becomes the title (£11int) of the VIS display.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Situazione" })
	private QArray<QCharacter> txt;

	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;

	// --- DS
	@DataDef(length = 21)
	private DSCLI dscli;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 10)
	private QCharacter functionMethod;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 3)
	private QCharacter clientType;
	@DataDef(length = 10)
	private QCharacter clientCode;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal value;

	// --- wrk variables
	@DataDef(precision = 5, packed = true)
	private QDecimal valIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;

	// --- WRK KEY
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 3)
	private QCharacter keyClientType;
	@DataDef(length = 15)
	private QCharacter keyClientCode;
	/**
	 * Fourth key field, set to "2" in calval so that only those rows are read.
	 */
	@DataDef(length = 1)
	private QCharacter keyLive;
	@DataDef(length = 3)
	private QCharacter keyDamageType;

	// --- HLD
	@DataDef(length = 3)
	private QCharacter oldDocType;
	/**
	 * oldDocType and oldNDoc hold the last document seen, so the header is re-read only when a row
	 * belongs to a different document.
	 */
	@DataDef(length = 10)
	private QCharacter oldNDoc;

	// --- ENTRY
	@Entry
	public QData[] _params() {
		// value is cleared at the start of each call and then receives the total, so callers read
		// the result from the sixth parameter.
		return new QData[] { functionCode, functionMethod, docType, clientType, clientCode, value };
	}

	@Main
	public void _main() {

		imp1();
		dscli.dstdoc.movel(docType);
		dscli.dstccl.movel(clientType);
		dscli.dscdcl.movel(clientCode);
		valIndex.eval(1);
		((QArray) cli).qLookup(dscli, valIndex, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			calval();
		}
		// In both cases valIndex now names the slot holding this key's total: the lookup sets it
		// on a hit and calval sets it on a miss.
		value.eval(val.get(valIndex));

		if (functionCode.eq("VIS")) {

			// Sets GES/VISF in the fun module, then passes the key fields and the total to the g11
			// module for display.
			funModule.£funfu.movel("GES", true);
			funModule.£funme.movel("VISF", true);
			g11Module.£11int.movel(txt.get(1));

			g11Module.£11m.get(1).movel(docType, true);
			g11Module.£11m.get(2).movel(clientType, true);
			g11Module.£11m.get(3).movel(clientCode, true);

			g11Module.£11n.get(4).eval(value);
			g11Module.£g11();

		}

		// --- ON+RT
		qRPJ.qINRT.eval(Specials.ON);

	}

	public void imp1() {

		value.clear();

	}

	// -- Calc total value
	public void calval() {

		// The 15-character keyClientCode receives the 10-character client code padded on the
		// right, as dscli does.
		keyDocType.movel(docType);
		keyClientType.movel(clientType);
		keyClientCode.movel(clientCode);
		keyLive.movel("2");

		// setll positions before the first row with this key; reade then returns only rows with
		// the same four key values and turns 50 on when none remain.
		v5rdocr.setll(new QBufferedData[] { keyDocType, keyClientType, keyClientCode, keyLive });
		muCounter.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5rdocr).reade(new QBufferedData[] { keyDocType, keyClientType, keyClientCode, keyLive },
					qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;
			// Example: rows for documents A/1, A/1, A/2 trigger FIN, a header read and INI on the
			// first and third rows only.
			if (v5rdoc.rçtdoc.ne(oldDocType) || v5rdoc.rçndoc.ne(oldNDoc)) {
				v5fModule.£v5ffu.movel("FIN");
				v5fModule.£v5fme.clear();
				v5fModule.£v5f();

				oldDocType.movel(v5rdoc.rçtdoc);
				oldNDoc.movel(v5rdoc.rçndoc);

				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					// a header with status "9" is treated as not found
					if (v5tdoc.tçlive.eq("9")) {
						qRPJ.qIN.get(50).eval(Specials.ON);
					} else
						qRPJ.qIN.get(50).eval(Specials.OFF);
				}
				// A missing header, or one with status "9", leaves a cleared header for the
				// INI/GDO call.
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdoc.clear();

				}

				v5fModule.£v5ffu.movel("INI");
				v5fModule.£v5fme.movel("GDO");
				v5fModule.£v5f();
			}

			elarig();

			// Counts rows processed, starting from 1 before the first read.
			muCounter.plus(1);
		}
		// rowIndex is only reset in £inizi, so each new key takes the next free slot; once all
		// cli and val entries are used, slots are reused from the first one.
		if (rowIndex.ge(qRPJ.qElem(cli))) {
			// Example: with 99 elements, rowIndex 99 wraps to 0 and the increment gives slot 1,
			// while rowIndex 5 simply becomes 6.
			rowIndex.eval(0);
		}
		rowIndex.plus(1);
		val.get(rowIndex).eval(value);

		// Stores the key beside its total so that the next lookup of the same key finds it.
		cli.get(rowIndex).movel(dscli);

		valIndex.eval(rowIndex);

	}

	public void elarig() {

		// If scanning rçfl19 against "178A" turns indicator 50 on, the row is skipped by jumping
		// to the G9ELAR label, and value is left unchanged.
		qRPJ.qBox ( "178A" ).qScan ( v5rdoc.rçfl19, qRPJ.qIN.get ( 50 ) );
		if ( qRPJ.qIN.get ( 50 ).eq ( Specials.ON ) ) {
			qRPJ.qJump ( TAG.G9ELAR );
		}

		// ELR/ALLR supplies the row amount used below in £5fr(1).
		v5fModule.£v5ffu.movel("ELR");
		v5fModule.£v5fme.movel("ALLR");
		v5fModule.£v5f();

		// ---------------- segno
		if (v5rdoc.rçfl07.eq("1")) {
			// Indicator 40 holds the sign: rçfl07 "1" subtracts and anything else adds. Example:
			// value 100 and £5fr(1) 30 give 70 when rçfl07 is "1", otherwise 130.
			qRPJ.qIN.get(40).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(Specials.OFF);
		}

		if (v5rdoc.rçfl07.eq("1")) {
		}

		if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
			value.plus(v5fModule.£5fr.get(1));
		}

		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			value.minus(v5fModule.£5fr.get(1));
		}

		qRPJ.qLabel(TAG.G9ELAR);

	}

	public void £inizi() {

		// par and txt are replaced by the £iniztr results only when ££b£2i is not blank; otherwise
		// the declared values stay.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANKS)) {
		}

		// Copies par into £11a starting at element 1.
		g11Module.£11a.movea(1, par, 1);
		dmsRl.movel("04.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		valIndex.eval(0); // --azzero indice passato su *entry
		rowIndex.eval(0); // --azzero indice usato in elaborazione
	}

	public void £iniztr() {

		// Makes two "TRA" requests to the a module for this program, differing only in data type
		// and d1 ("£G11_A"/"PAR", then "TXT"/"TXT") and in the array sent; each passes the array
		// and its element count and copies the returned array back.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("PAR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(par);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(par));
		aModule.£a£b();
		par.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * 21-character cache key with document type at 1–3, client type at 4–6 and client code at
	 * 7–21, the same layout as each cli element.
	 */
	public static class DSCLI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter dstdoc;
		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter dstccl;
		@Overlay(position = 7)
		@DataDef(length = 15)
		public QCharacter dscdcl;

	}

}
