/*
 * Runs one request per call, chosen by the function code the caller passes. Parameters are copied
 * into working fields before the main routine runs and copied back afterwards. Indicators 35 and
 * 36 are reset at the start of each call and returned to the caller. Only the DETT function with
 * method 1 does real work: it reads a weight through PHPHE0, turns the first 9 characters of the
 * reply into a number and stores it in the shared V5T area.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15_1B")
public class V5AT15_1B extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// *******************************************************************
	// RPG support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	// *******************************************************************
	// Called module
	// *******************************************************************
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5T £V5t;
	// *******************************************************************
	// Data areas
	// *******************************************************************
	@DataDef(length = 10, value = "V5AT15_1B ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	// *******************************************************************
	// Files
	// *******************************************************************
	private V5RDOC0F recdoc;

	// *******************************************************************
	// Work fields
	// *******************************************************************
	@DataDef(length = 1366)
	private QCharacter xxreco;

	@DataDef(length = 1024)
	private XXFUN3 xxfun3;

	public static class XXFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
	@DataDef(length = 512)
	private ua3PHEDA £pheda;

	public static class ua3PHEDA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
	@DataDef(length = 10)
	private QCharacter £phefu;

	@DataDef(length = 10)
	private QCharacter £pheme;

	@DataDef(length = 10)
	private QCharacter £pheco;

	@DataDef(length = 10)
	private QCharacter £pheli;

	@DataDef(length = 10)
	private QCharacter £phema;

	@DataDef(length = 2)
	private QCharacter £pheuf;

	@DataDef(precision = 5, packed = true)
	private QDecimal £pheat;

	@DataDef(length = 50)
	private QCharacter £pheri;

	@DataDef(length = 1)
	private QCharacter in35;

	// *******************************************************************
	// standalone fields
	// *******************************************************************
	@DataDef(length = 9)
	private QCharacter alphaWork;

	@DataDef(precision = 9, packed = true)
	private QDecimal numericWork;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 10)
	private QCharacter xfunfu;

	@DataDef(length = 10)
	private QCharacter xfunme;

	@DataDef(length = 10)
	private QCharacter xxxfun;

	@DataDef(length = 10)
	private QCharacter xxxmet;

	@DataDef(length = 10)
	private QCharacter xxinte;

	@DataDef(length = 10)
	private QCharacter xxcamp;

	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 1)
	private QCharacter xxin35;

	@DataDef(length = 1)
	private QCharacter xxin36;

	@DataDef(length = 2)
	private QCharacter xxincm;

	@Entry
	public QData[] _params() {
		// Parameters bind by position, so this order must match the caller's argument list. The
		// two £Fun work areas and xxfun3 carry shared data structures in both directions.
		return new QData[] { xxxfun, xxxmet, xxinte, xxcamp, xxreco, xxmess, xxfile, xxin35, xxin36, xxincm,
				£Fun.£funw1, £Fun.£funw2, xxfun3 };
	}

	@PreMain
	public void _entry() {
		// The rest of the program works on these copies, and _exit writes them back. A change made
		// to xfunfu or xfunme during the call therefore reaches the caller.
		xfunfu.eval(xxxfun);
		xfunme.eval(xxxmet);
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
		£V5t.£v5tds.eval(xxfun3);
	}

	@PostMain
	public void _exit() {
		xxxfun.eval(xfunfu);
		xxxmet.eval(xfunme);
		// imp1 turns both indicators off first, so the caller sees ON only if this call set it; in
		// the code shown, only a failed PHPHE0 read sets 35.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		// Copying the data structures back is how results such as £v5tqm leave the program.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		xxfun3.eval(£V5t.£v5tds);
	}

	@Main
	public void _main() {
		imp1(); // clear

		// An unmatched code does nothing except the clearing in imp1 and the indicator set below.
		// Several branches lead to empty routines.
		if (xfunfu.eq("INTES")) {
			intes();
		} else if (xfunfu.eq("SELEZ")) {
			selez();
		} else if (xfunfu.eq("INIZ")) {
			iniz();
		} else if (xfunfu.eq("READ")) {
			read();
		} else if (xfunfu.eq("COSTR")) {
			costr();
		} else if (xfunfu.eq("DETT")) {
			detctr();
		} else if (xfunfu.eq("CONTR")) {
			contr();
		} else if (xfunfu.eq("REGIS")) {
			regis();
		} else if (xfunfu.eq("INZSP")) {
			inzsp();
		} else if (xfunfu.eq("RIEMP")) {
			riemp();
		} else {
			// undefined
		}
		// detctr's early return only leaves detctr, so this runs after every dispatch, including
		// unknown codes.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Runs before every function so that messages, file name and indicators left from a previous
	 * call are not returned again.
	 */
	public void imp1() {
		// *************
		// * Indicatori
		// *************
		xxmess.clear();
		xxfile.clear();
		qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.OFF);
		xxincm.clear();
	}

	public void intes() {
	}

	public void selez() {
	}

	public void iniz() {
	}

	public void read() {
	}

	public void costr() {
		if (xfunme.eq("PROT")) {
			// * Check delle protezioni
		}
	}

	public void detctr() {
		// Any other method value leaves the result area untouched.
		if (xfunme.eq("1")) {
			// ** Lettura dei pesi tramite PHPHE0
			£phefu.eval("LET");
			£pheme.eval(RPJProgramSupport.Specials.BLANKS);
			£pheco.eval("PESI");
			£pheli.eval("*LIBL");
			£phema.eval("IPTTS");
			£pheuf.eval("01");
			£pheat.eval(0);
			£pheri.eval("020");
			£pheda.eval(RPJProgramSupport.Specials.BLANKS);
			// Set to "0" beforehand so that a "1" afterwards can only have come from PHPHE0.
			in35.eval("0");
			// The ten arguments are positional; £pheda receives the reply and in35 the error flag.
			qRPJ.qCall("PHPHE0", new QData[] { £phefu, £pheme, £pheco, £pheli, £phema, £pheuf, £pheat, £pheri, £pheda,
					in35 });
			// On error, indicator 35 is raised and £v5tqm keeps whatever value it had before.
			if (in35.eq("1")) {
				qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.ON);
				return;
			}
			// ** primi 9 caratteri del risultato convertiti in numero
			alphaWork.movel(£pheda, true);
			numericWork.move(alphaWork);
			// ** finalmente metto in area comune
			£V5t.£v5tds.£v5tqm.eval(numericWork);
		}
	}

	public void regis() {
	}

	public void inzsp() {
	}

	public void contr() {
	}

	public void riemp() {
	}

	// ***************************************************************
	// * Inizializzazione non troppo random di alcuni usefulfields
	// ***************************************************************
	public void £inizi() {
		// The true flag clears the field before the left-justified move, so £dmsrl becomes "02.00"
		// followed by blanks.
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
}
