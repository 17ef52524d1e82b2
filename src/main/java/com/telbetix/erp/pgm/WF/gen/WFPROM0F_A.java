/*
 * Acts as a callable program that receives a function code, a field list, a setup area, value
 * arrays for before, after and saved values, and a parameter string, then adjusts them in place
 * and hands them back. Every call first reads IMPE, TPRO and PROM from the parameter string. It
 * then runs one phase chosen by £lou13fu: SETUP shapes the field list and the automatic insert,
 * update and delete flags; INIT seeds before-values; LOAD stamps audit fields; AFTER validates and
 * then prepares or changes the record through £Wff; AUTOENTER refreshes values after F3TPRO is
 * entered; AFTEXEC writes, updates or deletes through £Wff. Field values are read and written only
 * through the P_£LOU13* procedures. These look a name up in £Jay.£jayenm, then in the field list,
 * then in a 100-slot table of other values, and use the matching before, after or saved slot.
 * Errors are recorded either on a field or as a general message, and a level of 70 or more raises
 * the shared flags that stop later steps.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All state lives in instance fields, so each phase reads what _entry and earlier steps left in
 * £Jay and the local structures; procedure objects are bound on first use if injection left them
 * null.
 */
@Program(name = "WFPROM0F_A")
public class WFPROM0F_A extends RPJProgram {

	// jump targets used with qJump / qLabel
	public enum TAG {
		/**
		 * G9INZ, G9SET, G9UPD and G9INS are labels placed at the end of finz, fset, fupd and fins;
		 * finz and fset jump to theirs when £Wff returns a message.
		 */
		G9INZ,
		G9SET,
		G9UPD,
		G9INS
	}	 

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3JAY £Jay;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3WFF £Wff;

	@Inject
	private ua3G79 £G79;

	@Inject
	private ua3AUA £Aua;

	@DataDef(length = 10, value = "WFPROM0F_A")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	/**
	 * Receives the row that £Rites returns for table WFP and the current F3TPRO, and is cleared
	 * when indicator 35 is on after that lookup.
	 */
	@DataDef(length = 100)
	private WFP$DS wfpDs;

	/**
	 * Caller's parameter string, up to 2560 characters, from which imp0 extracts the IMPE, TPRO
	 * and PROM values.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter £lou13par;

	/**
	 * Searchable copy of the field list; its £lou13lcampo overlay exposes the first ten characters
	 * of each entry as the name used by every field lookup here.
	 */
	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;

	/**
	 * Work area that each setup entry is moved into, so that its single-character codes can be
	 * tested one at a time.
	 */
	private ua3LOU13DSFLD £lou13dsfld;

	/**
	 * Table of other values: names that are not in the field list get a slot here when an
	 * after-value is set for them.
	 */
	private ua3MU_ua3LOU13DS_2 £mu_£lou13ds_2;

	/**
	 * Entry parameter that carries that table; its element length of 2591 matches £lou13oth, so
	 * the copies in _entry and _exit keep every slot aligned.
	 */
	@DataDef(dimension = 100, length = 2591)
	private QArray<QCharacter> £lou13oths;

	/**
	 * Position of the current setup entry's field in the field list, or 0 when the name is not
	 * there.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary £lou13fix;

	/**
	 * 1-based loop index over £lou13fld in £lou13_fupd and £lou13_cset.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary £lou13i;

	/**
	 * Setup entries being applied: fsetup fills it from setupFields, and both loops walk it until
	 * the first blank entry.
	 */
	@DataDef(dimension = 300, length = 100)
	private QArray<QCharacter> £lou13fld;

	@DataDef(length = 10)
	private QCharacter £lou13fu;

	@DataDef(length = 10)
	private QCharacter £lou13me;

	/**
	 * Shared index for the single lookups in fsetup and for the walk of the field list in fset.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary tempIndex;

	/**
	 * $$impe, $$tpro and $$prom hold the values imp0 takes from £lou13par; a blank value makes the
	 * related steps in fsetup and finit skip.
	 */
	@DataDef(length = 10)
	private QCharacter $$impe;

	@DataDef(length = 10)
	private QCharacter $$prom;

	@DataDef(length = 3)
	private QCharacter $$tpro;

	/**
	 * Record whose fields finz copies into the after-values, and which fset fills from them.
	 */
	private WFPROM0F wfprom;

	/**
	 * Each entry follows the ua3LOU13DSFLD layout: a ten-character name, then £lou13fio,
	 * £lou13fob, £lou13fnt and £lou13far at one character each, then 10, 20 and 40 characters of
	 * £lou13ffm, £lou13fog and £lou13fdv. So "F3TIPO    H" sets £lou13fio to H, "F3TPRO    K  1"
	 * sets £lou13fio to K and £lou13far to 1, and "F3MCAL     O" sets £lou13fob to O. The DI to UM
	 * codes start at column 85, which is £lou13tpc.
	 */
	@DataDef(dimension = 300, length = 100, values = {
			"F3TIPO    H",
			"F3PARA    H",
			"F3CODI",
			"F3TPRO    K  1",
			"F3PROM    O",
			"F3IMPE    K",
			"F3DTIN                                                                              DI",
			"F3ORIN                                                                              OI",
			"F3USIN                                                                              UI",
			"F3DTAG                                                                              DM",
			"F3ORAG                                                                              OM",
			"F3USAG                                                                              UM",
			"F3DRIF",
			"F3HRIF",
			"F3MCAL     O"
	})
	private QArray<QCharacter> setupFields;

	/**
	 * Declared without initial values; fsetup installs it as the search-key list.
	 */
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> searchKeys;

	/**
	 * £lou13dssetup, £lou13dsline, £lou13ms, £lou1335 and £lou13fld35 are entry parameters
	 * mirrored into £Jay by _entry and copied back by _exit; the logic reads only the £Jay copies.
	 */
	@DataDef(length = 10000)
	private QCharacter £lou13dssetup;

	@DataDef(length = 40)
	private QCharacter £lou13dsline;

	@DataDef(length = 256)
	private QCharacter £lou13ms;

	@DataDef(length = 1)
	private QCharacter £lou1335;

	@DataDef(length = 1)
	private QCharacter £lou13fld35;

	/**
	 * Each wrapper below binds its procedure through qRPJ.bindProcedure if this field is still
	 * null.
	 */
	@Inject
	public transient P_ua3LOU13SETVAL p_£lou13setval;

	@Inject
	public transient P_ua3LOU13SETNUM p_£lou13setnum;

	@Inject
	public transient P_ua3LOU13GETVAL p_£lou13getval;

	@Inject
	public transient P_ua3LOU13GETNUM p_£lou13getnum;

	@Inject
	public transient P_ua3LOU13SETVSAV p_£lou13setvsav;

	@Inject
	public transient P_ua3LOU13SETNSAV p_£lou13setnsav;

	@Inject
	public transient P_ua3LOU13GETVSAV p_£lou13getvsav;

	@Inject
	public transient P_ua3LOU13GETNSAV p_£lou13getnsav;

	@Inject
	public transient P_ua3LOU13SETERR p_£lou13seterr;

	@Inject
	public transient P_ua3LOU13GETERR p_£lou13geterr;

	@Entry
	public QData[] _params() {
		// The order of this array is the call interface, 23 arguments in all. The local fields
		// among them that need a £Jay copy are moved by _entry and _exit; the £Jay arrays listed
		// directly appear in neither hook.
		return new QData[] {£lou13fu, £lou13me, £lou13dssetup, £Jay.£jayfldlst, £lou13dsline, £Jay.£jayvsav,
				£Jay.£jaynumsav, £Jay.£jayvbef, £Jay.£jaynumbef, £Jay.£jayvaft, £Jay.£jaynumaft, £lou13oths, £lou13ms,
				£lou1335, £lou13fld35, £Jay.£jayflderrlev, £Jay.£jayflderr, £lou13par, £Jay.£jaysealst, £Jay.£jayvsave,
				£Jay.£jayvbefe, £Jay.£jayvafte, £Jay.£jayenm};
	} 

	/**
	 * Sets the parameter count to 3 or 2 depending on whether $$bef was given. The procedure tests
	 * qParms() rather than null to choose between before and after slots, so the count must be set
	 * before qExec.
	 */
	public void p_£lou13setval(String $$nam, String $$val, @Optional String $$bef) {
		if (p_£lou13setval == null) {
			p_£lou13setval = qRPJ.bindProcedure(this, P_ua3LOU13SETVAL.class);
		}

		if ($$bef != null) {
			p_£lou13setval.qPRO.qParms().eval(3);
		} else {
			p_£lou13setval.qPRO.qParms().eval(2);
		}

		p_£lou13setval.qExec($$nam, $$val, $$bef);
	}

	/**
	 * Same pattern for numbers: a count of 3 tells qExec that $$bef may be read.
	 */
	public void p_£lou13setnum(String $$nam, Double $$num, @Optional String $$bef) {
		if (p_£lou13setnum == null) {
			p_£lou13setnum = qRPJ.bindProcedure(this, P_ua3LOU13SETNUM.class);
		}

		if ($$bef != null) {
			p_£lou13setnum.qPRO.qParms().eval(3);
		} else {
			p_£lou13setnum.qPRO.qParms().eval(2);
		}

		p_£lou13setnum.qExec($$nam, $$num, $$bef);
	}

	/**
	 * Count 2 or 1 here, because the name is the only required argument.
	 */
	public QCharacter p_£lou13getval(String $$nam, @Optional String $$bef) {
		if (p_£lou13getval == null) {
			p_£lou13getval = qRPJ.bindProcedure(this, P_ua3LOU13GETVAL.class);
		}

		if ($$bef != null) {
			p_£lou13getval.qPRO.qParms().eval(2);
		} else {
			p_£lou13getval.qPRO.qParms().eval(1);
		}

		return p_£lou13getval.qExec($$nam, $$bef);
	}

	/**
	 * Same counting as the text reader.
	 */
	public QDecimal p_£lou13getnum(String $$nam, @Optional String $$bef) {
		if (p_£lou13getnum == null) {
			p_£lou13getnum = qRPJ.bindProcedure(this, P_ua3LOU13GETNUM.class);
		}

		if ($$bef != null) {
			p_£lou13getnum.qPRO.qParms().eval(2);
		} else {
			p_£lou13getnum.qPRO.qParms().eval(1);
		}

		return p_£lou13getnum.qExec($$nam, $$bef);
	}

	/**
	 * No optional argument, so the count is left alone.
	 */
	public void p_£lou13setvsav(String $$nam, String $$val) {
		if (p_£lou13setvsav == null) {
			p_£lou13setvsav = qRPJ.bindProcedure(this, P_ua3LOU13SETVSAV.class);
		}

		p_£lou13setvsav.qExec($$nam, $$val);
	}

	public void p_£lou13setnsav(String $$nam, Double $$num) {
		if (p_£lou13setnsav == null) {
			p_£lou13setnsav = qRPJ.bindProcedure(this, P_ua3LOU13SETNSAV.class);
		}

		p_£lou13setnsav.qExec($$nam, $$num);
	}

	public QCharacter p_£lou13getvsav(String $$nam) {
		if (p_£lou13getvsav == null) {
			p_£lou13getvsav = qRPJ.bindProcedure(this, P_ua3LOU13GETVSAV.class);
		}

		return p_£lou13getvsav.qExec($$nam);
	}

	public QDecimal p_£lou13getnsav(String $$nam) {
		if (p_£lou13getnsav == null) {
			p_£lou13getnsav = qRPJ.bindProcedure(this, P_ua3LOU13GETNSAV.class);
		}

		return p_£lou13getnsav.qExec($$nam);
	}

	/**
	 * Count 5 when a level is passed; with 4, the procedure falls back to level 80.
	 */
	public void p_£lou13seterr(String $$nam, String $$fil, String $$msg, String $$var, @Optional String $$lev) {
		if (p_£lou13seterr == null) {
			p_£lou13seterr = qRPJ.bindProcedure(this, P_ua3LOU13SETERR.class);
		}

		if ($$lev != null) {
			p_£lou13seterr.qPRO.qParms().eval(5);
		} else {
			p_£lou13seterr.qPRO.qParms().eval(4);
		}

		p_£lou13seterr.qExec($$nam, $$fil, $$msg, $$var, $$lev);
	}

	/**
	 * The level is an output: when $$lev is passed, the procedure copies the message level into
	 * it.
	 */
	public QCharacter p_£lou13geterr(String $$nam, @Optional QCharacter $$lev) {
		if (p_£lou13geterr == null) {
			p_£lou13geterr = qRPJ.bindProcedure(this, P_ua3LOU13GETERR.class);
		}

		if ($$lev != null) {
			p_£lou13geterr.qPRO.qParms().eval(2);
		} else {
			p_£lou13geterr.qPRO.qParms().eval(1);
		}

		return p_£lou13geterr.qExec($$nam, $$lev);
	}

	// copies the entry parameters into the shared £JAY structures
	@PreMain
	public void _entry() {

		// Runs before _main; £lou13oths goes into £mu_£lou13ds_2, the table that the P_ procedures
		// search for other values.
		£Jay.£jaydssetup.eval(£lou13dssetup);
		£Jay.£jaydsline.eval(£lou13dsline);
		£mu_£lou13ds_2.£lou13oth.eval(£lou13oths);
		£Jay.£jayms.eval(£lou13ms);
		£Jay.£jay35.eval(£lou1335);
		£Jay.£jayfld35.eval(£lou13fld35);

	} 

	// copies the shared £JAY structures back into the entry parameters
	@PostMain
	public void _exit() {

		// Runs after _main and mirrors _entry, so changes made during the call, such as the
		// general message in £jayms or the flag in £jay35, reach the caller.
		£lou13dssetup.eval(£Jay.£jaydssetup);
		£lou13dsline.eval(£Jay.£jaydsline);
		£lou13oths.eval(£mu_£lou13ds_2.£lou13oth);
		£lou13ms.eval(£Jay.£jayms);
		£lou1335.eval(£Jay.£jay35);
		£lou13fld35.eval(£Jay.£jayfld35);

	}  

	@Main
	public void _main() {  

		// imp0 runs for every function code, so the lookup copy and the three parameters are ready
		// before any phase; an unknown code does nothing more.
		imp0();

		if (this.£lou13fu.eq("SETUP")) {
			this.fsetup();
		} else if (this.£lou13fu.eq("INIT")) {
			this.finit();
		} else if (this.£lou13fu.eq("LOAD")) {
			this.fload();
		} else if (this.£lou13fu.eq("AFTER")) {
			this.fafter();
		} else if (this.£lou13fu.eq("AUTOENTER")) {
			this.fautoenter();
		} else if (this.£lou13fu.eq("AFTEXEC")) {
			this.faftexec();
		}

	}  

	public void £lou13_imp0() {

		// Every later name search uses £lou13lcampo, so this refresh must run before any P_
		// procedure.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);

	}  

	// fills the automatic audit fields (dates, times, users) on insert/update
	public void £lou13_fupd() {
		// The loop stops at the end of £lou13fld, at the first blank entry, or when qRunnable
		// reports false; entries after a blank one are never reached.
		£lou13i.eval(1);

		while (!(!qRPJ.qRunnable() || £lou13i.gt( qRPJ.qElem( £lou13fld)) || ( £lou13fld.get( £lou13i).eq(""))))	{
			£lou13dsfld.eval( £lou13fld.get( £lou13i));

			// Entries without a £lou13tpc code are skipped; for the rest, £G54.£g54() is called
			// first, and its £g54dt and £g54hr are used below.
			if (!( £lou13dsfld.£lou13tpc.ne(""))) {

			} else {
				£G54.£g54(); 

				if (!( £Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("DI") || ( £Jay.£jaydsline.£jayop.eq("U") || £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("DM"))) {
				} else {					
					p_£lou13setnum( £lou13dsfld.£lou13fnm.s(), £G54.£g54dt.d(), null);
				} 


				if (!( £Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("OI") || ( £Jay.£jaydsline.£jayop.eq("U") || £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("OM"))) {

				} else {
					p_£lou13setnum( £lou13dsfld.£lou13fnm.s(), £G54.£g54hr.d(), null);
				} 

				if (!( £lou13dsfld.£lou13tpc.eq("UA") || £Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("UI") || ( £Jay.£jaydsline.£jayop.eq("U") || £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("UM"))) {
				} else {
					// Text values go through p_£lou13setval, while the date and time above go
					// through p_£lou13setnum, which also fills the edited text.
					p_£lou13setval( £lou13dsfld.£lou13fnm.s(), £Mub.£pdsnu.s(), null);
				} 

				if (!( £lou13dsfld.£lou13tpc.eq("GA") || £Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("GI") || ( £Jay.£jaydsline.£jayop.eq("U") || £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("GM"))) {

				} else {
					p_£lou13setval( £lou13dsfld.£lou13fnm.s(), £Mub.£mu_£pds_1.£pdsnp.s(), null);
				} 
			} 

			£lou13i.eval( £lou13i.i() + 1);
		} 

	}  

	// applies the field settings of £lou13fld to the field list
	public void £lou13_cset() {


		£lou13i.eval(1);

		// Same stopping rules as £lou13_fupd; setup entries whose field is not in the list are
		// ignored.
		while (!(!qRPJ.qRunnable() || £lou13i.gt(qRPJ.qElem( £lou13fld)) || ( £lou13fld.get( £lou13i).eq(""))))	{
			£lou13dsfld.eval( £lou13fld.get( £lou13i));

			£lou13fix.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup( £lou13dsfld.£lou13fnm));

			if (!( £lou13fix.gt(0))) {
			} else { 
				// £Jay.£jaydsfld is a shared work area: the entry is copied out, patched and
				// written back below, so nothing else may use it between these steps.
				£Jay.£jaydsfld.eval( £Jay.£jayfldlst.get( £lou13fix));

				// Each attribute is overwritten only when the setup entry gives a non-blank value,
				// so a blank keeps the list's own setting.
				if (!( £lou13dsfld.£lou13fio.ne(""))) {
				} else {
					£Jay.£jaydsfld.£jayfio.eval( £lou13dsfld.£lou13fio);
				} 

				if (!( £lou13dsfld.£lou13fob.ne(""))) {

				} else {
					// N is how a setup entry forces this attribute to blank, because a blank code
					// means "leave unchanged".
					if ( £lou13dsfld.£lou13fob.eq("N")) {
						£Jay.£jaydsfld.£jayfob.eval(" ");
					} else {
						£Jay.£jaydsfld.£jayfob.eval( £lou13dsfld.£lou13fob);
					} 
				} 

				if (!( £lou13dsfld.£lou13fnt.ne(""))) {
				} else {
					// A, B and C become blank, 1 and 2; any other non-blank code changes nothing.
					if (! £lou13dsfld.£lou13fnt.eq("A")) {
					} else {
						£Jay.£jaydsfld.£jayfnt.eval(" ");
					} 

					if (! £lou13dsfld.£lou13fnt.eq("B")) {
					} else {
						£Jay.£jaydsfld.£jayfnt.eval("1");
					} 

					if (! £lou13dsfld.£lou13fnt.eq("C")) {
					} else {
						£Jay.£jaydsfld.£jayfnt.eval("2");
					} 
				} 

				if (!( £lou13dsfld.£lou13fnc.ne(""))) {
				} else {
					// Only A and B are mapped here, to blank and 1.
					if (! £lou13dsfld.£lou13fnc.eq("A")) {
					} else {
						£Jay.£jaydsfld.£jayfnc.eval(" ");
					} 

					if (! £lou13dsfld.£lou13fnc.eq("B")) {
					} else {
						£Jay.£jaydsfld.£jayfnc.eval("1");
					} 
				} 

				if (!( £lou13dsfld.£lou13ffm.ne(""))) {
				} else {
					£Jay.£jaydsfld.£jayffm.eval( £lou13dsfld.£lou13ffm);
				} 

				if (!( £lou13dsfld.£lou13fog.ne(""))) {
				} else {
					£Jay.£jaydsfld.£jayfog.eval( £lou13dsfld.£lou13fog);
				} 

				// £lou13far is copied even when blank, so a setup entry without it clears the
				// field's setting.
				£Jay.£jaydsfld.£jayfar.eval( £lou13dsfld.£lou13far);

				if (!( £lou13dsfld.£lou13fdv.ne(""))) {
				} else {
					£Jay.£jaydsfld.£jayfdv.eval( £lou13dsfld.£lou13fdv);
				} 

				£Jay.£jayfldlst.get( £lou13fix).eval( £Jay.£jaydsfld);
			} 

			£lou13i.eval( £lou13i.i() + 1);
		} 


		// Refreshes the lookup copy so that it holds the patched list.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);

	} 

	public void £inizi() {

		 
	}

	// reads IMPE, TPRO and PROM from the parameter string
	public void imp0() {

		£lou13_imp0();

		// Each value is taken from £lou13par by £Jax.p_rxatt using its tag.
		$$impe.eval(£Jax.p_rxatt( £lou13par.s(), "IMPE(", " ", null, null));


		$$tpro.eval(£Jax.p_rxatt( £lou13par.s(), "TPRO(", " ", null, null));


		$$prom.eval(£Jax.p_rxatt( £lou13par.s(), "PROM(", " ", null, null));


	} 

	public void fsetup() {




		// Installs the search list and the setup entries, then applies them to the field list
		// through £lou13_cset.
		£Jay.£jaysealst.eval( searchKeys);
		£lou13fld.eval( setupFields);

		£lou13_cset();



		// When IMPE was passed in, F3IMPE gets £jayfio O; F3TPRO gets the same below when TPRO was
		// passed.
		if (!($$impe.ne(""))) {
		} else {

			tempIndex.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup("F3IMPE", 1));

			if (!(tempIndex.gt(0))) {
			} else {
				£Jay.£jaydsfld.eval( £Jay.£jayfldlst.get(tempIndex));

				£Jay.£jaydsfld.£jayfio.eval("O");

				£Jay.£jayfldlst.get(tempIndex).eval( £Jay.£jaydsfld);
			} 
		} 


		if (!($$tpro.ne(""))) {
		} else {

			tempIndex.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup("F3TPRO", 1));

			if (!(tempIndex.gt(0))) {
			} else {

				£Jay.£jaydsfld.eval( £Jay.£jayfldlst.get(tempIndex));

				£Jay.£jaydsfld.£jayfio.eval("O");

				£Jay.£jayfldlst.get(tempIndex).eval( £Jay.£jaydsfld);
			} 
		} 


		// Deletion is enabled by default; insert and update depend on the check below.
		£Jay.£jaydssetup.£jayautdel.eval("1");

		// automatic insert/update only when all the scheduling fields are present
		if (!(( £mu_£lou13ds_1.£lou13lcampo.qLookup("F3MCAL", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3DRIF", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3HRIF", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3MNPP", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3HRPP", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3DAPP", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3DPRO", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3HPRO", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3TPRO", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3PROM", 1).gt(0) && £mu_£lou13ds_1.£lou13lcampo.qLookup( "F3IMPE", 1).gt(0)))) {
			// qLookup returning 0 for any one of the eleven names is enough to clear both flags.
			£Jay.£jaydssetup.£jayautins.eval("");

			£Jay.£jaydssetup.£jayautupd.eval("");
		} else {
			£Jay.£jaydssetup.£jayautins.eval("1");

			£Jay.£jaydssetup.£jayautupd.eval("1");
		} 

		// A given PROM switches off insert and delete after the check above, leaving update as
		// that check set it.
		if (!($$prom.ne(""))) {
		} else {
			£Jay.£jaydssetup.£jayautins.eval("");

			£Jay.£jaydssetup.£jayautdel.eval("");
		} 

		// Hands UPDEX back to the caller in £lou13me.
		£lou13me.eval("UPDEX");
	} 

	public void finit() {

		// The "1" argument writes before-values: F3TIPO UP, F3PARA blank, F3CODI from £Mub.£pdsnu,
		// and the IMPE and TPRO parameters.
		p_£lou13setval("F3TIPO", "UP", "1");
		p_£lou13setval("F3PARA", " ", "1");
		p_£lou13setval("F3CODI", £Mub.£pdsnu.s(), "1");
		p_£lou13setval("F3IMPE", $$impe.s(), "1");
		p_£lou13setval("F3TPRO", $$tpro.s(), "1");


		if (!($$tpro.ne(""))) {
		} else {

			// Reads row WFP plus F3TPRO through £Rites, using the before-value just written.
			// Indicator 35 off copies £ritli into wfpDs; on clears it. fafter and fautoenter
			// repeat this sequence.
			£Rites.£ritst.eval("WFP");
			£Rites.£ritel.eval(p_£lou13getval("F3TPRO", "1"));
			£Rites.£rites();

			if (!( qRPJ.qIN.get(35).eq(Specials.OFF))) {

			} else {
				wfpDs.eval( £Rites.£ritli);
			} 

			if (!( qRPJ.qIN.get(35).eq(Specials.ON))) {

			}	else {
				wfpDs.clear();
			} 

			// t$wfpb seeds the before-value of F3MCAL, and t$wfpa the before-value of F3TDRI.
			p_£lou13setval("F3MCAL", wfpDs.t$wfpb.s(), "1");

			p_£lou13setval("F3TDRI", wfpDs.t$wfpa.s(), "1");
		}  
	} 

	public void fload() {

		// On LOAD, only the audit fields are filled.
		£lou13_fupd();

	} 

	public void fafter() {













		// The table row for the current F3TPRO decides below whether F3DESC or F3IMPE is required.
		£Rites.£ritst.eval("WFP");
		£Rites.£ritel.eval(p_£lou13getval("F3TPRO", null));
		£Rites.£rites();

		if (!( qRPJ.qIN.get(35).eq(Specials.OFF))) {

		} else {
			wfpDs.eval( £Rites.£ritli);
		} 

		if (!( qRPJ.qIN.get(35).eq(Specials.ON))) {

		}	else {

			wfpDs.clear();
		} 

		// When t$wfpa is "0" the description is required; otherwise the reminder comes from a
		// commitment (as WFWFF0 makes it) and F3IMPE is required instead.
		if (!wfpDs.t$wfpa.ne("0")) {

			if (!(p_£lou13getval("F3DESC", null).eq(""))) {
			} else {
				p_£lou13seterr("F3DESC", "MSGBA", "BAS0002", "", null);
			} 

		} else {
			if (!(p_£lou13getval("F3IMPE", null).eq(""))) {
			} else {
				p_£lou13seterr("F3IMPE", "MSGBA", "BAS0002", "", null);
			} 
		} 

		// Insert rules depend on F3MCAL. With 1, F3DPRO must be non-zero and F3DAPP, F3HRPP and
		// F3MNPP must be zero. With 2, F3DPRO and F3HPRO must be zero, and F3DRIF is required when
		// t$wfpa is 0.
		if ( £Jay.£jaydsline.£jayop.eq("I")) {

			if (!(p_£lou13getval("F3MCAL", null).eq("1"))) {

			} else {

				if (!(p_£lou13getnum("F3DPRO", null).eq(0))) {
				} else {
					p_£lou13seterr("F3DPRO", "MSGBA", "BAS0009","", null);
				} 

				if (!(p_£lou13getnum("F3DAPP", null).ne(0))) {
				} else {
					p_£lou13seterr("F3DAPP", "MSGBA", "BAS0026","", null);
				} 

				if (!(p_£lou13getnum("F3HRPP", null).ne(0))) {
				} else {
					p_£lou13seterr("F3HRPP", "MSGBA", "BAS0026","", null);
				} 

				if (!(p_£lou13getnum("F3MNPP", null).ne(0))) {
				} else {
					p_£lou13seterr("F3MNPP", "MSGBA", "BAS0026","", null);
				} 
			} 

			if (!(p_£lou13getval("F3MCAL", null).eq("2"))) {

			} else {

				if (!(wfpDs.t$wfpa.eq("0") && p_£lou13getnum("F3DRIF", null).eq(0))) {
				} else {
					p_£lou13seterr("F3DRIF", "MSGBA", "BAS0009","", null);
				} 

				if (!(p_£lou13getnum("F3DPRO", null).ne(0))) {
				} else {
					p_£lou13seterr("F3DPRO", "MSGBA", "BAS0026","", null);
				} 

				if (!(p_£lou13getnum("F3HPRO", null).ne(0))) {
				} else {
					p_£lou13seterr("F3HPRO", "MSGBA", "BAS0026","", null);
				} 
			}



			// Every error above uses the default level 80, which sets £jay35 to 1, so finz runs
			// only when no check failed; £jay35 can also be 1 on entry, since it comes from
			// £lou1335.
			if (!( £Jay.£jay35.ne("1"))) {
			} else {
				this.finz();
			} 

		} else {
			// Update rules: with F3MCAL 1, any non-zero F3DAPP, F3HRPP or F3MNPP is an error; with
			// 2, an F3DPRO or F3HPRO that differs from its before-value is. Each error is set both
			// on that field and on F3MCAL.
			if (!( £Jay.£jaydsline.£jayop.eq("U"))) {

			} else {

				if (!(p_£lou13getval("F3MCAL", null).eq("1"))) {

				} else {

					if (!(p_£lou13getnum("F3DAPP", null).ne(0))) {
					} else {
						p_£lou13seterr("F3DAPP", "MSGBA", "BAS0251","", null);
						p_£lou13seterr("F3MCAL", "MSGBA", "BAS0251","", null);
					} 

					if (!(p_£lou13getnum("F3HRPP", null).ne(0))) {
					} else {
						p_£lou13seterr("F3HRPP", "MSGBA", "BAS0251","", null);
						p_£lou13seterr("F3MCAL", "MSGBA", "BAS0251","", null);
					} 

					if (!(p_£lou13getnum("F3MNPP", null).ne(0))) {
					} else {
						p_£lou13seterr("F3MNPP", "MSGBA", "BAS0251","", null);
						p_£lou13seterr("F3MCAL", "MSGBA", "BAS0251","", null);
					} 
				} 

				if (!(p_£lou13getval("F3MCAL", null).eq("2"))) {

				} else {

					if (!(p_£lou13getnum("F3DPRO", null).ne(p_£lou13getnum("F3DPRO", "1")))) {
					} else {
						p_£lou13seterr("F3DPRO", "MSGBA", "BAS0251","", null);
						p_£lou13seterr("F3MCAL", "MSGBA", "BAS0251","", null);
					}  

					if (!(p_£lou13getnum("F3HPRO", null).ne(p_£lou13getnum("F3HPRO", "1")))) {
					} else {
						p_£lou13seterr("F3HPRO", "MSGBA", "BAS0251","", null);
						p_£lou13seterr("F3MCAL", "MSGBA", "BAS0251","", null);
					} 
				} 

				// As on insert, fset runs only when no blocking error is recorded.
				if (!( £Jay.£jay35.ne("1"))) {

				} else {
					this.fset();
				} 
			} 
		} 	 
	} 

	public void faftexec() {

		// £jayop holds one value, so at most one of fins, fupd and fdel runs; any other code does
		// nothing.
		if (!( £Jay.£jaydsline.£jayop.eq("I"))) {

		} else {
			this.fins();
		} 

		if (!( £Jay.£jaydsline.£jayop.eq("U"))) {

		} else {
			this.fupd();
		} 

		if (!( £Jay.£jaydsline.£jayop.eq("D"))) {

		} else {
			this.fdel();
		} 

	} 

	public void fautoenter() {

		// Acts only when £lou13me holds F3TPRO; it repeats the lookup from finit but writes
		// after-values, so F3MCAL and F3TDRI follow the newly entered F3TPRO.
		if (!( £lou13me.eq("F3TPRO"))) {
		} else {

			£Rites.£ritst.eval("WFP");
			£Rites.£ritel.eval(p_£lou13getval("F3TPRO", null));
			£Rites.£rites();

			if (!( qRPJ.qIN.get(35).eq(Specials.OFF))) {

			} else {
				wfpDs.eval( £Rites.£ritli);
			} 

			if (!( qRPJ.qIN.get(35).eq(Specials.ON))) {

			}	else {
				wfpDs.clear();
			} 


			p_£lou13setval("F3MCAL", wfpDs.t$wfpb.s(), null);

			p_£lou13setval("F3TDRI", wfpDs.t$wfpa.s(), null);
		} 

	} 

	public void finz() {

		// Clears the £Wff input, then fills it with function CLEAR, type UP and the current
		// after-values, reading the date and time fields as numbers.
		£Wff.£wffdi.clear();

		£Wff.£wfffu.eval("CLEAR");

		£Wff.£wffme.eval(Specials.BLANKS);

		£Wff.£wffdi.£wffni.eval(p_£lou13getval("F3IMPE", null));

		£Wff.£wffdi.£wffti.eval(p_£lou13getval("F3TPRO", null));

		£Wff.£wffdi.£wfftp.eval("UP");

		£Wff.£wffdi.£wffpa.eval("");

		£Wff.£wffdi.£wffcd.eval(p_£lou13getval("F3CODI", null));
		£Wff.£wffdi.£wffmo.eval(p_£lou13getval("F3MCAL", null));

		£Wff.£wffdi.£wffdp.eval(p_£lou13getnum("F3DPRO", null));

		£Wff.£wffdi.£wffhp.eval(p_£lou13getnum("F3HPRO", null));

		£Wff.£wffdi.£wffgb.eval(p_£lou13getnum("F3DAPP", null));

		£Wff.£wffdi.£wffhb.eval(p_£lou13getnum("F3HRPP", null));

		£Wff.£wffdi.£wffmb.eval(p_£lou13getnum("F3MNPP", null));

		£Wff.£wff();

		// A non-blank £wffms is recorded as a general error at level 80, because the name is
		// blank, and qJump goes to the G9INZ label so none of the values below are written.
		if (!( £Wff.£wffms.ne(Specials.BLANKS))) {

		} else {
			p_£lou13seterr("", £Wff.£wfffi.s(), £Wff.£wffms.s(), "", null);
			qRPJ.qJump(TAG.G9INZ);
		}

		// On success the wfprom fields replace the after-values, overwriting what was entered
		// except for F3DESC.
		p_£lou13setval("F3TPRO", wfprom.f3tpro.s(), null);

		p_£lou13setval("F3PROM", wfprom.f3prom.s(), null);

		p_£lou13setval("F3AZIE", wfprom.f3azie.s(), null);

		p_£lou13setval("F3LIVE", wfprom.f3live.s(), null);

		p_£lou13setval("F3STAT", wfprom.f3stat.s(), null);

		// A non-blank F3DESC is kept and copied into wfprom; a blank one is filled from the
		// record.
		if (!(p_£lou13getval("F3DESC", null).eq(""))) {

			wfprom.f3desc.eval(p_£lou13getval("F3DESC", null));
		} else {
			p_£lou13setval("F3DESC", wfprom.f3desc.s(), null);
		}

		p_£lou13setval("F3NORD", wfprom.f3nord.s(), null);

		p_£lou13setval("F3TRAN", wfprom.f3tran.s(), null);

		p_£lou13setval("F3TIWF", wfprom.f3tiwf.s(), null);

		p_£lou13setval("F3TIMP", wfprom.f3timp.s(), null);

		p_£lou13setval("F3IMPE", wfprom.f3impe.s(), null);

		p_£lou13setval("F3TIPO", wfprom.f3tipo.s(), null);

		p_£lou13setval("F3PARA", wfprom.f3para.s(), null);

		p_£lou13setval("F3CODI", wfprom.f3codi.s(), null);

		p_£lou13setval("F3MCAL", wfprom.f3mcal.s(), null);

		p_£lou13setval("F3TDRI", wfprom.f3tdri.s(), null);

		p_£lou13setnum("F3DRIF", wfprom.f3drif.d(), null);

		p_£lou13setnum("F3HRIF", wfprom.f3hrif.d(), null);

		p_£lou13setval("F3MCAL", wfprom.f3mcal.s(), null);

		p_£lou13setnum("F3DPRO", wfprom.f3dpro.d(), null);

		p_£lou13setnum("F3HPRO", wfprom.f3hpro.d(), null);

		p_£lou13setnum("F3DAPP", wfprom.f3dapp.d(), null);

		p_£lou13setnum("F3HRPP", wfprom.f3hrpp.d(), null);

		p_£lou13setnum("F3MNPP", wfprom.f3mnpp.d(), null);

		p_£lou13setnum("F3DORI", wfprom.f3dori.d(), null);

		p_£lou13setnum("F3HORI", wfprom.f3hori.d(), null);

		qRPJ.qLabel(TAG.G9INZ);

	} 

	public void fins() {

		// Calls £Wff with function WRI without clearing £wffdi, so its input is whatever was last
		// placed there; a message becomes a general error.
		£Wff.£wfffu.eval("WRI");

		£Wff.£wffme.eval(Specials.BLANKS);

		£Wff.£wff();


		if (!( £Wff.£wffms.ne(Specials.BLANKS))) {
		}
		else {
			p_£lou13seterr("", £Wff.£wfffi.s(), £Wff.£wffms.s(), "", null);
		} 


		qRPJ.qLabel(TAG.G9INS);

	} 

	public void fupd() {

		// Function UPD keyed by the before-value of F3PROM; as in fins, £wffdi is not cleared
		// first.
		£Wff.£wfffu.eval("UPD");

		£Wff.£wffme.eval(Specials.BLANKS);

		£Wff.£wffdi.£wffnp.eval(p_£lou13getval("F3PROM", "1"));

		£Wff.£wff();

		if (!( £Wff.£wffms.ne(Specials.BLANKS))) {

		}	else {
			p_£lou13seterr("", £Wff.£wfffi.s(), £Wff.£wffms.s(), "", null);
		} 

		qRPJ.qLabel(TAG.G9UPD);

	} 

	public void fset() {

		// Function CHA keyed by the before-value of F3PROM. On a message the error is recorded and
		// qJump goes to G9SET, skipping both the copy and the date calculation.
		£Wff.£wffdi.clear();

		£Wff.£wfffu.eval("CHA");

		£Wff.£wffme.eval(Specials.BLANKS);

		£Wff.£wffdi.£wffnp.eval(p_£lou13getval("F3PROM", "1"));

		£Wff.£wff();

		if (!( £Wff.£wffms.ne(Specials.BLANKS))) {
		} else {

			p_£lou13seterr("", £Wff.£wfffi.s(), £Wff.£wffms.s(), "", null);
			qRPJ.qJump(TAG.G9SET);
		} 

		// Copies the after-value of each field present in the list into wfprom, so fields absent
		// from the list keep their wfprom values; the walk ends at the first blank name.
		tempIndex.eval(1);

		while (!(!qRPJ.qRunnable() || tempIndex.gt(( qRPJ.qElem( £mu_£lou13ds_1.£lou13lcampo))) || ( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq(""))))	{
			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TPRO"))) {
			} else {
				wfprom.f3tpro.eval(p_£lou13getval("F3TPRO", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3PROM"))) {
			} else {
				wfprom.f3prom.eval(p_£lou13getval("F3PROM", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3AZIE"))) {
			} else {
				wfprom.f3azie.eval(p_£lou13getval("F3AZIE", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3LIVE"))) {
			} else {
				wfprom.f3live.eval(p_£lou13getval("F3LIVE", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3STAT"))) {
			} else {
				wfprom.f3stat.eval(p_£lou13getval("F3STAT", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3DESC"))) {
			} else {
				wfprom.f3desc.eval(p_£lou13getval("F3DESC", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3NORD"))) {
			} else {
				wfprom.f3nord.eval(p_£lou13getval("F3NORD", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TRAN"))) {
			} else {
				wfprom.f3tran.eval(p_£lou13getval("F3TRAN", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TIWF"))) {
			} else {
				wfprom.f3tiwf.eval(p_£lou13getval("F3TIWF", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TIMP"))) {
			} else {
				wfprom.f3timp.eval(p_£lou13getval("F3TIMP", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3IMPE"))) {

			} else {

				wfprom.f3impe.eval(p_£lou13getval("F3IMPE", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TIPO"))) {

			} else {

				wfprom.f3tipo.eval(p_£lou13getval("F3TIPO", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3PARA"))) {

			} else {

				wfprom.f3para.eval(p_£lou13getval("F3PARA", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3CODI"))) {

			} else {

				wfprom.f3codi.eval(p_£lou13getval("F3CODI", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3TDRI"))) {

			} else {

				wfprom.f3tdri.eval(p_£lou13getval("F3TDRI", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3DRIF"))) {

			} else {

				wfprom.f3drif.eval(p_£lou13getnum("F3DRIF", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3HRIF"))) {

			} else {

				wfprom.f3hrif.eval(p_£lou13getnum("F3HRIF", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3MCAL"))) {

			} else {

				wfprom.f3mcal.eval(p_£lou13getval("F3MCAL", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3DPRO"))) {

			} else {

				wfprom.f3dpro.eval(p_£lou13getnum("F3DPRO", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3HPRO"))) {
			} else {

				wfprom.f3hpro.eval(p_£lou13getnum("F3HPRO", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3DAPP"))) {
			} else {
				wfprom.f3dapp.eval(p_£lou13getnum("F3DAPP", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3HRPP"))) {

			} else {
				wfprom.f3hrpp.eval(p_£lou13getnum("F3HRPP", null));
			} 

			if (!( £mu_£lou13ds_1.£lou13lcampo.get(tempIndex).eq("F3MNPP"))) {

			} else {
				wfprom.f3mnpp.eval(p_£lou13getnum("F3MNPP", null));
			} 

			tempIndex.eval(tempIndex.i() + 1);

		} 

		// Only mode 2 recalculates F3DPRO and F3HPRO through £G79, starting from F3DRIF, F3HRIF
		// and an offset in minutes.
		if (!(wfprom.f3mcal.eq("2"))) {
		} else {

			£G79.£g79di.clear();

			£G79.£g79do.clear();

			£G79.£g79fu.eval("CAL");

			£G79.£g79me.eval("CAL");

			£G79.£g79di.£g79ic.eval( wfprom.f3drif);

			£G79.£g79di.£g79id.eval( wfprom.f3hrif);

			£G79.£g79di.£g79if.eval("223");


			// offset in minutes: minutes + hours * 60 + days * 1440
			£G79.£g79di.£g79ie.eval( wfprom.f3mnpp.qAbs().i() + qRPJ.qBox( wfprom.f3hrpp.i() * 60).qAbs().i() + qRPJ.qBox( wfprom.f3dapp.i() * 1440).qAbs().i());

			// With F3MNPP 30, F3HRPP 2 and F3DAPP 1, the offset is 30 + 120 + 1440 = 1590. Each
			// term passes through qAbs, so a negative input counts as positive. £g79oa and £g79ob
			// become the new F3DPRO and F3HPRO.
			£G79.£g79();

			wfprom.f3dpro.eval( £G79.£g79do.£g79oa);

			wfprom.f3hpro.eval( £G79.£g79do.£g79ob);

		} 


		// F3DUIN and F3HUIN are zeroed on every change, and all four values are published as
		// after-values so the caller sees them.
		wfprom.f3duin.eval(0);

		wfprom.f3huin.eval(0);

		p_£lou13setnum("F3DPRO", wfprom.f3dpro.d(), null);

		p_£lou13setnum("F3HPRO", wfprom.f3hpro.d(), null);

		p_£lou13setnum("F3DUIN", wfprom.f3duin.d(), null);

		p_£lou13setnum("F3HUIN", wfprom.f3huin.d(), null);

		qRPJ.qLabel(TAG.G9SET);

	} 

	public void fdel() {

		// Function DEL, keyed by the before-value of F3PROM, after £wffdi is cleared.
		£Wff.£wffdi.clear();

		£Wff.£wfffu.eval("DEL");

		£Wff.£wffme.eval(Specials.BLANKS);

		£Wff.£wffdi.£wffnp.eval(p_£lou13getval("F3PROM", "1"));

		£Wff.£wff();

		if (!( £Wff.£wffms.ne(Specials.BLANKS))) {
		} else {
			p_£lou13seterr("", £Wff.£wfffi.s(), £Wff.£wffms.s(), "", null);
		} 


	}

	/**
	 * Overlay of the 100-character row returned by £Rites. t$wfpc starts at 3 and t$wfpd at 7, so
	 * the four-digit decimal spans positions 3 to 6, and the last field ends at 54. Only t$wfpa
	 * and t$wfpb are read here.
	 */
	public static class WFP$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
			


		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$wfpa;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$wfpb;

		@DataDef(precision = 4)
		@Overlay(position = 3)
		public QDecimal t$wfpc;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$wfpd;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$wfpe;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$wfpf;

		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter t$wfpg;

		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$wfph;

		@DataDef(length = 15)
		@Overlay(position = 23)
		public QCharacter t$wfpi;

		@DataDef(length = 15)
		@Overlay(position = 38)
		public QCharacter t$wfpl;

		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$wfpm;

	}
	
	/**
	 * The overlays split each 100-character entry into a 10-character name and 90 further
	 * characters; an index found in £lou13lcampo is also the index into £Jay.£jayfldlst and the
	 * value arrays.
	 */
	public static class ua3MU_ua3LOU13DS_1  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


		@DataDef(dimension = 300, length = 100)
		public QArray<QCharacter> £lou13lookfld;

		@DataDef(dimension = 300, length = 10)
		@Overlay(name = "£lou13lookfld", position = 1)
		public QArray<QCharacter> £lou13lcampo;

		@DataDef(dimension = 300, length = 90)
		@Overlay(name = "£lou13lookfld")
		public QArray<QCharacter> £lou13laltro;

	}  

	/**
	 * Layout of one setup entry: the fields follow one another, 10+1+1+1+1+10+20+40+2+1 = 87
	 * characters.
	 */
	public static class ua3LOU13DSFLD  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


		@DataDef(length = 10)
		public QCharacter £lou13fnm;

		@DataDef(length = 1)
		public QCharacter £lou13fio;

		@DataDef(length = 1)
		public QCharacter £lou13fob;

		@DataDef(length = 1)
		public QCharacter £lou13fnt;

		@DataDef(length = 1)
		public QCharacter £lou13far;

		@DataDef(length = 10)
		public QCharacter £lou13ffm;

		@DataDef(length = 20)
		public QCharacter £lou13fog;

		@DataDef(length = 40)
		public QCharacter £lou13fdv;

		@DataDef(length = 2)
		public QCharacter £lou13tpc;

		@DataDef(length = 1)
		public QCharacter £lou13fnc;

	} 

	/**
	 * Each slot is a 10-character name, 2560 characters of text and a 21-digit number with 6
	 * decimals: 10 + 2560 + 21 = 2591. A blank name marks a free slot.
	 */
	public static class ua3MU_ua3LOU13DS_2  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


		@DataDef(dimension = 100, length = 2591)
		public QArray<QCharacter> £lou13oth;

		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "£lou13oth", position = 1)   
		public QArray<QCharacter> £lou13onam;

		@DataDef(dimension = 100, length = 2560)
		@Overlay(name = "£lou13oth") 
		public QArray<QCharacter> £lou13oval;

		@DataDef(dimension = 100, precision = 21, scale = 6)
		@Overlay(name = "£lou13oth")  
		public QArray<QDecimal> £lou13onum;
	}
	
	/**
	 * Checks £Jay.£jayenm first, then the field list, then the other values; the first match
	 * decides which arrays receive the text.
	 */
	@Procedure(name = "P_£LOU13SETVAL")
	protected class P_ua3LOU13SETVAL {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary altIdx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIdx;

		public void qExec(String $$nam, String $$val, @Optional String $$bef) {

			idx.eval( £Jay.£jayenm.qLookup($$nam));

			if (idx.gt(0)) {


				// qParms is tested before qBox, so a null $$bef is never boxed when the wrapper
				// set the count to 2.
				if (qPRO.qParms().gt(2) && qRPJ.qBox($$bef).eq("1")) {
					£Jay.£jayvbefe.get(idx).eval($$val);
				} else {
					£Jay.£jayvafte.get(idx).eval($$val);
				}

			} else {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

				// A before-value for a name found neither in £jayenm nor in the field list is
				// dropped; only after-values go to the other-values table.
				if (qPRO.qParms().gt(2) && qRPJ.qBox($$bef).eq("1")) {

					if (idx.gt(0)) {
						£Jay.£jayvbef.get(idx).eval($$val);
					}

				} else {

					if (idx.gt(0)) {
						£Jay.£jayvaft.get(idx).eval($$val);

					} else {
						// not a field of the list: store it among the other values
						altIdx.eval( £mu_£lou13ds_2.£lou13onam.qLookup($$nam, 1));
						if (altIdx.gt(0)) {


							// Reusing a slot resets its number to 0, so a later numeric read of
							// this name returns 0.
							£mu_£lou13ds_2.£lou13oval.get(altIdx).eval($$val);

							£mu_£lou13ds_2.£lou13onum.get(altIdx).eval(0);

						} else {
							// When no slot has a blank name, all 100 are in use and the value is
							// dropped.
							freeIdx.eval( £mu_£lou13ds_2.£lou13onam.qLookup("", 1));

							if (freeIdx.gt(0)) {


								£mu_£lou13ds_2.£lou13onam.get(freeIdx).eval($$nam);

								£mu_£lou13ds_2.£lou13oval.get(freeIdx).eval($$val);

								£mu_£lou13ds_2.£lou13onum.get(freeIdx).eval(0);

							} 
						} 
					} 
				} 
			}
		}								
	} 
	/**
	 * Never consults £jayenm: numbers go only to the field list or to the other-values table.
	 */
	@Procedure(name = "P_£LOU13SETNUM")
	protected class P_ua3LOU13SETNUM {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary altIdx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIdx;

		public void qExec(String $$nam, Double $$num, @Optional String $$bef) {

			idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

			if (idx.gt(0)) {

				// Loads the field's attributes into the shared £Jay.£jaydsfld so that its £jayfog
				// can choose the edit format; this overwrites that work area.
				£Jay.£jaydsfld.eval( £Jay.£jayfldlst.get(idx));
			} 


			if (qPRO.qParms().gt(2) && qRPJ.qBox($$bef).eq("1")) {

				if (idx.gt(0)) {

					£Jay.£jaynumbef.get(idx).eval($$num);

					// For a field whose £jayfog is D8*YYMD, the text is the number cut to 8 digits
					// and edited with code X; any other field gets edit code Q, trimmed.
					if ( £Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
						£Jay.£jayvbef.get(idx).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox($$num), 8, 0), "X"));
					} else {
						£Jay.£jayvbef.get(idx).eval(qRPJ.qEditc(qRPJ.qBox($$num), "Q").qTrim());
					} 
				} 

			} else {

				if (idx.gt(0)) {

					£Jay.£jaynumaft.get(idx).eval($$num);

					if ( £Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
						£Jay.£jayvaft.get(idx).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox($$num), 8, 0), "X"));
					} else {
						£Jay.£jayvaft.get(idx).eval(qRPJ.qEditc(qRPJ.qBox($$num), "Q").qTrim());
					} 

				} else {

					altIdx.eval( £mu_£lou13ds_2.£lou13onam.qLookup($$nam, 1));

					if (altIdx.gt(0)) {

						£mu_£lou13ds_2.£lou13onum.get(altIdx).eval($$num);


						£mu_£lou13ds_2.£lou13oval.get(altIdx).eval(qRPJ.qEditc(qRPJ.qBox($$num),"Q").qTrim());

						// In the other-values table, commas in the edited text become points.
						£mu_£lou13ds_2.£lou13oval.get(altIdx).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(altIdx)));

					} else {
						freeIdx.eval( £mu_£lou13ds_2.£lou13onam.qLookup("", 1));

						if (freeIdx.gt(0)) {


							£mu_£lou13ds_2.£lou13onam.get(freeIdx).eval($$nam);


							£mu_£lou13ds_2.£lou13oval.get(freeIdx).eval(qRPJ.qEditc(qRPJ.qBox($$num), "Q"));

							£mu_£lou13ds_2.£lou13oval.get(freeIdx).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(freeIdx)));

							£mu_£lou13ds_2.£lou13onum.get(freeIdx).eval($$num);

						} 
					} 
				} 
			} 
		} 					
	}

	/**
	 * Reads in the same order P_ua3LOU13SETVAL stores; an unknown name read as an after-value
	 * returns blank.
	 */
	@Procedure(name = "P_£LOU13GETVAL")
	protected class P_ua3LOU13GETVAL {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * Buffer returned to the caller, up to 30000 characters.
		 */
		@DataDef(length = 30000, varying = true)
		private QCharacter $$val;
		
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		public QCharacter qExec(String $$nam, @Optional String $$bef) {

			idx.eval( £Jay.£jayenm.qLookup($$nam));

			if (idx.gt(0)) {


				if (qPRO.qParms().gt(1) && qRPJ.qBox($$bef).eq("1")) {
					$$val.eval((QString) £Jay.£jayvbefe.get(idx));
				} else {
					$$val.eval((QString) £Jay.£jayvafte.get(idx));
				}

			} else {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

				if (qPRO.qParms().gt(1) && qRPJ.qBox($$bef).eq("1")) {

					if (idx.gt(0)) {
						$$val.eval((QString) £Jay.£jayvbef.get(idx));
					}

				} else {

					if (idx.gt(0)) {
						$$val.eval((QString) £Jay.£jayvaft.get(idx));

					} else {
						idx.eval( £mu_£lou13ds_2.£lou13onam.qLookup($$nam, 1));
						if (idx.gt(0)) {
							$$val.eval((QString) £mu_£lou13ds_2.£lou13oval.get(idx));
						} else {

							$$val.eval("");
						} 
					} 
				} 
			}
			
			return $$val;
		}			
	}
	
	/**
	 * Fields in the list give £jaynumbef or £jaynumaft; otherwise the other-values table is used,
	 * and an unknown after-value reads as 0.
	 */
	@Procedure(name = "P_£LOU13GETNUM")
	protected class P_ua3LOU13GETNUM {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * Packed, 21 digits with 6 decimals, the same shape as £lou13onum.
		 */
		@DataDef(precision = 21, scale = 6, packed  = true)
		private QDecimal $$num;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		public QDecimal qExec(String $$nam, @Optional String $$bef) {

			idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

			if (qPRO.qParms().gt(1) && qRPJ.qBox($$bef).eq("1")) {

				if (idx.gt(0)) {

					$$num.eval((QNumeric) £Jay.£jaynumbef.get(idx));

				}			
			} else {

				if (idx.gt(0)) {

					$$num.eval((QNumeric) £Jay.£jaynumaft.get(idx));
					

				} else {

					idx.eval( £mu_£lou13ds_2.£lou13onam.qLookup($$nam, 1));

					if (idx.gt(0)) {
						$$num.eval( (QNumeric) £mu_£lou13ds_2.£lou13onum.get(idx));
					} else {
						$$num.eval(0);
					} 
				} 
			} 

			return $$num;
		} 			
	}
	
	/**
	 * Saved text goes to £jayvsave for names in £jayenm and to £jayvsav for fields in the list;
	 * other names are ignored.
	 */
	@Procedure(name = "P_£LOU13SETVSAV")
	protected class P_ua3LOU13SETVSAV {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary altIdx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIdx;

		public void qExec(String $$nam, String $$val) {

			idx.eval( £Jay.£jayenm.qLookup($$nam));

			if (idx.gt(0)) {

				£Jay.£jayvsave.get(idx).eval($$val);
			} else {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

				if (idx.gt(0)) {
					£Jay.£jayvsav.get(idx).eval($$val);

				} else {

				}
			}
		}										
	} 
	
	/**
	 * Stores the number in £jaynumsav and its edited text, code Q trimmed, in £jayvsav; names
	 * outside the field list are ignored.
	 */
	@Procedure(name = "P_£LOU13SETNSAV")
	protected class P_ua3LOU13SETNSAV {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary altIdx;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIdx;
		
		public void qExec(String $$nam, Double $$num) {

			idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

			if (idx.gt(0)) {


				£Jay.£jaynumsav.get(idx).eval($$num);

				£Jay.£jayvsav.get(idx).eval(qRPJ.qEditc(qRPJ.qBox($$num), "Q").qTrim());
			} else {

				altIdx.eval( £mu_£lou13ds_2.£lou13onam.qLookup($$nam, 1));

				if (altIdx.gt(0)) {


				} else {

				}
			}
		}
	} 
	
	
	/**
	 * Reads saved text from the same places P_ua3LOU13SETVSAV writes it.
	 */
	@Procedure(name = "P_£LOU13GETVSAV")
	protected class P_ua3LOU13GETVSAV {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 30000, varying = true)
		private QCharacter $$val;
		
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		public QCharacter qExec(String $$nam) {

			idx.eval( £Jay.£jayenm.qLookup($$nam));

			if (idx.gt(0)) {

				$$val.eval((QString) £Jay.£jayvsave.get(idx));
			} else {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

				if (idx.gt(0)) {
					$$val.eval((QString) £Jay.£jayvsav.get(idx));

				} else {

				}
			}

			return $$val;
		}								
	} 
	
	/**
	 * Returns £jaynumsav for a field in the list.
	 */
	@Procedure(name = "P_£LOU13GETNSAV")
	protected class P_ua3LOU13GETNSAV {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal $$num;
		
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;
		
		public QDecimal qExec(String $$nam) {

			idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

			if (idx.gt(0)) {


				$$num.eval((QNumeric) £Jay.£jaynumsav.get(idx));

			} else {

			}
			return $$num;
		}
	} 
	
	
	
	/**
	 * Builds the message text in £Dms.£dmste, then attaches it, with its level, to a field or to
	 * the general message.
	 */
	@Procedure(name = "P_£LOU13SETERR")
	protected class P_ua3LOU13SETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * This procedure uses its own £Ivo and £Dms; the £Dms field here hides the program's field
		 * of the same name.
		 */
		@Inject
		private ua3IVO £Ivo;
		
		@Inject
		private ua3DMS £Dms;
		
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;
		
		@DataDef(length = 12)
		private QCharacter fileCode;
		
		@DataDef(length = 2)
		private QCharacter levelCode;

		public void qExec(String $$nam, String $$fil, String $$msg, String $$var, @Optional String $$lev) {

			// Without a level the default is 80; every caller in this program omits it, so every
			// error raised here is blocking.
			if (qPRO.qParms().gt(4)) {
				levelCode.eval($$lev); 
			} else {
				levelCode.eval("80");
			} 




			fileCode.eval($$fil);

			// File codes starting with VO go through £Ivo with function DEC, passing the rest of
			// the code, the message and the variable data; the text comes back in £ivodo.
			if (fileCode.qSubst(1, 2).eq("VO")) {
				£Ivo.£ivofu.eval("DEC");
				£Ivo.£ivome.eval("   ");
				£Ivo.£ivodsi.£ivonm.eval(fileCode.qSubst(3));
				£Ivo.£ivodsi.£ivoci.eval($$msg);
				£Ivo.£ivodsi.£ivoin.eval($$var);
				£Ivo.£ivo();
				£Dms.£dmste.eval( £Ivo.£ivodso.£ivodo);
			} else {

				// An ME prefix is removed, so MEMSGBA becomes MSGBA. With a message id, the text
				// comes from £dmsg; with only variable data, that data is the text; with neither,
				// message JA00031 of MSGJA is used.
				if (fileCode.qSubst(1, 2).eq("ME")) {
					fileCode.eval(fileCode.qSubst(3));
				} else {

				}

				if (qRPJ.qBox($$msg).ne("")) {

					£Dms.£dmsaz.eval("7");
					£Dms.£dmsme.eval($$msg);
					£Dms.£dmsfi.eval(fileCode);
					£Dms.£dmsva.eval($$var);
					£Dms.£dmsg();
				} else {
					if (qRPJ.qBox($$var).ne("")){
						£Dms.£dmste.eval($$var);
					} else {
						£Dms.£dmsaz.eval("7");
						£Dms.£dmsme.eval("JA00031");
						£Dms.£dmsfi.eval("MSGJA");
						£Dms.£dmsva.eval("");
						£Dms.£dmsg();
					}
				}

			} 
			
			// A blank name, as in the £Wff error paths, sends the text to the general message.
			if (qRPJ.qBox($$nam).ne("")) {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));
			} else{
				idx.eval(0);
			}

			if (idx.gt(0)) {

				// Stored on the field. Levels compare as two characters, so 80 passes the test
				// below and 60 does not.
				£Jay.£jayflderr.get(idx).eval( £Dms.£dmste);
				£Jay.£jayflderrlev.get(idx).eval(levelCode);

				// level 70 or higher is a blocking error
				if (levelCode.ge("70")) {
					£Jay.£jayfld35.eval("1");
					£Jay.£jay35.eval("1");
				}
			} else {

				// The general message is the two-character level followed by the text;
				// P_ua3LOU13GETERR splits it again through £jaxdsmsg. Only £jay35 is raised here.
				£Jay.£jayms.eval(levelCode.s() + £Dms.£dmste.s());

				if (levelCode.ge("70")) {
					£Jay.£jay35.eval("1");
				} 
			} 
		}
	} 
	
	/**
	 * For a named field, returns its stored text and level; for a blank name, splits £jayms
	 * through the £Jax.£jaxdsmsg overlay into text and level.
	 */
	@Procedure(name = "P_£LOU13GETERR")
	protected class P_ua3LOU13GETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;
		
		@Inject
		private ua3DMS £Dms;
		
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;
		
		@DataDef(length = 256)
		private QCharacter messageText;
		
		@DataDef(length = 2)
		private QCharacter messageLevel;

		public QCharacter qExec(String $$nam, @Optional QCharacter $$lev) {

			// The text is cleared first, so a name not in the field list returns blank text.
			messageText.clear();

			if (qRPJ.qBox($$nam).ne("")) {

				idx.eval( £mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));

				if (idx.gt(0)) {

					messageText.eval((QString) £Jay.£jayflderr.get(idx));

					messageLevel.eval((QString) £Jay.£jayflderrlev.get(idx));
				} else {

				} 
			} else {
				£Jax.£jaxdsmsg.eval( £Jay.£jayms);

				messageText.eval( £Jax.£jaxdsmsg.£jaxmtxt);

				messageLevel.eval( £Jax.£jaxdsmsg.£jaxmliv);
			}

			// The level is written to $$lev only when the caller passed it.
			if (qPRO.qParms().gt(1)) {

				$$lev.eval(messageLevel);
			} else {

				;
			}
			return messageText;
		}
	} 

	
}
