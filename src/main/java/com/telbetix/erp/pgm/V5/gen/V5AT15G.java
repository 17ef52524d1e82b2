/*
 * Runs a prompt-and-validate step that gathers selection data for reorder documents: document,
 * row, trigger, stock type and code, notes, status, date, customer and scenario. It then hands
 * that selection to program V5AT15A, followed by either V5AT15L or a list activity. The caller's
 * eight parameters are bound by _params. _entry unpacks the two work areas into £fund1 and £v5pds,
 * and _exit packs them back. _main always runs imp1 first to derive mode indicators from the
 * function code, then takes either the windowless elacie path or the interactive elavis loop.
 * Those paths share state through the numbered indicators in qRPJ.qIN, the uwin1 window structure
 * and the table rows loaded into the *$DS structures. Validation in ctf1 sets error indicators 60
 * to 79 that the display loop reads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT15GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IDM;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UID;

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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15G")
public class V5AT15G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Injected helper modules. Each is driven the same way: the code fills the module's public £
	 * fields, calls its entry method, then reads result fields and indicators 35 and 36 back from
	 * qRPJ.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UID uidModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3BRI briModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IDM idmModule;
	@Inject
	private ua3SAG sagModule;

	/**
	 * userOpen means the program opens the display itself. elavis opens it only when £inzjt is "I"
	 * and closes it at the end of the screen loop.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT15GV> v5at15gv;

	/**
	 * Passed as the object code when £iniztr translates the msg and txt arrays.
	 */
	@DataDef(length = 10, value = "V5AT15G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Parameter array for the V5TDOC_B and V5RDOC_B prompt calls. Each call first blanks all ten
	 * slots, fills the key slots it needs, and reads the picked code back from the same slot it
	 * passed in.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> codes;

	/**
	 * Descriptions returned by the prompt calls. Only slot 5 is read, after the stock-code prompt,
	 * to fill w$dsog.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> codeDescs;

	/**
	 * Message identifiers returned per slot by the prompt calls. A non-blank entry in the slot
	 * that was prompted, together with flag35, is treated as an error.
	 */
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> params;

	/**
	 * Element 1 is the text shown by elacie when it asks for a warehouse. £iniztr may replace it
	 * with a translated version.
	 */
	@DataDef(dimension = 10, length = 50, values = { "Specificare il magazzino !!" })
	private QArray<QCharacter> msg;

	/**
	 * Element 1 becomes the default wçcdog text when no stock type is set.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Articolo" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private ua3UDUM1 udum1;

	/**
	 * Working copy of every window field. On direct display it is shown through win1. In UIA mode
	 * it is moved as one block into £uiad1 and back, and the fields ending in 00 carry values held
	 * outside uwin1.
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 uwin1;

	/**
	 * Holds the warehouse code in its first three positions. It is read and written by impv, ctf1,
	 * elavis and _main.
	 */
	@Overlay(name = "£mdvto")
	private MdvtoOverlay mdvtoOverlay;

	/**
	 * Record whose type, code, parameter and status slots are read after idmModule.£idm. ctf1 uses
	 * them to fill the VG code, status and customer fields from a notes number.
	 */
	@DataDef(initialized = true)
	private GMTRIM0F gmtrim;

	/**
	 * Its fields tçcdcl, tçtmod, tçlive and tçstat are read after idoModule.£ido to check the
	 * entered delivery document against the customer, model, validity and minimum status.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Exposes the function key byte at position 369. That byte decides whether the screen loop in
	 * elavis validates, redisplays or leaves.
	 */
	private DSSF01 dssf01;

	private V5RDOC0F v5rdoc;

	/**
	 * This field and the other xx* work fields are passed only as parameters to V5AT15A in riclis.
	 */
	@DataDef(length = 1366)
	private QCharacter xxreco;

	@DataDef(length = 1024)
	private XXFUN3 xxfun3;

	/**
	 * Row of table V55 keyed by £v5pot, loaded in imp1 for the notes functions. Its t$v55b value
	 * is the notes class used to decode and check notes numbers.
	 */
	@DataDef(length = 100)
	private V55$DS v55Ds;

	/**
	 * Row of table B£WDM for the entered status. ctf1 rejects the status when t$b£w6 is "8" or
	 * higher.
	 */
	private Bua3W$DS bua3wDs;

	/**
	 * Row of table BRE keyed by the customer type £v5ptc. Its t$tcsp fills w$tcds when that field
	 * is blank.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;

	/**
	 * Row "*" of table V51, loaded by impv. Its t$v51s/t$v51t and t$v51u/t$v51z pairs pick the
	 * decode type and parameter for the reco code.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Row of the V5A table. t$v5as is the subtype appended to "V5B" for trigger lookups, and
	 * t$v5az chooses the reco decode branch.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Trigger row from V5B. t$v5bt is the key into table B£G that yields the stock type.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bDs;

	/**
	 * Row of the V5D table. t$v5ds is the V5A subtype, t$v5dd is a fallback V5A key, and t$v5d2 is
	 * the customer-type parameter.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Row of table B£G. Its first key and parameter pair is joined into w$tpog.
	 */
	@DataDef(length = 100)
	private Bua3G$DS bua3gDs;

	/**
	 * Fallback warehouse that _main copies into w$cdmg when that field is still blank.
	 */
	@DataDef(length = 3)
	private QCharacter olcdmg;

	/**
	 * Full function code from before imp1 cuts £funfu to seven characters. It is passed on to
	 * V5AT15L and saved with the parameters in the form M path.
	 */
	@DataDef(length = 10)
	private QCharacter previousFunfu;

	/**
	 * Value of attribute J/T02, read in imp1. It is appended to "BRG" to name the table that
	 * validates the scenario.
	 */
	@DataDef(length = 2)
	private QCharacter sscCode;

	/**
	 * Set to "G9MAIN" by riclis when the form M request cannot run. elacie and elavis return at
	 * once when it is non-blank, and _main then jumps to its G9MAIN label.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTag;

	@DataDef(length = 1)
	private QCharacter tempChar;

	/**
	 * Position 3 of £funme, defaulting to "1". The value "M" sends riclis to the list-activity
	 * branch instead of V5AT15L.
	 */
	@DataDef(length = 1)
	private QCharacter form;

	/**
	 * Characters 6 and 7 of £funps. An order whose status compares lower than this value is
	 * rejected in ctf1.
	 */
	@DataDef(length = 2)
	private QCharacter minStatus;

	@DataDef(length = 10)
	private QCharacter funzB;

	@DataDef(length = 10)
	private QCharacter metoB;

	/**
	 * Return flags of the external prompt calls. flag36 on means a value was picked and must be
	 * copied back; flag35 on, together with a slot message, marks an error.
	 */
	@DataDef(length = 1)
	private QCharacter flag35;

	@DataDef(length = 1)
	private QCharacter flag36;

	/**
	 * Acceptance level passed to the prompt calls. The code uses 4 for the customer, 0 for the
	 * document, and 5 for the row and stock code.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal live;

	@DataDef(length = 10)
	private QCharacter funzCode;

	@DataDef(length = 10)
	private QCharacter metoCode;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;

	/**
	 * Row number buffer. Its value is right-moved into £deccd so the DR decode key carries the row
	 * after the document number.
	 */
	@DataDef(length = 5)
	private QCharacter rigKey;

	/**
	 * Two-character prefix taken from the TS decode and reused as the V5B subtype. elavis blanks
	 * it before the loop, so the first TS decode starts with no prefix.
	 */
	@DataDef(length = 2)
	private QCharacter trigPrefix;

	/**
	 * Notes number seen by the previous ctf1 pass. A change in w$nrdm makes ctf1 refill the VG
	 * code, status and customer from the notes record. impv clears it so the first pass counts as
	 * a change.
	 */
	@DataDef(length = 10)
	private QCharacter oldNrdm;

	@DataDef(length = 7)
	private QCharacter brims;

	@DataDef(length = 10)
	private QCharacter brifi;

	@DataDef(length = 2)
	private QCharacter bricm;

	@DataDef(length = 10)
	private QCharacter funfuOut;

	@DataDef(length = 10)
	private QCharacter funmeOut;

	@DataDef(length = 10)
	private QCharacter xxinte;

	@DataDef(length = 10)
	private QCharacter xxcamp;

	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 2)
	private QCharacter xxincm;

	/**
	 * orat, ordi and qtat are built in riclis only to fill the QTAT, ORAT and ORDI parts of the
	 * list parameter string.
	 */
	@DataDef(length = 1)
	private QCharacter orat;

	@DataDef(length = 1)
	private QCharacter ordi;

	@DataDef(length = 1)
	private QCharacter qtat;

	/**
	 * ente saves £funfu and £funme here, because its call overwrites them with "VCO" and "VAL".
	 */
	@DataDef(length = 10)
	private QCharacter savedFunfu;

	@DataDef(length = 10)
	private QCharacter savedFunme;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	/**
	 * Snapshots taken before the reco check rereads V5D and V5A, so the rows loaded by impv are
	 * put back afterwards.
	 */
	@DataDef(length = 100)
	private QCharacter oldV5ads;

	@DataDef(length = 100)
	private QCharacter oldV5dds;

	/**
	 * rits1 keeps the caller's tmpInd across £riter. riti1 and riti2 are the indicator numbers
	 * £riter sets on a lookup error and on a prompt.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;

	@DataDef(precision = 5, packed = true)
	private QDecimal tmpInd;

	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;

	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;

	/**
	 * Twenty characters used by £ofv to reset one indicator per character.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Labels marked with qRPJ.qLabel and targeted by qRPJ.qJump to move control inside a method.
	 */
	public enum TAG {
		S1ELAC,

		G9MAIN,

		G9ELAV,

		G9ENTE,

		S1CTF1,

	}

	/**
	 * Binds the caller's eight parameters in order. £funw1 and £funw2 are the packed work areas
	 * that _entry unpacks and _exit repacks.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };

	}

	/**
	 * Runs before _main. It unpacks the two work areas into £fund1 and £v5pds, which every other
	 * method reads.
	 */
	@PreMain
	public void _entry() {

		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);

	}

	/**
	 * Runs after _main. It returns the last function key in £funcm and repacks £fund1 and £v5pds,
	 * so changes made during the run reach the caller.
	 */
	@PostMain
	public void _exit() {

		functionModule.£funcm.eval(dssf01.£key);
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);

	}

	@Main
	public void _main() {

		// Blank means "continue normally". Only riclis sets it.
		gotoTag.clear();

		// Must run before the branch. It truncates £funfu and sets the mode indicators 4 to 8, 21,
		// 42 and 43 that elavis, ctf1 and riclis test.
		imp1();

		//
		//  Richieste di elaborazione
		//
		if (functionModule.£funfu.eq("CIECA") || functionModule.£funfu.eq("RICMOVC")) {

			gotoTag.clear();
			elacie();

			//  Uscita
			if (gotoTag.eq("G9MAIN")) {
				// Jumping to G9MAIN skips the warehouse fallback and £uimdv below, because the
				// label is placed after them.
				qRPJ.qJump(TAG.G9MAIN);
			}

		} else if (functionModule.£funfu.eq("VIS") || functionModule.£funfu.eq("VISEN") || functionModule.£funfu.eq("VISM")
				|| functionModule.£funfu.eq("RICMOV") || functionModule.£funfu.eq("RICMOB")
				|| functionModule.£funfu.eq("RICACQ")) {

			elavis();

			//  Uscita
			if (gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

		}

		// Restores the warehouse from olcdmg if nothing set it during the run.
		if (mdvtoOverlay.w$cdmg.eq(RPJProgramSupport.Specials.BLANKS)) {

			mdvtoOverlay.w$cdmg.eval(olcdmg);

		}

		£uimdv();

		qRPJ.qLabel(TAG.G9MAIN);

		// Turns on the return indicator before the end-of-run handling.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		// UIA is called with function "L" only when the last-record indicator is on, the session
		// type is "L" and £uiano is not "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {

			if (uiaModule.£uiano.ne("1")) {

				//  Tipo funzione UIA: L
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}

				// Processing UIA
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uia();
				}

				qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);

			}

		}

	}

	/**
	 * Runs the MDV module. impv calls it before the first display and _main calls it again at the
	 * end.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	public void imp1() {

		// Kept untruncated because later calls and the saved parameters need the original ten
		// characters.
		previousFunfu.eval(functionModule.£funfu);
		// Keeps the first seven characters. For example "RICMOVC   " becomes "RICMOVC", so the
		// equality tests below compare the code without its padding.
		functionModule.£funfu.eval(functionModule.£funfu.qSubst(1, 7));

		//  Programma saltato
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		// Indicator 46 is turned on only when £v5pp1 is filled and the function is one of the
		// follow-up functions.
		qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);

		if (v5Module.£v5pds.£v5pp1.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (functionModule.£funfu.eq("VISEN") || functionModule.£funfu.eq("RICMOV")
					|| functionModule.£funfu.eq("RICMOB") || functionModule.£funfu.eq("RICMOVC")
					|| functionModule.£funfu.eq("RICACQ")) {

				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);

			}
		}

		// Position 6 of £funme sets indicator 4. With indicator 1 also on, it ends the elavis loop
		// after one successful list call.
		tempChar.movel(functionModule.£funme.qSubst(6, 1));

		if (tempChar.gt(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.ON);

		} else {
			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
		}

		if (functionModule.£fund1.£funx1.gt(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);

		} else {
			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		}

		//  No Gestioni Successive
		qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.OFF);

		//  Classi di note
		qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);

		//  No funzione Acquisizioni
		qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);

		// Indicator 6 marks follow-up mode. It skips the check on w$ndo1 in ctf1 and enables the
		// ente validation and prompt.
		if (functionModule.£funfu.eq("VISEN") || functionModule.£funfu.eq("RICMOV") || functionModule.£funfu.eq("RICMOB")
				|| functionModule.£funfu.eq("RICMOVC") || functionModule.£funfu.eq("RICACQ")) {
			//  Gestioni successive
			qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.ON);
		}

		// Indicator 7 marks notes mode. It loads the V55 row keyed by £v5pot, and v55Ds stays
		// cleared when that lookup raises indicator 35.
		if (functionModule.£funfu.eq("RICMOV") || functionModule.£funfu.eq("RICMOB") || functionModule.£funfu.eq("RICACQ")
				|| functionModule.£funfu.eq("RICMOVC")) {
			//  Note
			qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.ON);

			v55Ds.clear();
			ritesModule.£ritst.movel("V55", true);
			ritesModule.£ritel.movel(v5Module.£v5pds.£v5pot, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v55Ds.movel(ritesModule.£ritli, true);
			}

		}

		// Indicator 21 makes elavis set £v5pex to "E" instead of "U".
		if (functionModule.£funfu.eq("RICACQ")) {
			//  Acquisizione
			qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
		}

		//  Da Manutenzioni ?
		tempChar.movel(functionModule.£fund1.£funps.qSubst(34, 1));
		if (tempChar.gt(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.ON);

		} else {
			qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.OFF);
		}

		if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.OFF)) {

			uwin1.w$esmo.movel(RPJProgramSupport.Specials.BLANKS);

		}

		//  Forma
		form.movel(functionModule.£funme.qSubst(3, 1));
		if (form.eq("")) {

			form.movel("1");

		}

		//  Puliture quando sono vuote
		uwin1.w$cdvg.clear();

		uwin1.w$nrdm.clear();

		uwin1.w$nrdm.clear();

		uwin1.w$stat.clear();

		uwin1.w$cods.clear();

		uwin1.w$tcds.clear();

		// Indicator 42 means a scenario is required, and indicator 43 means the caller passed one.
		// Both start off and are set from attribute J/T01 below.
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);

		// The caller's scenario is shown by default even when the attribute does not require one.
		uwin1.w$scen.eval(v5Module.£v5pds.£v5psc);

		sscCode.clear();

		// Reperimento attributo J/T01 del documento
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("TA");
		oavModule.£oavp1.eval("V5D");
		oavModule.£oavc1.eval(v5Module.£v5pds.£v5ptd);
		oavModule.£oavat.eval("J/T01");
		oavModule.£oav();
		if (qRPJ.qIN.get(35).b() == false && oavModule.£oavov.eq("1")) {

			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);

			// Reperimento attributo J/T02
			oavModule.£oavat.eval("J/T02");
			oavModule.£oav();
			if (qRPJ.qIN.get(35).b() == false) {
				sscCode.eval(oavModule.£oavov);
			}

			if (v5Module.£v5pds.£v5psc.ne("")) {

				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);

				uwin1.w$scen.eval(v5Module.£v5pds.£v5psc);

			}

		}

		// Taken from characters 6 and 7 of £funps and compared as text against the order status in
		// ctf1.
		minStatus.movel(functionModule.£fund1.£funps.qSubst(6, 2));

	}

	/**
	 * Windowless path for CIECA and RICMOVC. It makes sure a warehouse is set, then runs the list
	 * call.
	 */
	public void elacie() {

		qRPJ.qLabel(TAG.S1ELAC);

		// While the warehouse is blank, the user is asked for one from table MAG using msg(1) as
		// prompt text. The jump back to S1ELAC repeats the check until an answer arrives.
		if (v5Module.£v5pds.£v5pmg.eq(RPJProgramSupport.Specials.BLANKS)) {

			//  Richiesta magazzino da tabella MAG
			dmsModule.£dmsaz.movel("1", true);
			dmsModule.£dmsti.movel("RIOB", true);
			dmsModule.£dmste.movel(msg.get(1), true);
			dmsModule.£dmst1.movel("TA", true);
			dmsModule.£dmst2.movel("MAG", true);
			dmsModule.£dmsg();
			v5Module.£v5pds.£v5pmg.movel(dmsModule.£dmsri, true);
			qRPJ.qJump(TAG.S1ELAC);

		}

		//  Exit
		gotoTag.clear();
		// riclis does all the work here. A non-blank gotoTag from it is passed up to _main.
		riclis();

		if (gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

		return;

	}

	/**
	 * Interactive path. It prepares the window, then loops display, validation and list call until
	 * a function key or the single-run condition ends it. Finally it maps the exit key to a result
	 * in £funms.
	 */
	public void elavis() {

		// Setup UIA
		uiaModule.£uiads.£uiafi.movel("V5AT15GV", true);
		uiaModule.£uiads.£uialv.eval("09063618112017");

		//  Prima apertura?
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5at15gv.open();
		}

		// impv fills the window from the caller's data. ctf1 then validates those values once,
		// which fills descriptions and defaults. The £ofv calls around it drop the error
		// indicators, so the first display starts without error marks.
		impv();
		£ofv();

		dmsModule.£dmsc1();

		ctf1();

		£ofv();

		// Blanked so the first TS trigger decode in ctf1 uses no prefix.
		trigPrefix.movel(RPJProgramSupport.Specials.BLANKS);

		while (qRPJ.qRunnable()) {
			if (dssf01.£key.ne(keyModule.£f12.byteValue()) || dssf01.£key.ne(keyModule.£f03.byteValue())
					|| dssf01.£key.ne(keyModule.£f07.byteValue())) {

				/*------------------------------------------*/
				/* Se variata messaggio                     */
				/*------------------------------------------*/
				dmsModule.£dmsc4();
				// Puts the current message line text into the window before display.
				uwin1.w$mesv.movel(dmsModule.£dms1m);

				//  Layout video unico, lavoro con la WIN1
				if (muModule.£inzds.£inzjt.ne("L")) {

					v5at15gv.get().win1.show();

				} else {
					//  Impostazione valori del video per lavorare con UIA
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("WIN1", true);
					uiaModule.£uiads.£uiatf.movel("W", true);
					uwin1.w$cdmg00.movel(mdvtoOverlay.w$cdmg);
					uwin1.w$quan00.movel(v5at15gv.get().w$quan);
					uwin1.£v5ptd00.movel(v5Module.£v5pds.£v5ptd);
					uwin1.£v5ptc00.movel(v5Module.£v5pds.£v5ptc);
					uwin1.ççsssc00.movel(sscCode);
					uwin1.£v5pot00.movel(v5Module.£v5pds.£v5pot);
					uwin1.t$v5as00.movel(v5aDs.t$v5as);
					uwin1.t$v55b00.movel(v55Ds.t$v55b);
					uiaModule.£uiads.£uiad1.movel(uwin1, true);

					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();

					uwin1.movel(uiaModule.£uiads.£uiad1, true);
					mdvtoOverlay.w$cdmg.movel(uwin1.w$cdmg00);
					v5at15gv.get().w$quan.movel(uwin1.w$quan00);
					v5Module.£v5pds.£v5ptd.movel(uwin1.£v5ptd00);
					v5Module.£v5pds.£v5ptc.movel(uwin1.£v5ptc00);
					sscCode.movel(uwin1.ççsssc00);
					v5Module.£v5pds.£v5pot.movel(uwin1.£v5pot00);
					v5aDs.t$v5as.movel(uwin1.t$v5as00);
					v55Ds.t$v55b.movel(uwin1.t$v55b00);

				}

				// Clears old error indicators before the new input is validated.
				£ofv();

				//  No Error
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

				// F7 leaves the loop through G9ELAV. F4 keeps the user on the window with
				// indicators 10 and 99. F22 calls £dmsc3. F12 and F3 also leave through G9ELAV.
				if (dssf01.£key.eq(keyModule.£f07.byteValue())) {

					/*------------------------------------------*/
					/* TASTI F                                  */
					/*------------------------------------------*/

					qRPJ.qJump(TAG.G9ELAV);

				} else if (!dssf01.£key.eq(keyModule.£f12.byteValue()) && !dssf01.£key.eq(keyModule.£f03.byteValue())) {

					/*------------------------------------------*/
					/* Control prompting richiesto su codice o doc. */
					/*------------------------------------------*/
					if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

						//  Errore
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

						//  Prompting richiesto
						qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);

					} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

						dmsModule.£dmsc3();

					}

				} else {

					qRPJ.qJump(TAG.G9ELAV);

				}

				// Validates the input. If it found an error (60) or needs another display (10),
				// the loop goes back to the display without calling the list.
				ctf1();

				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
						|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					continue;
				}

				//  Documento nostro
				v5Module.£v5pds.£v5pon.movel(uwin1.w$ndoc, true);
				v5Module.£v5pds.£v5por.move(uwin1.w$nrig);
				v5Module.£v5pds.£v5ptr.movel(uwin1.w$trig, true);
				v5Module.£v5pds.£v5pog.movel(uwin1.w$cdog, true);
				v5Module.£v5pds.£v5pmg.movel(mdvtoOverlay.w$cdmg, true);
				v5Module.£v5pds.£v5pqt.eval(v5at15gv.get().w$quan);
				v5Module.£v5pds.£v5ptt.movel(uwin1.w$tpog, true);
				v5Module.£v5pds.£v5pdt.movel(uwin1.wçcdog, true);
				v5Module.£v5pds.£v5pco.movel(uwin1.w$conf, true);
				v5Module.£v5pds.£v5pem.movel(uwin1.w$esmo, true);

				//  Note
				if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5prn.movel(uwin1.w$nrdm, true);
				}

				//  Note
				if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5prt.movel(v55Ds.t$v55b, true);
				}

				//  Note
				if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5prs.movel(uwin1.w$stat, true);
				}

				//  Note
				if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5pvg.movel(uwin1.w$cdvg, true);
				}

				// Indicator 21 chooses between "U" and "E", so exactly one of these two values is
				// set.
				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.OFF)) {
					v5Module.£v5pds.£v5pex.movel("U", true);
				}

				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5pex.movel("E", true);
				}

				// The classification is written again here from the decoded value.
				v5Module.£v5pds.£v5pdt.movel(uwin1.wçcdog, true);
				v5Module.£v5pds.£v5prc.movel(uwin1.w$reco, true);

				// The scenario is returned only when attribute J/T01 made it mandatory.
				if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					v5Module.£v5pds.£v5psc.movel(uwin1.w$scen, true);
				}

				/*---------------------------------------------------------------*/
				/* Liste                                                         */
				/*---------------------------------------------------------------*/

				//  Exit
				gotoTag.clear();
				// A non-blank gotoTag makes elavis return at once. That skips the key handling
				// below and the close of the display.
				riclis();

				if (gotoTag.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}

				// Leaves the loop after a list call that ended with "ESEG" (indicator 1) when
				// position 6 of £funme set indicator 4. Otherwise the window is shown again.
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)
						&& qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

			} else {

				break;

			}

		}

		// Maps the last key and the executed flag to the result. F12 or F3 gives "ABBA", or "ESEG"
		// if executed. F7 gives "SCEL", or "ESSC" if executed.
		qRPJ.qLabel(TAG.G9ELAV);

		if (dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue())) {

			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {

				//  Abbandono
				functionModule.£funms.movel("ABBA", true);

			}

			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {

				//  Eseguito
				functionModule.£funms.movel("ESEG", true);

			}

		}

		if (dssf01.£key.eq(keyModule.£f07.byteValue())) {

			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {

				//  Successiva scelta
				functionModule.£funms.movel("SCEL", true);

			}

			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {

				functionModule.£funms.movel("ESSC", true);

			}

		}

		// Closed on every path that reaches this label, including the F7, F12 and F3 exits.
		v5at15gv.close();

		return;

	}

	/**
	 * Checks every window field in a fixed order, filling descriptions and returning prompted
	 * values. Each failure sets indicator 60 plus a field indicator between 61 and 79 and posts a
	 * message. After a lookup the code treats indicator 35 as "not found" and 36 as "value picked
	 * by prompt", and the latter turns on indicator 10.
	 */
	public void ctf1() {

		/*---------------------------------------------------------------*/
		/* Validazione informazioni varie                                */
		/*---------------------------------------------------------------*/

		dmsModule.£dmsc1();

		//  Inizializzazione
		uwin1.w$dsog.clear();

		//  Solo se non visualizzazione/inibizione
		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {

			uwin1.w£cdmg.clear();
		}

		uwin1.w£trig.clear();

		uwin1.wçcdog.clear();

		// Target of the jumps made after the customer is copied from the document, so every check
		// below runs again with the new customer.
		qRPJ.qLabel(TAG.S1CTF1);

		//  Controllo soggetto riordinante solo in registrazione
		if ((uwin1.w$ndo1.eq(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.OFF))) {
			dmsModule.£dmsfi.movel("MSGBA", true);
			dmsModule.£dmsme.movel("BAS1085", true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.ON);
		}

		if ((uwin1.w$ndo1.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.OFF))) {

			idoModule.£idotd.movel(v5Module.£v5pds.£v5ptd, true);
			idoModule.£idond.movel(uwin1.w$ndo1, true);
			idoModule.£ido();
			if (qRPJ.qIN.get(35).b() == true) {
				dmsModule.£dmsfi.movel("MSGBA", true);
				dmsModule.£dmsme.movel("BAS1085", true);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.ON);
			}

		}

		/*---------------------------------------------------------------*/
		/* Ente                                                          */
		/*---------------------------------------------------------------*/

		if ((qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF))
				|| qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {

			// Ente richiesto con "/"
			tempChar.movel(uwin1.w$cdcl);
			if (tempChar.eq("/")) {

				//  .. valori ritorno
				codes.movea(RPJProgramSupport.Specials.BLANKS);
				codeDescs.movea(RPJProgramSupport.Specials.BLANKS);
				mes.movea(RPJProgramSupport.Specials.BLANKS);

				//  ..  parametri azione
				codes.get(1).movel(v5Module.£v5pds.£v5pot);
				codes.get(2).movel("/");
				codes.get(3).movel(v5Module.£v5pds.£v5ptc);
				codes.get(4).movel(uwin1.w$cdcl);

				//  Function/Method
				funzB.eval("INT");
				metoB.eval("3L");

				//  Errore/Segnalazione
				flag35.eval(RPJProgramSupport.Specials.OFF);

				//  Esito
				flag36.eval(RPJProgramSupport.Specials.OFF);

				//  Livello accettazione
				live.eval(4);

				//  Chiamata punto entrata
				qRPJ.qCall("V5TDOC_B", new QData[] { funzB, metoB, codes, codeDescs, mes, params, flag35, flag36, live });

				//  Recupero codice ente
				if (flag36.eq(RPJProgramSupport.Specials.ON)) {

					//  Abilito prompting
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

					uwin1.w$cdcl.movel(codes.get(4), true);

				}

			}

			// In follow-up mode the customer is also checked through ente, which may set
			// indicators 60 and 67.
			if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) {
				//  Prompt from ENTE
				ente();
			}

			//  Reperimento cliente
			decModule.£dectp.movel("CN");
			decModule.£decpa.movel(v5Module.£v5pds.£v5ptc, true);
			decModule.£deccd.movel(uwin1.w$cdcl, true);
			decModule.£dec();
			uwin1.w$cdcl.movel(decModule.£deccd);
			//  Ente
			uwin1.w£cdcl.movel(decModule.£decde);

			//  Key segnal
			decModule.£deci1.eval(67);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				//  Codice vuoto = errore
				if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}

			}

			decModule.£decer();
			// The decoded customer becomes £v5pen, which the document prompt and the list
			// parameters use later.
			v5Module.£v5pds.£v5pen.movel(uwin1.w$cdcl);

		}

		/*---------------------------------------------------------------*/
		/* Magazzino                                                     */
		/*---------------------------------------------------------------*/

		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {

			uwin1.w£cdmg.clear();

			//  Solo se non blank
			if (mdvtoOverlay.w$cdmg.ne(RPJProgramSupport.Specials.BLANKS)) {

				ritesModule.£ritst.movel("MAG", true);
				ritesModule.£ritel.movel(mdvtoOverlay.w$cdmg, true);
				ritesModule.£rites();

				mdvtoOverlay.w$cdmg.movel(ritesModule.£ritel);
				uwin1.w£cdmg.movel(ritesModule.£ritds);

				riti1.eval(64);

				£riter();

			}

		}

		/*---------------------------------------------------------------*/
		/* Numero documento di consegna                                  */
		/*---------------------------------------------------------------*/

		if (uwin1.w$ndoc.ne(RPJProgramSupport.Specials.BLANK)) {

			tempChar.movel(uwin1.w$ndoc, true);

			if (uwin1.w$ndoc.eq("/")) {

				params.movea(RPJProgramSupport.Specials.BLANKS);
				codes.movea(RPJProgramSupport.Specials.BLANKS);
				codeDescs.movea(RPJProgramSupport.Specials.BLANKS);
				mes.movea(RPJProgramSupport.Specials.BLANKS);

				//  ..  parametri azione
				codes.get(1).movel(v5Module.£v5pds.£v5pot);
				codes.get(2).movel(v5Module.£v5pds.£v5ptc);
				codes.get(3).movel(v5Module.£v5pds.£v5pen);
				// Slots 1 to 5 carry order type, customer type, customer, a fixed "2" and the
				// current input. The returned document comes back in slot 5 and any error message
				// in mes(4).
				codes.get(4).movel("2");

				codes.get(5).movel(uwin1.w$ndoc);

				//  Funzione
				funzCode.eval("INT");
				//  Metodo
				metoCode.eval("2L");

				//  Codice di ritorno
				flag35.eval(RPJProgramSupport.Specials.OFF);

				flag36.eval(RPJProgramSupport.Specials.OFF);

				//  Livello accettazione
				live.eval(0);

				//  Chiamata punto entrata
				qRPJ.qCall("V5TDOC_B",
						new QData[] { funzCode, metoCode, codes, codeDescs, mes, params, flag35, flag36, live });

				//  Recupero codice doc.
				if (flag36.eq(RPJProgramSupport.Specials.ON)) {

					//  Abilito prompting
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

					uwin1.w$ndoc.movel(codes.get(5), true);

				}

				if (flag35.eq(RPJProgramSupport.Specials.ON)
						&& mes.get(4).ne(RPJProgramSupport.Specials.BLANKS)) {

					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

					//  Messaggio
					dmsModule.£dmsme.movel(mes.get(4));
					dmsModule.£dmsc2();

				}

			} else {

				idoModule.£idotd.movel(v5Module.£v5pds.£v5pot, true);
				idoModule.£idond.movel(uwin1.w$ndoc, true);
				idoModule.£ido();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

					uwin1.w$ndoc.movel(idoModule.£idond, true);

				}

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

					//  Prompting a terminale
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					// The loop body runs at most once. It posts the lookup message and sets
					// indicators 60 and 61.
					loopCount.eval(1);

					while (qRPJ.qRunnable() && loopCount.le(1)) {

						dmsModule.£dmsme.movel(idoModule.£idoms);
						dmsModule.£dmsc2();

						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

						qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

						loopCount.plus(1);

					}

				}

			}

		}

		//  Controllo documento
		if (uwin1.w$ndoc.ne(RPJProgramSupport.Specials.BLANKS)
				&& qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF)) {

			idoModule.£idotd.movel(v5Module.£v5pds.£v5pot, true);
			idoModule.£idond.movel(uwin1.w$ndoc, true);
			idoModule.£ido();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				/*---------------------------------------------------------------*/
				/* Blocco documento non esistente                                */
				/*---------------------------------------------------------------*/

				//  Messaggio
				dmsModule.£dmsfi.movel("MSGBA", true);
				dmsModule.£dmsme.movel("BAS0001", true);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

			} else {

				/*---------------------------------------------------------------*/
				/* Controllo compatibilita' tipo cliente                         */
				/*---------------------------------------------------------------*/

				//  Eventuale reperimento cliente dal documento
				if (uwin1.w$cdcl.eq(RPJProgramSupport.Specials.BLANKS)
						&& v5tdoc.tçcdcl.ne(RPJProgramSupport.Specials.BLANKS)) {

					uwin1.w$cdcl.movel(v5tdoc.tçcdcl, true);
					dmsModule.£dmsc1();

					£ofv();
					qRPJ.qJump(TAG.S1CTF1);

					//  Abilito prompting
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

				}

				// - Controllo se il cliente inserito corrisponde a quello del documento
				qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.OFF);
				if (uwin1.w$cdcl.ne(v5tdoc.tçcdcl)
						&& dssf01.£key.ne(keyModule.£f06.byteValue())) {

					//  Cliente errato
					qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.ON);

					//  Messaggio
					dmsModule.£dmsfi.movel("MSGBA", true);
					dmsModule.£dmsme.movel("BAS0012", true);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);

				} else if (uwin1.w$cdcl.eq(RPJProgramSupport.Specials.BLANKS)
						&& v5tdoc.tçcdcl.ne(RPJProgramSupport.Specials.BLANKS)) {

					uwin1.w$cdcl.movel(v5tdoc.tçcdcl, true);
					dmsModule.£dmsc1();

					£ofv();
					qRPJ.qJump(TAG.S1CTF1);

				}

				// - Controllo modello del documento
				if (v5Module.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS)
						&& v5Module.£v5pds.£v5pom.ne(v5tdoc.tçtmod)) {

					dmsModule.£dmsme.movel("V5C0010", true);
					dmsModule.£dmsfi.movel("MSGV5", true);
					dmsModule.£dmsva.movel(v5Module.£v5pds.£v5pom, true);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);

				}

				// - Controllo se l'ordine inserito sia valido
				if (v5tdoc.tçlive.ne("2")) {

					dmsModule.£dmsme.movel("V5E0025", true);
					dmsModule.£dmsfi.movel("MSGV5", true);
					dmsModule.£dmsva.movel(v5Module.£v5pds.£v5pom, true);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

				}

				// - Controllo se lo stato dell'ordine e' inferiore allo stato minimo passato in FUND1.FUNPS
				if (minStatus.ne("") && v5tdoc.tçstat.lt(minStatus)) {

					//  Stato ordine invalido
					dmsModule.£dmsme.movel("V5E0016", true);
					dmsModule.£dmsfi.movel("MSGV5", true);
					dmsModule.£dmsva.movel(v5Module.£v5pds.£v5pom, true);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

				}

			}

		}

		/*---------------------------------------------------------------*/
		/* Numero riga                                                   */
		/*---------------------------------------------------------------*/

		//  Se specificato numero riga, deve essere specificato anche documento
		if (uwin1.w$nrig.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (uwin1.w$ndoc.eq(RPJProgramSupport.Specials.BLANK)) {

				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

			}

		}

		// A non-blank row is always checked through V5RDOC_B with 0L, using slots 1 to 3 for order
		// type, document and row. The picked row comes back in slot 3 and its error message in
		// mes(3).
		if (uwin1.w$nrig.ne(RPJProgramSupport.Specials.BLANKS)) {

			params.movea(RPJProgramSupport.Specials.BLANKS);
			codes.movea(RPJProgramSupport.Specials.BLANKS);
			codeDescs.movea(RPJProgramSupport.Specials.BLANKS);
			mes.movea(RPJProgramSupport.Specials.BLANKS);

			//  ..  parametri azione
			codes.get(1).movel(v5Module.£v5pds.£v5pot);
			codes.get(2).movel(uwin1.w$ndoc);
			codes.get(3).movel(uwin1.w$nrig);

			//  Funzione
			funzCode.eval("INT");
			//  Metodo
			metoCode.eval("0L");

			//  Codice di ritorno
			flag35.eval(RPJProgramSupport.Specials.OFF);
			flag36.eval(RPJProgramSupport.Specials.OFF);

			//  Livello accettazione
			live.eval(5);

			//  Chiamata punto entrata
			qRPJ.qCall("V5RDOC_B",
					new QData[] { funzCode, metoCode, codes, codeDescs, mes, params, flag35, flag36, live });

			if (flag36.eq(RPJProgramSupport.Specials.ON)) {

				//  Abilito prompting
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

				uwin1.w$nrig.movel(codes.get(3), true);

			}

			if (flag35.eq(RPJProgramSupport.Specials.ON)
					&& mes.get(3).ne(RPJProgramSupport.Specials.BLANKS)) {

				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);

				//  Messaggio
				dmsModule.£dmsme.movel(mes.get(3));
				dmsModule.£dmsc2();

			}

		}

		//  Descrizione riga
		if (uwin1.w$nrig.ne(RPJProgramSupport.Specials.BLANK)) {

			decModule.£dectp.movel("DR", true);
			decModule.£decpa.movel(v5Module.£v5pds.£v5pot, true);
			decModule.£deccd.movel(uwin1.w$ndoc, true);

			rigKey.movel(uwin1.w$nrig, true);

			decModule.£deccd.move(rigKey);
			decModule.£dec();

			uwin1.w$nrig.movel(decModule.£deccd.qSubst(11, 4));

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				if (uwin1.w$nrig.eq(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}

			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			decModule.£deci1.eval(62);
			decModule.£decer();

		}

		// Indicator 41 means no trigger row is loaded. It is turned off only when the trigger
		// validates and its row loads, and that gates the stock-type lookup below.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);

		/*---------------------------------------------------------------*/
		/* Trigger                                                       */
		/*---------------------------------------------------------------*/

		if (uwin1.w$trig.ne(RPJProgramSupport.Specials.BLANK)) {

			if (v5aDs.t$v5as.ne(RPJProgramSupport.Specials.BLANKS)) {

				ritesModule.£ritst.movel("V5B", true);

				ritesModule.£ritst.move(v5aDs.t$v5as);
				ritesModule.£ritel.movel(uwin1.w$trig, true);
				ritesModule.£rites();

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
						&& qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					uwin1.w$trig.movel(ritesModule.£ritel);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					//  Desc.Trigger
					uwin1.w£trig.movel(ritesModule.£ritds);
				}

			} else {

				//  Reperimento trigger tramite decodifica TS
				decModule.£dectp.movel("TS", true);
				decModule.£decpa.movel("V5B&&", true);
				decModule.£deccd.cat(trigPrefix, uwin1.w$trig, true);
				decModule.£dec();
				uwin1.w$trig.eval(decModule.£deccd.qSubst(3, 3));
				uwin1.w£trig.movel(decModule.£decde);

				ritesModule.£ritst.movel("V5B", true);

				trigPrefix.eval(decModule.£deccd.qSubst(1, 2));
				ritesModule.£ritst.move(trigPrefix);
				ritesModule.£ritel.movel(uwin1.w$trig, true);

			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				// Trigger errato
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);

			} else {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				// Rereads the V5B row prepared above to load v5bDs. A failed read leaves v5bDs
				// cleared, so later fields read defaults.
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					//  Valori di default
					v5bDs.clear();
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					//  TRIGGER
					v5bDs.movel(ritesModule.£ritli);
				}

			}

		}

		/*---------------------------------------------------------------*/
		/* Tipo codice giacenza                                          */
		/*---------------------------------------------------------------*/

		//  Pulizia
		uwin1.w$tpog.movel(RPJProgramSupport.Specials.BLANKS, true);

		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {

			ritesModule.£ritst.eval("B£G");
			ritesModule.£ritel.eval(v5bDs.t$v5bt);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).b() == false) {
				bua3gDs.movel(ritesModule.£ritli, true);
			} else {
				bua3gDs.clear();
			}

			uwin1.w$tpog.eval(bua3gDs.t$kyc1.s() + bua3gDs.t$par1.s());

		}

		//  Se non impostato, A/R
		if (uwin1.w$tpog.eq(RPJProgramSupport.Specials.BLANKS) && uwin1.w$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {

			// When a stock code is given but no type was found, "AR" is used.
			uwin1.w$tpog.movel("AR", true);

		}

		//  Controllo del tipo giacenza
		if (uwin1.w$tpog.ne(RPJProgramSupport.Specials.BLANKS)) {

			// The type is decoded as OG and reported on indicator 68 when unknown. With no type,
			// the classification text falls back to txt(1).
			decModule.£dectp.movel("OG", true);
			decModule.£decpa.movel("  ", true);
			decModule.£deccd.movel(uwin1.w$tpog, true);
			decModule.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$tpog.movel(decModule.£deccd, true);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				//  Tipo giacenza errato
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);

			}

		} else {

			uwin1.wçcdog.movel(txt.get(1), true);

		}

		/*---------------------------------------------------------------*/
		/* Controllo codice di giacenza                                  */
		/*---------------------------------------------------------------*/

		//  Se richiesto
		if (uwin1.w$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {

			tempChar.movel(uwin1.w$cdog, true);

			if (uwin1.w$cdog.eq("/")) {

				params.movea(RPJProgramSupport.Specials.BLANKS);
				codes.movea(RPJProgramSupport.Specials.BLANKS);
				codeDescs.movea(RPJProgramSupport.Specials.BLANKS);
				mes.movea(RPJProgramSupport.Specials.BLANKS);

				//  ..  parametri azione
				codes.get(1).movel(v5Module.£v5pds.£v5pot);
				codes.get(2).movel("2");
				codes.get(3).movel(mdvtoOverlay.w$cdmg);
				codes.get(4).movel(v5bDs.t$v5bt);
				codes.get(5).movel(uwin1.w$cdog);

				//  Funzione
				funzCode.eval("INT");
				//  Metodo
				metoCode.eval("2L");

				//  Codice di ritorno
				flag35.eval(RPJProgramSupport.Specials.OFF);
				flag36.eval(RPJProgramSupport.Specials.OFF);

				//  Livello accettazione
				live.eval(5);

				//  Chiamata punto entrata
				qRPJ.qCall("V5RDOC_B",
						new QData[] { funzCode, metoCode, codes, codeDescs, mes, params, flag35, flag36, live });

				//  Recupero codice giacenza
				if (flag36.eq(RPJProgramSupport.Specials.ON)) {

					//  Abilito prompting
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

					uwin1.w$cdog.movel(codes.get(5), true);

				}

				if (flag35.eq(RPJProgramSupport.Specials.ON)
						&& mes.get(5).ne(RPJProgramSupport.Specials.BLANKS)) {

					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

					qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);

					//  Messaggio
					dmsModule.£dmsme.movel(mes.get(5));
					dmsModule.£dmsc2();

				} else {

					uwin1.w$dsog.movel(codeDescs.get(5), true);

				}

			}

		}

		/*---------------------------------------------------------------*/
		/* Classificazione giacenza                                      */
		/*---------------------------------------------------------------*/

		decModule.£dectp.eval(uwin1.w$tpog.qSubst(1, 2));
		decModule.£decpa.eval(uwin1.w$tpog.qSubst(3));
		decModule.£deccd.eval(uwin1.w$cdog);
		decModule.£decr1.movel("S");
		decModule.£dec();

		// A blank code is accepted without error. A non-blank code that is not found is reported
		// with BAS0001 on indicator 63.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				|| uwin1.w$cdog.eq(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				uwin1.wçcdog.movel(decModule.£decin);

			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				uwin1.w$dsog.movel(decModule.£decde);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$cdog.movel(decModule.£deccd);
			}

		} else {

			//  Non previsto
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();

		}

		/*---------------------------------------------------------------*/
		/* Controllo giacenze                                            */
		/*---------------------------------------------------------------*/

		//  Quantita impostata senza codice giacenza
		if (v5at15gv.get().w$quan.ne(0) && uwin1.w$cdog.eq(RPJProgramSupport.Specials.BLANK)) {

			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);

		}

		//  Controllo riga e codice inseriti insieme
		if (uwin1.w$nrig.ne(RPJProgramSupport.Specials.BLANKS) && uwin1.w$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}

		/*---------------------------------------------------------------*/
		/* Controllo note                                                */
		/*---------------------------------------------------------------*/

		//  Note standard
		if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {

			//  Numero note
			if (functionModule.£funfu.eq("RICMOB")
					&& uwin1.w$nrdm.eq(RPJProgramSupport.Specials.BLANKS)) {

				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);

			}

			// A notes number is decoded as DM under the notes class t$v55b. If no error is
			// pending, its record is fetched with £idm and must belong to the same class.
			if (uwin1.w$nrdm.ne(RPJProgramSupport.Specials.BLANKS)) {

				decModule.£dectp.movel("DM", true);
				decModule.£decpa.movel(v55Ds.t$v55b, true);
				decModule.£deccd.movel(uwin1.w$nrdm, true);
				decModule.£dec();

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

					//  Prompt
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					uwin1.w$nrdm.movel(decModule.£deccd);
				}

				//  Key segnal
				decModule.£deci1.eval(69);
				decModule.£decer();

				//  No errore
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
						&& uwin1.w$nrdm.ne(RPJProgramSupport.Specials.BLANKS)) {

					idmModule.£idmcd.movel(uwin1.w$nrdm, true);
					idmModule.£idm();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)
							|| gmtrim.t£tidm.ne(v55Ds.t$v55b)) {
						dmsModule.£dmsme.movel("BAS0012");
						dmsModule.£dmsc2();
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
					}

				}

				// The VG code, status and customer are refilled from the notes record when their
				// field is blank or the notes number changed since the last pass. For VG the first
				// slot whose type is "VG" wins.
				if (uwin1.w$cdvg.eq(RPJProgramSupport.Specials.BLANKS)
						|| uwin1.w$nrdm.ne(oldNrdm)) {

					if (gmtrim.t£tp01.eq("VG")) {
						uwin1.w$cdvg.movel(gmtrim.t£cd01);
					} else if (gmtrim.t£tp02.eq("VG")) {
						uwin1.w$cdvg.movel(gmtrim.t£cd02);
					} else if (gmtrim.t£tp03.eq("VG")) {
						uwin1.w$cdvg.movel(gmtrim.t£cd03);
					}

				}

				if (uwin1.w$stat.eq(RPJProgramSupport.Specials.BLANKS)
						|| uwin1.w$nrdm.ne(oldNrdm)) {
					uwin1.w$stat.movel(gmtrim.t£stat);
				}

				if (uwin1.w$cods.eq(RPJProgramSupport.Specials.BLANKS)
						|| uwin1.w$nrdm.ne(oldNrdm)) {

					// The first slot whose type is "CN" is used, and it is copied only when its
					// code is non-blank. A later "CN" slot is not tried.
					if (gmtrim.t£tp01.eq("CN")) {

						if (gmtrim.t£cd01.ne(RPJProgramSupport.Specials.BLANKS)) {
							uwin1.w$tcds.movel(gmtrim.t£pa01);
							uwin1.w$cods.movel(gmtrim.t£cd01);
						}

					} else if (gmtrim.t£tp02.eq("CN")) {

						if (gmtrim.t£cd02.ne(RPJProgramSupport.Specials.BLANKS)) {
							uwin1.w$tcds.movel(gmtrim.t£pa02);
							uwin1.w$cods.movel(gmtrim.t£cd02);
						}

					} else if (gmtrim.t£tp03.eq("CN")) {

						if (gmtrim.t£cd03.ne(RPJProgramSupport.Specials.BLANKS)) {
							uwin1.w$tcds.movel(gmtrim.t£pa03);
							uwin1.w$cods.movel(gmtrim.t£cd03);
						}

					}

				}

			}

			/*---------------------------------------------------------------*/
			/* Reperimento tabella stato (B£WDM)                             */
			/*---------------------------------------------------------------*/

			uwin1.w£stat.clear();

			// The status is decoded against table B£WDM and reported on indicator 70.
			if (uwin1.w$stat.ne(RPJProgramSupport.Specials.BLANKS)) {

				decModule.£dectp.movel("TA", true);
				decModule.£decpa.movel("B£WDM", true);
				decModule.£deccd.movel(uwin1.w$stat, true);
				decModule.£dec();

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

					//  Prompt
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					uwin1.w$stat.movel(decModule.£deccd);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					//  Descrizione stato
					uwin1.w£stat.movel(decModule.£decde);
				}

				//  Key segnal
				decModule.£deci1.eval(70);
				decModule.£decer();

			}

			// £sag checks the change from the notes record's status to the entered one. A
			// non-blank £sagrc is posted as the message identifier.
			if (uwin1.w$nrdm.ne(RPJProgramSupport.Specials.BLANKS)
					&& uwin1.w$stat.ne(RPJProgramSupport.Specials.BLANKS)) {

				sagModule.£sagaz.movel("05", true);
				sagModule.£sagtp.movel("DM", true);
				sagModule.£sags1.movel(gmtrim.t£stat);
				sagModule.£sags2.movel(uwin1.w$stat);
				sagModule.£sag();

				if (sagModule.£sagrc.ne(RPJProgramSupport.Specials.BLANKS)) {

					dmsModule.£dmsme.movel(sagModule.£sagrc);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
				}

			}

			// Reads the B£WDM row for the status and rejects it with BAS0106 when t$b£w6 is "8" or
			// higher. A failed read leaves the structure cleared.
			if (uwin1.w$stat.ne(RPJProgramSupport.Specials.BLANKS)) {

				bua3wDs.clear();
				ritesModule.£ritst.movel("B£WDM", true);
				ritesModule.£ritel.movel(uwin1.w$stat, true);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					bua3wDs.movel(ritesModule.£ritli, true);
				}

				if (bua3wDs.t$b£w6.ge("8")) {

					//  Stato non ammesso
					dmsModule.£dmsme.movel("BAS0106");
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);

				}

			}

			/*---------------------------------------------------------------*/
			/* Codice VG                                                     */
			/*---------------------------------------------------------------*/

			uwin1.w£cdvg.clear();

			// The VG code is decoded with a blank parameter and reported on indicator 71.
			if (uwin1.w$cdvg.ne(RPJProgramSupport.Specials.BLANKS)) {

				decModule.£dectp.movel("VG", true);
				decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
				decModule.£deccd.movel(uwin1.w$cdvg, true);
				decModule.£dec();

				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

					//  Prompt
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					uwin1.w$cdvg.movel(decModule.£deccd);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					//  Descrizione
					uwin1.w£cdvg.movel(decModule.£decde);
				}

				//  Key segnal
				decModule.£deci1.eval(71);
				decModule.£decer();

			}

		}

		//  Memorizzo il numero note controllato
		oldNrdm.movel(uwin1.w$nrdm, true);

		/*---------------------------------------------------------------*/
		/* Controllo data                                                */
		/*---------------------------------------------------------------*/

		if (uwin1.w$dtco.ne(RPJProgramSupport.Specials.BLANKS)) {

			decModule.£dectp.movel("D8", true);
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			decModule.£deccd.movel(uwin1.w$dtco, true);
			decModule.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$dtco.movel(decModule.£deccd);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				uwin1.w£dtco.movel(decModule.£decde);
			}

			//  Key segnal
			decModule.£deci1.eval(74);
			decModule.£decer();

		}

		/*---------------------------------------------------------------*/
		/* Controllo tipo cliente se non gia valorizzato                  */
		/*---------------------------------------------------------------*/

		if (uwin1.w$tcds.eq(RPJProgramSupport.Specials.BLANKS)
				&& v5Module.£v5pds.£v5ptc.ne(RPJProgramSupport.Specials.BLANKS)) {

			breDs.clear();
			ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptc, true);
			ritesModule.£ritst.movel("BRE");
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				breDs.movel(ritesModule.£ritli, true);
			}

			uwin1.w$tcds.movel(breDs.t$tcsp);

		}

		/*---------------------------------------------------------------*/
		/* Classificazione tipo cliente                                  */
		/*---------------------------------------------------------------*/

		if (uwin1.w$tcds.ne(RPJProgramSupport.Specials.BLANKS)) {

			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("BRE", true);
			decModule.£deccd.movel(uwin1.w$tcds, true);

			decModule.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$tcds.movel(decModule.£deccd);
			}

			//  Key segnal
			decModule.£deci1.eval(76);
			decModule.£decer();

		}

		/*---------------------------------------------------------------*/
		/* Cliente                                                       */
		/*---------------------------------------------------------------*/

		if (uwin1.w$cods.ne(RPJProgramSupport.Specials.BLANKS)) {
			tempChar.movel(uwin1.w$cods, true);
			if (tempChar.eq("/")) {

				briModule.£brids.£brit1.movel(RPJProgramSupport.Specials.BLANKS);
				briModule.£brids.£bric1.movel(RPJProgramSupport.Specials.BLANKS);
				briModule.£brifu.movel("CEN", true);
				briModule.£brime.movel("SPEI", true);
				brims.movel(RPJProgramSupport.Specials.BLANKS);
				brifi.movel(RPJProgramSupport.Specials.BLANKS);
				bricm.movel(RPJProgramSupport.Specials.BLANKS);
				functionModule.£fund1.£funt1.movel("CN", true);
				functionModule.£fund1.£funp1.movel(v5Module.£v5pds.£v5ptc, true);
				functionModule.£fund1.£funk1.movel(uwin1.w$cdcl, true);
				briModule.£bri();
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				uwin1.w$tcds.movel(briModule.£brids.£brit1, true);
				uwin1.w$cods.movel(briModule.£brids.£bric1, true);

			}

			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(uwin1.w$tcds, true);
			decModule.£deccd.movel(uwin1.w$cods, true);
			decModule.£dec();

			if (uwin1.w$tcds.eq(RPJProgramSupport.Specials.BLANKS)) {
				uwin1.w$tcds.movel(decModule.£decpa);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$cods.movel(decModule.£deccd);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				//  Reperita descrizione
				uwin1.w£cods.movel(decModule.£decde);

			}

			//  Key segnal
			decModule.£deci1.eval(75);
			decModule.£decer();

		}

		/*---------------------------------------------------------------*/
		/* Codice reco                                                   */
		/*---------------------------------------------------------------*/

		if (uwin1.w$reco.ne(RPJProgramSupport.Specials.BLANKS)) {

			oldV5dds.eval(v5dDs);

			ritesModule.£ritst.movel("V5D", true);

			if (v5Module.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS)) {
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5pot, true);
			} else {
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptd, true);
			}
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				//  Valori di default
				v5dDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}

			oldV5ads.eval(v5aDs);

			ritesModule.£ritst.movel("V5A", true);
			ritesModule.£ritst.move(v5dDs.t$v5ds);

			if (v5Module.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS)) {
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5pom, true);
			} else {
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5pmo, true);
			}
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				//  Valori di default
				v5aDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5aDs.movel(ritesModule.£ritli);
			}

			// Text range test. For example "A05" lies between "A" and "A99" and uses the
			// t$v51s/t$v51t pair, "P12" uses t$v51u/t$v51z, and "B01" falls to type DI.
			if (v5aDs.t$v5az.ge("A")
					&& v5aDs.t$v5az.le("A99")) {

				decModule.£dectp.eval(v51Ds.t$v51s);
				decModule.£decpa.eval(v51Ds.t$v51t);

			} else if (v5aDs.t$v5az.ge("P")
					&& v5aDs.t$v5az.le("P99")) {

				decModule.£dectp.eval(v51Ds.t$v51u);
				decModule.£decpa.eval(v51Ds.t$v51z);

			} else {

				decModule.£dectp.eval("DI");
				decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);

			}

			decModule.£deccd.movel(uwin1.w$reco, true);
			decModule.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				uwin1.w$reco.movel(decModule.£deccd);
			}

			//  Key segnal
			decModule.£deci1.eval(77);
			decModule.£decer();

			//  Ripristino tabelle salvate
			v5aDs.eval(oldV5ads);
			v5dDs.eval(oldV5dds);

		}

		/*---------------------------------------------------------------*/
		/* Scenario                                                      */
		/*---------------------------------------------------------------*/

		uwin1.w£scen.clear();

		if (qRPJ.qIN.get(42).b() == true) {

			if (uwin1.w$scen.eq("")) {

				dmsModule.£dmsme.eval("BAS0002");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(78).eval(RPJProgramSupport.Specials.ON);
			} else {
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("BRG" + sscCode.s());
				decModule.£deccd.eval(uwin1.w$scen);
				decModule.£dec();
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					//  Prompt
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					uwin1.w$scen.eval(decModule.£deccd);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					//  Descrizione scenario
					uwin1.w£scen.eval(decModule.£decde);
				}

				//  Key segnal
				decModule.£deci1.eval(78);
				decModule.£decer();
			}

		}

	}

	/**
	 * Passes the validated selection on. It sets the customer and date in £fund1, calls V5AT15A,
	 * then runs either the list activity (form M) or V5AT15L. Indicator 1 records whether the
	 * result was "ESEG".
	 */
	public void riclis() {

		// The customer is passed only when both type and code are filled. Otherwise both £fund1
		// fields are blanked.
		if (uwin1.w$cods.ne(RPJProgramSupport.Specials.BLANKS) && uwin1.w$tcds.ne(RPJProgramSupport.Specials.BLANKS)) {

			functionModule.£fund1.£funp1.movel(uwin1.w$tcds, true);
			functionModule.£fund1.£funk1.movel(uwin1.w$cods, true);

		} else {

			functionModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS);
			functionModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS);

		}

		if (uwin1.w$dtco.ne(RPJProgramSupport.Specials.BLANKS)) {

			// Converts the window date from *DMYY to *YYMD layout with £da8. The result goes into
			// £fundt, which is cleared when no date is given.
			da8Module.£da8ia.movel(uwin1.w$dtco, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8();
			functionModule.£fund1.£fundt.eval(da8Module.£da8on);

		} else {
			functionModule.£fund1.£fundt.clear();
		}

		/*---------------------------------------------------------------*/
		/* Chiamata V5AT15A                                              */
		/*---------------------------------------------------------------*/

		funfuOut.eval("LR");

		qRPJ.qCall("V5AT15A", new QData[] { funfuOut, funmeOut, xxinte, xxcamp, xxreco, xxmess, xxfile, flag35, flag36,
				xxincm, functionModule.£funw1, functionModule.£funw2, xxfun3 });

		// Form M is allowed only in session type "L". Otherwise an information message is shown,
		// the result is set to "ABBA" and gotoTag tells the callers to stop.
		if (form.eq("M")) {
			//  Forma M ammessa solo con UI in modo L
			if (muModule.£inzds.£inzjt.ne("L")) {

				dmsModule.£dmsaz.eval("1");
				dmsModule.£dmsti.eval("INFO");
				dmsModule.£dmsme.eval("BAS1170");
				dmsModule.£dmsg();

				functionModule.£funms.movel("ABBA", true);
				gotoTag.eval("G9MAIN");
				return;

			}

			// Normalises ordi unless it is "5" or "6". For example ordi "4" with an order number
			// and no code becomes "1". With an order code, ordi becomes "2" when there is an order
			// number and "3" when there is none.
			orat.movel(functionModule.£fund1.£funps.qSubst(3, 1));
			ordi.movel(functionModule.£funme.qSubst(1, 1));

			if (ordi.ne("5")
					&& ordi.ne("6")) {

				if (v5Module.£v5pds.£v5pon.ne("")) {

					if (v5Module.£v5pds.£v5pog.ne("")) {

						ordi.movel("2");

					} else if (ordi.lt("1") || ordi.gt("2")) {

						ordi.movel("1");

					}

				} else if (ordi.lt("1") || ordi.gt("6") || v5Module.£v5pds.£v5pog.ne("")) {

					ordi.movel("3");

				}

			}

			if (v5Module.£v5pds.£v5pog.ne("")) {

				qtat.movel("1");

			} else {

				qtat.movel(" ");

			}

			//  Salvo i parametri di entrata per il rientro
			g00Module.£g00fu.eval("OUT");
			g00Module.£g00me.eval("");
			g00Module.£g00da.£g00te.eval("V5AT15M\\ENTRY");
			g00Module.£g00da.£g00re
					.eval(functionModule.£funpg.s() + previousFunfu.s() + functionModule.£funme.s()
							+ functionModule.£funms.s() + functionModule.£funfi.s() + functionModule.£funcm.s()
							+ functionModule.£fund1.s() + v5Module.£v5pds.s());
			g00Module.£g00();

			//  Apro attività interrogazione lista

			uidModule.£uidfu.eval("");
			uidModule.£uidme.eval("EXLOO");

			// Builds the list parameter string. For example qtat "1" and form "M" give "QTAT(1)
			// ... FORM(M)", and the quantity is edited with code "O" before it is inserted.
			uidModule.£uidds.£uibd1.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5AT15M) P(" + "QTAT(" + qtat.qTrim().s() + ") "
					+ "ORAT(" + orat.qTrim().s() + ") " + "ORDI(" + ordi.qTrim().s() + ") " + "FORM("
					+ form.qTrim().s() + ") " + "TPOG(" + v5Module.£v5pds.£v5ptt.qTrim().s() + ") " + "QUAN("
					+ qRPJ.qEditc(v5Module.£v5pds.£v5pqt, "O").qTrim().s() + ") " + "TDOC("
					+ v5Module.£v5pds.£v5ptd.qTrim().s() + ") " + "NDOC(" + v5Module.£v5pds.£v5pnd.qTrim().s()
					+ ") " + "TIEN(" + v5Module.£v5pds.£v5ptc.qTrim().s() + ") " + "ENTE("
					+ v5Module.£v5pds.£v5pen.qTrim().s() + ") " + ")");
			uidModule.£uid();

			// Cleared before the restore, so these stay blank if the saved entry cannot be read
			// back.
			functionModule.£funms.clear();
			functionModule.£funfi.clear();
			functionModule.£funcm.clear();

			//  Recupero parametri di entrata salvati
			g00Module.£g00fu.eval("IN");
			g00Module.£g00me.eval("");
			g00Module.£g00da.£g00te.eval("V5AT15M\\ENTRY");
			g00Module.£g00();

			if (qRPJ.qIN.get(35).b() == false) {

				// Offsets 1, 11, 21, 31, 38, 48, 50 and 562 take 10, 10, 10, 7, 10, 2, 512 and 512
				// characters, mirroring the concatenation above. The saved full function code goes
				// back into previousFunfu, not into £funfu.
				functionModule.£funpg.eval(g00Module.£g00da.£g00re.qSubst(1, 10));
				previousFunfu.eval(g00Module.£g00da.£g00re.qSubst(11, 10));
				functionModule.£funme.eval(g00Module.£g00da.£g00re.qSubst(21, 10));
				functionModule.£funms.eval(g00Module.£g00da.£g00re.qSubst(31, 7));
				functionModule.£funfi.eval(g00Module.£g00da.£g00re.qSubst(38, 10));
				functionModule.£funcm.eval(g00Module.£g00da.£g00re.qSubst(48, 2));
				functionModule.£fund1.eval(g00Module.£g00da.£g00re.qSubst(50, 512));
				v5Module.£v5pds.eval(g00Module.£g00da.£g00re.qSubst(562, 512));

			}

		} else {

			// Packs the current £fund1 and £v5pds into the work areas for V5AT15L and unpacks them
			// afterwards. previousFunfu is passed in place of the truncated £funfu.
			functionModule.£funw1.eval(functionModule.£fund1);
			functionModule.£funw2.eval(v5Module.£v5pds);
			qRPJ.qCall("V5AT15L",
					new QData[] { functionModule.£funpg, previousFunfu, functionModule.£funme, functionModule.£funms,
							functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 });
			v5Module.£v5pds.eval(functionModule.£funw2);
			functionModule.£fund1.eval(functionModule.£funw1);

		}

		//  End sequence?
		if (functionModule.£funms.eq("ESEG")) {

			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

		}

		//  Note
		if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {

			//  Pulisco numero note
			v5Module.£v5pds.£v5prn.clear();

		}

	}

	/**
	 * Prepares the window from the caller's data before the first display. It sets the order
	 * indicator, the warehouse, the table rows V51, V5D, V5A and V5B, the trigger, the customer
	 * type and the document, customer, notes and VG fields.
	 */
	public void impv() {
		functionModule.£funms.movel(RPJProgramSupport.Specials.BLANK);

		// Indicator 3 is on when an order number is given, but is always off for VISM.
		if (v5Module.£v5pds.£v5pon.gt(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);

		} else {

			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);

		}

		if (functionModule.£funfu.eq("VISM")) {
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		}

		uwin1.w$ndoc.movel(v5Module.£v5pds.£v5pon);

		// Inizio Processing mdv

		£uimdv();

		// Imposto magazzino
		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {

			//  Magazzino default
			mdvtoOverlay.w$cdmg.movel(bModule.b£2$ds.££magd);

		}

		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {

			if (v5Module.£v5pds.£v5pmg.ne(RPJProgramSupport.Specials.BLANKS)) {

				mdvtoOverlay.w$cdmg.movel(v5Module.£v5pds.£v5pmg, true);

			}

		}

		dssf01.£key.clear();

		qRPJ.qIN.get(9).eval(RPJProgramSupport.Specials.OFF);

		//  Lettura tabella V51
		ritesModule.£ritst.movel("V51  ", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			//  Valori di default
			v51Ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51Ds.movel(ritesModule.£ritli);
		}

		//  Descr.doc.riod.
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptd, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			//  Valori di default
			v5dDs.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5dDs.movel(ritesModule.£ritli);
		}

		//  Salvo descrizione
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			uwin1.wçtdo1.movel(ritesModule.£ritds, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			uwin1.wçtdo1.movel(RPJProgramSupport.Specials.BLANKS, true);
		}

		//  Dati ordine
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(v5Module.£v5pds.£v5pot, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			//  Valori di default
			v5dDs.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5dDs.movel(ritesModule.£ritli);
		}

		//  Salvo
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			uwin1.wçtdoc.movel(ritesModule.£ritds);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			//  Rileggo il tipo documento
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptd, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				//  Valori di default
				v5dDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}

		} else if ((v5Module.£v5pds.£v5ptr.ne(RPJProgramSupport.Specials.BLANKS)
						&& v5Module.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS))
						|| (v5Module.£v5pds.£v5ptr.ne(RPJProgramSupport.Specials.BLANKS)
								&& v5dDs.t$v5dd.ne(RPJProgramSupport.Specials.BLANKS))) {

			qRPJ.qIN.get(9).eval(RPJProgramSupport.Specials.ON);

			// Trigger
			// Leggo
			ritesModule.£ritst.movel("V5A", true);
			ritesModule.£ritst.move(v5dDs.t$v5ds);
			if (v5Module.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS)) {
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5pom, true);
			} else {
				ritesModule.£ritel.movel(v5dDs.t$v5dd, true);
			}
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				// Valori di default
				v5aDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5aDs.movel(ritesModule.£ritli);
			}

			//  Leggo
			ritesModule.£ritst.movel("V5B", true);
			ritesModule.£ritst.move(v5aDs.t$v5as);
			ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptr, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				// Valori di default
				v5bDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5bDs.movel(ritesModule.£ritli);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				//  TRIGGER
				uwin1.w$trig.movel(v5Module.£v5pds.£v5ptr, true);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				//  TRIGGER default
				uwin1.w$trig.movel(RPJProgramSupport.Specials.BLANK);
			}

		} else {

			//  TRIGGER default
			uwin1.w$trig.movel(RPJProgramSupport.Specials.BLANK);

		}

		// Reperisco il tipo cliente
		decModule.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
		decModule.£dectp.movel("CN", true);
		decModule.£decpa.movel(v5dDs.t$v5d2, true);
		decModule.£decr1.movel("S");
		decModule.£dec();
		uwin1.wçcdcl.movel(decModule.£decin);

		//  Imposto il documento di riordino
		uwin1.w$ndo1.movel(v5Module.£v5pds.£v5pnd);

		//  Utilizzo il codice ente presente sul documento
		uwin1.w$cdcl.movel(v5Module.£v5pds.£v5pen);

		uwin1.w$nrdm.movel(v5Module.£v5pds.£v5prn);

		uwin1.w$cdvg.movel(v5Module.£v5pds.£v5pvg);

		// Cleared so that the first ctf1 pass treats the notes number as changed.
		oldNrdm.clear();

		// In follow-up mode the customer type is forced to t$v5d2 from the V5D row.
		if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) {
			v5Module.£v5pds.£v5ptc.movel(v5dDs.t$v5d2);
		}

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

	}

	/**
	 * Validates a non-blank customer through program BRBRI0, called by £fun02 with function VCO
	 * and method VAL. A non-blank £funms reply is reported as V5E0021 on indicators 60 and 67.
	 * £funfu and £funme are put back afterwards.
	 */
	public void ente() {

		/*---------------------------------------------------------------*/
		/* Chiamata a il punto entrata ENTE                              */
		/*---------------------------------------------------------------*/

		//  Salvo variabili parametri
		savedFunfu.movel(functionModule.£funfu, true);
		savedFunme.movel(functionModule.£funme, true);

		if (uwin1.w$cdcl.ne(RPJProgramSupport.Specials.BLANKS)) {

			functionModule.£funfu.movel("VCO", true);
			functionModule.£funme.movel("VAL", true);
			functionModule.£fund1.£funt1.movel("CN", true);
			functionModule.£fund1.£funp1.movel(v5Module.£v5pds.£v5ptc, true);
			functionModule.£fund1.£funk1.movel(uwin1.w$cdcl, true);
			// Passes the document type, V5A subtype and a blank model to the called program
			// through £fund2.
			briModule.£brids.£britd.movel(v5Module.£v5pds.£v5ptd);
			briModule.£brids.£briss.movel(v5dDs.t$v5ds);
			briModule.£brids.£brimo.movel(RPJProgramSupport.Specials.BLANKS);
			functionModule.£fund2.movel(briModule.£brids, true);

			functionModule.£funpg.movel("BRBRI0", true);
			functionModule.£fun02();

			if (functionModule.£funms.ne(RPJProgramSupport.Specials.BLANK)) {

				//  No valido
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("V5E0021", true);
				dmsModule.£dmsfi.movel("MSGV5", true);
				dmsModule.£dmsc2();
			}

		}

		//  Ripristino
		functionModule.£funfu.movel(savedFunfu, true);
		functionModule.£funme.movel(savedFunme, true);

		qRPJ.qLabel(TAG.G9ENTE);

		return;

	}

	/**
	 * Calls £uia00, translates the text arrays when a language is set, and loads the default
	 * warehouse. Indicator 2 is turned on only when that warehouse is non-blank, and other methods
	 * read it to skip or force warehouse handling.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		//  Inizializzo le traduzioni
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			£iniztr();

		}

		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		// Sets dmsrl and dmspt before any message is produced.
		dmsrl.movel("02.00", true);

		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

		mdvtoOverlay.w$cdmg.movel(bModule.b£2$ds.££magd);

		if (mdvtoOverlay.w$cdmg.ne(RPJProgramSupport.Specials.BLANKS)) {

			//  Magazzino di default
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);

		} else {

			//  Magazzino di default
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);

		}

	}

	/**
	 * Passes msg, then txt, through £a£b with function TRA, object type OJ*PGM, this program's
	 * name and the language in ££b£2i. The element count comes from qElem, and each array is
	 * replaced with the returned contents.
	 */
	public void £iniztr() {

		/*
		 * * Traduzione schiera messaggi
		 */

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("MSG");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(msg);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		aModule.£a£b();
		msg.eval(aModule.£a£bio);

		/*
		 * * Traduzione schiera testi
		 */

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		return;

	}

	/**
	 * Reports the last table lookup. On a failure (35) it posts BAS0002 for a blank key or BAS0006
	 * with the table name, and sets 60 plus indicator riti1. On a prompt (36) it sets riti2, or 10
	 * when riti2 is zero. For example ctf1 sets riti1 to 64 so an unknown warehouse marks
	 * indicator 64.
	 */
	public void £riter() {
		rits1.eval(tmpInd);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			tmpInd.eval(riti1);

			//  Set indicator requested by caller
			dmsModule.£dmsfi.movel("MSGBA", true);

			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(tmpInd).movel(RPJProgramSupport.Specials.ON);

		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {

			if (riti2.ne(0)) {
				tmpInd.eval(riti2);
				qRPJ.qIN.get(tmpInd).movel(RPJProgramSupport.Specials.ON);
			} else {

				//  Prompt
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			}

		}

		// Both are reset to zero, so every caller must set riti1 (and riti2 if wanted) before each
		// call.
		riti1.eval(0);

		riti2.eval(0);

		tmpInd.eval(rits1);

	}

	// Spegne gli indicatori da 60 a 79
	public void £ofv() {
		// Each of the twenty '0' characters lands in one indicator starting at 60, so the count
		// must match the length of in20.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * A single one-character field placed at position 2499 of the structure.
	 */
	public static class ua3UDUM1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Window fields in display order. w$ fields hold codes, w£ and wç fields receive the
	 * descriptions the lookups return, and the 00 fields mirror values held elsewhere for the UIA
	 * exchange.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter wçtdo1;

		@DataDef(length = 10)
		public QCharacter w$ndo1;

		@DataDef(length = 15)
		public QCharacter wçcdcl;

		@DataDef(length = 15)
		public QCharacter w$cdcl;

		@DataDef(length = 35)
		public QCharacter w£cdcl;

		@DataDef(length = 15)
		public QCharacter w$scen;

		@DataDef(length = 30)
		public QCharacter w£scen;

		@DataDef(length = 15)
		public QCharacter wçtdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc;

		@DataDef(length = 4)
		public QCharacter w$nrig;

		@DataDef(length = 3)
		public QCharacter w$trig;

		@DataDef(length = 30)
		public QCharacter w£trig;

		@DataDef(length = 3)
		public QCharacter w$cdmg00;

		@DataDef(length = 35)
		public QCharacter w£cdmg;

		@DataDef(length = 12)
		public QCharacter w$tpog;

		@DataDef(length = 15)
		public QCharacter wçcdog;

		@DataDef(length = 15)
		public QCharacter w$cdog;

		@DataDef(length = 35)
		public QCharacter w$dsog;

		/**
		 * Ten digits with three decimals, the UIA copy of the display quantity w$quan.
		 */
		@DataDef(precision = 10, scale = 3)
		public QDecimal w$quan00;

		@DataDef(length = 20)
		public QCharacter w$conf;

		@DataDef(length = 2)
		public QCharacter w$esmo;

		@DataDef(length = 10)
		public QCharacter w$reco;

		@DataDef(length = 10)
		public QCharacter w$nrdm;

		@DataDef(length = 2)
		public QCharacter w$stat;

		@DataDef(length = 30)
		public QCharacter w£stat;

		@DataDef(length = 15)
		public QCharacter w$cdvg;

		@DataDef(length = 35)
		public QCharacter w£cdvg;

		@DataDef(length = 10)
		public QCharacter w$dtco;

		@DataDef(length = 35)
		public QCharacter w£dtco;

		@DataDef(length = 3)
		public QCharacter w$tcds;

		@DataDef(length = 15)
		public QCharacter w$cods;

		@DataDef(length = 30)
		public QCharacter w£cods;

		@DataDef(length = 70)
		public QCharacter w$mesv;

		@DataDef(length = 15)
		public QCharacter £v5ptd00;

		@DataDef(length = 15)
		public QCharacter £v5ptc00;

		@DataDef(length = 15)
		public QCharacter ççsssc00;

		@DataDef(length = 15)
		public QCharacter £v5pot00;

		@DataDef(length = 2)
		public QCharacter t$v5as00;

		@DataDef(length = 3)
		public QCharacter t$v55b00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * The first three positions of the £mdvto area hold the warehouse code.
	 */
	public static class MdvtoOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$cdmg;

	}

	/**
	 * The function key byte at position 369 is compared with the byte values of keyModule's key
	 * fields.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * No named subfields. The 1024-character size is set on the xxfun3 field, which is passed only
	 * to V5AT15A.
	 */
	public static class XXFUN3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Layout of a V55 row. Only t$v55b, positions 2 to 4, is read, as the notes class.
	 */
	public static class V55$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v55b;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter t$v55c;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$v55d;

		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$v55e;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v55f;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v55g;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v55h;

	}

	/**
	 * Layout of a B£WDM row. Only t$b£w6, at position 10, is read, to reject statuses of "8" and
	 * above.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;

	}

	/**
	 * Layout of a BRE row. Only t$tcsp, positions 4 to 6, is read, as the default customer type.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;

		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;

		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;

		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;

		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;

	}

	/**
	 * Layout of the V51 row. Positions 58 to 69 (t$v51s, t$v51t) and 70 to 81 (t$v51u, t$v51z)
	 * give the reco decode type and parameter for the A and P ranges.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;

	}

	/**
	 * Layout of a V5A row. t$v5as (positions 16 and 17) is the V5B subtype, and t$v5az (54 to 56)
	 * chooses the reco decode branch.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Layout of a V5B row. Only t$v5bt, positions 1 to 3, is read, as the B£G key for the stock
	 * type.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

	/**
	 * Layout of a V5D row. t$v5ds (1 and 2) is the V5A subtype, t$v5dd (3 to 5) is a fallback V5A
	 * key, and t$v5d2 (22 to 24) is the customer-type parameter.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * Layout of a B£G row as three 27-position groups starting at 1, 28 and 55, followed by flags.
	 * Only the first group's key and parameter are read to build w$tpog.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

}
