/*
 * Turns one document into a batch of C5BATC0L records: it reads the document header from V5TDOC0L
 * by type and number, runs the ua3V5F routine over the document rows, then writes one E4 record
 * holding a C5TREG0F header image and one E5 record holding a C5RREG0F image for each line that
 * the SCA/CON call returns. Control runs _entry → _main → imp1 → header chain → optional CTR check
 * → gesv5f → contab, and contab runs wrie4, a wrie5 loop, each ending in wrifil. Those methods
 * share state through fields rather than parameters: v5tdoc, c5treg, caucon, c5dDs,
 * proModule.£pros and the line counters e5rigt/e5riga. Errors go back to the caller as a message
 * id in £funms and a message file in £funfi, and every exit passes through G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5BATC0L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CO01E")
public class V5CO01E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/*
	 * Program modules
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3V5F v5fModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3G07 g07Module;

	@Inject
	private ua3PE8 pe8Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3PRO proModule;

	@Inject
	private ua3G54 g54Module;

	/*
	 * Fields
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Document rows, read in key order by setll/reade on tdock and ndock in gesv5f.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Keyed by t5tpro and t5npro; used only by the CTR check in _main to find out whether a
	 * C5TREG6L record already exists for the document.
	 */
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	/**
	 * Output batch file: wrie4 reads its last record to seed the batch number, wrifil writes every
	 * E4 and E5 record through it, and contab reads w5prog back from its buffer for C5BCH0A.
	 */
	protected transient QKSDataSet<C5BATC0L> c5tranr;

	@DataDef(length = 10, value = "V5CO01E   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	@DataDef(length = 100)
	private V5D$DS v5dDs;

	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(length = 100)
	private C5D$DS c5dDs;

	/**
	 * Taken from character 7 of £funps in imp1; when it is not blank, contab calls C5BCH0A after
	 * the records are written.
	 */
	@DataDef(length = 1)
	private QCharacter colc;

	/**
	 * Record buffer filled by the chain in _main; its fields feed the table lookups, the £g07 call
	 * and most values copied in wrie4 and wrie5.
	 */
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * Used twice: first as the key buffer of the CTR check, then as the header image built in
	 * wrie4; wrie5 copies fields from it, so wrie4 must run first.
	 */
	private C5TREG0F c5treg;
	/**
	 * Line image filled by wrie5 and moved into w5rec of each E5 record.
	 */
	private C5RREG0F c5rreg;
	private C5RATE0F c5rate;
	private C5MOAN0F c5moan;

	@DataDef(length = 300)
	private DSBCHA dsbcha;
	/**
	 * Set to G9MAIN by contab when the C5D lookup fails, so _main can skip to the end.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTag;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Document type and number chosen in imp1; together they form the key of both the header chain
	 * and the row read loop.
	 */
	@DataDef(length = 3)
	private QCharacter tdock;
	@DataDef(length = 10)
	private QCharacter ndock;
	/**
	 * Line number counters for E5 records: wrie4 resets e5rigt to 0 and e5riga to 10, and each
	 * wrie5 call increments exactly one of them.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal e5rigt;
	@DataDef(precision = 5, packed = true)
	private QDecimal e5riga;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	/**
	 * Characters 1-6 of £funps; when not blank it replaces the V5A default as the C5D lookup key.
	 */
	@DataDef(length = 6)
	private QCharacter treg;
	/**
	 * Key of the C5D lookup and value of t5treg: treg if given, otherwise t$v5ah from the V5A
	 * entry.
	 */
	@DataDef(length = 6)
	private QCharacter caucon;
	/**
	 * Loop counters that start at 1 and grow by one per pass; counter2 limits the exchange-rate
	 * loop to a single pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	/**
	 * Parameter list in call order; funFu and funMe select the modes tested below (CTR, PRO), and
	 * £funms/£funfi carry back the message id and file.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionModule.£funpg, funFu, funMe, functionModule.£funms, functionModule.£funfi,
				functionModule.£funcm, functionModule.£funw1, functionModule.£funw2, };
	}

	/**
	 * Copies the caller's work areas £funw1 and £funw2 into the structured views £fund1 and
	 * £v5pds, which imp1 reads; _exit copies them back so that changes reach the caller.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	/**
	 * Order matters: imp1 sets the key, the chain must succeed before gesv5f and contab read
	 * v5tdoc, and every path ends at G9MAIN, so LR is set.
	 */
	@Main
	public void _main() {
		gotoTag.clear();
		imp1();
		v5tdocr.chain(new QBufferedData[] { tdock, ndock });
		// No document header: return BAS0001 in MSGBA and stop without writing anything.
		if (!qRPJ.qFound(v5tdocr).b()) {
			functionModule.£funms.movel("BAS0001", true);
			functionModule.£funfi.movel("MSGBA", true);
			qRPJ.qJump(TAG.G9MAIN);
		}
		// In CTR mode the run stops with BAS0016 when a C5TREG6L record exists for t5tpro "DO"
		// plus the document type and t5npro equal to the document number, e.g. type ABC gives
		// DOABC; wrie4 builds t5tpro the same way, so the two must stay in step.
		if (funFu.eq("CTR")) {
			c5treg.t5tpro.eval(new StringBuilder("DO").append(v5tdoc.tçtdoc.s()).toString());
			c5treg.t5npro.eval(v5tdoc.tçndoc);
			c5tregr.chain(new QBufferedData[] { c5treg.t5tpro, c5treg.t5npro });
			if (qRPJ.qFound(c5tregr).b()) {
				functionModule.£funms.movel("BAS0016", true);
				functionModule.£funfi.movel("MSGBA", true);
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		gesv5f();
		// Cleared again so that only contab decides whether to jump.
		gotoTag.clear();
		contab();
		if (gotoTag.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// Target of every early exit; setting LR ends the program after this pass.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(Specials.ON);
	}

	public enum TAG {
		G9MAIN
	}

	public void £inizi() {
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
	}

	/**
	 * The document key comes from £fund1 only when £funt1 is DO and both £funk1 and £funp1 are
	 * non-blank; otherwise the defaults in £v5pds are used. The message fields are cleared here so
	 * that a run without errors returns blanks.
	 */
	public void imp1() {
		if (functionModule.£fund1.£funt1.eq("DO") && functionModule.£fund1.£funk1.ne(Specials.BLANKS)
				&& functionModule.£fund1.£funp1.ne(Specials.BLANKS)) {
			tdock.movel(functionModule.£fund1.£funp1, true);
			ndock.movel(functionModule.£fund1.£funk1, true);
		} else {
			tdock.movel(v5Module.£v5pds.£v5ptd, true);
			ndock.movel(v5Module.£v5pds.£v5pnd, true);
		}
		functionModule.£funms.clear();
		functionModule.£funfi.clear();
		functionModule.£funcm.clear();
		// £funps packs the C5D key override in characters 1-6 and the C5BCH0A switch in character
		// 7.
		treg.eval(functionModule.£fund1.£funps.qSubst(1, 6));
		colc.eval(functionModule.£fund1.£funps.qSubst(7, 1));
	}

	/**
	 * Drives £v5f through INI, then one ELR/ALL call per row, then FIN; INI and FIN both use
	 * method GDO and bracket the row calls.
	 */
	public void gesv5f() {
		v5fModule.£v5ffu.movel("INI", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		// setll positions on the header key, so reade returns only rows with the same tdock and
		// ndock and stops at the first non-matching key.
		v5rdocr.setll(new QBufferedData[] { tdock, ndock });
		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { tdock, ndock });
			if (qRPJ.qEof(v5rdocr).b())
				break;
			// Rows whose rçfl19 is 9 are read but not passed to £v5f.
			if (!v5rdoc.rçfl19.eq("9")) {
				v5fModule.£v5ffu.movel("ELR", true);
				v5fModule.£v5fme.movel("ALL", true);
				v5fModule.£v5f();
			}
			counter1.plus(1);
		}
		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
	}

	/**
	 * Looks up three table entries in a chain (V5D by document type, V5A by document model, C5D by
	 * caucon), converts currency when needed, writes the E4 header and the E5 lines, then
	 * optionally calls C5BCH0A. Indicator 35 on after £rites is treated as entry not found.
	 */
	public void contab() {
		ritesModule.£ritst.movel("V5D  ");
		ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
		ritesModule.£rites();
		// A missing V5D entry leaves v5dDs blank, so t$v5ds adds blanks to the V5A key below.
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5dDs.movel(ritesModule.£ritli);
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5dDs.clear();
		ritesModule.£ritst.movel("V5A  ");
		// MOVE right-aligns t$v5ds into £ritst after the left-aligned V5A, so the V5A key depends
		// on the V5D result; this line must stay after v5dDs is set.
		ritesModule.£ritst.move(v5dDs.t$v5ds);
		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5aDs.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5aDs.movel(ritesModule.£ritli);
		// An explicit treg from the caller wins over the V5A default.
		if (treg.ne(Specials.BLANKS))
			caucon.movel(treg, true);
		else
			caucon.movel(v5aDs.t$v5ah, true);
		ritesModule.£ritst.movel("C5D", true);
		ritesModule.£ritel.movel(caucon, true);
		ritesModule.£rites();
		// The C5D entry is required: without it no record is written and the caller gets C500004
		// in MSGC5.
		if (qRPJ.qIN.get(35).b()) {
			functionModule.£funms.movel("C500004", true);
			functionModule.£funfi.movel("MSGC5", true);
			gotoTag.eval("G9MAIN");
			return;
		} else
			c5dDs.movel(ritesModule.£ritli);
		// Indicator 44 on means the document currency is set and differs from b££b£2d; it gates
		// the £g07 call here and the copy of t5valu/t5camb in wrie4.
		if (v5tdoc.tçvalu.ne(Specials.BLANKS) && v5tdoc.tçvalu.ne(bModule.b£2$ds.££b£2d)) {
			qRPJ.qIN.get(44).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		// Defaults before conversion are rate 0, £g07mo 0 and £g07di 1; the loop restores them
		// when £g07 sets indicator 35.
		g07Module.£g07ca.eval(0);
		g07Module.£g07ds.£g07mo.eval(0);
		g07Module.£g07ds.£g07di.eval(1);
		if (qRPJ.qIN.get(44).eq(Specials.ON)) {
			counter2.eval(1);
			// counter2 is 1 on entry and 2 after one pass, so £g07 runs at most once.
			while (qRPJ.qRunnable() && counter2.le(1)) {
				g07Module.£g07fu.movel("LET", true);
				g07Module.£g07me.movel(Specials.BLANKS);
				g07Module.£g07tc.movel("1", true);
				g07Module.£g07cv.movel(v5tdoc.tçvalu, true);
				g07Module.£g07ds.£g071c.eval(v5tdoc.tçcamb);
				// Rate date is tçdfat if non-zero, else tçdbol, else tçdtdo; wrie4 picks t5dreg
				// the same way.
				if (v5tdoc.tçdfat.ne(0))
					g07Module.£g07dt.eval(v5tdoc.tçdfat);
				else if (v5tdoc.tçdbol.ne(0))
					g07Module.£g07dt.eval(v5tdoc.tçdbol);
				else
					g07Module.£g07dt.eval(v5tdoc.tçdtdo);
				g07Module.£g07();
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					g07Module.£g07ca.eval(0);
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					g07Module.£g07ds.£g07mo.eval(0);
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					g07Module.£g07ds.£g07di.eval(1);
				counter2.plus(1);
			}
		}
		// wrie4 must run before the loop: it sets £pros, c5treg and the line counters that wrie5
		// reads.
		wrie4();
		counter3.eval(1);
		// Each SCA/CON call yields one line in £5fc/£5fv; £v5f35 equal to 1 ends the loop before
		// writing, so if the first call returns 1, no E5 record is written.
		while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel("CON", true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1"))
				break;
			wrie5();
			counter3.plus(1);
		}
		// The c5tranr buffer still holds the last record written, so C5BCH0A receives this batch's
		// w5prog; after clearing, u$sing and w$gint are the only fields set.
		if (colc.ne(" ")) {
			dsbcha.clear();
			dsbcha.u$sing.movel(c5tranr.get().w5prog);
			dsbcha.w$gint.movel("I");
			qRPJ.qCall("C5BCH0A", new QData[] { dsbcha });
		}
	}

	/**
	 * Finds the highest w5prog by setgt on HIVAL and readp; indicator 50 on means no record was
	 * read and seeds 0000000000. That value goes to £pro with £prot N, and the £pros it returns
	 * becomes the w5prog of this batch; then the C5TREG0F header is built in c5treg and written as
	 * an E4 record.
	 */
	public void wrie4() {
		c5tranr.get().w5prog.movel(Specials.HIVAL);
		c5tranr.setgt(c5tranr.get().w5prog);
		c5tranr.readp(qRPJ.qIN.get(50));
		if (!qRPJ.qIN.get(50).b()) {
			proModule.£pros.movel(c5tranr.get().w5prog, true);
		} else {
			proModule.£pros.movel("0000000000", true);
		}
		proModule.£prot.movel("N", true);
		proModule.£pro();
		c5tranr.clear();
		c5tranr.get().w5prog.movel(proModule.£pros, true);
		c5tranr.get().w5trec.movel("E4", true);
		c5treg.clear();
		c5treg.t5azie.movel(bModule.b£2$ds.££b£2a, true);
		c5treg.t5divi.movel("001", true);
		pe8Module.£pe8fu.movel("DER", true);
		pe8Module.£pe8me.movel("ESE", true);
		// t5eser comes from £pe8 called with the invoice date tçdfat and type A.
		pe8Module.£pe8ds.£pe8dt.eval(v5tdoc.tçdfat);
		pe8Module.£pe8ds.£pe8tp.movel("A", true);
		pe8Module.£pe8();
		c5treg.t5eser.movel(pe8Module.£pe8ds.£pe8eo, true);
		c5treg.t5live.movel("2", true);
		c5treg.t5stat.movel("10", true);
		c5treg.t5prog.movel(c5tranr.get().w5prog, true);
		c5treg.t5treg.movel(caucon, true);
		c5treg.t5tipm.clear();
		// t5tpog is CN followed directly by tçtccl, e.g. tçtccl X gives CNX.
		c5treg.t5tpog.cat("CN", v5tdoc.tçtccl, 0, true);
		c5treg.t5cdog.movel(v5tdoc.tçcodf, true);
		c5treg.t5ndor.movel(v5tdoc.tçnfat, true);
		c5treg.t5tpro.eval(new StringBuilder("DO").append(v5tdoc.tçtdoc.s()).toString());
		c5treg.t5npro.movel(v5tdoc.tçndoc, true);
		c5treg.t5copa.movel(v5tdoc.tçcopa, true);
		c5treg.t5caus.movel(c5dDs.t$c5dd, true);
		c5treg.t5banc.movel(v5tdoc.tçbana, true);
		c5treg.t5abcb.movel(v5tdoc.tçbanc, true);
		c5treg.t5ccor.movel(v5tdoc.tçccor, true);
		c5treg.t5iban.movel(v5tdoc.tçiban, true);
		c5treg.t5swif.movel(v5tdoc.tçswif, true);
		if (v5tdoc.tçdfat.ne(0))
			c5treg.t5dreg.eval(v5tdoc.tçdfat);
		else if (v5tdoc.tçdbol.ne(0))
			c5treg.t5dreg.eval(v5tdoc.tçdbol);
		else
			c5treg.t5dreg.eval(v5tdoc.tçdtdo);
		c5treg.t5ddor.eval(v5tdoc.tçdfat);
		c5treg.t5dpro.eval(v5tdoc.tçdfat);
		c5treg.t5giva.movel(c5dDs.t$c5dc, true);
		// Same test as indicator 44 in contab; only then do t5valu and the rate in £g07ca go into
		// the header.
		if (v5tdoc.tçvalu.ne(Specials.BLANKS) && v5tdoc.tçvalu.ne(bModule.b£2$ds.££b£2d)) {
			c5treg.t5valu.movel(v5tdoc.tçvalu, true);
			c5treg.t5camb.eval(g07Module.£g07ca);
		}
		// In PRO mode the header carries t5fl01 equal to 3.
		if (funMe.eq("PRO"))
			c5treg.t5fl01.eval("3");
		// The whole header image goes into w5rec; w5prog and w5trec E4 were set above.
		c5tranr.get().w5rec.movel(c5treg, true);
		wrifil();
		// Numbering bases for wrie5: lines of kind C or F count from 1, others from 11, e.g. lines
		// C, I, F get 1, 11, 2.
		e5rigt.eval(0);
		e5riga.eval(10);
	}

	/**
	 * Writes one E5 record for the line now in £5fc/£5fv, under the same w5prog as the E4 header
	 * and with key and date fields copied from c5treg. Element 3 of £5fc picks the numbering
	 * series and whether the partner fields are filled.
	 */
	public void wrie5() {
		c5tranr.clear();
		c5tranr.get().w5prog.movel(proModule.£pros, true);
		c5tranr.get().w5trec.movel("E5", true);
		if (v5fModule.£5fc.get(3).eq("C") || v5fModule.£5fc.get(3).eq("F")) {
			e5rigt.plus(1);
			c5tranr.get().w5riga.eval(e5rigt);
		} else {
			e5riga.plus(1);
			c5tranr.get().w5riga.eval(e5riga);
		}
		c5rreg.clear();
		c5rreg.r5azie.movel(c5treg.t5azie, true);
		c5rreg.r5divi.movel(c5treg.t5divi, true);
		c5rreg.r5eser.movel(c5treg.t5eser, true);
		c5rreg.r5live.movel("2", true);
		c5rreg.r5stat.clear();
		c5rreg.r5prog.movel(c5tranr.get().w5prog, true);
		c5rreg.r5riga.eval(c5tranr.get().w5riga);
		c5rreg.r5treg.movel(c5treg.t5treg, true);
		c5rreg.r5caus.movel(c5treg.t5caus, true);
		c5rreg.r5ndor.movel(c5treg.t5ndor, true);
		c5rreg.r5tpro.movel(c5treg.t5tpro, true);
		c5rreg.r5npro.movel(c5treg.t5npro, true);
		// Element 1 of £5fc goes to r5cont; element 2 goes to r5daav further down.
		c5rreg.r5cont.movel(v5fModule.£5fc.get(1), true);
		if (v5fModule.£5fc.get(3).eq("C") || v5fModule.£5fc.get(3).eq("F")) {
			c5rreg.r5tpcn.movel(v5tdoc.tçtccl, true);
			c5rreg.r5sogg.movel(v5tdoc.tçcodf, true);
			c5rreg.r5copa.movel(c5treg.t5copa, true);
		}
		c5rreg.r5dreg.eval(c5treg.t5dreg);
		c5rreg.r5dcom.eval(c5treg.t5dcoi);
		c5rreg.r5dval.eval(v5tdoc.tçdfat);
		c5rreg.r5ddor.eval(c5treg.t5ddor);
		c5rreg.r5dpro.eval(c5treg.t5dpro);
		c5rreg.r5daav.movel(v5fModule.£5fc.get(2), true);
		c5rreg.r5valu.movel(c5treg.t5valu, true);
		c5rreg.r5camb.eval(c5treg.t5camb);
		if (v5fModule.£5fc.get(3).ne("I")) {
			c5rreg.r5impo.eval(0);
			c5rreg.r5imva.eval(v5fModule.£5fv.get(1));
		} else {
			c5rreg.r5civa.movel(v5fModule.£5fc.get(4), true);
			c5rreg.r5impn.eval(0);
			c5rreg.r5imnv.eval(v5fModule.£5fv.get(2));
			c5rreg.r5imps.eval(0);
			c5rreg.r5imsv.eval(v5fModule.£5fv.get(1));
			c5rreg.r5fl20.movel("1");
		}
		c5tranr.get().w5rec.movel(c5rreg, true);
		wrifil();
	}

	/**
	 * Stamps the record in the c5tranr buffer with one £g54 date and time for both the insert and
	 * update fields, £pdsnu as both users and £pdsjn as w5term, then writes it; callers must fill
	 * w5prog, w5trec and w5rec first.
	 */
	public void wrifil() {
		g54Module.£g54();
		c5tranr.get().w5dtin.eval(g54Module.£g54dt);
		c5tranr.get().w5orin.eval(g54Module.£g54hr);
		c5tranr.get().w5dtag.eval(g54Module.£g54dt);
		c5tranr.get().w5orag.eval(g54Module.£g54hr);
		c5tranr.get().w5usin.movel(muModule.£pdsnu, true);
		c5tranr.get().w5usag.movel(muModule.£pdsnu, true);
		c5tranr.get().w5term.movel(muModule.£mu_£pds_1.£pdsjn, true);
		c5tranr.write();
	}

	/**
	 * View of the V5D entry text from £ritli; its fields tile positions 1-85 of the 100 declared
	 * characters, and only t$v5ds is read in this class, as part of the V5A key.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * View of the V5A entry; only t$v5ah (positions 41-44) is read here, as the default for
	 * caucon.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * View of the C5D entry; t$c5dd feeds t5caus and t$c5dc feeds t5giva, and positions 29-31 and
	 * 57 are covered by no field.
	 */
	public static class C5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$c5da;

		@DataDef(length = 12)
		@Overlay(position = 3)
		public QCharacter t$c5db;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$c5dj;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$c5dk;

		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$c5dc;

		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$c5dd;

		@DataDef(length = 3)
		@Overlay(position = 23)
		public QCharacter t$c5de;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$c5dh;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$c5df;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$c5dg;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter t$c5dl;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$c5dm;

		@DataDef(length = 6)
		@Overlay(position = 40)
		public QCharacter t$c5dn;

		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$c5do;

		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$c5dq;

		@DataDef(length = 2)
		@Overlay(position = 50)
		public QCharacter t$c5di;

		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5dr;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5ds;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$c5dt;

		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$c5du;

		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c5dv;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$c5d1;

		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter t$c5d2;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c5d3;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c5d4;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c5d5;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$c5d6;

		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter t$c5d7;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$c5d8;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$c5d9;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$c5d0;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$c5dz;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$c5dw;

		@DataDef(length = 3)
		@Overlay(position = 73)
		public QCharacter t$c5dx;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$c5dy;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1c5da;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t1c5db;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t1c5dc;

	}

	/**
	 * Parameter block for C5BCH0A; the fields tile positions 1-128 of the 300 declared, and contab
	 * sets only u$sing (54-63) and w$gint (64).
	 */
	public static class DSBCHA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter widreg;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter wfdreg;

		@DataDef(length = 6)
		@Overlay(position = 21)
		public QCharacter witreg;

		@DataDef(length = 6)
		@Overlay(position = 27)
		public QCharacter wftreg;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter wiazie;

		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter wfazie;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter widivi;

		@DataDef(length = 3)
		@Overlay(position = 40)
		public QCharacter wfdivi;

		@DataDef(length = 10)
		@Overlay(position = 43)
		public QCharacter w$usag;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter w$stco;

		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter u$sing;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter w$gint;

		@DataDef(length = 7)
		@Overlay(position = 65)
		public QCharacter w$retc;

		@DataDef(length = 2)
		@Overlay(position = 72)
		public QCharacter w$azio;

		@DataDef(length = 55)
		@Overlay(position = 74)
		public QCharacter w$cord;

	}

}
