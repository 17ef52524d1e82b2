/*
 * Launches a function described in an action string, and acts only when xxstip is FUN. The Fun
 * part is extracted from xxstaz; any variables marked with '&' are resolved through £G91 using the
 * caller's context object, and £J03 formats the result into the £uibds structure of £Uib. A first
 * or second object left blank in that structure is filled from the caller's parameters, and for
 * ASS and RIA xxcod2 is split across the second and third codes. The structure is then handed to
 * £Uid with function FUN and method EXLOO.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;
import com.telbetix.erp.module.XX.gen.ua3UID;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0_LA")
public class WFWFA0_LA extends RPJProgram {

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
	private ua3J03 £J03;

	@Inject
	private ua3G91 £G91;

	@Inject
	private ua3UID £Uid;

	@DataDef(length = 10, value = "WFWFA0_LA ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 100)
	private QCharacter textBuffer;
	@DataDef(length = 1)
	private QCharacter flag;

	/**
	 * Working copy of the extracted function string, replaced by the £G91 result when it contains
	 * '&'.
	 */
	@DataDef(length = 2560)
	private QCharacter yystaz;
	@DataDef(length = 3)
	private QCharacter xxstip;
	/**
	 * Full action string from which the Fun value is extracted.
	 */
	@DataDef(length = 2560)
	private QCharacter xxstaz;
	/**
	 * Context object (type, parameter, code) given to £G91 when variables are resolved.
	 */
	@DataDef(length = 2)
	private QCharacter xxtipc;
	@DataDef(length = 10)
	private QCharacter xxparc;
	@DataDef(length = 15)
	private QCharacter xxcodc;
	/**
	 * Fallback for the first object, used only when all three of its fields in £uibds are blank.
	 */
	@DataDef(length = 2)
	private QCharacter xxtip1;
	@DataDef(length = 10)
	private QCharacter xxpar1;
	@DataDef(length = 15)
	private QCharacter xxcod1;
	/**
	 * Fallback for the second object; xxcod2 is also split at position 5 for ASS and RIA.
	 */
	@DataDef(length = 2)
	private QCharacter xxtip2;
	@DataDef(length = 10)
	private QCharacter xxpar2;
	@DataDef(length = 15)
	private QCharacter xxcod2;

	// --------------------------------------------------
	// [Rpj] Entry Plist
	@Entry
	public QData[] _params() {
		// Parameters are matched by position: these eleven fields in this order.
		return new QData[] {
				xxstip, xxstaz, xxtipc, xxparc, xxcodc, xxtip1, xxpar1, xxcod1, xxtip2, xxpar2, xxcod2
		};
	}

	// --------------------------------------------------
	// [Rpj] Main Clause
	@Main
	public void _main() {

		// Any other xxstip returns without doing anything.
		if (xxstip.eq("FUN")) {
			// -- ESEGUI LANFUN
			lanfun();
		}

	}

	// --------------------------------------------------
	// [Rpj] lanfun - * LANFUN *
	public void lanfun() {

		// ( * Estrae la funzione dalla stringa di azioni * )
		yystaz.eval(£Jax.p_rxval(xxstaz.s(), "Fun"));

		// ( * se ci sono variabili le risolve tramite G91 * )
		if (yystaz.qScan("&").gt(0)) {
			// Runs only when the string holds at least one '&'; the output £g91so then replaces
			// yystaz directly.
			£G91.£g91fu.eval("STR");
			£G91.£g91me.eval("TRA");
			£G91.£g91si.eval(yystaz);
			£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
			£G91.£g91ds.£g91tp.eval(xxtipc);
			£G91.£g91ds.£g91pa.eval(xxparc);
			£G91.£g91ds.£g91cd.eval(xxcodc);
			£G91.£g91();
			yystaz.eval(£G91.£g91so);
		}

		// ( * Formatta la funzione nella DS di UIB tramite J03 * )
		£J03.£j03fu.eval("FMT");
		// FMT with method S_D formats the string, and its £j03do output is copied whole into
		// £uibds.
		£J03.£j03me.eval("S_D");
		£J03.£j03di.eval(yystaz);
		£J03.£j03();
		£Uib.£uibds.eval(£J03.£j03do);

		// ( * Se il primo oggetto non è impostato usa i parametri ricevuti * )
		if (£Uib.£uibds.£uibt1.eq(RPJProgramSupport.Specials.BLANKS)
				&& £Uib.£uibds.£uibp1.eq(RPJProgramSupport.Specials.BLANKS)
				&& £Uib.£uibds.£uibk1.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Only an object with all three fields blank counts as unset; a partly filled one
			// keeps what £J03 produced.
			£Uib.£uibds.£uibt1.eval(xxtip1);
			£Uib.£uibds.£uibp1.eval(xxpar1);
			£Uib.£uibds.£uibk1.eval(xxcod1);
		}

		// ( * Se il secondo oggetto non è impostato usa i parametri ricevuti * )
		if (£Uib.£uibds.£uibt2.eq(RPJProgramSupport.Specials.BLANKS)
				&& £Uib.£uibds.£uibp2.eq(RPJProgramSupport.Specials.BLANKS)
				&& £Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Uib.£uibds.£uibt2.eval(xxtip2);
			£Uib.£uibds.£uibp2.eval(xxpar2);
			// Only the first 4 of the 15 characters of xxcod2 go into the second code.
			£Uib.£uibds.£uibk2.eval(xxcod2.qSubst(1, 4));
		}

		// ( * Su ASS e RIA il terzo codice è il resto di XXcod2 * )
		if (£Uib.£uibds.£uibk2.eq("ASS") || £Uib.£uibds.£uibk2.eq("RIA")) {
			// Checked even when the second object came from £J03, yet the third code is always
			// taken from xxcod2: for a 15-character xxcod2 its first 4 characters go to £uibk2 and
			// the other 11 to £uibk3.
			£Uib.£uibds.£uibt3.eval(RPJProgramSupport.Specials.BLANKS);
			£Uib.£uibds.£uibp3.eval(RPJProgramSupport.Specials.BLANKS);
			£Uib.£uibds.£uibk3.eval(xxcod2.qSubst(5));
		}

		// Last step: the finished structure goes to £Uid, so every object slot is settled before
		// this copy.
		£Uid.£uidfu.eval("FUN");
		£Uid.£uidme.eval("EXLOO");
		£Uid.£uidds.eval(£Uib.£uibds);
		£Uid.£uid();

	}

	// --------------------------------------------------
	// [Rpj] * INIZI *
	public void £inizi() {

	}
}
