/*
 * Lets the user create a workflow process, or copy one from an existing process, through the setup
 * dialog driven by the jay and jax helpers. _main reads the FUNZ( mode from the call parameters in
 * imp0, then dispatches on the requested method in uib.£uibds.£uibme to setup, update, exit or
 * column-list loading. The jay hooks run in the order load, after, exec and share wfa$ds and
 * jay.£jay35 between them. With mode "01", exec writes a WFA table entry from the "**" template
 * and creates the SCP_WFA and DOC_WFA members; with any other mode, it copies all three from the
 * origin process in jay.£jayvaft(3).
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.JA.gen.ua3JAY_C1;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFSUP_03")
public class WFSUP_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3JAY jay;
	@Inject
	private ua3TNU tnu;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3JAY_C1 jayC1;
	@Inject
	private ua3JAY_C0 jayC0;
	/**
	 * Used in £iniztr as the object code whose texts are translated, so it must match the program
	 * name padded to 10 characters.
	 */
	@DataDef(length=10, value="WFSUP_03  ")
	private QCharacter programName;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter sourceFile;
	/**
	 * Fixed-column field descriptors for the setup form in create mode; setupFieldList03 adds the
	 * XXORIG origin field that copy mode needs.
	 */
	@DataDef(length=100, dimension=50, values={"XXCODI    KO1                 TAWFA", "XXDESC    BO        LC        **"})
	private QArray<QCharacter> setupFieldList01;
	@DataDef(length=100, dimension=50, values={"XXCODI    KO1                 TAWFA", "XXDESC    BO        LC        **", "XXORIG    BO                  TAWFA"})
	private QArray<QCharacter> setupFieldList03;
	/**
	 * Message shown by £jay_after when the template lookup sets indicator 35; £iniztr may replace
	 * it with a translated text.
	 */
	@DataDef(length=80, dimension=20, values="Modello '**' non presente in tabella WFA")
	private QArray<QCharacter> txt;
	/**
	 * Column layouts handed to jax.£jaxswk by fcar, one for create mode and one, with the origin
	 * column first, for copy mode.
	 */
	@DataDef(length=100, dimension=20, values={"XXCODI    Processo                     TAWFA                  15", "XXDESC    Descrizione                  **                     35"})
	private QArray<QCharacter> swkpro01;
	@DataDef(length=100, dimension=20, values={"XXORIG    Processo origine             TAWFA                  15", "XXCODI    Processo destinazione        TAWFA                  15", "XXDESC    Descrizione                  **                     35"})
	private QArray<QCharacter> swkpro03;
	/**
	 * Working copy of one WFA table row: £jay_after or fcoptab fills it, and fcretab or fcoptab
	 * writes it out under the new process code.
	 */
	@DataDef(length=100)
	private WFA$DS wfa$ds;
	@DataDef(length=80, dimension=1, values="Conferma creazione processo")
	private QArray<QCharacter> confirmText;
	/**
	 * file, member, description and origin are reused by every WFUTX02 call, so each caller sets
	 * all four before calling.
	 */
	@DataDef(length=10)
	private QCharacter file;
	@DataDef(length=10)
	private QCharacter member;
	@DataDef(length=30)
	private QCharacter description;
	@DataDef(length=10)
	private QCharacter origin;
	/**
	 * Mode taken from FUNZ( in the call parameters: "01" selects creation and any other value
	 * selects copying from an origin.
	 */
	@DataDef(length=2)
	private QCharacter $$funz;

	public enum TAG {
		G9MAIN
	};

	/**
	 * Order of the data structures received from the caller; uib.£uibds carries the method and
	 * parameter string that _main and imp0 read.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			uib.£uibds,
			ja.jat$ds, 
			uib.£uibpr,
			uib.£uibsu,
			uib.£uibdo 
		};
	}

	@Main
	public void _main() {

	   // imp0 must run first because every later branch tests $$funz.
	   imp0();
	   
	   // The setup branch turns on auto-insert and binds F06 to the confirmation text before
	   // choosing the field list by mode.
	   if(uib.£uibds.£uibme.eq("*SETUP")) {
	      jay.£jaydssetup.£jayautins.eval("1");
	      jay.£jaydssetup.£jaycmd.get(1).eval("*F06");
	      jay.£jaydssetup.£jaycmddes.get(1).eval(confirmText.get(1).qTrim());
	      if($$funz.eq("01")) {
	         jay.£jayfldlst.eval(setupFieldList01);
	      } else {
	         jay.£jayfldlst.eval(setupFieldList03);
	      }
	      jayC0.£jay_setup();
	   } else if(uib.£uibds.£uibme.eq("*UPDATE") || uib.£uibds.£uibme.eq("*CHECK") || uib.£uibds.£uibme.eq("*F06")) {
	      // *UPDATE, *CHECK and *F06 all go to the shared update routine, which is expected to
	      // call back into the £jay_ hooks below.
	      jayC1.£jay_update();
	   } else if(uib.£uibds.£uibme.eq("*EXIT")) {
	      jayC1.£jay_exit();
	   } else if(uib.£uibds.£uibme.eq("CAR")) {
	      fcar();
	   } 

	   // fin0 runs whatever the method was, including an unrecognised one that matched no branch.
	   fin0();
	   qRPJ.qLabel(TAG.G9MAIN);
	   // Setting INRT on makes the program end with a return rather than a plain exit.
	   qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Answers the CAR request by loading the mode's column list and then running the three jax row
	 * routines in order.
	 */
	public void fcar() {

	   if($$funz.eq("01")) {
	      jax.£jaxswk.eval(swkpro01);
	   } else {
	      jax.£jaxswk.eval(swkpro03);
	   }
	   jax.£jax_agri();
	   jax.£jax_arig_i();
	   jax.£jax_arig_f();
	}

	/**
	 * Resets jay35 and the saved values, then looks up the new process code in table WFA and
	 * copies indicator 35 from that lookup into jay35.
	 */
	public void £jay_load() {

	   jay.£jay35.clear();
	   jay.£jayvsav.clear();
	   jay.£jaynumsav.clear();
	   rites.£ritst.eval("WFA");
	   rites.£ritel.eval(jay.£jayvaft.get(1));
	   rites.£ritrs.eval(" ");
	   rites.£rites();
	   jay.£jay35.eval(qRPJ.qIN.get(35));
	}

	/**
	 * In create mode, loads the "**" template row; if the lookup sets indicator 35, a level "90"
	 * message is queued and jay35 is set to "1", which stops £jay_exec from writing.
	 */
	public void £jay_after() {

	   if($$funz.eq("01")) {
	      rites.£ritst.eval("WFA");
	      rites.£ritel.eval("**");
	      rites.£ritrs.eval(" ");
	      rites.£rites();
	      if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	         jax.£jaxdsmsg.£jaxmliv.eval("90");
	         jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1));
	         jay.£jayms.eval(jax.£jaxdsmsg);
	         jay.£jay35.eval("1");
	      } else {
	         wfa$ds.eval(rites.£ritli);
	         // t$wfas is blanked so the new entry does not inherit the template's value in
	         // position 96.
	         wfa$ds.t$wfas.eval(RPJProgramSupport.Specials.BLANKS);
	      }
	   }
	}

	/**
	 * Writes nothing unless jay35 is still blank and the method is *UPDATE or *F06, so a *CHECK
	 * request only validates.
	 */
	public void £jay_exec() {

	   if(jay.£jay35.eq(RPJProgramSupport.Specials.BLANKS) && (uib.£uibds.£uibme.eq("*UPDATE") || uib.£uibds.£uibme.eq("*F06"))) {
	      // The table entry is written before the two WFUTX02 calls in both modes.
	      if($$funz.eq("01")) {
	         fcretab();
	         fcrescp();
	         fcredoc();
	      } else {
	         fcoptab();
	         fcopscp();
	         fcopdoc();
	      }
	   }
	}

	/**
	 * Writes wfa$ds under code jayvaft(1) with description jayvaft(2); "W" in £ritrs selects the
	 * write request of £rites.
	 */
	public void fcretab() {

	   rites.£ritst.eval("WFA");
	   rites.£ritel.eval(jay.£jayvaft.get(1));
	   rites.£ritds.eval(jay.£jayvaft.get(2));
	   rites.£ritli.eval(wfa$ds);
	   rites.£ritrs.eval("W");
	   rites.£rites();
	}

	/**
	 * A blank origin asks WFUTX02 to create the SCP_WFA member from scratch, whereas fcopscp
	 * passes the origin code.
	 */
	public void fcrescp() {

	   file.eval("SCP_WFA");
	   member.eval(jay.£jayvaft.get(1));
	   description.eval(jay.£jayvaft.get(2));
	   origin.eval(RPJProgramSupport.Specials.BLANKS);
	   qRPJ.qCall("WFUTX02", new QData[] {file, member, description, origin});
	}

	public void fcredoc() {

	   file.eval("DOC_WFA");
	   member.eval(jay.£jayvaft.get(1));
	   description.eval(jay.£jayvaft.get(2));
	   origin.eval(RPJProgramSupport.Specials.BLANKS);
	   qRPJ.qCall("WFUTX02", new QData[] {file, member, description, origin});
	}

	/**
	 * The read result is not checked here, so if the origin lookup fails, wfa$ds holds whatever
	 * £ritli returned and that is still written.
	 */
	public void fcoptab() {

	   // Copy the origin process's table entry into the new one
	   rites.£ritst.eval("WFA");
	   rites.£ritel.eval(jay.£jayvaft.get(3));
	   rites.£ritrs.eval(" ");
	   rites.£rites();
	   // The origin row replaces wfa$ds in full; t$wfas is not blanked in this path.
	   wfa$ds.eval(rites.£ritli);
	   rites.£ritst.eval("WFA");
	   rites.£ritel.eval(jay.£jayvaft.get(1));
	   rites.£ritds.eval(jay.£jayvaft.get(2));
	   rites.£ritli.eval(wfa$ds);
	   rites.£ritrs.eval("W");
	   rites.£rites();
	}

	public void fcopscp() {

	   file.eval("SCP_WFA");
	   member.eval(jay.£jayvaft.get(1));
	   description.eval(jay.£jayvaft.get(2));
	   // Origin jayvaft(3) tells WFUTX02 which existing member to copy into the new one.
	   origin.eval(jay.£jayvaft.get(3));
	   qRPJ.qCall("WFUTX02", new QData[] {file, member, description, origin});
	}

	public void fcopdoc() {

	   file.eval("DOC_WFA");
	   member.eval(jay.£jayvaft.get(1));
	   description.eval(jay.£jayvaft.get(2));
	   origin.eval(jay.£jayvaft.get(3));
	   qRPJ.qCall("WFUTX02", new QData[] {file, member, description, origin});
	}

	public void fin0() {

	   jax.£jax_fin0();
	}

	/**
	 * Translation runs only when a language code is set in bua3.b£2$ds.££b£2i, and it runs before
	 * the jax initialisation routines.
	 */
	public void £inizi() {

		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	   jax.£jax_inzp();
	   jax.£jax_inz();
	}

	// Translates the program's texts and column lists into the current language
	public void £iniztr() {

	   // Each of the four blocks sets the full request (function TRA, object OJ*PGM, this program,
	   // language, target name), passes an array and its element count, and copies the result back
	   // into the same array.
	   aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	   aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	   aua3b.£a£bdsi.£a£bi_co.eval(programName);
	   aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	   aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	   aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
	   aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bio.eval(txt);
	   // qElem gives the declared dimension, for example 20 for txt, so unused blank elements are
	   // passed as well.
	   aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
	   aua3b.£a£b();
	   txt.eval(aua3b.£a£bio);
	   aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	   aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	   aua3b.£a£bdsi.£a£bi_co.eval(programName);
	   aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	   aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
	   aua3b.£a£bdsi.£a£bi_d1.eval("SWKPRO01");
	   aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bio.eval(swkpro01);
	   aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpro01));
	   aua3b.£a£b();
	   swkpro01.eval(aua3b.£a£bio);
	   aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	   aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	   aua3b.£a£bdsi.£a£bi_co.eval(programName);
	   aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	   aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
	   aua3b.£a£bdsi.£a£bi_d1.eval("SWKPRO03");
	   aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bio.eval(swkpro03);
	   aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpro03));
	   aua3b.£a£b();
	   swkpro03.eval(aua3b.£a£bio);
	   aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	   aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	   aua3b.£a£bdsi.£a£bi_co.eval(programName);
	   aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	   aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	   aua3b.£a£bdsi.£a£bi_d1.eval("£§TR");
	   aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	   aua3b.£a£bio.eval(confirmText);
	   aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(confirmText));
	   aua3b.£a£b();
	   confirmText.eval(aua3b.£a£bio);
	}

	/**
	 * Prepares the jax and jay state for this call and extracts the mode.
	 */
	public void imp0() {

	   jax.£jax_imp0();
	   jayC0.£jay_setlet();
	   // The mode is cleared before reading so that no value from a previous call remains in
	   // $$funz.
	   $$funz.clear();
	   // Reads the value following the FUNZ( keyword in the parameter string uib.£uibds.£uibpa.
	   $$funz.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "FUNZ(", " ", null, null));
	}

	// No logging for this program
	public void £jax_log() {

	}

	/**
	 * Maps the 100-byte WFA row by absolute position; positions 35 to 45 and 97 to 100 have no
	 * named field but are still carried when the whole structure is copied.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$wfaa;
		@DataDef(length=12)
		@Overlay(position=4)
		public QCharacter t$wfab;
		@DataDef(length=12)
		@Overlay(position=16)
		public QCharacter t$wfac;
		@DataDef(length=5)
		@Overlay(position=28)
		public QCharacter t$wfad;
		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$wfae;
		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$wfat;
		@DataDef(length=3)
		@Overlay(position=46)
		public QCharacter t$wfaf;
		@DataDef(length=10)
		@Overlay(position=49)
		public QCharacter t$wfag;
		@DataDef(length=3)
		@Overlay(position=59)
		public QCharacter t$wfah;
		@DataDef(length=15)
		@Overlay(position=62)
		public QCharacter t$wfai;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$wfaj;
		/**
		 * Zoned decimal of 9 digits with 4 decimals, taking positions 78 to 86.
		 */
		@DataDef(precision=9, scale=4)
		@Overlay(position=78)
		public QDecimal t$wfak;
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$wfal;
		@DataDef(length=2)
		@Overlay(position=88)
		public QCharacter t$wfam;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t$wfan;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t$wfao;
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t$wfap;
		@DataDef(precision=2)
		@Overlay(position=93)
		public QDecimal t$wfaq;
		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t$wfar;
		/**
		 * The only field this program changes by name, blanked in £jay_after for new processes.
		 */
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t$wfas;
	};
}
