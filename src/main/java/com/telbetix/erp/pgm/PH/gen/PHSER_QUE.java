/*
 * Sends the caller's £uibds through uib to a request data queue, then waits through g64 on a reply
 * queue and puts the reply text into £uibd1. £inizi prepares the shared state: it runs creation
 * commands for the two queues when cko reports a nonzero result, loads the PGM settings whose
 * t$pgmb switches print logging and prt198, zeroes the send counter and picks the receive wait
 * value xxxatt from the UI1 class. _main chooses the queue names, fixed or from parameters, and
 * srvsnd then sends and receives using one key for both.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="PHSER_QUE")
public class PHSER_QUE extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	public enum TAG { G9MAIN }	
	
	// Services
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;

	// Bindings	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 b;

	// Moduli
	@Inject private ua3UI ui;
	@Inject private ua3UIB uib;
	@Inject private ua3G64 g64;
	@Inject private ua3G49 g49;
	@Inject private ua3RITES rites;
	@Inject private ua3G54 g54;
	@Inject private ua3CKO cko;
	
	// Prints
	@FileDef(userOpen=true) protected QPrint<PRT198> prt198;
	
	// Data
	@DataDef(length=10, value="PHSER_QUE ") private QCharacter u13mb;
	@DataDef(length=10, value="PHSRC     ") private QCharacter u13fi;
	/**
	 * Only position 2, t$pgmb, is read here: when it holds 1, £inizi opens prt198 and srvsnd
	 * prints log entries around the send and the receive; £inizi fills the structure from the PGM
	 * record, or blanks it when that lookup sets indicator 35.
	 */
	@DataDef(length=100) private PGM$DS pgm$ds; public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=1)  public QCharacter t$pgma;
		@Overlay(position=2) @DataDef(length=1)  public QCharacter t$pgmb;
		@Overlay(position=3) @DataDef(length=1)  public QCharacter t_pgmc;
		@Overlay(position=4) @DataDef(length=1)  public QCharacter t_pgmd;
		@Overlay(position=5) @DataDef(length=30)  public QCharacter t_pgme;
		@Overlay(position=35) @DataDef(length=1)  public QCharacter t_pgmf;
	}
	@DataDef(length=10, value="SMEUPUIDQ") private QCharacter libdtaq;
	/**
	 * Entry 1 creates the request queue and entry 2 a keyed reply queue with 15-byte keys; each is
	 * a 100-character string, the same length passed as nnn155 when one is run.
	 */
	@DataDef(length=100, dimension=10, values={"CRTDTAQ DTAQ(SMEUPUIDQ/ESTCSERVER) MAXLEN(32256) SIZE(1024 16) AUT(*ALL)",
			"CRTDTAQ DTAQ(SMEUPUIDQ/ECTSSERVER) MAXLEN(32256) SIZE(1024 16) SEQ(*KEYED) KEYLEN(15) AUT(*ALL)"}) private QArray<QCharacter> comandi;
	@DataDef(length=10) private QCharacter $$estc;
	@DataDef(length=10) private QCharacter $$ects;
	@DataDef(precision=5, packed=true) private QDecimal $$atte;
	@DataDef(precision=5, packed=true) private QDecimal $lque;
	@DataDef(length=3) private QCharacter $$evep;
	@DataDef(length=160) private QCharacter $$strp;
	@DataDef(precision=15, scale=5, packed=true) private QDecimal nnn155;
	@DataDef(length=198) private QCharacter s1198;
	@DataDef(precision=9, packed=true) private QDecimal $$tran;
	@DataDef(precision=5, packed=true) private QDecimal xxxatt;
	@DataDef(length=10) private QCharacter xxestc;
	@DataDef(length=10) private QCharacter xxects;
	
	@Entry
	public QData[] _params() { 
		return new QData[] {
			uib.£uibds, $$estc, $$ects, $$atte
		}; 
	}

	@Inject public transient ESIDTAQ esidtaq;
	public QCharacter esidtaq(String var_cd, String var_cl) {
		if(esidtaq==null) esidtaq = qRPJ.bindProcedure(this, ESIDTAQ.class);
		return esidtaq.qExec(var_cd, var_cl);
	}
	@Procedure(name="ESIDTAQ")
	protected class ESIDTAQ {
		// Services
		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		@Inject private ua3CKO cko;
		
		public QCharacter qExec(String var_cd, String var_cl) {
			// Checks whether the data queue exists
			cko.£ckon.eval(var_cd);
			cko.£ckot.eval("*DTAQ");
			cko.£ckol.eval(var_cl);
			cko.£ckom.eval(Specials.BLANKS);
			cko.£cko();
			// A nonzero £ckor yields 1 and zero yields blank, so callers test for 1.
			if(cko.£ckor.ne(0)) { 
				return PHSER_QUE.this.qRPJ.qBox("1"); 
			} else { 
				return PHSER_QUE.this.qRPJ.qBox(""); 
			}
		}
	}

	@Main
	public void _main() {
		
		// $$atte is the fourth entry parameter; when £pdspr is above 3 it replaces xxxatt,
		// otherwise xxxatt keeps the value £inizi chose from the UI1 class.
		if(£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			xxxatt.eval($$atte);
		}

		// With £pdspr equal to 1 the queue names are fixed and match the CRTDTAQ commands in
		// comandi; otherwise they come from the second and third parameters.
		if(£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			xxestc.movel("ESTCSERVER", true);
			xxects.movel("ECTSSERVER", true);
		} else {
			xxestc.movel($$estc, true);
			xxects.movel($$ects, true);
		}
		
		srvsnd();

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
		return;
	}

	public void srvsnd() {		
		// The exchange runs only when cko gives a zero £ckor for both the request and the reply
		// queue; if either check returns 1, nothing is sent.
		if(!esidtaq(xxestc.s(), libdtaq.s()).eq("1") && !esidtaq(xxects.s(), libdtaq.s()).eq("1")) {
			// The key starts from £pdsjz and move writes $$tran over its right end, so the first
			// send after £inizi carries counter 1 and the next carries 2.
			uib.£uibds.£uibk6.movel(£Mub.£mu_£pds_1.£pdsjz, true);
			$$tran.plus(1); uib.£uibds.£uibk6.move($$tran);

			g64.£g64di.£g64kd.eval(uib.£uibds.£uibk6);
			g64.£g64di.£g64cd.eval(xxestc);
			g64.£g64di.£g64cl.eval(libdtaq);
			$lque.eval(25004);

			if(pgm$ds.t$pgmb.eq("1")) {
				$$evep.movel("SND", true);
				$$strp.movel(uib.£uibds, true);

				// The overflow indicator, set on by £inizi, makes the first log entry print the
				// £JaxLgTe header and is then turned off, so the header repeats only when overflow
				// is signalled again.
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qExcept("£JaxLgTe");
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qINOF.eval(Specials.OFF);

				g54.£g54();
				qRPJ.qExcept("£JaxlgTmi");
			}

			uib.£uibfn.eval("SND");
			uib.£uibmt.eval("");
			uib.£uibdq.eval(g64.£g64di.£g64cd);
			uib.£uiblb.eval(g64.£g64di.£g64cl);
			uib.£uibwe.clear();
			uib.£uibdi.£uibdi_lu.eval($lque);
  	  		uib.£uibib.eval(" ");
			uib.£uib();
			// Indicator 37 takes the send's error flag; when it is on, the program sets LR and
			// returns without waiting for a reply.
			qRPJ.qIN.get(37).eval(uib.£uiber);

			if(pgm$ds.t$pgmb.eq("1")) {
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qExcept("£JaxLgTe");
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qINOF.eval(Specials.OFF);

				g54.£g54();
				qRPJ.qExcept("£JaxlgTmf");
			}

			if(qRPJ.qIN.get(37).b()) { qRPJ.qINLR.eval(Specials.ON); return; }

			// £g64kd is not reset, so the receive with operator EQ is matched on the key built for
			// this send.
			g64.£g64di.£g64cd.eval(xxects);
			g64.£g64di.£g64cl.eval(libdtaq);
			uib.£uibds.clear();
			g64.£g64di.£g64at.eval(xxxatt);
			g64.£g64di.£g64ol.eval("EQ");

			if(pgm$ds.t$pgmb.eq("1")) {
				$$evep.movel("RCV", true);

				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qExcept("£JaxLgTe");
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qINOF.eval(Specials.OFF);

				g54.£g54();
				qRPJ.qExcept("£JaxlgTmi");
			}

			g64.£g64fu.eval("RCV");
			g64.£g64();
			// £uibds was cleared before the receive, so when indicator 35 is on after £g64, £uibd1
			// stays blank instead of holding £g64co.
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) { uib.£uibds.£uibd1.eval(g64.£g64co); }

			if(pgm$ds.t$pgmb.eq("1")) {
				$$strp.movel(uib.£uibds, true);

				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qExcept("£JaxLgTe");
				if(qRPJ.qINOF.eq(Specials.ON)) qRPJ.qINOF.eval(Specials.OFF);

				g54.£g54();
				qRPJ.qExcept("£JaxlgTmf");
			}
			if(g64.£g64do.£g6435.eq(Specials.ON)) { qRPJ.qINLR.eval(Specials.ON); return; }
		}
		return;
	}
	public void veresicods() {
		cko.£ckon.eval(xxestc);
		cko.£ckot.eval("*DTAQ");
		cko.£ckol.eval(libdtaq);
		cko.£ckom.eval(Specials.BLANKS);

		// A nonzero £ckor for the request queue sends creation command 1, together with the queue
		// name, through g49. The result is written back into entry 1 and run by the program named
		// in £excmd with length 100, and any error goes into indicator 37. Because entry 1 is
		// overwritten, a later run starts from the altered text.
		cko.£cko();
		if(cko.£ckor.ne(0)) {
			
			g49.£g49fu.eval("SOS");
			g49.£g49me.eval("SSI");
			g49.£g49si.eval((QString) comandi.get(1));
			g49.£g49sc.eval(xxestc);

			g49.£g49();
			comandi.get(1).eval(g49.£g49si);

			nnn155.eval(100);
			qRPJ.qCall(£Mub.£excmd.s(), new QData[] {comandi.get(1), nnn155}, qRPJ.qIN.get(37));
		}
		return;
	}

	public void veresicodr() {
		cko.£ckon.eval(xxects);
		cko.£ckot.eval("*DTAQ");
		cko.£ckol.eval(libdtaq);
		cko.£ckom.eval(Specials.BLANKS);

		// Same steps as veresicods, for the reply queue and the keyed command in entry 2.
		cko.£cko();
		if(cko.£ckor.ne(0)) {
			
			g49.£g49fu.eval("SOS");
			g49.£g49me.eval("SSI");
			g49.£g49si.eval((QString) comandi.get(2));
			g49.£g49sc.eval(xxects);

			g49.£g49();
			comandi.get(2).eval(g49.£g49si);

			nnn155.eval(100);
			qRPJ.qCall(£Mub.£excmd.s(), new QData[] {comandi.get(2), nnn155}, qRPJ.qIN.get(37));
		}
		return;
	}

	public void £inizi() {
		veresicods();
		veresicodr();

		rites.£ritst.eval("PGM");
		rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp);
		rites.£rites();

		if(qRPJ.qIN.get(35).eq(Specials.OFF)) { pgm$ds.eval(rites.£ritli); }
		if(qRPJ.qIN.get(35).eq(Specials.ON)) pgm$ds.clear();

		qRPJ.qINOF.eval(Specials.ON);
		s1198.movel(qRPJ.qAll("-"));

		// The print file is opened under the same t$pgmb test that guards every print in srvsnd.
		if(pgm$ds.t$pgmb.eq("1")) {
			prt198.open();
		}
		$$tran.eval(0);
		rites.£ritst.eval("UI1");
		rites.£ritel.eval("*");
		rites.£rites();

		if(qRPJ.qIN.get(35).eq(Specials.OFF)) ui.ui1$ds.movel(rites.£ritli, true);
		if(qRPJ.qIN.get(35).eq(Specials.ON)) ui.ui1$ds.clear();

		xxxatt.clear();
		// Class A gives 120, B 2000, C 30000 and D 0; any other value, including the blank left by
		// a failed UI1 lookup, gives 500. The result is passed as £g64at on the receive.
		if(ui.ui1$ds.t$ui1c.eq("A") ) { xxxatt.eval(120); }
		else if(ui.ui1$ds.t$ui1c.eq("B") ) { xxxatt.eval(2000); }
		else if(ui.ui1$ds.t$ui1c.eq("C") ) { xxxatt.eval(30000); }
		else if(ui.ui1$ds.t$ui1c.eq("D") ) { xxxatt.eval(0); }
		else { xxxatt.eval(500); }
		return;
	}
	
}
