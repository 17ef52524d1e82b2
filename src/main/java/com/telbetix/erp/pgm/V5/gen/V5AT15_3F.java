/*
 * Handles one function request per call through a thirteen-parameter interface. _entry copies the
 * inputs into working fields and module structures before _main, and _exit copies them back
 * afterwards. contr checks £v5tl2 through £dec with type AR. Only if that check passes does it
 * check £v5tl3 with type CF, turning on £v5te4 or £v5te5 for whichever one fails. riemp writes
 * each non-blank code into its own field of the record buffer. A one-element heading array holds
 * default text; £iniztr replaces it when ££b£2i is not blank, and iniz copies it into £v5tra.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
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

@Program(name="V5AT15_3F")
public class V5AT15_3F extends RPJProgram {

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
	private ua3Aua3B £A£b;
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
	 * Program name, padded to ten characters; £iniztr passes it as the object code with type
	 * OJ*PGM.
	 */
	@DataDef(length = 10, value = "V5AT15_3F ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * One 80-byte element that starts with default heading text; £iniztr may overwrite it, and
	 * iniz copies it out.
	 */
	@DataDef(dimension=1, length=80, values="Riga Classe prodotto        ecc............... Prezzo    Quantit\u00e0 Data cons.")		
	private QArray<QCharacter> columnHeaders;

	private V5RDOC0F recdoc;

	/**
	 * Record image exchanged with the caller as the fifth parameter; riemp overlays it with recdoc
	 * to change single fields inside it.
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
	 * Parameters are matched by position, so this order must agree with the caller and with the
	 * copies made in _entry and _exit.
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
		// Working copies read by the branches; the parameters themselves are updated only by
		// _exit.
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
		// Indicators 35 and 36 return as one-character flags reflecting the last check made in
		// contr.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		xxfun3.eval(£V5t.£v5tds);
	}		

	@Main	
	public void _main() {
		// Runs first, so messages, file name and indicators from a previous call never carry into
		// this one.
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
		// Set on every path, even when xfunfu matches no branch and only imp1's resets apply.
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
		// Copies the array's only element, which holds either the default text or the text
		// returned by £iniztr.
		£V5t.£v5tds.£v5tra.movel(columnHeaders.get(1));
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
		// Clears both error flags, so only the check that fails on this call ends up flagged.
		£V5t.£v5tds.£v5te4.clear();
		£V5t.£v5tds.£v5te5.clear();
		// A blank £v5tl2 is rejected only with a non-zero quantity; with zero quantity it still
		// goes through £dec.
		if (£V5t.£v5tds.£v5tl2.eq(RPJProgramSupport.Specials.BLANKS) && 
			£V5t.£v5tds.£v5tqm.ne(0)) {
			xxmess.movel("BAS0002");
		} else {
			// First check with type AR; the code returned in £deccd replaces £v5tl2.
			£Dec.£dectp.movel("AR", true);
			£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Dec.£deccd.movel(£V5t.£v5tds.£v5tl2, true);
			£Dec.£dec();
			£V5t.£v5tds.£v5tl2.movel(£Dec.£deccd, true);
			// Indicator 35, switched off in imp1, is read after the call: OFF copies the
			// description into £v5td2, ON sets BAS0001.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£V5t.£v5tds.£v5td2.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxmess.movel("BAS0001");
			}
		}
		// The CF check on £v5tl3 runs only when the first check produced no message, so at most
		// one of £v5te4 and £v5te5 ends up ON.
		if (xxmess.ne(RPJProgramSupport.Specials.BLANKS)) {
			£V5t.£v5tds.£v5te4.movel(RPJProgramSupport.Specials.ON);
		} else {
			£Dec.£dectp.movel("CF", true);
			£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Dec.£deccd.movel(£V5t.£v5tds.£v5tl3, true);
			£Dec.£dec();
			£V5t.£v5tds.£v5tl3.movel(£Dec.£deccd, true);
			// Unlike the first check, this one copies no description back; indicator 35 ON is its
			// only failure signal.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxmess.movel("BAS0001");
			}
			// Example: £v5tl2 accepted and £v5tl3 rejected gives BAS0001 with £v5te5 ON and £v5te4
			// clear.
			if (xxmess.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5t.£v5tds.£v5te5.movel(RPJProgramSupport.Specials.ON);
			}
		}
	}		

	
	public void riemp() {
		// Each block reloads recdoc from xxreco before writing, so the second update keeps the
		// first; a blank code leaves its field unchanged.
		if (£V5t.£v5tds.£v5tl2.ne(RPJProgramSupport.Specials.BLANKS)) {
			recdoc.movel(xxreco);
			recdoc.rçcdog.movel(£V5t.£v5tds.£v5tl2);
			xxreco.movel(recdoc);
		}
		if (£V5t.£v5tds.£v5tl3.ne(RPJProgramSupport.Specials.BLANKS)) {
			recdoc.movel(xxreco);
			recdoc.rçconf.movel(£V5t.£v5tds.£v5tl3);
			xxreco.movel(recdoc);
		}
	}		

	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank; otherwise the default heading text stays in
		// place.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}		

	
	public void £iniztr() {
		// request the translated column headers for this program
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// Identifies this program by type OJ*PGM and the name in £u13mb, with ££b£2i passed in the
		// li field.
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array and its element count from qElem go in; after £a£b returns, the contents of
		// £a£bio replace the headings.
		£A£b.£a£bio.eval(columnHeaders);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(columnHeaders));
		£A£b.£a£b();
		columnHeaders.eval(£A£b.£a£bio);
	}		
}
