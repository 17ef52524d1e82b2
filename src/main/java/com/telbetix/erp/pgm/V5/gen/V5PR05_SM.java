/*
 * Builds, updates or deletes the v5provr rows that belong to one document key. _main turns the
 * caller's key into kcord through the ift module, then reads each matching v5tdocr record. For
 * every v5rdocr row of that record, gesrig and elapro pass up to four slot values to scpr, which
 * creates a row through crea or adds to an existing one through the v6b module. tl1 then writes
 * the final total into every row of the key. Methods share data through fields and qIN indicators
 * rather than parameters, so kktpro, the totals and fieldIndex must be set before scpr runs.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Methods talk through numbered qIN indicators. 40 stays OFF until the first v5tdocr record is
 * handled. 41 marks a tçfl19 of Q, N, M, O or P. 42 stops the main loop, and 45 and 99 are set
 * from the V58 table. 35, 51, 52 and 53 receive lookup and read results. Changing what an
 * indicator means requires checking every method that tests it.
 */
@Program(name = "V5PR05_SM")
public class V5PR05_SM extends RPJProgram {

	private static final long serialVersionUID = 1L;
	// enumerazioni
	public enum TAG {
		G9MAIN, G9TL1, G9SCPR, G9CREA, G9IL1
	}
	// moduli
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
	private ua3Cua36 cua36Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3IFT iftModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3V6B v6bModule;
	// files
	protected transient QKSDataSet<V5TDOC7L> v5tdocr ;
	/**
	 * Read by the pair tçtdoc and tçndoc, one pass per header in gesrig; row fields arrive in
	 * v5rdoc.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr ;
	/**
	 * Chained on two key fields in ctre, on seven in scpr, and read by the first two in tl1 and
	 * delpro; v5prov holds the current row.
	 */
	protected transient QKSDataSet<V5PROV0L> v5provr ;
	/**
	 * Only probed in delpro, to see whether any record exists for a row's pçidoj.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr ;
	// costanti
	@DataDef(length = 10, value = "V5PR05_SM ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	// strutture dati
	@DataDef(length = 100)
	private AGE$DS ageDataStruct;
	/**
	 * Filled by il1; only t$v5ds is read, to build the V5A table key.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;
	@DataDef(length = 100)
	private V5A$DS v5aDataStruct;
	@DataDef(length = 100)
	private V51$DS v51DataStruct;
	/**
	 * Filled by lv5p for kktpro; t$v5ph and t$v5pi become kktipo and kkpara.
	 */
	@DataDef(length = 100)
	private V5P$DS v5pDataStruct;
	/**
	 * Table settings read in £inizi; later read by elapro and crea for fallbacks and switches.
	 */
	@DataDef(length = 100)
	private V58$DS v58DataStruct;
	// records
	private V5PROV0F v5prov;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private BRENTI0F brenti;
	/**
	 * Holds £fund1 while delpro runs, because delpro clears £fund1 before each v6b call.
	 */
	@DataDef(length = 512)
	private SAVDS savds;
	// variabili
	@DataDef(length = 50)
	private QCharacter kcord;
	/**
	 * kktfat, kknfat, kktpro, kktipo, kkpara, kkcodi and provisionPercent together form the
	 * seven-part key that scpr chains on and crea passes to v6b.
	 */
	@DataDef(length = 12)
	private QCharacter kktfat;
	@DataDef(length = 15)
	private QCharacter kknfat;
	@DataDef(length = 3)
	private QCharacter kktpro;
	@DataDef(length = 2)
	private QCharacter kktipo;
	@DataDef(length = 10)
	private QCharacter kkpara;
	@DataDef(length = 15)
	private QCharacter kkcodi;
	/**
	 * Set from xxperp, which is either the row's percent or all nines; it is the last part of the
	 * scpr key.
	 */
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal provisionPercent;
	/**
	 * Saved copy of £fund1, restored after each v6b call in scpr and crea.
	 */
	@DataDef(length = 512)
	private QCharacter savfun;
	/**
	 * Last type looked up by lv5p; it lets elapro skip repeated table reads for the same kktpro.
	 */
	@DataDef(length = 5)
	private QCharacter oltpro;
	@DataDef(length = 3)
	private QCharacter xxagen;
	/**
	 * The current slot's percent as elapro sees it.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxperp;
	/**
	 * Slot type from rçtpr1 to rçtpr4, written to pçfl11 when crea builds a new row.
	 */
	@DataDef(length = 1)
	private QCharacter rowTypeCode;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxprov;
	/**
	 * Last code looked up by lage; it acts as the cache key for ageDataStruct.
	 */
	@DataDef(length = 15)
	private QCharacter olcodi;
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	/**
	 * Default type taken from brenti in il1; it is the last fallback for kktpro when 41 is OFF.
	 */
	@DataDef(length = 5)
	private QCharacter agtpro;
	/**
	 * The rowCount fields only count loop passes and are never tested.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount1;
	@DataDef(length = 15)
	private QCharacter ççcodi;
	/**
	 * totdoc and totpro are the document total and the slot amount. scpr writes them into pçva02
	 * and pçva03.
	 */
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal totdoc;
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal totpro;
	/**
	 * Column of the v5f result arrays for the current slot: 7 to 10 for slots 1 to 4. Column 1 is
	 * the document total; elapro resets this to 0.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldIndex;
	/**
	 * Final total written into pçva01 of every row by tl1.
	 */
	@DataDef(precision = 30, scale = 5, packed = true)
	private QDecimal totfat;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount5;

	@Entry
	public QData[] _params() {
		return new QData[] {çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, functionModule.£funw1, functionModule.£funw2};
	}

	@Main					
	public void _main() {

		// Must run first, since every later step reads the caller's data from £fund1.
		imp1();

		// For DEL, £fund1 is parked in savds and put back afterwards, because delpro clears it;
		// the build below still runs after the delete.
		if (çfunme.eq("DEL")) {
			savds.eval(functionModule.£fund1);
			delpro();
			functionModule.£fund1.eval(savds);
		}

		// OFF marks that no v5tdocr record has been handled yet.
		qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);

		// ift is called with blank function and method, and with the caller's £funp1 and £funk1 as
		// type and number; its £iftco becomes kcord.
		iftModule.£iftfu.eval(" ");
		iftModule.£iftme.eval(" ");
		iftModule.£ifttf.eval(functionModule.£fund1.£funp1);
		iftModule.£iftnf.eval(functionModule.£fund1.£funk1);

		iftModule.£ift();

		kcord.movel(iftModule.£iftds.£iftco, true);

		v5tdocr.setll(kcord);

		rowCount1.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5tdocr).reade(kcord, qRPJ.qIN.get(51));
			// 51 ON means no further record shares kcord; with no record at all, 40 stays OFF and
			// tl1 is skipped.
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// il1 and ctre run only for the first record, because 40 is turned ON after that pass.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				il1();
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				ctre();
			}

			// Set by ctre when rows already exist for this key; the loop ends before any totals
			// are written, and tl1 is skipped as well.
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// v5f starts with INI/GDO for the first record and INI/DOC for each later one.
			v5fModule.£v5ffu.movel("INI", true);

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				v5fModule.£v5fme.movel("GDO", true);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				v5fModule.£v5fme.movel("DOC", true);
			}

			v5fModule.£v5f();

			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);

			// Works through the detail rows of the record just read.
			gesrig();

			rowCount1.plus(1);
		}

		// tl1 runs only if at least one record was processed and ctre found no existing rows.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
			tl1();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Loads the V51 and V58 tables under the generic key "*". It derives 99 from t$v58m and 45
	 * from t$v58r, and primes the two lookup caches.
	 */
	public void £inizi() {

		v51DataStruct.clear();
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);

		ritesModule.£rites();

		v51DataStruct.movel(ritesModule.£ritli, true);

		v58DataStruct.clear();
		ritesModule.£ritst.movel("V58", true);
		ritesModule.£ritel.movel("*", true);

		ritesModule.£rites();

		v58DataStruct.movel(ritesModule.£ritli, true);

		// 99 ON makes elapro call V5PR05_X for every slot.
		if (v58DataStruct.t$v58m.ne(" ")) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		}

		if (v58DataStruct.t$v58r.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		}

		v58DataStruct.t$v58r.ne(RPJProgramSupport.Specials.BLANKS);
		// HIVAL makes the first lv5p and lage comparisons differ from any real code, so the first
		// lookups always happen.
		oltpro.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodi.movel(RPJProgramSupport.Specials.HIVAL, true);
	}

	/**
	 * Copies the entry buffers into the work areas that the rest of the program uses.
	 */
	public void imp1() {
		functionModule.£fund1.movel(functionModule.£funw1, true);
		functionModule.£fund2.movel(functionModule.£funw2, true);
	}

	/**
	 * Sets 42 when v5provr already has a row for "FT" plus tçtfat and tçnfat.
	 */
	public void ctre() {

		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

		// For example, a tçtfat of "X1" gives "FTX1", blank-padded to the 12 characters of kktfat.
		kktfat.eval(new StringBuilder("FT").append(v5tdoc.tçtfat.s()).toString());
		kknfat.eval(v5tdoc.tçnfat);

		((QKSDataSet) v5provr).chain(new QBufferedData[] {kktfat, kknfat}, qRPJ.qIN.get(35));
		// 35 OFF is the found state that lage and lv5p also act on; a found row stops the build.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Loads the document settings for the first header, finds the default type in agtpro and sets
	 * 41 and 44 from header fields.
	 */
	public void il1() {

		v5dDataStruct.clear();
		ritesModule.£ritst.movel("V5D  ");
		ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);

		ritesModule.£rites();
		v5dDataStruct.movel(ritesModule.£ritli);
		v5aDataStruct.clear();

		ritesModule.£ritst.movel("V5A  ");
		// move places t$v5ds in the rightmost characters of £ritst, after the left-aligned "V5A",
		// so the V5A table is keyed by the code found in V5D.
		ritesModule.£ritst.move(v5dDataStruct.t$v5ds);
		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);

		ritesModule.£rites();

		v5aDataStruct.movel(ritesModule.£ritli);

		// The first ifcon call receives tçcodf and tçtcdf.
		ifconModule.£$co01.movel(v5tdoc.tçcodf);
		ifconModule.£$co02.movel(v5tdoc.tçtcdf);

		ifconModule.£ifcon();

		agtpro.movel(RPJProgramSupport.Specials.BLANKS, true);
		kktpro.movel(RPJProgramSupport.Specials.BLANKS);

		// The second ifcon call, with CHA, 0L and 2, uses the brenti keys set from tçtcdf and
		// tçcodf. eçcrcp is used only when 35 is OFF, and agtpro stays blank otherwise.
		ifconModule.£$cofu.movel("CHA", true);
		ifconModule.£$come.movel("0L", true);
		ifconModule.£$conk.eval(2);

		brenti.eçtrag.movel(v5tdoc.tçtcdf, true);
		brenti.eçcrag.movel(v5tdoc.tçcodf, true);

		ifconModule.£ifcon();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			agtpro.movel(brenti.eçcrcp, true);
		}

		// 41 picks the alternate type fields in elapro and sets pçfl08 to "1" in crea.
		if (v5tdoc.tçfl19.eq("Q") || v5tdoc.tçfl19.eq("N") || v5tdoc.tçfl19.eq("M") || v5tdoc.tçfl19.eq("O") || v5tdoc.tçfl19.eq("P")) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}

		if (v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		}

		qRPJ.qLabel(TAG.G9IL1);
	}

	/**
	 * Reads every v5rdocr row of the current header and sends each of its four slots to elapro.
	 */
	public void gesrig() {

		v5rdocr.setll(new QBufferedData[] {v5tdoc.tçtdoc, v5tdoc.tçndoc});

		rowCount2.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5rdocr).reade(new QBufferedData[] {v5tdoc.tçtdoc, v5tdoc.tçndoc},
					qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Rows with rçfl19 "9" are skipped entirely but still counted.
			if (!v5rdoc.rçfl19.eq("9")) {
				// v5f is called with ELR/ALL for this row before the slots read its £5fv array.
				v5fModule.£v5ffu.movel("ELR", true);
				v5fModule.£v5fme.movel("ALL", true);

				v5fModule.£v5f();

				// Slots whose type is Y, Z or W are ignored; the same rule repeats for slots 2, 3
				// and 4 with columns 8, 9 and 10.
				if (v5rdoc.rçtpr1.ne("Y") && v5rdoc.rçtpr1.ne("Z") && v5rdoc.rçtpr1.ne("W")) {
					xxagen.movel(v5rdoc.rçage1);
					xxperp.eval(v5rdoc.rçper1);
					rowTypeCode.movel(v5rdoc.rçtpr1);
					fieldIndex.eval(7);
					// A non-blank type replaces the row's percent with all nines, so blank-type
					// slots are keyed by rçper1 and the others by that fixed value.
					if (v5rdoc.rçtpr1.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxperp.eval(qRPJ.qAll("9"));
					}
					elapro();
				}

				if (v5rdoc.rçtpr2.ne("Y") && v5rdoc.rçtpr2.ne("Z") && v5rdoc.rçtpr2.ne("W")) {
					xxagen.movel(v5rdoc.rçage2);
					xxperp.eval(v5rdoc.rçper2);
					rowTypeCode.movel(v5rdoc.rçtpr2);
					fieldIndex.eval(8);
					if (v5rdoc.rçtpr2.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxperp.eval(qRPJ.qAll("9"));
					}
					elapro();
				}

				if (v5rdoc.rçtpr3.ne("Y") && v5rdoc.rçtpr3.ne("Z") && v5rdoc.rçtpr3.ne("W")) {
					xxagen.movel(v5rdoc.rçage3);
					xxperp.eval(v5rdoc.rçper3);
					rowTypeCode.movel(v5rdoc.rçtpr3);
					fieldIndex.eval(9);
					if (v5rdoc.rçtpr3.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxperp.eval(qRPJ.qAll("9"));
					}
					elapro();
				}

				if (v5rdoc.rçtpr4.ne("Y") && v5rdoc.rçtpr4.ne("Z") && v5rdoc.rçtpr4.ne("W")) {
					xxagen.movel(v5rdoc.rçage4);
					xxperp.eval(v5rdoc.rçper4);
					rowTypeCode.movel(v5rdoc.rçtpr4);
					fieldIndex.eval(10);
					if (v5rdoc.rçtpr4.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxperp.eval(qRPJ.qAll("9"));
					}
					elapro();
				}
			}
			rowCount2.plus(1);
		}

	}

	/**
	 * Turns one slot into a row key and totals and hands them to scpr. A slot with no code in
	 * xxagen, or with a zero amount at fieldIndex, produces nothing.
	 */
	public void elapro() {

		if (xxagen.ne(RPJProgramSupport.Specials.BLANKS) && v5fModule.£5fv.get(fieldIndex).ne(0)) {
			ççcodi.movel(xxagen, true);
			// lage must run before the kktpro choice below reads ageDataStruct.
			lage();
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				kktpro.movel(ageDataStruct.t$agel, true);
			}
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				kktpro.movel(ageDataStruct.t$agem, true);
			}

			// Fallback order for kktpro: the AGE entry (t$agel, or t$agem when 41 is ON), then V58
			// (t$v58f or t$v58k), then agtpro only when 41 is OFF. Each source is tried while
			// kktpro still compares equal to "".
			if (kktpro.eq("")) {
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
					kktpro.movel(v58DataStruct.t$v58f, true);
				}
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
					kktpro.movel(v58DataStruct.t$v58k, true);
				}
			}

			if (kktpro.eq("") && !qRPJ.qIN.get(41).b()) {
				kktpro.movel(agtpro);
			}

			// V5PR05_X receives kktpro and the record and result buffers, so it runs before kktpro
			// is tested and used.
			if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
				callx();
			}

			// A slot that still has no type after all fallbacks is dropped.
			if (kktpro.ne(RPJProgramSupport.Specials.BLANKS)) {
				// The V5P table is reread only when the type changes from the previous slot.
				if (kktpro.ne(oltpro)) {
					lv5p();
				}

				kktfat.eval(new StringBuilder("FT").append(v5tdoc.tçtfat.s()).toString());
				kknfat.eval(v5tdoc.tçnfat);
				kktipo.movel(v5pDataStruct.t$v5ph, true);
				kkpara.movel(v5pDataStruct.t$v5pi, true);
				kkcodi.movel(xxagen, true);
				provisionPercent.eval(xxperp);

				// Column 1 is the document total and column fieldIndex is this slot's amount.
				totdoc.eval((QNumeric) v5fModule.£5fv.get(1));
				totpro.eval((QNumeric) v5fModule.£5fv.get(fieldIndex));

				// With 45 ON and a non-blank tçvalu different from ££b£2e, both totals come from
				// £5fr instead of £5fv.
				if (v5tdoc.tçvalu.ne(bModule.b£2$ds.££b£2e) && qRPJ.qIN.get(45).b()
						&& v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
					totdoc.eval((QNumeric) v5fModule.£5fr.get(1));
					totpro.eval((QNumeric) v5fModule.£5fr.get(fieldIndex));
				}

				scpr();
			}
		}

		// Reset on every path, including the skipped ones.
		fieldIndex.eval(0);
	}

	/**
	 * 37 receives the call's outcome; nothing here tests it.
	 */
	public void callx() {
		qRPJ.qCall("V5PR05_X", new QData[] {kktpro, v5tdoc, v5rdoc, v5fModule.£5fv, v5fModule.£5fw, v5fModule.£5fc, v5fModule.£5fd, v5fModule.£5fe, v5fModule.£5fr},
				qRPJ.qIN.get(37));
	}

	/**
	 * On a miss (35 ON) v5pDataStruct stays cleared. oltpro is updated either way, so a missing
	 * type is not looked up again on the next slot.
	 */
	public void lv5p() {

		v5pDataStruct.clear();
		ritesModule.£ritel.movel(kktpro, true);
		ritesModule.£ritst.movel("V5P", true);

		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5pDataStruct.movel(ritesModule.£ritli, true);
		}

		oltpro.movel(kktpro, true);
	}

	/**
	 * Reads the AGE table only when ççcodi differs from olcodi, the last code read.
	 */
	public void lage() {

		if (ççcodi.ne(olcodi)) {
			ritesModule.£ritst.movel("AGE", true);
			ritesModule.£ritel.movel(ççcodi, true);

			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ageDataStruct.movel(ritesModule.£ritli, true);
			}
			// A miss clears the structure, so values from the previous code never carry over;
			// olcodi is still updated.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				ageDataStruct.clear();
			}

			olcodi.movel(ççcodi, true);
		}
	}

	/**
	 * Closes the v5f run (FIN/GDO, then SCA/IMP) and writes the final total into pçva01 of every
	 * row with the header's key, through upd_sr.
	 */
	public void tl1() {

		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);

		v5fModule.£v5f();
		v5fModule.£v5ffu.movel("SCA", true);
		v5fModule.£v5fme.movel("IMP", true);

		v5fModule.£v5f();

		totfat.eval((QNumeric) v5fModule.£5fv.get(1));

		// The same currency rule as in elapro chooses £5fr over £5fv.
		if (v5tdoc.tçvalu.ne(bModule.b£2$ds.££b£2e) && qRPJ.qIN.get(45).b()
				&& v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
			totfat.eval((QNumeric) v5fModule.£5fr.get(1));
		}

		// Builds the same key as ctre, "FT" plus tçtfat with no blanks in between.
		kktfat.cat("FT", v5tdoc.tçtfat, 0, true);
		kknfat.movel(v5tdoc.tçnfat, true);

		v5provr.setll(new QBufferedData[] {kktfat, kknfat});
		rowCount3.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5provr).reade(new QBufferedData[] {kktfat, kknfat}, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			v5prov.pçva01.eval(totfat);
			upd_sr();
			rowCount3.plus(1);
		}

		qRPJ.qLabel(TAG.G9TL1);
	}

	/**
	 * Adds one slot's totals to the row with the seven-part key, or creates that row.
	 */
	public void scpr() {

		((QKSDataSet) v5provr).chain(new QBufferedData[] {kktfat, kknfat, kktpro, kktipo, kkpara, kkcodi, provisionPercent},
				qRPJ.qIN.get(52));

		// 52 ON means no row has this key: crea builds one, pçva02 and pçva03 are set, and v6b
		// gets WRI.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
			crea();
		}

		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
			v5prov.pçva02.eval(totdoc);
		}

		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
			v5prov.pçva03.eval(totpro);
		}

		// With 52 OFF the row grows instead. For example, pçva02 of 100 plus a totdoc of 40
		// becomes 140, and v6b gets UPD.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			v5prov.pçva02.plus(totdoc);
		}

		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			v5prov.pçva03.plus(totpro);
		}

		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
			 v6bModule.£v6bfu.movel("WRI", true);	
		}

		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			 v6bModule.£v6bfu.movel("UPD", true);		
		}

		v6bModule.£v6bme.clear();
		// ageDataStruct holds the last entry loaded by lage: for a new row the one for pçcodi,
		// because crea calls lage, otherwise the one for xxagen.
		v5prov.pçcodm.movel(ageDataStruct.t$agep, true);

		// v6b is given the row id in £funk1 of a cleared £fund1; the caller's £fund1 is put back
		// afterwards.
		savfun.movel(functionModule.£fund1, true);
		functionModule.£fund1.clear();
		functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);

		v6bModule.£v6b();

		functionModule.£fund1.movel(savfun, true);
		qRPJ.qLabel(TAG.G9SCPR);
	}

	/**
	 * Prepares a new v5prov row: v6b CLEAR receives the seven key values, then header fields,
	 * currency, flags and defaults are copied in.
	 */
	public void crea() {

		v6bModule.£v6bfu.movel("CLEAR", true);	
		v6bModule.£v6bme.movel(RPJProgramSupport.Specials.BLANKS, true);

		v6bModule.£v6btf.movel(kktfat, true);
		v6bModule.£v6bft.movel(kknfat, true);
		v6bModule.£v6btp.movel(kktpro, true);
		v6bModule.£v6bti.movel(kktipo, true);
		v6bModule.£v6bpa.movel(kkpara, true);
		v6bModule.£v6bco.movel(kkcodi, true);
		v6bModule.£v6bpp.eval(provisionPercent);

		// £fund1 is saved and cleared around the v6b call, as in scpr.
		savfun.movel(functionModule.£fund1, true);
		functionModule.£fund1.clear();

		v6bModule.£v6b();

		functionModule.£fund1.movel(savfun, true);

		v5prov.pçtcdf.movel(v5tdoc.tçtcdf);
		v5prov.pçcodf.movel(v5tdoc.tçcodf);
		v5prov.pçdfat.eval(v5tdoc.tçdfat);
		v5prov.pçcopa.movel(v5tdoc.tçcopa);
		v5prov.pçvalu.movel(v5tdoc.tçvalu);
		v5prov.pçcamb.eval(v5tdoc.tçcamb);

		// With 45 ON and a non-blank tçvalu different from ££b£2d, the row keeps no currency or
		// rate.
		if (qRPJ.qIN.get(45).b() && v5tdoc.tçvalu.ne(bModule.b£2$ds.££b£2d)
				&& v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5prov.pçvalu.clear();
			v5prov.pçcamb.clear();
		}

		// A non-blank t$v58a forces pçvalu to ££b£2d after the step above.
		if (v58DataStruct.t$v58a.ne("")) {
			v5prov.pçvalu.movel(bModule.b£2$ds.££b£2d, true);
		}

		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			v5prov.pçfl08.movel("1");
		}

		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
			v5prov.pçfl08.movel(" ");
		}

		ççcodi.movel(v5prov.pçcodi, true);
		// Loads the AGE entry for the row's own code; scpr then takes pçcodm from it.
		lage();

		// A blank pçfl07 takes t$agek, else t$v58e, else "T".
		if (v5prov.pçfl07.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (ageDataStruct.t$agek.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5prov.pçfl07.movel(ageDataStruct.t$agek);
			} else if (v58DataStruct.t$v58e.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5prov.pçfl07.movel(v58DataStruct.t$v58e);
			} else {
				v5prov.pçfl07.movel("T");
			}
		}

		v5prov.pçfl11.movel(rowTypeCode);

		qRPJ.qLabel(TAG.G9CREA);
	}

	/**
	 * Sends the current v5prov row to v6b as UPD, identified by pçidoj in £funk1.
	 */
	public void upd_sr() {

		v6bModule.£v6bfu.movel("UPD", true);	
		v6bModule.£v6bme.clear();

		functionModule.£fund1.clear();
		functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);

		v6bModule.£v6b();

	}

	/**
	 * Deletes every v5provr row of the caller's key through v6b, unless any of those rows must be
	 * kept.
	 */
	public void delpro() {

		// The key is the first two characters of £funt1 plus £funp1. For example, "FT…" with
		// £funp1 "A1" gives "FTA1", matching the key ctre builds for a tçtfat of "A1".
		kktfat.eval(new StringBuilder(String.valueOf(functionModule.£fund1.£funt1.qSubst(1, 2).s()))
				.append(functionModule.£fund1.£funp1.s()).toString());
		kknfat.eval(functionModule.£fund1.£funk1);

		// first pass: give up if any record may not be deleted
		v5provr.setll(new QBufferedData[] {kktfat, kknfat});
		rowCount4.eval(1);
		while (qRPJ.qRunnable()) {
			v5provr.reade(new QBufferedData[] {kktfat, kknfat});
			if (qRPJ.qEof(v5provr).b()) {
				break;
			}
			// A row with pçlive "8" blocks the whole delete, and nothing is removed.
			if (v5prov.pçlive.eq("8")) {
				return;
			}

			// Any v5promr record at this row's pçidoj also blocks the delete.
			v5promr.setll(v5prov.pçidoj);
			if (qRPJ.qEqual(v5promr).b()) {
				return;
			}
			rowCount4.plus(1);
		}

		// second pass: delete every record of the invoice
		v5provr.setll(new QBufferedData[] {kktfat, kknfat});
		// This pass runs only if no row was blocked; each delete identifies its row by pçidoj.
		rowCount5.eval(1);
		while (qRPJ.qRunnable()) {
			v5provr.reade(new QBufferedData[] {kktfat, kknfat});
			if (qRPJ.qEof(v5provr).b()) {
				break;
			}

			v6bModule.£v6bfu.movel("DEL", true);	
			v6bModule.£v6bme.clear();

			functionModule.£fund1.clear();
			functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);

			v6bModule.£v6b();
			rowCount5.plus(1);
		}
	}


	/**
	 * Layout of an AGE table entry as returned in £ritli; positions are 1-based and only t$agek,
	 * t$agel, t$agem and t$agep are read.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		/**
		 * Unpacked, so its 6 digits fill positions 1 to 6 and t$ageb starts at 7.
		 */
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		/**
		 * Type used by elapro when 41 is OFF.
		 */
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		/**
		 * Type used by elapro when 41 is ON.
		 */
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		/**
		 * Copied to pçcodm by scpr.
		 */
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}
	
	/**
	 * Layout of a V5D table entry; il1 reads only t$v5ds.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		/**
		 * Two characters, placed at the right of the V5A table key.
		 */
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
	 * Layout of a V5A table entry, loaded by il1.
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
	 * Layout of the V51 table entry; it fills all 100 positions.
	 */
	public static class V51$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}
	
	/**
	 * Layout of a V5P table entry for one type code.
	 */
	public static class V5P$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5pa;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v5pb;
		@DataDef(length = 6)
		@Overlay(position = 5)
		public QCharacter t$v5pc;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5pd;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5pe;
		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5pf;
		/**
		 * Two characters, copied to kktipo for the row key.
		 */
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$v5ph;
		/**
		 * Ten characters, copied to kkpara for the row key.
		 */
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$v5pi;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$v5pl;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$v5pg;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5pj;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5pk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5pm;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5pn;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5po;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5pp;
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter t$v5pq;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$v5pr;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5ps;
		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter t$v5pt;
		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter t$v5pu;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v5pv;
	}
	
	/**
	 * Layout of the V58 table entry. Positions 1 to 8 and 39 to 40 have no field.
	 */
	public static class V58$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		/**
		 * Second fallback for pçfl07 in crea.
		 */
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		/**
		 * Fallback type when 41 is OFF.
		 */
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		/**
		 * Fallback type when 41 is ON.
		 */
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		/**
		 * Non-blank sets 99, which calls V5PR05_X per slot.
		 */
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		/**
		 * Non-blank sets 45, which allows the £5fr totals and the currency clearing in crea.
		 */
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		/**
		 * Non-blank forces pçvalu to ££b£2d in new rows.
		 */
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
	}

	/**
	 * A 512-byte buffer with no subfields, used only to hold £fund1 during delpro.
	 */
	public static class SAVDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}
	
}
