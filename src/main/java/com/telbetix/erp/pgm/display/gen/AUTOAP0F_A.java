/*
 * Serves one request per call: _main picks a routine by the function code that comes first in
 * _params (SETUP, INIT, LOAD, AFTER, AUTOENTER), and that routine prepares, presets, fills or
 * checks a list of entry fields kept in £Jay. Before _main, _entry copies the caller's buffers
 * into £Jay and into the other-values table; after it, _exit copies them back, so every routine
 * works on that shared state. Field values are read and written through the p_£lou13* wrappers.
 * Each wrapper looks up a name in £Jay.£jayenm, then in the field-list index £lou13lcampo, and
 * otherwise in the other-values table. INIT, LOAD and AFTER read £lou13fld, objectName and b£p$ds,
 * and in this class only SETUP fills them.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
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
 * The fields below hold the state shared by the main routines and by the inner procedure classes,
 * which reach them as outer-class members.
 */
@Program(name = "AUTOAP0F_A")
public class AUTOAP0F_A extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport $PGM;
	@Inject
	private RPJDisplaySupport $DSP;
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
	private ua3Aua3B £A£b;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3JAY £Jay;
	@Inject
	private ua3TNU £Tnu;
	/* Work fields */
	@DataDef(length = 10, value = "AUTOAP0F_A")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMESRC    ")
	private QCharacter £u13fi;
	/**
	 * Free-form parameter string, passed 18th in _params; fsetup takes the object name from its
	 * CUpd( attribute.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter £lou13par;
	/**
	 * Index of the field list. £lou13_imp0 and £lou13_cset copy £Jay.£jayfldlst into it, so a
	 * lookup on its 10-character name overlay gives the same position as in the £Jay per-field
	 * arrays.
	 */
	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;
	private ua3LOU13DSFLD £lou13dsfld;
	/**
	 * Table of up to 100 name/value pairs for names that are in neither £jayenm nor the field
	 * list; it is loaded from £lou13oths and written back to it around _main.
	 */
	private ua3MU_ua3LOU13DS_2 £mu_£lou13ds_2;
	/**
	 * Caller's buffer for the other-values table; each 2591-character entry matches one £lou13oth
	 * element of ua3MU_ua3LOU13DS_2.
	 */
	@DataDef(dimension = 100, length = 2591)
	private QArray<QCharacter> £lou13oths;
	/**
	 * Position of a field definition in £Jay.£jayfldlst, found by £lou13_cset; 0 means the name is
	 * not in the list.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary £lou13fix;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary £lou13i;
	/**
	 * Field definitions that drive £lou13_fupd and £lou13_cset, each read through the
	 * ua3LOU13DSFLD layout. Both loops stop at the first blank entry, so the definitions must be
	 * contiguous from entry 1.
	 */
	@DataDef(dimension = 300, length = 100)
	private QArray<QCharacter> £lou13fld;
	/**
	 * Function code, the first parameter. _main compares it exactly, so any other value runs only
	 * imp0.
	 */
	@DataDef(length = 10)
	private QCharacter £lou13fu;
	@DataDef(length = 10)
	private QCharacter £lou13me;
	/**
	 * Default field definitions that fsetup copies into £lou13fld, laid out as ua3LOU13DSFLD. For
	 * example, "AA£UTE    KOB" gives the name AA£UTE, £lou13fio K, £lou13fob O and £lou13fnt B,
	 * and £lou13_cset turns that B into £jayfnt "1".
	 */
	@DataDef(dimension = 300, length = 100, values = {"AA£UTE    KOB", "AA£FUN    KOB", "AA£CAA    O", "AA£O01    B B           **", "AA£O02    B B           **", "AA£O03    B B           **", "AA£O04    B B           **", "AA£O05    B B           **", "AA£O06    B B           **", "AA£O07    B B           **", "AA£O08    B B           **", "AA£O09    B B           **", "AA£O10    B B           **", "AA£VLS"})
	private QArray<QCharacter> workFields;
	/**
	 * Error texts used by fafter: entry 1 for AA£UTE, entry 2 for AA£FUN, and entry 3 as the
	 * prefix before the list of allowed codes. £iniztr can replace the whole table through £A£b.
	 */
	@DataDef(dimension = 60, length = 100, values = {"Utente non valido.", "Azione non autorizzata.", "Valore non ammesso. Ammessi:"})
	private QArray<QCharacter> txt;
	@DataDef(length = 10)
	private QCharacter callerCode;
	/**
	 * Two-character code that fafter reads from an AA£Ox field and searches in vptList.
	 */
	@DataDef(length = 2)
	private QCharacter shortCode;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary tmpShort;
	@DataDef(binaryType = BinaryType.BYTE)
	private QBinary tmpByte;
	/**
	 * Two-digit packed counter for the 1..10 loops. Its X edit gives a zero-padded suffix, so a
	 * counter of 1 builds the name AA£O01.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal loopCounter;
	/**
	 * One entry per slot, filled by carb£p with the ten codes of vptList joined by spaces.
	 */
	@DataDef(dimension = 10, length = 30)
	private QArray<QCharacter> sinValues;
	/**
	 * Value of the CUpd( attribute of £lou13par, up to 30 characters. When it is empty, fsetup
	 * blanks the automatic insert/update/delete settings instead of loading rules.
	 */
	@DataDef(length = 30)
	private QCharacter objectName;
	/**
	 * Ten search-rule templates, one per AA£Ox field. fsetup appends a 3(TA;B£P;objectName) part
	 * to each and stores the result in £Jay.£jaysealst.
	 */
	@DataDef(dimension = 50, length = 100, values = {"AA£O01    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O01) 2(;;[EDIT.P1])", "AA£O02    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O02) 2(;;[EDIT.P1])", "AA£O03    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O03) 2(;;[EDIT.P1])", "AA£O04    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O04) 2(;;[EDIT.P1])", "AA£O05    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O05) 2(;;[EDIT.P1])", "AA£O06    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O06) 2(;;[EDIT.P1])", "AA£O07    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O07) 2(;;[EDIT.P1])", "AA£O08    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O08) 2(;;[EDIT.P1])", "AA£O09    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O09) 2(;;[EDIT.P1])", "AA£O10    *ALL A(B£SEA_AU;SEA;G08) 1(;;AA£O10) 2(;;[EDIT.P1])"})
	private QArray<QCharacter> seaLines;
	/**
	 * Record that £Rites reads for the object. Through the Bua3P$DS layout it supplies the slot
	 * codes, key types and parameters that carb£p, finit and fafter use.
	 */
	@DataDef(length = 100)
	private Bua3P$DS b£p$ds;
	/**
	 * The ten 4-character slot codes t$s001..t$s010, copied out of b£p$ds by £kcb£p so loops can
	 * index them.
	 */
	@DataDef(dimension = 10, length = 4)
	private QArray<QCharacter> pSlots;
	/**
	 * Record read for one slot; its ten 2-character codes are the values allowed for the matching
	 * AA£Ox field.
	 */
	private Bua3S$DS b£s$ds;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> vptList;
	/**
	 * This buffer and the next four are swapped with their £Jay counterparts by _entry and _exit.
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
	 * Procedure instances, named like the wrapper methods below; a wrapper binds its instance
	 * through $PGM when injection left it null.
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

	/**
	 * Parameter list in call order, which must match the caller's. The £Jay members are passed
	 * directly; the other entries are local buffers that _entry and _exit exchange with £Jay.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{
			£lou13fu, 
			£lou13me, 
			£lou13dssetup, 
			£Jay.£jayfldlst, 
			£lou13dsline, 
			£Jay.£jayvsav, 
			£Jay.£jaynumsav, 
			£Jay.£jayvbef, 
			£Jay.£jaynumbef, 
			£Jay.£jayvaft, 
			£Jay.£jaynumaft, 
			£lou13oths, 
			£lou13ms, 
			£lou1335, 
			£lou13fld35, 
			£Jay.£jayflderrlev, 
			£Jay.£jayflderr, 
			£lou13par, 
			£Jay.£jaysealst, 
			£Jay.£jayvsave, 
			£Jay.£jayvbefe, 
			£Jay.£jayvafte, 
			£Jay.£jayenm
		};
	}

	// Procedure wrappers: bind the procedure on first use and pass the number of given parameters
	public void p_£lou13setval(String name, String value, @Optional String before) {
		if (p_£lou13setval == null) {
			p_£lou13setval = $PGM.bindProcedure(this, P_ua3LOU13SETVAL.class);
		}
		// The count set here is what the procedure reads through qParms(); with a count of 2,
		// before is passed but ignored.
		if (before != null) {
			p_£lou13setval.qPRO.qParms().eval(3);
		} else {
			p_£lou13setval.qPRO.qParms().eval(2);
		}
		p_£lou13setval.qExec(name, value, before);
	}

	public void p_£lou13setnum(String name, Double number, @Optional String before) {
		if (p_£lou13setnum == null) {
			p_£lou13setnum = $PGM.bindProcedure(this, P_ua3LOU13SETNUM.class);
		}
		// As in p_£lou13setval, a null before gives a count of 2, so the number goes to the after
		// arrays.
		if (before != null) {
			p_£lou13setnum.qPRO.qParms().eval(3);
		} else {
			p_£lou13setnum.qPRO.qParms().eval(2);
		}
		p_£lou13setnum.qExec(name, number, before);
	}

	public QCharacter p_£lou13getval(String name, @Optional String before) {
		if (p_£lou13getval == null) {
			p_£lou13getval = $PGM.bindProcedure(this, P_ua3LOU13GETVAL.class);
		}
		// The count tells the getter whether before is present; it reads the before arrays only
		// with a count of 2 and before equal to "1".
		if (before != null) {
			p_£lou13getval.qPRO.qParms().eval(2);
		} else {
			p_£lou13getval.qPRO.qParms().eval(1);
		}
		return p_£lou13getval.qExec(name, before);
	}

	public QDecimal p_£lou13getnum(String name, @Optional String before) {
		if (p_£lou13getnum == null) {
			p_£lou13getnum = $PGM.bindProcedure(this, P_ua3LOU13GETNUM.class);
		}
		if (before != null) {
			p_£lou13getnum.qPRO.qParms().eval(2);
		} else {
			p_£lou13getnum.qPRO.qParms().eval(1);
		}
		return p_£lou13getnum.qExec(name, before);
	}

	public void p_£lou13setvsav(String name, String value) {
		if (p_£lou13setvsav == null) {
			p_£lou13setvsav = $PGM.bindProcedure(this, P_ua3LOU13SETVSAV.class);
		}
		p_£lou13setvsav.qExec(name, value);
	}

	public void p_£lou13setnsav(String name, Double number) {
		if (p_£lou13setnsav == null) {
			p_£lou13setnsav = $PGM.bindProcedure(this, P_ua3LOU13SETNSAV.class);
		}
		p_£lou13setnsav.qExec(name, number);
	}

	public QCharacter p_£lou13getvsav(String name) {
		if (p_£lou13getvsav == null) {
			p_£lou13getvsav = $PGM.bindProcedure(this, P_ua3LOU13GETVSAV.class);
		}
		return p_£lou13getvsav.qExec(name);
	}

	public QDecimal p_£lou13getnsav(String name) {
		if (p_£lou13getnsav == null) {
			p_£lou13getnsav = $PGM.bindProcedure(this, P_ua3LOU13GETNSAV.class);
		}
		return p_£lou13getnsav.qExec(name);
	}

	public void p_£lou13seterr(String name, String file, String message, String variable, @Optional String level) {
		if (p_£lou13seterr == null) {
			p_£lou13seterr = $PGM.bindProcedure(this, P_ua3LOU13SETERR.class);
		}
		// A null level gives a count of 4, and the procedure then uses the default severity 80.
		if (level != null) {
			p_£lou13seterr.qPRO.qParms().eval(5);
		} else {
			p_£lou13seterr.qPRO.qParms().eval(4);
		}
		p_£lou13seterr.qExec(name, file, message, variable, level);
	}

	public QCharacter p_£lou13geterr(String name, @Optional QCharacter level) {
		if (p_£lou13geterr == null) {
			p_£lou13geterr = $PGM.bindProcedure(this, P_ua3LOU13GETERR.class);
		}
		// level is written back only when it is passed, which gives a count of 2.
		if (level != null) {
			p_£lou13geterr.qPRO.qParms().eval(2);
		} else {
			p_£lou13geterr.qPRO.qParms().eval(1);
		}
		return p_£lou13geterr.qExec(name, level);
	}

	@PreMain
	public void _entry() {
		£Jay.£jaydssetup.eval(£lou13dssetup);
		£Jay.£jaydsline.eval(£lou13dsline);
		£mu_£lou13ds_2.£lou13oth.eval(£lou13oths);
		£Jay.£jayms.eval(£lou13ms);
		£Jay.£jay35.eval(£lou1335);
		£Jay.£jayfld35.eval(£lou13fld35);
	}

	@PostMain
	public void _exit() {
		£lou13dssetup.eval(£Jay.£jaydssetup);
		£lou13dsline.eval(£Jay.£jaydsline);
		£lou13oths.eval(£mu_£lou13ds_2.£lou13oth);
		£lou13ms.eval(£Jay.£jayms);
		£lou1335.eval(£Jay.£jay35);
		£lou13fld35.eval(£Jay.£jayfld35);
	}
	
	@Main
	public void _main() {
		// imp0 runs for every function so the field-list index matches the £jayfldlst the caller
		// passed before any name lookup.
		imp0();
		// Selezione funzione
		if (£lou13fu.eq("SETUP")) {
			fsetup();
		} else if (£lou13fu.eq("INIT")) {
			finit();
		} else if (£lou13fu.eq("LOAD")) {
			fload();
		} else if (£lou13fu.eq("AFTER")) {
			fafter();
		} else if (£lou13fu.eq("AUTOENTER")) {
			fautoenter();
		}
	}
	
	public void £lou13_imp0() {
		// After this copy, £lou13lcampo entry n holds the name of entry n of £jayfldlst.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);
	}

	public void £lou13_fupd() {
		// Gestisco valori  input
		£lou13i.eval(1);
		// The loop ends at the array end or at the first blank definition; qRunnable also lets the
		// runtime stop it.
		while ($PGM.qRunnable() && £lou13i.le($PGM.qElem(£lou13fld))
			&& !£lou13fld.get(£lou13i).eq("")) {
			£lou13dsfld.eval(£lou13fld.get(£lou13i));
			if (£lou13dsfld.£lou13tpc.ne("")) {

				// £G54 runs once for each coded field, before the setters, to supply £g54dt and
				// £g54hr.
				£G54.£g54();

				// FLD/Data to input
				if ((£Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("DI"))
						|| ((£Jay.£jaydsline.£jayop.eq("U")
								|| £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("DM"))) {
					p_£lou13setnum(£lou13dsfld.£lou13fnm.s(), £G54.£g54dt.d(), null);
				}
				// FLD/Ora to input
				if ((£Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("OI"))
						|| ((£Jay.£jaydsline.£jayop.eq("U")
								|| £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("OM"))) {
					p_£lou13setnum(£lou13dsfld.£lou13fnm.s(), £G54.£g54hr.d(), null);
				}
				// FLD/Utente loggato to input
				if (£lou13dsfld.£lou13tpc.eq("UA")
						|| (£Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("UI"))
						|| ((£Jay.£jaydsline.£jayop.eq("U")
								|| £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("UM"))) {
					p_£lou13setval(£lou13dsfld.£lou13fnm.s(), £Mub.£pdsnu.s(), null);
				}
				// FLD/Gruppo to input
				if (£lou13dsfld.£lou13tpc.eq("GA")
						|| (£Jay.£jaydsline.£jayop.eq("I") && £lou13dsfld.£lou13tpc.eq("GI"))
						|| ((£Jay.£jaydsline.£jayop.eq("U")
								|| £Jay.£jaydsline.£jayop.eq("I")) && £lou13dsfld.£lou13tpc.eq("GM"))) {
					p_£lou13setval(£lou13dsfld.£lou13fnm.s(), £Mub.£mu_£pds_1.£pdsnp.s(), null);
				}
			}

			£lou13i.eval(£lou13i.i() + 1);
		}
	}

	/**
	 * Applies the attribute overrides in £lou13fld to the matching entries of £Jay.£jayfldlst. A
	 * blank override column keeps the list's value, but £lou13far is always copied, blank or not.
	 * Definitions whose name is not in the list are skipped.
	 */
	public void £lou13_cset() {
		// Aggiorno gli attributi dei campi
		£lou13i.eval(1);
		while ($PGM.qRunnable() && £lou13i.le($PGM.qElem(£lou13fld))
			&& !£lou13fld.get(£lou13i).eq("")) {
			£lou13dsfld.eval(£lou13fld.get(£lou13i));
			£lou13fix.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(£lou13dsfld.£lou13fnm));
			if (£lou13fix.gt(0)) {
				£Jay.£jaydsfld.eval(£Jay.£jayfldlst.get(£lou13fix));
				if (£lou13dsfld.£lou13fio.ne("")) {
					£Jay.£jaydsfld.£jayfio.eval(£lou13dsfld.£lou13fio);
				}
				if (£lou13dsfld.£lou13fob.ne("")) {
					// N clears the flag to blank; any other non-blank value is copied as it is.
					if (£lou13dsfld.£lou13fob.eq("N")) {
						£Jay.£jaydsfld.£jayfob.eval(" ");
					} else {
						£Jay.£jaydsfld.£jayfob.eval(£lou13dsfld.£lou13fob);
					}
				}
				if (£lou13dsfld.£lou13fnt.ne("")) {
					// A, B and C map to blank, "1" and "2"; any other letter leaves the list value
					// unchanged.
					if (£lou13dsfld.£lou13fnt.eq("A")) {
						£Jay.£jaydsfld.£jayfnt.eval(" ");
					} else if (£lou13dsfld.£lou13fnt.eq("B")) {
						£Jay.£jaydsfld.£jayfnt.eval("1");
					} else if (£lou13dsfld.£lou13fnt.eq("C")) {
						£Jay.£jaydsfld.£jayfnt.eval("2");
					}
				}
				if (£lou13dsfld.£lou13fnc.ne("")) {
					// A and B map to blank and "1"; other letters leave the value unchanged.
					if (£lou13dsfld.£lou13fnc.eq("A")) {
						£Jay.£jaydsfld.£jayfnc.eval(" ");
					} else if (£lou13dsfld.£lou13fnc.eq("B")) {
						£Jay.£jaydsfld.£jayfnc.eval("1");
					}
				}
				if (£lou13dsfld.£lou13ffm.ne("")) {
					£Jay.£jaydsfld.£jayffm.eval(£lou13dsfld.£lou13ffm);
				}
				if (£lou13dsfld.£lou13fog.ne("")) {
					£Jay.£jaydsfld.£jayfog.eval(£lou13dsfld.£lou13fog);
				}
				£Jay.£jaydsfld.£jayfar.eval(£lou13dsfld.£lou13far);
				if (£lou13dsfld.£lou13fdv.ne("")) {
					£Jay.£jaydsfld.£jayfdv.eval(£lou13dsfld.£lou13fdv);
				}
				// Riscrivo l'elemento modificato nella lista dei campi
				£Jay.£jayfldlst.get(£lou13fix).eval(£Jay.£jaydsfld);
			}

			£lou13i.eval(£lou13i.i() + 1);
		}
		// Rebuilds the index from the rewritten list so later lookups see the updated entries.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);
	}

	public void £kcb£p() {
		// Copies the ten fixed slot fields into an array so the loops in carb£p and chkb£s can
		// index them 1..10.
		pSlots.get(1).movel(b£p$ds.t$s001);
		pSlots.get(2).movel(b£p$ds.t$s002);
		pSlots.get(3).movel(b£p$ds.t$s003);
		pSlots.get(4).movel(b£p$ds.t$s004);
		pSlots.get(5).movel(b£p$ds.t$s005);
		pSlots.get(6).movel(b£p$ds.t$s006);
		pSlots.get(7).movel(b£p$ds.t$s007);
		pSlots.get(8).movel(b£p$ds.t$s008);
		pSlots.get(9).movel(b£p$ds.t$s009);
		pSlots.get(10).movel(b£p$ds.t$s010);
	}

	public void £kcb£s() {
		// Copies the ten codes of the slot record into vptList for lookup and for joining into
		// texts.
		vptList.get(1).movel(b£s$ds.vpt01);
		vptList.get(2).movel(b£s$ds.vpt02);
		vptList.get(3).movel(b£s$ds.vpt03);
		vptList.get(4).movel(b£s$ds.vpt04);
		vptList.get(5).movel(b£s$ds.vpt05);
		vptList.get(6).movel(b£s$ds.vpt06);
		vptList.get(7).movel(b£s$ds.vpt07);
		vptList.get(8).movel(b£s$ds.vpt08);
		vptList.get(9).movel(b£s$ds.vpt09);
		vptList.get(10).movel(b£s$ds.vpt010);
	}

	public void £inizi() {
		// £iniztr runs only when £B£.b£2$ds.££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// Hands the txt table to £A£b with function TRA, this program's name and the ££b£2i value,
		// then takes the table back from £a£bio. The element count (60) tells £A£b how many
		// entries it may fill.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval($PGM.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	public void imp0() {
		£lou13_imp0();
	}

	/**
	 * The order matters: defaults are loaded, then the search rules are built, then the overrides
	 * are applied, and only then is the object record read to decide which automatic settings
	 * stay.
	 */
	public void fsetup() {
		// Setup
		// Carico i campi predefiniti
		£lou13fld.eval(workFields);
		// Nome oggetto (parametro CUpd)
		objectName.eval(
				£Jax.p_rxatt(£lou13par.s(), "CUpd(", " ", null, null));

		// Regole Tabs Oggetto
		loopCounter.eval(1);
		while ($PGM.qRunnable() && loopCounter.le(10)) {
			// With counter 1 and object name XYZ, entry 1 becomes the trimmed first template
			// followed by " 3(TA;B£P;XYZ)".
			£Jay.£jaysealst.get(loopCounter).eval(seaLines.get(loopCounter).qTrim().s() + " 3(TA;B£P;"
					+ objectName.qTrim().s() + ")");
			loopCounter.plus(1);
		}

		// Runs after £lou13fld is loaded, so the overrides in the defaults reach £jayfldlst.
		£lou13_cset();

		// ****  GESTIONE AUTOMATISMI INS/UPD/DEL
		objectName.eval(
				£Jax.p_rxatt(£lou13par.s(), "CUpd(", " ", null, null));
		// £Rites looks up element objectName of table B£P; indicator 35 off means a record came
		// back in £ritli.
		£Rites.£ritst.eval("B£P");
		£Rites.£ritel.eval(objectName);
		£Rites.£rites();

		// With 35 on, b£p$ds keeps its earlier content.
		if ($PGM.qIN.get(35).eq(Specials.OFF)) {
			b£p$ds.eval(£Rites.£ritli);
		}
		// Rules are loaded only with a non-empty name and a found record; otherwise all three
		// automatic settings are blanked.
		if (!objectName.eq("") && !$PGM.qIN.get(35).eq(Specials.ON)) {
			carb£p();
		} else {
			£Jay.£jaydssetup.£jayautins.eval("");
			£Jay.£jaydssetup.£jayautupd.eval("");
			£Jay.£jaydssetup.£jayautdel.eval("");
		}
	}

	public void finit() {
		// AA£UTE is preset to the current user only when the first key type marks user codes (OJ
		// with *USRPRF, TA with B£U, or UP). AA£CAA always gets the object name. The "1" argument
		// sends both values to the before arrays.
		if ((b£p$ds.t$kyc1.eq("OJ") && b£p$ds.t$par1
				.eq("*USRPRF")) || (b£p$ds.t$kyc1.eq("TA")
						&& b£p$ds.t$par1.eq("B£U")) || b£p$ds.t$kyc1
							.eq("UP"))
			p_£lou13setval("AA£UTE", £Mub.£pdsnu.s(), "1");

		p_£lou13setval("AA£CAA", objectName.s(), "1");
	}

	public void fautoenter() {
	}

	public void fload() {
		// LOAD only fills the automatic date, time, user and group fields.
		£lou13_fupd();
	}

	public void fafter() {
		// Lines being deleted are not checked.
		if (((£Jay.£jaydsline.£jayop.eq("D")))) {
			return;
		}
		// AA£UTE diverso da **
		if (p_£lou13getval("AA£UTE", null).ne("**")) {
			// A value that starts with ** is checked as a group code. For **ABC, £Dec gets type
			// TA, parameter B£*GU and code ABC.
			if (p_£lou13getval("AA£UTE", null).qSubst(1, 2)
					.eq("**")) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£*GU");
				£Dec.£deccd
						.eval(
								p_£lou13getval("AA£UTE", null).qSubst(3));
			} else {
				// Otherwise the user code is checked against the first key type of the object
				// record; a blank type falls back to UP with a blank parameter.
				£Dec.£dectp.eval(b£p$ds.t$kyc1);
				£Dec.£decpa.eval(b£p$ds.t$par1);
				if ((£Dec.£dectp.eq(""))) {
					£Dec.£dectp.eval("UP");
					£Dec.£decpa.eval("");
				}
				£Dec.£deccd
						.eval(p_£lou13getval("AA£UTE", null));
			}
			£Dec.£dec();
			// £Dec turns indicator 35 on for an invalid code. The error goes to the field with txt
			// entry 1 at the default severity 80, which raises both error indicators.
			if ($PGM.qIN.get(35).eq(Specials.ON)) {
				p_£lou13seterr("AA£UTE", "", "",
						txt.get(1).s(), null);
			}
		}

		// AA£FUN diverso da ** e tipo oggetto valorizzato
		if (p_£lou13getval("AA£FUN", null).ne("**") && b£p$ds.t$kyc2.ne("**")
				&& b£p$ds.t$kyc2.ne("")
				&& b£p$ds.t$kyc2.qSubst(1, 1).ne("J")) {
			£Dec.£deccd
					.eval(p_£lou13getval("AA£FUN", null));
			£Dec.£dectp.eval(b£p$ds.t$kyc2);
			£Dec.£decpa.eval(b£p$ds.t$par2);
			£Dec.£dec();
			if ($PGM.qIN.get(35).eq(Specials.ON)) {
				p_£lou13seterr("AA£FUN", "",
						"", txt.get(2).s(), null);
			}
		}

		// Controllo dei campi AA£Ox
		loopCounter.clear();
		loopCounter.eval(1);
		while ($PGM.qRunnable() && loopCounter.le(10)) {
			// Se il campo d'ingresso nn è vuoto tento il controllo del valore
			if (p_£lou13getval("AA£O" + $PGM.qEditc(loopCounter, "X").s(), null).ne("")) {

				// Carico i valori possibili
				chkb£s();
				shortCode.eval(p_£lou13getval(
						"AA£O" + $PGM.qEditc(loopCounter, "X").s(), null));
				// A lookup from entry 1 gives 0 when the code is absent. The error text then lists
				// all ten allowed codes separated by spaces, blank ones included.
				if (vptList.qLookup(shortCode, 1).eq(0)) {
					p_£lou13seterr(
							"AA£O" + $PGM.qEditc(loopCounter, "X").s(), "",
							"",
							txt.get(3).qTrim().s()
									+ vptList.get(1).s() + " "
									+ vptList.get(2).s() + " "
									+ vptList.get(3).s() + " "
									+ vptList.get(4).s() + " "
									+ vptList.get(5).s() + " "
									+ vptList.get(6).s() + " "
									+ vptList.get(7).s() + " "
									+ vptList.get(8).s() + " "
									+ vptList.get(9).s() + " "
									+ vptList.get(10).s(),
							null);

				}
			}

			loopCounter.plus(1);
		}
	}

	public void carb£p() {
		// A blank first key type becomes UP with a blank parameter, and a blank second key type
		// becomes OJ with *PGM. This runs before the rest so that finit and fafter see these
		// defaults.
		if (b£p$ds.t$kyc1.eq(Specials.BLANKS)) {
			b£p$ds.t$kyc1.movel("UP", true);
			b£p$ds.t$par1.movel("", true);
		}
		if (b£p$ds.t$kyc2.eq(Specials.BLANKS)) {
			b£p$ds.t$kyc2.movel("OJ", true);
			b£p$ds.t$par2.movel("*PGM    ", true);
		}

		£kcb£p();
		sinValues.eval("");

		loopCounter.eval(1);
		while ($PGM.qRunnable() && loopCounter.le(10)) {
			// The table name is B£S followed by t$sipr, and the element is the slot code; for
			// t$sipr AB and slot X1 that is element X1 of table B£SAB.
			£Rites.£ritst.eval("B£S"
					+ b£p$ds.t$sipr.s());
			£Rites.£ritel.eval(pSlots.get(loopCounter));
			£Rites.£rites();

			// When no record is found, b£s$ds is cleared so the slot yields blank codes rather
			// than the previous slot's.
			if ($PGM.qIN.get(35).eq(Specials.ON)) {
				b£s$ds.clear();
			}
			if ($PGM.qIN.get(35).eq(Specials.OFF)) {
				b£s$ds.movel(£Rites.£ritli);
			}
			£kcb£s();
			sinValues.get(loopCounter).eval(vptList.get(1).s() + " "
					+ vptList.get(2).s() + " " + vptList.get(3).s()
					+ " " + vptList.get(4).s() + " "
					+ vptList.get(5).s() + " " + vptList.get(6).s()
					+ " " + vptList.get(7).s() + " "
					+ vptList.get(8).s() + " " + vptList.get(9).s()
					+ " " + vptList.get(10).s());
			loopCounter.plus(1);
		}

		// £Aua is asked about the current user and objectName with AUT. A blank £au1 entry removes
		// a setting: insert goes only when entries 1 and 3 are both blank, update when entry 2 is
		// blank, and delete when entry 4 is blank.
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auaaz.eval(objectName);
		£Aua.£auara.eval("AUT");
		£Aua.£auac1();
		if (£Aua.£au1.get(1).eq("") && £Aua.£au1.get(3).eq("")) {
			£Jay.£jaydssetup.£jayautins.eval("");
		}
		if (£Aua.£au1.get(2).eq("")) {
			£Jay.£jaydssetup.£jayautupd.eval("");
		}
		if (£Aua.£au1.get(4).eq("")) {
			£Jay.£jaydssetup.£jayautdel.eval("");
		}
	}

	public void chkb£s() {
		// Same read as one carb£p iteration, leaving the slot's codes in vptList; it relies on the
		// caller's loopCounter being 1..10.
		£Rites.£ritst.eval("B£S"
				+ b£p$ds.t$sipr.s());
		£Rites.£ritel.eval(pSlots.get(loopCounter));
		£Rites.£rites();

		if ($PGM.qIN.get(35).eq(Specials.ON)) {
			b£s$ds.clear();
		}
		if ($PGM.qIN.get(35).eq(Specials.OFF)) {
			b£s$ds.movel(£Rites.£ritli);
		}
		£kcb£s();
	}

	@Procedure(name="P_£LOU13SETVAL")
	protected class P_ua3LOU13SETVAL {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary yIndex;

		/**
		 * Stores a text value under a name, searching £jayenm first, then the field-list index,
		 * then the other-values table. The before arrays are used only when the wrapper passed 3
		 * parameters and before is "1".
		 */
		public void qExec(String name, String value, @Optional String before) {
			// Aarp
			charPosition.eval(£Jay.£jayenm.qLookup(name));
			if (charPosition.gt(0)) {
				if (qPRO.qParms().gt(2) && $PGM.qBox(before).eq("1")) {
					£Jay.£jayvbefe.get(charPosition).eval(value);
				} else {
					£Jay.£jayvafte.get(charPosition).eval(value);
				}
				// Lookup fields...
			} else {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
				// A before value for a name found in neither of the first two stores is dropped.
				if (qPRO.qParms().gt(2) && $PGM.qBox(before).eq("1")) {
					if (charPosition.gt(0)) {
						£Jay.£jayvbef.get(charPosition).eval(value);
					}
				} else {
					// Feed data into the current data
					if (charPosition.gt(0)) {
						£Jay.£jayvaft.get(charPosition).eval(value);
						// Other fields
					} else {
						// For any other name, an existing entry is overwritten and its number
						// reset to 0, and a new name takes the first blank slot. When all 100
						// slots are used, the value is dropped.
						xIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(name, 1));
						if (xIndex.gt(0)) {
							£mu_£lou13ds_2.£lou13oval.get(xIndex).eval(value);
							£mu_£lou13ds_2.£lou13onum.get(xIndex).eval(0);
						} else {
							yIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
							if (yIndex.gt(0)) {
								£mu_£lou13ds_2.£lou13onam.get(yIndex).eval(name);
								£mu_£lou13ds_2.£lou13oval.get(yIndex).eval(value);
								£mu_£lou13ds_2.£lou13onum.get(yIndex).eval(0);
							}
						}
					}
				}
			}

		}
	}

	// ****************************************************************************
	// * Set numeric value
	// ****************************************************************************
	@Procedure(name="P_£LOU13SETNUM")
	protected class P_ua3LOU13SETNUM {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary yIndex;

		/**
		 * Stores a number together with its edited text. Unlike the text setter, it does not
		 * search £jayenm, only the field list and the other-values table.
		 */
		public void qExec(String name, Double number, @Optional String before) {
			// Lookup fields...
			charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
			if (charPosition.gt(0)) {
				// £jaydsfld is loaded so the output format can be tested below; it is read only
				// when charPosition is above 0.
				£Jay.£jaydsfld
						.eval(£Jay.£jayfldlst.get(charPosition));
			}
			if (qPRO.qParms().gt(2) && $PGM.qBox(before).eq("1")) {
				if (charPosition.gt(0)) {
					£Jay.£jaynumbef.get(charPosition).eval(number);
					// A D8*YYMD field gets the number as 8 unedited digits, so 12345678 is stored
					// as the text 12345678; other fields get the trimmed Q edit.
					if (£Jay.£jaydsfld.£jayfog
									.eq(
											"D8*YYMD"))
						£Jay.£jayvbef.get(charPosition).eval(
								$PGM.qEditc($PGM.qDec($PGM.qBox(number), 8, 0), "X"));
					else
						£Jay.£jayvbef.get(charPosition).eval($PGM
								.qEditc($PGM.qBox(number), "Q").qTrim());
				}
			} else {
				if (charPosition.gt(0)) {
					£Jay.£jaynumaft.get(charPosition).eval(number);
					if (£Jay.£jaydsfld.£jayfog
									.eq(
											"D8*YYMD"))
						£Jay.£jayvaft.get(charPosition).eval(
								$PGM.qEditc($PGM.qDec($PGM.qBox(number), 8, 0), "X"));
					else
						£Jay.£jayvaft.get(charPosition).eval($PGM
								.qEditc($PGM.qBox(number), "Q").qTrim());
					// Other fields
				} else {
					xIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(name, 1));
					if (xIndex.gt(0)) {
						£mu_£lou13ds_2.£lou13onum.get(xIndex).eval(number);
						£mu_£lou13ds_2.£lou13oval.get(xIndex).eval(
								$PGM.qEditc($PGM.qBox(number), "Q").qTrim());
						// In the other-values table, commas in the edited text become points, so
						// "3,5" is stored as "3.5".
						£mu_£lou13ds_2.£lou13oval.get(xIndex).eval($PGM
								.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(xIndex)));
					} else {
						yIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
						if (yIndex.gt(0)) {
							£mu_£lou13ds_2.£lou13onam.get(yIndex).eval(name);
							£mu_£lou13ds_2.£lou13oval.get(yIndex)
									.eval($PGM.qEditc($PGM.qBox(number), "Q"));
							£mu_£lou13ds_2.£lou13oval.get(yIndex).eval($PGM
									.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(yIndex)));
							£mu_£lou13ds_2.£lou13onum.get(yIndex).eval(number);
						}
					}
				}
			}

		}
	}

	// ****************************************************************************
	// * Get text value
	// ****************************************************************************
	@Procedure(name="P_£LOU13GETVAL")
	protected class P_ua3LOU13GETVAL {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(length = 30000, varying = true)
		private QCharacter value;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		/**
		 * Returns text using the same search order as the setter; a name found nowhere in the
		 * other-values table gives an empty value. The result is this procedure's own field, so
		 * the next call overwrites it.
		 */
		public QCharacter qExec(String name, @Optional String before) {
			// Aarp
			charPosition.eval(£Jay.£jayenm.qLookup(name));
			if (charPosition.gt(0)) {
				if (qPRO.qParms().gt(1) && $PGM.qBox(before).eq("1")) {
					value.eval(£Jay.£jayvbefe.get(charPosition));
				} else {
					value.eval(£Jay.£jayvafte.get(charPosition));
				}
				// Lookup fields...
			} else {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
				if (qPRO.qParms().gt(1) && $PGM.qBox(before).eq("1")) {
					if (charPosition.gt(0)) {
						value.eval(£Jay.£jayvbef.get(charPosition));
					}
				} else {
					// Feed data into the current data
					if (charPosition.gt(0)) {
						value.eval(£Jay.£jayvaft.get(charPosition));
						// Other fields
					} else {
						charPosition.eval(£mu_£lou13ds_2.£lou13onam.qLookup(name, 1));
						if (charPosition.gt(0)) {
							value.eval(£mu_£lou13ds_2.£lou13oval.get(charPosition));
						} else {
							value.eval("");
						}
					}
				}
			}
			return value;
		}
	}

	// ****************************************************************************
	// * Get numeric value
	// ****************************************************************************
	@Procedure(name="P_£LOU13GETNUM")
	protected class P_ua3LOU13GETNUM {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal number;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		/**
		 * Searches only the field list and the other-values table; an unknown name gives 0.
		 */
		public QDecimal qExec(String name, @Optional String before) {
			// Lookup fields...
			charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
			if (qPRO.qParms().gt(1) && $PGM.qBox(before).eq("1")) {
				if (charPosition.gt(0)) {
					number.eval(£Jay.£jaynumbef.get(charPosition));
				}
			} else {
				// Feed data into the current data
				if (charPosition.gt(0)) {
					number.eval(£Jay.£jaynumaft.get(charPosition));
					// Other fields
				} else {
					charPosition.eval(£mu_£lou13ds_2.£lou13onam.qLookup(name, 1));
					if (charPosition.gt(0)) {
						number.eval(£mu_£lou13ds_2.£lou13onum.get(charPosition));
					} else {
						number.eval(0);
					}
				}
			}
			return number;
		}
	}

	// ****************************************************************************
	// * Set saved text value
	// ****************************************************************************
	@Procedure(name="P_£LOU13SETVSAV")
	protected class P_ua3LOU13SETVSAV {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary yIndex;

		/**
		 * Saved text for a £jayenm name goes to £jayvsave, and for a field-list name to £jayvsav;
		 * other names are ignored.
		 */
		public void qExec(String name, String value) {
			// Aarp
			charPosition.eval(£Jay.£jayenm.qLookup(name));
			if (charPosition.gt(0)) {
				£Jay.£jayvsave.get(charPosition).eval(value);
				// Lookup fields...
			} else {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
				if (charPosition.gt(0)) {
					£Jay.£jayvsav.get(charPosition).eval(value);
				}
			}
		}
	}

	// ****************************************************************************
	// * Set saved numeric value
	// ****************************************************************************
	@Procedure(name="P_£LOU13SETNSAV")
	protected class P_ua3LOU13SETNSAV {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary yIndex;

		/**
		 * For a field-list name, stores the saved number and its trimmed Q-edited text side by
		 * side.
		 */
		public void qExec(String name, Double number) {
			// Lookup fields...
			charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
			if (charPosition.gt(0)) {
				£Jay.£jaynumsav.get(charPosition).eval(number);
				£Jay.£jayvsav.get(charPosition).eval(
						$PGM.qEditc($PGM.qBox(number), "Q").qTrim());
			} else {
				xIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(name, 1));
			}
		}
	}

	// ****************************************************************************
	// * Get saved text value
	// ****************************************************************************
	@Procedure(name="P_£LOU13GETVSAV")
	protected class P_ua3LOU13GETVSAV {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(length = 30000, varying = true)
		private QCharacter value;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		/**
		 * Reads saved text by the same two-step search as the saved-text setter.
		 */
		public QCharacter qExec(String name) {
			// Aarp
			charPosition.eval(£Jay.£jayenm.qLookup(name));
			if (charPosition.gt(0)) {
				value.eval(£Jay.£jayvsave.get(charPosition));
				// Lookup fields...
			} else {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
				if (charPosition.gt(0)) {
					value.eval(£Jay.£jayvsav.get(charPosition));
				}
			}
			return value;
		}
	}

	// ****************************************************************************
	// * Get saved numeric value
	// ****************************************************************************
	@Procedure(name="P_£LOU13GETNSAV")
	protected class P_ua3LOU13GETNSAV {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal number;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		/**
		 * Only field-list names have a saved number.
		 */
		public QDecimal qExec(String name) {
			charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
			if (charPosition.gt(0)) {
				number.eval(£Jay.£jaynumsav.get(charPosition));
			}
			return number;
		}
	}

	// ****************************************************************************
	// * Set error message
	// ****************************************************************************
	@Procedure(name="P_£LOU13SETERR")
	protected class P_ua3LOU13SETERR {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@Inject
		private ua3IVO £Ivo;
		@Inject
		private ua3DMS £Dms;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(length = 12)
		private QCharacter fileName;
		@DataDef(length = 2)
		private QCharacter levelCode;

		/**
		 * Resolves a message text into £Dms.£dmste, then attaches it with a severity either to the
		 * named field or, for a blank or unknown name, to the general message.
		 */
		public void qExec(String name, String file, String message,
				String variable, @Optional String level) {
			// Default severity level
			if (qPRO.qParms().gt(4)) {
				levelCode.eval(level);
			} else {
				levelCode.eval("80");
			}
			// Select the correct file name + message/variable....
			fileName.eval(file);
			// A file starting with VO is resolved through £Ivo, with the rest of the name as the
			// file. A file starting with ME has those two letters removed before £Dms builds the
			// message.
			if (fileName.qSubst(1, 2).eq("VO")) {
				//Specified file is a file of dictionary terms
				£Ivo.£ivofu.eval("DEC");
				£Ivo.£ivome.eval("   ");
				£Ivo.£ivodsi.£ivonm.eval(fileName.qSubst(3));
				£Ivo.£ivodsi.£ivoci.eval(message);
				£Ivo.£ivodsi.£ivoin.eval(variable);
				£Ivo.£ivo();
				£Dms.£dmste.eval(£Ivo.£ivodso.£ivodo);
			} else {
				if (fileName.qSubst(1, 2).eq("ME")) {
					fileName.eval(fileName.qSubst(3));
				}
				if ($PGM.qBox(message).ne("")) {
					£Dms.£dmsaz.eval("7");
					£Dms.£dmsme.eval(message);
					£Dms.£dmsfi.eval(fileName);
					£Dms.£dmsva.eval(variable);
					£Dms.£dmsg();
				} else if ($PGM.qBox(variable).ne("")) {
					£Dms.£dmste.eval(variable);
				} else {
					£Dms.£dmsaz.eval("7");
					£Dms.£dmsme.eval("JA00031");
					£Dms.£dmsfi.eval("MSGJA");
					£Dms.£dmsva.eval("");
					£Dms.£dmsg();
				}
			}
			if ($PGM.qBox(name).ne("")) {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
			} else {
				charPosition.eval(0);
			}
			if (charPosition.gt(0)) {
				£Jay.£jayflderr.get(charPosition).eval(
						£Dms.£dmste);
				£Jay.£jayflderrlev.get(charPosition)
						.eval(levelCode);
				// Severity is compared as two characters, and 70 or more sets the error
				// indicators; for example, 80 sets both £jayfld35 and £jay35, while 50 only
				// records the text and level.
				if (levelCode.ge("70")) {
					£Jay.£jayfld35.eval("1");
					£Jay.£jay35.eval("1");
				}
			} else {
				// The general message holds the two-character level followed by the text, for
				// example "80" and then the message.
				£Jay.£jayms.eval(levelCode.s() + £Dms.£dmste.s());
				if (levelCode.ge("70")) {
					£Jay.£jay35.eval("1");
				}
			}
		}
	}

	// ****************************************************************************
	// * Get error message
	// ****************************************************************************
	@Procedure(name="P_£LOU13GETERR")
	protected class P_ua3LOU13GETERR {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport $DSP;
		@Inject
		private ua3DMS £Dms;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(length = 256)
		private QCharacter errorText;
		@DataDef(length = 2)
		private QCharacter errorLevel;

		/**
		 * For a named field, returns its stored error text and level. For a blank name, splits
		 * £jayms through £jaxdsmsg into text and level. level is written only when the caller
		 * passed it.
		 */
		public QCharacter qExec(String name, @Optional QCharacter level) {
			errorText.clear();
			if ($PGM.qBox(name).ne("")) {
				charPosition.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(name));
				if (charPosition.gt(0)) {
					errorText.eval(£Jay.£jayflderr.get(charPosition));
					errorLevel.eval(£Jay.£jayflderrlev.get(charPosition));
				}
			} else {
				£Jax.£jaxdsmsg.eval(£Jay.£jayms);
				errorText.eval(£Jax.£jaxdsmsg.£jaxmtxt);
				errorLevel.eval(£Jax.£jaxdsmsg.£jaxmliv);
			}
			if (qPRO.qParms().gt(1)) {
				level.eval(errorLevel);
			}
			return errorText;
		}
	}

	/**
	 * Each 100-character entry overlays a 10-character name (£lou13lcampo) and a 90-character rest
	 * (£lou13laltro), so a lookup on the names gives the entry's position.
	 */
	public static class ua3MU_ua3LOU13DS_1 extends QDataStructWrapper {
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
	 * Layout of one £lou13fld entry. The fields follow each other in declaration order, so the
	 * name takes positions 1-10, the override columns follow, and the fill code £lou13tpc takes
	 * positions 85-86.
	 */
	public static class ua3LOU13DSFLD extends QDataStructWrapper {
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
	 * Each entry overlays a 10-character name, 2560 characters of text and an unpacked 21,6
	 * decimal: 10 + 2560 + 21 = 2591. The setters keep the text and the number of each name in
	 * step.
	 */
	public static class ua3MU_ua3LOU13DS_2 extends QDataStructWrapper {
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
	 * Layout of the 100-character object record: the table suffix t$sipr at 11-12, ten 4-character
	 * slots at 13-52, then two key-type/parameter pairs at 53-64 and 65-76.
	 */
	public static class Bua3P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$caar;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter t$sipr;
		@DataDef(length = 4)
		@Overlay(position = 13)
		public QCharacter t$s001;
		@DataDef(length = 4)
		@Overlay(position = 17)
		public QCharacter t$s002;
		@DataDef(length = 4)
		@Overlay(position = 21)
		public QCharacter t$s003;
		@DataDef(length = 4)
		@Overlay(position = 25)
		public QCharacter t$s004;
		@DataDef(length = 4)
		@Overlay(position = 29)
		public QCharacter t$s005;
		@DataDef(length = 4)
		@Overlay(position = 33)
		public QCharacter t$s006;
		@DataDef(length = 4)
		@Overlay(position = 37)
		public QCharacter t$s007;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$s008;
		@DataDef(length = 4)
		@Overlay(position = 45)
		public QCharacter t$s009;
		@DataDef(length = 4)
		@Overlay(position = 49)
		public QCharacter t$s010;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$par1;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter t$par2;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$b£pt;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$b£pa;
	}

	/**
	 * Layout of a slot record: ten 2-character allowed codes in positions 1-20.
	 */
	public static class Bua3S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter vpt01;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter vpt02;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter vpt03;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter vpt04;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter vpt05;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter vpt06;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter vpt07;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter vpt08;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter vpt09;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter vpt010;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter t$b£sa;
	}
}
