/*
 * Lists or unlinks the source documents behind an invoice or a self-invoice document, as chosen by
 * the function and method in the entry parameters. _main first turns the incoming object reference
 * in £funw1 into invoice fields through imp1. It then dispatches DOCCOL/GES and DOCAUT/GES to
 * fges, which fills a G18 list with the documents, runs their rows through the V5F module and
 * appends the resulting accounting lines. DOCCOL/SCO goes to fsco, which clears the invoice link
 * on each source header and row and refreshes links through funcol. Nested routines report
 * navigation upward through the shared gotoTarget field, and every module is driven by setting its
 * input fields before the call.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5FACO_SM")
public class V5FACO_SM extends RPJProgram {
	/**
	 * Labels for qLabel/qJump: G0MAIN restarts dispatch after a settings change, G9MAIN ends the
	 * program, G9FSCO is the exit point of fsco and S1FGES rebuilds the list in fges.
	 */
	public static enum TAG {
		G0MAIN, G9MAIN, G9FSCO, S1FGES
	}
	private static final long serialVersionUID = 1L;
	
	// System programming
	@Inject
	private RPJProgramSupport qRPJ;	
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3BRO broModule;
	@Inject
	private ua3IFT iftModule;
	@Inject
	private ua3V5L v5LoadModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5F v5fModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3IE4 ie4Module;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3G30 g30Module;
	@Inject
	private ua3CRI criModule;	
	@Inject
	private ua3RITES ritesModule;
	
	// Files
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	/**
	 * Opened by the program itself (userOpen), so gesrig and fsco check qOpen and open it before
	 * the first setll.
	 */
	@FileDef(userOpen=true)
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Read by chain on flag rçfl24 plus rçnrfc in sl_doc to find the first row linked to a
	 * self-invoice.
	 */
	protected transient QKSDataSet<V5RDOCIL> v5rdoci;
	/**
	 * Header file keyed by document type and number, used only for the DOCAUT path in sl_doc and
	 * re_doc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	
	// Variables
	@DataDef(length=10, value="V5FACO_SM ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Literals for titles and list rows, addressed by element number in inig18 and carg18 and
	 * translated in place by £iniztr.
	 */
	@DataDef(dimension=30, length=80, values={
		"DOCUMENTI ORIGINE",
		"Registro IVA",
		"Fattura",
		"Gestione Impostazioni",
		"La fattura non ha documenti collegati",
		"Registrazione contabile generata da documenti",
		"Conto          Descrizione                                       Dare",
		"      Avere",
		"DOCUMENTO AUTOFATTURA"})
	private QArray<QCharacter> txt;
	/**
	 * Action definitions handed to G18 as £18d during INZ; translated by £iniztr.
	 */
	@DataDef(dimension=50, length=80, values={
		"! =V5FACO",
		"02=Modifica testata                ES  V5DO15X   DE        02",
		"05=Visualizza                      ES  V5DO15X   DE        05",
		"RI=Gestione righe                  ES  V5DO15X   DE        RI",
		""
	})
	private QArray<QCharacter> azi;
	/**
	 * Function key legend handed to G18 as £18k during INZ.
	 */
	@DataDef(dimension=24, length=80, values={
		"F12=Ritorno",
		"F17=Impostazioni",
		""
	})
	private QArray<QCharacter> key;
	/**
	 * Settings definition that geim copies into g30Buffer before each G30 call.
	 */
	@DataDef(dimension=20, length=70, values={
		"Schema                        SPV5TDOC0F          00001 O"
	})
	private QArray<QCharacter> g30;
	/**
	 * Working copy passed to G30; geim refills it from g30 every time, so changes made inside G30
	 * do not carry over to the next call.
	 */
	@DataDef(dimension=200, length=70)
	private QArray<QCharacter> g30Buffer;
	
	// Datasets
	@DataDef(length=512)
	private $FUND1 fund1Saved;
	/**
	 * Options read from table V62 in £inizi; element t$v62a ("1" or "2") lets fsco call upddii.
	 */
	@DataDef(length=100)
	private V62$DS v62Options;
	/**
	 * Result of the V5L load in fsco; its t$v5ag is passed as method to V5DO01O.
	 */
	@DataDef(length=100)
	private V5A$DS v5Article;
	/**
	 * Table entry for the registration type, cached in fsco by tregol; t$c5d8 non-blank blocks
	 * unlinking.
	 */
	@DataDef(length=100)
	private C5D$DS c5Doc;
	/**
	 * Record image passed to the £G25 program; inig18 passes a cleared header, carg18 the current
	 * one.
	 */
	@DataDef(length=1675)
	private QCharacter g25Ds;

	// Files Buffers
	private V5TDOC0F v5tdoc;
	/**
	 * Header record buffer; after each read of v5tdocr or v5tdoc0 the routines take the document
	 * type, number and link fields from here.
	 */
	private V5RDOC0F v5rdoc;
	@DataDef(initialized=true)
	private C5TREG0F c5treg;

	/**
	 * Overlay on £udlda; w$sch1 is the schema letter that selects the £G25 program and, when
	 * blank, forces the settings dialog in fges.
	 */
	@Overlay(name="\u00a3udlda")
	private SchemaDs schemaDs;
	@DataDef(length=50)
	private QCharacter inputCord;
	@DataDef(length=3)
	private QCharacter inTien;
	@DataDef(length=15)
	private QCharacter inCoen;
	@DataDef(length=10)
	private QCharacter inTfat;
	@DataDef(length=15)
	private QCharacter inNfat;
	@DataDef(precision=8, packed=true)
	private QDecimal inDfat;
	@DataDef(length=3)
	private QCharacter inRegi;
	@DataDef(length=50)
	private QCharacter inCord;
	/**
	 * Last registration type looked up in fsco, so the C5D table is read again only when the type
	 * changes.
	 */
	@DataDef(length=6)
	private QCharacter tregol;
	/**
	 * Navigation signal shared by all routines: blank means continue, "G9MAIN" ends the program
	 * and "G0MAIN" restarts dispatch; callers clear it before a call and return as soon as it is
	 * not blank.
	 */
	@DataDef(length=10)
	private QCharacter gotoTarget;
	@DataDef(length=10)
	private QCharacter g25Pgm;
	@DataDef(length=10)
	private QCharacter g25Fu;
	@DataDef(length=10)
	private QCharacter g25Me;
	@DataDef(length=1)
	private QCharacter g25Sc;
	@DataDef(precision=3, packed=true)
	private QDecimal g25Ln;
	@DataDef(length=198)
	private QCharacter g25R1;
	@DataDef(length=198)
	private QCharacter g25R2;
	@DataDef(length=7)
	private QCharacter g25Rc;
	@DataDef(length=10)
	private QCharacter g25Fi;
	@DataDef(precision=11, packed=true)
	private QDecimal rowCount;
	@DataDef(precision=11, packed=true)
	private QDecimal subRowCount;
	/**
	 * Credit and debit amounts of one accounting line; exactly one of the two is non-zero per
	 * written row.
	 */
	@DataDef(precision=15, scale=3, packed=true)
	private QDecimal avere;
	@DataDef(precision=15, scale=3, packed=true)
	private QDecimal dare;
	/**
	 * Count of source documents found by carg18; zero selects the "no linked documents" row
	 * instead of the accounting section.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal nrdocu;
	/**
	 * Method for the V5F INI call: sl_doc sets "GDO" for the first document and carg18 switches it
	 * to "DOC" for the rest.
	 */
	@DataDef(length=10)
	private QCharacter iniv5f;
	@DataDef(precision=11, packed=true)
	private QDecimal rigaCount;
	/**
	 * "N" until fsco has updated its first header, then "S"; gates upddii to the first document
	 * and the final FT funcol call.
	 */
	@DataDef(length=1)
	private QCharacter aggtes;
	@DataDef(precision=11, packed=true)
	private QDecimal docLoopCount;
	@DataDef(length=10)
	private QCharacter v5Funz;
	@DataDef(length=10)
	private QCharacter v5Meto;
	@DataDef(precision=11, packed=true)
	private QDecimal riLoopCount;
	/**
	 * Four-character copy of the row number appended to the document number to build the DR
	 * reference.
	 */
	@DataDef(length=4)
	private QCharacter aaa004;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	@DataDef(length=10)
	private QCharacter funPgm;
	@DataDef(length=10)
	private QCharacter funFu;
	@DataDef(length=10)
	private QCharacter funMe;
	@DataDef(length=7)
	private QCharacter funMs;
	@DataDef(length=10)
	private QCharacter funFi;
	@DataDef(length=2)
	private QCharacter funCm;
	/**
	 * Keys for the document file reads; keyCord holds the invoice's cord so the reade loops stop
	 * at the last document sharing it.
	 */
	@DataDef(length=50)
	private QCharacter keyCord;
	@DataDef(length=3)
	private QCharacter keyTdoc;
	@DataDef(length=10)
	private QCharacter keyNdoc;
	
	/**
	 * Entry parameters: funFu picks DOCCOL or DOCAUT, funMe picks GES or SCO, and £funw1 carries
	 * the object reference decoded by imp1.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			funPgm, funFu, funMe, funMs, funFi, funCm, functionModule.£funw1, functionModule.£funw2
		};
	}
	
	@Main
	public void _main() {
		// imp1 runs once, before the G0MAIN label, so a restart through G0MAIN reuses the same
		// invoice fields.
		gotoTarget.clear();
		imp1();
		qRPJ.qLabel(TAG.G0MAIN);
		// Any other function falls through to G9MAIN and ends without work.
		if(funFu.eq("DOCCOL")) {
			gotoTarget.clear();
			fdoccol();
			if(gotoTarget.eq("G0MAIN")) {
				qRPJ.qJump(TAG.G0MAIN);
			}
			else if(gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		else if(funFu.eq("DOCAUT")) {
			fdocaut();
			if(gotoTarget.eq("G0MAIN")) {
				qRPJ.qJump(TAG.G0MAIN);
			}
			else if(gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting INRT makes the program end when _main returns.
		qRPJ.qINRT.eval(ON);
	}

	/**
	 * Routine
	 * <br><br>
	 * Call to £MDV
	 * <br><br>
	 * Rappresents <strong>Java subroutine £UIMDV</strong>
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Routine
	 * <br><br>
	 * Esegue la chiamata program (call to £G25)
	 * <br><br>
	 * Rappresents <strong>Java subroutine £G25</strong>
	 */
	public void £g25() {
		// Builds the program name from file and schema: g25Fi "V5TDOC0F" with g25Sc "U" gives
		// "V5TDOC0F_U", while g25Sc "A" gives "V5TDOC0F_I"; only letters U to Z become a suffix.
		if(g25Sc.ge("U") && g25Sc.le("Z")) {
			g25Pgm.cat(g25Fi, "_", 0, true);
			g25Pgm.cat(g25Sc, 0);
		} else {
			g25Pgm.cat(g25Fi, "_I", 0, true);
		}
		// With ££b£2j "1" indicator 37 is handed to qCall; otherwise it is reset here and set only
		// when the call fails with message 00211, any other message is rethrown.
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(g25Pgm.s(), new QData[] {g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc}, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(OFF);
			try {
				qRPJ.qCall(g25Pgm.s(), new QData[] {g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc});
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(ON);
					break;
				default:
					throw e;
				}
			}
		}
	}

	/**
	 * Documenti collegati: gestione o scollegamento
	 * <br><br>
	 * Rappresents <strong>Java subroutine FDOCCOL</strong>
	 */
	public void fdoccol() {
		// Only GES can set gotoTarget; SCO finishes without signalling, so _main proceeds to
		// G9MAIN.
		if(funMe.eq("GES")) {
			gotoTarget.clear();
			fges();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
		else if(funMe.eq("SCO")) {
			fsco();
		}
	}

	/**
	 * Documento autofattura: gestione
	 * <br><br>
	 * Rappresents <strong>Java subroutine FDOCAUT</strong>
	 */
	public void fdocaut() {
		if(funMe.eq("GES")) {
			gotoTarget.clear();
			fges();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
	}

	/**
	 * Gestione lista
	 * <br><br>
	 * Rappresents <strong>Java subroutine FGES</strong>
	 */
	public void fges() {
		// Calls £CRI for program B£G18G, function RITL; the list code £cripg it leaves is passed
		// to every G18 call.
		criModule.£cripg.movel("B£G18G");
		criModule.£crifu.movel("RITL");
		criModule.£cri();
		// With no schema letter the settings dialog opens first; leaving it with F03 or F12 ends
		// the program.
		if(schemaDs.w$sch1.eq("")) {
			gotoTarget.clear();
			geim();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
		// Reached again after F17 so the header and rows are rebuilt with the new settings.
		qRPJ.qLabel(TAG.S1FGES);
		inig18();
		gotoTarget.clear();
		carg18();
		if(gotoTarget.ne(BLANK)) {
			return;
		}
		// PRE shows the list already written; the WRI calls in carg18 only fill it.
		g18Module.£g18fu.eval("PRE");
		g18Module.£g18me.eval(BLANKS);
		g18Module.£g18();
		// F17 on the finished list opens the settings and redraws; any other key ends the list and
		// calls £uimdv.
		if(g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
			gotoTarget.clear();
			geim();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			qRPJ.qJump(TAG.S1FGES);
		}
		£uimdv();
	}

	/**
	 * Gestione Impostazioni lista
	 * <br><br>
	 * Rappresents <strong>Java subroutine GEIM</strong>
	 */
	public void geim() {
		// Edits settings on G30 with title txt element 4, starting from the current value in
		// £mdvto.
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MODF");
		g30Module.£g30ti.eval(txt.get(4));
		g30Buffer.eval(this.g30);
		g30Module.£g30co.movel(mdvModule.£mdvto, true);
		g30Module.£g30();
		// F03 or F12 abandons the dialog without saving and ends the program; otherwise the edited
		// value goes back to £mdvto.
		if(g30Module.£g30cm.eq(keyModule.£f03.byteValue()) || g30Module.£g30cm.eq(keyModule.£f12.byteValue())) {
			gotoTarget.eval("G9MAIN");
			return;
		}
		mdvModule.£mdvto.movel(g30Module.£g30co, true);
	}

	/**
	 * Inizializza valori per G18
	 * <br><br>
	 * Rappresents <strong>Java subroutine INIG18</strong>
	 */
	public void inig18() {
		// Clears the header lines before filling them; element 1 holds the title, chosen by
		// function.
		g18Module.£18i.clear();
		if(funFu.eq("DOCAUT")) {
			g18Module.£18i.get(1).eval(txt.get(9));
		} else {
			g18Module.£18i.get(1).eval(txt.get(1));
		}
		// The counterparty line is added only when a code exists and the £DEC decode leaves
		// indicator 35 off; it joins decoded prefix, code and description.
		if(inCoen.ne(BLANKS)) {
			decModule.£deccd.eval(inCoen);
			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(inTien);
			decModule.£decr1.eval("S");
			decModule.£dec();
			if(!qRPJ.qIN.get(35).b()) {
				g18Module.£18i.get(3).eval(decModule.£decin.s() + " " + inCoen.s() + decModule.£decde.s());
			}
		}
		g25Fu.movel("COSTES", true);
		g25Me.movel("VI/A", true);
		g25Fi.movel("V5TDOC0F");
		g25Sc.movel(schemaDs.w$sch1);
		g25Ln.eval(132);
		v5tdoc.clear();
		g25Ds.movel(v5tdoc);
		£g25();
		g18Module.£18i.get(4).movel(g25R1, true);
		g18Module.£18i.get(5).movel(g25R2, true);
		// INZ starts a new G18 list with actions, keys and list code; carg18 then appends rows
		// with WRI.
		g18Module.£g18fu.eval("INZ");
		g18Module.£g18me.eval(BLANKS);
		g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£g18mo.eval("E");
		g18Module.£18d.eval(azi);
		g18Module.£18k.eval(key);
		g18Module.£g18lc.eval(criModule.£cripg);
		g18Module.£g18();
	}

	/**
	 * Carica dettaglio g18
	 * <br><br>
	 * Rappresents <strong>Java subroutine CARG18</strong>
	 */
	public void carg18() {
		// Positions the document file first; re_doc reads from that position and sets indicator 35
		// at end of file.
		sl_doc();
		rowCount.eval(1);
		while(qRPJ.qRunnable()) {
			re_doc();
			if(qRPJ.qIN.get(35).b()) {
				break;
			}
			// Each document row text comes from £G25 COSRIG applied to the header just read.
			g25Fu.movel("COSRIG", true);
			g25Sc.movel(schemaDs.w$sch1);
			g25Ds.movel(v5tdoc);
			£g25();
			g18Module.£g18ri.movel(g25R1);
			// The DO reference (document type and number) set here is the object the G18 row is
			// written for.
			functionModule.£fund1.clear();
			functionModule.£fund1.£funt1.movel("DO", true);
			functionModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
			functionModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
			g18Module.£g18cr.clear();
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel(BLANKS, true);
			g18Module.£g18lc.movel(criModule.£cripg, true);
			gotoTarget.clear();
			$g18();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			// Counted before V5F so the later zero test reflects only documents actually listed.
			nrdocu.plus(1);
			// INI with "GDO" on the first document, "DOC" afterwards, then gesrig feeds each row
			// of the document with ELR/ALL.
			v5fModule.£v5ffu.eval("INI");
			v5fModule.£v5fme.eval(iniv5f);
			v5fModule.£v5f();
			iniv5f.movel("DOC", true);
			gesrig();
			rowCount.plus(1);
		}
		// With documents, V5F FIN/GDO finishes the calculation and the accounting section follows:
		// blank line, title, blank line, column headings, blank line, then one row per account.
		if(!nrdocu.eq(0)) {
			v5fModule.£v5ffu.eval("FIN");
			v5fModule.£v5fme.eval("GDO");
			v5fModule.£v5f();
			gotoTarget.clear();
			vuota();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			// Title row: attribute prefix and txt element 6 with 15 blanks between them.
			g18Module.£g18ri.cat(atrModule.£atrpu.get(13), txt.get(6), 15, true);
			g18Module.£g18cr.movel("1", true);
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel(BLANKS, true);
			g18Module.£g18lc.movel(criModule.£cripg, true);
			$g18();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			vuota();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			// Column heading row built from txt elements 7 and 8 after the attribute prefix.
			g18Module.£g18ri.eval(atrModule.£atrpu.get(10).s() + txt.get(7).s() + txt.get(8).s());
			g18Module.£g18cr.movel("1", true);
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel(BLANKS, true);
			g18Module.£g18lc.movel(criModule.£cripg, true);
			$g18();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			vuota();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			subRowCount.eval(1);
			// Each SCA/CON call returns the next accounting line; indicator 35 on means none are
			// left.
			while(qRPJ.qRunnable()) {
				v5fModule.£v5ffu.eval("SCA");
				v5fModule.£v5fme.eval("CON");
				v5fModule.£v5f();
				if(qRPJ.qIN.get(35).eq(ON)) {
					break;
				}
				// Code element 2 "A" puts the amount in avere, any other value puts it in dare, so
				// each row shows one side.
				if(v5fModule.£5fc.get(2).eq("A")) {
					avere.eval(v5fModule.£5fv.get(1));
					dare.eval(0);
				} else {
					dare.eval(v5fModule.£5fv.get(1));
					avere.eval(0);
				}
				// Row layout: attribute prefix, account code, description, then debit and credit
				// formatted with edit code K, each preceded by its attribute.
				g18Module.£g18ri.eval(atrModule.£atrpu.get(10).s() + v5fModule.£5fc.get(1).s() + v5fModule.£5fd.get(1).s() + atrModule.£atrpu.get(8).s() + qRPJ.qEditc(dare, "K").s() + atrModule.£atrpu.get(7).s() + qRPJ.qEditc(avere, "K").s());
				g18Module.£g18cr.movel("1", true);
				g18Module.£g18fu.movel("WRI", true);
				g18Module.£g18me.movel(BLANKS, true);
				g18Module.£g18lc.movel(criModule.£cripg, true);
				gotoTarget.clear();
				$g18();
				if(gotoTarget.ne(BLANK)) {
					return;
				}
				subRowCount.plus(1);
			}
			// Returns so that the "no linked documents" row below is written only when nrdocu is
			// zero.
			return;
		}
		// Reached only when no document was read: writes the message of txt element 5.
		g18Module.£g18ri.cat(atrModule.£atrpu.get(7), txt.get(5), 15, true);
		g18Module.£g18cr.movel("1", true);
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel(BLANKS, true);
		g18Module.£g18lc.movel(criModule.£cripg, true);
		gotoTarget.clear();
		$g18();
		if(gotoTarget.ne(BLANK)) {
			return;
		}
	}

	/**
	 * Routine
	 * <br><br>
	 * Set lower limit documenti origine
	 * <br><br>
	 * Rappresents <strong>Java subroutine SL_DOC</strong>
	 */
	public void sl_doc() {
		// Resets the document count and the first V5F method before every list build, including
		// rebuilds after F17.
		nrdocu.clear();
		iniv5f.movel("GDO", true);
		if(funFu.eq("DOCAUT")) {
			// For a self-invoice the first row with flag "A" and its £funk1 reference locates the
			// source document; when none is found the cleared buffer leaves blank keys for the
			// setll.
			v5rdoc.rçfl24.eval("A");
			v5rdoc.rçnrfc.eval(functionModule.£fund1.£funk1);
			v5rdoci.chain(new QBufferedData[] {v5rdoc.rçfl24, v5rdoc.rçnrfc});
			if(!qRPJ.qFound(v5rdoci).b()) {
				v5rdoc.clear();
			}
			v5tdoc0.setll(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc});
		} else {
			// Otherwise documents are located by the invoice cord taken in imp1.
			keyCord.eval(inCord);
			v5tdocr.setll(keyCord);
		}
	}

	/**
	 * Routine
	 * <br><br>
	 * Lettura documenti origine
	 * <br><br>
	 * Rappresents <strong>Java subroutine RE_DOC</strong>
	 */
	public void re_doc() {
		// Uses the same file and keys as sl_doc for the function, so the two must change together.
		if(funFu.eq("DOCAUT")) {
			v5tdoc0.reade(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc}, false);
		} else {
			v5tdocr.reade(keyCord, false);
		}
		// Copies end of file into indicator 35, which carg18 tests to stop.
		if(qRPJ.qEof().b()) {
			qRPJ.qIN.get(35).eval(ON);
		} else {
			qRPJ.qIN.get(35).eval(OFF);
		}
	}

	/**
	 * Scrive una riga vuota in g18
	 * <br><br>
	 * Rappresents <strong>Java subroutine VUOTA</strong>
	 */
	public void vuota() {
		// A blank row with the same WRI parameters as the others; gotoTarget is left set for the
		// caller to test.
		g18Module.£g18ri.clear();
		g18Module.£g18cr.movel("1", true);
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel(BLANKS, true);
		g18Module.£g18lc.movel(criModule.£cripg, true);
		$g18();
		if(gotoTarget.ne(BLANK)) {
			return;
		}
	}

	/**
	 * Gestione righe doc.o/coll.
	 * <br><br>
	 * Rappresents <strong>Java subroutine GESRIG</strong>
	 */
	public void gesrig() {
		// The file is opened on first use and left open for later documents.
		if(!qRPJ.qOpen(v5rdocr).b()) {
			v5rdocr.open();
		}
		keyTdoc.eval(v5tdoc.tçtdoc);
		keyNdoc.eval(v5tdoc.tçndoc);
		// Reads every row with the header's type and number and hands each to V5F ELR/ALL for the
		// totals used later by FIN and SCA.
		v5rdocr.setll(new QBufferedData[] {keyTdoc, keyNdoc});
		rigaCount.eval(1);
		while(qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] {keyTdoc, keyNdoc}, false);
			if(qRPJ.qEof(v5rdocr).b()) {
				break;
			}
			v5fModule.£v5ffu.eval("ELR");
			v5fModule.£v5fme.eval("ALL");
			v5fModule.£v5f();
			rigaCount.plus(1);
		}
	}

	/**
	 * Routine
	 * <br><br>
	 * Rappresents <strong>Java subroutine £G18SR</strong>
	 */
	public void £g18sr() {}

	/**
	 * Chiama G18
	 * <br><br>
	 * Rappresents <strong>Java subroutine $G18</strong>
	 */
	public void $g18() {
		// Shared G18 call that turns function keys into gotoTarget: F03/F12 end the program, F17
		// opens the settings and then restarts from G0MAIN.
		g18Module.£g18();
		if(g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
			gotoTarget.eval("G9MAIN");
			return;
		}
		else if(g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
			gotoTarget.clear();
			geim();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			// Set only when geim saved, so _main rebuilds the list with the new settings.
			gotoTarget.eval("G0MAIN");
		}
	}

	/**
	 * Scollega i documenti dalla fattura
	 * <br><br>
	 * Rappresents <strong>Java subroutine FSCO</strong>
	 */
	public void fsco() {
		// Without register, date or number there is nothing to unlink, so it skips straight to
		// G9FSCO.
		if(this.inRegi.eq(BLANKS) || this.inDfat.eq(0) || this.inNfat.eq("")) {
			qRPJ.qJump(TAG.G9FSCO);
		}
		// A registration type whose C5D entry has t$c5d8 set stops the unlink before any record is
		// changed.
		if(c5treg.t5treg.ne("")) {
			if(c5treg.t5treg.ne(this.tregol)) {
				this.tregol.eval(c5treg.t5treg);
				// Table name is "C5D" plus the company code; when the entry is missing c5Doc is
				// cleared, so t$c5d8 is blank and the unlink continues.
				ritesModule.£ritst.eval("C5D" + bModule.b£2$ds.££b£2a.s());
				ritesModule.£ritel.eval(c5treg.t5treg);
				ritesModule.£rites();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					c5Doc.eval(ritesModule.£ritli);
				}
				if(qRPJ.qIN.get(35).eq(ON)) {
					c5Doc.clear();
				}
			}
			if(c5Doc.t$c5d8.ne("")) {
				return;
			}
		}
		// Indicator 40 (t5tiva "A") decides whether the link fields of the rows are also cleared
		// and rewritten.
		if(c5treg.t5tiva.eq("A")) {
			qRPJ.qIN.get(40).eval(ON);
		} else {
			qRPJ.qIN.get(40).eval(OFF);
		}
		// Walks every document with the invoice's cord; reade without the false argument is the
		// form used on each path that later calls update().
		aggtes.movel("N");
		keyCord.eval(inCord);
		v5tdocr.setll(keyCord);
		docLoopCount.eval(1);
		while(qRPJ.qRunnable()) {
			v5tdocr.reade(keyCord);
			if(qRPJ.qEof(v5tdocr).b()) {
				break;
			}
			functionModule.£fund1.clear();
			functionModule.£fund1.£funt1.eval("DO");
			functionModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
			functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
			// Maps link flags to their unlinked values, keeping case: E to B, e to b, Q to N, q to
			// n; other values stay unchanged.
			if(v5tdoc.tçfl19.eq("E")) {
				v5tdoc.tçfl19.eval("B");
			}
			else if(v5tdoc.tçfl19.eq("e")) {
				v5tdoc.tçfl19.eval("b");
			}
			else if(v5tdoc.tçfl19.eq("Q")) {
				v5tdoc.tçfl19.eval("N");
			}
			else if(v5tdoc.tçfl19.eq("q")) {
				v5tdoc.tçfl19.eval("n");
			}
			// Loads the document model (level "2") to obtain the method letter t$v5ag for the
			// V5DO01O call.
			v5LoadModule.£v5lfu.eval("A");
			v5LoadModule.£v5lme.eval("");
			v5LoadModule.£v5lds.£v5ll1.eval("2");
			v5LoadModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
			v5LoadModule.£v5l();
			this.v5Article.eval(v5LoadModule.£v5lds.£v5lt1);
			// Saves the cord before V5DO01O runs so upddii can pass both the old value and the
			// header's value after the call.
			this.inputCord.movel(v5tdoc.tçcord, true);
			this.v5Funz.eval("COS");
			this.v5Meto.eval(this.v5Article.t$v5ag);
			qRPJ.qCall("V5DO01O", new QData[] {this.v5Funz, this.v5Meto, this.v5tdoc});
			// Clears the invoice type, numbers and dates on the header before rewriting it.
			v5tdoc.tçtfat.clear();
			v5tdoc.tçnfap.clear();
			v5tdoc.tçdfap.clear();
			v5tdoc.tçnrfc.clear();
			v5tdoc.tçdrfc.clear();
			v5tdocr.update();
			// Integrated data are updated at most once, for the first document, and only when
			// option t$v62a is "1" or "2" and the new flag is B or N.
			if((v62Options.t$v62a.eq("1") || v62Options.t$v62a.eq("2")) && (v5tdoc.tçfl19.eq("B") || v5tdoc.tçfl19.eq("N")) && aggtes.eq("N")) {
				upddii();
			}
			aggtes.movel("S");
			// Refreshes links for the DO reference set at the start of this iteration.
			funcol();
			if(!qRPJ.qOpen(v5rdocr).b()) {
				v5rdocr.open();
			}
			keyTdoc.eval(v5tdoc.tçtdoc);
			keyNdoc.eval(v5tdoc.tçndoc);
			v5rdocr.setll(new QBufferedData[] {keyTdoc, keyNdoc});
			riLoopCount.eval(1);
			while(qRPJ.qRunnable()) {
				// With indicator 40 on the row is read in the form used before update(); with it
				// off rows are only read, to refresh their links.
				if(qRPJ.qIN.get(40).eq(OFF)) {
					v5rdocr.reade(new QBufferedData[] {keyTdoc, keyNdoc}, false);
				}
				if(qRPJ.qIN.get(40).eq(ON)) {
					v5rdocr.reade(new QBufferedData[] {keyTdoc, keyNdoc});
				}
				if(qRPJ.qEof().b()) {
					break;
				}
				// Only rows whose rçlive is below "9" are unlinked and relinked.
				if(v5rdoc.rçlive.lt("9")) {
					if(qRPJ.qIN.get(40).b()) {
						v5rdoc.rçnpro.clear();
						v5rdoc.rçdpro.clear();
						v5rdoc.rçnfap.clear();
						v5rdoc.rçdfap.clear();
						v5rdoc.rçtpro.clear();
						v5rdoc.rçcord.clear();
						v5rdoc.rçnrfc.clear();
						v5rdoc.rçfl24.clear();
						v5rdocr.update();
					}
					// £fund1 is saved and restored because funcol works on it and the outer loop
					// still needs the document reference.
					fund1Saved.eval(functionModule.£fund1);
					functionModule.£fund1.clear();
					functionModule.£fund1.£funt1.eval("DR");
					functionModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
					this.aaa004.movel(v5rdoc.rçnrig);
					functionModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + this.aaa004.s());
					funcol();
					functionModule.£fund1.eval(fund1Saved);
				}
				riLoopCount.plus(1);
			}
			docLoopCount.plus(1);
		}
		// After at least one document, the links of the invoice itself (FT type and number) are
		// refreshed.
		if(aggtes.eq("S")) {
			functionModule.£fund1.clear();
			functionModule.£fund1.£funt1.eval("FT");
			functionModule.£fund1.£funp1.eval(inTfat);
			functionModule.£fund1.£funk1.eval(inNfat);
			funcol();
		}
		qRPJ.qLabel(TAG.G9FSCO);
	}

	/**
	 * Update Dati integrati
	 * <br><br>
	 * Rappresents <strong>Java subroutine UPDDII</strong>
	 */
	public void upddii() {
		// Sends RUK/UPD to £BRO with company, customer type and code, and the document key "DO"
		// plus type with number.
		broModule.£brodsi.£broi_fu.eval("RUK");
		broModule.£brodsi.£broi_me.eval("UPD");
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_ts.eval(v5tdoc.tçtcdf);
		broModule.£brodsi.£broi_so.eval(v5tdoc.tçcodf);
		broModule.£brodsi.£broi_kt.eval("DO" + v5tdoc.tçtdoc.s());
		broModule.£brodsi.£broi_kk.eval(v5tdoc.tçndoc);
		// ko carries the cord captured before V5DO01O, ku the header's cord after it.
		broModule.£brodsi.£broi_ko.eval(inputCord);
		broModule.£brodsi.£broi_kf.eval(v5tdoc.tçfdta);
		broModule.£brodsi.£broi_ku.eval(v5tdoc.tçcord);
		broModule.£brodsi.£broi_rc.eval("");
		broModule.£bro();
	}

	/**
	 * calcola collegamenti
	 * <br><br>
	 * Rappresents <strong>Java subroutine FUNCOL</strong>
	 */
	public void funcol() {
		// Computes links for whatever object the caller placed in £fund1, through B£FUNGF ESF/SO2
		// with £funp4 "M".
		functionModule.£funpg.movel("B£FUNGF", true);
		functionModule.£funfu.movel("ESF", true);
		functionModule.£funme.movel("SO2", true);
		functionModule.£fund1.£funp4.movel("M", true);
		functionModule.£fun02();
	}

	/**
	 * Importa campi programma
	 * <br><br>
	 * Rappresents <strong>Java subroutine IMP1</strong>
	 */
	public void imp1() {
		// £funw1 holds the incoming object reference; all invoice fields are cleared first so an
		// unknown type (not FT, E4 or DO) leaves them blank.
		functionModule.£fund1.movel(functionModule.£funw1);
		inTfat.clear();
		inNfat.clear();
		inDfat.clear();
		inCord.clear();
		inRegi.clear();
		inTien.clear();
		inCoen.clear();
		// FT: type and number come straight from the reference, and £IFT adds date, register, cord
		// and counterparty.
		if(functionModule.£fund1.£funt1.eq("FT")) {
			inTfat.eval(functionModule.£fund1.£funp1);
			inNfat.eval(functionModule.£fund1.£funk1);
			iftModule.£iftfu.eval(" ");
			iftModule.£iftme.eval(" ");
			iftModule.£ifttf.eval(functionModule.£fund1.£funp1);
			iftModule.£iftnf.eval(functionModule.£fund1.£funk1);
			iftModule.£ift();
			inDfat.eval(iftModule.£iftds.£iftda);
			inRegi.eval(iftModule.£iftds.£iftrg);
			inCord.eval(iftModule.£iftds.£iftco);
			inTien.eval(iftModule.£iftds.£iftte);
			inCoen.eval(iftModule.£iftds.£iftce);
		}
		else if(functionModule.£fund1.£funt1.eq("E4")) {
			ie4Module.£ie4pr.eval(functionModule.£fund1.£funk1);
			ie4Module.£ie4();
			// E4: after £IE4 the invoice fields are taken from the c5treg buffer, then £IFT
			// supplies cord and counterparty.
			inTfat.eval(c5treg.t5tpro.qSubst(3));
			inNfat.eval(c5treg.t5npro);
			inDfat.eval(c5treg.t5dpro);
			inRegi.eval(c5treg.t5giva);
			iftModule.£iftfu.eval(" ");
			iftModule.£iftme.eval(" ");
			iftModule.£ifttf.eval(inTfat);
			iftModule.£iftnf.eval(inNfat);
			iftModule.£ift();
			inCord.eval(iftModule.£iftds.£iftco);
			inTien.eval(iftModule.£iftds.£iftte);
			inCoen.eval(iftModule.£iftds.£iftce);
		}
		else if(functionModule.£fund1.£funt1.eq("DO")) {
			idoModule.£idotd.eval(functionModule.£fund1.£funp1);
			idoModule.£idond.eval(functionModule.£fund1.£funk1);
			idoModule.£ido();
			inTfat.eval(v5tdoc.tçtfat);
			inNfat.eval(v5tdoc.tçnfat);
			inDfat.eval(v5tdoc.tçdfat);
			inCord.eval(v5tdoc.tçcord);
			inTien.eval(v5tdoc.tçtcdf);
			inCoen.eval(v5tdoc.tçcodf);
			iftModule.£iftfu.eval(" ");
			iftModule.£iftme.eval(" ");
			iftModule.£ifttf.eval(inTfat);
			iftModule.£iftnf.eval(inNfat);
			iftModule.£ift();
			inRegi.eval(iftModule.£iftds.£iftrg);
		}
	}

	/**
	 * Inizializzazione programma
	 * <br><br>
	 * Rappresents <strong>Java subroutine £INIZI</strong>
	 */
	public void £inizi() {
		// Literals are translated only when a language code is set in ££b£2i.
		if(bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(BLANKS);
		// Fixed values for the £DMS release and point fields.
		£dmsrl.movel("02.00", true);
		£dmspt.movel(BLANKS, true);
		atrModule.£atrc();
		£uimdv();
		// Reads table V62 element "*"; with indicator 35 on (not found) the options are cleared,
		// so upddii is never called.
		ritesModule.£ritst.movel("V62  ");
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if(qRPJ.qIN.get(35).eq(ON)) {
			v62Options.clear();
		}
		if(qRPJ.qIN.get(35).eq(OFF)) {
			v62Options.movel(ritesModule.£ritli);
		}
		broModule.£brodsi.clear();
	}

	/**
	 * Translate runtime literal
	 * <br><br>
	 * Rappresents <strong>Java subroutine £INIZTR</strong>
	 */
	public void £iniztr() {
		// Each block sends one array to £A£B with function TRA, this program's name and the
		// language, plus its element count, and copies the translated array back; txt, azi, key,
		// g30 and g30Buffer are done in turn.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(azi);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		aModule.£a£b();
		azi.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(key);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		aModule.£a£b();
		key.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("G30");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(g30);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g30));
		aModule.£a£b();
		g30.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(g30Buffer);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g30Buffer));
		aModule.£a£b();
		g30Buffer.eval(aModule.£a£bio);
	}

	/**
	 * Space to save £fund1 in fsco while funcol runs for a row; it declares no fields and is used
	 * only as a whole.
	 */
	public static class $FUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	
	/**
	 * Layout of the V62 options entry; only t$v62a is read by this program.
	 */
	public static class V62$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v62a;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter t$v62b;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t$v62c;
		
	}
	
	/**
	 * Layout of the V5L load result; fsco reads only t$v5ag, the method letter for V5DO01O.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;
		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;
		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;
		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;
		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;
		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;
		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;
		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;
		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;
		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;
		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;
		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;
		
	}
	
	/**
	 * Layout of the C5D table entry for a registration type; fsco reads only t$c5d8.
	 */
	public static class C5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$c5da;
		@DataDef(length=12)
		@Overlay(position=3)
		public QCharacter t$c5db;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$c5dj;
		@DataDef(length=1)
		@Overlay(position=16)
		public QCharacter t$c5dk;
		@DataDef(length=3)
		@Overlay(position=17)
		public QCharacter t$c5dc;
		@DataDef(length=3)
		@Overlay(position=20)
		public QCharacter t$c5dd;
		@DataDef(length=3)
		@Overlay(position=23)
		public QCharacter t$c5de;
		@DataDef(length=3)
		@Overlay(position=26)
		public QCharacter t$c5dh;
		@DataDef(length=1)
		@Overlay(position=32)
		public QCharacter t$c5df;
		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$c5dg;
		@DataDef(length=3)
		@Overlay(position=34)
		public QCharacter t$c5dl;
		@DataDef(length=3)
		@Overlay(position=37)
		public QCharacter t$c5dm;
		@DataDef(length=6)
		@Overlay(position=40)
		public QCharacter t$c5dn;
		@DataDef(length=3)
		@Overlay(position=46)
		public QCharacter t$c5do;
		@DataDef(length=1)
		@Overlay(position=49)
		public QCharacter t$c5dq;
		@DataDef(length=2)
		@Overlay(position=50)
		public QCharacter t$c5di;
		@DataDef(length=1)
		@Overlay(position=52)
		public QCharacter t$c5dr;
		@DataDef(length=1)
		@Overlay(position=53)
		public QCharacter t$c5ds;
		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter t$c5dt;
		@DataDef(length=1)
		@Overlay(position=55)
		public QCharacter t$c5du;
		@DataDef(length=1)
		@Overlay(position=56)
		public QCharacter t$c5dv;
		@DataDef(length=1)
		@Overlay(position=58)
		public QCharacter t$c5d1;
		@DataDef(length=2)
		@Overlay(position=59)
		public QCharacter t$c5d2;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$c5d3;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$c5d4;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$c5d5;
		@DataDef(length=1)
		@Overlay(position=64)
		public QCharacter t$c5d6;
		@DataDef(length=3)
		@Overlay(position=65)
		public QCharacter t$c5d7;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$c5d8;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$c5d9;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$c5d0;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$c5dz;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$c5dw;
		@DataDef(length=3)
		@Overlay(position=73)
		public QCharacter t$c5dx;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$c5dy;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t1c5da;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t1c5db;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t1c5dc;
		
	}
	
	/**
	 * One-character overlay with the schema letter used by fges, inig18 and carg18.
	 */
	public static class SchemaDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter w$sch1;
		
	}

}
