package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5AT151L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M") 
public class V5AT15M extends RPJProgram {
			
	public enum TAG {		
		G9MAIN, G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0, G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI, S1PREG		
	}	 
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3JAY £Jay;
	
	@Inject 
	private ua3IQ3 £Iq3;

	@Inject
	private ua3IQR £Iqr;
	
	@Inject
	private ua3V5 £V5;
	
	@Inject
	private ua3V5T £V5t;
	

	@Inject
	private ua3JAY_C0 £Jay_c0;

	/* --- File Definitions --- */

	@FileDef(info="v5at150fd")
	protected transient QRRDataSet<V5AT150F> v5at150;

	@FileDef(info="v5at151ld")
	protected transient QKSDataSet<V5AT151L> v5at151;

	private V5AT150FD v5at150fd;

	private V5AT151LD v5at151ld;

	/* --- Structure Definitions --- */

	private ua3MU_V5AT15M_2 £mu_v5at15m_2;

	/* --- Data Item Definitions --- */

	private QIndicator xinq3;

	@DataDef(length = 1)
	private QCharacter opzkit;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal evakit;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal reskit;
	
	@DataDef(length = 1)
	private QCharacter wwopzi;

	@DataDef(length = 15)
	private QCharacter xxidse;

	private QIndicator xglobalerr;

	/* --- Data Structure Definitions --- */

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5AT15 v5at15;

	/* --- Data Item Definitions --- */

	@DataDef(precision = 9, packed = true)
	private QDecimal knrr0;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_7;

	@DataDef(precision = 5, packed = true)
	private QDecimal numops;

	@DataDef(precision = 5, packed = true)
	private QDecimal numopt;

	@DataDef(length = 15)
	private QCharacter kidse;

	@DataDef(precision = 9, packed = true)
	private QDecimal kmkit;

	@DataDef(precision = 6, packed = true)
	private QDecimal xjayid;

	@DataDef(length = 3)
	private QCharacter xitccl;

	@DataDef(length = 3)
	private QCharacter xftccl;

	@DataDef(length = 15)
	private QCharacter xicdcl;

	@DataDef(length = 15)
	private QCharacter xfcdcl;

	@DataDef(length = 10)
	private QCharacter xindoc;

	@DataDef(length = 10)
	private QCharacter xfndoc;

	@DataDef(length = 12)
	private QCharacter xitpog;

	@DataDef(length = 12)
	private QCharacter xftpog;

	@DataDef(length = 15)
	private QCharacter xicdog;

	@DataDef(length = 15)
	private QCharacter xfcdog;

	@DataDef(length = 3)
	private QCharacter xicdmg;

	@DataDef(length = 3)
	private QCharacter xfcdmg;

	@DataDef(length = 3)
	private QCharacter xitrig;

	@DataDef(length = 3)
	private QCharacter xftrig;

	@DataDef(length = 1)
	private QCharacter xxndin;

	@DataDef(length = 10)
	private QCharacter agunfu;

	@DataDef(length = 10)
	private QCharacter agunme;

	@DataDef(length = 7)
	private QCharacter agmess;

	@DataDef(length = 1)
	private QCharacter ççctog;

	@DataDef(length = 1)
	private QCharacter ççqtie;

	@DataDef(length = 1)
	private QCharacter ççinzt;

	@DataDef(length = 1)
	private QCharacter ççsovd;

	@DataDef(length = 1)
	private QCharacter ççcobf;

	@DataDef(length = 1)
	private QCharacter ççtota;

	@Inject
	public transient P_ua3LOU13SETERR p_£lou13seterr;

	// Sets indicator 35 when the document row falls outside any of the selection ranges
	public void ctpint() {
		// Indicator 35 starts ON and only reaches the OFF at the end if every range test passes;
		// any single out-of-range field jumps to the label with 35 still ON.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		// Each selection field is checked against a lower bound (xi...) and an upper bound
		// (xf...); the bounds are inclusive, since only strictly less or strictly greater rejects
		// the row.
		if (v5rdoc.rçtccl.lt(xitccl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtccl.gt(xftccl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdcl.lt(xicdcl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdcl.gt(xfcdcl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçndoc.lt(xindoc)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçndoc.gt(xfndoc)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtrig.lt(xitrig)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtrig.gt(xftrig)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtpog.lt(xitpog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtpog.gt(xftpog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdog.lt(xicdog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdog.gt(xfcdog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdmg.lt(xicdmg)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdmg.gt(xfcdmg)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Shared exit for all rejections; keep it after the OFF so a rejected row never clears
		// indicator 35.
		qRPJ.qLabel(TAG.G9CTPI);
	}

	/**
	 * Sets xinq3 ON only when the first CAR/VAL check returns a non-blank first flag, and only
	 * then runs the CTR/RECINI initialisation for the same DR-prefixed object.
	 */
	public void chkq3() {
		xinq3.eval(RPJProgramSupport.Specials.OFF);
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (£Iqr.£iqr3i.get(1).ne(" ")) {
			xinq3.eval(RPJProgramSupport.Specials.ON);
			£Iq3.£iq3fu.eval("CTR");
			£Iq3.£iq3me.eval("RECINI");
			£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
			£Iq3.£iq3fl.eval("E/*JOB");
			£Iq3.£iq3();
		}
	}

	public void ctpext() {
		// Indicator 35 is cleared before the RECCHK call so that a 35 still ON from an earlier row
		// cannot suppress the filter step below.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		£Iq3.£iq3fu.eval("CTR");
		£Iq3.£iq3me.eval("RECCHK");
		// Row key is document type + document number + row number edited with code X, built the
		// same way for both calls.
		£Iq3.£iq3id.eval(new StringBuilder().append(v5rdoc.rçtdoc.s()).append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
		£Iq3.£iq3in.eval(v5rdoc);
		£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// The CHK/FLT filter runs only when RECCHK left indicator 35 OFF.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£Iq3.£iq3fu.eval("CHK");
			£Iq3.£iq3me.eval("FLT");
			£Iq3.£iq3id.eval(new StringBuilder().append(v5rdoc.rçtdoc.s()).append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
			£Iq3.£iq3in.eval(v5rdoc);
			£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
			£Iq3.£iq3fl.eval("E/*JOB");
			£Iq3.£iq3();
		}
	}

	/* ------------ Compute subroutines --------------------------------------------------------- */

	public void £jay_global_i() {
		// Resets the global error text so xglobalerr reflects only this pass.
		£Jay.£jay35.eval("");
		xglobalerr.eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			agunfu.movel("READ", true);
			calagg();
		}
		qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		opzkit.clear();
		// The V5AT15C initialisation call is made only when ççcobf is not blank, matching the
		// CALCDI call in ctrrig.
		if (ççcobf.ne(RPJProgramSupport.Specials.BLANKS)) {
			agunfu.movel("INIZDI", true);
			qRPJ.qCall("V5AT15C");
		}
	}

	public void £jay_load() {
		£Jay.£jay35.clear();
		£Jay.£jayvsav.clear();
		£Jay.£jaynumsav.clear();
	}

	public void £jay_after() {
		xxndin.clear();
		// Re-reads the row by the record number saved before the edit; if it no longer exists, an
		// error is set and all processing below, including the update, is skipped.
		knrr0.eval((QNumeric) £Jay.£jaynumbef.get(£Jay.£jay_f("WWNRR0")));
		v5at150.chain(knrr0);
		if (!qRPJ.qFound(v5at150).b()) {
			p_£lou13seterr("", "MSGBA", "BAS0079", "", null);
			qRPJ.qJump(TAG.G9JAY_AFTER);
		}
		// Order matters: work fields are loaded from the record, validated by ctrrig, then written
		// back before update.
		cmpmtwk();
		ctrrig();
		cmpwkmt();
		v5at150.update();
		// For kit parents, propagate the check to every component row
		if (v5at15.wwtkit.eq("P")) {
			kidse.eval(xxidse);
			kmkit.eval(v5at150fd.v5at150fnrr);
			// Positions on the components whose key is this parent's session id and record number;
			// reade stops at the first record with a different key.
			v5at151.setll(kidse, kmkit);
			£mu_v5at15m_7.eval(1);
			while (qRPJ.qRunnable()) {
				v5at151.reade(kidse, kmkit);
				if (qRPJ.qEof(v5at151).b()) {
					break;
				}
				£Jay_c0.£jayc0fu.eval("ARR");
				£Jay_c0.£jayc0me.eval("WRI");
				£Jay_c0.£jayc0pgm();
				cmpwkmt();
				// The post-write values become the "before" values so ctrrig compares each
				// component against its current state.
				£Jay.£jayvbef.eval(£Jay.£jayvaft);
				£Jay.£jaynumbef.eval(£Jay.£jaynumaft);
				ctrrig();
				v5at151.update();
				// The component's own record number replaces the parent's in the after image
				// written to the line entry.
				£Jay.£jaynumaft.get(£Jay.£jay_f("WWNRR0")).eval(v5at151ld.v5at151lnrr);
				cmpwkmt();
				// Line ids keep counting from xjayid across rows; each component adds one, e.g. 3
				// components after id 10 give 11, 12, 13.
				xjayid.plus(1);
				£Jay.£jaydsline.£jayid.eval(xjayid);
				£Jay.£jaydsline.£jayia.eval(qRPJ.qEditc(£Jay.£jaydsline.£jayid, "X"));
				£Jay.£jaydsline.£jayop.eval("U");
				£Jay.£jaydsline.£jayro.eval(v5at15.wwidnr);
				£Jay.£jaydsline.£jayra.eval(qRPJ.qEditc(£Jay.£jaydsline.£jayro, "X"));
				£Jay.£jayfld35.eval("");
				£Jay.£jayflderrlev.eval("");
				£Jay.£jayflderr.eval("");
				£mu_v5at15m_7.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9JAY_AFTER);
		if (£Jay.£jay35.ne("")) {
			xglobalerr.eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void ctrrig() {
		// Quantity is recalculated only for flagged rows and only when ççqtie is 1, 2, C or D;
		// with indicator 27 ON the first quantity is zeroed first.
		if (v5at15.wwin21.eq("1") && (ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("C") || ççqtie.eq("D"))) {
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5at15.wwqt01.eval(0);
			}
			calqta();
		}
		if (v5at15.wwtkit.eq("F")) {
			aggkfg();
		}
		// X, x, or any option whose table position lies beyond numops is handled as a detail call;
		// a lookup that finds nothing returns 0 and so never takes this branch.
		if (wwopzi.eq("X") || wwopzi.eq("x") || £mu_v5at15m_2.opr_o.qLookup(wwopzi, 1, numopt).gt(numops)) {
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				agunfu.movel("DETT", true);
				agunme.movel(wwopzi);
				calagg();
				aggius();
			}
		} else if (wwopzi.eq("R")) {
			// R sets the quantity to the residual, B zeroes it, F and L set or clear wwin46, A
			// takes quantities from V5AT15A, Q runs proqta.
			v5at15.wwquan.eval(v5at15.wwqres);
		} else if (wwopzi.eq("B")) {
			v5at15.wwquan.eval(0);
		} else if (wwopzi.eq("F")) {
			v5at15.wwin46.movel("1");
		} else if (wwopzi.eq("L")) {
			v5at15.wwin46.movel(" ");
		} else if (wwopzi.eq("A")) {
			agunfu.movel("RICA", true);
			qRPJ.qCall("V5AT15A");
			v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
			v5at15.wwqt01.eval(£V5t.£v5tds.£v5tq1);
			v5at15.wwqt02.eval(£V5t.£v5tds.£v5tq2);
		} else if (wwopzi.eq("Q")) {
			proqta();
		}
		if (v5at15.wwtkit.eq("P")) {
			// The parent's option and quantities are saved before wwopzi is cleared so they can be
			// applied to the components.
			opzkit.eval(wwopzi);
			evakit.eval(v5at15.wwquan);
			reskit.eval(v5at15.wwqres);
		}
		wwopzi.clear();
		// The two indicator 51 tests reduce to "51 ON or ççtota not blank"; kit components (F)
		// never add to totals.
		if (v5at15.wwin43.eq("") && (qRPJ.qIN.get(51).b() || !qRPJ.qIN.get(51).b() && ççtota.ne("")) && v5at15.wwtkit.ne("F")) {
			aggqta();
		}
		// The error fields are cleared before calqtk and the controls so only messages from this
		// row remain.
		£V5t.£v5tds.£v5te1.clear();
		£V5t.£v5tds.£v5te2.clear();
		£V5t.£v5tds.£v5te3.clear();
		£V5t.£v5tds.£v5te4.clear();
		£V5t.£v5tds.£v5te5.clear();
		£V5t.£v5tds.£v5te6.clear();
		£V5t.£v5tds.£v5te7.clear();
		£V5t.£v5tds.£v5te8.clear();
		£V5t.£v5tds.£v5te9.clear();
		£V5t.£v5tds.£v5te0.clear();
		£V5t.£v5tds.£v5tea.clear();
		£V5t.£v5tds.£v5teb.clear();
		calqtk();
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			agunfu.movel("CONTR", true);
			calagg();
			aggius();
			imperr();
		}
		// The V5AT15B check runs only for a non-zero quantity and when ççctog is not 1.
		if (ççctog.ne("1") && v5at15.wwquan.ne(0)) {
			£V5t.£v5tds.£v5tqm.eval(v5at15.wwquan);
			agunfu.movel("CONTR", true);
			qRPJ.qCall("V5AT15B");
			imperr();
		}
		// ççsovd 1 checks against the residual, 2 against the planned quantity, and 3 against
		// both; any failure sets indicator 60.
		if (ççsovd.eq("1") && v5at15.wwqres.lt(v5at15.wwquan) || ççsovd.eq("3") && v5at15.wwqres.lt(v5at15.wwquan)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V5S0002", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (ççsovd.eq("2") && v5at15.wwqpro.lt(v5at15.wwquan) || ççsovd.eq("3") && v5at15.wwqpro.lt(v5at15.wwquan)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V5S0003", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (ççinzt.eq("2") && v5at15.wwquan.ne(0) && v5at15.wwcods.eq(RPJProgramSupport.Specials.BLANKS)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V500020", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (v5at15.wwin21.eq("1")) {
			ctrqta();
		}
		if (v5at15.wwquan.ne(0) && ççcobf.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.OFF)) {
			agunfu.movel("CALCDI", true);
			qRPJ.qCall("V5AT15C");
			if (agmess.eq("NOCM")) {
				xxndin.movel("1");
				p_£lou13seterr("WWQUAN", "MSGV5", "V5S0004", "", null);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Always copied back, so wwndin is blank unless the CALCDI call just returned NOCM.
		v5at15.wwndin.movel(xxndin);
	}

	public void £jay_global() {
		£Jay.£jay35.eval("");
		£Jay.£jaymsglobal.eval("");
	}

	public void £jay_global_f() {
	}

	public void £jay_exec() {
		// With no errors and a mode other than *UPDATE, the line compares the mode to *F06 and
		// discards the result; it assigns nothing.
		if (£Jay.£jay35.eq(RPJProgramSupport.Specials.BLANKS) && !£Uib.£uibds.£uibme.eq("*UPDATE")) {
			£Uib.£uibds.£uibme.eq("*F06");
		}
	}
	
}
