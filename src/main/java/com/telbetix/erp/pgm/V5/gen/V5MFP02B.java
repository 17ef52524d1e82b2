/*
 * Builds a keyed work file of quantity rows for one document, passed in as a record, and then
 * pairs those rows up. _main runs the phases in a fixed order. imp_ini loads the header and the
 * code tables, car_mag and car_bol fill two lists and write "00" rows, and car_ord and car_gia
 * write "01" and "02" rows for every pair of list entries, each only when its parameter is
 * non-blank. cos_dis then reads back the "01" rows, takes quantity from matching "02" rows and
 * writes "03" rows for each share and for every leftover. The methods pass data through instance
 * fields, chiefly rigaDs, tpk1, outFl01 and prio, which wri_fil turns into one output record. A
 * priority is either counted locally or, when the matching paramPri flag is non-blank, obtained
 * from the program V5MFP02B_U through the callFunz, callMeto, callReco and callPrio parameter
 * list.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT1L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMH;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The phase methods take no arguments and work only on instance fields, so a caller must set
 * rigaDs, tpk1 and outFl01 before wri_fil, and xIdx and yIdx before car_ord or car_gia.
 */
@Program(name = "V5MFP02B")
public class V5MFP02B extends RPJProgram {

	/**
	 * G9MAIN is the only label, marked by qLabel just before _main turns on the LR indicator.
	 */
	public enum TAG {
		G9MAIN
	}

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
	private ua3CIR cirModule;

	@Inject
	private ua3BRT brtModule;

	@Inject
	private ua3BR brModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3GMH gmhModule;

	@Inject
	private ua3GM gmModule;

	@Inject
	private ua3RITES ritesModule;


	/**
	 * Physical output file written by wri_fil through the v5mfp2 record; cos_dis reads the rows
	 * back by type through the two keyed views below.
	 */
	@FileDef(name = "V5MFP20F", userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> v5mfp0f;

	/**
	 * Read with a type key of "01" only, to walk the rows written by car_ord.
	 */
	@FileDef(name = "V5MFP20L", userOpen = true, prefix = "B0:02")
	protected transient QKSDataSet<Bua3WKXT0L> v5mfp0l;

	/**
	 * Read with type "02" and a key2 prefix; cos_dis_gc relies on rows coming back ordered by
	 * btkey2, which wri_fil builds as article, operation, order number and then priority.
	 */
	@FileDef(name = "V5MFP21L", userOpen = true, prefix = "B1:02")
	protected transient QKSDataSet<Bua3WKXT1L> v5mfp1l;

	/**
	 * Read in car_bol by the header's document type and number.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	/**
	 * Read in car_ord by a seven-part key; its lines are tested through the same v5rdoc fields as
	 * v5rdoc0.
	 */
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Chained in car_gia with gçncol; the record found supplies zçnord for the "02" row.
	 */
	protected transient QKSDataSet<GMCOLL0L> gmcollr;


	@DataDef(length = 10, value = "V5MFP02B  ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;

	/**
	 * Entry parameter; only positions 1 to 10 are read, and each non-blank entry is a table
	 * element whose t$lda1 imp_ini splits into the parallel arrays below.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> bjKeys;

	/**
	 * trigKeys through tr05Keys are parallel: index i of each holds one slice of the table entry
	 * for bjKeys(i), and stays blank when that key is blank or not found.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> trigKeys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> trirKeys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> disgKeys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> fl01Keys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr01Keys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr02Keys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr03Keys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr04Keys;

	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr05Keys;

	/**
	 * Each distinct code taken from trirKeys and tr01Keys to tr05Keys, count9 entries in all,
	 * built by car_sch.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> tr99Keys;

	/**
	 * Paired with tr99Keys by index: the disgKeys value of the first bjKeys slot that brought the
	 * code in.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> dg99Keys;

	/**
	 * Codes filled by car_mag, count1 entries, indexed by xIdx in car_ord and car_gia.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> cdmgList;

	/**
	 * Distinct 30-character values of cdog (positions 1 to 15) and oper (16 to 30), count2
	 * entries, split again by car_ord and car_gia.
	 */
	@DataDef(dimension = 999, length = 30)
	private QArray<QCharacter> arfaList;

	/**
	 * count1, count2 and count9 are the fill counts of cdmgList, arfaList and tr99Keys.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal count1;
	@DataDef(precision = 5, packed = true)
	private QDecimal count2;
	@DataDef(precision = 5, packed = true)
	private QDecimal count9;

	@DataDef(length = 10)
	private QCharacter pgmProgram;

	/**
	 * Running priority number, edited with code "X" into callPrio; each phase resets it only when
	 * its own paramPri flag is blank.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal prio;

	@DataDef(length = 30)
	private QCharacter arfa;

	@DataDef(length = 15)
	private QCharacter arti;

	@DataDef(length = 15)
	private QCharacter oper;

	@DataDef(length = 15)
	private QCharacter fapr;

	@DataDef(length = 15)
	private QCharacter fagc;

	@DataDef(length = 15)
	private QCharacter ubgc;

	/**
	 * iIdx and jIdx are scratch lookup positions; xIdx and yIdx are the outer and inner loop
	 * indexes set by _main.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal iIdx;

	@DataDef(precision = 5, packed = true)
	private QDecimal jIdx;

	@DataDef(precision = 5, packed = true)
	private QDecimal xIdx;

	@DataDef(precision = 5, packed = true)
	private QDecimal yIdx;

	@DataDef(precision = 5, packed = true)
	private QDecimal oIdx;

	/**
	 * Working row: filled field by field, then either written by wri_fil or stored back into
	 * btlibe by cos_dis.
	 */
	@DataDef(length = 2000)
	private DSRIGA rigaDs;

	/**
	 * Copy of the current "01" row in cos_dis, because cos_dis_gc and cos_dis_ro overwrite rigaDs.
	 */
	@DataDef(length = 2000)
	private QCharacter savedRiga;

	@DataDef(length = 3)
	private QCharacter savedTdor;

	@DataDef(length = 10)
	private QCharacter savedNdor;

	@DataDef(precision = 4)
	private QDecimal savedNrir;

	@DataDef(length = 3)
	private QCharacter savedTrir;

	@DataDef(length = 15)
	private QCharacter savedArti;

	@DataDef(length = 15)
	private QCharacter savedOper;

	@DataDef(length = 10)
	private QCharacter savedNord;

	@DataDef(length = 15)
	private QCharacter savedFapr;

	@DataDef(precision = 11, scale = 3)
	private QDecimal savedQt03;

	/**
	 * Copy of the current "02" row, restored before each rewrite in cos_dis_gc and cos_dis_rg.
	 */
	@DataDef(length = 2000)
	private QCharacter otherRiga;

	@DataDef(length = 15)
	private QCharacter otherArti;

	@DataDef(length = 15)
	private QCharacter otherOper;

	@DataDef(length = 10)
	private QCharacter otherNord;

	@DataDef(length = 15)
	private QCharacter otherNcor;

	@DataDef(length = 15)
	private QCharacter otherFapr;

	@DataDef(precision = 9)
	private QDecimal otherNrgc;

	@DataDef(precision = 11, scale = 3)
	private QDecimal otherQt03;

	/**
	 * Quantity moved from one "02" row to one "01" row in cos_dis_gc.
	 */
	@DataDef(precision = 11, scale = 3)
	private QDecimal quan;

	/**
	 * Row type stamped into bttpk1 and bttpk2 by wri_fil: "00" from car_bol, "01" from car_ord,
	 * "02" from car_gia, "03" from the cos_dis family.
	 */
	@DataDef(length = 3)
	private QCharacter tpk1;

	@DataDef(length = 1)
	private QCharacter outFl01;

	@DataDef(length = 3)
	private QCharacter trir;

	@DataDef(length = 1)
	private QCharacter curFl01;

	@DataDef(length = 3)
	private QCharacter curTr01;

	@DataDef(length = 3)
	private QCharacter curTr02;

	@DataDef(length = 3)
	private QCharacter curTr03;

	@DataDef(length = 3)
	private QCharacter curTr04;

	@DataDef(length = 3)
	private QCharacter curTr05;

	/**
	 * Inputs to car_sch: the code to add and the flag to pair with it.
	 */
	@DataDef(length = 3)
	private QCharacter searchTrir;

	@DataDef(length = 1)
	private QCharacter searchDisg;

	private V5TDOC0F v5tdoc;

	private Bua3WKXT0F v5mfp2;

	private V5RDOC0F v5rdoc;

	private GMQUAN0F gmquan;

	@DataDef(length = 100)
	private GMQ$DS gmqDs;

	@DataDef(length = 100)
	private Bua3J$DS bjDs;

	/**
	 * Parameter list for V5MFP02B_U; after a "COS" call, callPrio is copied into dsprio, so the
	 * called program returns the priority in it.
	 */
	@DataDef(length = 10)
	private QCharacter callFunz;
	@DataDef(length = 10)
	private QCharacter callMeto;
	@DataDef(length = 2000)
	private QCharacter callReco;
	@DataDef(length = 70)
	private QCharacter callPrio;


	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsTarget;


	@DataDef(length = 3)
	private QCharacter paramTdor;

	@DataDef(length = 3)
	private QCharacter paramFpcl;

	@DataDef(length = 1)
	private QCharacter paramPri1;

	@DataDef(length = 1)
	private QCharacter paramPri2;

	@DataDef(length = 1)
	private QCharacter paramPri3;

	@DataDef(length = 2)
	private QCharacter paramSbj;

	@DataDef(length = 2000)
	private QCharacter paramReco;

	/**
	 * Key parts rebuilt before every setll and reade that uses them.
	 */
	@DataDef(length = 3)
	private QCharacter keyTdoc;

	@DataDef(length = 10)
	private QCharacter keyNdoc;

	@DataDef(length = 3)
	private QCharacter keyTccl;

	@DataDef(length = 15)
	private QCharacter keyCdcl;

	@DataDef(length = 1)
	private QCharacter keyLive;

	@DataDef(length = 3)
	private QCharacter keyCdmg;

	@DataDef(length = 12)
	private QCharacter keyTpog;

	@DataDef(length = 15)
	private QCharacter keyCdog;

	@DataDef(length = 15)
	private QCharacter keyNcol;

	@DataDef(length = 3)
	private QCharacter keyB0tpk1;

	@DataDef(length = 3)
	private QCharacter keyB1tpk2;

	@DataDef(length = 100)
	private QCharacter keyB1key2;

	/**
	 * Entry parameters in call order; bjKeys arrives as the whole 999-element array.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { paramTdor, paramFpcl, paramPri1, paramPri2, paramPri3, paramSbj, bjKeys, paramReco };
	}

	@Main
	public void _main() {



		imp_ini();


		car_mag();


		// Opened before car_bol because car_bol, car_ord and car_gia all write through wri_fil.
		v5mfp0f.open();

		car_bol();

		// car_ord runs for each cdmgList entry (outer, xIdx) against each arfaList entry (inner,
		// yIdx); with count1 = 2 and count2 = 3 it runs six times.
		if (paramTdor.ne("")) {
			xIdx.eval(1);
			while (qRPJ.qRunnable() && (xIdx.le(count1))) {

				yIdx.eval(1);
				while (qRPJ.qRunnable() && (yIdx.le(count2))) {
					car_ord();


					yIdx.eval(yIdx.i() + 1);
				}
				xIdx.eval(xIdx.i() + 1);
			}
		}

		// The same double loop for car_gia, run only when paramFpcl is non-blank.
		if (paramFpcl.ne("")) {
			xIdx.eval(1);
			while (qRPJ.qRunnable() && (xIdx.le(count1))) {

				yIdx.eval(1);
				while (qRPJ.qRunnable() && (yIdx.le(count2))) {
					car_gia();


					yIdx.eval(yIdx.i() + 1);
				}
				xIdx.eval(xIdx.i() + 1);
			}
		}


		// The write phases end here; the file is reopened and only then are the two keyed views
		// opened for cos_dis to read and update.
		v5mfp0f.close();

		v5mfp0f.open();



		v5mfp0l.open();

		v5mfp1l.open();


		cos_dis();

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void imp_ini() {


		// The header is a left-aligned copy of paramReco; car_bol, car_ord and car_gia take
		// tçtdoc, tçndoc, tçtccl and tçcdcl from it.
		v5tdoc.movel(paramReco, true);

		// Program called for every INI and COS request in this class.
		pgmProgram.eval("V5MFP02B_U");


		// The INI call is made once, and only if at least one priority flag is set, since only
		// then are later COS calls made.
		if (paramPri1.ne("") || paramPri2.ne("") || paramPri3.ne("")) {
			callFunz.eval("INI");
			callMeto.eval(RPJProgramSupport.Specials.BLANKS);
			callReco.eval(RPJProgramSupport.Specials.BLANKS);
			callPrio.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });
		}


		// Cleared first so the slots for blank or unfound bjKeys stay blank.
		trigKeys.clear();

		trirKeys.clear();

		disgKeys.clear();

		fl01Keys.clear();

		tr01Keys.clear();

		tr02Keys.clear();

		tr03Keys.clear();

		tr04Keys.clear();

		tr05Keys.clear();

		iIdx.eval(1);
		// Only the first 10 of the 999 bjKeys are read.
		while (qRPJ.qRunnable() && (iIdx.le(10))) {
			if (bjKeys.get(iIdx).ne("")) {

				// The table name is "B£J" followed by paramSbj, and the element is bjKeys(i).
				ritesModule.£ritst.eval(new StringBuilder("B£J").append(paramSbj.s()).toString());
				ritesModule.£ritel.eval((QString) bjKeys.get(iIdx));
				ritesModule.£rites();

				// Indicator 35 off means the element was found and £ritli holds its data.
				if (!qRPJ.qIN.get(35).b()) {
					bjDs.eval(ritesModule.£ritli);
					// t$lda1 slices: 1-3 trig, 4-6 trir, 7 disg, 8 fl01, 9-11 tr01, 12-14 tr02,
					// 15-17 tr03, 18-20 tr04, 21-23 tr05.
					trigKeys.get(iIdx).eval(bjDs.t$lda1.qSubst(1, 3));
					trirKeys.get(iIdx).eval(bjDs.t$lda1.qSubst(4, 3));
					disgKeys.get(iIdx).eval(bjDs.t$lda1.qSubst(7, 1));
					fl01Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(8, 1));
					tr01Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(9, 3));
					tr02Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(12, 3));
					tr03Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(15, 3));
					tr04Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(18, 3));
					tr05Keys.get(iIdx).eval(bjDs.t$lda1.qSubst(21, 3));
				}
			}


			iIdx.eval(iIdx.i() + 1);
		}


		// tr99Keys and dg99Keys are rebuilt from scratch on every run.
		count9.clear();

		tr99Keys.clear();

		dg99Keys.clear();

		iIdx.eval(1);
		while (qRPJ.qRunnable() && (iIdx.le(10))) {
			// Set before any code is tested, so every code taken from slot i is paired with the
			// flag of slot i.
			searchDisg.eval((QString) disgKeys.get(iIdx));
			if (trirKeys.get(iIdx).ne("")) {
				searchTrir.eval((QString) trirKeys.get(iIdx));
				car_sch();
			}

			if (tr01Keys.get(iIdx).ne("")) {
				searchTrir.eval((QString) tr01Keys.get(iIdx));
				car_sch();
			}

			if (tr02Keys.get(iIdx).ne("")) {
				searchTrir.eval((QString) tr02Keys.get(iIdx));
				car_sch();
			}

			if (tr03Keys.get(iIdx).ne("")) {
				searchTrir.eval((QString) tr03Keys.get(iIdx));
				car_sch();
			}

			if (tr04Keys.get(iIdx).ne("")) {
				searchTrir.eval((QString) tr04Keys.get(iIdx));
				car_sch();
			}

			if (tr05Keys.get(iIdx).ne("")) {
				searchTrir.eval((QString) tr05Keys.get(iIdx));
				car_sch();
			}


			iIdx.eval(iIdx.i() + 1);
		}
	}

	public void car_sch() {
		// The search starts at position 1, and indicator 55 turns on when searchTrir is already
		// present.
		jIdx.eval(1);
		((QArray) tr99Keys).qLookup(searchTrir, jIdx, qRPJ.qIN.get(55));
		// Only new codes are appended, so a duplicate keeps its first flag: if slot 1 brings code
		// K with a non-blank flag and slot 3 brings K again with a blank one, K keeps the
		// non-blank flag.
		if (!qRPJ.qIN.get(55).b()) {
			count9.eval(count9.i() + 1);
			tr99Keys.get(count9).eval(searchTrir);
			dg99Keys.get(count9).eval(searchDisg);
		}
	}

	public void car_mag() {


		count1.clear();

		cdmgList.clear();


		// A non-blank ££magd gives a one-entry list; otherwise every element of table "MAG" is
		// collected.
		if (bModule.b£2$ds.££magd.ne("")) {
			count1.eval(1);
			cdmgList.get(count1).eval(bModule.b£2$ds.££magd);
		} else {
			ritesModule.£ritst.eval("MAG");
			ritesModule.£ritel.eval(" ");
			// The first £rites call uses mode "P"; after it succeeds the mode is switched to "L"
			// for every later call.
			ritesModule.£ritrs.eval("P");



			counter1.eval(1);
			while (qRPJ.qRunnable()) {
				ritesModule.£rites();


				// Indicator 35 on ends the read, and the last call adds nothing.
				if (qRPJ.qIN.get(35).b()) {
					break;
				}
				ritesModule.£ritrs.eval("L");
				count1.eval(count1.i() + 1);
				cdmgList.get(count1).eval(ritesModule.£ritel);


				counter1.plus(1);
			}


		}

	}

	public void car_bol() {


		// The list is rebuilt here and then extended only with distinct values.
		count2.clear();

		arfaList.clear();

		keyTdoc.eval(v5tdoc.tçtdoc);
		keyNdoc.eval(v5tdoc.tçndoc);
		v5rdoc0.setll(new QBufferedData[] { keyTdoc, keyNdoc });

		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			// reade returns only lines whose key equals the header's document type and number.
			v5rdoc0.reade(new QBufferedData[] { keyTdoc, keyNdoc });
			if (qRPJ.qEof(v5rdoc0).b()) {
				break;
			}

			// Lines with rçlive "9" and lines with a non-zero rçnrri are skipped.
			if ((!v5rdoc.rçlive.eq("9")) && (!v5rdoc.rçnrri.ne(0))) {



				// Reset for each line so values from the previous line cannot carry over.
				trir.eval("");
				curFl01.eval("");
				curTr01.eval("");
				curTr02.eval("");
				curTr03.eval("");
				curTr04.eval("");
				curTr05.eval("");
				iIdx.eval(1);
				((QArray) trigKeys).qLookup(v5rdoc.rçtrig, iIdx, qRPJ.qIN.get(55));
				// Indicator 55 on means rçtrig was found in trigKeys, and iIdx now points at that
				// slot, whose slices describe this line.
				if (qRPJ.qIN.get(55).b()) {
					trir.eval((QString) trirKeys.get(iIdx));
					curFl01.eval((QString) fl01Keys.get(iIdx));
					curTr01.eval((QString) tr01Keys.get(iIdx));
					curTr02.eval((QString) tr02Keys.get(iIdx));
					curTr03.eval((QString) tr03Keys.get(iIdx));
					curTr04.eval((QString) tr04Keys.get(iIdx));
					curTr05.eval((QString) tr05Keys.get(iIdx));

					// 15-character cdog followed by 15-character oper, matching the 30-character
					// arfaList layout.
					arfa.eval(new StringBuilder(String.valueOf(v5rdoc.rçcdog.s())).append(v5rdoc.rçoper.s()).toString());


					iIdx.eval(1);
					((QArray) arfaList).qLookup(arfa, iIdx, qRPJ.qIN.get(55));
					// Each article and operation pair is added once, however many lines carry it.
					if (!qRPJ.qIN.get(55).b()) {
						count2.eval(count2.i() + 1);
						arfaList.get(count2).eval(arfa);
					}

					// Cleared first; dsreco then holds a copy of the whole line.
					rigaDs.clear();
					rigaDs.dsreco.eval(v5rdoc);
					rigaDs.dsprio.eval("");

					rigaDs.dstdor.eval(v5rdoc.rçtdor);
					rigaDs.dsndor.eval(v5rdoc.rçndor);
					rigaDs.dsnrir.eval(v5rdoc.rçnrir);
					rigaDs.dstrir.eval(trir);
					rigaDs.dsoper.eval(v5rdoc.rçoper);
					rigaDs.dsnord.eval(v5rdoc.rçnord);
					rigaDs.dsarti.eval(v5rdoc.rçcdog);
					rigaDs.dsncde.eval(v5rdoc.rçncnt);
					rigaDs.dsncor.eval("");
					// Only qt00 carries a quantity on "00" rows, taken from rçqt02.
					rigaDs.dsqt00.eval(v5rdoc.rçqt02);
					rigaDs.dsqt01.eval(0);
					rigaDs.dsqt02.eval(0);
					rigaDs.dsqt03.eval(0);
					rigaDs.dstr01.eval(curTr01);
					rigaDs.dstr02.eval(curTr02);
					rigaDs.dstr03.eval(curTr03);
					rigaDs.dstr04.eval(curTr04);
					rigaDs.dstr05.eval(curTr05);


					// "00" is the only row type written with a fl01 flag, taken from the matching
					// table slot.
					tpk1.eval("00");
					outFl01.eval(curFl01);
					wri_fil();
				}
			}

			counter2.plus(1);
		}

	}

	public void car_ord() {


		// Splits the yIdx entry back into article (1-15) and operation (16-30).
		arti.eval(arfaList.get(yIdx).qSubst(1, 15));

		oper.eval(arfaList.get(yIdx).qSubst(16, 15));


		// With paramPri1 blank, numbering restarts at 1 for every xIdx and yIdx pair.
		if (paramPri1.eq("")) {
			prio.eval(0);
		}

		// The document type comes from paramTdor rather than the header; rçlive "2" and rçtpog
		// "AR" are fixed key parts.
		keyTdoc.eval(paramTdor);
		keyTccl.eval(v5tdoc.tçtccl);
		keyCdcl.eval(v5tdoc.tçcdcl);
		keyCdmg.eval((QString) cdmgList.get(xIdx));
		keyLive.eval("2");
		keyTpog.eval("AR");
		keyCdog.eval(arti);

		v5rdoc6.setll(new QBufferedData[] { keyTdoc, keyTccl, keyCdcl, keyLive, keyCdmg, keyTpog, keyCdog });

		counter3.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdoc6.reade(new QBufferedData[] { keyTdoc, keyTccl, keyCdcl, keyLive, keyCdmg, keyTpog, keyCdog });
			if (qRPJ.qEof(v5rdoc6).b()) {
				break;
			}

			// Looks for the line's rçtrig among the codes collected in tr99Keys.
			iIdx.eval(1);
			((QArray) tr99Keys).qLookup(v5rdoc.rçtrig, iIdx, qRPJ.qIN.get(55));
			// A line qualifies when its code is known, rçqt02 is below rçqt01 and its operation
			// equals oper; for example qt01 10 and qt02 4 pass, while qt02 10 fails.
			if (qRPJ.qIN.get(55).b() && !v5rdoc.rçqt02.ge(v5rdoc.rçqt01)
					&& !v5rdoc.rçoper.ne(oper)) {


				// fapr stays blank when the line has no rçnord.
				fapr.clear();

				if (v5rdoc.rçnord.ne("")) {
					cirModule.£cirfu.eval("CD");
					cirModule.£cirme.eval("");
					cirModule.£cirsp.eval("");
					cirModule.£ciria.eval(v5rdoc.rçnord);

					// Each £cir call returns one step in £cirse; fapr ends as the step before the
					// one equal to oper. With steps A, B and C and oper C, fapr is B; if oper
					// comes first, fapr stays blank; if oper never appears, fapr is the last step.
					counter4.eval(1);
					while (qRPJ.qRunnable()) {
						cirModule.£cir();


						if (qRPJ.qIN.get(35).b()) {
							break;
						}
						if ((cirModule.£cirse.eq(oper))) {
							break;
						}
						fapr.eval(cirModule.£cirse);


						counter4.plus(1);
					}


				}


				// Unlike car_bol, this row carries the line's own rçtdoc, rçndoc, rçnrig and
				// rçtrig.
				rigaDs.clear();
				rigaDs.dsreco.eval(v5rdoc);
				rigaDs.dsprio.eval("");

				rigaDs.dstdor.eval(v5rdoc.rçtdoc);
				rigaDs.dsndor.eval(v5rdoc.rçndoc);
				rigaDs.dsnrir.eval(v5rdoc.rçnrig);
				rigaDs.dstrir.eval(v5rdoc.rçtrig);
				rigaDs.dsarti.eval(v5rdoc.rçcdog);
				rigaDs.dsoper.eval(v5rdoc.rçoper);
				rigaDs.dsnord.eval(v5rdoc.rçnord);
				rigaDs.dsfapr.eval(fapr);

				rigaDs.dsqt00.eval(0);
				// The open quantity rçqt01 minus rçqt02, for example 10 - 4 = 6, goes into qt01
				// and into qt03; cos_dis later reduces qt03.
				rigaDs.dsqt01.eval(v5rdoc.rçqt01.qMinus(v5rdoc.rçqt02));
				rigaDs.dsqt02.eval(0);
				rigaDs.dsqt03.eval(v5rdoc.rçqt01.qMinus(v5rdoc.rçqt02));


				if (paramPri1.eq("")) {
					prio.eval(prio.i() + 1);
					callPrio.eval(new StringBuilder(String.valueOf(rigaDs.dstdor.s())).append(rigaDs.dsndor.s()).append(qRPJ.qEditc(rigaDs.dsnrir, "X").s()).append(qRPJ.qEditc(prio, "X").s()).toString());

				} else {
					callFunz.eval("COS");
					callMeto.eval("ORD");
					callReco.eval(v5rdoc);
					qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });

				}

				rigaDs.dsprio.eval(callPrio);


				// "01" rows are the demand rows that cos_dis reads back.
				tpk1.eval("01");
				outFl01.eval("");
				wri_fil();
			}



			counter3.plus(1);
		}

	}

	public void car_gia() {


		arti.eval(arfaList.get(yIdx).qSubst(1, 15));

		oper.eval(arfaList.get(yIdx).qSubst(16, 15));


		// With paramPri2 blank, numbering restarts for every xIdx and yIdx pair.
		if (paramPri2.eq("")) {
			prio.eval(0);
		}


		// The three arrays are cleared, so only entry 1 ("CN", tçtccl, tçcdcl) is passed.
		gmhModule.£gmhds.£ght.clear();
		gmhModule.£gmhds.£ghp.clear();
		gmhModule.£gmhds.£ghk.clear();
		gmhModule.£gmhfu.eval("DET");
		gmhModule.£gmhms.eval(RPJProgramSupport.Specials.BLANKS);
		gmhModule.£gmhds.£gmhmg.eval((QString) cdmgList.get(xIdx));
		gmhModule.£gmhds.£gmhar.eval(arti);
		gmhModule.£gmhds.£gmhfp.eval(paramFpcl);
		gmhModule.£gmhds.£ght.get(1).eval("CN");
		gmhModule.£gmhds.£ghp.get(1).eval(v5tdoc.tçtccl);
		gmhModule.£gmhds.£ghk.get(1).eval(v5tdoc.tçcdcl);

		counter5.eval(1);
		// £gmh is called repeatedly and the loop stops on the first call whose £gmhms is not
		// "CONT"; gmquan is read after each call.
		while (qRPJ.qRunnable()) {
			gmhModule.£gmh();

			if ((gmhModule.£gmhms.ne("CONT"))) {
				break;
			}
			// Entries whose gçqtgz is zero or negative are skipped.
			if (!gmquan.gçqtgz.le(0)) {


				keyNcol.eval(gmquan.gçncol);
				gmcollr.chain(keyNcol);


				// Nothing is written for an entry whose gçncol has no gmcollr record.
				if (qRPJ.qFound(gmcollr).b()) {
					fapr.clear();

					// The same step walk as in car_ord, with method "CZ", run on gçncol.
					cirModule.£cirfu.eval("CD");
					cirModule.£cirme.move("CZ", true);
					cirModule.£cirsp.eval("");
					cirModule.£ciria.eval(gmquan.gçncol);

					counter6.eval(1);
					while (qRPJ.qRunnable()) {
						cirModule.£cir();


						if (qRPJ.qIN.get(35).b()) {
							break;
						}
						if ((cirModule.£cirse.eq(oper))) {
							break;
						}
						fapr.eval(cirModule.£cirse);


						counter6.plus(1);
					}



					// Cleared so that an element missing from table "GMQ" leaves all type codes
					// blank.
					gmqDs.clear();

					ritesModule.£ritst.eval("GMQ");
					ritesModule.£ritel.eval(gmquan.gçsogc);
					ritesModule.£rites();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						gmqDs.eval(ritesModule.£ritli);
					}

					ubgc.clear();

					// Takes the code from the first of positions 1 to 4 typed "UB".
					if (gmqDs.t$t01.eq("UB")) {
						ubgc.eval(gmquan.gçcod1);
					} else if (gmqDs.t$t02.eq("UB")) {
						ubgc.eval(gmquan.gçcod2);
					} else if (gmqDs.t$t03.eq("UB")) {
						ubgc.eval(gmquan.gçcod3);
					} else if (gmqDs.t$t04.eq("UB")) {
						ubgc.eval(gmquan.gçcod4);
					}

					fagc.clear();

					// fagc is the code from the first of positions 1 to 4 typed "FA"; blank if
					// none.
					if (gmqDs.t$t01.eq("FA")) {
						fagc.eval(gmquan.gçcod1);
					} else if (gmqDs.t$t02.eq("FA")) {
						fagc.eval(gmquan.gçcod2);
					} else if (gmqDs.t$t03.eq("FA")) {
						fagc.eval(gmquan.gçcod3);
					} else if (gmqDs.t$t04.eq("FA")) {
						fagc.eval(gmquan.gçcod4);
					}




					// The row is written only when the step found equals fagc, and two blanks
					// count as equal.
					if ((!fapr.ne(fagc))) {

						rigaDs.clear();
						rigaDs.dsreco.eval(gmquan);
						rigaDs.dsprio.eval("");
						rigaDs.dsarti.eval(gmquan.gçarti);
						rigaDs.dsoper.eval(oper);
						rigaDs.dsnord.eval(gmcollr.get().zçnord);
						rigaDs.dsncde.eval("");
						rigaDs.dsncor.eval(gmquan.gçncol);
						rigaDs.dsfapr.eval(fagc);
						rigaDs.dsnrgc.eval(funModule.£fund1.£funnr);
						rigaDs.dsqt00.eval(0);
						rigaDs.dsqt01.eval(gmquan.gçqtgz);
						rigaDs.dsqt02.eval(0);
						// The positive gçqtgz goes into qt01 and into qt03, the amount cos_dis can
						// still hand out.
						rigaDs.dsqt03.eval(gmquan.gçqtgz);


						if (paramPri2.eq("")) {
							prio.eval(prio.i() + 1);
							// Local priority is the 15-character ncor followed by the 5-digit
							// counter, so within one article, operation and order, rows sort by
							// ncor.
							callPrio.eval(new StringBuilder(String.valueOf(rigaDs.dsncor.s())).append(qRPJ.qEditc(prio, "X").s()).toString());

						} else {
							callFunz.eval("COS");
							callMeto.eval("GIA");
							callReco.eval(gmquan);
							qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });

						}

						rigaDs.dsprio.eval(callPrio);


						// "02" rows are the supply rows consumed by cos_dis_gc and cos_dis_rg.
						tpk1.eval("02");
						outFl01.eval("");
						wri_fil();
					}

				}
			}


			counter5.plus(1);
		}

	}

	public void cos_dis() {


		// Reset once for the whole phase, so cos_dis_gc, cos_dis_ro and cos_dis_rg share one
		// numbering.
		if (paramPri3.eq("")) {
			prio.eval(0);
		}

		keyB0tpk1.eval("01");

		// Walks every "01" row in the view's key order, which follows btkey1: article, operation,
		// priority and order.
		v5mfp0l.setll(keyB0tpk1);

		counter7.eval(1);
		while (qRPJ.qRunnable()) {
			v5mfp0l.reade(keyB0tpk1);
			if (qRPJ.qEof(v5mfp0l).b()) {
				break;
			}

			rigaDs.eval(v5mfp0l.get().btlibe);

			// Snapshot taken before cos_dis_gc and cos_dis_ro overwrite rigaDs.
			savedRiga.eval(rigaDs);

			savedTdor.eval(rigaDs.dstdor);
			savedNdor.eval(rigaDs.dsndor);
			savedNrir.eval(rigaDs.dsnrir);
			savedTrir.eval(rigaDs.dstrir);
			savedArti.eval(rigaDs.dsarti);
			savedOper.eval(rigaDs.dsoper);
			savedNord.eval(rigaDs.dsnord);
			savedFapr.eval(rigaDs.dsfapr);
			savedQt03.eval(rigaDs.dsqt03);


			iIdx.eval(1);
			((QArray) tr99Keys).qLookup(rigaDs.dstrir, iIdx, qRPJ.qIN.get(55));
			// Supply is taken only for a trir found in tr99Keys whose paired dg99Keys flag is
			// non-blank.
			if (qRPJ.qIN.get(55).b() && ((dg99Keys.get(iIdx).ne("")))) {
				cos_dis_gc();

			}



			// Whatever cos_dis_gc did not cover becomes a row of its own in cos_dis_ro.
			if ((savedQt03.gt(0))) {
				cos_dis_ro();

			}


			// Since car_ord writes qt03 > 0, savedQt03 is 0 here after cos_dis_gc or cos_dis_ro,
			// so the row is stored back with qt03 0.
			rigaDs.eval(savedRiga);
			rigaDs.dsqt03.eval(savedQt03);

			v5mfp0l.get().btlibe.eval(rigaDs);

			// Rewrites the row last read by reade.
			v5mfp0l.update();

			counter7.plus(1);
		}



		cos_dis_rg();
	}

	public void cos_dis_gc() {

		keyB1tpk2.eval("02");
		// The positioning key is article + operation + full order number. The stop test compares
		// the first 40 characters of key2, so the two keys are the same length.
		keyB1key2.eval(new StringBuilder(String.valueOf(savedArti.s())).append(savedOper.s()).append(savedNord.s()).toString());

		v5mfp1l.setll(new QBufferedData[] { keyB1tpk2, keyB1key2 });

		counter8.eval(1);
		while (qRPJ.qRunnable()) {
			// reade filters on type "02" only; setll has already skipped rows whose key2 sorts
			// below the prefix.
			v5mfp1l.reade(keyB1tpk2);
			if (qRPJ.qEof(v5mfp1l).b()) {
				break;
			}

			// reade only filters on the "02" type, so the scan must stop itself once key2 moves
			// past the article, operation and order prefix. 40 is 15 article + 15 operation + the
			// 10 characters of the order number, so the whole order number is
			// compared.
			if (v5mfp1l.get().btkey2.qSubst(1, 40).gt(new StringBuilder(String.valueOf(savedArti.s())).append(savedOper.s()).append(savedNord.s()).toString())) {
				break;
			}


			rigaDs.eval(v5mfp1l.get().btlibe);

			// Kept so the "02" row can be rewritten after rigaDs is reused for the "03" row.
			otherRiga.eval(rigaDs);

			otherOper.eval(rigaDs.dsoper);
			otherNcor.eval(rigaDs.dsncor);

			otherFapr.eval(rigaDs.dsfapr);
			otherNrgc.eval(rigaDs.dsnrgc);
			otherQt03.eval(rigaDs.dsqt03);


			// "02" rows already used up by earlier demand rows are skipped.
			if (!otherQt03.le(0)) {

				quan.clear();

				// Takes the smaller quantity: with savedQt03 6 and otherQt03 4, quan is 4.
				if (savedQt03.gt(otherQt03)) {
					quan.eval(otherQt03);
				} else {
					quan.eval(savedQt03);
				}


				// The "03" row joins the demand row's document fields with the supply row's
				// operation, ncor, fapr and nrgc, and carries quan in qt02.
				rigaDs.clear();
				rigaDs.dsprio.eval("");

				rigaDs.dstdor.eval(savedTdor);
				rigaDs.dsndor.eval(savedNdor);
				rigaDs.dsnrir.eval(savedNrir);
				rigaDs.dstrir.eval(savedTrir);
				rigaDs.dsarti.eval(savedArti);
				rigaDs.dsoper.eval(otherOper);
				rigaDs.dsnord.eval(savedNord);

				rigaDs.dsncor.eval(otherNcor);
				rigaDs.dsfapr.eval(otherFapr);
				rigaDs.dsnrgc.eval(otherNrgc);
				rigaDs.dsqt02.eval(quan);


				if (paramPri3.eq("")) {
					prio.eval(prio.i() + 1);
					// Local priority here is the 5-digit counter alone.
					callPrio.eval(qRPJ.qEditc(prio, "X"));

				} else {
					callFunz.eval("COS");
					callMeto.eval("DIS");
					callReco.eval(rigaDs);
					qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });

				}

				rigaDs.dsprio.eval(callPrio);

				tpk1.eval("03");
				outFl01.eval("");
				wri_fil();


				// In the example, demand drops to 2 and supply to 0; on a next supply row of 5,
				// quan is 2 and demand reaches 0.
				savedQt03.minus(quan);
				otherQt03.minus(quan);

				// The "02" row is stored back with its reduced qt03, so later demand rows see only
				// what is left.
				rigaDs.eval(otherRiga);
				rigaDs.dsqt03.eval(otherQt03);

				v5mfp1l.get().btlibe.eval(rigaDs);

				v5mfp1l.update();

				// The scan stops once the demand is met, after the last supply row has already
				// been updated.
				if ((savedQt03.eq(0))) {
					return;
				}
			}

			counter8.plus(1);
		}

	}

	public void cos_dis_ro() {



		rigaDs.clear();
		rigaDs.dsprio.eval("");

		rigaDs.dstdor.eval(savedTdor);
		rigaDs.dsndor.eval(savedNdor);
		rigaDs.dsnrir.eval(savedNrir);
		rigaDs.dstrir.eval(savedTrir);
		rigaDs.dsarti.eval(savedArti);
		rigaDs.dsoper.eval(savedOper);
		rigaDs.dsnord.eval(savedNord);
		rigaDs.dsfapr.eval(savedFapr);

		// HIVAL in ncor marks a row with no supply source.
		rigaDs.dsncor.eval(RPJProgramSupport.Specials.HIVAL);

		// The whole remaining demand goes into qt02.
		rigaDs.dsqt02.eval(savedQt03);


		if (paramPri3.eq("")) {
			prio.eval(prio.i() + 1);
			callPrio.eval(qRPJ.qEditc(prio, "X"));

		} else {
			callFunz.eval("COS");
			callMeto.eval("DIS");
			callReco.eval(rigaDs);
			qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });

		}

		rigaDs.dsprio.eval(callPrio);

		tpk1.eval("03");
		outFl01.eval("");
		wri_fil();


		// Set to 0 so cos_dis stores the "01" row with nothing left.
		savedQt03.eval(0);

	}

	public void cos_dis_rg() {

		keyB1tpk2.eval("02");

		// Runs after all "01" rows, over every "02" row regardless of article.
		v5mfp1l.setll(keyB1tpk2);

		counter9.eval(1);
		while (qRPJ.qRunnable()) {
			v5mfp1l.reade(keyB1tpk2);
			if (qRPJ.qEof(v5mfp1l).b()) {
				break;
			}

			rigaDs.eval(v5mfp1l.get().btlibe);

			otherRiga.eval(rigaDs);

			otherArti.eval(rigaDs.dsarti);
			otherOper.eval(rigaDs.dsoper);
			otherNord.eval(rigaDs.dsnord);
			otherNcor.eval(rigaDs.dsncor);
			otherFapr.eval(rigaDs.dsfapr);
			otherNrgc.eval(rigaDs.dsnrgc);
			otherQt03.eval(rigaDs.dsqt03);


			// Any supply row still holding quantity gets its own "03" row.
			if (!otherQt03.eq(0)) {


				rigaDs.clear();
				rigaDs.dsprio.eval("");

				// HIVAL fills the document fields because no demand row is involved.
				rigaDs.dstdor.eval(RPJProgramSupport.Specials.HIVAL);
				rigaDs.dsndor.eval(RPJProgramSupport.Specials.HIVAL);
				rigaDs.dsnrir.eval(RPJProgramSupport.Specials.HIVAL);
				rigaDs.dstrir.eval(RPJProgramSupport.Specials.HIVAL);
				rigaDs.dsarti.eval(otherArti);
				rigaDs.dsoper.eval(otherOper);
				rigaDs.dsnord.eval(otherNord);
				rigaDs.dsncor.eval(otherNcor);
				rigaDs.dsfapr.eval(otherFapr);
				rigaDs.dsnrgc.eval(otherNrgc);

				rigaDs.dsqt00.eval(0);
				rigaDs.dsqt01.eval(0);
				rigaDs.dsqt02.eval(otherQt03);
				rigaDs.dsqt03.eval(0);


				if (paramPri3.eq("")) {
					prio.eval(prio.i() + 1);
					callPrio.eval(qRPJ.qEditc(prio, "X"));

				} else {
					callFunz.eval("COS");
					callMeto.eval("DIS");
					callReco.eval(rigaDs);
					qRPJ.qCall(pgmProgram.s(), new QData[] { callFunz, callMeto, callReco, callPrio });

				}

				rigaDs.dsprio.eval(callPrio);

				tpk1.eval("03");
				outFl01.eval("");
				wri_fil();


				// The supply row is stored back with qt03 0 after its leftover is written.
				rigaDs.eval(otherRiga);
				rigaDs.dsqt03.eval(0);

				v5mfp1l.get().btlibe.eval(rigaDs);

				v5mfp1l.update();
			}

			counter9.plus(1);
		}

	}

	public void wri_fil() {

		// Cleared so fields from the previous write cannot carry over.
		v5mfp2.clear();

		v5mfp2.bttpk1.eval(tpk1);
		// key1 is article, operation, priority and order, so "01" rows read by cos_dis come out by
		// priority within each article and operation.
		v5mfp2.btkey1.eval(new StringBuilder(String.valueOf(rigaDs.dsarti.s())).append(rigaDs.dsoper.s()).append(rigaDs.dsprio.s()).append(rigaDs.dsnord.s()).toString());

		v5mfp2.bttpk2.eval(v5mfp2.bttpk1);
		// key2 puts the order number before the priority, which the 40-character prefix test in
		// cos_dis_gc depends on.
		v5mfp2.btkey2.eval(new StringBuilder(String.valueOf(rigaDs.dsarti.s())).append(rigaDs.dsoper.s()).append(rigaDs.dsnord.s()).append(rigaDs.dsprio.s()).toString());


		// qt12 keeps the value qt02 had when the row was written.
		rigaDs.dsqt12.eval(rigaDs.dsqt02);

		v5mfp2.btlibe.eval(rigaDs);

		v5mfp2.btfl01.eval(outFl01);

		// tpk1, outFl01 and every rigaDs field must be set before this write.
		v5mfp0f.write();
	}

	public void £inizi() {

		dmsRelease.movel("V3R1");

		dmsTarget.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/**
	 * Layout of the btlibe payload; dsreco holds a copy of the source record, and the fields after
	 * it are filled by the phase that writes the row.
	 */
	public static class DSRIGA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1500)
		public QCharacter dsreco;

		@DataDef(length = 70)
		public QCharacter dsprio;

		@DataDef(length = 3)
		public QCharacter dstdor;

		@DataDef(length = 10)
		public QCharacter dsndor;

		@DataDef(precision = 4)
		public QDecimal dsnrir;

		@DataDef(length = 3)
		public QCharacter dstrir;

		@DataDef(length = 15)
		public QCharacter dsarti;

		@DataDef(length = 15)
		public QCharacter dsoper;

		@DataDef(length = 10)
		public QCharacter dsnord;

		@DataDef(length = 15)
		public QCharacter dsncor;

		@DataDef(length = 15)
		public QCharacter dsncde;

		@DataDef(length = 15)
		public QCharacter dsfapr;

		@DataDef(precision = 9)
		public QDecimal dsnrgc;

		/**
		 * qt00 is set on "00" rows, qt01 and qt03 start equal on "01" and "02" rows, qt03 is the
		 * remainder reduced by cos_dis, and qt02 holds the amount on "03" rows.
		 */
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt00;

		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt01;

		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt02;

		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt03;

		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt12;

		@DataDef(length = 3)
		public QCharacter dstr01;

		@DataDef(length = 3)
		public QCharacter dstr02;

		@DataDef(length = 3)
		public QCharacter dstr03;

		@DataDef(length = 3)
		public QCharacter dstr04;

		@DataDef(length = 3)
		public QCharacter dstr05;

		@DataDef(length = 200)
		public QCharacter dsmsg;
	}

	/**
	 * Five type and value pairs at 12-position steps (1, 13, 25, 37 and 49); car_gia tests only
	 * the first four types.
	 */
	public static class GMQ$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$t01;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$p01;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$t02;

		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$p02;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$t03;

		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$p03;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$t04;

		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter t$p04;

		@DataDef(length = 2)
		@Overlay(position = 49)
		public QCharacter t$t05;

		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter t$p05;

		/**
		 * Single flag positions after the five pairs, at 61 to 66.
		 */
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$gmqa;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$gmqb;

		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter t$gmqc;

		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$gmqd;
	}

	/**
	 * Table entry read in imp_ini, where only t$lda1 is used.
	 */
	public static class Bua3J$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		/**
		 * 40-character slice that imp_ini splits into positions 1 to 23.
		 */
		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;
	}

}
