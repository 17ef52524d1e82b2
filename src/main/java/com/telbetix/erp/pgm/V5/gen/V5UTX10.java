/*
 * Shows every element of table V5D in a G18 list, with its nature code and that code's decoded
 * description, and lets option 02 open an element for editing through program B£AR16. On F06 it
 * first checks that every V5D element has a nature; if any lacks one it lists them in a G08
 * message and rebuilds the list. Otherwise it copies each document type's nature and related
 * values into every header and row record, and collects the types not found in V5D into another
 * G08 message. The subroutines share indicators 35 and 55-58, the lookup result in v5dDs and the
 * cache pair type/oldType. They never jump themselves; they set gotoLabel, and _main performs the
 * jump after the nested calls return.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6E;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The injected modules exchange data through their public fields, so each call here sets those
 * fields first and then invokes the module's entry method.
 */
@Program(name="V5UTX10")
public class V5UTX10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/* Program Runtime Support */

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/* Program Modules */

	@Inject
	protected ua3MUB muModule;

	/**
	 * Supplies ££b£2i in b£2$ds; when that is not blank, £inizi reloads the text arrays through
	 * aModule.
	 */
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G11 g11Module;

	/**
	 * Filled field by field in £iniztr; £a£bio carries each text array in and out of £a£b.
	 */
	@Inject
	private ua3Aua3B aModule;

	/**
	 * Builds the message window: £08a holds its lines, filled before £g08 shows them.
	 */
	@Inject
	private ua3G08 g08Module;

	/**
	 * £g18fu picks the list action (INZE, WRI, PRE), £g18cm returns the key pressed and £g18az the
	 * option typed on a row.
	 */
	@Inject
	private ua3G18 g18Module;

	/**
	 * £fund1 carries the key of the row being written and, for option 02, the key of the chosen
	 * row.
	 */
	@Inject
	private ua3FUN functionModule;

	/**
	 * Supplies the codes of F03, F05, F06 and F12 that ctr_key compares with £g18cm.
	 */
	@Inject
	private ua3KEY keyModule;

	/**
	 * Turns a nature code into its description, returned in £decde.
	 */
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * Takes £v6etm from the V5A element and returns £v6efi, which rupd_tes writes into tçfl42.
	 */
	@Inject
	private ua3V6E v6eModule;

	/**
	 * £ritst names the table, £ritel the element, £ritli returns its data and £ritds its
	 * description; indicator 35 on after a call means no element was returned.
	 */
	@Inject
	private ua3RITES ritesModule;

	/* Program Files */

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Row file, read from LOVAL to end of file by rupd_rig; only rçfl43 is rewritten in it.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/* Program Variables */

	@DataDef(length=10, value="V5UTX10   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Header lines of the list: title, blank, instruction, blank and column headings; £iniztr may
	 * replace the whole array.
	 */
	@DataDef(dimension=50, length=64, values={
		"* Tipi documenti V5D *",
		"",
		"Indicare la natura per ogni tipo documento",
		"",
		"Tipo documento e descrizione            Natura documento"
	})
	private QArray<QCharacter> documentTypes;

	/**
	 * Option line of the list; option 02 is handled in £g18sr.
	 */
	@DataDef(dimension=50, length=80,
		values="02=Modifica elemento tabella       SC"
	)
	private QArray<QCharacter> tableOptions;

	/**
	 * Key legend of the list; ctr_key handles these same four keys.
	 */
	@DataDef(dimension=24, length=80,
		values={
			"F05=Rivisualizza",
			"F06=Allineamento archivi",
			"F03=Fine",
			"F12=Ritorno"
		}
	)
	private QArray<QCharacter> functionKeys;

	/**
	 * Element 1 is the message title; 2 and 3 are the headings rrites writes before the first
	 * failing header and row entries.
	 */
	@DataDef(dimension=50, length=100, values={
		"ATTENZIONE",
		" 1. Testate",
		" 2. Righe"
	})
	private QArray<QCharacter> titles;

	/**
	 * First three lines of the message fctr_upd shows when V5D elements lack a nature.
	 */
	@DataDef(dimension=50, length=100, values={
		"Sono stati trovati elementi della V5D senza natura.",
		"Per procedere con l'allineamento degli archivi occorre",
		"indicare la natura per i seguenti tipi documento:"
	})
	private QArray<QCharacter> ctrText;

	@DataDef(dimension=50, length=64, values={
		"Non è stato possibile allineare tutti i record",
		"perchè sono state riscontrate delle anomalie.",
		"  tipo documento non codificato in V5D",
		"  record con tipo documento assente"
	})
	private QArray<QCharacter> updText;

	// V5A Definition
	@DataDef(length=100)
	private V5A$DS v5aDs;
	/**
	 * Fixed 100-byte layout of a V5A element as returned in £ritli; only t$v5az is read here, as
	 * input to V6E.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1) @DataDef(length=1)
		public QCharacter t$v5av;
		@Overlay(position=2) @DataDef(length=2)
		public QCharacter t$v5a6;
		@Overlay(position=4) @DataDef(length=6)
		public QCharacter t$v5an;
		
		@Overlay(position=10) @DataDef(precision=1)
		public QDecimal t$v5aq;
		@Overlay(position=11) @DataDef(length=3)
		public QCharacter t$v5ac;
		@Overlay(position=14) @DataDef(length=1)
		public QCharacter t$v5ae;
		
		@Overlay(position=15) @DataDef(length=1)
		public QCharacter t$v5ap;
		@Overlay(position=16) @DataDef(length=2)
		public QCharacter t$v5as;
		@Overlay(position=18) @DataDef(length=3)
		public QCharacter t$v5aa;
		
		@Overlay(position=21) @DataDef(length=3)
		public QCharacter t$v5af;
		@Overlay(position=24) @DataDef(precision=4)
		public QDecimal t$v5ar;
		@Overlay(position=28) @DataDef(length=6)
		public QCharacter t$v5ab;
		
		@Overlay(position=34) @DataDef(length=6)
		public QCharacter t$v5ad;
		@Overlay(position=40) @DataDef(length=1)
		public QCharacter t$v5ag;
		@Overlay(position=41) @DataDef(length=4)
		public QCharacter t$v5ah;
		
		@Overlay(position=45) @DataDef(length=3)
		public QCharacter t$v5aw;
		@Overlay(position=48) @DataDef(length=3)
		public QCharacter t$v5ax;
		@Overlay(position=51) @DataDef(length=3)
		public QCharacter t$v5ay;
		
		/**
		 * Positions 54-56; rritesv5a passes it to V6E as £v6etm.
		 */
		@Overlay(position=54) @DataDef(length=3)
		public QCharacter t$v5az;
		@Overlay(position=57) @DataDef(length=3)
		public QCharacter t$v5am;
		@Overlay(position=60) @DataDef(length=3)
		public QCharacter t$v5at;
		
		@Overlay(position=63) @DataDef(length=3)
		public QCharacter t$v5ai;
		@Overlay(position=66) @DataDef(length=1)
		public QCharacter t$v5ak;
		@Overlay(position=67) @DataDef(length=2)
		public QCharacter t$v5aj;
		
		@Overlay(position=69) @DataDef(length=3)
		public QCharacter t$v5au;
		@Overlay(position=72) @DataDef(length=1)
		public QCharacter t$v5ao;
		@Overlay(position=73) @DataDef(length=2)
		public QCharacter t$v5a0;
		
		@Overlay(position=75) @DataDef(length=1)
		public QCharacter t$v5a7;
		@Overlay(position=76) @DataDef(length=1)
		public QCharacter t$v5a1;
		@Overlay(position=77) @DataDef(length=1)
		public QCharacter t$v5a2;
		@Overlay(position=78) @DataDef(length=1)
		public QCharacter t$v5a3;
		
		@Overlay(position=79) @DataDef(length=6)
		public QCharacter t$v5a4;
		@Overlay(position=85) @DataDef(length=3)
		public QCharacter t$v5a5;
		@Overlay(position=88) @DataDef(length=1)
		public QCharacter t$v5a8;
		
		@Overlay(position=89) @DataDef(length=1)
		public QCharacter t$v5a9;
		@Overlay(position=90) @DataDef(length=1)
		public QCharacter t1v5aa;
		@Overlay(position=91) @DataDef(length=1)
		public QCharacter t1v5ab;
		
		@Overlay(position=92) @DataDef(length=1)
		public QCharacter t1v5ac;
	}
	// V5D Definition
	@DataDef(length=100)
	private V5D$DS v5dDs;
	/**
	 * Layout of a V5D element from £ritli. t$v5ds (positions 1-2) completes the V5A table name and
	 * goes to tçsssc; t1v5dc (position 83) is the nature code shown in the list and written to
	 * tçfl43 and rçfl43.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1) @DataDef(length=2)
		public QCharacter t$v5ds;
		@Overlay(position=3) @DataDef(length=3)
		public QCharacter t$v5dd;
		@Overlay(position=6) @DataDef(length=3)
		public QCharacter t$v5dc;
		@Overlay(position=9) @DataDef(length=10)
		public QCharacter t$v5dp;
		
		@Overlay(position=19) @DataDef(length=3)
		public QCharacter t$v5d1;
		@Overlay(position=22) @DataDef(length=3)
		public QCharacter t$v5d2;
		@Overlay(position=25) @DataDef(length=3)
		public QCharacter t$v5d3;
		
		@Overlay(position=28) @DataDef(length=2)
		public QCharacter t$v5d4;
		@Overlay(position=30) @DataDef(length=3)
		public QCharacter t$v5da;
		@Overlay(position=33) @DataDef(length=2)
		public QCharacter t$v5dr;
		
		@Overlay(position=35) @DataDef(length=3)
		public QCharacter t$v5db;
		@Overlay(position=38) @DataDef(length=3)
		public QCharacter t$v5dx;
		@Overlay(position=41) @DataDef(length=3)
		public QCharacter t$v5dy;
		
		@Overlay(position=44) @DataDef(length=1)
		public QCharacter t$v5dl;
		@Overlay(position=45) @DataDef(length=3)
		public QCharacter t$v5d5;
		@Overlay(position=48) @DataDef(length=3)
		public QCharacter t$v5d6;
		
		@Overlay(position=51) @DataDef(length=3)
		public QCharacter t$v5d7;
		@Overlay(position=54) @DataDef(length=3)
		public QCharacter t$v5d8;
		@Overlay(position=57) @DataDef(length=3)
		public QCharacter t$v5d9;
		
		@Overlay(position=60) @DataDef(length=1)
		public QCharacter t$v5dt;
		@Overlay(position=61) @DataDef(length=1)
		public QCharacter t$v5dv;
		@Overlay(position=62) @DataDef(length=1)
		public QCharacter t$v5d0;
		
		@Overlay(position=63) @DataDef(length=1)
		public QCharacter t$v5dz;
		@Overlay(position=64) @DataDef(length=3)
		public QCharacter t$v5df;
		@Overlay(position=67) @DataDef(length=1)
		public QCharacter t$v5de;
		
		@Overlay(position=68) @DataDef(length=1)
		public QCharacter t$v5dg;
		@Overlay(position=69) @DataDef(length=1)
		public QCharacter t$v5dh;
		@Overlay(position=70) @DataDef(length=1)
		public QCharacter t$v5di;
		
		@Overlay(position=71) @DataDef(length=1)
		public QCharacter t$v5dj;
		@Overlay(position=72) @DataDef(length=1)
		public QCharacter t$v5dk;
		@Overlay(position=73) @DataDef(length=2)
		public QCharacter t$v5dm;
		
		@Overlay(position=75) @DataDef(length=2)
		public QCharacter t$v5dn;
		@Overlay(position=77) @DataDef(length=1)
		public QCharacter t$v5do;
		@Overlay(position=78) @DataDef(length=1)
		public QCharacter t$v5dw;
		
		@Overlay(position=79) @DataDef(length=1)
		public QCharacter t$v5du;
		@Overlay(position=80) @DataDef(length=1)
		public QCharacter t$v5dq;
		@Overlay(position=81) @DataDef(length=1)
		public QCharacter t$v5d$;
		
		@Overlay(position=82) @DataDef(length=1)
		public QCharacter t1v5db;
		/**
		 * A blank value here means the element has no nature, which blocks the F06 alignment in
		 * fctr_upd.
		 */
		@Overlay(position=83) @DataDef(length=1)
		public QCharacter t1v5dc;
		@Overlay(position=84) @DataDef(length=1)
		public QCharacter t1v5dd;
		
		@Overlay(position=85) @DataDef(length=1)
		public QCharacter t1v5de;
	}
	/**
	 * Overlays the area named £udlda; yfunk1 keeps the element key while opz_02 clears the
	 * function area.
	 */
	@Overlay(name="£udlda")
	private FunctionKeyArea keyArea;
	public static class FunctionKeyArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter yfunk1;
	}

	/**
	 * One list row built in fcar_v5d: element code, its description, nature code and nature
	 * description, 73 characters in this order.
	 */
	private DSRIGA row;
	public static class DSRIGA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=5) 
		public QCharacter xxelem;
		@DataDef(length=35)
		public QCharacter xxdesc;
		@DataDef(length=3)
		public QCharacter xxv5dc;
		@DataDef(length=30)
		public QCharacter xxdecd;
	}

	@DataDef(precision=5, packed=true)
	private QDecimal rowIndex;

	/**
	 * Last line written in the fctr_upd message.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rowCount;

	/**
	 * Document type being looked up; in fctr_upd it holds the V5D element key instead.
	 */
	@DataDef(length=3)
	private QCharacter type;

	/**
	 * Last type looked up by rrites; it is cleared with type before each file pass, so the first
	 * record always triggers a lookup.
	 */
	@DataDef(length=3)
	private QCharacter oldType;

	@DataDef(length=1, value="X'7D'")
	private QCharacter quote;

	/**
	 * Blank means continue, "G9MAIN" means end and "S0MAIN" means rebuild the list.
	 */
	@DataDef(length=10)
	private QCharacter gotoLabel;

	/**
	 * This and the four counters below are each set to 1 before their loop and advanced at the end
	 * of each pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal v5dIndex;

	@DataDef(precision=11, packed=true)
	private QDecimal preIndex;

	@DataDef(precision=11, packed=true)
	private QDecimal tdocIndex;

	@DataDef(precision=11, packed=true)
	private QDecimal rigaIndex;

	@DataDef(precision=11, packed=true)
	private QDecimal ctrIndex;

	/* Work Variables */

	@DataDef(length=2)
	private QCharacter optionCode;

	/**
	 * With optionCode, these are the four parameters of the B£AR16 call in opz_02.
	 */
	@DataDef(length=3)
	private QCharacter setting;

	@DataDef(length=2)
	private QCharacter subsystem;

	/**
	 * 15 characters, the same as yfunk1, so the whole saved key is passed.
	 */
	@DataDef(length=15)
	private QCharacter element;

	/* Tags */

	public enum TAG {
		G9MAIN
		
		,S0MAIN

	}
	/* Main Function */

	@Main
	public void _main() {

		// Starts with no jump pending, so a stale label cannot redirect the first pass.
		gotoLabel.clear();

		// Restart point: F05 and a nature check that finds gaps jump back here, so the list is
		// rebuilt from scratch each time.
		qRPJ.qLabel(TAG.S0MAIN);
		// The list must be initialised before fcar_v5d writes rows into it.
		finz_g18();

		// Without this, a restart leaves "S0MAIN" set, and if V5D had no elements fcar_v5d would
		// return without clearing it, sending control straight back to S0MAIN.
		gotoLabel.clear();

		// Returns either after the last element or as soon as a handled key sets gotoLabel.
		fcar_v5d();
		// The subroutines only set gotoLabel; the jump is done here because control has to leave
		// the nested calls first.
		if(gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		else if(gotoLabel.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}

		// Reached only when loading ended with no key handled; fpre_g18 then shows the list until
		// a key sets a label.
		fpre_g18();
		if(gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		else if(gotoLabel.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}

		// Exit point for F03 and F12; turning LR on ends the program.
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	// FINZ-G18 Subroutine
	public void finz_g18() {

		// Resets the list with INZE, mode "E" and the value from muModule's £pdsnp; the three
		// arrays give its header, option and key lines, and £18i is cleared before documentTypes
		// is copied in.
		g18Module.£18i.clear();
		g18Module.£g18fu.eval("INZE");
		g18Module.£g18me.eval(" ");
		g18Module.£g18mo.eval("E");
		g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£18i.eval(documentTypes);
		g18Module.£18d.eval(tableOptions);
		g18Module.£18k.eval(functionKeys);
		g18Module.£g18();
	}

	// FCAR-V5D Subroutine
	public void fcar_v5d() {

		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.clear();
		// "S" positions the reading of the table and "L" then returns one element per call;
		// indicator 35 on means there are no more elements.
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();
		v5dIndex.eval(1);
		while(qRPJ.qRunnable()) {
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { break; }
			// The element's data goes into v5dDs so its nature code can be decoded and shown.
			v5dDs.eval(ritesModule.£ritli);
			// DEC type "V2" with parameter "N_V5D" turns the nature code into its description in
			// £decde.
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("N_V5D");
			decModule.£deccd.eval(v5dDs.t1v5dc);
			decModule.£dec();
			// An unknown nature code gives a blank description rather than the one left from the
			// previous element.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { decModule.£decde.clear();}
			row.xxelem.eval(ritesModule.£ritel);
			row.xxdesc.eval(ritesModule.£ritds);
			row.xxv5dc.eval(v5dDs.t1v5dc);
			row.xxdecd.eval(decModule.£decde);
			g18Module.£g18fu.eval("WRI");
			g18Module.£g18me.eval(" ");
			g18Module.£g18cr.eval(" ");
			g18Module.£g18ri.eval(row);
			// Each row is keyed by its V5D element so option 02 can find the element to edit.
			functionModule.£fund1.£funt1.eval("TA");
			functionModule.£fund1.£funp1.eval("V5D");
			functionModule.£fund1.£funk1.eval(ritesModule.£ritel);
			// The row is written only after its key has been set in £fund1.
			g18Module.£g18();
			gotoLabel.clear();

			// Keys are checked after every write too, so F03, F05, F06 and F12 act even while the
			// list is loading.
			ctr_key();
			// A non-blank label means a function key was handled, so loading stops and _main
			// performs the jump.
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			v5dIndex.plus(1);
		}
	}

	// FPRE-G18 Subroutine
	public void fpre_g18() {

		preIndex.eval(1);
		while(qRPJ.qRunnable()) {
			// PRE shows the list and waits; the key returns in £g18cm. After an F06 that sets no
			// label, the same list is shown again without reloading.
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18();
			gotoLabel.clear();

			ctr_key();
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			preIndex.plus(1);
		}
	}

	// CTR-KEY Subroutine
	public void ctr_key() {

		// F12 and F03 end the program, F05 redisplays, and F06 starts the alignment; other keys
		// leave gotoLabel blank.
		if (g18Module.£g18cm.eq(keyModule.£f12.byteValue()) || g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		else if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			gotoLabel.eval("S0MAIN");
			return;
		}
		else if (g18Module.£g18cm.eq(keyModule.£f06.byteValue())) {
			// opz_f6 may set "S0MAIN" when elements lack a nature; ctr_key passes it up unchanged.
			gotoLabel.clear();

			opz_f6();
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			return;
		}
		return;
	}

	// OPZ-F06 Subroutine
	public void opz_f6() {

		// Message line pointers and the type cache start empty for each alignment.
		rowIndex.clear();
		type.clear();
		oldType.clear();
		fctr_upd();
		if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			// fctr_upd has already shown the missing-nature message and set a jump to S0MAIN.
			return;
		}
		// Reaching here means fctr_upd set no label, so every V5D element has a nature and 55 is
		// off.
		rowIndex.eval(2);
		if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.OFF)) {
			// Headers first: rupd_tes turns 56 off and arms the 57 heading, and rupd_rig adds to
			// the same message, so failures from both files appear together.
			rupd_tes();
			rupd_rig();
		}
		// Indicator 56 is set by rrites when some document type is not in V5D; the collected
		// message is then shown.
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			// Shown once, after both files are processed; records of known types have already been
			// updated.
			g08Module.£g08();
			return;
		}
	}

	// RUPD-TES Subroutine
	public void rupd_tes() {

		// Cleared here and not in rupd_rig, so a failure in either file keeps 56 on for opz_f6.
		qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.OFF);
		// Indicator 57 stays on only for the first record, so the "Testate" heading is written
		// only if the first lookup fails.
		qRPJ.qIN.get(57).eval(RPJProgramSupport.Specials.ON);
		oldType.clear();
		type.clear();
		// Positions before the first record, so every header record is read.
		v5tdocr.setll(RPJProgramSupport.Specials.LOVAL);

		tdocIndex.eval(1);
		while(qRPJ.qRunnable()) {
			v5tdocr.read();
			if(qRPJ.qEof(v5tdocr).b()) {
				break;
			}
			type.eval(v5tdocr.get().tçtdoc);
			// Records are read in key order, so the lookups are repeated only when the type
			// changes; a blank type is looked up every time.
			if (type.ne(oldType) || type.eq(" ")) {
				// rrites reloads v5dDs; only when the type is found does rritesv5a read the V5A
				// element that V6E needs.
				rrites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					rritesv5a();
				}
			}
			qRPJ.qIN.get(57).eval(RPJProgramSupport.Specials.OFF);
			// The fields are set on every record but written only by the update below. Example:
			// for types A, A, B, the second A record reuses the v5dDs and £v6efi of the first,
			// since lookups run only on a type change.
			v5tdocr.get().tçfl42.eval(v6eModule.£v6efi);
			v5tdocr.get().tçfl43.eval(v5dDs.t1v5dc);
			v5tdocr.get().tçsssc.eval(v5dDs.t$v5ds);
			// Indicator 35 keeps the result of the last lookup, so every record of a type that was
			// not found is left unchanged.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5tdocr.update();
			}

			tdocIndex.plus(1);
		}
	}

	// RUPD-RIG Subroutine
	public void rupd_rig() {

		// Indicator 58 plays the part of 57 for the "Righe" heading.
		qRPJ.qIN.get(58).eval(RPJProgramSupport.Specials.ON);
		oldType.clear();
		type.clear();
		v5rdocr.setll(RPJProgramSupport.Specials.LOVAL);

		rigaIndex.eval(1);
		while(qRPJ.qRunnable()) {
			v5rdocr.read();
			if(qRPJ.qEof(v5rdocr).b()) {
				break;
			}
			type.eval(v5rdocr.get().rçtdoc);
			// Same type caching as rupd_tes; rows need only the nature, so no V5A lookup is made.
			if (type.ne(oldType) || type.eq(" ")) {
				rrites();
			}
			qRPJ.qIN.get(58).eval(RPJProgramSupport.Specials.OFF);
			v5rdocr.get().rçfl43.eval(v5dDs.t1v5dc);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdocr.update();
			}

			rigaIndex.plus(1);
		}
	}

	// RRITESV5A Subroutine
	public void rritesv5a() {

		// Example: a t$v5ds of "AB" gives table "V5AAB". The element is the current header's
		// tçtmod, so a header record must be loaded in v5tdocr.
		ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.qTrim().s());
		ritesModule.£ritel.eval(v5tdocr.get().tçtmod);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5aDs.eval(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v6eModule.£v6etm.eval(v5aDs.t$v5az);
		}
		// V6E is called even when the element is not found, in which case it gets the value from
		// the previous successful read.
		v6eModule.£v6e();
	}

	// RRITES Subroutine
	public void rrites() {

		// Saved before the lookup, so a failing type is not looked up again for the records of the
		// same type that follow and appears once in the message; a blank type is looked up on
		// every record, so each such record adds its own line.
		oldType.eval(type);
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(type);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// On failure v5dDs is not reloaded and keeps the values of the last type found.
			v5dDs.eval(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.ON);
			// Example: rowIndex starts at 2. The first failure in the first header record puts the
			// heading on line 3 and the entry on line 4, and the next failure puts its entry on
			// line 5.
			rowIndex.eval(rowIndex.i()+1);
			// The window's fields are set again on every failure, but it is shown only once, by
			// opz_f6, after both files.
			g08Module.£g08fu.eval("01");
			g08Module.£g08me.eval("C");
			g08Module.£g08mo.eval("A");
			g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
			g08Module.£g08in.eval(titles.get(1));
			g08Module.£g08te.eval(" ");
			g08Module.£08a.get(1).eval(updText.get(1).qTrim());
			g08Module.£08a.get(2).eval(updText.get(2).qTrim());
			// 57 and 58 stay on only until first used here, so each heading is written at most
			// once, on the line just before its first entry.
			if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.ON)) {
				g08Module.£08a.get(rowIndex).eval(titles.get(2).qTrim());
			}
			if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.ON)) {
				rowIndex.eval(rowIndex.i()+1);
			}
			if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(57).eval(RPJProgramSupport.Specials.OFF);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				g08Module.£08a.get(rowIndex).eval(titles.get(3).qTrim());
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				rowIndex.eval(rowIndex.i()+1);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(58).eval(RPJProgramSupport.Specials.OFF);
			}
			// A blank type uses the "missing type" text (4); any other type uses the "not coded in
			// V5D" text (3).
			if (type.eq("")) {
				// quote is X'7D', the EBCDIC apostrophe, so the type is shown between apostrophes.
				g08Module.£08a.get(rowIndex).eval(new StringBuilder().append("  - ").append(quote.s()).append(type.s()).append(quote.s()).append(" ").append(updText.get(4).qTrim().s()).toString());
			} else {
				g08Module.£08a.get(rowIndex).eval(new StringBuilder().append("  - ").append(quote.s()).append(type.s()).append(quote.s()).append(" ").append(updText.get(3).qTrim().s()).toString());
			}
		}
	}

	// FCTR-UPD Subroutine
	public void fctr_upd() {

		rowIndex.clear();
		// Lines 1-3 hold the ctrText header, so the first element without a nature is written on
		// line 4.
		rowCount.eval(3);
		// 55 records whether any element lacks a nature; the check below and opz_f6 read it.
		qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.clear();
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();
		ctrIndex.eval(1);
		while(qRPJ.qRunnable()) {
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { break; }

			v5dDs.eval(ritesModule.£ritli);
			// The element key is shown in the message between apostrophes, followed by its V5D
			// description.
			type.eval(ritesModule.£ritel);
			// True when the nature is blank.
			if (!v5dDs.t1v5dc.ne(" ")) {
				rowCount.eval(rowCount.i()+1);
				g08Module.£g08fu.eval("01");
				g08Module.£g08me.eval("C");
				g08Module.£g08mo.eval("A");
				g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
				g08Module.£g08in.eval(titles.get(1));
				g08Module.£g08te.eval(" ");
				g08Module.£08a.get(1).eval(ctrText.get(1));
				g08Module.£08a.get(2).eval(ctrText.get(2));
				g08Module.£08a.get(3).eval(ctrText.get(3));
				g08Module.£08a.get(rowCount).eval(new StringBuilder().append("   - ").append(quote.s()).append(type.s()).append(quote.s()).append("   ").append(ritesModule.£ritds.qTrim().s()).toString());
				qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			}

			ctrIndex.plus(1);
		}
		// The message is shown once, after the whole table has been scanned.
		if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
			g08Module.£g08();
			// opz_f6 sees this label and skips the file updates; _main then rebuilds the list.
			gotoLabel.eval("S0MAIN");
			return;
		}
	}

	// £G18SR Subroutine
	public void £g18sr() {

		// Option 02 is accepted whether typed as "02" or as "2" with a leading or trailing blank.
		if(g18Module.£g18az.eq("02") || g18Module.£g18az.eq(" 2") || g18Module.£g18az.eq("2 ")) {
			gotoLabel.clear();
			opz_02();
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}

	// OPZ-02 Subroutine
	public void opz_02() {

		// The element key is saved before the function area is cleared, because the clear would
		// otherwise wipe it.
		keyArea.yfunk1.eval(functionModule.£fund1.£funk1);
		functionModule.£fund1.clear();
		optionCode.eval("02");
		setting.eval("V5D");
		subsystem.eval("  ");
		element.eval(keyArea.yfunk1);
		// B£AR16 receives option 02, table V5D, a blank subsystem and the 15-character element
		// key.
		qRPJ.qCall("B\u00a3AR16", new QData[]{optionCode, setting, subsystem, element});
		// The list is rebuilt after the call, so it shows the element's current nature.
		gotoLabel.eval("S0MAIN");
	}

	// £INIZI Subroutine
	public void £inizi() {

		// The text arrays are replaced only when ££b£2i is not blank; otherwise the texts in the
		// declarations stay.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// £INIZTR Subroutine
	public void £iniztr() {

		// Each of the six blocks sets every input field again, because all calls share aModule's
		// fields, and copies £a£bio back before the next block overwrites it.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Pairs used: £G18_I/INT header lines, £G18_D/AZI options, £G18_K/KEY key legend,
		// TXT/TITOLO titles, TXT/TXTCTR check text and £G18_I/TXTUPD update text.
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_I");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(documentTypes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(documentTypes));
		aModule.£a£b();
		documentTypes.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tableOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tableOptions));
		aModule.£a£b();
		tableOptions.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(functionKeys);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(functionKeys));
		aModule.£a£b();
		functionKeys.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Titles and check texts share type TXT and differ only by the key in £a£bi_d1.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TITOLO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXTCTR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(ctrText);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ctrText));
		aModule.£a£b();
		ctrText.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The update texts use the same table type as the documentTypes header texts but are told
		// apart by the key "TXTUPD".
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_I");
		aModule.£a£bdsi.£a£bi_d1.eval("TXTUPD");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(updText);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(updText));
		aModule.£a£b();
		// From here on, the rrites and fctr_upd messages use the returned texts.
		updText.eval(aModule.£a£bio);
	}
}
