/*
 * Computes figures for a set of documents and hands them back in the g37 module's £dv array when
 * funFunction is VAL, or fills £dn and £dr with the matching texts when it is SIG. In VAL mode the
 * requested codes in £dp become indicators 01-06, and these choose which groups are computed. The
 * oav module supplies document keys one at a time, and each header is chained from v5tdocr. Its
 * rows are then read from v5rdocr, and each live row adds into £dv slots 1-38 and 59-68; indicator
 * 06 makes the v5f module build document totals for slots 39-58. Indicators, subscripts, record
 * buffers and the £v5pds block are shared by all the methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5G37_FT")
public class V5G37_FT extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// --- program support modules ---
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// --- program modules ---
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	/**
	 * Holds the caller-facing arrays: £dp carries the requested codes, £dv the figures, and £dn
	 * and £dr the texts. £g37ds supplies currency, exchange and cost settings; _entry loads it
	 * from £funw2 and _exit copies it back.
	 */
	@Inject private ua3G37 g37Module;
	@Inject private ua3FUN functionModule;
	@Inject private ua3G55 g55Module;
	/**
	 * £5q holds the row quantities. £v5qf loads slots 1-5 and 11-15, and calval and the cost loop
	 * also read slots 16, 17, 19 and 20 after £v5q runs. legtip reads texts from £5s.
	 */
	@Inject private ua3V5Q v5QuantityModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5V v5VModule;
	/**
	 * Driven by function/method pairs, and only when indicator 06 is on: INI/GDO for the first
	 * document, INI/DOC for each later one, ELR/NCO per row, and FIN/GDO then SCA/IMP at the end.
	 * The totals come back in £5fr, £5fv and £5fe.
	 */
	@Inject private ua3V5F v5FModule;
	@Inject private ua3DMS dmsModule;
	/**
	 * Supplies document keys in £oavop/£oavov. Method VTS starts the list and LETM moves to the
	 * next key; £oavms equal to FINE ends the list, and £oav35 on after VTS means nothing is
	 * processed.
	 */
	@Inject private ua3OAV oavModule;
	/**
	 * After each £rites call, legtip treats indicator 35 on as "no entry", clearing the target,
	 * and otherwise copies the entry from £ritli.
	 */
	@Inject private ua3RITES ritesModule;

	// --- Keyed data set files ---
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Headers are chained by the (keyTdoc, keyNdoc) pair. v5rdocr returns the rows of one
	 * document, read by that same key pair until indicator 50 comes on.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	// --- Variabili ---
	@DataDef(length = 10, value = "V5G37_FT  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Position n lines up with the £dv slot n filled in VAL mode: 1-20 quantities, 21-26, 27-32
	 * and 33-38 the three row-value groups, 39-56 document totals, 57-58 the two further totals
	 * and 59-68 costs. Entries 69-99 are blank. An entry holding "&" carries a two-digit index at
	 * columns 2-3, which legtip uses to overlay the entry with a £5s text.
	 */
	@DataDef(dimension = 99, length = 80, values = { 
			"&01  UM INT *** Um int        0111",
			"&02  UM INT *** Um int        0111", 
			"&03  UM INT *** Um int        0111",
			"&04  UM INT *** Um int        0111", 
			"&05  UM INT *** Um int        0111",
			"&06  UM INT *** Um int        0111",
			"&07  UM INT *** Um int        0111", 
			"&08  UM INT *** Um int        0111",
			"&09  UM INT *** Um int        0111", 
			"&10  UM INT *** Um int        0111",
			"&01  UM EXT *** Um ext        0111", 
			"&02  UM EXT *** Um ext        0111",
			"&03  UM EXT *** Um ext        0111", 
			"&04  UM EXT *** Um ext        0111",
			"&05  UM EXT *** Um ext        0111", 
			"&06  UM EXT *** Um ext        0111",
			"&07  UM EXT *** Um ext        0111", 
			"&08  UM EXT *** Um ext        0111",
			"&09  UM EXT *** Um ext        0111", 
			"&10  UM EXT *** Um ext        0111",
			"&01             Val. Corren.  0323", 
			"&02             Val. Corren.  0323",
			"&06             Val. Corren.  0323", 
			"&07             Val. Corren.  0323",
			"&09             Val. Corren.  0323", 
			"&10             Val. Corren.  0323",
			"&01             Val. Docum.   0324", 
			"&02             Val. Docum.   0324",
			"&06             Val. Docum.   0324", 
			"&07             Val. Docum.   0324",
			"&09             Val. Docum.   0324", 
			"&10             Val. Docum.   0324",
			"&01             Val. Altern.  0325", 
			"&02             Val. Altern.  0325",
			"&06             Val. Altern.  0325", 
			"&07             Val. Altern.  0325",
			"&09             Val. Altern.  0325", 
			"&10             Val. Altern.  0325",
			"Importo Totale Doc. Val.corr. 0333", 
			"Imponibile          Val.corr. 0333",
			"Imposte             Val.corr. 0333", 
			"Spese Totali        Val.corr. 0333",
			"Sconti Totali       Val.corr. 0333", 
			"Omaggi Totali       Val.corr. 0333",
			"Importo Totale Doc. Val.doc.  0334", 
			"Imponibile          Val.doc.  0334",
			"Imposte             Val.doc.  0334", 
			"Spese Totali        Val.doc.  0334",
			"Sconti Totali       Val.doc.  0334", 
			"Omaggi Totali       Val.doc.  0334",
			"Importo Totale Doc. Val.alt.  0335", 
			"Imponibile          Val.alt.  0335",
			"Imposte             Val.alt.  0335", 
			"Spese Totali        Val.alt.  0335",
			"Sconti Totali       Val.alt.  0335", 
			"Omaggi Totali       Val.alt.  0335",
			"Peso   Totale                 0142", 
			"Volume Totale                 0142",
			"&01                     Costo 0256",
			"&02                     Costo 0256", 
			"&03                     Costo 0256",
			"&04                     Costo 0256",
			"&05                     Costo 0256", 
			"&06                     Costo 0256",
			"&07                     Costo 0256",
			"&08                     Costo 0256", 
			"&09                     Costo 0256",
			"&10                     Costo 0256" })
	private QArray<QCharacter> valueLinesA;
	/**
	 * Has no initial values, so it is blank unless £iniztr fills it. legtip copies its 99 entries
	 * into £dn slots 101-199.
	 */
	@DataDef(dimension = 99, length = 80)
	private QArray<QCharacter> valueLinesB;
	/**
	 * Has 30 slots but only 19 given values, so the rest stay blank. legtip moves the whole array
	 * into £dr.
	 */
	@DataDef(dimension = 30, length = 30, values = { 
			"Quantità", "Valori da righe",
			"Valori riepilogati", "Altri numeri",
			"Costi da righe", "", "", "", "", "Quantità", "Altri numeri", "Valori valuta corrente",
			"Valori valuta documento", "Valori valuta alternativa",
			"Valori a costo", "", "", "", "" })
	private QArray<QCharacter> drcLabels;
	/**
	 * Requested codes as three-character strings. Blank entries are skipped by the scan in impind.
	 */
	@DataDef(dimension = 200, length = 3)
	private QArray<QCharacter> dpFlags;
	/**
	 * Its 600 bytes match the 200 three-character codes of dpFlags. impind fills it with this
	 * call's request.
	 */
	@DataDef(length = 600)
	private NEWPUN newPun;
	/**
	 * Keeps the previous call's request so impind can leave indicators 01-06 as they were when the
	 * request repeats. ritval clears it whenever element 1 of £dp is zero, so the next real
	 * request is always decoded afresh.
	 */
	@DataDef(length = 600)
	private OLDPUN oldPun;
	/**
	 * Row buffer filled by each reade. elarig, £v5qf, £v5vf and letcos read their row fields from
	 * it.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Header buffer filled by chain. calval writes tçvalu and tçcamb into it, and those values
	 * stay until the next chain.
	 */
	private V5TDOC0F v5tdoc;
	/**
	 * Filled from the V5D table entry for docType. Only t$v5dy is read here, as the key of the B£Y
	 * lookup.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Filled from the B£Y table entry. Only b£y003 is read, to set £v5pr3 before £v5q.
	 */
	@DataDef(length = 100)
	private BYDataStruct byDs;
	private D52DataStruct d52Ds;
	/**
	 * Starts at 1 and grows by one for each further document that oav returns.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopOuter;
	/**
	 * Reset to 1 for each document and increased once per row read, including rows that are
	 * skipped.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopInner;
	/**
	 * Scratch product of a quantity and a unit value or cost before it is added into £dv, holding
	 * 21 digits of which 6 are decimals.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal amount;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 2)
	private QCharacter codeTwo;
	/**
	 * Two-digit subscript into £5s taken from columns 2-3 of a valueLinesA entry, so it ranges
	 * from 0 to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal lineIndex;
	/**
	 * Subscript for the tenth type/code pair in letcos.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal codeIndex;
	@DataDef(length = 10)
	private QCharacter dmsVersion;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * Entry parameters in _params order. Of these, only funFunction is read here, choosing VAL or
	 * SIG.
	 */
	@DataDef(length = 10)
	private QCharacter g37Page;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 10)
	private QCharacter funMethod;
	@DataDef(length = 10)
	private QCharacter g37Amount;
	@DataDef(length = 7)
	private QCharacter g37Message;
	@DataDef(length = 10)
	private QCharacter g37File;
	@DataDef(length = 2)
	private QCharacter g37Command;

	// --- Indici ---
	@DataDef(precision = 5, packed = true)
	private QDecimal idxX;
	/**
	 * Target subscript in legtip; it runs from 101 to 199 while idxX runs from 1 to 99.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal idxY;
	/**
	 * Running £dv slot. The caller sets it to the first slot of a group, and calval advances it
	 * five times.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal idxW;
	
	// --- Chiavi d'accesso ---
	@DataDef(length = 3)
	private QCharacter keyTdoc;
	@DataDef(length = 10)
	private QCharacter keyNdoc;

	/**
	 * Jump targets for qJump. Each is placed by qLabel at the end of its method, so a jump skips
	 * the rest of that method.
	 */
	public enum TAG { G9ELAR, G9IMPI, G9RITV, G9FV5F }
	
	/**
	 * Parameter list in call order; reordering it would shift the values the caller exchanges with
	 * this program.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
			g37Page, funFunction, funMethod, g37Amount, g37Message, g37File, g37Command, 
			functionModule.£funw1, functionModule.£funw2,
			g37Module.£g37rc, g37Module.£dn, g37Module.£dv, g37Module.£dp, g37Module.£dr };
	}

	/**
	 * Runs before _main and loads £fund1 and £g37ds from the caller's work areas. _exit writes
	 * them back, so any change made to either reaches the caller.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		g37Module.£g37ds.eval(functionModule.£funw2);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(g37Module.£g37ds);
	}

	// --- Main
	@Main
	public void _main() {
		// imp1 runs before either branch. When funFunction is neither VAL nor SIG, nothing else is
		// computed.
		imp1();
		if (funFunction.eq("VAL")) {
			ritval();
		} else if (funFunction.eq("SIG")) {
			ritsig();
		}
		// Set after every call, whichever branch ran.
		qRPJ.qINRT.eval(ON);
	}
	
	/**
	 * Prepares a call to £v5q for the current row. It copies quantity fields into £5q slots 1-5
	 * and 11-15, and row attributes into £v5pds. The movel with padding on £v5pqm blanks any part
	 * of that field that rçfl06 does not cover.
	 */
	public void £v5qf() {
		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * Prepares a call to £v5v for the current row. It loads row and document keys, header fields
	 * and the header currency and exchange rate into £v5pds, and puts row values into £5w slots
	 * 1-5.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		v5VModule.£5w.get(1).eval(v5rdoc.rçval1);
		v5VModule.£5w.get(2).eval(v5rdoc.rçval2);
		v5VModule.£5w.get(3).eval(v5rdoc.rçval3);
		v5VModule.£5w.get(4).eval(v5rdoc.rçval4);
		v5VModule.£5w.get(5).eval(v5rdoc.rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		// Takes the first non-zero date among tçdfat, tçdbol and tçdtdo. For example, with tçdfat
		// 0 and tçdbol non-zero, tçdbol is used; if all three are zero, £v5pdv stays 0.
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// rçfl06 picks the quantity pair: "1" the 01 pair to "5" the 05 pair. Any other value
		// leaves £v5pqt and £v5pqa as the previous call set them.
		if (v5rdoc.rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
		}
		v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}
	
	/**
	 * Fills dpFlags from £dp at the start of every call. impind repeats this copy before it
	 * decodes the codes.
	 */
	public void imp1() {
		dpFlags.movel(g37Module.£dp);
	}

	/**
	 * VAL mode. It chooses the groups, clears £dv, then walks every document oav returns and every
	 * row of each document, adding each row's figures into £dv. If indicator 06 is on, it finishes
	 * by writing the document totals.
	 */
	public void ritval() {
		// A non-zero first element means codes were passed, so impind turns them into indicators.
		if (g37Module.£dp.get(1).ne(0)) {
			impind();
		} else {
			// When element 1 of £dp is zero, indicators 01-06 all come on and every group is
			// computed; the next call with points scans them again.
			qRPJ.qIN.movea(1, "111111");
			oldPun.clear();
		}
		// £dv is cleared on every call because elarig only adds into it; without this, figures
		// would pile up across calls.
		qRPJ.qIN.get(50).eval(OFF);
		g37Module.£dv.clear();
		// The three tests hold together only when £funnr is below zero. In every other case the
		// block is skipped and £dv comes back all zeros.
		if (!functionModule.£fund1.£funnr.gt(0) && !functionModule.£fund1.£funnr.eq(0) && functionModule.£fund1.£funnr.lt(0)) {
			oavModule.£oavt1.eval("FT");
			oavModule.£oavp1.movel(functionModule.£fund1.£funp1, true);
			oavModule.£oavc1.movel(functionModule.£fund1.£funk1, true);
			oavModule.£oavat.eval("J/M01");
			oavModule.£oavlc.eval("X");
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("VTS");
			oavModule.£oav();
			// When no document list is available, the jump to G9RITV returns £dv still cleared.
			if (oavModule.£oav35.eq(ON)) {
				qRPJ.qJump(TAG.G9RITV);
			}
			keyTdoc.movel(oavModule.£oavop, true);
			keyNdoc.movel(oavModule.£oavov, true);
			// Loads the header so that calval, letcos and v5f work with the fields of this
			// document's header.
			v5tdocr.chain(new QBufferedData[] { keyTdoc, keyNdoc });
			if (qRPJ.qIN.get(6).eq(ON)) {
				v5FModule.£v5ffu.movel("INI");
				v5FModule.£v5fme.movel("GDO");
				v5FModule.£v5f();
			}
			loopOuter.eval(1);
			while (qRPJ.qRunnable()) {
				// Repositions at the first row for the key; reade then turns indicator 50 on once
				// no more rows share it.
				v5rdocr.setll(new QBufferedData[] { keyTdoc, keyNdoc });
				loopInner.eval(1);
				while (qRPJ.qRunnable()) {
					v5rdocr.reade(new QBufferedData[] { keyTdoc, keyNdoc }, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(ON)) {
						break;
					}
					// Rows whose rçlive is 9 are read but add nothing.
					if (!v5rdoc.rçlive.eq("9")) {
						elarig();
					}
					loopInner.plus(1);
				}
				// Asks oav for the next document. The FINE reply ends the walk; any other reply
				// provides a new key, which is then chained.
				oavModule.£oavme.eval("LETM");
				oavModule.£oav();
				if (oavModule.£oavms.eq("FINE")) {
					break;
				}
				keyTdoc.movel(oavModule.£oavop, true);
				keyNdoc.movel(oavModule.£oavov, true);
				v5tdocr.chain(new QBufferedData[] { keyTdoc, keyNdoc });
				if (qRPJ.qIN.get(6).eq(ON)) {
					v5FModule.£v5ffu.movel("INI");
					v5FModule.£v5fme.movel("DOC");
					v5FModule.£v5f();
				}
				loopOuter.plus(1);
			}
			// Called once after the last document, so slots 39-58 are set from the final v5f
			// totals rather than added per row.
			if (qRPJ.qIN.get(6).eq(ON)) {
				fv5f();
			}
		}
		qRPJ.qLabel(TAG.G9RITV);
	}

	/**
	 * Adds one row into £dv, one group per indicator set by ritval or impind. The quantity block
	 * under indicator 01 must run first, since calval and the cost loop read the £5q it fills;
	 * impind never sets 02-05 without 01.
	 */
	public void elarig() {
		if (qRPJ.qIN.get(6).eq(ON)) {
			v5FModule.£v5ffu.movel("ELR");
			v5FModule.£v5fme.movel("NCO");
			v5FModule.£v5f();
		}
		// When the scan between rçfl19 and the literal "178A" finds a match, indicator 50 comes on
		// and the row is skipped through G9ELAR.
		qRPJ.qBox("178A").qScan(v5rdoc.rçfl19, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(ON)) {
			qRPJ.qJump(TAG.G9ELAR);
		}
		// Indicator 40 marks a row whose figures count negatively; it is used by the quantity sign
		// change below.
		if (v5rdoc.rçfl07.eq("1")) {
			qRPJ.qIN.get(40).eval(ON);
		} else {
			qRPJ.qIN.get(40).eval(OFF);
		}
		v5rdoc.rçfl07.eq("1");
		if (qRPJ.qIN.get(1).eq(ON)) {
			functionModule.£funfu.movel("CA", true);
			functionModule.£funme.movel("AT", true);
			// Row keys and action 2 go into £v5pds, then £v5qf loads the quantities and £v5q fills
			// the rest of £5q.
			v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
			v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
			v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
			v5Module.£v5pds.£v5pac.movel("2");
			£v5qf();
			v5QuantityModule.£v5q();
			if (qRPJ.qIN.get(40).eq(ON)) {
				// Reverses the sign of every £5q slot, so a row quantity of 5 adds -5 to £dv.
				// Because calval and the cost loop reuse £5q, their figures are reversed too.
				v5QuantityModule.£5q.mult(-1);
			}
			idxX.eval(1);
			// Adds all twenty £5q slots into £dv slots 1-20 one to one.
			while (qRPJ.qRunnable() && idxX.le(20)) {
				g37Module.£dv.get(idxX).plus((QNumeric)v5QuantityModule.£5q.get(idxX));
				idxX.plus(1);
			}
		}
		// Indicators 02, 03 and 04 each run calval on six slots starting at 21, 27 or 33. They
		// pass £funme as CAMBIO, blanks or VALALT, so that £v5v prices the row in a different way
		// for each group.
		if (qRPJ.qIN.get(2).eq(ON)) {
			idxW.eval(21);
			functionModule.£funme.movel("CAMBIO", true);
			calval();
		}
		if (qRPJ.qIN.get(3).eq(ON)) {
			idxW.eval(27);
			functionModule.£funme.movel(BLANKS, true);
			calval();
		}
		if (qRPJ.qIN.get(4).eq(ON)) {
			idxW.eval(33);
			functionModule.£funme.movel("VALALT", true);
			calval();
		}
		// Costs are added only for rows whose rçtpog is AR; letcos supplies the unit cost in
		// £g55cs.
		if (qRPJ.qIN.get(5).eq(ON) && v5rdoc.rçtpog.eq("AR")) {
			letcos();
			idxX.eval(1);
			while (qRPJ.qRunnable() && idxX.le(10)) {
				// Slot is 58 plus idxX: for example, idxX 1 gives slot 59 and idxX 10 gives slot
				// 68. With £g55cs 3 and £5q(1) equal to 4, £dv(59) grows by 12.
				idxW.eval(idxX.qPlus(58));
				amount.eval(g55Module.£g55ds.£g55cs.qMult((QNumeric)v5QuantityModule.£5q.get(idxX)));
				g37Module.£dv.get(idxW).plus(amount);
				idxX.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9ELAR);
	}

	/**
	 * Prices the current row through £v5v and adds six figures into consecutive £dv slots from
	 * idxW. Each figure is £5w(6) times a £5q slot. The caller must first set idxW and £funme, and
	 * £5q must already hold this row's quantities.
	 */
	public void calval() {
		// The currency and exchange rate from £g37ds, when given, replace the header values in the
		// v5tdoc buffer. They stay there for later rows of the same document.
		if (g37Module.£g37ds.£g37vl.ne(BLANKS)) {
			v5tdoc.tçvalu.movel(g37Module.£g37ds.£g37vl);
		}
		if (g37Module.£g37ds.£g37vc.ne(0)) {
			v5tdoc.tçcamb.eval(g37Module.£g37ds.£g37vc);
		}
		v5VModule.£5w.clear();
		£v5vf();
		functionModule.£funfu.movel("CA", true);
		v5VModule.£v5v();
		// When rçfl29 is 1, five of the six slots are left unchanged. Only the second slot grows,
		// by £5w(6) alone. Example: with idxW 21, £5q(11) equal to 4 and £5w(6) equal to 2.5,
		// £dv(21) grows by 10.
		if (v5rdoc.rçfl29.ne("1")) {
			amount.eval(v5QuantityModule.£5q.get(11).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		}
		idxW.plus(1);
		// Uses the plain unit value £5w(6) when rçfl29 is 1 or £5q(12) is zero, and the product
		// otherwise.
		if (v5rdoc.rçfl29.ne("1") && v5QuantityModule.£5q.get(12).ne(0)) {
			amount.eval(v5QuantityModule.£5q.get(12).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		} else {
			g37Module.£dv.get(idxW).plus((QNumeric)v5VModule.£5w.get(6));
		}
		idxW.plus(1);
		if (v5rdoc.rçfl29.ne("1")) {
			amount.eval(v5QuantityModule.£5q.get(16).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		}
		idxW.plus(1);
		if (v5rdoc.rçfl29.ne("1")) {
			amount.eval(v5QuantityModule.£5q.get(17).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		}
		idxW.plus(1);
		if (v5rdoc.rçfl29.ne("1")) {
			amount.eval(v5QuantityModule.£5q.get(19).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		}
		idxW.plus(1);
		if (v5rdoc.rçfl29.ne("1")) {
			amount.eval(v5QuantityModule.£5q.get(20).qMult((QNumeric)v5VModule.£5w.get(6)));
			g37Module.£dv.get(idxW).plus(amount);
		}
	}

	/**
	 * Closes the v5f totals and copies them into slots 39-58. Slots 39-44, 45-50 and 51-56 each
	 * take elements 1, 5, 4, 3, 6 and 7, in that order, of £5fr, £5fv and £5fe respectively.
	 */
	public void fv5f() {
		v5FModule.£v5ffu.movel("FIN");
		v5FModule.£v5fme.movel("GDO");
		v5FModule.£v5f();
		v5FModule.£v5ffu.movel("SCA");
		v5FModule.£v5fme.movel("IMP");
		v5FModule.£v5f();
		// Indicator 40 is reused here as a header-level sign. It is on when tçfl19 lies from M to
		// Q in either case: for example, N negates the totals and R does not.
		qRPJ.qIN.get(40).eval(OFF);
		if ((v5tdoc.tçfl19.ge("M") && v5tdoc.tçfl19.le("Q")) || (v5tdoc.tçfl19.ge("m") && v5tdoc.tçfl19.le("q"))) {
			qRPJ.qIN.get(40).eval(ON);
		}
		if (qRPJ.qIN.get(40).eq(OFF)) {
			g37Module.£dv.get(39).eval((QNumeric)v5FModule.£5fr.get(1));
			g37Module.£dv.get(40).eval((QNumeric)v5FModule.£5fr.get(5));
			g37Module.£dv.get(41).eval((QNumeric)v5FModule.£5fr.get(4));
			g37Module.£dv.get(42).eval((QNumeric)v5FModule.£5fr.get(3));
			g37Module.£dv.get(43).eval((QNumeric)v5FModule.£5fr.get(6));
			g37Module.£dv.get(44).eval((QNumeric)v5FModule.£5fr.get(7));
		} else {
			g37Module.£dv.get(39).eval(v5FModule.£5fr.get(1).qMult(-1));
			g37Module.£dv.get(40).eval(v5FModule.£5fr.get(5).qMult(-1));
			g37Module.£dv.get(41).eval(v5FModule.£5fr.get(4).qMult(-1));
			g37Module.£dv.get(42).eval(v5FModule.£5fr.get(3).qMult(-1));
			g37Module.£dv.get(43).eval(v5FModule.£5fr.get(6).qMult(-1));
			g37Module.£dv.get(44).eval(v5FModule.£5fr.get(7).qMult(-1));
		}
		if (qRPJ.qIN.get(40).eq(OFF)) {
			g37Module.£dv.get(45).eval((QNumeric)v5FModule.£5fv.get(1));
			g37Module.£dv.get(46).eval((QNumeric)v5FModule.£5fv.get(5));
			g37Module.£dv.get(47).eval((QNumeric)v5FModule.£5fv.get(4));
			g37Module.£dv.get(48).eval((QNumeric)v5FModule.£5fv.get(3));
			g37Module.£dv.get(49).eval((QNumeric)v5FModule.£5fv.get(6));
			g37Module.£dv.get(50).eval((QNumeric)v5FModule.£5fv.get(7));
		} else {
			g37Module.£dv.get(45).eval(v5FModule.£5fv.get(1).qMult(-1));
			g37Module.£dv.get(46).eval(v5FModule.£5fv.get(5).qMult(-1));
			g37Module.£dv.get(47).eval(v5FModule.£5fv.get(4).qMult(-1));
			g37Module.£dv.get(48).eval(v5FModule.£5fv.get(3).qMult(-1));
			g37Module.£dv.get(49).eval(v5FModule.£5fv.get(6).qMult(-1));
			g37Module.£dv.get(50).eval(v5FModule.£5fv.get(7).qMult(-1));
		}
		if (qRPJ.qIN.get(40).eq(OFF)) {
			g37Module.£dv.get(51).eval((QNumeric)v5FModule.£5fe.get(1));
			g37Module.£dv.get(52).eval((QNumeric)v5FModule.£5fe.get(5));
			g37Module.£dv.get(53).eval((QNumeric)v5FModule.£5fe.get(4));
			g37Module.£dv.get(54).eval((QNumeric)v5FModule.£5fe.get(3));
			g37Module.£dv.get(55).eval((QNumeric)v5FModule.£5fe.get(6));
			g37Module.£dv.get(56).eval((QNumeric)v5FModule.£5fe.get(7));
		} else {
			g37Module.£dv.get(51).eval(v5FModule.£5fe.get(1).qMult(-1));
			g37Module.£dv.get(52).eval(v5FModule.£5fe.get(5).qMult(-1));
			g37Module.£dv.get(53).eval(v5FModule.£5fe.get(4).qMult(-1));
			g37Module.£dv.get(54).eval(v5FModule.£5fe.get(3).qMult(-1));
			g37Module.£dv.get(55).eval(v5FModule.£5fe.get(6).qMult(-1));
			g37Module.£dv.get(56).eval(v5FModule.£5fe.get(7).qMult(-1));
		}
		// Slots 57 and 58 take £5fv elements 8 and 9 and are never negated.
		g37Module.£dv.get(57).eval((QNumeric)v5FModule.£5fv.get(8));
		g37Module.£dv.get(58).eval((QNumeric)v5FModule.£5fv.get(9));
		qRPJ.qLabel(TAG.G9FV5F);
	}

	/**
	 * Turns the requested codes into indicators 01-06. The codes are sorted, blanks are skipped,
	 * and each remaining code is matched against ranges until one code above 100 sets every
	 * indicator.
	 */
	public void impind() {
		dpFlags.movel(g37Module.£dp);
		newPun.movea(dpFlags);
		// A request identical to the last call's leaves indicators 01-06 exactly as that call set
		// them.
		if (newPun.eq(oldPun)) {
			qRPJ.qJump(TAG.G9IMPI);
		}
		oldPun.movel(newPun);
		qRPJ.qIN.movea(1, "000000");
		dpFlags.sorta();
		idxX.eval(1);
		// The ascending sort places blank entries first; they are passed over before the scan.
		while (qRPJ.qRunnable() && idxX.le(200) && dpFlags.get(idxX).eq(BLANKS)) {
			idxX.plus(1);
		}
		// Sets indicators 01-06 according to the ranges of the requested codes
		while (qRPJ.qRunnable() && idxX.le(200) && (!dpFlags.get(idxX).eq(BLANKS))) {
			// These are string comparisons on zero-padded three-character codes. For example, 025
			// sets 01 and 02, 045 sets only 06, and 069 to 100 set nothing. Because the codes are
			// sorted, the break on a code above 100 comes after every lower code has been handled.
			if (dpFlags.get(idxX).ge("001") && dpFlags.get(idxX).le("020")) {
				qRPJ.qIN.get(1).eval(ON);
			} else if (dpFlags.get(idxX).ge("021") && dpFlags.get(idxX).le("026")) {
				qRPJ.qIN.get(1).eval(ON);
				qRPJ.qIN.get(2).eval(ON);
			} else if (dpFlags.get(idxX).ge("027") && dpFlags.get(idxX).le("032")) {
				qRPJ.qIN.get(1).eval(ON);
				qRPJ.qIN.get(3).eval(ON);
			} else if (dpFlags.get(idxX).ge("033") && dpFlags.get(idxX).le("038")) {
				qRPJ.qIN.get(1).eval(ON);
				qRPJ.qIN.get(4).eval(ON);
			} else if (dpFlags.get(idxX).ge("039") && dpFlags.get(idxX).le("058")) {
				qRPJ.qIN.get(6).eval(ON);
			} else if (dpFlags.get(idxX).ge("059") && dpFlags.get(idxX).le("068")) {
				qRPJ.qIN.get(1).eval(ON);
				qRPJ.qIN.get(5).eval(ON);
			} else if (dpFlags.get(idxX).gt("100")) {
				qRPJ.qIN.movea(1, "111111");
				break;
			}
			idxX.plus(1);
		}
		qRPJ.qLabel(TAG.G9IMPI);
	}

	/**
	 * SIG mode clears £dn first, so that slots legtip does not write come back blank.
	 */
	public void ritsig() {
		g37Module.£dn.clear();
		legtip();
	}

	/**
	 * Fills the texts. It finds the document type through oav, reads the V5D and B£Y table
	 * entries, primes £v5q, replaces each "&" marker with a £5s text, and copies the results into
	 * £dn and £dr.
	 */
	public void legtip() {
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavlc.eval("X");
		oavModule.£oavt1.eval("FT");
		oavModule.£oavp1.eval(functionModule.£fund1.£funp1);
		oavModule.£oavc1.eval(functionModule.£fund1.£funk1);
		oavModule.£oavat.eval("J/G06");
		oavModule.£oav();
		// When £oav35 is on, docType keeps whatever value it held before.
		if (oavModule.£oav35.eq(OFF)) {
			docType.movel(oavModule.£oavov, true);
		}
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(docType, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(ON)) {
			v5dDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v5dDs.movel(ritesModule.£ritli);
		}
		ritesModule.£ritst.movel("B£Y", true);
		ritesModule.£ritel.movel(v5dDs.t$v5dy, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(ON)) {
			byDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			byDs.movel(ritesModule.£ritli);
		}
		// Both record buffers are blanked before £v5q. The call therefore gets only £v5pr3,
		// function DC and method AT set here, along with whatever £v5pds already held.
		v5rdoc.clear();
		v5tdoc.clear();
		v5Module.£v5pds.£v5pr3.movel(byDs.b£y003);
		functionModule.£funfu.movel("DC", true);
		functionModule.£funme.movel("AT", true);
		v5QuantityModule.£v5q();
		idxX.eval(1);
		while (qRPJ.qRunnable() && !idxX.gt(99)) {
			// Example: "&07  UM INT ..." gives codeTwo 07 and lineIndex 7, so the entry is
			// overlaid from the left by £5s(7). Entries without "&" stay as they are. The change
			// is made in valueLinesA itself and is not undone here.
			valueLinesA.get(idxX).qScan("&", qRPJ.qIN.get(55));
			if (qRPJ.qIN.get(55).eq(ON)) {
				codeTwo.eval(valueLinesA.get(idxX).qSubst(2, 2));
				lineIndex.movel(codeTwo);
				valueLinesA.get(idxX).movel((QBufferedElement)v5QuantityModule.£5s.get(lineIndex));
			}
			idxX.plus(1);
		}
		idxX.eval(1);
		while (qRPJ.qRunnable() && idxX.le(99)) {
			g37Module.£dn.get(idxX).movel((QBufferedElement)valueLinesA.get(idxX));
			idxX.plus(1);
		}
		g37Module.£dr.movel(drcLabels);
		idxY.eval(101);
		idxX.eval(1);
		while (qRPJ.qRunnable() && idxX.le(99)) {
			g37Module.£dn.get(idxY).movel((QBufferedElement)valueLinesB.get(idxX));
			idxY.plus(1);
			idxX.plus(1);
		}
	}

	/**
	 * Prepares the cost lookup for the current row's item and calls £g55; elarig then reads the
	 * unit cost from £g55cs.
	 */
	public void letcos() {
		g55Module.£g55fu.movel("LET", true);
		g55Module.£g55me.movel(BLANKS);
		g55Module.£g55ds.£g55co.movel("AR", true);
		g55Module.£g55ds.£g55og.movel(v5rdoc.rçcdog);
		g55Module.£g55ds.£g55tc.movel(g37Module.£g37ds.£g37tc);
		g55Module.£g55ds.£g55lv.movel(g37Module.£g37ds.£g37lv);
		// Uses the first non-zero header date among tçdfat, tçdbol and tçdtdo, and falls back to
		// £udsmg when all three are zero.
		if (v5tdoc.tçdfat.ne(0)) {
			g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdfat);
		} else if (v5tdoc.tçdbol.ne(0)) {
			g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdbol);
		} else if (v5tdoc.tçdtdo.ne(0)) {
			g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdtdo);
		} else {
			g55Module.£g55ds.£g55dt.eval(muModule.£inzds.£udsmg);
		}
		// The three arrays are cleared, then ten type/code pairs from the row are written into
		// £55t and £55o.
		g55Module.£55t.clear();
		g55Module.£55p.clear();
		g55Module.£55o.clear();
		g55Module.£55t.get(1).movel("CM");
		g55Module.£55o.get(1).movel(v5rdoc.rçcomm);
		g55Module.£55t.get(2).movel("FA");
		g55Module.£55o.get(2).movel(v5rdoc.rçoper);
		g55Module.£55t.get(3).movel("EM");
		g55Module.£55o.get(3).movel(v5rdoc.rçesmo);
		g55Module.£55t.get(4).movel("OR");
		g55Module.£55o.get(4).movel(v5rdoc.rçnord);
		g55Module.£55t.get(5).movel("MG");
		g55Module.£55o.get(5).movel(v5rdoc.rçcdmg);
		g55Module.£55t.get(6).movel("CZ");
		g55Module.£55o.get(6).movel(v5rdoc.rçncnt);
		g55Module.£55t.get(7).movel("UB");
		g55Module.£55o.get(7).movel(v5rdoc.rçlocn);
		g55Module.£55t.get(8).movel("LO");
		g55Module.£55o.get(8).movel(v5rdoc.rçlott);
		g55Module.£55t.get(9).movel("MT");
		g55Module.£55o.get(9).movel(v5rdoc.rçnmat);
		codeIndex.eval(10);
		g55Module.£55t.get(codeIndex).movel("CF");
		g55Module.£55o.get(codeIndex).movel(v5rdoc.rçconf);
		g55Module.£g55();
	}

	/**
	 * Translates the text arrays only when ££b£2i is not blank, then resets the DMS fields and the
	 * three subscripts.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsVersion.movel("05.00", true);
		dmsPath.movel(BLANKS, true);
		idxX.eval(0);
		idxY.eval(0);
		idxW.eval(0);
	}

	/**
	 * Makes three TRA calls to £a£b. They differ in £a£bi_d1 (DV1, DV2 or DRC), in the array
	 * passed and in £a£bi_dt. Each array goes in through £a£bio with its element count and is
	 * replaced by what £a£bio holds afterwards.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV1");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(valueLinesA);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(valueLinesA));
		aModule.£a£b();
		valueLinesA.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV2");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(valueLinesB);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(valueLinesB));
		aModule.£a£b();
		valueLinesB.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("DRC");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(drcLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(drcLabels));
		aModule.£a£b();
		drcLabels.eval(aModule.£a£bio);
	}

	// --- Data Structures ---

	public static class NEWPUN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class OLDPUN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Layout of the V5D table entry, with 1-based positions. t$v5dy, at positions 41-43, keys the
	 * B£Y lookup in legtip.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 2)
		@Overlay(position=1) public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position=3) public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position=6) public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position=9) public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position=19) public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position=22) public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position=25) public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position=28) public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position=30) public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position=33) public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position=35) public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position=38) public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position=41) public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position=44) public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position=45) public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position=48) public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position=51) public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position=54) public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position=57) public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position=60) public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position=61) public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position=62) public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position=63) public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position=64) public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position=67) public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position=68) public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position=69) public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position=70) public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position=71) public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position=72) public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position=73) public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position=75) public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position=77) public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position=78) public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position=79) public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position=80) public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position=81) public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position=82) public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position=83) public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position=84) public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position=85) public QCharacter t1v5de;
	}

	/**
	 * Layout of the B£Y table entry: forty two-character fields, with the ten-character t$b£yf at
	 * positions 41-50 between b£y020 and b£y021. b£y003, at positions 5-6, is copied into £v5pr3.
	 */
	public static class BYDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 2)
		@Overlay(position=1) public QCharacter b£y001;
		@DataDef(length = 2)
		@Overlay(position=3) public QCharacter b£y002;
		@DataDef(length = 2)
		@Overlay(position=5) public QCharacter b£y003;
		@DataDef(length = 2)
		@Overlay(position=7) public QCharacter b£y004;
		@DataDef(length = 2)
		@Overlay(position=9) public QCharacter b£y005;
		@DataDef(length = 2)
		@Overlay(position=11) public QCharacter b£y006;
		@DataDef(length = 2)
		@Overlay(position=13) public QCharacter b£y007;
		@DataDef(length = 2)
		@Overlay(position=15) public QCharacter b£y008;
		@DataDef(length = 2)
		@Overlay(position=17) public QCharacter b£y009;
		@DataDef(length = 2)
		@Overlay(position=19) public QCharacter b£y010;
		@DataDef(length = 2)
		@Overlay(position=21) public QCharacter b£y011;
		@DataDef(length = 2)
		@Overlay(position=23) public QCharacter b£y012;
		@DataDef(length = 2)
		@Overlay(position=25) public QCharacter b£y013;
		@DataDef(length = 2)
		@Overlay(position=27) public QCharacter b£y014;
		@DataDef(length = 2)
		@Overlay(position=29) public QCharacter b£y015;
		@DataDef(length = 2)
		@Overlay(position=31) public QCharacter b£y016;
		@DataDef(length = 2)
		@Overlay(position=33) public QCharacter b£y017;
		@DataDef(length = 2)
		@Overlay(position=35) public QCharacter b£y018;
		@DataDef(length = 2)
		@Overlay(position=37) public QCharacter b£y019;
		@DataDef(length = 2)
		@Overlay(position=39) public QCharacter b£y020;
		@DataDef(length = 10)
		@Overlay(position=41) public QCharacter t$b£yf;
		@DataDef(length = 2)
		@Overlay(position=51) public QCharacter b£y021;
		@DataDef(length = 2)
		@Overlay(position=53) public QCharacter b£y022;
		@DataDef(length = 2)
		@Overlay(position=55) public QCharacter b£y023;
		@DataDef(length = 2)
		@Overlay(position=57) public QCharacter b£y024;
		@DataDef(length = 2)
		@Overlay(position=59) public QCharacter b£y025;
		@DataDef(length = 2)
		@Overlay(position=61) public QCharacter b£y026;
		@DataDef(length = 2)
		@Overlay(position=63) public QCharacter b£y027;
		@DataDef(length = 2)
		@Overlay(position=65) public QCharacter b£y028;
		@DataDef(length = 2)
		@Overlay(position=67) public QCharacter b£y029;
		@DataDef(length = 2)
		@Overlay(position=69) public QCharacter b£y030;
		@DataDef(length = 2)
		@Overlay(position=71) public QCharacter b£y031;
		@DataDef(length = 2)
		@Overlay(position=73) public QCharacter b£y032;
		@DataDef(length = 2)
		@Overlay(position=75) public QCharacter b£y033;
		@DataDef(length = 2)
		@Overlay(position=77) public QCharacter b£y034;
		@DataDef(length = 2)
		@Overlay(position=79) public QCharacter b£y035;
		@DataDef(length = 2)
		@Overlay(position=81) public QCharacter b£y036;
		@DataDef(length = 2)
		@Overlay(position=83) public QCharacter b£y037;
		@DataDef(length = 2)
		@Overlay(position=85) public QCharacter b£y038;
		@DataDef(length = 2)
		@Overlay(position=87) public QCharacter b£y039;
		@DataDef(length = 2)
		@Overlay(position=89) public QCharacter b£y040;
	}

	/**
	 * Overlay layout with 1-based positions; no field covers positions 61-96.
	 */
	public static class D52DataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		@Overlay(position=1) public QCharacter £2codi;
		@DataDef(length = 30)
		@Overlay(position=11) public QCharacter £2desc;
		@DataDef(length = 2)
		@Overlay(position=41) public QCharacter £2igid;
		@DataDef(length = 1)
		@Overlay(position=43) public QCharacter £2igig;
		@DataDef(length = 1)
		@Overlay(position=44) public QCharacter £2igih;
		@DataDef(length = 1)
		@Overlay(position=45) public QCharacter £2igii;
		@DataDef(length = 3)
		@Overlay(position=46) public QCharacter £2igie;
		@DataDef(length = 3)
		@Overlay(position=49) public QCharacter £2igif;
		@DataDef(length = 1)
		@Overlay(position=52) public QCharacter £2igil;
		@DataDef(length = 1)
		@Overlay(position=53) public QCharacter £2igij;
		@DataDef(length = 1)
		@Overlay(position=54) public QCharacter £2igik;
		@DataDef(length = 2)
		@Overlay(position=55) public QCharacter £2igin;
		@DataDef(length = 2)
		@Overlay(position=57) public QCharacter £2igio;
		@DataDef(length = 2)
		@Overlay(position=59) public QCharacter £2igiq;
		@DataDef(length = 2)
		@Overlay(position=97) public QCharacter £2igip;
		@DataDef(length = 2)
		@Overlay(position=99) public QCharacter £2nat1;
	}

}
