/*
 * Drives an interactive test screen that runs the event routine in ie3Module against a chosen
 * function, access method and event type. _main loops over screen exchanges: ctf1 handles the
 * pressed key and checks the entry through con1, which may ask for key values through gesg11. When
 * no check or redisplay indicator is left on, elb1 calls cards and runs £ie3. Every routine works
 * on the shared instance fields and numbered indicators rather than on arguments, so the order of
 * calls decides what each routine sees. Indicator 10 asks for a plain redisplay and indicator 60
 * marks an error.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIE30V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3IE3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working fields live on the instance and persist across passes of the main loop; index and
 * position are reused by both gesg11 and cards.
 */
@Program(name = "TSTIE3")
public class TSTIE3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3IE3 ie3Module;
	@Inject
	private ua3FEM femModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * The display is opened under the program's control, and its feedback structure is dssf01,
	 * whose £key byte _main and ctf1 test after each exchange.
	 */
	@FileDef(userOpen=true,info="dssf01")
	protected QDisplay<TSTIE30V> tstie30v;
	@DataDef(length=10,value="TSTIE3    ")
	private QCharacter programName;
	@DataDef(length=10,value="SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Holds a heading line, then for each operation from SETLL through CHAIN a heading followed by
	 * sixteen level lines, 0L to FL, that describe the key order of each access path; the entries
	 * after the last value stay blank.
	 */
	@DataDef(dimension=200,length=80,values={"          RICERCA / DECODIFICA / LETTURA","SL        SETLL",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","SLRE      SETLL + READE",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","SG        SETGT",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","RE        READE",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","RPE       REDPE",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","RD        READ",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","RP        READP",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr",".9L         Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Tipo+Nr evento",".AL         Data+Ora+Tipo+Nr evento",".BL         Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento","CHA       CHAIN",".0L         Tipo+Nr evento",".1L         Tipo+Data+Ora+Nr evento",".2L         Tipo+Responsabile+Data+Ora+Nr evento",".3L         Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Tipo+Nr evento",".4L         Tipo+Causale+Data+Ora+Nr evento",".5L         Tipo+Resp+Causale+Data+Ora+Nr evento",".6L         Tipo+Resp+Categoria+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".7L         Tipo+Ogg1+Ogg2+Ogg3+Data+Ora+Nr evento",".8L         Tipo+Az+Tp Resp+Resp+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr",".9L         Tipo+Az+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".AL         Tipo+Data+Ora+Nr evento",".BL         Tipo+Az+Tipo+Tp Og1+Ogg1+Tp Og2+Ogg2+Tp Og3+Ogg3+Data+Ora+Nr evento",".CL         Tipo+CORD+Data+Ora+Nr evento",".DL         Tipo+Resp+CORD+Data+Ora+Nr evento",".EL         Tipo+Padre+Data+Ora+Nr evento",".FL         Tipo+Az+TpOg3+Ogg3+TpOg1+Ogg1+TpOg2+Ogg2+Data+Ora+Nr evento"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> operationLabels;
	/**
	 * Indexed by field number, the same number used in keyPathSegments and cards; each entry
	 * starts with a 30-character field name, and £iniztr can replace the whole array with text
	 * loaded through archiveBridge.
	 */
	@DataDef(dimension=20,length=60,values={"Tipo evento                   TAP5D                  3  N   ","Numero evento                 NR                     9 0N   ","Data evento                   D8*YYMD                8 0N   ","Ora evento                    NR                     6 0N   ","Tipo responsabile             OG                    12  N   ","Responsabile                  **                    15  N   ","Causale                       TAP5E                  4  N   ","Categoria                     TAP5F                  3  N   ","Tipo Oggetto 1                OG                    12  N   ","Oggetto 1                     **                    15  N   ","Tipo Oggetto 2                OG                    12  N   ","Oggetto 2                     **                    15  N   ","Tipo Oggetto 3                OG                    12  N   ","Oggetto 3                     **                    15  N   ","Azienda                       AZ                     2  N   ","CORD                          **                    20  N   ","Evento padre                  NR                     9 0N   ",".                             **                    20  N   ",".                             **                    20  N   ",".                             **                    20  N   "})
	private QArray<QCharacter> fieldLabels;
	/**
	 * Lists the sixteen level codes in the same order as keyPathSegments, so the position where a
	 * code is found is also the index of its segment.
	 */
	@DataDef(dimension=20,length=2,values={"0L","1L","2L","3L","4L","5L","6L","7L","8L","9L","AL","BL","CL","DL","EL","FL"})
	private QArray<QCharacter> levelCodes;
	/**
	 * Each entry is a chain of two-digit field numbers; entry 2, "01030402", gives fields 1, 3, 4
	 * and 2 (event type, date, time, number), which matches the ".1L Tipo+Data+Ora+Nr evento" line
	 * of operationLabels.
	 */
	@DataDef(dimension=20,length=30,values={"0102","01030402","0106030402","0810121403040102","0107030402","010607030402","010608101214030402","01101214030402","01150506091011121314030402","0115091011121314030402","01030402","0115091011121314030402","011617181920030402","01061617181920030402","0117030402","0115131409101112030402"})
	private QArray<QCharacter> keyPathSegments;
	/**
	 * Field numbers of the current access path in key order, written by gesg11; in cards a zero
	 * entry ends the list, which works because gesg11 clears the array first.
	 */
	@DataDef(dimension=15,precision=5,packed=true)
	private QArray<QDecimal> keyFields;
	/**
	 * Text value of each record field, indexed by field number (1 to 20), filled by cards from
	 * g11Module.£11m.
	 */
	@DataDef(dimension=500,length=70)
	private QArray<QCharacter> cardFields;
	/**
	 * Numeric value of each record field, indexed like cardFields and filled from g11Module.£11n.
	 */
	@DataDef(dimension=500,precision=9,packed=true)
	private QArray<QDecimal> cardNumbers;
	private DSSF01 dssf01;
	/**
	 * Event record assembled by cards and passed to P5EVEN0F_D for display.
	 */
	private P5EVEN0F p5even;
	/**
	 * Screen record; in "L" mode it is the buffer sent through uiaModule, and it also receives the
	 * descriptions and results written by con1, elb1 and ctf1.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1;

	private MEDAV00F medav;
	/**
	 * Request fields (function, method, event type, code and count) that the screen, con1, elb1
	 * and the B£MDV5 call all share.
	 */
	@DataDef(initialized=true,length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOut;
	@DataDef(initialized=true,length=300)
	private ua3MDVT2 mdvTwo;
	@DataDef(initialized=true,length=300)
	private ua3MDVT1 mdvOne;

	/**
	 * Twenty characters that £ofv fills with '0' and writes over the indicators starting at 60.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	@DataDef(length=10)
	private QCharacter navCompany;
	@DataDef(length=7)
	private QCharacter navRecord;
	/**
	 * Repeat count handed to B£TIM0; elb1 sets it from w$nues before timing.
	 */
	@DataDef(precision=6,packed=true)
	private QDecimal timeNumber;
	/**
	 * Counts the calls to £ie3 in elb1, from 1 to w$nues.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal elabCounter;
	/**
	 * fitText1, fitText2 and fitNumber are the blank and zero arguments that elb1 passes alongside
	 * p5even to P5EVEN0F_D.
	 */
	@DataDef(length=10)
	private QCharacter fitText1;
	@DataDef(length=10)
	private QCharacter fitText2;
	@DataDef(precision=9,packed=true)
	private QDecimal fitNumber;
	/**
	 * Character offset inside a path segment; it moves by 2 for each field number read.
	 */
	@DataDef(precision=5,packed=true)
	private QDecimal offset;
	/**
	 * Set by the levelCodes lookup in gesg11 and reused as the loop counter in cards.
	 */
	@DataDef(precision=5,packed=true)
	private QDecimal index;
	@DataDef(precision=5,packed=true)
	private QDecimal position;
	@DataDef(length=2)
	private QCharacter tempCode;
	/**
	 * Numeric form of a two-digit pair from a path segment, used both as the stored field number
	 * and as the fieldLabels index.
	 */
	@DataDef(precision=5,packed=true)
	private QDecimal keyCode;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal mainCounter;
	/**
	 * pdsNumber and indicator35 are the first and last arguments of the B£MDV5 call in _main.
	 */
	@DataDef(length=10)
	private QCharacter pdsNumber;
	@DataDef(length=1)
	private QCharacter indicator35;

	/**
	 * G9CTF1 is the only label, the target of every qJump in ctf1.
	 */
	public enum TAG {
		G9CTF1
	}

	/**
	 * Repeats one screen exchange per pass until £f03 or £f12 is pressed, then calls £uimdv again
	 * and sets the last-record indicator.
	 */
	@Main
	public void _main() {
		£uimdv();
		try {
			// Evaluating w$e3nk onto itself checks that it holds a valid number before any routine
			// reads it.
			mdvOut.w$e3nk.eval(mdvOut.w$e3nk);
		} catch(OperatingSystemMessageException e) {
			// any conversion error resets the value
			switch(e.getMessageName()) {
			default:
				mdvOut.w$e3nk.eval(0);
				break;
			}
		}
		// The first ctf1, before any screen, raises w$nues to at least 1 and sets indicator 64
		// from the request fields.
		ctf1();
		// Clears indicator 60 and the nineteen after it, so the first screen starts without error
		// flags that ctf1 may have raised.
		£ofv();
		mainCounter.eval(1);
		while(programSupport.qRunnable()) {
			// In mode "L" the screen goes through uiaModule: program fields are copied into fmt1,
			// sent with EXFMT, and the same fields are copied back. Both copy lists must name the
			// same fields, or an entry on the screen is lost.
			if(muModule.£inzds.£inzjt.ne("L")) {
				tstie30v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvOut.w$funz);
				fmt1.w$meto00.movel(mdvOut.w$meto);
				fmt1.w$e3pa00.movel(mdvOut.w$e3pa);
				fmt1.w$e3cd00.movel(mdvOut.w$e3cd);
				fmt1.w$e3nk00.movel(mdvOut.w$e3nk);
				fmt1.w$nues00.movel(tstie30v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1,true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvOut.w$funz.movel(fmt1.w$funz00);
				mdvOut.w$meto.movel(fmt1.w$meto00);
				mdvOut.w$e3pa.movel(fmt1.w$e3pa00);
				mdvOut.w$e3cd.movel(fmt1.w$e3cd00);
				mdvOut.w$e3nk.movel(fmt1.w$e3nk00);
				tstie30v.get().w$nues.movel(fmt1.w$nues00);
			}
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc goes to B£MDV5 together with mdvOut; it is then blanked so the
			// next pass does not send the same request again.
			if(fmt1.w$risc.ne(BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",new QData[]{pdsNumber,fmt1.w$risc,mdvOut,indicator35});
				fmt1.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 left both the redisplay indicator 10 and the error
				// indicator 60 off.
				if(programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In mode "L", uiaModule is called once more with type "L" unless £uiano is "1".
		if(programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}
	
	/**
	 * Calls mdvModule.£mdv; _main does this once at start and once at end.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Turns indicator 60 and the nineteen indicators after it off by moving a string of '0'
	 * characters over them.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60,indicatorBuffer);
	}

	/**
	 * Fills navCompany from £pdsnp when it is blank and calls B£NAV0 with a blank navRecord, but
	 * only while qINKB is on. When ££b£2j is "1" the call also gets indicator 35; otherwise 35 is
	 * cleared first.
	 */
	public void £nav() {
		if(navCompany.eq(BLANKS)) {
			navCompany.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navRecord.eval(BLANKS);
				programSupport.qCall("B£NAV0",new QData[]{navCompany,navRecord},programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navRecord.eval(BLANKS);
				programSupport.qCall("B£NAV0",new QData[]{navCompany,navRecord});
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeNumber unless the count is 1, so a single pass in elb1 is never timed.
	 * Indicator 37 is passed or cleared by the same ££b£2j rule as in £nav.
	 */
	public void £tim() {
		if(timeNumber.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0",new QData[]{timeNumber},programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0",new QData[]{timeNumber});
			}
		}
	}

	/**
	 * Prepares uiaModule with the file name and a level string, opens the display only in mode
	 * "I", and loads translated texts when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIE30V",true);
		uiaModule.£uiads.£uialv.eval("01011819112016");
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstie30v.open();
		}
		if(bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}
	
	/**
	 * Sends two requests of the same shape to archiveBridge, one for femModule.£fe0 and one for
	 * fieldLabels. Each copies the array into £a£bio, sets the element count, calls £a£b and
	 * copies the result back, so gesg11 then shows the loaded labels.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(fieldLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fieldLabels));
		archiveBridge.£a£b();
		fieldLabels.eval(archiveBridge.£a£bio);
	}

	/**
	 * Handles the pressed key. £f05, £f04, £f02, £f16 and £f22 each do their own action, set 10
	 * and jump to G9CTF1, which skips the general check. Any other key runs £dmsc1 and, unless it
	 * is £f10, the con1 check.
	 */
	public void ctf1() {
		// A zero count is raised to 1 so that the loop in elb1 runs at least once.
		if(tstie30v.get().w$nues.eq(0)) {
			tstie30v.get().w$nues.eval(1);
		}
		if(mdvOut.w$funz.eq(BLANKS) && mdvOut.w$meto.eq(BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		// Each pass starts with 10 and 60 off, so an earlier error does not keep blocking elb1.
		programSupport.qIN.get(10).eval(Specials.OFF);
		programSupport.qIN.get(60).eval(Specials.OFF);
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// £f05 flips indicator 42 on each press.
			if(programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IE3",true);
			vedsrModule.£vedsr();
			// A result code "1" from £vedsr sets message BAS0105 and raises the error indicator.
			if(vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		dmsModule.£dmsc1();
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// target of the function key jumps above
		programSupport.qLabel(TAG.G9CTF1);
		// After any branch, a raised error copies the message text from dmsModule into
		// fmt1.w$mesv.
		if(programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Checks function and method through femModule, which sets indicators 61 and 62 and returns
	 * descriptions into fmt1. A blank function sends the event type to the P5D table check
	 * instead. Only a valid, key-based entry leads on to gesg11.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvOut.w$funz);
		femModule.£fem$m.movel(mdvOut.w$meto);
		// femModule gets the indicator numbers it should set, 61 for the function and 62 for the
		// method.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 from femModule asks for a redisplay, which also keeps elb1 from running.
		if(programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvOut.w$funz.movel(femModule.£fem$f);
		mdvOut.w$meto.movel(femModule.£fem$m);
		fmt1.w£funz.movel(femModule.£fem£f);
		fmt1.w£meto.movel(femModule.£fem£m);
		// Either check failing raises the common error indicator 60.
		if(programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if(mdvOut.w$funz.eq(BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		// With a blank function, the event type is checked against table P5D. Indicator 35 from
		// that check sets 60 and 63, or clears 63, and 60 too unless FEM raised 61 or 62.
		if(programSupport.qIN.get(64).b()) {
			ritesModule.£ritst.eval("P5D");
			ritesModule.£ritel.eval(mdvOut.w$e3pa);
			ritesModule.£rites();
			if(programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if(programSupport.qIN.get(35).b()) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			} else {
				if(programSupport.qIN.get(61).eq(Specials.OFF) && programSupport.qIN.get(62).eq(Specials.OFF)) {
					programSupport.qIN.get(60).eval(Specials.OFF);
				}
				programSupport.qIN.get(63).eval(Specials.OFF);
			}
		}
		// Key entry is skipped for RD, RP and a blank function, and whenever 10 or 60 is on, so an
		// invalid entry is shown before any key prompt.
		if(mdvOut.w$funz.ne("RD") && mdvOut.w$funz.ne("RP") && mdvOut.w$funz.ne(BLANKS) && !programSupport.qIN.get(10).b() && !programSupport.qIN.get(60).b()) {
			gesg11();
		}
	}

	/**
	 * Builds the key record, then calls £ie3 w$nues times with the current request and times the
	 * run with B£TIM0 before and after. For a count of 3, £ie3 runs three times, and only the
	 * outputs of the last call stay in fmt1.
	 */
	public void elb1() {
		cards();
		timeNumber.eval(tstie30v.get().w$nues);
		£tim();
		elabCounter.eval(1);
		while(programSupport.qRunnable() && elabCounter.le(tstie30v.get().w$nues)) {
			ie3Module.£ie3fu.movel(mdvOut.w$funz,true);
			ie3Module.£ie3me.movel(mdvOut.w$meto,true);
			ie3Module.£ie3pa.movel(mdvOut.w$e3pa,true);
			ie3Module.£ie3cd.movel(mdvOut.w$e3cd,true);
			ie3Module.£ie3nk.eval(mdvOut.w$e3nk);
			ie3Module.£ie3();
			// From the second call on, £ie3 receives the code that the previous call returned.
			mdvOut.w$e3cd.eval(ie3Module.£ie3cd);
			fmt1.w£e3de.eval(ie3Module.£ie3de);
			fmt1.ie3ms$.eval(ie3Module.£ie3ms);
			fmt1.ie3fi$.eval(ie3Module.£ie3fi);
			fmt1.w$in35.eval(ie3Module.£ie335);
			fmt1.w$in36.eval(ie3Module.£ie336);
			elabCounter.plus(1);
		}
		£tim();
		// The record is shown through P5EVEN0F_D only when the last call left £ie335 off and the
		// function is neither SL nor SG.
		if(ie3Module.£ie335.eq(Specials.OFF) && mdvOut.w$funz.ne("SL") && mdvOut.w$funz.ne("SG")) {
			fitText1.eval(BLANKS);
			fitText2.eval(BLANKS);
			fitNumber.eval(ZEROS);
			programSupport.qCall("P5EVEN0F_D",new QData[]{fitText1,fitText2,p5even,fitNumber});
		}
	}

	/**
	 * Copies the key values gathered by gesg11 into the event record. For path "01030402", value 1
	 * goes to field 1 (type), value 2 to field 3 (date), value 3 to field 4 (time) and value 4 to
	 * field 2 (number).
	 */
	public void cards() {
		p5even.clear();
		cardFields.clear();
		cardNumbers.clear();
		// spread the entered key values over the record field positions
		index.eval(1);
		while(programSupport.qRunnable() && !keyFields.get(index).eq(0)) {
			position.eval(keyFields.get(index));
			cardFields.get(position).movel(g11Module.£11m.get(index));
			cardNumbers.get(position).eval(g11Module.£11n.get(index));
			index.plus(1);
		}
		// Fields 2 and 4 are taken from the numeric values and the others from the texts; field
		// numbers match the rows of fieldLabels.
		p5even.nçteve.movel(cardFields.get(1));
		p5even.nçnrev.eval(cardNumbers.get(2));
		try {
			p5even.nçdate.eval(cardFields.get(3).qInt());
		} catch(OperatingSystemMessageException e) {
			// a date that is not numeric is left empty
			switch(e.getMessageName()) {
			default:
				p5even.nçdate.clear();
				break;
			}
		}	
		p5even.nçorae.eval(cardNumbers.get(4));
		p5even.nçtpre.movel(cardFields.get(5));
		p5even.nçresp.movel(cardFields.get(6));
		p5even.nçcaev.movel(cardFields.get(7));
		p5even.nçctev.movel(cardFields.get(8));
		p5even.nçtpo1.movel(cardFields.get(9));
		p5even.nçcod1.movel(cardFields.get(10));
		p5even.nçtpo2.movel(cardFields.get(11));
		p5even.nçcod2.movel(cardFields.get(12));
		p5even.nçtpo3.movel(cardFields.get(13));
		p5even.nçcod3.movel(cardFields.get(14));
		p5even.nçazie.movel(cardFields.get(15));
		// CORD is built by joining the texts of fields 16 to 20 in order.
		p5even.nçcord.eval(cardFields.get(16).s()+cardFields.get(17).s()+cardFields.get(18).s()+cardFields.get(19).s()+cardFields.get(20).s());
	}

	/**
	 * Builds the key field list for the chosen method and asks g11Module to prompt for the values
	 * with "GES" and "MODF". The first two characters of w$meto are looked up in levelCodes, and
	 * the lookup sets index and indicator 40.
	 */
	public void gesg11() {
		keyFields.clear();
		g11Module.£11a.clear();
		offset.eval(1);
		index.eval(1);
		tempCode.movel(mdvOut.w$meto);
		levelCodes.qLookup(tempCode,index,programSupport.qIN.get(40));
		// the access path lists its key fields as two-digit field numbers
		position.eval(1);
		// At most 15 fields are read per path. A blank pair marks the end of a shorter segment, so
		// the loop stops there.
		while(programSupport.qRunnable() && position.le(15)) {
			// With method "3L", index 4 selects "0810121403040102", which gives fields 8, 10, 12,
			// 14, 3, 4, 1, 2: category, objects 1 to 3, date, time, type and number.
			tempCode.movel(keyPathSegments.get(index).qSubst(offset,2));
			if(tempCode.eq(BLANKS)) {
				break;
			}
			// Moving a pair such as "08" into the numeric field gives 8.
			keyCode.move(tempCode);
			keyFields.get(position).eval(keyCode);
			// The prompt shows the field name from fieldLabels beside each key value.
			g11Module.£11a.get(position).movel(fieldLabels.get(keyCode),true);
			offset.plus(2);
			position.plus(1);
		}
		g11Module.£funfu.movel("GES",true);
		g11Module.£funme.movel("MODF",true);
		g11Module.£g11();
	}

	/**
	 * Only the key byte of the display feedback area is mapped, at position 369.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;

	}

	/**
	 * Layout of the screen record. The fields ending in 00 are the copies exchanged with program
	 * fields in _main. w£funz and w£meto hold descriptions from femModule, the ie3 fields and
	 * w$in35/w$in36 hold £ie3 results, and w$risc carries a request for B£MDV5.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=3)
		public QCharacter w$e3pa00;
		@DataDef(length=15)
		public QCharacter w$e3cd00;
		@DataDef(precision=2)
		public QDecimal w$e3nk00;
		@DataDef(length=35)
		public QCharacter w£e3de;
		@DataDef(length=7)
		public QCharacter ie3ms$;
		@DataDef(length=10)
		public QCharacter ie3fi$;
		@DataDef(length=2)
		public QCharacter ie3cm$;
		@DataDef(length=1)
		public QCharacter w$in35;
		@DataDef(length=1)
		public QCharacter w$in36;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;

	}

	/**
	 * The request is shared between the screen, con1 and elb1; w$funz and w$meto choose the
	 * operation and access path.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=10)
		public QCharacter w$e3am;
		/**
		 * Number of £ie3 calls; _main resets it to 0 when it does not evaluate as a number.
		 */
		@DataDef(precision=2)
		public QDecimal w$e3nk;
		@DataDef(length=3)
		public QCharacter w$e3pa;
		@DataDef(length=15)
		public QCharacter w$e3cd;

	}
	
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}

}
