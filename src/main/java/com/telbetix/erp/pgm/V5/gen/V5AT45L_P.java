/*
 * Asks the £g30 service (COS/MODF) to present the block held in £funw2 under the title in sk_txt
 * element 1, and reports the result through £fund1 flags. £fun35 goes on when £g30 returns a
 * message. £fun36 goes on when £g30cm equals the F12 key code and there is no message; in every
 * other case the block returned in £g30co replaces £funw2. imp_ini clears the flags first, so a
 * run that sets neither returns both off. £inizi can replace sk_txt and panelRows through £a£b.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5AT45L_P")
public class V5AT45L_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	// Modules declaration
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;	
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G30 g30ProcessModule;

	// Variables declaration
	@DataDef(length = 10, value = "V5AT45L_P ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * 30 lines of 80 characters; only element 1 has a value, and it is used as the £g30 title.
	 */
	@DataDef( dimension=30, length = 80, values={"PARAMETRO PROGRAMMA V5AT45L"})
	private QArray<QCharacter> sk_txt;

	/**
	 * 200 entries of 70 characters; £iniztr passes them to £a£b under £G30/£30A and copies the
	 * result back.
	 */
	@DataDef( dimension= 200, length = 70, values={ "Tipo riga                     TSV5B               00003" , "Progr.Ut.Exit.Parz.           **                  00002" , "Progr.Ut.Agg. V5RDOC          **                  00002" , "Schema campo libero           SPGMQUAN0F          00001" , "Non Contr.Giac.x Ente         V2SI/NO             00001" , "Scrive righe con errore       V 001003            00001" , "+", "               No", "1              Si e visualizza tutte le righe", "2              Si e visualizza righe errate"})
  	private QArray<QCharacter> panelRows;

  	@DataDef(length = 10)
	private QCharacter releaseVersion;

	@DataDef(length = 10)
	private QCharacter patchLevel;

	@Entry
	public QData[] _params() {
		return new QData[] {
			functionModule.£funpg,
			functionModule.£funfu,
			functionModule.£funme,
			functionModule.£funms,
			functionModule.£funfi,
			functionModule.£funcm,
			functionModule.£funw1,
			functionModule.£funw2
		};
	}
	
	/**
	 * Only £fund1 is unpacked; £funw2 is used directly by ctr_par, and _exit packs £fund1 back
	 * with the flags set.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
	}
		
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
	}
	
	@Main
	public void _main() {
		this.imp_ini();
		
		
		
		
		this.ctr_par();
		
		
		
		
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
		
	/**
	 * Clears both flags and £funme/£funfi, so values left from an earlier run are not returned.
	 */
	public void imp_ini() {
		functionModule.£fund1.£fun35.clear();

		functionModule.£fund1.£fun36.clear();

		// CLEAR £FUNME
		functionModule.£funme.clear();

		// CLEAR £FUNFI
		functionModule.£funfi.clear();
	}
	
	public void ctr_par() {
		//	  	MOVEL'COS'	£G30FU
		g30ProcessModule.£g30fu.eval("COS");
		//	  	MOVEL'MODF'	£G30ME
		g30ProcessModule.£g30me.eval("MODF");
		// sk_txt element 1 is cast to QString to serve as the title.
		g30ProcessModule.£g30ti.eval((QString) sk_txt.get(1));
		// £g30co carries the block into £g30 and, after the call, the possibly edited block back
		// out.
		g30ProcessModule.£g30co.eval(functionModule.£funw2);
		//	  	EXSR £G30
		g30ProcessModule.£g30();

		// *IN35 is on when £G30 returned a message
		if (g30ProcessModule.£g30ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Example: a non-blank £g30ms turns 35 and £fun35 on, and the else branch below still
			// copies £g30co into £funw2.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		functionModule.£fund1.£fun35.eval(qRPJ.qIN.get(35));
		// Only F12 with no message keeps £funw2 as received and sets £fun36 instead.
		if (!qRPJ.qIN.get(35).b() && g30ProcessModule.£g30cm.eq(keyModule.£f12.byteValue())) {
			// MOVE *ON £FUN36
			functionModule.£fund1.£fun36.eval(RPJProgramSupport.Specials.ON);
		} else {
			functionModule.£funw2.eval(g30ProcessModule.£g30co);
		}
	}
	
	/**
	 * £iniztr runs only when ££b£2i is not blank; the release is set to V2R3 either way.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		} 
		releaseVersion.movel("V2R3");
		
		patchLevel.movel(RPJProgramSupport.Specials.BLANKS, true);
		
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
	}
	
	/**
	 * Makes two £a£b passes with the same TRA/OJ*PGM header: sk_txt under TXT/SK_TXT, then
	 * panelRows under £G30/£30A. Each array is sent with its qElem count and replaced by £a£bio.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(panelRows);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(panelRows));
		aModule.£a£b();
		panelRows.eval(aModule.£a£bio);
	}
}
