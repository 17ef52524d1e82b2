/*
 * Builds and runs an interactive list from MEDAV02L records whose program key starts with "VL_DR"
 * and whose user key starts with "**". A record is listed only if any of the 20 three-character
 * codes in its data is "006" or "016". _main first resets the list module with headings, titles
 * and keys in inz1, then fills it row by row in car1. It then loops on the list module until F03
 * or F12 is pressed, and F05 rebuilds everything. The rigds row buffer and the g18, function and
 * dec module fields are shared between these steps. £g18sr reacts to option "02" and £iniztr
 * translates the four text arrays.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UT05")
public class V5UT05 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --------------------------------------------------------------------------------------------
	// supports
	// --------------------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// --------------------------------------------------------------------------------------------
	// services
	// --------------------------------------------------------------------------------------------
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;

	// --------------------------------------------------------------------------------------------
	// file definitions
	// --------------------------------------------------------------------------------------------
	protected transient QKSDataSet<MEDAV02L> medavr;

	// --------------------------------------------------------------------------------------------
	// variables
	// --------------------------------------------------------------------------------------------
	@DataDef(length = 10, value = "V5UT05    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Only elements 1 to 3 are used; inz1 copies them into rigds to form the heading row.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Schema", "Descrizione", "Tipo" })
	private QArray<QCharacter> header;
	/**
	 * Loaded into £18d as the option list; the "02" option here is the one £g18sr handles.
	 */
	@DataDef(dimension = 10, length = 80, values = { "02=Modifica                        SC" })
	private QArray<QCharacter> actions;
	@DataDef(dimension = 24, length = 80, values = { "F05=Rivisualizza" })
	private QArray<QCharacter> key;
	/**
	 * Elements 1 and 2 become list titles 1 and 2 in inz1.
	 */
	@DataDef(dimension = 5, length = 80, values = { "CONTROLLO SCHEMI VALORE DR", "Schemi che utilizzano quantit\u00e0 residua" })
	private QArray<QCharacter> titles;
	/**
	 * One list row; inz1 uses it for the heading and car1 for each data row, clearing it first.
	 */
	private RIGDS rigds;
	/**
	 * Holds a copy of md£dat so that the pun overlay can read its 20 codes.
	 */
	@DataDef(length = 300)
	private DSMDV mdvData;
	/**
	 * Loop index for the 20 codes; three packed digits hold 1 to 21.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal i;
	/**
	 * Set to "G9MAIN" by ctrkey to leave the main loop.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 10)
	private QCharacter programKey;
	/**
	 * Counts passes through the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	public V5UT05() {
	}

	// tags
	public enum TAG {
		G9MAIN
	}

	/**
	 * The list must be loaded before the loop; me is set to "INI" after loading, and ctrkey sets
	 * it again after an F05 reload.
	 */
	@SuppressWarnings("unchecked")
	@Main
	public void _main() {

		gotoLabel.clear();
		this.imp1();
		this.inz1();
		this.car1();
		// Set(me) "INI"
		g18Module.£g18me.eval("INI");
		counter.eval(1);

		// Each pass asks g18 for function "PRE" in mode "E", then reads the returned key through
		// ctrkey.
		while (qRPJ.qRunnable()) {
			// mo = "E"
			g18Module.£g18mo.movel("E", true);
			// Set(fu) "PRE"
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18();
			gotoLabel.clear();
			// Controlla(tasti)
			this.ctrkey();
			if (gotoLabel.eq("G9MAIN")) {
				// The break after the jump makes control leave the while loop and reach the G9MAIN
				// label.
				qRPJ.qJump(TAG.G9MAIN);
				break;
			}
			counter.plus(1);
		}

		// label: G9MAIN
		qRPJ.qLabel(TAG.G9MAIN);
		// Turning INLR on marks the program as ending when it returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Translation runs only when ££b£2i is not blank; £atrc is called in both cases.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		// Atrc
		atrModule.£atrc();
	}

	/**
	 * Calls £a£b four times with function "TRA". Each call uses a different dt/d1 pair: TXT/INT
	 * for header, £G18_D/AZI for actions, £G18_K/KEY for key and TXT/TIT for titles.
	 */
	@SuppressWarnings("unchecked")
	public void £iniztr() {
		// fu = "TRA"
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// me = *blanks
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		// al = *blanks
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// ti = "OJ*PGM"
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// co = programName
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		// li = ££b£2i
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// dt = "TXT"
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// d1 = "INT"
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		// d2 = *blanks
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// d3 = *blanks
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// d4 = *blanks
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The array travels through £a£bio with its element count in ne (10 for header). It is
		// copied back after the call; without that copy the translated text would stay in the
		// module.
		aModule.£a£bio.eval(header);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(header));
		aModule.£a£b();
		header.eval(aModule.£a£bio);
		// fu = "TRA"
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// me = *blanks
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		// al = *blanks
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// ti = "OJ*PGM"
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// co = programName
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		// li = ££b£2i
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// dt = "£G18_D"
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3G18_D");
		// d1 = "AZI"
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		// d2 = *blanks
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// d3 = *blanks
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// d4 = *blanks
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(actions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(actions));
		aModule.£a£b();
		actions.eval(aModule.£a£bio);
		// fu = "TRA"
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// me = *blanks
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		// al = *blanks
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// ti = "OJ*PGM"
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// co = programName
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		// li = ££b£2i
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// dt = "£G18_K"
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3G18_K");
		// d1 = "KEY"
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		// d2 = *blanks
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// d3 = *blanks
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// d4 = *blanks
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(key);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		aModule.£a£b();
		key.eval(aModule.£a£bio);
		// fu = "TRA"
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// me = *blanks
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		// al = *blanks
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// ti = "OJ*PGM"
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// co = programName
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		// li = ££b£2i
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// dt = "TXT"
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// d1 = "TIT"
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		// d2 = *blanks
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// d3 = *blanks
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// d4 = *blanks
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
	}

	/**
	 * Clears the g18 work areas first, so an F05 reload starts from empty inputs rather than the
	 * previous list.
	 */
	public void inz1() {

		g18Module.£g18cr.clear();
		g18Module.£18i.clear();
		g18Module.£18d.clear();
		g18Module.£18k.clear();

		g18Module.£18d.eval(actions);

		// fu = "INZ"
		g18Module.£g18fu.movel("INZ");

		// mo = "E"
		g18Module.£g18mo.movel("E", true);

		// am = £pdsnp
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);

		// Titles go into £18i elements 1 and 2, and the heading row into element 5.
		g18Module.£18i.get(1).eval(titles.get(1));

		g18Module.£18i.get(2).eval(titles.get(2));

		// Clearing leaves the four attribute bytes blank in the heading row.
		this.rigds.clear();

		// dsnome = header (1)
		this.rigds.dsnome.eval(header.get(1));
		// dsdesc = header (2)
		this.rigds.dsdesc.eval(header.get(2));
		// dstipo= header (3)
		this.rigds.dstipo.eval(header.get(3));

		g18Module.£18i.get(5).eval(this.rigds);

		g18Module.£18k.eval(key);

		g18Module.£g18();
	}

	/**
	 * Writes one list row per matching record through g18 function "WRI". Each row also sets
	 * £fund1 with type "SK", the program suffix and the row name.
	 */
	@SuppressWarnings("unchecked")
	public void car1() {

		// Setll "VL_DR"
		this.programKey.eval("VL_DR");
		medavr.setll(new QBufferedData[] { programKey });
		medavr.read();
		// SETLL positions at the first key not lower than "VL_DR". The loop stops at end of file,
		// at the first record whose md£pgm does not start with "VL_DR", or when the program is no
		// longer runnable.
		while (qRPJ.qRunnable() && !qRPJ.qEof(medavr).b() && medavr.get().md£pgm.qSubst(1, 5).eq("VL_DR")) {
			// dsnome takes characters 3 to 10 of md£ute, so "**ABC" yields "ABC".
			if (medavr.get().md£ute.qSubst(1, 2).eq("**")) {
				// mdv = md£dat
				this.mdvData.eval(medavr.get().md£dat);
				// For i = 1 to 20 ...
				for (i.eval(1); qRPJ.qRunnable() && i.le(20); i.plus(1)) {
					// if mdv (i) = "006" or mdv(i) = "016"
					if (this.mdvData.pun.get(i).eq("006") || this.mdvData.pun.get(i).eq("016")) {
						// rigds = *blanks
						this.rigds.clear();
						// dsnome = UTE
						this.rigds.dsnome.eval(medavr.get().md£ute.qSubst(3, 8));
						// dsdesc = %Subst(md£dat : 276 : 25)
						this.rigds.dsdesc.eval(medavr.get().md£dat.qSubst(276, 25));
						// dstipo = %Subst(PGM : 4)
						this.rigds.dstipo.eval(medavr.get().md£pgm.qSubst(4));
						// fund1 = *blanks
						functionModule.£fund1.clear();
						// fund2 = *blanks
						functionModule.£fund2.clear();
						// funt1 = "SK"
						functionModule.£fund1.£funt1.eval("SK");
						// funp1 = %Subst(PGM : 4)
						functionModule.£fund1.£funp1.eval(medavr.get().md£pgm.qSubst(4));
						// funk1 = dsnome
						functionModule.£fund1.£funk1.eval(this.rigds.dsnome);
						// fu = "WRI"
						g18Module.£g18fu.eval("WRI");
						// me = "ALL"
						g18Module.£g18me.eval("ALL");
						// ri = rigds
						g18Module.£g18ri.eval(this.rigds);
						// mo = "E"
						g18Module.£g18mo.movel("E", true);
						// The break stops the code scan once a row is written, so a record with
						// both "006" and "016" still gives one row.
						g18Module.£g18();
						break;
					}
				}
			}

			// Advances to the next record; the while condition then decides whether it still
			// belongs to "VL_DR".
			medavr.read();
		}

	}

	/**
	 * Has no statements; it is called before inz1 both at start and on F05.
	 */
	public void imp1() {
	}

	/**
	 * F03 and F12 end the loop, and F05 reloads the list in the same order as _main. Any other key
	 * changes nothing here.
	 */
	public void ctrkey() {
		// If cm = F03 or cm = F12 ...
		if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue()))
			// Set(Goto) g9main;
			gotoLabel.eval("G9MAIN");
		else if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			this.imp1();
			this.inz1();
			this.car1();
			// Set(me) "INI"
			g18Module.£g18me.eval("INI");
		}
	}

	/**
	 * Runs only for option "02". It passes "!", "SK" and £fund1's funp1 to £dec, then asks g18 for
	 * function "LAS" with me "AGG".
	 */
	public void £g18sr() {
		if (g18Module.£g18az.eq("02")) {
			// decCD= "!"
			decModule.£deccd.eval("!");
			// decTP = "SK"
			decModule.£dectp.eval("SK");
			// decPA = funp1
			decModule.£decpa.eval(functionModule.£fund1.£funp1);
			decModule.£dec();
			// Set(fu) "LAS"
			g18Module.£g18fu.eval("LAS");
			// Set(me) "AGG"
			g18Module.£g18me.eval("AGG");
		}
	}

	/**
	 * Total 59 bytes: 1+10+1+35+1+10+1. An attribute byte sits before each field and one trails
	 * the row.
	 */
	static public class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter dsatr1;
		@DataDef(length = 10)
		public QCharacter dsnome;
		@DataDef(length = 1)
		public QCharacter dsatr2;
		/**
		 * car1 fills it from 25 characters at position 276 of md£dat, so the last 10 stay blank.
		 */
		@DataDef(length = 35)
		public QCharacter dsdesc;
		@DataDef(length = 1)
		public QCharacter dsatr3;
		@DataDef(length = 10)
		public QCharacter dstipo;
		@DataDef(length = 1)
		public QCharacter dsatr4;

	}

	/**
	 * pun covers positions 102 to 161 of the 300-byte structure, as 20 codes of 3 characters each.
	 */
	static public class DSMDV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 20, length = 3)
		@Overlay(position = 102)
		public QArray<QCharacter> pun;

	}
}
