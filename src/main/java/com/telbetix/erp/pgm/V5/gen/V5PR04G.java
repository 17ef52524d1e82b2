/*
 * Drives a selection screen and, once the input is valid and confirmed, hands the selection on to
 * a follow-up program or to an EXD request. _main calls imp1 to reset indicators, run the
 * authorization calls and validate the defaults. It then calls gef1, which loops through display,
 * validation and key handling until F03/F12, LR or a confirming F06/F11. ctf1 is the central
 * validator and runs after every input. It normalizes the character fields in mdvto, fills
 * descriptions in ufmt1 and range values in muRecord, and sets the indicators that steer gef1: 60
 * plus one field indicator per error, 10 to force a redisplay, and 31, 41 and 98 for modes. Table
 * lookups go through £ritsm, which reports its result in indicators 35 and 36.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM1L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR04GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UID;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.SortDirection;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;


@Program(name = "V5PR04G")
public class V5PR04G extends RPJProgram {
	
	/**
	 * Jump labels. S1GEF1 is the top of the screen cycle in gef1, G9GEF1 is its exit and G9CTF1
	 * marks the end of ctf1. qJump(tag) resumes at the matching qLabel.
	 */
	public enum TAG {S1GEF1,G9CTF1,G9GEF1};
	
	private static final long serialVersionUID = 1L;		
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G08 g08Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3AUA auaModule;
	@Inject private ua3TNU tnuModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3UID uidModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3G00 g00Module;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3GPE gpeModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3PRZ przModule;
	@Inject private ua3HEX hexModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3SAG sagModule;
	
	
	/**
	 * Keyed by the pair (liveKey, dtlqKey). cardat reads it backwards within key value 8 to build
	 * the date list.
	 */
	protected transient QKSDataSet<V5PROM1L> v5promr;
	/**
	 * userOpen=true means the display is not opened by itself, and £inizi opens it only for job
	 * type I. Its info area is dssf01, where the key byte is read.
	 */
	@FileDef(userOpen=true, info="dssf01") protected QDisplay<V5PR04GV> v5pr04gv;
	
	@DataDef(length = 10, value="V5PR04G   ")
	private QCharacter programName;

	@DataDef(length = 10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Period choices for the £g08 selector. Each entry holds the code in its first 10 columns and
	 * the description after it, so M, T and A are the values that end up in mdvto.w$peri. £iniztr
	 * may replace the entries.
	 */
	@DataDef(dimension = 20, length=80, values= {"M         Mensile", 
			"T         Trimestrale", 
			"A         Annuale"})
	private QArray<QCharacter> $08a ;
	
	/**
	 * Choices for w$dapr, in the same code/description layout as $08a. The code of the third entry
	 * is blank, and esemat turns a blank u$dapr into 1.
	 */
	@DataDef(dimension = 20, length=80, values= {"1         Estratto conto", 
			"2         Con Situazione residuo", 
			"          Nessuna"})
	private QArray<QCharacter> $08a2 ;

	/**
	 * Texts used by 1-based index: 1 titles the period selector, 2 the date list in cardat, 3 the
	 * w$dapr selector and the MO() part of the esemat request, and 4 the INFO message shown when
	 * ctf1 forces w$elab from 2 to 1.
	 */
	@DataDef(dimension=20, length=64, values= {"Periodicit\u00e0  Liquidazione", 
			"Data Liquidazione",
			"Provvisoria",
			"Contributi/Documenti attesa periodo precedente non elaborati"})
	private QArray<QCharacter> txt;
	
	/**
	 * Filled by cardat with up to 500 dates in *DMYY form, newest first. The index answered by the
	 * selector points into this array.
	 */
	@DataDef(dimension=500, order= SortDirection.DESCEND, length=10)
	private QArray<QCharacter> sdat;
	
	/**
	 * Receives the display info area. Only the key byte at position 369 is mapped.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Screen record for FMT1. The fields ending in 00 mirror mdvto for the £uia exchange, and the
	 * w£ fields hold descriptions derived in ctf1.
	 */
	@DataDef(initialized = true)	
	private Ufmt1Data ufmt1;

	private MEDAV00F medav;
	/**
	 * The selection as the user edits it, in character form. It is overlaid on £mdvto, so £mdv
	 * works on the same bytes, and ctf1 rewrites most of its fields with normalized values.
	 */
	@DataDef(initialized = true, length = 300)	
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;
	@DataDef(initialized = true, length = 300)	
	private Mdvt2Data mdvt2;
	@DataDef(initialized = true, length = 300)	
	private Mdvt1Data mdvt1;
	/**
	 * Row of table V58, element *, loaded by £inizi. Its fields t$v58p, q, r and w steer ctf1 and
	 * esemat.
	 */
	@DataDef(length = 100)	
	private V58$DS v58Ds;
	/**
	 * Row of table B£4 for the current period. Each ctf1 call reloads it twice, first from *GC and
	 * then from *PC.
	 */
	@DataDef(length = 100)	
	private B4Data b4Ds;
	
	/**
	 * Overlay on £udlda. It holds the numeric and range form of the selection that is written out
	 * before £gpe and passed to £g00 in esemat.
	 */
	@Overlay(name = "£udlda")
	private SelectionData muRecord;
	
	@DataDef(length = 10)	
	private QCharacter pdsnp;
	
	/**
	 * Passed as the fourth parameter to B£MDV5.
	 */
	@DataDef(length = 1)	
	private QCharacter in35;
	
	/**
	 * t$b£4c of the *GC row from the last ctf1 call. The next ctf1 call compares it with the *PC
	 * date still held in b4Ds.
	 */
	@DataDef(length = 8)	
	private QCharacter prevB4c;
	
	@DataDef(length = 10)	
	private QCharacter dmsRelease;
	
	@DataDef(length = 10)	
	private QCharacter dmsPtName;
	
	/**
	 * liveKey and dtlqKey form the v5promr key. liveKey stays 8 while dtlqKey steps down through
	 * the dates.
	 */
	@DataDef(length = 1)	
	private QCharacter liveKey;

	@DataDef(precision = 8, packed = true)	
	private QDecimal dtlqKey;

	/**
	 * Number of dates stored so far and also the 1-based sdat slot of the last one. It is capped
	 * at 500.
	 */
	@DataDef(precision = 5, packed = true)	
	private QDecimal rowIndex;
	
	@DataDef(precision = 11, packed = true)	
	private QDecimal dateCount;
	
	/**
	 * Twenty zeros laid over indicators 60-79 by £ofv. The length of this field sets how many
	 * indicators are cleared.
	 */
	@DataDef(length = 20)	
	private QCharacter indicatorBuffer;
	
	/**
	 * Kept across £nav calls and set from the company code only while blank.
	 */
	@DataDef(length = 10)	
	private QCharacter navAzienda;
	
	@DataDef(length = 7)	
	private QCharacter navRc;
	
	/**
	 * Parameter block for the program called by £ritsm. Callers set ritSt and ritEl to choose the
	 * entry, then read back ritDs, ritLi and ritEl.
	 */
	@DataDef(length = 30)	
	private QCharacter ritDs;
	
	@DataDef(length = 2)	
	private QCharacter ritTp;
	
	@DataDef(length = 5)	
	private QCharacter ritSt;
	
	@DataDef(length = 15)	
	private QCharacter ritEl;
	
	@DataDef(length = 1)	
	private QCharacter ritMa;
	
	@DataDef(length = 1)	
	private QCharacter ritRs;
	
	@DataDef(length = 10)	
	private QCharacter ritPg;
	
	/**
	 * One-digit return flags of the called program, moved into indicators 35 and 36 after the
	 * call.
	 */
	@DataDef(precision = 1, packed = true)	
	private QDecimal ritFlag35;
	
	@DataDef(precision = 1, packed = true)	
	private QDecimal ritFlag36;
	
	@DataDef(length = 100)	
	private QCharacter ritLi;
	
	@DataDef(length = 100)	
	private QCharacter ritPa;
	
	@DataDef(length = 200)	
	private QCharacter ritLu;
	
	@DataDef(length = 20)	
	private QCharacter ritFl;
	
	@DataDef(length = 10)	
	private QCharacter ritFu;
	
	@DataDef(length = 10)	
	private QCharacter ritMe;
	
	@DataDef(length = 10)	
	private QCharacter ritAm;
	
	@DataDef(length = 10)	
	private QCharacter ritCo;
	
	@DataDef(precision = 9, packed = true)	
	private QDecimal ritRi;
	
	@DataDef(precision = 9, packed = true)	
	private QDecimal ritRo;
	
	@DataDef(length = 7)	
	private QCharacter ritMs;
	
	@DataDef(length = 10)	
	private QCharacter ritFi;
	
	@DataDef(length = 45)	
	private QCharacter ritVa;
	
	@DataDef(length = 2)	
	private QCharacter ritCm;
	
	@DataDef(precision = 8, packed = true)	
	private QDecimal ritDt;
	
	@DataDef(length = 1)	
	private QCharacter ritTa;
	
	/**
	 * Optional suffix for the called program's name. Each £ritsm call uses it and then blanks it.
	 */
	@DataDef(length = 1)	
	private QCharacter ritLc;
	
	
	/**
	 * Entry point. imp1 resets and validates, gef1 runs the screen, and £uimdv calls £mdv once
	 * more before the program ends with LR on.
	 */
	@Main
	public void _main() {		
		
		
		this.imp1();
		
		this.gef1();
		
		this.£uimdv();
		
		// LR is set just before the nested LR tests, so they all pass. Only the job type and
		// £uiano decide whether £uia is called with tf L.
		qRPJ.qINLR.eval(Specials.ON);
		
		if (qRPJ.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					
				}
				if (qRPJ.qINLR.eq(Specials.ON)) {
					
				}
			}
		}
		
		
	}
	
	
	/**
	 * Runs £mdv of the mdv module. mdvto shares its storage through the £mdvto overlay, so
	 * whatever £mdv reads or writes there is seen through mdvto. It is called before the first
	 * validation in imp1 and again at the end of _main.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	

	/**
	 * Screen cycle: display, revalidate with ctf1, then either redisplay or act on F06/F11.
	 * Indicator 10 or 60 on after validation sends the user back to the screen, while F03/F12 or
	 * LR leave through G9GEF1.
	 */
	public void gef1() {
		
		this.£ofv(); 
		
		// Validates once before the first display, so defaults already show their descriptions and
		// errors.
		this.ctf1(); 
		
		// The key is only read inside the loop, and imp1 cleared it, so the first pass always
		// enters.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			dmsModule.£dmsc4();
			
			// The text returned by £dmsc4 is shown on the screen in w$mesv.
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
			
			// Target of qJump(TAG.S1GEF1) after esemat, or when £gpe returns with qINKL on.
			qRPJ.qLabel(TAG.S1GEF1); 
			
			// Indicator 10 is the redisplay request. It is cleared on each pass and set again by
			// any step below that needs another round.
			qRPJ.qIN.get(10).eval(Specials.OFF);
			
			// Job types other than L use the display file directly. Type L sends the same record
			// through £uia, copying mdvto into ufmt1 before the call and back after it.
			if (muModule.£inzds.£inzjt.ne("L")) {

				v5pr04gv.get().fmt1.show();
				
			} else {
				
				// Every field sent in £uiad1 must also be copied back below. A field missing from
				// one of the two lists is either never shown or loses its edits.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$peri00.movel(mdvto.w$peri);
				ufmt1.w$elab00.movel(mdvto.w$elab);
				ufmt1.w$dari00.movel(mdvto.w$dari);
				ufmt1.w$matx00.movel(mdvto.w$matx);
				ufmt1.w$note00.movel(mdvto.w$note);
				ufmt1.w$dapr00.movel(mdvto.w$dapr);
				ufmt1.w$tipo00.movel(mdvto.w$tipo);
				ufmt1.w$para00.movel(mdvto.w$para);
				ufmt1.wicodi00.movel(mdvto.wicodi);
				ufmt1.wfcodi00.movel(mdvto.wfcodi);
				ufmt1.widela00.movel(mdvto.widela);
				ufmt1.wfdela00.movel(mdvto.wfdela);
				ufmt1.winfat00.movel(mdvto.winfat);
				ufmt1.wfnfat00.movel(mdvto.wfnfat);
				ufmt1.witfat00.movel(mdvto.witfat);
				ufmt1.wftfat00.movel(mdvto.wftfat);
				ufmt1.witpro00.movel(mdvto.witpro);
				ufmt1.wftpro00.movel(mdvto.wftpro);
				// ufmt1 travels whole as the £uiad1 buffer, with operation EXFMT.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				
				uiaModule.£uia();
				
				// The returned buffer replaces the whole of ufmt1, descriptions included.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$peri.movel(ufmt1.w$peri00);
				mdvto.w$elab.movel(ufmt1.w$elab00);
				mdvto.w$dari.movel(ufmt1.w$dari00);
				mdvto.w$matx.movel(ufmt1.w$matx00);
				mdvto.w$note.movel(ufmt1.w$note00);
				mdvto.w$dapr.movel(ufmt1.w$dapr00);
				mdvto.w$tipo.movel(ufmt1.w$tipo00);
				mdvto.w$para.movel(ufmt1.w$para00);
				mdvto.wicodi.movel(ufmt1.wicodi00);
				mdvto.wfcodi.movel(ufmt1.wfcodi00);
				mdvto.widela.movel(ufmt1.widela00);
				mdvto.wfdela.movel(ufmt1.wfdela00);
				mdvto.winfat.movel(ufmt1.winfat00);
				mdvto.wfnfat.movel(ufmt1.wfnfat00);
				mdvto.witfat.movel(ufmt1.witfat00);
				mdvto.wftfat.movel(ufmt1.wftfat00);
				mdvto.witpro.movel(ufmt1.witpro00);
				mdvto.wftpro.movel(ufmt1.wftpro00);
			}
			
			// Old field errors are cleared so that only what ctf1 finds on this input is flagged.
			this.£ofv(); 
			
			// F03/F12 leave before £nav and validation run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) ||
					dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			
			// £nav runs before validation. LR on after it ends the screen.
			this.£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			
			// F22 calls £dmsc3 and forces a redisplay.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				
				qRPJ.qIN.get(10).eval(Specials.ON);
				
			}
			
			// A nonblank w$risc is a request for B£MDV5. After the call, mdvto is revalidated and
			// the screen is shown again with the result.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				this.mdv1();
				
				this.ctf1(); 
				
				qRPJ.qIN.get(10).eval(Specials.ON);
				
			}
			
			// Full validation of the current input. It sets 60 and a field indicator for each
			// error, and 10 when a value was changed for the user to see.
			this.ctf1(); 
			
			// Any error or redisplay request restarts the loop, so muRecord only receives values
			// that passed validation.
			if(qRPJ.qIN.get(10).eq(Specials.ON) ||
					qRPJ.qIN.get(60).eq(Specials.ON)) {
				
				continue;
			}
			
			// Copies the character values that have no range form. ctf1 has already filled the
			// range fields.
			muRecord.u$dapr.movel(mdvto.w$dapr);
			
			muRecord.u$elab.movel(mdvto.w$elab);
			
			muRecord.u$peri.movel(mdvto.w$peri);

			// u$matx carries a value only when 31 is on, that is for job type L with w$elab 1 or
			// 3.
			if (qRPJ.qIN.get(31).b())
				muRecord.u$matx.movel(mdvto.w$matx);
			else
				muRecord.u$matx.clear();
			
			// The date from the *PC row of B£4 loaded by the last ctf1 call.
			muRecord.u$dtul.movel(b4Ds.t$b£4c, true);
			
			muRecord.u$note.movel(mdvto.w$note);
			
			// Only F11 or F06 confirm. Any other key reports BAS0064 and goes round again.
			if (dssf01.£key.eq(keyModule.£f11.byteValue()) ||
					dssf01.£key.eq(keyModule.£f06.byteValue()))
				break;
			
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}
		
		// F11 is passed on by setting qINKK to 1.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		
		// With 31 on, the w$matx test decides between two paths. esemat sends the request through
		// £uid and the screen restarts; otherwise the selection goes to £gpe.
		if (qRPJ.qIN.get(31).b() && mdvto.w$matx.ne("")) {
			this.esemat();
			
			qRPJ.qJump(TAG.S1GEF1);
		} else {
			// muRecord's area is written out before £gpe and read back after it, since both share
			// £udlda.
			muModule.£udlda.out();
			
			// Indicator 41 (w$elab 3) puts V5PR04CL into £udnpg; otherwise V5PR04C is used.
			if (qRPJ.qIN.get(41).eq(Specials.OFF))
				((ua3MUB.ua3UDLDA) (Object)muModule.£udlda.get()).£udnpg.movel("V5PR04C", true);
			
			if (qRPJ.qIN.get(41).eq(Specials.ON))
				((ua3MUB.ua3UDLDA) (Object)muModule.£udlda.get()).£udnpg.movel("V5PR04CL", true);
			
			((ua3MUB.ua3UDLDA) (Object)muModule.£udlda.get()).£udtps.eval(2);
			gpeModule.£gpe();
			
			// qINKL on after £gpe returns to the screen instead of ending.
			if (qDSP.qINKL.eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
				
			
			muModule.£udlda.in();
		}
		
		// Exit point for F03/F12 and LR.
		qRPJ.qLabel(TAG.G9GEF1); 
	}
	
	/**
	 * Passes £udlda to £g00 under V5PR04, then sends £uid a text request whose DT() part depends
	 * on w$elab.
	 */
	public void esemat() {
		// A blank print option defaults to 1 before £udlda is handed over.
		if (muRecord.u$dapr.eq(" ")) 
		{
			muRecord.u$dapr.eval("1");
		}
		
		g00Module.£g00fu.eval("OUT");
		
		g00Module.£g00me.eval(" ");
		
		g00Module.£g00da.£g00te.eval("V5PR04");
		
		g00Module.£g00da.£g00re.eval(muModule.£udlda);
		
		g00Module.£g00();
		
		uidModule.£uidfu.eval(" ");
		uidModule.£uidme.eval("EXLOO");
		
		
		// For w$elab 1, the date comes from t$b£4c converted by £da8 with a period length in
		// months. Otherwise the user's w$dari is sent as it stands.
		if (mdvto.w$elab.eq("1")) {
			da8Module.£da8in.movel(b4Ds.t$b£4c, true);
			da8Module.£da8if.movel("*YYMD");
			da8Module.£da8of.movel("*DMYY");
			da8Module.£da8a1.movel("SM");
			da8Module.£da8a2.movel("FGM");
			da8Module.£da8o2.movel("31");
			da8Module.£da8a3.movel("CTE");
			da8Module.£da8sp.movel("/");
			
			
			// A gives 12, T gives 3 and M gives 1. Any other w$peri leaves £da8qy at its previous
			// value.
			if (mdvto.w$peri.eq("A")) {
				da8Module.£da8qy.eval(12);
			} else if (mdvto.w$peri.eq("T")) {
				da8Module.£da8qy.eval(3);
			} else if (mdvto.w$peri.eq("M")) {
				da8Module.£da8qy.eval(1);
			}
			
			da8Module.£da8();
			
			// For w$elab 1 the request has four trimmed parts, DT(converted date), MO(txt 3),
			// VA(t$v58r) and PE(period description). The other branch has no MO part.
			uidModule.£uidds.£uibd1.eval(
					"F(EXD;*SCO;) 2(MB;SCP_SCH;V5PR04) INPUT" +
							"(DT(" + da8Module.£da8oa.qTrim().s() + ") MO(" + txt.get(3).qTrim().s() + ") " +
							"VA(" + v58Ds.t$v58r.qTrim().s() + ") PE(" + ufmt1.w£peri.qTrim().s() + "))");

		} else {
			
			uidModule.£uidds.£uibd1.eval(
					"F(EXD;*SCO;) 2(MB;SCP_SCH;V5PR04) INPUT" +
							"(DT(" + mdvto.w$dari.qTrim().s()  + ")" +	
							" VA(" + v58Ds.t$v58r.qTrim().s() + ") PE(" + ufmt1.w£peri.qTrim().s() + "))");
			
		}
		
		uidModule.£uid();
		
	}
	
	/**
	 * Hands the w$risc request and the whole mdvto area to program B£MDV5. An error comes back on
	 * indicator 60.
	 */
	public void mdv1() {
		// The company code is taken fresh from the program status area on every call.
		pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
		
		qRPJ.qCall("B£MDV5", new QData[] {pdsnp, ufmt1.w$risc, mdvto, in35}, qRPJ.qIN.get(60));
		
		// Blanking the request makes it run once. Without this, gef1 would call B£MDV5 again on
		// every pass.
		ufmt1.w$risc.movel(Specials.BLANKS);
	}
	
	/**
	 * Validates and normalizes each field of mdvto in a fixed order, because later steps read
	 * earlier results. The period is settled before B£4 is read, B£4 before the dates, and w$tipo
	 * before the codi range. It clears no indicators in the 60-79 range itself; callers do that
	 * with £ofv first.
	 */
	public void ctf1() {
		dmsModule.£dmsc1();
		
		// w$elab must be 1, 2 or 3. The message code chosen, BAS0002 or BAS0001, depends on
		// whether w$tipo is blank.
		if (mdvto.w$elab.ne("1") && mdvto.w$elab.ne("2") && mdvto.w$elab.ne("3")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			
			if (mdvto.w$tipo.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002");
			} else {
				dmsModule.£dmsme.movel("BAS0001");
			}
			
			dmsModule.£dmsfi.movel("MSGBA  ");
			
			dmsModule.£dmsc2();
			
			
			
		} if (mdvto.w$elab.eq("2") && v58Ds.t$v58w.eq("") && prevB4c.lt(b4Ds.t$b£4c)) {
			
			// Runs when w$elab is 2, the t$v58w test passes and prevB4c is lower than the t$b£4c
			// still in b4Ds. Both values come from the previous ctf1 call: prevB4c from the *GC
			// row and b4Ds from the *PC row. As 8-digit *YYMD strings, they compare in date order.
			qRPJ.qIN.get(10).eval(Specials.ON);
			mdvto.w$elab.eval("1");
			dmsModule.£dmste.movel((QBufferedElement) txt.get(4), true);
			dmsModule.£dmsme.clear();
			dmsModule.£dmsfi.clear();
			dmsModule.£dmsaz.eval("1");
			dmsModule.£dmsti.eval("INFO");
			
			dmsModule.£dmsg();
		}
		
		
		// 98 starts off and is switched on only when the t$v58p test passes and w$elab is 2.
		qRPJ.qIN.get(98).eval(Specials.OFF);
		if (v58Ds.t$v58p.eq("")) {
			if (mdvto.w$elab.eq("2")) {
				qRPJ.qIN.get(98).eval(Specials.ON);
			} else {
				
				qRPJ.qIN.get(98).eval(Specials.OFF);
			}
		}
		
		// 41 follows w$elab 3 and enables the w$dari checks further down.
		if (mdvto.w$elab.eq("3")) {
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
		
		// 31 is recomputed from scratch on each call: job type L with w$elab 1 or 3.
		qRPJ.qIN.get(31).eval(Specials.OFF);
		if (muModule.£inzds.£inzjt.eq("L") && (mdvto.w$elab.eq("1") || mdvto.w$elab.eq("3"))) {
			qRPJ.qIN.get(31).eval(Specials.ON);
		}
		
		// Depending on the t$v58q test, the period is chosen either from the fixed $08a list
		// through £g08 or as an element of V5*LQ through £ritsm.
		if (v58Ds.t$v58q.eq("")) {
			g08Module.£g08in.eval((QString) txt.get(1));
			g08Module.£g08fu.eval("06");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£08a.eval($08a);
			g08Module.£g08co.eval(mdvto.w$peri);
			g08Module.£g08();
			
			// £g08 returns the code, possibly changed, and its description.
			mdvto.w$peri.eval(g08Module.£g08co);
			
			ufmt1.w£peri.eval(g08Module.£g08de);
			
		} else {
			ritSt.eval("V5*LQ");
			ritEl.eval(mdvto.w$peri);
			£ritsm();
			
			// With 35 off, the returned element and its description replace the period and its
			// text. With 35 on, the description is cleared and an error is raised on 63.
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				mdvto.w$peri.movel(ritEl, true);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt1.w£peri.movel(ritDs, true);
			
			if (qRPJ.qIN.get(35).b()) {
				ufmt1.w£peri.clear();
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				
			} else if (ritEl.eq("")) {
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
				
			} else if (ritLi.eq("")) {
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				dmsModule.£dmsfi.movel("MSGV5");
				dmsModule.£dmsme.movel("V500011");
				dmsModule.£dmsc2();
			
			} else {
				// Once the row passes the earlier checks, ritLi goes to £tnu with type A. A zero
				// £tnunr counts as the same V500011 error.
				tnuModule.£tnutp.movel("A", true);
				tnuModule.£tn.movea(ritLi, true);
				
				tnuModule.£tnu();
				
				if (tnuModule.£tnunr.eq(0)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(63).eval(Specials.ON);
					
					dmsModule.£dmsfi.movel("MSGV5");
					dmsModule.£dmsme.movel("V500011");
					dmsModule.£dmsc2();
				}
			}
			
		}
			
		// B£4 is read twice per period, first *GC plus the period code and then *PC plus the code.
		// For w$peri M the elements are *GCM and *PCM. A row that is not found clears b4Ds.
		ritSt.eval("B£4");
		ritEl.eval(new StringBuilder().append("*GC").append(mdvto.w$peri.s()).toString());
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b4Ds.clear();
		}
		
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b4Ds.movel(ritLi, true);
		}
		
		// Keeps the *GC date, because the *PC lookup below overwrites b4Ds and the next ctf1 call
		// compares the two.
		prevB4c.movel(b4Ds.t$b£4c, true);
		ritSt.eval("B£4");
		ritEl.eval(new StringBuilder().append("*PC").append(mdvto.w$peri.s()).toString());
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b4Ds.clear();
		}
		
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b4Ds.movel(ritLi, true);
		}
		
		
		// The *PC date is converted from *YYMD to *DMYY with slashes for display in w$dtul.
		da8Module.£da8ia.movel(b4Ds.t$b£4c, true);
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		da8Module.£da8a1.movel("CTE");
		da8Module.£da8sp.movel("/");
		da8Module.£da8();
		ufmt1.w$dtul.movel(da8Module.£da8oa, true);
		
		// Range pattern used six times. The type goes in £prztc, from/to in £przwn/£przwx and the
		// error indicator in £prze1. The normalized values come back in £przwn/£przwx, the alpha
		// bounds in £przan/£przax and the numeric bounds in £prznn/£prznx. When £przes is T, the
		// upper field is shown as *.
		przModule.£prztc.movel("A8      ", true);
		przModule.£przwn.movel(mdvto.widela);
		przModule.£przwx.movel(mdvto.wfdela);
		przModule.£prze1.eval(64);
		przModule.£prz();
		mdvto.widela.movel(przModule.£przwn);
		mdvto.wfdela.movel(przModule.£przwx);
		// Numeric bounds go into muRecord's 8-digit decimal fields.
		muRecord.uidela.eval(przModule.£prznn);
		muRecord.ufdela.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mdvto.wfdela.movel("*");
		}
		
		// The run date w$dari is checked only with w$elab 3 (41 on).
		if (qRPJ.qIN.get(41).b()) {
			// w$date is a one-shot request. cardat lets the user pick w$dari from a list, then the
			// flag is cleared.
			if (ufmt1.w$date.ne(Specials.BLANKS)) {
				this.cardat();
				ufmt1.w$date.clear();
			}
			
			// First pass converts *DMYY to *DMYY with slashes, which checks and reformats the
			// date. A nonblank £da8rc raises an error on 68.
			da8Module.£da8ia.movel(mdvto.w$dari, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8();
			
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(68).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			} else {
				mdvto.w$dari.movel(da8Module.£da8oa, true);
				
				// Second pass converts to *YYMD without a separator, giving the 8-digit number
				// stored in u$dari.
				da8Module.£da8ia.movel(mdvto.w$dari, true);
				da8Module.£da8if.movel("*DMYY", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.clear();
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				muRecord.u$dari.eval(da8Module.£da8on);
			}
		}
		
		// w$matx and w$note are checked against SI/NO of class V2 through £dec. The value is
		// replaced by the normalized code only when the error indicator (72 or 69) stays off.
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.w$matx, true);
		decModule.£dec();
		decModule.£deci1.eval(72);
		decModule.£decer();
		if (!qRPJ.qIN.get(72).b()) {
			mdvto.w$matx.eval(decModule.£deccd);
		}
		
		// Cleared first, so an invalid note leaves no stale description.
		ufmt1.w£note.clear();
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.w$note, true);
		decModule.£dec();
		decModule.£deci1.eval(69);
		decModule.£decer();
		if (!qRPJ.qIN.get(69).b()) {
			mdvto.w$note.eval(decModule.£deccd);
			ufmt1.w£note.eval(decModule.£decde);
		}
		
		// The print option is chosen through £g08 from the $08a2 list.
		g08Module.£g08in.eval((QString) txt.get(3));
		g08Module.£g08fu.eval("06");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval($08a2);
		g08Module.£g08co.eval(mdvto.w$dapr);
		g08Module.£g08();
		
		// Indicator 35, as it stands after £g08, is treated as an invalid choice on 61. Otherwise
		// 36 requests a redisplay, and the code and description are taken back.
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		} else {
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			
			mdvto.w$dapr.eval(g08Module.£g08co);
			ufmt1.w£dapr.eval(g08Module.£g08de);
		}
		
		// A nonblank w$tipo must be an element of *CNTT. 36 on requests a redisplay and, with 35
		// off, also takes back ritEl as the normalized type.
		if (mdvto.w$tipo.ne(Specials.BLANKS)) {
			ritSt.movel("*CNTT", true);
			ritEl.movel(mdvto.w$tipo, true);
			this.£ritsm();
			
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF) &&
					qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$tipo.movel(ritEl, true);
			}
			
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			}
		}
		
		// Single-value ranges for tipo and para, where from and to are the same field. Only the
		// alpha bounds are used, and mdvto keeps its value.
		przModule.£prztc.movel("**      ", true);
		przModule.£przwn.movel(mdvto.w$tipo, true);
		przModule.£przwx.movel(mdvto.w$tipo, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		muRecord.uitipo.movel(przModule.£przan);
		muRecord.uftipo.movel(przModule.£przax);
		
		przModule.£prztc.movel("**      ", true);
		przModule.£przwn.movel(mdvto.w$para, true);
		przModule.£przwx.movel(mdvto.w$para, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		muRecord.uipara.movel(przModule.£przan);
		muRecord.ufpara.movel(przModule.£przax);
		
		// The codi range type is built by cat from w$tipo and w$para with one blank between them,
		// or ** when w$tipo is blank.
		if (mdvto.w$tipo.ne(Specials.BLANKS)) {
			przModule.£prztc.cat(mdvto.w$tipo, mdvto.w$para, 1, true);
		} else {
			przModule.£prztc.movel("**      ", true);
		}
		przModule.£przwn.movel(mdvto.wicodi, true);
		przModule.£przwx.movel(mdvto.wfcodi, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		muRecord.uicodi.movel(przModule.£przan);
		muRecord.ufcodi.movel(przModule.£przax);
		mdvto.wicodi.movel(przModule.£przwn);
		mdvto.wfcodi.movel(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			mdvto.wfcodi.movel("*");
		}
		
		// The nfat range type is FT followed by witfat, or ** when witfat is blank.
		if (mdvto.witfat.ne(Specials.BLANKS)) {
			przModule.£prztc.cat("FT", mdvto.witfat, 1, true);
		} else {
			przModule.£prztc.movel("**    ", true);
		}
		przModule.£przwn.movel(mdvto.winfat, true);
		przModule.£przwx.movel(mdvto.wfnfat, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		muRecord.uinfat.movel(przModule.£przan);
		muRecord.ufnfat.movel(przModule.£przax);
		mdvto.winfat.movel(przModule.£przwn);
		mdvto.wfnfat.movel(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			mdvto.wfnfat.movel("*");
		}
		
		// tfat range with type OG FT, errors on 70.
		przModule.£prztc.movel("OG FT", true);
		przModule.£przwn.movel(mdvto.witfat, true);
		przModule.£przwx.movel(mdvto.wftfat, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		muRecord.uitfat.movel(przModule.£przan);
		muRecord.uftfat.movel(przModule.£przax);
		mdvto.witfat.movel(przModule.£przwn);
		mdvto.wftfat.movel(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			mdvto.wftfat.movel("*");
		}
		
		// tpro range with type TA V5P, errors on 71.
		przModule.£prztc.movel("TA V5P", true);
		przModule.£przwn.movel(mdvto.witpro, true);
		przModule.£przwx.movel(mdvto.wftpro, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		muRecord.uitpro.movel(przModule.£przan);
		muRecord.uftpro.movel(przModule.£przax);
		mdvto.witpro.movel(przModule.£przwn);
		mdvto.wftpro.movel(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			mdvto.wftpro.movel("*");
		}
		
		qRPJ.qLabel(TAG.G9CTF1);
	}
	
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5PR04GV", true);
		uiaModule.£uiads.£uialv.eval("01142719112016");
		
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5pr04gv.open();
		}
		
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANKS)) {
		}
		
		
		dmsRelease.movel("02.00", true);
		dmsPtName.movel(Specials.BLANKS, true);
		
		// 35 on after the lookup leaves v58Ds cleared, so the t$v58 tests in ctf1 and esemat then
		// run against a cleared area.
		ritSt.eval("V58");
		ritEl.eval("*");
			£ritsm();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v58Ds.clear();
			}
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v58Ds.movel(ritLi, true);
			}
			
			
		
	}
	
	
	
	/**
	 * Runs £a£b with function TRA on $08a, $08a2 and txt in turn. Each call passes the program
	 * name, the ££b£2i value and the element count, and then replaces the array with £a£bio.
	 */
	public void £iniztr() {
		// All parameters are set again for every call, because £a£bdsi is shared and the next call
		// would otherwise inherit the previous array's names.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$08A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval($08a);
		// qElem gives the array's dimension (20 here), so all entries are processed.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($08a));
		aModule.£a£b();
		$08a.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$08A2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval($08a2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($08a2));
		aModule.£a£b();
		$08a2.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");	
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);			
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		
	}
	
	
	/**
	 * One-time setup before the screen. It sets all indicators to 0, clears the key, makes the
	 * authorization calls, runs £mdv and a first ctf1, then clears the error indicators so the
	 * first screen starts clean.
	 */
	public void imp1() {
		// qAll("0") sets every indicator to 0, including 10 and 60 left over from a previous call.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		
		dssf01.£key.clear();
		
		// User and company come from the program status area. ABILITA with a blank £auacs is the
		// request passed to £auac1, followed by £auac2 with **.
		auaModule.£auaut.movel(muModule.£pdsnu);
		
		auaModule.£auaaz.movel(muModule.£mu_£pds_1.£pdsnp);
		
		auaModule.£auara.movel("ABILITA ");
		
		auaModule.£auacs.movel(" ");
		
		auaModule.£auac1();
		
		auaModule.£auaop.movel("**");
		auaModule.£auac2();
		
		
		
		
		this.£uimdv();	
		
		
		// ctf1 fills the descriptions and muRecord from the defaults. £ofv then wipes the error
		// indicators it set.
		this.ctf1();
		
		this.£ofv(); 
		
		dmsModule.£dmsc1();
		dmsModule.£dmsvs.movel("V");
		// w$elab is forced to 1 after validation. gef1's own ctf1 call validates it before the
		// first display.
		mdvto.w$elab.eval("1");
	}
	
	// Loads up to 500 liquidation dates, newest first, and lets the user pick one.
	public void cardat() {
		sdat.clear();
		rowIndex.clear();
		liveKey.eval("8");
		// Positioning past the highest date of key 8 makes readpe return the newest record first.
		dtlqKey.eval(Specials.HIVAL);
		v5promr.setgt(new QBufferedData[] {liveKey, dtlqKey});
		
		dateCount.eval(1);
		
		while (qRPJ.qRunnable()) {
			// readpe returns only records whose first key part equals liveKey, so the scan stops
			// at the first other key.
			v5promr.readpe(liveKey);
			if (qRPJ.qEof(v5promr).b()) {
				break;
			}
			
			rowIndex.plus(1);
			
			// sdat has 500 entries, so the 501st date stops the scan.
			if (rowIndex.gt(500))
				break;
			
			da8Module.£da8in.eval(v5promr.get().pmdtlq);
			da8Module.£da8if.movel("*YYMD");
			da8Module.£da8of.movel("*DMYY");	
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8sp.movel("/");
			
			da8Module.£da8();
			
			// Slot 1 receives the newest date.
			sdat.get(rowIndex).movel(da8Module.£da8oa, true);
			
			dtlqKey.eval(v5promr.get().pmdtlq);
			// Repositioning at the first record of this date makes the next readpe skip any other
			// records with the same date, so each date appears once in sdat.
			v5promr.setll(new QBufferedData[] {liveKey, dtlqKey});	
			dateCount.plus(1);;
		}
		
		// The title is txt(2) plus the period description. The chosen index comes back in £08b(1).
		g08Module.£g08in.eval(new StringBuilder().append(txt.get(2).qTrim().s()).append(" ").append(ufmt1.w£peri.s()).toString());
		g08Module.£g08fu.eval("06");
		g08Module.£g08me.eval("R");
		
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval(sdat);
		g08Module.£g08co.eval(mdvto.w$peri);
		g08Module.£g08();
		// Zero means nothing was chosen, and w$dari stays as it was.
		if (g08Module.£08b.get(1).ne(Specials.ZEROS)) {
			mdvto.w$dari.eval((QString)sdat.get((QNumeric)g08Module.£08b.get(1)));
		}
	}
	
	// Switches off indicators 60 to 79.
	public void £ofv() {
		// movea at 60 spreads the 20 zeros over consecutive indicators. Indicators 10 and 31-41,
		// which carry redisplay and mode, are left as they are.
		indicatorBuffer.move(qRPJ.qAll("0"));
		
		qRPJ.qIN.movea(60, indicatorBuffer); 
	}
	
	/**
	 * On qINKB, calls B£NAV0 with the company and a blank return code. When ££b£2j is 1, indicator
	 * 35 receives the call's error; otherwise 35 is cleared and the call gets no indicator.
	 */
	public void £nav() {
		if (navAzienda.eq(Specials.BLANKS)) {
			navAzienda.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				
				qRPJ.qCall("B£NAV0", new QData[] {navAzienda, navRc}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				
				qRPJ.qCall("B£NAV0", new QData[] {navAzienda, navRc});
			}
		}
	}
	
	// Calls the table access program and copies its two flags to indicators 35 and 36.
	public void £ritsm() {
		// With ££atco set, ritAm, ritCo and ritDt are taken from the mu module only while still
		// blank or zero. ritCo and ritDt are cleared after the call and so are derived again each
		// time, but ritAm keeps its value.
		if (muModule.££atco.ne("")) { 
			if (ritAm.eq(Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			
			if (ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			
			if (ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
				
		}
		
		// Without ££atco, or when it gave no value, ritAm falls back to the company code.
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		
		// Flags and description are reset, so the called program's answer is never mixed with the
		// previous lookup's.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		
		qRPJ.qIN.get(36).eval(Specials.OFF);
		
		ritDs.movel(Specials.BLANKS);
		
		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}
		
		ritPg.move(Specials.BLANKS);
		
		// The program name is B£AR10 with ritLc appended when ritMa is blank, otherwise B£AR10A.
		if (ritMa.eq(" ")) { 
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		
		ritFlag35.eval(0);
		ritFlag36.eval(0);
		// Callers read ritDs, ritLi and ritEl back after this call. The flags arrive in ritFlag35
		// and ritFlag36.
		qRPJ.qCall(ritPg.s(), new QData[] {ritSt, ritEl, ritDs, ritFlag35, ritFlag36, ritMa, ritRs, ritLi,
				ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo,
				ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa});
		
		// ritLc applies to one call only.
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(ritFlag35);
		qRPJ.qIN.get(36).move(ritFlag36);
		
		ritCo.clear();
		ritDt.clear();
	}

	
	/**
	 * Maps one byte of the display info area at position 369. gef1 compares it with keyModule's
	 * F03, F06, F11, F12 and F22 values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369) 
		public QCharacter £key;
	}
	
	/**
	 * FMT1 record, passed whole as the £uia buffer. $uinzbfh overlays byte 2499.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		@DataDef(length = 1)
		public QCharacter w$peri00;
		
		/**
		 * Period description, taken from £g08 or from ritDs.
		 */
		@DataDef(length = 30)
		public QCharacter w£peri;
		
		/**
		 * A nonblank value makes gef1 call mdv1 and then blanks it again.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		
		/**
		 * The *PC date of B£4 in *DMYY form with slashes.
		 */
		@DataDef(length = 10)
		public QCharacter w$dtul;
		
		
		@DataDef(length = 1)
		public QCharacter w$elab00;
		
		@DataDef(length = 10)
		public QCharacter w$dari00;
		
		/**
		 * A nonblank value, with w$elab 3, opens the cardat date list.
		 */
		@DataDef(length = 1)
		public QCharacter w$date;
		
		@DataDef(length = 1)
		public QCharacter w$matx00;
		
		@DataDef(length = 1)
		public QCharacter w$note00;
		
		@DataDef(length = 30)
		public QCharacter w£note;
		
		@DataDef(length = 1)
		public QCharacter w$dapr00;
		
		@DataDef(length = 30)
		public QCharacter w£dapr;
		
		@DataDef(length = 2)
		public QCharacter w$tipo00;
		
		@DataDef(length = 10)
		public QCharacter w$para00;
		
		@DataDef(length = 15)
		public QCharacter wicodi00;
		
		@DataDef(length = 15)
		public QCharacter wfcodi00;
		
		@DataDef(length = 10)
		public QCharacter widela00;
		
		@DataDef(length = 10)
		public QCharacter wfdela00;
		
		@DataDef(length = 15)
		public QCharacter winfat00;
		
		@DataDef(length = 15)
		public QCharacter wfnfat00;
		
		@DataDef(length = 12)
		public QCharacter witfat00;
		
		@DataDef(length = 12)
		public QCharacter wftfat00;
		
		@DataDef(length = 3)
		public QCharacter witpro00;
		
		@DataDef(length = 3)
		public QCharacter wftpro00;
		
		/**
		 * Text returned by £dmsc4.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		
	}
	
	/**
	 * Character layout of the selection over £mdvto, bytes 1-140, with bytes 3-4 left unmapped.
	 * SelectionData uses the same start positions up to byte 54, then shifts.
	 */
	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$dapr;
		
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$fl1;
		
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter w$elab;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter w$peri;
		
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter widela;
		
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter wfdela;
		
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter w$tipo;
		
		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter w$para;
		
		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter wicodi;
		
		@DataDef(length = 15)
		@Overlay(position = 54)
		public QCharacter wfcodi;
		
		@DataDef(length = 15)
		@Overlay(position = 69)
		public QCharacter winfat;
		
		@DataDef(length = 15)
		@Overlay(position = 84)
		public QCharacter wfnfat;
		
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter w$dari;
		
		@DataDef(length = 1)
		@Overlay(position = 109)
		public QCharacter w$note;
		
		@DataDef(length = 12)
		@Overlay(position = 110)
		public QCharacter witfat;
		
		@DataDef(length = 12)
		@Overlay(position = 122)
		public QCharacter wftfat;
		
		@DataDef(length = 3)
		@Overlay(position = 134)
		public QCharacter witpro;
		
		@DataDef(length = 3)
		@Overlay(position = 137)
		public QCharacter wftpro;
		
		@DataDef(length = 1)
		@Overlay(position = 140)
		public QCharacter w$matx;
		
	}
	
	public static class Mdvt2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
	
	public static class Mdvt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Only t$v58p, t$v58q, t$v58r and t$v58w are read here. Bytes 1-8 are not mapped.
	 */
	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;
		
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
		
	
	}	
	
	/**
	 * Only t$b£4c (bytes 4-11) is used, as an 8-character *YYMD date.
	 */
	public static class B4Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£4a;
		
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£4b;
		
		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter t$b£4c;
		
		@DataDef(length = 8)
		@Overlay(position = 12)
		public QCharacter t$b£4d;
		
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$b£4e;
		
		@DataDef(length = 8)
		@Overlay(position = 30)
		public QCharacter t$b£4f;
		
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter t$b£4g;
		
	}
	
	/**
	 * Layout of £udlda as written out for the next program, with from/to pairs for each range and
	 * the run date as an 8-digit number.
	 */
	public static class SelectionData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$dapr;
		
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$fl1;
		
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$elab;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$peri;
		
		/**
		 * uidela and ufdela receive £prznn and £prznx from the A8 range check in ctf1.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal uidela;
		
		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal ufdela;
		
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter uitipo;
		
		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter uipara;
		
		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter uicodi;
		
		@DataDef(length = 15)
		@Overlay(position = 54)
		public QCharacter ufcodi;
		
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter uftipo;
		
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter ufpara;
		
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uinfat;
		
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufnfat;
		
		/**
		 * Filled from the *YYMD conversion of w$dari, and only when w$elab is 3.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 111)
		public QDecimal u$dari;
		
		@DataDef(length = 1)
		@Overlay(position = 119)
		public QCharacter u$note;
		
		@DataDef(length = 12)
		@Overlay(position = 120)
		public QCharacter uitfat;
		
		@DataDef(length = 12)
		@Overlay(position = 132)
		public QCharacter uftfat;
		
		@DataDef(length = 3)
		@Overlay(position = 144)
		public QCharacter uitpro;
		
		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter uftpro;
		
		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter u$matx;
		
		/**
		 * The *PC date of B£4, copied in gef1 before confirmation.
		 */
		@DataDef(length = 8)
		@Overlay(position = 151)
		public QCharacter u$dtul;
		
	}
	
}
