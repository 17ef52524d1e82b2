/*
 * Posts warehouse movements for the rows of one V5 document. imp1 takes the document key and two
 * codes from the caller's functionModule parameters. _main then reads the header and looks up
 * three table entries through ritesModule: V5D by document type, V5A by model and V5B by row
 * trigger. It walks the matching rows, and for each active row of type AR movi builds a gmtran
 * record with riec, which prices the row through v5vModule and gets an exchange rate through
 * g07Module. movi then passes that record to g24Module once per non-blank code. v5Module.£v5pds is
 * shared state: loaded from the caller, rewritten for each row and returned in £funw2.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Methods pass data to each other only through fields and the injected modules, not through
 * arguments or return values, so the order in which _main calls them matters.
 */
@Program(name = "V5AT17T")
public class V5AT17T extends RPJProgram {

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
	private ua3V5V v5vModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G07 g07Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G24 g24Module;
	@Inject
	private ua3G54 g54Module;

	/**
	 * Keyed access to document headers; _main chains it once with tdocKey and ndocKey, and from
	 * then on the header fields are read through v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Keyed access to document rows, read in sequence by reade over the same two-part key; the
	 * current row is reached through v5rdocr.get(), which riec, £v5vf and movi all read.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length = 10, value = "V5AT17T   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Header read by the chain in _main; riec, £v5vf and iv5pds all take document dates, currency,
	 * counterparts and discounts from it.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Movement record rebuilt by riec for each posting and then handed to g24Module; imp1 also
	 * reads it after the INZ/LOT call to get the batch.
	 */
	private GMTRAN0F gmtran;

	/**
	 * V5D entry for the document type; its t$v5ds builds the V5A subtable key and its t$v5d0
	 * selects the reference date in riec.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dInfo;

	/**
	 * V5A entry for the document model; its t$v5as becomes the subtable part of every V5B key.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aInfo;

	/**
	 * V5B entry for the current row trigger; it is reloaded only when the trigger changes, and its
	 * t$v5bo feeds enteCode.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bInfo;

	/**
	 * 100-byte area laid out by Bua3G$DS.
	 */
	@DataDef(length = 100)
	private Bua3G$DS buaInfo;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPart;

	/**
	 * Document type key, 3 characters; taken from v5pds or, when blank, from £fund1.£funp1.
	 */
	@DataDef(length = 3)
	private QCharacter tdocKey;

	/**
	 * Document number key, 10 characters; taken from v5pds or, when blank, from £fund1.£funk1.
	 */
	@DataDef(length = 10)
	private QCharacter ndocKey;

	/**
	 * Trigger of the last row whose V5B entry was loaded; comparing against it skips the lookup
	 * when consecutive rows share a trigger.
	 */
	@DataDef(length = 3)
	private QCharacter oldTrigger;

	/**
	 * Packed 6-digit batch read once in imp1 and stamped by riec on every movement it builds.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal batch;

	/**
	 * Characters 1-4 of £fund1.£funps; when non-blank, movi posts each AR row once with this code
	 * in mçcamo.
	 */
	@DataDef(length = 4)
	private QCharacter caprCode;

	/**
	 * Characters 5-8 of £fund1.£funps; when non-blank, movi posts each AR row a further time with
	 * this code in mçcamo.
	 */
	@DataDef(length = 4)
	private QCharacter caveCode;

	/**
	 * Selector copied from v5bInfo.t$v5bo just before each riec call; it chooses which header or
	 * row fields fill the counterpart type and code.
	 */
	@DataDef(length = 1)
	private QCharacter enteCode;

	/**
	 * Set to 1 before the row loop and raised after every row read, skipped rows included, so
	 * while the k-th row is handled it equals k.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	/**
	 * Labels for qJump and qLabel: G9MAIN is the exit of _main, G9MOVI the end of movi, and G9RIEC
	 * and G9IMP1 mark the ends of riec and imp1.
	 */
	public static enum TAG {
		G9MAIN, G9RIEC, G9MOVI, G9IMP1
	}

	public V5AT17T() {
	}

	/**
	 * The eight functionModule fields that form the parameter list; imp1 reads £funw1 and £funw2,
	 * and _main writes £funms and £funw2 back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	@Main
	public void _main() {

		// imp1 must run first because it fills tdocKey, ndocKey, the two codes and batch, which
		// everything below relies on.
		this.imp1();
		// Indicator 35 reports the chain result; when it is on, no header matched and control goes
		// straight to the exit at G9MAIN.
		v5tdocr.chain(new QBufferedData[] { tdocKey, ndocKey }, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// A header whose tçfl01 is not blank also skips every row.
		if (v5tdoc.tçfl01.ne(" ")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// The entry is cleared before the lookup so that, if indicator 35 comes back on, it stays
		// blank instead of keeping an older value.
		v5dInfo.clear();
		// Looks up table V5D with the document type as the element; on success the entry comes
		// back in £ritli.
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5dInfo.movel(ritesModule.£ritli);
		}

		v5aInfo.clear();
		// movel left-aligns V5A and the following move writes t$v5ds into the rightmost positions
		// of £ritst, so the key combines table and subtable.
		ritesModule.£ritst.movel("V5A", true);
		ritesModule.£ritst.move(v5dInfo.t$v5ds);
		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5aInfo.movel(ritesModule.£ritli);
		}

		// Positions at the first row for the key; each reade then returns the next row with the
		// same key and turns indicator 35 on at the end of the group.
		v5rdocr.setll(new QBufferedData[] { tdocKey, ndocKey });
		rowCounter.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { tdocKey, ndocKey }, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}

			// Rows whose rçfl01 is not blank are counted but produce no movement.
			if (v5rdocr.get().rçfl01.ne(" ")) {
				;
			} else {
				// With oldTrigger at HIVAL, as £inizi sets it, the first row with an ordinary
				// trigger differs and loads its V5B entry; later rows reload only on a change.
				if (v5rdocr.get().rçtrig.ne(oldTrigger)) {
					oldTrigger.movel(v5rdocr.get().rçtrig);
					v5bInfo.clear();
					ritesModule.£ritst.movel("V5B", true);
					// The V5B subtable comes from the V5A entry's t$v5as, so the entry found
					// depends on the document model as well as on the row trigger.
					ritesModule.£ritst.move(v5aInfo.t$v5as);
					ritesModule.£ritel.movel(v5rdocr.get().rçtrig, true);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5bInfo.movel(ritesModule.£ritli);
					}

				}

				// movi decides, from the row type and the two codes, whether and how many times to
				// post.
				this.movi();
			}

			rowCounter.plus(1);
		}

		// Exit reached both at the end of the rows and through the earlier jumps, so the steps
		// below run in every case.
		qRPJ.qLabel(TAG.G9MAIN);
		// imp1 blanked the message at the start, so it is non-blank here only if something set it
		// during processing; otherwise ESEG is returned.
		if (functionModule.£funms.eq(Specials.BLANKS)) {
			functionModule.£funms.movel("ESEG");
		}

		// Returns the shared structure to the caller in £funw2, holding whatever the last posted
		// row left in it.
		functionModule.£funw2.movel(v5Module.£v5pds);

		// Sets the INRT indicator on before returning.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Loads v5pds and £5w slots 1-5 from the current row and the header for pricing; riec calls it
	 * after iv5pds, so fields not set here keep the values iv5pds gave them.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdocr.get().rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdocr.get().rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		// £5w slots 1-5 carry the row's five values into pricing; riec reads the results from
		// slots 7 and 8 after £v5v.
		v5vModule.£5w.get(1).eval(v5rdocr.get().rçval1);
		v5vModule.£5w.get(2).eval(v5rdocr.get().rçval2);
		v5vModule.£5w.get(3).eval(v5rdocr.get().rçval3);
		v5vModule.£5w.get(4).eval(v5rdocr.get().rçval4);
		v5vModule.£5w.get(5).eval(v5rdocr.get().rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdocr.get().rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdocr.get().rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdocr.get().rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		// The value date falls back in order: tçdfat, then tçdbol, then tçdtdo. For example,
		// tçdfat 0 with tçdbol nonzero gives tçdbol.
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}

		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}

		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		// rçfl06 picks which of the five quantity pairs applies; any other value leaves £v5pqt and
		// £v5pqa at the zero set by iv5pds.
		if (v5rdocr.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq01v);
		} else if (v5rdocr.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq02v);
		} else if (v5rdocr.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq03v);
		} else if (v5rdocr.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq04v);
		} else if (v5rdocr.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq05v);
		}

		v5Module.£v5pds.£v5prr.movel(v5rdocr.get().rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdocr.get().rçfl29);
	}

	/**
	 * Sets the release string and blanks the part. It also puts oldTrigger at HIVAL, so the first
	 * row compared in _main loads its V5B entry.
	 */
	public void £inizi() {
		dmsRelease.movel("02.00", true);
		dmsPart.movel(Specials.BLANKS, true);
		oldTrigger.movel(Specials.HIVAL);
	}

	/**
	 * Unpacks the caller's parameters into the keys, the two codes and batch.
	 */
	public void imp1() {
		// £funw1 is moved onto £fund1 to reach its subfields, and £funw2 onto v5pds, whose fields
		// are then read and rewritten for each row.
		functionModule.£fund1.movel(functionModule.£funw1);
		v5Module.£v5pds.movel(functionModule.£funw2);
		functionModule.£funms.clear();
		tdocKey.movel(v5Module.£v5pds.£v5ptd);
		ndocKey.movel(v5Module.£v5pds.£v5pnd);
		// Keys already in v5pds take precedence; only blank ones fall back to the £fund1 fields.
		if (tdocKey.eq(Specials.BLANKS)) {
			tdocKey.movel(functionModule.£fund1.£funp1);
		}

		if (ndocKey.eq(Specials.BLANKS)) {
			ndocKey.movel(functionModule.£fund1.£funk1);
		}

		functionModule.£funms.movel(Specials.BLANKS);
		// qSubst(1,4) and qSubst(5,4) split £funps; for example, ABCDWXYZ gives caprCode ABCD and
		// caveCode WXYZ.
		caprCode.eval(functionModule.£fund1.£funps.qSubst(1, 4));
		caveCode.eval(functionModule.£fund1.£funps.qSubst(5, 4));
		// gmtran is cleared before the INZ/LOT call, and batch takes whatever gmtran.mçbatc holds
		// after it.
		gmtran.clear();
		g24Module.£g24fu.movel("INZ", true);
		g24Module.£g24me.movel("LOT", true);
		g24Module.£g24();
		batch.eval(gmtran.mçbatc);
		qRPJ.qLabel(TAG.G9IMP1);

	}

	/**
	 * Builds gmtran for the current row; movi calls it once per posting, so it may run twice on
	 * one row, and the clear keeps values from carrying over between calls.
	 */
	public void riec() {
		gmtran.clear();
		gmtran.mçbatc.eval(batch);
		gmtran.mçarti.movel(v5rdocr.get().rçcdog);
		gmtran.mçdsar.movel(v5rdocr.get().rçdsog);
		gmtran.mçlocn.movel(v5rdocr.get().rçlocn, true);
		gmtran.mçnrlo.movel(v5rdocr.get().rçlott, true);
		gmtran.mçmatr.movel(v5rdocr.get().rçnmat, true);
		gmtran.mçncon.movel(v5rdocr.get().rçncnt, true);
		gmtran.mçoper.movel(v5rdocr.get().rçoper);
		gmtran.mçcomm.movel(v5rdocr.get().rçcomm);
		gmtran.mçconf.movel(v5rdocr.get().rçconf);
		gmtran.mçesmo.movel(v5rdocr.get().rçesmo);
		// enteCode picks the counterpart: blank and 1 use tçtcdc with tçcdcl or tçcdcc, 2 uses
		// tçtcdf and tçcodf, and 3 the row's rçtcds and rçcods. Any other value leaves both fields
		// as cleared.
		if (enteCode.eq(" ")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdc);
			gmtran.mçcoen.movel(v5tdoc.tçcdcl);
		} else if (enteCode.eq("1")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdc);
			gmtran.mçcoen.movel(v5tdoc.tçcdcc);
		} else if (enteCode.eq("2")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdf);
			gmtran.mçcoen.movel(v5tdoc.tçcodf);
		} else if (enteCode.eq("3")) {
			gmtran.mçtien.movel(v5rdocr.get().rçtcds);
			gmtran.mçcoen.movel(v5rdocr.get().rçcods);
		}

		gmtran.mçcdco.movel(v5rdocr.get().rçcric);
		// Quantities in both units come from the pair that rçfl06 selects; any other value leaves
		// them as cleared.
		if (v5rdocr.get().rçfl06.eq("1")) {
			gmtran.mçqtum.eval(v5rdocr.get().rçqt01);
			gmtran.mçqtaq.eval(v5rdocr.get().rçq01v);
		} else if (v5rdocr.get().rçfl06.eq("2")) {
			gmtran.mçqtum.eval(v5rdocr.get().rçqt02);
			gmtran.mçqtaq.eval(v5rdocr.get().rçq02v);
		} else if (v5rdocr.get().rçfl06.eq("3")) {
			gmtran.mçqtum.eval(v5rdocr.get().rçqt03);
			gmtran.mçqtaq.eval(v5rdocr.get().rçq03v);
		} else if (v5rdocr.get().rçfl06.eq("4")) {
			gmtran.mçqtum.eval(v5rdocr.get().rçqt04);
			gmtran.mçqtaq.eval(v5rdocr.get().rçq04v);
		} else if (v5rdocr.get().rçfl06.eq("5")) {
			gmtran.mçqtum.eval(v5rdocr.get().rçqt05);
			gmtran.mçqtaq.eval(v5rdocr.get().rçq05v);
		}

		gmtran.mçummi.movel(v5rdocr.get().rçunms);
		gmtran.mçumaq.movel(v5rdocr.get().rçunmv);
		// iv5pds rebuilds v5pds from the header before £v5vf overlays the row values, so a
		// previous row's fields do not reach the pricing call.
		this.iv5pds();
		functionModule.£funfu.movel("CA", true);
		functionModule.£funme.movel("CAMBIO");
		this.£v5vf();
		if (v5rdocr.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq01v);
		} else if (v5rdocr.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq02v);
		} else if (v5rdocr.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq03v);
		} else if (v5rdocr.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq04v);
		} else if (v5rdocr.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq05v);
		}

		// £v5v works on v5pds and £5w; slots 7 and 8 of its result become the two cost fields.
		v5vModule.£v5v();
		gmtran.mçcspr.eval(v5vModule.£5w.get(7));
		gmtran.mçcsef.eval(v5vModule.£5w.get(8));
		// When rçfl29 is 1 the costs become per-unit values; for example, 120 over a quantity of 4
		// gives 30. A zero quantity skips the division.
		if (v5rdocr.get().rçfl29.eq("1") && v5Module.£v5pds.£v5pqt.ne(0)) {
			gmtran.mçcspr.divide(v5Module.£v5pds.£v5pqt);
			gmtran.mçcsef.divide(v5Module.£v5pds.£v5pqt);
		}

		// The rate stays 0 when the header has no currency.
		gmtran.mçcamb.eval(0);
		if (v5tdoc.tçvalu.ne(Specials.BLANKS)) {
			g07Module.£g07fu.movel("LET", true);
			g07Module.£g07me.movel(Specials.BLANKS);
			g07Module.£g07tc.movel("1", true);
			g07Module.£g07cv.movel(v5tdoc.tçvalu, true);
			g07Module.£g07ds.£g071c.eval(v5tdoc.tçcamb);
			g07Module.£g07dt.eval(v5tdoc.tçdfat);
			// Same date fallback as £v5vf: tçdfat, then tçdbol, then tçdtdo.
			if (g07Module.£g07dt.eq(0)) {
				g07Module.£g07dt.eval(v5tdoc.tçdbol);
			}

			if (g07Module.£g07dt.eq(0)) {
				g07Module.£g07dt.eval(v5tdoc.tçdtdo);
			}

			// £g07ca is zeroed before the call and again if indicator 35 comes on, so a failed
			// rate lookup posts 0 rather than a stale rate.
			g07Module.£g07ca.eval(0);
			g07Module.£g07();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				g07Module.£g07ca.eval(0);
			}

			gmtran.mçcamb.eval(g07Module.£g07ca);
		}

		gmtran.mçtidi.movel(v5tdoc.tçtdoc);
		gmtran.mçnrdi.movel(v5tdoc.tçndoc);
		gmtran.mçdtdi.movel(v5tdoc.tçdtdo);
		gmtran.mçcast.movel(v5rdocr.get().rçnrig, true);
		gmtran.mçtide.movel(Specials.BLANKS);
		gmtran.mçnrde.eval(v5tdoc.tçnbol);
		gmtran.mçdtde.eval(v5tdoc.tçdbol);
		gmtran.mçtidc.movel(Specials.BLANKS);
		// Reference document precedence: the row's rçnfap and rçdfap, then the header's tçnfap and
		// tçdfap, then the header's tçnfat and tçdfat.
		if (v5rdocr.get().rçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5rdocr.get().rçnfap);
			gmtran.mçdtdc.eval(v5rdocr.get().rçdfap);
		} else if (v5tdoc.tçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5tdoc.tçnfap);
			gmtran.mçdtdc.eval(v5tdoc.tçdfap);
		} else {
			gmtran.mçnrdc.eval(v5tdoc.tçnfat);
			gmtran.mçdtdc.eval(v5tdoc.tçdfat);
		}

		gmtran.mçnrpc.eval(v5tdoc.tçnfat);
		gmtran.mçdtpc.eval(v5tdoc.tçdfat);
		gmtran.mçtio1.movel(v5rdocr.get().rçtdor);
		gmtran.mçnro1.movel(v5rdocr.get().rçndor);
		gmtran.mçdto1.eval(v5rdocr.get().rçdtcc);
		// A negative rçnrir is flipped so that its size is written left-aligned, and flipped back
		// so a second riec call on the same row sees the original; -SPE then overwrites the last
		// four positions.
		if (v5rdocr.get().rçnrir.lt(0)) {
			v5rdocr.get().rçnrir.mult(-1);
			gmtran.mçres1.movel(v5rdocr.get().rçnrir, true);
			v5rdocr.get().rçnrir.mult(-1);
			gmtran.mçres1.move("-SPE");
		} else {
			gmtran.mçres1.movel(v5rdocr.get().rçnrir, true);
		}

		gmtran.mçslr1.movel(v5rdocr.get().rçfl02);
		// The second origin is blanked field by field, then mçnro2 is set from rçnord, so only the
		// number survives.
		gmtran.mçtio2.movel(Specials.BLANKS);
		gmtran.mçnro2.movel(Specials.BLANKS);
		gmtran.mçdto2.eval(0);
		gmtran.mçres2.movel(Specials.BLANKS);
		gmtran.mçslr2.movel(Specials.BLANKS);
		gmtran.mçnro2.movel(v5rdocr.get().rçnord);
		gmtran.mçvalu.movel(v5tdoc.tçvalu);
		gmtran.mçdtre.eval(0);
		// t$v5d0 picks the reference date: blank gives tçdtdo, 1 gives tçdbol, and 2 gives the
		// date from g54Module. Any other value, or a zero result, falls back to tçdtdo.
		if (v5dInfo.t$v5d0.eq(" ")) {
			gmtran.mçdtre.eval(v5tdoc.tçdtdo);
		} else if (v5dInfo.t$v5d0.eq("1")) {
			gmtran.mçdtre.eval(v5tdoc.tçdbol);
		} else if (v5dInfo.t$v5d0.eq("2")) {
			g54Module.£g54();
			gmtran.mçdtre.eval(g54Module.£g54dt);
		}

		if (gmtran.mçdtre.eq(0)) {
			gmtran.mçdtre.eval(v5tdoc.tçdtdo);
		}

		qRPJ.qLabel(TAG.G9RIEC);
	}

	/**
	 * Resets v5pds from the header alone, zeroing its date, quantity and factor fields and
	 * blanking two others; riec runs it before each £v5vf.
	 */
	public void iv5pds() {
		v5Module.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		v5Module.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
		v5Module.£v5pds.£v5ptc.movel(v5tdoc.tçtcdc);
		v5Module.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
		v5Module.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		v5Module.£v5pds.£v5pr3.movel(v5tdoc.tçfl03);
		v5Module.£v5pds.£v5pr4.movel(v5tdoc.tçfl04);
		v5Module.£v5pds.£v5pr5.movel(v5tdoc.tçfl05);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		v5Module.£v5pds.£v5pqr.eval(v5rdocr.get().rçqriv);
		v5Module.£v5pds.£v5pss.move(Specials.BLANK);
		v5Module.£v5pds.£v5pls.movel(v5tdoc.tçlist);
		v5Module.£v5pds.£v5psz.movel(Specials.BLANKS);
		v5Module.£v5pds.£v5pdc.eval(0);
		v5Module.£v5pds.£v5pdv.eval(0);
		v5Module.£v5pds.£v5pqt.eval(0);
		v5Module.£v5pds.£v5pqa.eval(0);
		v5Module.£v5pds.£v5pft.eval(0);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);

	}

	/**
	 * Posts the current row once for each non-blank code; a row whose rçtpog is not AR jumps to
	 * G9MOVI at the end and posts nothing.
	 */
	public void movi() {
		if (v5rdocr.get().rçtpog.ne("AR")) {
			qRPJ.qJump(TAG.G9MOVI);
		}

		if (caprCode.ne(Specials.BLANKS)) {
			// enteCode is set right before riec because riec reads it to choose the counterpart
			// fields.
			enteCode.movel(v5bInfo.t$v5bo);
			this.riec();
			// mçcamo and mçcdmg are set after riec returns, since riec clears gmtran.
			gmtran.mçcamo.movel(caprCode);
			gmtran.mçcdmg.movel(v5rdocr.get().rçcdmg);
			g24Module.£g24fu.movel("SEA", true);
			g24Module.£g24me.movel("TRA", true);
			g24Module.£g24();
		}

		if (caveCode.ne(Specials.BLANKS)) {
			enteCode.movel(v5bInfo.t$v5bo);
			this.riec();
			gmtran.mçcamo.movel(caveCode);
			// The second posting prefers rçcdmt and falls back to rçcdmg when it is blank; the
			// first posting uses rçcdmg only.
			if (v5rdocr.get().rçcdmt.ne(Specials.BLANKS)) {
				gmtran.mçcdmg.movel(v5rdocr.get().rçcdmt);
			} else {
				gmtran.mçcdmg.movel(v5rdocr.get().rçcdmg);
			}
			g24Module.£g24fu.movel("SEA", true);
			g24Module.£g24me.movel("TRA", true);
			g24Module.£g24();
		}

		qRPJ.qLabel(TAG.G9MOVI);
	}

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

		public V5D$DS() {
		}
	}

	/**
	 * Layout over the 100-byte V5A entry; t$v5aq and t$v5ar are decimals of precision 1 and 4 at
	 * positions 10 and 24-27, and t$v5as at 16-17 keys the V5B lookup.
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

		public V5A$DS() {
		}
	}

	/**
	 * Layout over positions 1-98 of the V5B entry; t$v5bo at position 39 is the only field this
	 * program reads, as the enteCode selector.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

		public V5B$DS() {
		}
	}

	/**
	 * Three 27-byte groups, each a 2-byte code, a 10-byte value and a 15-byte description, start
	 * at positions 1, 28 and 55. Two sets of three one-byte flags follow at positions 82-87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

		public Bua3G$DS() {
		}
	}
}
