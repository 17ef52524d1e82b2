/*
 * Runs a sequence of called programs over one document chosen by type and number. _entry maps the
 * caller's £funw1 into £fund1 and £funw2 into £v5pds, and _exit writes both back, so key defaults
 * filled in imp_ini reach the caller. imp_ini decodes £funps into selection fields and sk_trig,
 * resolves the key and reads v5tdocr; if no record is found, it sets the G9MAIN flag and _main
 * jumps straight to the end. Otherwise _main calls V5MFP02B, then V5MFP02C, then optionally
 * V5MFP02D and a £Dms confirmation. Only when none of these stops it does it call V5MFP02E and set
 * £funms to ESEG.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP02A")
public class V5MFP02A extends RPJProgram {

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
	private ua3KEY £Key;
	
	@Inject
	private ua3DMS £Dms;
	
	/**
	 * Single jump target: the end of _main, where last-record is set.
	 */
	public enum TAG {
		G9MAIN
	}
	
	/**
	 * Keyed data set read with ktdoc and kndoc in imp_ini.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	@DataDef(length = 10, value = "V5MFP02A  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	
	/**
	 * Elements 1 and 2 are the title and the prompt text for the £Dms confirmation in _main.
	 */
	@DataDef(dimension = 30, length = 80, values = { "CREA RIGHE C/LAVORO",
			"F06 per CONFERMA" })
	private QArray<QCharacter> sk_txt;
	
	/**
	 * Nine three-character codes taken from £funps positions 12 to 38; element 10 is always
	 * blanked.
	 */
	@DataDef(dimension = 10, length = 3)
	private QArray<QCharacter> sk_trig;
	
	private V5TDOC0F v5tdoc;
	
	@DataDef(length = 3)
	private QCharacter $$tdor;
	
	@DataDef(length = 3)
	private QCharacter $$fpcl;
	
	@DataDef(length = 1)
	private QCharacter $$pri1;
	
	@DataDef(length = 1)
	private QCharacter $$pri2;
	
	@DataDef(length = 1)
	private QCharacter $$pri3;
	
	@DataDef(length = 2)
	private QCharacter $$sb£j;
	
	/**
	 * Set to G9MAIN by imp_ini when the document is not found; _main checks it right after imp_ini
	 * to skip all processing.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5mfp02a_goto;
	
	@DataDef(length = 6)
	private QCharacter x$nome;
	
	@DataDef(length = 1)
	private QCharacter x$tlog;
	
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	
	@DataDef(length = 10)
	private QCharacter £dmspt;
	
	@DataDef(length = 3)
	private QCharacter ktdoc;
	
	@DataDef(length = 10)
	private QCharacter kndoc;
	
	@DataDef(length = 3)
	private QCharacter x$tdor;
	
	@DataDef(length = 3)
	private QCharacter x$fpcl;

	@DataDef(length = 1)
	private QCharacter x$pri1;

	@DataDef(length = 1)
	private QCharacter x$pri2;

	@DataDef(length = 1)
	private QCharacter x$pri3;

	@DataDef(length = 2)
	private QCharacter x$sb£j;
	
	/**
	 * Record image passed to V5MFP02B, V5MFP02C and V5MFP02E. It is re-evaluated from v5tdoc
	 * before each call, so anything a called program writes into it does not carry over to the
	 * next call.
	 */
	@DataDef(length = 2000)
	private QCharacter x$reco;
	
	/**
	 * Flag returned by V5MFP02C; ON ends the run before any confirmation or V5MFP02E.
	 */
	@DataDef(length = 1)
	private QCharacter x$in35;

	/**
	 * Separate copies for V5MFP02D, so its changes cannot reach x$reco or x$in35.
	 */
	@DataDef(length = 2000)
	private QCharacter y$reco;

	@DataDef(length = 1)
	private QCharacter y$in35;

	@DataDef(length = 2)
	private QCharacter y$cmd;
	
	@Entry
	public QData[] _params() {
		return new QData[] { 
				£Fun.£funpg,
				£Fun.£funfu,
				£Fun.£funme,
				£Fun.£funms,
				£Fun.£funfi,
				£Fun.£funcm,
				£Fun.£funw1,
				£Fun.£funw2 };
	}

	
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
		
		£V5.£v5pds.eval(£Fun.£funw2);
	}

	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
	}

	@Main
	public void _main() {
		£mu_v5mfp02a_goto.clear();
		
		£mu_v5mfp02a_goto.clear();
		imp_ini();
		if (£mu_v5mfp02a_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}	  
		// The x$ copies are passed instead of the $$ fields, so V5MFP02B cannot change the decoded
		// parameters.
		x$tdor.eval($$tdor);
		x$fpcl.eval($$fpcl);
		x$pri1.eval($$pri1);
		x$pri2.eval($$pri2);
		x$pri3.eval($$pri3);
		x$sb£j.eval($$sb£j);
		x$reco.eval(v5tdoc);
		qRPJ.qCall("V5MFP02B", new QData[] { x$tdor, x$fpcl, x$pri1, x$pri2, x$pri3, x$sb£j, sk_trig, x$reco });
		
		x$reco.eval(v5tdoc);
		x$in35.eval(OFF);
		qRPJ.qCall("V5MFP02C", new QData[] { x$reco, x$in35 });
		// && binds before ||, so V5MFP02D runs when the function is neither CIE nor CNF, or
		// whenever V5MFP02C reported an error. For example, CNF with x$in35 OFF skips it, while
		// CIE with x$in35 ON still calls it.
		if (£Fun.£funfu.ne("CIE") && £Fun.£funfu.ne("CNF") || x$in35.eq(ON)) {
			y$reco.eval(v5tdoc);
			y$in35.eval(x$in35);
			qRPJ.qCall("V5MFP02D", new QData[] { y$reco, y$in35, y$cmd });
			// Any answer other than F06 in y$cmd ends the run without V5MFP02E.
			if (y$cmd.ne(£Key.£f06.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		// An error always ends the run here, even after F06 was pressed in V5MFP02D.
		if (x$in35.eq(ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}	 
		// CIE skips the confirmation; any other function needs an F06 answer in the £Dms dialog
		// built from sk_txt(1) and sk_txt(2).
		if (£Fun.£funfu.ne("CIE")) {
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("CONF");
			£Dms.£dmstt.eval(sk_txt.get(1));
			£Dms.£dmste.eval(sk_txt.get(2));
			£Dms.£dmsg();
			if (£Dms.£dmsrc.ne("F06")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}	
		x$reco.eval(v5tdoc);
		qRPJ.qCall("V5MFP02E", new QData[] { x$reco });
		// ESEG is set in £funms only on this path, after V5MFP02E.
		£Fun.£funms.eval("ESEG");
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(ON);
	}
	
	/**
	 * Fixed layout of £funps: 1–3 $$tdor, 4–6 $$fpcl, 7, 8 and 9 the three $$pri fields, 10–11
	 * $$sb£j, then nine 3-character slots from 12 to 38 into sk_trig.
	 */
	public void imp_ini() {
		
		$$tdor.eval(£Fun.£fund1.£funps.qSubst(1, 3));
		$$fpcl.eval(£Fun.£fund1.£funps.qSubst(4, 3)); 
		$$pri1.eval(£Fun.£fund1.£funps.qSubst(7, 1)); 
		$$pri2.eval(£Fun.£fund1.£funps.qSubst(8, 1)); 
		$$pri3.eval(£Fun.£fund1.£funps.qSubst(9, 1)); 
		$$sb£j.eval(£Fun.£fund1.£funps.qSubst(10, 2));
		sk_trig.get(1).eval(£Fun.£fund1.£funps.qSubst(12, 3));
		sk_trig.get(2).eval(£Fun.£fund1.£funps.qSubst(15, 3));
		sk_trig.get(3).eval(£Fun.£fund1.£funps.qSubst(18, 3));
		sk_trig.get(4).eval(£Fun.£fund1.£funps.qSubst(21, 3));
		sk_trig.get(5).eval(£Fun.£fund1.£funps.qSubst(24, 3));
		sk_trig.get(6).eval(£Fun.£fund1.£funps.qSubst(27, 3));
		sk_trig.get(7).eval(£Fun.£fund1.£funps.qSubst(30, 3));
		sk_trig.get(8).eval(£Fun.£fund1.£funps.qSubst(33, 3));
		sk_trig.get(9).eval(£Fun.£fund1.£funps.qSubst(36, 3));
		sk_trig.get(10).eval("");
		// A blank document type or number in £v5pds is filled from £funp1 or £funk1; because _exit
		// copies £v5pds back into £funw2, the caller sees these defaults.
		if(£V5.£v5pds.£v5ptd.eq(BLANKS)) {
			£V5.£v5pds.£v5ptd.eval(£Fun.£fund1.£funp1);
		}
		if(£V5.£v5pds.£v5pnd.eq(BLANKS)) {
			£V5.£v5pds.£v5pnd.eval(£Fun.£fund1.£funk1);
		}
		ktdoc.eval(£V5.£v5pds.£v5ptd);
		kndoc.eval(£V5.£v5pds.£v5pnd);
		v5tdocr.chain(new QBufferedData[] { ktdoc, kndoc });
		// Not found: set the jump flag and return before B£WK20CL is called.
		if(!qRPJ.qFound(v5tdocr).b()) {
			£mu_v5mfp02a_goto.eval("G9MAIN");
			return;
		}
		// Reached only when the record was found; passes V5MFP2 and X.
		x$nome.eval("V5MFP2");
		x$tlog.eval("X");
		qRPJ.qCall("B£WK20CL", new QData[] { x$nome, x$tlog });
		
	}
	
	/**
	 * Sets the £dms fields; sk_txt is reloaded through £iniztr first only when ££b£2i is not
	 * blank.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		£dmsrl.movel("V3R1");
		£dmspt.movel(BLANKS, true);
	  }

	/**
	 * One £a£b TRA call with the program name and ££b£2i. sk_txt goes in through £a£bio with its
	 * element count and is copied back after the call, replacing the default texts used by the
	 * confirmation in _main.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(sk_txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		£A£b.£a£b();
		sk_txt.eval(£A£b.£a£bio);
	}
}
