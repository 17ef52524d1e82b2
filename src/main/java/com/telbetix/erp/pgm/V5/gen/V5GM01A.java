/*
 * Lets a user select documents of one type by ranges of criteria and hands the selection to
 * V5GM01CL, either by submitting it through £gpe or by calling it directly. £inizi picks the mode
 * from £pdspr: at most 1 runs the mask loop in gef1, while above 1 opens the document files so
 * that gef2 can look up the passed keys. ctf1 is the shared validator. It rebuilds the query
 * string in muModule.£przqs from the ranges in mdvBuffer and copies the resulting bounds into
 * udldaBuffer, which both paths write to the UDLDA before handing over. Indicator 60 marks an
 * error, 10 asks for the mask to be shown again, and 42 selects the keyed path.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5GM01AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Selezione documenti per parzializzazione e richiamo di V5GM01CL
 */
@Program(name = "V5GM01A")
public class V5GM01A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used throughout: the indicator array qIN, the last-record indicator qINLR,
	 * program calls, and the qLabel/qJump pair that implements TAG jumps.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Display support whose function-key indicators INKB, INKK and INKL are read by £nav, gef1 and
	 * after £gpe.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the job type £inzds.£inzjt, the parameter info £mu_£pds_1, the query string £przqs
	 * and the UDLDA area written before V5GM01CL runs.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	/**
	 * Its £mdv routine works on the application code set in £mdvap and on the area that mdvBuffer
	 * overlays as £mdvto.
	 */
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3GPE gpeModule;

	/**
	 * Range handler called once per criterion in ctf1; it returns display bounds, UDLDA bounds and
	 * a status in £przes.
	 */
	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	@Inject
	private ua3RITES ritesModule;

	//
	// Files
	//

	/** Testate documenti */
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/** Righe documenti */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/** Display file */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5GM01AV> v5gm01av;

	//
	// Data structures
	//

	/** Nome programma */
	@DataDef(length = 10, value = "V5GM01A   ")
	private QCharacter programName;

	/** Nome sorgente */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/** Buffer della maschera */
	@DataDef(initialized = true)
	private ua3UFMT1 formBuffer;

	/** File MEDAV00F */
	private MEDAV00F medav;

	/** Campi MDV */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvBuffer;

	/** Buffer di lavoro MDV */
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWorkBuffer2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWorkBuffer1;

	/** Parametri accessori tipologia documento */
	@DataDef(length = 100)
	private V5D$DS v5dData;
	@DataDef(length = 100)
	private V51$DS v51Data;

	/** Campi UDLDA */
	@Overlay(name = "£udlda")
	private UdldaBuffer udldaBuffer;

	/** Status key */
	private DSSF01 dssf01;

	/** DS per relative record number */
	private DSRN01 dsrn01;

	/** Go to target */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/** Codice navigazione */
	@DataDef(length = 10)
	private QCharacter navCode;

	/** Ritorno navigazione */
	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Fourth entry parameter; the value "MDVI" changes whether gef2 checks the row and whether
	 * V5GM01CL is called or submitted.
	 */
	@DataDef(length = 10)
	private QCharacter funzCode;

	/**
	 * First entry parameter: key for both chains in gef2 and, when £pdspr is positive, the type
	 * that replaces the saved one.
	 */
	@DataDef(length = 3)
	private QCharacter tdocCode;

	/**
	 * Type in effect after start-up: tdocCode when indicator 40 is on, otherwise the saved
	 * mdvBuffer.w$tdoc, so £inizi can detect a changed type.
	 */
	@DataDef(length = 3)
	private QCharacter tdocCurrent;

	/**
	 * Keeps the saved usage while mdvBuffer is cleared in £inizi, so only the ranges are lost.
	 */
	@DataDef(length = 10)
	private QCharacter usagCurrent;

	/**
	 * Document number key; when no header matches it becomes the search text sent to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter ndocCode;

	/**
	 * Packed 4-digit row number used as the third key of the row chain and copied to u$nrig.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigCode;

	/**
	 * Counts passes of the gef1 loop, starting at 1 and raised at the end of each full pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Copy of £pdsnp passed as the first parameter of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;

	/**
	 * Set by B£MDV5; in gef2 an ON value ends the run through G9MAIN.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Filled by V5GM01S in esesco; blank means no document was chosen.
	 */
	@DataDef(length = 10)
	private QCharacter documentNumber;

	/**
	 * Jump labels: S1GEF1 is the restart point inside the gef1 loop, G9GEF1 the end of gef1, and
	 * G9MAIN the common end of _main.
	 */
	public static enum TAG {
		S1GEF1, G9MAIN, G9GEF1
	};

	/**
	 * Parameters
	 */
	@Entry
	public QData[] _params() {
		// Parameter order is positional: type, number, row, function code, matching the keys used
		// by gef2.
		return new QData[] { tdocCode, ndocCode, nrigCode, funzCode };
	}

	/**
	 * Main
	 */
	@Main
	public void _main() {

		// gotoTarget is the only way gef2 can ask _main to skip ahead, so it is cleared before
		// either path runs.
		gotoTarget.clear();
		if (qRPJ.qIN.get(42).eq(Specials.OFF))
			gef1();
		if (qRPJ.qIN.get(42).eq(Specials.OFF))
			£uimdv();
		// Keyed path: gef2 sets gotoTarget to "G9MAIN" on a missing row, an EXIT from B£MDV5, or a
		// validation failure, and the jump then goes to that label.
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			gotoTarget.clear();
			gef2();
			if (gotoTarget.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Every path reaches G9MAIN and sets the last-record indicator.
		qRPJ.qINLR.eval(Specials.ON);
		// For job type "L", unless £uiano is "1", the UIA interface is called once more with
		// operation type "L" before the program ends.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Caricamento MDV
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Called by £inizi before mdvBuffer.w$tdoc is read and by _main after gef1.
		mdvModule.£mdv();
	}

	/**
	 * Routine navigazione
	 */
	public void £nav() {

		if (navCode.eq(Specials.BLANKS)) {
			// A blank navigation code defaults to £pdsnp, the same value gef1 passes to B£MDV5.
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// The branches differ in whether indicator 35 receives the outcome of B£NAV0; on the other
		// branch 35 is switched off first, so later tests of 35 do not see a stale value.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navReturn }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navReturn });
			}
		}
	}

	/**
	 * Reset indicatori di errore
	 */
	public void £ofv() {
		// qAll("0") fills all 20 positions with '0', and movea copies them into indicators 60 to
		// 79, clearing the error indicators 60, 61, 67, 68 and the range indicators set through
		// £prze1 before the next validation.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Initialize
	 */
	public void £inizi() {

		// £uia00 is called before anything else, so the UIA fields set below start from its
		// initial state.
		uiaModule.£uia00();

		//
		// Apertura file e settaggio indicatori
		//
		if (muModule.£mu_£pds_1.£pdspr.gt(Specials.ZEROS)) {
			// A positive £pdspr turns on 40, so tdocCode becomes the current type. A value above
			// 1, such as 2, also turns on 42 and skips the mask.
			qRPJ.qIN.get(40).eval(Specials.ON);
			if (muModule.£mu_£pds_1.£pdspr.gt(1)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			tdocCurrent.movel(tdocCode);
		} else {
			qRPJ.qIN.get(40).eval(Specials.OFF);
			qRPJ.qIN.get(42).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(42).eq(Specials.OFF)) {
			// Mask path: the UIA data is set, the display file is opened only for job type "I",
			// and the saved values are loaded under application "V5".
			uiaModule.£uiads.£uiafi.movel("V5GM01AV", true);
			uiaModule.£uiads.£uialv.eval("01125219112016");
			if (muModule.£inzds.£inzjt.eq("I")) {
				v5gm01av.open();
			}
			mdvModule.£mdvap.movel(Specials.BLANKS);
			mdvModule.£mdvap.movel("V5");
			£uimdv();
			// Without a type parameter, the type comes from the saved values just loaded.
			if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
				tdocCurrent.movel(mdvBuffer.w$tdoc);
			}
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {

			// The row file is opened only when £pdspr is at least 3, the only cases in which gef2
			// chains it.
			v5tdocr.open();

			if (muModule.£mu_£pds_1.£pdspr.ge(3)) {
				v5rdocr.open();
			}
			// No mask exists on this path, so the UDLDA bounds start fully open: each lower bound
			// blank (dates 0) and each upper bound all '9', for example ufcdcl becomes fifteen
			// '9's. ctf1 narrows them afterwards.
			mdvBuffer.w$tdoc.movel(tdocCode);
			udldaBuffer.u$tdoc.movel(tdocCode);
			udldaBuffer.uicdcl.movel(Specials.BLANKS);

			udldaBuffer.ufcdcl.movel(qRPJ.qAll("9"));

			udldaBuffer.uinbol.movel(Specials.BLANKS);
			udldaBuffer.ufnbol.movel(qRPJ.qAll("9"));
			udldaBuffer.uidbol.eval(0);
			udldaBuffer.ufdbol.eval(qRPJ.qAll("9"));
			udldaBuffer.uitmod.movel(Specials.BLANKS);
			udldaBuffer.uftmod.movel(qRPJ.qAll("9"));
			udldaBuffer.uiusag.movel(Specials.BLANKS);
			udldaBuffer.ufusag.movel(qRPJ.qAll("9"));
			udldaBuffer.uicdmg.movel(Specials.BLANKS);

			udldaBuffer.ufcdmg.movel(qRPJ.qAll("9"));

			udldaBuffer.uicdmt.movel(Specials.BLANKS);

			udldaBuffer.ufcdmt.movel(qRPJ.qAll("9"));

		} else {
			// Se cambiato TDOC azzero i campi MDV (tranne USAG)
			if (tdocCurrent.ne(mdvBuffer.w$tdoc)) {
				usagCurrent.movel(mdvBuffer.w$usag);
				mdvBuffer.clear();
				mdvBuffer.w$tdoc.movel(tdocCurrent);
				mdvBuffer.w$usag.movel(usagCurrent);
			}
		}
		// Validating before the first display fills descriptions and builds the initial query.
		// £ofv then clears any errors this raised, so the first mask shows none.
		ctf1();
		£ofv();
		dmsModule.£dmsc1();
	}

	//
	// Routines
	//

	/**
	 * LOOP - Loop principale
	 */
	public void gef1() {
		// Each pass shows the mask, reads the key, validates through ctf1 and acts only on a clean
		// pass. The loop ends on F03/F12, on last record, or on F11/F06.
		loopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			dmsModule.£dmsc4();
			// The text returned by £dmsc4 in £dms1m goes into the 76-character message field of
			// the mask.
			formBuffer.w$mesv.movel(dmsModule.£dms1m);
			qRPJ.qLabel(TAG.S1GEF1);
			// Reimposta l'indicatore messaggio
			qRPJ.qIN.get(10).eval(Specials.OFF);
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Job types other than "L" show FMT1 directly; type "L" exchanges the same fields
				// through UIA.
				v5gm01av.get().fmt1.show();
			} else {
				// Emissione del formato tramite UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				// For UIA the mask is marshalled field by field. MDV values and three V5D
				// parameters are copied into the 00-suffixed buffer fields, the buffer travels in
				// £uiad1 with operation EXFMT, and the reply is copied back the same way. A field
				// added to the mask must therefore be added to both lists.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formBuffer.w$tdoc00.movel(mdvBuffer.w$tdoc);
				formBuffer.witmod00.movel(mdvBuffer.witmod);
				formBuffer.wftmod00.movel(mdvBuffer.wftmod);
				formBuffer.wistat00.movel(mdvBuffer.wistat);
				formBuffer.wfstat00.movel(mdvBuffer.wfstat);
				formBuffer.wicdcl00.movel(mdvBuffer.wicdcl);
				formBuffer.wfcdcl00.movel(mdvBuffer.wfcdcl);
				formBuffer.windoc00.movel(mdvBuffer.windoc);
				formBuffer.wfndoc00.movel(mdvBuffer.wfndoc);
				formBuffer.winbol00.movel(mdvBuffer.winbol);
				formBuffer.wfnbol00.movel(mdvBuffer.wfnbol);
				formBuffer.widbol00.movel(mdvBuffer.widbol);
				formBuffer.wfdbol00.movel(mdvBuffer.wfdbol);
				formBuffer.wicdmg00.movel(mdvBuffer.wicdmg);
				formBuffer.wfcdmg00.movel(mdvBuffer.wfcdmg);
				formBuffer.wicdmt00.movel(mdvBuffer.wicdmt);
				formBuffer.wfcdmt00.movel(mdvBuffer.wfcdmt);
				formBuffer.w$usag00.movel(mdvBuffer.w$usag);
				formBuffer.w$soli00.movel(mdvBuffer.w$soli);
				formBuffer.t$v5ds00.movel(v5dData.t$v5ds);
				formBuffer.t$v5dr00.movel(v5dData.t$v5dr);
				formBuffer.t$v5d200.movel(v5dData.t$v5d2);
				uiaModule.£uiads.£uiad1.movel(formBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formBuffer.movel(uiaModule.£uiads.£uiad1, true);
				v5dData.t$v5ds.movel(formBuffer.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(formBuffer.£rasdi00);
				mdvBuffer.w$tdoc.movel(formBuffer.w$tdoc00);
				mdvBuffer.witmod.movel(formBuffer.witmod00);
				mdvBuffer.wftmod.movel(formBuffer.wftmod00);
				mdvBuffer.wistat.movel(formBuffer.wistat00);
				mdvBuffer.wfstat.movel(formBuffer.wfstat00);
				mdvBuffer.wicdcl.movel(formBuffer.wicdcl00);
				mdvBuffer.wfcdcl.movel(formBuffer.wfcdcl00);
				mdvBuffer.windoc.movel(formBuffer.windoc00);
				mdvBuffer.wfndoc.movel(formBuffer.wfndoc00);
				mdvBuffer.winbol.movel(formBuffer.winbol00);
				mdvBuffer.wfnbol.movel(formBuffer.wfnbol00);
				mdvBuffer.widbol.movel(formBuffer.widbol00);
				mdvBuffer.wfdbol.movel(formBuffer.wfdbol00);
				mdvBuffer.wicdmg.movel(formBuffer.wicdmg00);
				mdvBuffer.wfcdmg.movel(formBuffer.wfcdmg00);
				mdvBuffer.wicdmt.movel(formBuffer.wicdmt00);
				mdvBuffer.wfcdmt.movel(formBuffer.wfcdmt00);
				mdvBuffer.w$usag.movel(formBuffer.w$usag00);
				mdvBuffer.w$soli.movel(formBuffer.w$soli00);
				v5dData.t$v5dr.movel(formBuffer.t$v5dr00);
				v5dData.t$v5d2.movel(formBuffer.t$v5d200);
			}
			£ofv();
			// F03 or F12 abandon the selection: the jump names the G9GEF1 label at the end of the
			// routine, and break leaves the loop.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
				break;
			}
			£nav();
			// After navigation, a set last-record indicator ends the selection in the same way.
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
				break;
			}
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
			} else {
				// A non-blank w$risc is a search string. B£MDV5 receives it together with the
				// whole mdvBuffer and may rewrite the ranges. The field is then blanked and
				// indicator 10 set, so the mask is shown again instead of being confirmed.
				if (formBuffer.w$risc.ne(Specials.BLANKS)) {
					pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
					qRPJ.qCall("B£MDV5", new QData[] { pdsnp, formBuffer.w$risc, mdvBuffer, indicator35 });
					formBuffer.w$risc.movel(Specials.BLANKS);
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
				// Validation runs on every pass, so descriptions and the query always reflect the
				// fields just entered.
				ctf1();
				// Only a clean pass (10 and 60 both off) acts on the key. F15 opens the document
				// picker, F11 or F06 leave the loop to submit, and any other key raises BAS0064
				// with indicator 60.
				if (!qRPJ.qIN.get(10).eq(Specials.ON) && !qRPJ.qIN.get(60).eq(Specials.ON)) {
					if (dssf01.£key.eq(keyModule.£f15.byteValue())) {
						esesco();
						// The picker rewrites every range, so validation runs again to rebuild the
						// query and descriptions.
						ctf1();
					} else {
						if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())) {
							break;
						} else {
							qRPJ.qIN.get(60).eval(Specials.ON);
							dmsModule.£dmsme.movel("BAS0064");
							dmsModule.£dmsc2();
						}
					}
				}
			}
			loopCounter.plus(1);
		}
		// Blanking the single-document fields leaves only the range selection in the UDLDA.
		udldaBuffer.u$cdcl.movel(Specials.BLANKS);
		udldaBuffer.u$ndoc.movel(Specials.BLANKS);
		udldaBuffer.u$nrec.eval(0);
		// Scrittura della query nella UDLDA
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);
		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		// Recording the F11 exit in INKK before £gpe distinguishes it from F06.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			// Rientro da F11
			qDSP.qINKK.movel("1");
		}
		// £gpe reads the target program V5GM01CL and the value 132 in £udtps from the UDLDA.
		muModule.£udlda.get().£udnpg.movel("V5GM01CL", true);
		muModule.£udlda.get().£udtps.eval(132);
		gpeModule.£gpe();
		// When INKL is on after £gpe, control returns to S1GEF1 inside the loop and the mask is
		// shown again.
		if (qDSP.qINKL.eq(Specials.ON))
			qRPJ.qJump(TAG.S1GEF1);
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Selezione di un documento: imposta i limiti sul documento scelto
	 */
	public void esesco() {
		documentNumber.eval(Specials.BLANKS);
		// V5GM01S receives the type and its description and returns a document number, or blank
		// when nothing is chosen.
		qRPJ.qCall("V5GM01S", new QData[] { mdvBuffer.w$tdoc, formBuffer.w£tdoc, documentNumber });
		// A chosen number narrows the selection to that document. Both number bounds get it, every
		// other range opens from blank to "*", and usage and w$soli are cleared. For example,
		// choosing "0000123" sets windoc and wfndoc to "0000123".
		if (documentNumber.ne(Specials.BLANKS)) {
			mdvBuffer.witmod.movel(Specials.BLANKS);
			mdvBuffer.wftmod.movel("*", true);
			mdvBuffer.wistat.movel(Specials.BLANKS);
			mdvBuffer.wfstat.movel("*", true);
			mdvBuffer.wicdcl.movel(Specials.BLANKS);
			mdvBuffer.wfcdcl.movel("*", true);
			mdvBuffer.windoc.movel(documentNumber, true);
			mdvBuffer.wfndoc.movel(documentNumber, true);
			mdvBuffer.winbol.movel(Specials.BLANKS);
			mdvBuffer.wfnbol.movel("*", true);
			mdvBuffer.widbol.movel(Specials.BLANKS);
			mdvBuffer.wfdbol.movel("*", true);
			mdvBuffer.wicdmg.movel(Specials.BLANKS);
			mdvBuffer.wfcdmg.movel("*", true);
			mdvBuffer.wicdmt.movel(Specials.BLANKS);
			mdvBuffer.wfcdmt.movel("*", true);
			mdvBuffer.w$usag.movel(Specials.BLANKS);
			mdvBuffer.w$soli.movel(Specials.BLANKS);
		}
	}

	/**
	 * PQUERY - Reset/Refresh query e pulizia campi basati su query
	 */
	public void ctf1() {
		dmsModule.£dmsc1();
		muModule.£przqs.clear();
		// The query restarts from the same base filter on T§FL01 and T§LIVE at every call, so
		// conditions never pile up; later steps append with " & ".
		muModule.£przqs.eval("T§FL01=\" \" & (T§LIVE=\"2\" *OR T§LIVE=\"8\")");
		// Descriptions and indicator 41 are reset so a failed lookup leaves no stale text.
		formBuffer.w£tdoc.movel(Specials.BLANK);
		formBuffer.wçtdoc.movel(Specials.BLANK);
		formBuffer.wçcdcl.movel(Specials.BLANK);
		qRPJ.qIN.get(41).eval(Specials.OFF);
		// Tipo documento obbligatorio
		if (mdvBuffer.w$tdoc.eq(Specials.BLANK)) {
			// A blank type raises BAS0002 with 60 and 61, yet the range handling below still runs
			// with that blank type.
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		} else {
			// Ricerca del tipo documento nella tabella V5D
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mdvBuffer.w$tdoc, true);
			// 35 on means the V5D entry is missing, in which case v5dData is cleared. When 36 is
			// on, the key in £ritel replaces w$tdoc and 10 forces the mask to show again.
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				v5dData.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				v5dData.movel(ritesModule.£ritli);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				formBuffer.w£tdoc.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				formBuffer.wçtdoc.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				mdvBuffer.w$tdoc.movel(ritesModule.£ritel);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			// The UDLDA type is updated only for a found type that was not replaced.
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.OFF)) {
				udldaBuffer.u$tdoc.movel(mdvBuffer.w$tdoc);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				// Tipo documento inesistente
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
			} else {
				// Indicator 41 marks a valid type. The CN decode, parameterized by t$v5d2 from the
				// V5D entry, fills wçcdcl.
				qRPJ.qIN.get(41).eval(Specials.ON);
				decModule.£deccd.movel(Specials.BLANK, true);
				decModule.£dectp.movel("CN", true);
				decModule.£decpa.movel(v5dData.t$v5d2, true);
				decModule.£decr1.movel("S");
				decModule.£dec();
				formBuffer.wçcdcl.movel(decModule.£decin);
			}
		}

		//
		// Creazione della query
		//
		muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§TDOC=\"" + mdvBuffer.w$tdoc.s() + "\"");
		// Each range follows one pattern. £prztc names the object (here "TA V5A" plus t$v5ds),
		// £przwn/£przwx carry the mask bounds, and £prze1 is the indicator raised on error (62
		// here). £prz returns display bounds and UDLDA bounds in £przan/£przax. When £przes is not
		// "T", 90 is set and £przq adds a condition on £przqc; otherwise the upper bound shows
		// "*".
		przModule.£prztc.cat("TA V5A", v5dData.t$v5ds);
		przModule.£przwn.movel(mdvBuffer.witmod, true);
		przModule.£przwx.movel(mdvBuffer.wftmod, true);
		przModule.£prze1.eval(62);
		przModule.£prz();
		mdvBuffer.witmod.movel(przModule.£przwn);
		mdvBuffer.wftmod.movel(przModule.£przwx);
		udldaBuffer.uitmod.movel(przModule.£przan);
		udldaBuffer.uftmod.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§TMOD");
			przModule.£przq();
		} else {
			mdvBuffer.wftmod.movel("*");
		}
		// Status range: object "TA B£W" plus t$v5dr, error indicator 71, query field T§STAT.
		przModule.£prztc.cat("TA B£W", v5dData.t$v5dr);
		przModule.£przwn.movel(mdvBuffer.wistat, true);
		przModule.£przwx.movel(mdvBuffer.wfstat, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		mdvBuffer.wistat.movel(przModule.£przwn);
		mdvBuffer.wfstat.movel(przModule.£przwx);
		udldaBuffer.uistat.movel(przModule.£przan);
		udldaBuffer.ufstat.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§STAT");
			przModule.£przq();
		} else {
			mdvBuffer.wfstat.movel("*");
		}
		// Range on cdcl: object "CN " plus t$v5d2, the same parameter used for the wçcdcl decode
		// above; error indicator 63.
		przModule.£prztc.cat("CN ", v5dData.t$v5d2);
		przModule.£przwn.movel(mdvBuffer.wicdcl, true);
		przModule.£przwx.movel(mdvBuffer.wfcdcl, true);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mdvBuffer.wicdcl.movel(przModule.£przwn);
		mdvBuffer.wfcdcl.movel(przModule.£przwx);
		udldaBuffer.uicdcl.movel(przModule.£przan);
		udldaBuffer.ufcdcl.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§CDCL");
			przModule.£przq();
		} else {
			mdvBuffer.wfcdcl.movel("*");
		}
		// Document numbers: the object is "DO" joined to the type with one blank, £przlc is set to
		// "A" only here, and the error indicator is 64.
		przModule.£prztc.cat("DO", mdvBuffer.w$tdoc, 1);
		przModule.£przwn.movel(mdvBuffer.windoc, true);
		przModule.£przwx.movel(mdvBuffer.wfndoc, true);
		przModule.£prze1.eval(64);
		przModule.£przlc.movel("A");
		przModule.£prz();
		mdvBuffer.windoc.movel(przModule.£przwn);
		mdvBuffer.wfndoc.movel(przModule.£przwx);
		udldaBuffer.uindoc.movel(przModule.£przan);
		udldaBuffer.ufndoc.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§NDOC");
			przModule.£przq();
		} else {
			mdvBuffer.wfndoc.movel("*");
		}
		// Range on nbol with object "**" and error indicator 65.
		przModule.£prztc.movel("**");
		przModule.£przwn.movel(mdvBuffer.winbol, true);
		przModule.£przwx.movel(mdvBuffer.wfnbol, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvBuffer.winbol.movel(przModule.£przwn);
		mdvBuffer.wfnbol.movel(przModule.£przwx);
		udldaBuffer.uinbol.movel(przModule.£przan);
		udldaBuffer.ufnbol.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§NBOL");
			przModule.£przq();
		} else {
			mdvBuffer.wfnbol.movel("*");
		}
		// Dates are handled as numbers. UDLDA bounds come from £prznn/£prznx, and the query bounds
		// are passed in £przqi/£przqf before £przq; error indicator 66.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvBuffer.widbol, true);
		przModule.£przwx.movel(mdvBuffer.wfdbol, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		mdvBuffer.widbol.movel(przModule.£przwn, true);
		mdvBuffer.wfdbol.movel(przModule.£przwx, true);
		udldaBuffer.uidbol.eval(przModule.£prznn);
		udldaBuffer.ufdbol.eval(przModule.£prznx);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqi.movel(udldaBuffer.uidbol);
			przModule.£przqf.movel(udldaBuffer.ufdbol);
			przModule.£przqc.movel("T§DBOL");
			przModule.£przq();
		} else {
			mdvBuffer.wfdbol.movel("*", true);
		}
		// The same "TA MAG" object serves two ranges, cdmg with indicator 69 and cdmt with
		// indicator 70.
		przModule.£prztc.eval("TA MAG");
		przModule.£przwn.movel(mdvBuffer.wicdmg, true);
		przModule.£przwx.movel(mdvBuffer.wfcdmg, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		mdvBuffer.wicdmg.movel(przModule.£przwn);
		mdvBuffer.wfcdmg.movel(przModule.£przwx);
		udldaBuffer.uicdmg.movel(przModule.£przan);
		udldaBuffer.ufcdmg.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§CDMG");
			przModule.£przq();
		} else {
			mdvBuffer.wfcdmg.movel("*");
		}
		przModule.£prztc.eval("TA MAG");
		przModule.£przwn.movel(mdvBuffer.wicdmt, true);
		przModule.£przwx.movel(mdvBuffer.wfcdmt, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		mdvBuffer.wicdmt.movel(przModule.£przwn);
		mdvBuffer.wfcdmt.movel(przModule.£przwx);
		udldaBuffer.uicdmt.movel(przModule.£przan);
		udldaBuffer.ufcdmt.movel(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			przModule.£przqc.movel("T§CDMT");
			przModule.£przq();
		} else {
			mdvBuffer.wfcdmt.movel("*");
		}
		// A non-blank usage is decoded as type "UP" and is an exact match: both UDLDA bounds get
		// the decoded code and a T§USAG condition is appended. An unknown code raises BAS0001 with
		// 60 and 68.
		if (mdvBuffer.w$usag.ne(Specials.BLANKS)) {
			decModule.£deccd.movel(mdvBuffer.w$usag, true);
			decModule.£dectp.movel("UP", true);
			decModule.£decpa.movel(Specials.BLANKS);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(68).eval(Specials.ON);
			} else {
				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);
				mdvBuffer.w$usag.movel(decModule.£deccd, true);
				udldaBuffer.uiusag.movel(decModule.£deccd, true);
				udldaBuffer.ufusag.movel(decModule.£deccd, true);
				qRPJ.qIN.get(90).eval(Specials.ON);
				muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§USAG=\"" + mdvBuffer.w$usag.s() + "\"");
			}
		} else {
			// A blank usage leaves the UDLDA range fully open, blank to all '9'.
			udldaBuffer.uiusag.movel(Specials.BLANKS);
			udldaBuffer.ufusag.movel(qRPJ.qAll("9"));
		}
		// w$soli is always decoded against "SI/NO", even when blank. A failure raises BAS0001 with
		// 60 and 67; success fills w£soli and copies the code to the UDLDA.
		decModule.£deccd.movel(mdvBuffer.w$soli, true);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO");
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			formBuffer.w£soli.movel(decModule.£decde, true);
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvBuffer.w$soli.movel(decModule.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			udldaBuffer.u$soli.movel(mdvBuffer.w$soli);
		} else {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
		}
	}

	/**
	 * CHAIN documenti
	 */
	public void gef2() {

		// u$nrig starts at 0, so a header-only lookup passes no row to V5GM01CL.
		udldaBuffer.u$nrig.eval(0);
		// Java groups this as £pdspr == 3 OR (£pdspr > 3 AND funzCode not "MDVI"). With 3 the row
		// is always checked, while 4 with "MDVI" skips the row chain.
		if (muModule.£mu_£pds_1.£pdspr.eq(3) || muModule.£mu_£pds_1.£pdspr.gt(3) && funzCode.ne("MDVI")) {
			v5rdocr.chain(new QBufferedData[] { tdocCode, ndocCode, nrigCode }, qRPJ.qIN.get(50));
			// A missing row ends the run through G9MAIN without looking at the header.
			if (!qRPJ.qIN.get(50).eq(Specials.OFF)) {
				gotoTarget.eval("G9MAIN");
				return;
			}
			udldaBuffer.u$nrig.eval(nrigCode);
		}
		v5tdocr.chain(new QBufferedData[] { tdocCode, ndocCode }, qRPJ.qIN.get(50));
		// When the header is found, the UDLDA gets its tçcdcl and tçndoc plus the relative record
		// number from dsrn01, the information area of v5tdocr. The UDLDA is written out before
		// V5GM01CL is called.
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			udldaBuffer.u$cdcl.movel(v5tdocr.get().tçcdcl);
			udldaBuffer.u$ndoc.movel(v5tdocr.get().tçndoc);
			udldaBuffer.u$nrec.eval(dsrn01.$nrr01);
			muModule.£udlda.out();
			qRPJ.qCall("V5GM01CL", new QData[0]);
		} else {
			// When the header is not found, ndocCode is treated like the mask's w$risc search
			// text, and B£MDV5 may fill mdvBuffer with ranges.
			formBuffer.w$risc.movel(ndocCode, true);
			pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsnp, formBuffer.w$risc, mdvBuffer, indicator35 });
			// Selezionato EXIT
			if (indicator35.eq(Specials.ON)) {
				gotoTarget.eval("G9MAIN");
				return;
			}
			£ofv();
			ctf1();
			// No mask exists on this path to correct input, so any error or redisplay request
			// after validation ends the run.
			if (qRPJ.qIN.get(60).eq(Specials.ON) || qRPJ.qIN.get(10).eq(Specials.ON))
				gotoTarget.eval("G9MAIN");
			else
			{
				udldaBuffer.u$cdcl.movel(Specials.BLANKS);
				udldaBuffer.u$ndoc.movel(Specials.BLANKS);
				udldaBuffer.u$nrec.eval(0);
				udldaBuffer.u$nrig.eval(0);
				// Scrittura della query nella UDLDA
				muModule.£udlda.get().£przq1.movel(muModule.£przqs);
				muModule.£udlda.get().£przq2.move(muModule.£przqs);
				// £pdspr at least 3 with "MDVI" calls V5GM01CL directly; every other case submits
				// it through £gpe like the mask path.
				if (muModule.£mu_£pds_1.£pdspr.ge(3) && funzCode.eq("MDVI")) {
					muModule.£udlda.out();
					qRPJ.qCall("V5GM01CL", new QData[0]);
				} else {
					muModule.£udlda.get().£udnpg.movel("V5GM01CL", true);
					muModule.£udlda.get().£udtps.eval(132);
					gpeModule.£gpe();
				}
			}
		}
	}

	//
	// Buffers
	//

	/**
	 * Buffer della maschera
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * 8-character search field; gef1 and gef2 send it to B£MDV5 and gef1 blanks it afterwards.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 3)
		public QCharacter witmod00;

		@DataDef(length = 3)
		public QCharacter wftmod00;

		@DataDef(length = 2)
		public QCharacter wistat00;

		@DataDef(length = 2)
		public QCharacter wfstat00;

		@DataDef(length = 15)
		public QCharacter wçcdcl;

		@DataDef(length = 15)
		public QCharacter wicdcl00;

		@DataDef(length = 15)
		public QCharacter wfcdcl00;

		@DataDef(length = 20)
		public QCharacter wçtdoc;

		@DataDef(length = 10)
		public QCharacter windoc00;

		@DataDef(length = 10)
		public QCharacter wfndoc00;

		@DataDef(length = 20)
		public QCharacter winbol00;

		@DataDef(length = 20)
		public QCharacter wfnbol00;

		@DataDef(length = 10)
		public QCharacter widbol00;

		@DataDef(length = 10)
		public QCharacter wfdbol00;

		@DataDef(length = 3)
		public QCharacter wicdmg00;

		@DataDef(length = 3)
		public QCharacter wfcdmg00;

		@DataDef(length = 3)
		public QCharacter wicdmt00;

		@DataDef(length = 3)
		public QCharacter wfcdmt00;

		@DataDef(length = 10)
		public QCharacter w$usag00;

		@DataDef(length = 1)
		public QCharacter w$soli00;

		@DataDef(length = 30)
		public QCharacter w£soli;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 2)
		public QCharacter t$v5ds00;

		@DataDef(length = 2)
		public QCharacter t$v5dr00;

		@DataDef(length = 3)
		public QCharacter t$v5d200;

		/**
		 * Single byte placed at position 2499 of the buffer, well past the mask fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Buffer MDV
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields sit at fixed offsets within the 300-byte £mdvto overlay (bytes 1 to 146), so the
		 * saved layout is set by position rather than declaration order; witmod, for instance,
		 * sits at 74 after the nbol range.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;

		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter wicdcl;

		@DataDef(length = 15)
		@Overlay(position = 19)
		public QCharacter wfcdcl;

		@DataDef(length = 20)
		@Overlay(position = 34)
		public QCharacter winbol;

		@DataDef(length = 20)
		@Overlay(position = 54)
		public QCharacter wfnbol;

		@DataDef(length = 3)
		@Overlay(position = 74)
		public QCharacter witmod;

		@DataDef(length = 3)
		@Overlay(position = 77)
		public QCharacter wftmod;

		@DataDef(length = 10)
		@Overlay(position = 80)
		public QCharacter windoc;

		@DataDef(length = 10)
		@Overlay(position = 90)
		public QCharacter wfndoc;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter w$soli;

		@DataDef(length = 10)
		@Overlay(position = 101)
		public QCharacter w$usag;

		@DataDef(length = 10)
		@Overlay(position = 111)
		public QCharacter widbol;

		@DataDef(length = 10)
		@Overlay(position = 121)
		public QCharacter wfdbol;

		@DataDef(length = 3)
		@Overlay(position = 131)
		public QCharacter wicdmg;

		@DataDef(length = 3)
		@Overlay(position = 134)
		public QCharacter wfcdmg;

		@DataDef(length = 3)
		@Overlay(position = 137)
		public QCharacter wicdmt;

		@DataDef(length = 3)
		@Overlay(position = 140)
		public QCharacter wfcdmt;

		@DataDef(length = 2)
		@Overlay(position = 143)
		public QCharacter wistat;

		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter wfstat;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Parametri della tabella V5D
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Positions follow the V5D entry text copied from £ritli in ctf1. t$v5ds at 1, t$v5d2 at
		 * 22 and t$v5dr at 33 parameterize the mode, cdcl and status ranges.
		 */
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
	 * Struttura parametri V51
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
	 * Mapped over £udlda: lower (ui) and upper (uf) bounds per criterion plus the single-document
	 * keys. Dates and the row number are numeric, and u$nrec sits apart at 241, so this class does
	 * not define bytes 182 to 240.
	 */
	public static class UdldaBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;

		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter uicdcl;

		@DataDef(length = 15)
		@Overlay(position = 19)
		public QCharacter ufcdcl;

		@DataDef(length = 20)
		@Overlay(position = 34)
		public QCharacter uinbol;

		@DataDef(length = 20)
		@Overlay(position = 54)
		public QCharacter ufnbol;

		/**
		 * Numeric date bounds filled from £prznn/£prznx in ctf1; £inizi first sets the upper one
		 * to all '9'.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 74)
		public QDecimal uidbol;

		@DataDef(precision = 8)
		@Overlay(position = 82)
		public QDecimal ufdbol;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter uitmod;

		@DataDef(length = 3)
		@Overlay(position = 93)
		public QCharacter uftmod;

		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter u$cdcl;

		@DataDef(length = 10)
		@Overlay(position = 111)
		public QCharacter u$ndoc;

		@DataDef(length = 10)
		@Overlay(position = 121)
		public QCharacter uindoc;

		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter ufndoc;

		@DataDef(length = 1)
		@Overlay(position = 141)
		public QCharacter u$soli;

		@DataDef(length = 10)
		@Overlay(position = 142)
		public QCharacter uiusag;

		@DataDef(length = 10)
		@Overlay(position = 152)
		public QCharacter ufusag;

		/**
		 * Row number set only in gef2, from nrigCode after a successful row chain, and reset to 0
		 * otherwise.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 162)
		public QDecimal u$nrig;

		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter uicdmg;

		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter ufcdmg;

		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter uicdmt;

		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter ufcdmt;

		@DataDef(length = 2)
		@Overlay(position = 178)
		public QCharacter uistat;

		@DataDef(length = 2)
		@Overlay(position = 180)
		public QCharacter ufstat;

		/**
		 * Filled from $nrr01 when a single header is found, and reset to 0 on the range paths.
		 */
		@DataDef(precision = 10)
		@Overlay(position = 241)
		public QDecimal u$nrec;

	}

	/**
	 * Informazioni del display file: tasto funzione premuto
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display file's information area, bound through info = "dssf01", holds
		 * the code of the key pressed. gef1 compares it with keyModule's £f03, £f06, £f11, £f12,
		 * £f15 and £f22.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Data structure per NRR01
	 */
	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/** Relative Record Number */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

}
