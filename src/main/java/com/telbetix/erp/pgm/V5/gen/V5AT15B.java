/*
 * Handles one field of a V5RDOC0F record per call, with the function chosen by xfunfu. INTES works
 * out the field's heading and control type from £funps, COSTR picks the field value out of the
 * record in xxreco, CONTR validates that value through decModule, and RIEMP writes it back into
 * the record. _entry copies the parameters into working fields and module structures, _main
 * dispatches, and _exit copies them back together with indicators 35 and 36. decModule.£dectp and
 * £decpa and tipctr are assigned only in intes, so the other functions act on whatever intes last
 * stored there.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

@Program(name="V5AT15B")
public class V5AT15B extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	// Globals
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	// System Objects
	@Inject protected ua3MUB	muModule;
	@Inject private ua3Bua3	bModule;
	@Inject private ua3Aua3B	aModule;
	@Inject private ua3FUN	funModule;
	@Inject private ua3V5	v5Module;
	@Inject private ua3V5T	v5tModule;
	@Inject private ua3DEC	decModule;
	@Inject private ua3DMS	dmsModule;
	@Inject private ua3DA8	da8Module;
	
	@DataDef(length=10, value="V5AT15B   ")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	// Labels
	public enum TAG { G9MAIN };
	// Data definition
	@DataDef(dimension=2, length=20, values={"Data.cons.","U.Mis.int"})
 	private QArray<QCharacter> intValues;
	
	/**
	 * Record layout laid over xxreco: costr, contr and riemp copy xxreco into it, and riemp copies
	 * it back after updating a field.
	 */
	private V5RDOC0F v5rdoc;
	
	@DataDef(length=1366)
	private QCharacter xxreco;
	
	@DataDef(length=1024)
	private XXFUN3 xxfun3;
	public static class XXFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
	}
	@DataDef(length=1)
	private QCharacter tipctr;
	@DataDef(length=10)
	private QCharacter dmsRelease;
	@DataDef(length=10)
	private QCharacter dmsPart;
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
	
	// Entry params
	@Entry
	public QData[] _params() {
		// The order fixes the caller's parameter positions; £funw1, £funw2 and xxfun3 are moved
		// into module structures by _entry and back by _exit, so the modules work on copies during
		// _main.
		return new QData[] { xxxfun, xxxmet, xxinte, xxcamp, xxreco, xxmess, xxfile, xxin35, xxin36, xxincm, funModule.£funw1, funModule.£funw2, xxfun3 };
	}
	
	// Program entry point
	@PreMain
	public void _entry() {
		// Move input parms
		xfunfu.eval(xxxfun);
		xfunme.eval(xxxmet);
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
		v5tModule.£v5tds.eval(xxfun3);
	}
	
	// Program exit
	@PostMain
	public void _exit() {
		// Move output parms
		xxxfun.eval(xfunfu);
		xxxmet.eval(xfunme);
		// Indicators 35 and 36 are reset by imp1, and 35 is tested after £dec in contr; they reach
		// the caller only through these one-character fields.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
		xxfun3.eval(v5tModule.£v5tds);
		// Back to caller.
	}
	
	// MAIN
	@Main
	public void _main() {
		imp1();
		// An unknown function code falls through with nothing done beyond imp1's reset.
		if (xfunfu.eq("INTES")) 
			intes();
		else if (xfunfu.eq("COSTR")) 
			costr();
		else if (xfunfu.eq("CONTR")) {
			// When £v5tqm is zero the value is blanked and no check runs, so £v5tde and £v5te2
			// keep what the caller sent.
			if (v5tModule.£v5tds.£v5tqm.eq(0)) 
				xxcamp.clear();
			else 
				contr();
		}
		else if (xfunfu.eq("RIEMP")) 
			riemp();
			// Runs on every path, whichever branch was taken.
			qRPJ.qLabel(TAG.G9MAIN);
		// The codes go back blank to the caller through _exit.
		xfunfu.clear();
		xfunme.clear();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	// PGM
	public void imp1() {
		// Clears the outputs, so a function that sets nothing returns blanks and indicators off.
		xxmess.clear();
		xxfile.clear();
		qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.OFF);
		xxincm.clear();
	} 
	
	// PGM
	public void intes() {
		// Takes the type from the two characters at position 10 of £funps, the parameter from the
		// ten at 12 and the control type from 22; for example type LO with parameter £EX selects
		// the lote field in costr and riemp.
		decModule.£dectp.movel(funModule.£fund1.£funps.qSubst(10, 2));
		decModule.£decpa.movel(funModule.£fund1.£funps.qSubst(12, 10));
		tipctr.movel(funModule.£fund1.£funps.qSubst(22, 1));
		if (decModule.£dectp.eq("D8")) 
			xxinte.movel(intValues.get(1));
		else {
			// Types D8, and TA with UMS, take fixed headings from intValues; every other type asks
			// £dec, with £decr1 set to S only for that call.
			if (decModule.£dectp.eq("TA") && decModule.£decpa.eq("UMS")) 
				xxinte.movel(intValues.get(2));
			else {
				decModule.£decr1.movel("S");
				decModule.£dec();
				decModule.£decr1.clear();
				xxinte.movel(decModule.£decin);
			}
		}
		// Control type 1 returns message PROT to the caller.
		if (tipctr.eq("1")) 
			xxmess.movel("PROT");
	} 
	
	// PGM
	public void costr() {
		// xxcamp is cleared first, so a type with no matching field returns blanks.
		v5rdoc.movel(xxreco);
		xxcamp.clear();
		if (decModule.£dectp.eq("UB")) 
			xxcamp.movel(v5rdoc.rçlocn);
		else {
			if (decModule.£dectp.eq("CF")) 
				xxcamp.movel(v5rdoc.rçconf);
			else {
				if (decModule.£dectp.eq("CM")) 
					xxcamp.movel(v5rdoc.rçcomm);
				else {
					// LO splits on the parameter: £EX reads rçlote, any other parameter reads
					// rçlott.
					if (decModule.£dectp.eq("LO") && decModule.£decpa.ne("£EX")) 
						xxcamp.movel(v5rdoc.rçlott);
					else {
						if (decModule.£dectp.eq("LO") && decModule.£decpa.eq("£EX")) 
							xxcamp.movel(v5rdoc.rçlote);
						else {
							if (decModule.£dectp.eq("TA") && decModule.£decpa.eq("UMS")) 
								xxcamp.movel(v5rdoc.rçunms);
							else {
								if (decModule.£dectp.eq("AR")) 
									xxcamp.movel(v5rdoc.rçcdog);
							}
						}
					}
				}
			}
		}
	} 
	
	// PGM
	public void contr() {
		v5rdoc.movel(xxreco);
		// Both outputs are cleared before the check, so a description or error flag sent in by the
		// caller does not carry over.
		v5tModule.£v5tds.£v5tde.clear();
		v5tModule.£v5tds.£v5te2.clear();
		// A blank value gets message BAS0002 only for control types O, N and 2; other types accept
		// a blank.
		if (xxcamp.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (tipctr.eq("O") || tipctr.eq("N") || tipctr.eq("2")) 
				xxmess.movel("BAS0002");
		}
		else {
			// Types N and F skip validation of a non-blank value; for example tipctr N gets
			// BAS0002 when blank and no message when filled.
			if (tipctr.ne("N") && tipctr.ne("F")) {
				// xxcamp takes back £deccd as left by £dec; for UB the record's rçcdmg is passed
				// as the parameter.
				decModule.£deccd.movel(xxcamp,true);
				if (decModule.£dectp.eq("UB")) 
					decModule.£decpa.movel(v5rdoc.rçcdmg,true);
				decModule.£dec();
				xxcamp.movel(decModule.£deccd);
				// Indicator 35 after £dec decides the result: off returns £decde as the
				// description, on returns message BAS0001.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) 
					v5tModule.£v5tds.£v5tde.movel(decModule.£decde);
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) 
					xxmess.movel("BAS0001");
			}
		}
		// Any message set above, BAS0001 or BAS0002, turns £v5te2 on.
		if (xxmess.ne(RPJProgramSupport.Specials.BLANKS)) 
			v5tModule.£v5tds.£v5te2.movel(RPJProgramSupport.Specials.ON);
	} 
	
	// PGM
	public void riemp() {
		v5rdoc.movel(xxreco);
		// A D8 value is converted from the format named in £decpa to *YYMD through da8Module, and
		// the result goes into both rçdtcr and rçdtcc; a blank D8 value leaves the record as it
		// was.
		if (decModule.£dectp.eq("D8")) {
			if (xxcamp.ne(RPJProgramSupport.Specials.BLANKS)) {
				da8Module.£da8ia.movel(xxcamp);
				da8Module.£da8if.movel(decModule.£decpa,true);
				da8Module.£da8of.movel("*YYMD",true);
				da8Module.£da8a1.movel("CT");
				da8Module.£da8();
				v5rdoc.rçdtcr.eval(da8Module.£da8on);
				v5rdoc.rçdtcc.eval(da8Module.£da8on);
			}
		}
		else {
			// Other types copy xxcamp into the field that costr reads for that type; an unmatched
			// type leaves the record unchanged.
			if (decModule.£dectp.eq("UB")) 
				v5rdoc.rçlocn.movel(xxcamp);
			else {
				if (decModule.£dectp.eq("LO") && decModule.£decpa.ne("£EX")) 
					v5rdoc.rçlott.movel(xxcamp);
				else {
					if (decModule.£dectp.eq("LO") && decModule.£decpa.eq("£EX")) 
						v5rdoc.rçlote.movel(xxcamp);
					else {
						if (decModule.£dectp.eq("CM")) 
							v5rdoc.rçcomm.movel(xxcamp,true);
						else {
							if (decModule.£dectp.eq("AR")) 
								v5rdoc.rçcdog.movel(xxcamp);
						}
					}
				}
			}
		}
		// Copies the record back so the caller sees it updated in xxreco.
		xxreco.movel(v5rdoc);
	} 
	
	// PGM
	public void £inizi() {
		// intValues goes through £iniztr only when ££b£2i is not blank; dmsRelease and dmsPart are
		// set either way.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) 
			£iniztr();
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsRelease.movel("02.00", true);
		dmsPart.movel(RPJProgramSupport.Specials.BLANKS, true);
	} 
	
	// PGM
	public void £iniztr() {
		// Fills the £a£bdsi request with fixed codes, programName as £a£bi_co and ££b£2i as
		// £a£bi_li.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// intValues goes in through £a£bio with its element count of 2 in £a£bi_ne, and the
		// returned £a£bio replaces intValues, so intes later moves whatever came back.
		aModule.£a£bio.eval(intValues);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intValues));
		aModule.£a£b();
		intValues.eval(aModule.£a£bio);
	} 
	
}
