package com.telbetix.erp.pgm.RE.gen;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3G90 £G90;

	@DataDef(length = 15)
	private QCharacter parlis;
	@DataDef(length = 15)
	private QCharacter parcam;
	@DataDef(length = 15)
	private QCharacter parref;
	@DataDef(length = 256)
	private QCharacter parmai;
	@DataDef(length = 256)
	private QCharacter parwhf;
	@DataDef(length = 256)
	private QCharacter parwhp;
	@DataDef(length = 10)
	private QCharacter pardat;
	@DataDef(length = 15)
	private QCharacter ççidoj;
	@DataDef(length = 256)
	private QCharacter ççreco;
	@DataDef(length = 256)
	private QCharacter ççstco;
	@DataDef(length = 256)
	private QCharacter ççfunz;
	@DataDef(length = 256)
	private QCharacter ççlire;
	@DataDef(length = 256)
	private QCharacter ççtepe;
	@DataDef(length = 256)
	private QCharacter ççcell;
	@DataDef(length = 256)
	private QCharacter ççinte;
	@DataDef(length = 10)
	private QCharacter nomlib;
	@DataDef(length = 10)
	private QCharacter nomfil;
	@DataDef(length = 10)
	private QCharacter gru;
	@DataDef(length = 10)
	private QCharacter fon;
	@DataDef(length = 10)
	private QCharacter sch;
	@DataDef(length = 35)
	private QCharacter $decms;

	@DataDef(dimension = 2000, length = 15)
	private QArray<QCharacter> xli;

	@DataDef(length = 15)
	private QCharacter $$resp;
	@DataDef(length = 15)
	private QCharacter $$cod3;
	@DataDef(length = 15)
	private QCharacter $$codx;
	@DataDef(length = 1)
	private QCharacter $$ok;
	@DataDef(length = 1)
	private QCharacter $tipope;

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_nin;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_inv;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_let;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_clk;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_2;
	@DataDef(length = 15)
	private QCharacter flttog;
	@DataDef(length = 12)
	private QCharacter sezogg;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_5;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_6;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_7;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_8;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_9;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_10;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_11;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_13;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_14;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_15;
	@DataDef(precision = 3, packed = true)
	private QDecimal £h;
	@DataDef(precision = 3, packed = true)
	private QDecimal £m;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_17;
	@DataDef(precision = 5, packed = true)
	private QDecimal $o;
	@DataDef(precision = 9, packed = true)
	private QDecimal nrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_18;
	@DataDef(precision = 3, packed = true)
	private QDecimal £n;
	@DataDef(precision = 3, packed = true)
	private QDecimal £t;
	@DataDef(precision = 3, packed = true)
	private QDecimal £i;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_19;
	@DataDef(precision = 3, packed = true)
	private QDecimal £l;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_20;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_21;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_22;
	@DataDef(precision = 2, packed = true)
	private QDecimal $prolnk;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_23;

	@DataDef(length = 100)
	private QCharacter £k11i_ky_o;
	@DataDef(precision = 3, packed = true)
	private QDecimal £r;
	@DataDef(precision = 3, packed = true)
	private QDecimal £c;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_24;

	@DataDef(length = 10)
	private QCharacter £k41pg;
	@DataDef(length = 1)
	private QCharacter £k41lc;

	@Entry
	public QData[] _params() {
		// Entry parameters bind by position, so this order must match the order the caller passes
		// them in.
		return new QData[] {
			£Uib.£uibds,
			£Ja.jat$ds,
			£Uib.£uibpr,
			£Uib.£uibsu,
			£Uib.£uibdo,
		};
	}

	@Main
	public void _main() {

		// SQL options are set before any routine runs, so that every statement the routines issue
		// uses them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// Every dispatch path is wrapped by imp0 and fin0, including a method that matches no
		// branch below.
		imp0();
		// The method code splits into a three-character function (positions 1-3) and a
		// three-character method (positions 5-7), for example "REF.EVE". Position 4 is not
		// compared here, while the SAV.REF and CAR.SOC branches below compare the whole field.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("SIM")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("T01")) {
				fsimt01();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("T02")) {
				fsimt02();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("DWN")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				fdwnscm();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("SVI")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				fsviscm();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("REF")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("EVE")) {
				frefeve();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				frefscm();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("OPE")) {
				frefope();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("CAM")) {
				frefcam();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("REF")) {
				frefref();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("WSS")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("AOM")) {
				fwssaom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("TOM")) {
				fwsstom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("FDP")) {
				fwssfdp();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IRN")) {
				fwssirn();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("EOM")) {
				fwsseom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("NAV")) {
				fwssnav();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("ALL")) {
				fwssall();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("MIM")) {
				fwssmim();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IMP")) {
				// WSS.IMP runs fcarsoc right after fwssimp, the same routine that CAR.SOC runs on
				// its own.
				fwssimp();
				fcarsoc();
			}
		} else if (£Uib.£uibds.£uibme.eq("SAV.REF")) {
			fsavref();
		} else if (£Uib.£uibds.£uibme.eq("CAR.SOC")) {
			fcarsoc();
		}
		fin0();
		// Sets the last-record indicator once all the work is done.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;

	}

	public void imp0() {

		£Jax.£jax_imp0();

	}

	public void fin0() {

		£Jax.£jax_fin0();

	}

	/**
	 * Lists the entries of an SCP_SET member as rows with six pipe-separated cells.
	 */
	public void fsimt02() {

		// Inizializza le liste per la stampa
		£Jax.£jaxswk.eval(swksimt02);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		//***************************************************************+
		//* Stampo le funzioni
		//***************************************************************+
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		£G90.£g90ds.£g90ii.eval("1");
		// The member comes from key 1 only when the type is "MB" and parameter 1 is "SCP_SET".
		// Otherwise the member named after this program is read.
		if (£Uib.£uibds.£uibt1.eq("MB")
			&& £Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib
				.£uibds.£uibk1.qTrim().s() + ")");
		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		// Counts loop passes starting at 1. It also counts entries whose tag matches none of the
		// branches below.
		£mu_remama_01_2.eval(1);
		while (true) {
			// The runnable check ends the loop if the program is stopped, even if indicator 35 has
			// not signalled the end.
			if (!(qRPJ.qRunnable())) {
				break;
			}
			£G90.£g90();
			// Indicator 35 on after the call means no further entry, so the loop ends before a row
			// is built from stale data.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// The first call positions with SETLL; every later call reads the next entry.
			£G90.£g90me.eval("READ");

			// Carico la riga

			if (£G90.£g90ds.£g90tg.eq("::SCM.FUN")) {
				// For functions the fourth cell is the fixed text "J1FUN", while system variables
				// put the Ogg value there and function variables leave it empty.
				£Jax.£jaxdsgen.£jaxcp.eval("Funzioni previste"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|"
					+ "J1FUN"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			} else if (£G90.£g90ds.£g90tg.eq("::SCM.GLO")) {
				£Jax.£jaxdsgen.£jaxcp.eval("Variabili di sistema"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Ogg").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			} else if (£G90.£g90ds.£g90tg.eq("::SCM.VAR")) {
				£Jax.£jaxdsgen.£jaxcp.eval("Variabili di funzione"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			}
			£mu_remama_01_2.plus(1);

		}

		// The FINE call after the loop closes the reading that SETLL opened.
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();

		£Jax.£jax_arig_f();

	}

	public void fsimt01() {

		fun_lod();

		// SWK esistente
		// Imposto i parametri di lancio
		£Jax.£jaxswk.eval(swksimt01);
		// Inizializza le liste per la stampa
		£Jax.£jax_agri();
		// The row list is opened here, and closed at the end, only for the EXB caller.
		if (£Uib.£uibds.£uibpg.eq("EXB")) {
			£Jax.£jax_arig_i();
		}

		// Caricamento Cm precaricati

		flttog.clear();
		// The first load runs with the filter field cleared.
		fsimt01_a();

		// This node stays open until the final close below, so the four filtered groups that
		// follow sit inside it.
		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(3));
		£Jax.£jax_addo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		// flttog must be set before fsimt01_a runs, because each group's call uses the value set
		// just before it.
		flttog.eval("CM£R1");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(4));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("CM£R2");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(5));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("LIRN");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(6));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();
		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("RN");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(7));
		£Jax.£jax_addo();
		fsimt01_a();
		£Jax.£jax_cloo();

		// This closes the node opened first, which balances the four inner closes. Removing any
		// one of them would change the nesting.
		£Jax.£jax_cloo();
		if (£Uib.£uibds.£uibpg.eq("EXB")) {
			£Jax.£jax_arig_f();
		}
		return;

	}

}
