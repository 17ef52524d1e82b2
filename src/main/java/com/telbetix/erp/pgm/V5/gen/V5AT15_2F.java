/*
 * Handles one function request per call from a caller that passes thirteen parameters: function
 * and method codes, a record buffer, message and indicator fields, and three work areas. _entry
 * copies the inputs into working fields and shared module structures before _main, and _exit
 * copies them back afterwards. Any change a branch makes reaches the caller only through that
 * copy-back. _main resets the outputs, runs the branch whose code matches xfunfu, then sets qINRT.
 * Among the branches, only contr, which checks a code through £dec, and riemp, which writes that
 * code into the record, change any data.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5AT15_2F")
public class V5AT15_2F extends RPJProgram {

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
	private ua3FUN £Fun;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5T £V5t;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;

	/**
	 * Program name, padded with a trailing blank to the ten-character field.
	 */
	@DataDef(length = 10, value = "V5AT15_2F ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	private V5RDOC0F recdoc;

	/**
	 * Record image exchanged with the caller as the fifth parameter; riemp overlays it with recdoc
	 * to change one field inside it.
	 */
	@DataDef(length=1366)
	private QCharacter xxreco;

	/**
	 * Declares no subfields, so its 1024 bytes only move as a whole, into and out of £V5t.£v5tds.
	 */
	public static class XXFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	@DataDef(length=1024)
	private XXFUN3 xxfun3;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;

	@DataDef(length=10)
	private QCharacter xfunfu;

	@DataDef(length=10)
	private QCharacter xfunme;
	@DataDef(length=10)
	private QCharacter xxxfun;
	@DataDef(length=10)
	private QCharacter xxxmet;
	@DataDef(length=10)
	private QCharacter xxinte;
	@DataDef(length=10)
	private QCharacter xxcamp;
	@DataDef(length=7)
	private QCharacter xxmess;
	@DataDef(length=10)
	private QCharacter xxfile;
	@DataDef(length=1)
	private QCharacter xxin35;
	@DataDef(length=1)
	private QCharacter xxin36;
	@DataDef(length=2)
	private QCharacter xxincm;

	/**
	 * Parameters are matched by position, so this order must agree with the caller's list and with
	 * the fields copied in _entry and _exit.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				xxxfun,
				xxxmet,
				xxinte,
				xxcamp,
				xxreco,
				xxmess,
				xxfile,
				xxin35,
				xxin36,
				xxincm,
				£Fun.£funw1 ,
				£Fun.£funw2 ,
				xxfun3,
		};
	}						

	@PreMain
	public void _entry() {
		// The branches read these working copies and the module structures, not the parameters,
		// until _exit copies them back.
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
		// Indicators 35 and 36 go back as one-character flags, so the caller sees the result of
		// the last check made during this call.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		xxfun3.eval(£V5t.£v5tds);
	}		

	@Main	
	public void _main() {
		// Runs before dispatch, so messages, file name and indicators left by a previous call
		// never carry into this call's results.
		imp1();
		// dispatch on the requested function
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
		}
		// Reached on every path, including a function code that matches no branch; in that case
		// only the resets done by imp1 take effect.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}		

	public void imp1() {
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
		xfunme.eq("PROT");
	}		

	
	public void detctr() {
	}		

	
	public void regis() {
	}		

	
	public void inzsp() {
	}		

	
	public void contr() {
		// Clears the description and the error flag first, so values from an earlier call do not
		// survive a successful check.
		£V5t.£v5tds.£v5td2.clear();
		£V5t.£v5tds.£v5te4.clear();
		// A blank code is an error only with a non-zero quantity; a blank code with zero quantity
		// still goes through £dec.
		if (£V5t.£v5tds.£v5tl2.eq(RPJProgramSupport.Specials.BLANKS) && 
			£V5t.£v5tds.£v5tqm.ne(0)) {
			xxmess.movel("BAS0002");
		} else {
			// Sets type, parameter and code for £dec, then takes back the code it returns in
			// £deccd, which replaces the one passed in.
			£Dec.£dectp.movel("AR", true);
			£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Dec.£deccd.movel(£V5t.£v5tds.£v5tl2, true);
			£Dec.£dec();
			£V5t.£v5tds.£v5tl2.movel(£Dec.£deccd, true);
			// Indicator 35, switched off in imp1, is read after the call: OFF copies the
			// description, ON sets message BAS0001.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£V5t.£v5tds.£v5td2.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxmess.movel("BAS0001");
			}
		}
		// Example: a blank code with quantity 5 gives BAS0002, so £v5te4 goes ON; a code that
		// leaves indicator 35 OFF keeps xxmess blank and £v5te4 clear.
		if (xxmess.ne(RPJProgramSupport.Specials.BLANKS)) {
			£V5t.£v5tds.£v5te4.movel(RPJProgramSupport.Specials.ON);
		}
	}		

	
	public void riemp() {
		// A blank code leaves the record untouched; otherwise the record is loaded into recdoc,
		// its rçcdog field is replaced, and the whole image is copied back.
		if (£V5t.£v5tds.£v5tl2.ne(RPJProgramSupport.Specials.BLANKS)) {
			recdoc.movel(xxreco);
			recdoc.rçcdog.movel(£V5t.£v5tds.£v5tl2);
			xxreco.movel(recdoc);
		}
	}		

	public void £inizi() {
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}		
}
