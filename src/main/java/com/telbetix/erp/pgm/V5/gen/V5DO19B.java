/*
 * Shows the rows of one document in an editable subfile, checks what is typed, and writes accepted
 * rows back to the row file with change notifications. _entry copies the caller's work areas into
 * the function and V5 structures, and _exit copies them back. Between them, _main calls imp1 to
 * load the header and the document-type and model table entries, then emisub. emisub loads the
 * subfile through carsfl and shows it in a loop, validating with ctf1, until F12 or an error-free
 * F06 leads to memdat. When £inzjt is "L", each display operation goes through the interface
 * module as a named operation with a record buffer instead of to the display file. Instance fields
 * carry state between steps, including the last keys read, which let repeated table lookups be
 * skipped.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO19BV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The annotated methods split the run into parameter binding (_params), copy-in (_entry), the main
 * step (_main) and copy-out (_exit). The other methods are subroutines that share the instance
 * fields below.
 */
@Program(
		name="V5DO19B"
		)
public class V5DO19B extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * qRPJ supplies the indicator array, the last-record indicator, labels, jumps and external
	 * calls used throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * mub holds the job type £inzjt, which selects direct or interface display I/O. It also holds
	 * the common data that £ritsm uses for defaults and the user code that memdat stamps on rows.
	 */
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bModule;
		
	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	private ua3DA8 da8Module;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3G54 g54Module;
	
	/**
	 * v5rdocr holds the document rows keyed by type, number and row number; carsfl reads it in key
	 * order and memdat chains to each row by full key before updating. v5tdocr holds document
	 * headers keyed by type and number.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * The display file is opened explicitly, and only by £inizi in "I" mode. Its info area dssf01
	 * carries the pressed function key that emisub tests.
	 */
	@FileDef (userOpen = true, info = "dssf01")
	protected QDisplay<V5DO19BV> v5do19bv;
		
	//CONSTANT FIELDS
			
	@DataDef(length=10, value="V5DO19B   ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * Model table entry, loaded from ritli after the "V5A" lookup in imp1. Its t$v5as becomes part
	 * of the "V5B" key in ctf1.
	 */
	@DataDef(length=100)
	private V5A$DS v5aDs;
	
	/**
	 * Row-type table entry, loaded per row type in ctf1. Its t$v5bc and t$v5be decide whether a
	 * zero value or quantity is an error.
	 */
	@DataDef(length=100)
	private V5B$DS v5bDs;
	
	/**
	 * Document-type table entry, loaded in imp1. Its t$v5ds is appended to "V5A" to build the
	 * model key, so it must be loaded before the model lookup.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;
	
	/**
	 * Only £key is read from this area, right after the control record is shown.
	 */
	private DSSF01 dssf01;
	/**
	 * Row record fields: carsfl reads them to fill each subfile row, and memdat changes them
	 * before v5rdocr.update().
	 */
	private V5RDOC0F v5rdoc; 
	/**
	 * imp1 reads eçrags into the header description immediately after £ifcon is called.
	 */
	private BRENTI0F brenti;	

	/**
	 * In "L" mode these three buffers stand in for the row, control and footer records and are
	 * passed to the interface module through £uiad1.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 usfc1;
	
	@DataDef(initialized = true)
	private ua3USFT1 usft1;
	
	/**
	 * Holds "G9MAIN" when emisub or memdat asks _main to finish; blank means no request.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Work area of 20 characters so that one movea covers indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	
	/**
	 * ritds through ritta are the parameter list of the table-reader call in £ritsm. ritst and
	 * ritel form the key, and ritli returns the entry data that imp1 and ctf1 move into their
	 * structures.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	
	@DataDef(length = 2)
	private QCharacter rittp;
	
	@DataDef(length = 5)
	private QCharacter ritst;
	
	@DataDef(length = 15)
	private QCharacter ritel;
	
	@DataDef(length = 1)
	private QCharacter ritma;
	
	@DataDef(length = 1)
	private QCharacter ritrs;
	
	@DataDef(length = 10)
	private QCharacter ritpg;
	
	/**
	 * One-digit results of the table-reader call, copied into indicators 35 and 36 after it
	 * returns.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal i36;
	
	@DataDef(length = 100)
	private QCharacter ritli;
	
	@DataDef(length = 100)
	private QCharacter ritpa;
	
	@DataDef(length = 200)
	private QCharacter ritlu;	
	
	@DataDef(length = 20)
	private QCharacter ritfl;
	
	@DataDef(length = 10)
	private QCharacter ritfu;
	
	@DataDef(length = 10)
	private QCharacter ritme;
	
	@DataDef(length= 10)
	private QCharacter ritam;
	
	@DataDef(length = 10)
	private QCharacter ritco;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritri;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritro;
	
	@DataDef(length=7)
	private QCharacter ritms;
	
	@DataDef(length = 10)
	private QCharacter ritfi;
	
	@DataDef(length = 45)
	private QCharacter ritva;
	
	@DataDef(length = 2)
	private QCharacter ritcm;
	
	@DataDef(precision=8, packed=true)
	private QDecimal ritdt;
	
	@DataDef(length = 1)
	private QCharacter ritta;
	
	@DataDef(length=1)
	private QCharacter ritlc;
	
	@DataDef(length = 10)
	private QCharacter dmsrl;
	
	@DataDef(length = 10)
	private QCharacter dmspt;
	
	/**
	 * funpg through funcm are bound to the caller's parameters by _params. funcm carries the
	 * pressed key back when F12 ends the program.
	 */
	@DataDef(length = 10)
	private QCharacter funpg;
	
	@DataDef(length = 10)
	private QCharacter funme;
	
	@DataDef(length = 10)
	private QCharacter funfu;
	
	@DataDef(length = 7)
	private QCharacter funms;
	
	@DataDef(length = 10)
	private QCharacter funfi;
	
	@DataDef(length = 2)
	private QCharacter funcm;
	
	/**
	 * Set to "BAS0061" when the V5DO00T call in memdat fails.
	 */
	@DataDef(length=7)
	private QCharacter rtc;
	
	/**
	 * Always zero when used, so setll in carsfl positions at the first row of the document.
	 */
	@DataDef(precision = 4, packed=true)
	private QDecimal nrig;
	
	/**
	 * ootdoc and oondoc keep the type and number of the header last chained, so imp1 skips the
	 * chain when both are unchanged.
	 */
	@DataDef(length=3)
	private QCharacter ootdoc;
	
	@DataDef(length=15)
	private QCharacter oondoc;
	
	/**
	 * Last document type whose "V5D" entry was looked up.
	 */
	@DataDef(length = 3)
	private QCharacter v5dold;
	
	/**
	 * ootmod and oov5ds (next field) together hold the model key last looked up in imp1.
	 */
	@DataDef(length = 3)
	private QCharacter ootmod;
	
	@DataDef(length = 2)
	private QCharacter oov5ds;
	
	@DataDef(precision=11, packed=true)
	private QDecimal rowIndex;
	
	/**
	 * Set to "X" by ctf1 when any row fails; blank when all rows pass.
	 */
	@DataDef(length = 1)
	private QCharacter sflerr;
	
	/**
	 * Subfile record number walked from 1 upward by ctf1 and memdat until a chain misses.
	 */
	@DataDef(precision = 4, packed=true)
	private QDecimal s;
	
	/**
	 * ootrig and oov5as hold the row type and model key last used for the "V5B" lookup in ctf1.
	 */
	@DataDef(length=3)
	private QCharacter ootrig;
	
	@DataDef(length = 2)
	private QCharacter oov5as;
	
	/**
	 * Five-character holder that turns the row number into text for the notification key.
	 */
	@DataDef(length=5)
	private QCharacter aaa005;
	
	/**
	 * trafu, trame, tratd, trand and trafl are the parameters of the V5DO00T call; trafl is
	 * cleared before each call and read after it.
	 */
	@DataDef(length = 10)
	private QCharacter trafu;
	
	@DataDef(length = 10)
	private QCharacter trame;
	
	@DataDef(length=3)
	private QCharacter tratd;
	
	@DataDef(length = 10)
	private QCharacter trand;
	
	@DataDef(length=1)
	private QCharacter trafl;
	
		//----------------------------------------------------------------
		// TAGS
		//----------------------------------------------------------------
		
		public enum TAG {
			G9MAIN, S1EMIS, S0EMIS
		}
		
		/**
		 * Fixes the order of the caller's parameters. The last two are the work areas that _entry
		 * and _exit exchange with £fund1 and £v5pds.
		 */
		@Entry
		public QData[] _params() {
			return new QData[] { funpg,  funfu, funme, funms, funfi, funcm, functionModule.£funw1, functionModule.£funw2 };
		}
		
		@PreMain
		public void _entry() {

			// Parameters are copied into the working structures before the main step and copied
			// back after it, so changes reach the caller.
			functionModule.£fund1.eval(functionModule.£funw1);
			// £v5pds supplies the document type (£v5ptd) and number (£v5pnd) that imp1, carsfl and
			// memdat use as file keys.
			this.v5Module.£v5pds.eval(functionModule.£funw2);
		}

		@PostMain
		public void _exit() {

			functionModule.£funw1.eval(functionModule.£fund1);
			functionModule.£funw2.eval(v5Module.£v5pds);
		}
		
		@Main
		public void _main() {

			// Cleared before each step so that only a value set during emisub can trigger the jump
			// below.
			gotoLabel.clear();
			
			imp1();

			gotoLabel.clear();

			emisub();
			if (gotoLabel. eq (TAG. G9MAIN.name())) {

				 qRPJ.qJump(TAG. G9MAIN); 
			}

			qRPJ.qLabel(TAG. G9MAIN);
			
			// qINLR is turned on here, so the tests on it in the "L" branch below always see it
			// on.
			qRPJ.qINLR.eval(Specials. ON);

			// In "L" mode the interface is closed with type "L" unless £uiano is "1".
			if (qRPJ.qINLR.eq(Specials. ON) && (mub.£inzds.£inzjt. eq ( "L" )) && (uiaModule.£uiano. ne ( "1" ))) {

			if (qRPJ.qINLR.eq(Specials. ON))
				uiaModule.£uiads.£uiatf.movel( "L" ,true);

			if (qRPJ.qINLR.eq(Specials. ON))
				uiaModule.£uia();

			qRPJ.qINLR.eq(Specials. ON);
			}
		}
		
		// Clears the indicators 60-79
		public void £ofv() {
			// in20 holds 20 zeros, so indicators 60 through 79 are set off.
			in20.move(qRPJ.qAll("0"));
			qRPJ.qIN.movea(60,in20);
		}

		// Calls the table reader program for the element in ritst/ritel; 35 on when not found
		public void £ritsm() {
			// Defaults for ambient, context and date come from the common data only when £atco is
			// set; the later fallback for ritam applies in every case.
			if ((mub.££atco. ne ( "" ))) {
				if ((ritam.eq(Specials.BLANK))) ritam.eval(mub.££ambi);
				if ((ritco.eq(""))) ritco.movel(mub.££cont);
				if ((ritdt.eq(0))) ritdt.movel(mub.££date);
			}
			if ((ritam.eq(Specials.BLANK))) ritam.eval(mub.£mu_£pds_1.£pdsnp);
			// Both indicators are turned off before the call, so a miss from an earlier lookup
			// cannot leak into this one.
			qRPJ.qIN.get(35).eval(Specials.OFF);
			qRPJ.qIN.get(36).eval(Specials.OFF);
			ritds.movel(Specials.BLANKS);
			if ((qRPJ.qBox("A").eq( "B" ))) {
				rittp.movel(rittp);
				ritst.movel(ritst);
				ritel.movel(ritel);
				ritma.movel(ritma);
				ritrs.movel(ritrs);
				
			}
			// Blanking ritpg first means no character from a longer earlier program name remains
			// after the shorter movel.
			ritpg.move(Specials.BLANKS);
			// A blank ritma selects "B£AR10" with ritlc appended; otherwise "B£AR10A" is called.
			if ((ritma.eq( " " ))) {
				ritpg.movel( "B£AR10 " );
				ritpg.cat(ritlc,0);
			} else {
				ritpg.movel( "B£AR10A" );
			}
			i35.eval(0);
			i36.eval(0);
			qRPJ.qCall( ritpg.s() , new QData[] {ritst,
					ritel,
					ritds,
					i35,
					i36,
					ritma,
					ritrs,
					ritli,
					ritpa,
					ritlu,
					ritfl,
					ritfu,
					ritme,
					ritam,
					ritco,
					ritri,
					ritro,
					ritms,
					ritfi,
					ritva,
					ritcm,
					ritdt,
					ritta});
			// ritlc, ritco and ritdt are cleared after each call so values set for one lookup do
			// not carry into the next.
			ritlc.movel(Specials.BLANKS);
			qRPJ.qIN.get(35).move(i35);
			qRPJ.qIN.get(36).move(i36);
			ritco.clear();
			ritdt.clear();
		}

		// INIZIALIZZAZIONE *

		public void £inizi() {

			// Prepares the interface module for display file V5DO19BV with a fixed level value,
			// then opens the real display file only in "I" mode.
			uiaModule.£uia00();
			
			uiaModule.£uiads.£uiafi.movel( "V5DO19BV" , true);
			
			uiaModule.£uiads.£uialv.eval( "01105319112016" );
			
			if (mub.£inzds.£inzjt. eq ( "I" )){
				// In "L" mode the display file stays closed, because every display operation then
				// goes through uiaModule.
				v5do19bv.open();
			}
			
			dmsrl.movel( "02.00" ,true);
			dmspt.movel(Specials.BLANKS,true);
			// Return fields are blanked so the caller sees a value in funcm only when emisub sets
			// it on F12.
			funms.movel(Specials.BLANK);
			funfi.movel(Specials.BLANK);
			funcm.movel(Specials.BLANK);
		}

		// Loads the header fields and the document type and model settings
		public void imp1() {

			// Header fields of the control record come from the caller's work area: c$ndoc from
			// the number, c$coen from £v5pen, and c$valu from £v5pcv.
			usfc1.c$ndoc.movel(v5Module.£v5pds.£v5pnd,true);

			usfc1.c$coen.movel(v5Module.£v5pds.£v5pen,true);

			// £ifcon receives £v5ptc and £v5pen; the description it yields is then read from
			// brenti.eçrags into c£coen.
			ifconModule.£$co02.eval(v5Module.£v5pds.£v5ptc);

			ifconModule.£$co01.eval(v5Module.£v5pds.£v5pen);

			ifconModule.£ifcon();

			usfc1.c£coen.eval(brenti.eçrags);

			usfc1.c$valu.movel(v5Module.£v5pds.£v5pcv,true);

			nrig.eval(0);

			// The document header is read only when type or number differ from the last ones read,
			// keeping the record from a previous call.
			if ((v5Module.£v5pds.£v5ptd. ne (ootdoc) ||
					v5Module.£v5pds.£v5pnd. ne (oondoc)
					)) {
				// The key is document type then number. ootdoc and oondoc are updated after the
				// chain whether or not a record was found.
				v5tdocr.chain(new QBufferedData[] {v5Module.£v5pds.£v5ptd,
						v5Module.£v5pds.£v5pnd}
				,qRPJ.qIN.get(50));
				ootdoc.movel(v5Module.£v5pds.£v5ptd);
				oondoc.movel(v5Module.£v5pds.£v5pnd);
			}
			// The document type table entry is reread only when the document type changes; a miss
			// (35 on) clears v5dDs so old settings are not reused.
			if ((v5tdocr.get().tçtdoc. ne (v5dold))) {
				// ritst is padded to five characters by movel. With ritel set to the document
				// type, the lookup key becomes "V5D" plus that type.
				ritst.movel( "V5D" ,true);
				ritel.movel(v5tdocr.get().tçtdoc,true);
				£ritsm();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5dDs.movel(ritli,true);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5dDs.clear();
				}
				v5dold.movel(v5tdocr.get().tçtdoc);
			}
			// The model entry key is "V5A" followed by t$v5ds from v5dDs, so v5dDs must be loaded
			// before this step.
			if ((v5tdocr.get().tçtmod. ne (ootmod) ||
					v5dDs.t$v5ds. ne (oov5ds)
					)) {
				ritst.movel( "V5A" ,true);
				// Worked example: movel with padding leaves ritst as "V5A" plus two blanks, and
				// move right-aligns the 2-character t$v5ds into the last two places. A t$v5ds of
				// "01" therefore gives "V5A01".
				ritst.move(v5dDs.t$v5ds);
				ritel.movel(v5tdocr.get().tçtmod,true);
				£ritsm();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5aDs.movel(ritli,true);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5aDs.clear();
				}
				ootmod.movel(v5tdocr.get().tçtmod);
				oov5ds.movel(v5dDs.t$v5ds);
			}
		}

		// INIZIALIZZAZIONE *

		public void inzsub() {

			// Indicator 92 on during the write makes the control record clear the subfile; it is
			// turned off and the record counter reset to zero for reloading.
			qRPJ.qIN.get(92).eval(Specials.ON);

			// sfc1 is the control record. Writing it while 92 is on clears the subfile in direct
			// mode.
			if ((mub.£inzds.£inzjt. ne ( "L" ))) {
				v5do19bv.get().sfc1.write();
			}
        
			else {

			// In "L" mode the display operation is routed through the interface module with the
			// record data passed in £uiad1 and returned after the call.
			uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

			uiaModule.£uiads.£uiaid.movel( "SFC1" ,true);

			uiaModule.£uiads.£uiatf.movel( "C" ,true);

			// The record number and £rasdi are copied into usfc1 before usfc1 is passed in £uiad1.
			// They are copied back at the end so any change made by the interface module reaches
			// the display fields.
			usfc1.nrrsf100.movel(v5do19bv.get().nrrsf1);

			usfc1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

			uiaModule.£uiads.£uiad1.movel(usfc1,true);

			// Indicator 92 was set on just above, so the operation sent at this point is "CLEAR".
			if (qRPJ.qIN.get(92).eq(Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel( "WRITE" ,true);
			}
			if (qRPJ.qIN.get(92).eq(Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel( "CLEAR" ,true);
			}
			uiaModule.£uia();

			usfc1.movel(uiaModule.£uiads.£uiad1,true);

			v5do19bv.get().nrrsf1.movel(usfc1.nrrsf100);

			bModule.b£1$ds.£rasdi.movel(usfc1.£rasdi00);
		}
	
		qRPJ.qIN.get(92).eval(Specials.OFF);
		// The record counter restarts at zero so that carsfl numbers the new rows from 1.
		v5do19bv.get().nrrsf1.eval(0);
}

// REDIRECT ALL'EMISSIONE *

		public void emisub() {

			// F05 jumps back here, which reloads the subfile from the file and drops any typed
			// values.
			qRPJ.qLabel(TAG. S0EMIS );

			carsfl();

			dmsModule.£dmsc1();

			// The record number is set to 1 so the display starts at the first row.
			v5do19bv.get().nrrsf1.eval(1);

			// Errors or any key other than F06 jump back here. The footer is rewritten and the
			// control record shown again, leaving the subfile rows as the user left them.
			qRPJ.qLabel(TAG. S1EMIS );

			// The footer sft1 is written before the control record is shown, so the message line
			// in w$mesv appears together with the list.
			if ((mub.£inzds.£inzjt. ne ( "L" ))) {
				v5do19bv.get().sft1.write();
			}
			else {

			uiaModule.£uiads.£uiaks.eval( "                    " );

			uiaModule.£uiads.£uiaid.movel( "SFT1" ,true);

			uiaModule.£uiads.£uiatf.movel( "R" ,true);

			// usft1 carries w$mesv, which emisub fills from £dms1m after each validation pass.
			uiaModule.£uiads.£uiad1.movel(usft1,true);

			uiaModule.£uiads.£uiaop.movel( "WRITE" ,true);

			uiaModule.£uia();

			usft1.movel(uiaModule.£uiads.£uiad1,true);
		}

			if ((mub.£inzds.£inzjt. ne ( "L" ))) {
				v5do19bv.get().sfc1.show();
			}
			else {

			uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

			uiaModule.£uiads.£uiaid.movel( "SFC1" ,true);

			uiaModule.£uiads.£uiatf.movel( "C" ,true);

			usfc1.nrrsf100.movel(v5do19bv.get().nrrsf1);

			usfc1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

			uiaModule.£uiads.£uiad1.movel(usfc1,true);

			// "EXFMT" writes and then reads the control record. £uianr passes the current record
			// number, which comes back in usfc1.nrrsf100.
			uiaModule.£uiads.£uiaop.movel( "EXFMT" ,true);

			uiaModule.£uiads.£uianr.eval(v5do19bv.get().nrrsf1);

			uiaModule.£uia();

			usfc1.movel(uiaModule.£uiads.£uiad1,true);

			v5do19bv.get().nrrsf1.movel(usfc1.nrrsf100);	
			
			bModule.b£1$ds.£rasdi.movel(usfc1.£rasdi00);
		
}

			// F12 leaves without saving; funcm returns the pressed key to the caller.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {

				funcm.movel(dssf01.£key);
				gotoLabel.eval (TAG. G9MAIN. name());
				return;
			}

			// Indicators 60 to 79 are cleared before validation, so error flags from the previous
			// pass are not shown again.
			£ofv();

			// F05 reloads the subfile from the file, dropping unsaved input.
			if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

				qRPJ.qJump(TAG. S0EMIS );
			}

			// ctf1 leaves 60 on when any row has an error, and the test below relies on that
			// value.
			ctf1();

			dmsModule.£dmsc4();

			// The message text collected by £dmsc4 is placed on the footer, and appears on the
			// next write of sft1 at S1EMIS.
			usft1.w$mesv.movel(dmsModule.£dms1m);

			// Changes are saved only when F06 was pressed and no row error (60) or indicator 10 is
			// on; otherwise the screen is shown again.
			if ((qRPJ.qIN.get(60).eq(Specials. ON) || qRPJ.qIN.get(10).eq(Specials. ON))
					|| (dssf01.£key.ne(keyModule.£f06.byteValue()))) {
				qRPJ.qJump(TAG. S1EMIS );
			}

			// Cleared so that, after memdat returns, a non-blank value can only be memdat's own
			// failure signal.
			gotoLabel.clear();

			memdat();

			// memdat sets gotoLabel only on failure, so a non-blank value is passed up unchanged.
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
			// With every row saved, G9MAIN tells _main to finish.
			gotoLabel.eval (TAG. G9MAIN. name());
		}

		// Loads the subfile with the document rows not yet cancelled
		public void carsfl() {

			// inzsub clears the subfile and sets nrrsf1 to zero, so the row numbers written below
			// start again from 1.
			inzsub();

			// The third key part, nrig, is zero, so reading begins at the first row of document
			// £v5ptd/£v5pnd.
			v5rdocr.setll(new QBufferedData[] {v5Module.£v5pds.£v5ptd,
					v5Module.£v5pds.£v5pnd,
					nrig}
			);
			rowIndex.eval(1);
			while (qRPJ.qRunnable()) {
				// reade reads the next record with the same type and number only; indicator 51
				// comes on when no more such records exist.
				v5rdocr.reade(new QBufferedData[] {v5Module.£v5pds.£v5ptd,
						v5Module.£v5pds.£v5pnd}
				,qRPJ.qIN.get(51));
				// Reading stops at the first record whose document type and number no longer
				// match, or at end of file.
				if ((qRPJ.qIN.get(51).eq( Specials. ON ))) break; 
				// Rows with level above "8" are not shown; memdat sets "9" on rows marked "A".
				if (!(v5rdoc.rçlive. gt ( "8" ))) {
					// s$nrig keeps the file row number with the subfile row, because memdat uses
					// it as the third key to find the record again.
					v5do19bv.get().s$nrig.eval(v5rdoc.rçnrig);
					usfl1.s$stat.movel(v5rdoc.rçstat);
					usfl1.s$cdog.movel(v5rdoc.rçcdog);
					usfl1.s$dsog.movel(v5rdoc.rçdsog);
					usfl1.s$comm.movel(v5rdoc.rçcomm);
					usfl1.s$unmv.movel(v5rdoc.rçunmv);
					usfl1.shtrig.movel(v5rdoc.rçtrig);
					// rçfl06 picks which of the five quantity fields is shown; for any other value
					// s$qtor keeps whatever the previous row left in it.
					if (v5rdoc.rçfl06. eq ( "1" )) {
						v5do19bv.get().s$qtor.eval(v5rdoc.rçq01v);
					}
					else if (v5rdoc.rçfl06. eq ( "2" )) {
						v5do19bv.get().s$qtor.eval(v5rdoc.rçq02v);
					}
					else if (v5rdoc.rçfl06. eq ( "3" )) {
						v5do19bv.get().s$qtor.eval(v5rdoc.rçq03v);
					}
					else if (v5rdoc.rçfl06. eq ( "4" )) {
						v5do19bv.get().s$qtor.eval(v5rdoc.rçq04v);
					}
					else if (v5rdoc.rçfl06. eq ( "5" )) {
						v5do19bv.get().s$qtor.eval(v5rdoc.rçq05v);
					}
					v5do19bv.get().s$valo.eval(v5rdoc.rçval1);
					v5do19bv.get().s$val2.eval(v5rdoc.rçval2);
					v5do19bv.get().s$val3.eval(v5rdoc.rçval3);
					// The stored date is year-month-day; it is shown as day/month/year with "/"
					// separators.
					da8Module.£da8in.eval(v5rdoc.rçdtcc);
					da8Module.£da8if.movel( "*YYMD" ,true);
					da8Module.£da8of.movel( "*DMYY" ,true);
					da8Module.£da8a1.movel( "TE" ,true);
					da8Module.£da8sp.movel( "/" ,true);
					da8Module.£da8();
					usfl1.s$dtcc.movel(da8Module.£da8oa);
					// The counter is advanced before the write, so the first row goes to record 1.
					// Three shown rows leave nrrsf1 at 3, and no rows leave it at 0, which turns
					// on 93 below.
					v5do19bv.get().nrrsf1.plus(1);
					if ((mub.£inzds.£inzjt. ne ( "L" ))) {
						v5do19bv.get().sfl1.write();
					}
					else {

					uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

					uiaModule.£uiads.£uiaid.movel( "SFL1" ,true);

					uiaModule.£uiads.£uiatf.movel( "S" ,true);

					// usfl1 has separate fields for the numeric display values, so these are
					// copied in before the buffer goes to the interface and copied back after it.
					usfl1.s$qtor00.movel(v5do19bv.get().s$qtor);

					usfl1.s$valo00.movel(v5do19bv.get().s$valo);

					usfl1.s$val200.movel(v5do19bv.get().s$val2);

					usfl1.s$val300.movel(v5do19bv.get().s$val3);

					usfl1.shnrig00.movel(v5do19bv.get().shnrig);

					usfl1.s$nrig00.movel(v5do19bv.get().s$nrig);

					uiaModule.£uiads.£uiad1.movel(usfl1,true);

					uiaModule.£uiads.£uiaop.movel( "WRITE" ,true);

					uiaModule.£uiads.£uianr.eval(v5do19bv.get().nrrsf1);

					uiaModule.£uia();

					usfl1.movel(uiaModule.£uiads.£uiad1,true);

					// The record number is taken back from £uianr, so the next row continues from
					// the number the interface returned.
					v5do19bv.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				
					v5do19bv.get().s$qtor.movel(usfl1.s$qtor00);

					v5do19bv.get().s$valo.movel(usfl1.s$valo00);

					v5do19bv.get().s$val2.movel(usfl1.s$val200);

					v5do19bv.get().s$val3.movel(usfl1.s$val300);

					v5do19bv.get().shnrig.movel(usfl1.shnrig00);

					v5do19bv.get().s$nrig.movel(usfl1.s$nrig00);
				
				        }}
				rowIndex.plus(1);
			}
			// Indicator 93 on marks an empty subfile, so the control record can hide the list.
			if ((v5do19bv.get().nrrsf1.eq(Specials.ZEROS))) {
				qRPJ.qIN.get(93).eval(Specials.ON);
			}
			else {
				qRPJ.qIN.get(93).eval(Specials.OFF);
			}
		}

		// Checks the values entered on the subfile rows; 60 stays on when a row has errors
		public void ctf1() {

			// sflerr starts blank, and only a failing row sets it.
			sflerr.movel(Specials.BLANKS);

			qRPJ.qIN.get(10).eval(Specials.OFF);

			// Rows are read back by record number starting at 1. A chain miss on 50 ends the loop
			// after the last loaded row.
			s.eval(1);
			while (qRPJ.qRunnable()) {
				if ((mub.£inzds.£inzjt. ne ( "L" ))) {
					v5do19bv.get().sfl1.chain(s,qRPJ.qIN.get(50));
				}
				else {

				uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

				uiaModule.£uiads.£uiaid.movel( "SFL1" ,true);

				uiaModule.£uiads.£uiatf.movel( "S" ,true);

				uiaModule.£uiads.£uiad1.movel(usfl1,true);

				uiaModule.£uiads.£uiaop.movel( "CHAIN" ,true);

				uiaModule.£uiads.£uianr.eval(s);

				uiaModule.£uia();

				usfl1.movel(uiaModule.£uiads.£uiad1,true);

				// In "L" mode the not-found flag comes back in £uiaef and is copied into 50, so
				// the loop ends the same way as in direct mode.
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef,true);

				v5do19bv.get().nrrsf1.eval(uiaModule.£uiads.£uianr);

				v5do19bv.get().s$qtor.movel(usfl1.s$qtor00);

				v5do19bv.get().s$valo.movel(usfl1.s$valo00);

				v5do19bv.get().s$val2.movel(usfl1.s$val200);

				v5do19bv.get().s$val3.movel(usfl1.s$val300);

				v5do19bv.get().shnrig.movel(usfl1.shnrig00);

				v5do19bv.get().s$nrig.movel(usfl1.s$nrig00);
			
			}
				if ((qRPJ.qIN.get(50).eq( Specials. ON ))) break; 
				// £ofv clears 60 to 79 for every row, so indicators 61 to 63 describe only the row
				// about to be updated.
				£ofv();
				// The row-type table entry is read again only when the row type or the model key
				// changes, so consecutive rows of the same type reuse v5bDs.
				if ((usfl1.shtrig. ne (ootrig) ||
						v5aDs.t$v5as. ne (oov5as)
						)) {
					// The key is built as in imp1: for example, a t$v5as of "02" gives "V5B02",
					// with the row type in ritel.
					ritst.movel( "V5B" ,true);
					ritst.move(v5aDs.t$v5as);
					ritel.movel(usfl1.shtrig,true);
					£ritsm();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5bDs.movel(ritli,true);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						v5bDs.clear();
					}
					ootrig.movel(usfl1.shtrig);
					oov5as.movel(v5aDs.t$v5as);
				}
				// An "O" in t$v5bc makes a zero value an error, and an "O" in t$v5be does the same
				// for a zero quantity; both set 60 with their own field indicator.
				if ((v5do19bv.get().s$valo.eq(0) && (v5bDs.t$v5bc. eq ( "O" )))) {
					// Each error passes a message id and message file to the message module
					// through £dmsme and £dmsfi, then calls £dmsc2. The field indicator (62 here)
					// and the row-error indicator 60 are set together.
					dmsModule.£dmsme.movel( "BAS0002" );
					dmsModule.£dmsfi.movel( "MSGBA" );
					dmsModule.£dmsc2();
					qRPJ.qIN.get(62).eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				}
				if ((v5do19bv.get().s$qtor.eq(0) && (v5bDs.t$v5be. eq ( "O" )))) {
					dmsModule.£dmsme.movel( "BAS0002" );
					dmsModule.£dmsfi.movel( "MSGBA" );
					dmsModule.£dmsc2();
					qRPJ.qIN.get(61).eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				}
				// Date check: input and output are both day/month/year, and any non-blank return
				// code sets 63; on success the normalised date replaces the typed one.
				da8Module.£da8ia.movel(usfl1.s$dtcc);
				da8Module.£da8if.movel( "*DMYY" ,true);
				da8Module.£da8of.movel( "*DMYY" ,true);
				da8Module.£da8a1.movel( "CE" ,true);
				da8Module.£da8sp.movel( "/" ,true);
				da8Module.£da8();
				if ((da8Module.£da8rc. ne (Specials.BLANKS))) {
					// "BAS0005" is the date message; the other checks in this loop all use
					// "BAS0002".
					dmsModule.£dmsme.movel( "BAS0005" );
					dmsModule.£dmsfi.movel( "MSGBA" );
					dmsModule.£dmsc2();
					qRPJ.qIN.get(63).eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				}
				else {
					usfl1.s$dtcc.movel(da8Module.£da8oa);
				}
				// Only blank or "A" is accepted in s$annu.
				if ((usfl1.s$annu. ne (Specials.BLANKS) &&
						usfl1.s$annu. ne ( "A" )
						)) {
					dmsModule.£dmsme.movel( "BAS0002" );
					dmsModule.£dmsfi.movel( "MSGBA" );
					dmsModule.£dmsc2();
					qRPJ.qIN.get(61).eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				}
				if ((mub.£inzds.£inzjt. ne ( "L" ))) {
					// The row is written back with its current indicators and with the normalised
					// date when the date check succeeded.
					v5do19bv.get().sfl1.update();
				}
				else {

				uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

				uiaModule.£uiads.£uiaid.movel( "SFL1" ,true);

				uiaModule.£uiads.£uiatf.movel( "S" ,true);

				usfl1.s$qtor00.movel(v5do19bv.get().s$qtor);

				usfl1.s$valo00.movel(v5do19bv.get().s$valo);

				usfl1.s$val200.movel(v5do19bv.get().s$val2);

				usfl1.s$val300.movel(v5do19bv.get().s$val3);

				usfl1.shnrig00.movel(v5do19bv.get().shnrig);

				usfl1.s$nrig00.movel(v5do19bv.get().s$nrig);

				uiaModule.£uiads.£uiad1.movel(usfl1,true);

				uiaModule.£uiads.£uiaop.movel( "UPDATE" ,true);

				uiaModule.£uiads.£uianr.eval(v5do19bv.get().nrrsf1);

				uiaModule.£uia();

				usfl1.movel(uiaModule.£uiads.£uiad1,true);

				v5do19bv.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				
				        v5do19bv.get().s$qtor.movel(usfl1.s$qtor00);

						v5do19bv.get().s$valo.movel(usfl1.s$valo00);

						v5do19bv.get().s$val2.movel(usfl1.s$val200);

						v5do19bv.get().s$val3.movel(usfl1.s$val300);

						v5do19bv.get().shnrig.movel(usfl1.shnrig00);

						v5do19bv.get().s$nrig.movel(usfl1.s$nrig00);
				
			}
				// Indicator 60 is cleared per row by £ofv, so sflerr remembers that any row failed
				// and sets the final state of 60 after the loop.
				if ((qRPJ.qIN.get(60).eq( Specials. ON ))) {
					sflerr.movel( "X" );
				}
				s.plus(1);
			}
			// 60 ends on when at least one row failed. emisub then shows the screen again instead
			// of saving.
			if (sflerr. ne ( " " )) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			else {
				qRPJ.qIN.get(60).eval(Specials.OFF);
			}
		}
		
		// Writes the subfile rows back to the document rows and notifies the change
		public void memdat() {

			// Rows are walked from record 1 until a chain misses, which covers every loaded row,
			// including those not changed.
			s.eval(1);
			while (qRPJ.qRunnable()) {
				if ((mub.£inzds.£inzjt. ne ( "L" ))) {
					v5do19bv.get().sfl1.chain(s, qRPJ.qIN.get(50));
				}
				else {

					    uiaModule.£uiads.£uiaks.eval( "SFL1      SFC1      " );

						uiaModule.£uiads.£uiaid.movel( "SFL1" ,true);

						uiaModule.£uiads.£uiatf.movel( "S" ,true);

						uiaModule.£uiads.£uiad1.movel(usfl1,true);

						uiaModule.£uiads.£uiaop.movel( "CHAIN" ,true);

						uiaModule.£uiads.£uianr.eval(s);

						uiaModule.£uia();

						usfl1.movel(uiaModule.£uiads.£uiad1,true);

						qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef,true);

						v5do19bv.get().nrrsf1.eval(uiaModule.£uiads.£uianr);

						v5do19bv.get().s$qtor.movel(usfl1.s$qtor00);

						v5do19bv.get().s$valo.movel(usfl1.s$valo00);

						v5do19bv.get().s$val2.movel(usfl1.s$val200);

						v5do19bv.get().s$val3.movel(usfl1.s$val300);

						v5do19bv.get().shnrig.movel(usfl1.shnrig00);

						v5do19bv.get().s$nrig.movel(usfl1.s$nrig00);
}
				// A chain miss on indicator 50 means record number s is past the last subfile row,
				// so the loop ends after the highest loaded row.
				if ((qRPJ.qIN.get(50).eq( Specials. ON ))) break; 
				// The key is type, number and the row number kept in s$nrig. If 51 shows a miss,
				// the row is skipped, but s still advances to the next record.
				v5rdocr.chain(new QBufferedData[] {v5Module.£v5pds.£v5ptd,
						v5Module.£v5pds.£v5pnd,
						v5do19bv.get().s$nrig}
				,qRPJ.qIN.get(51));
				if ((!(qRPJ.qIN.get(51). eq ( Specials. ON )))) {
					// Rows flagged "A" are not rewritten with the entered values; they are marked
					// with level "9" and status "90" instead, which carsfl then skips on the next
					// load.
					if (usfl1.s$annu. ne ( "A" )) {
						// Only the quantity pair picked by rçfl06 ("1" to "5") is overwritten,
						// matching the one carsfl showed; any other value leaves all quantities
						// untouched.
						if (v5rdoc.rçfl06. eq ( "1" )) {
							v5rdoc.rçqt01.eval(v5do19bv.get().s$qtor);
							v5rdoc.rçq01v.eval(v5do19bv.get().s$qtor);
						}
						else if (v5rdoc.rçfl06. eq ( "2" )) {
							v5rdoc.rçqt02.eval(v5do19bv.get().s$qtor);
							v5rdoc.rçq02v.eval(v5do19bv.get().s$qtor);
						}
						else if (v5rdoc.rçfl06. eq ( "3" )) {
							v5rdoc.rçqt03.eval(v5do19bv.get().s$qtor);
							v5rdoc.rçq03v.eval(v5do19bv.get().s$qtor);
						}
						else if (v5rdoc.rçfl06. eq ( "4" )) {
							v5rdoc.rçqt04.eval(v5do19bv.get().s$qtor);
							v5rdoc.rçq04v.eval(v5do19bv.get().s$qtor);
						}
						else if (v5rdoc.rçfl06. eq ( "5" )) {
							v5rdoc.rçqt05.eval(v5do19bv.get().s$qtor);
							v5rdoc.rçq05v.eval(v5do19bv.get().s$qtor);
						}
						// The date typed as day/month/year is turned back to year-month-day form
						// before being stored in both rçdtcr and rçdtcc.
						da8Module.£da8ia.movel(usfl1.s$dtcc);
						da8Module.£da8if.movel( "*DMYY" ,true);
						da8Module.£da8of.movel( "*YYMD" ,true);
						da8Module.£da8a1.movel( "CET" ,true);
						da8Module.£da8();
						v5rdoc.rçdtcr.eval(da8Module.£da8on);
						v5rdoc.rçdtcc.eval(da8Module.£da8on);
						v5rdoc.rçval1.eval(v5do19bv.get().s$valo);
						v5rdoc.rçval2.eval(v5do19bv.get().s$val2);
						v5rdoc.rçval3.eval(v5do19bv.get().s$val3);
					}
					else {
						v5rdoc.rçlive.eval( "9" );
						v5rdoc.rçstat.eval( "90" );
					}
					// Every updated row, cancelled or not, gets the user from £pdsnu and the date
					// and time that £g54 returns.
					v5rdoc.rçusag.movel(mub.£pdsnu,true);
					this.g54Module.£g54();
					v5rdoc.rçdtag.eval(g54Module.£g54dt);
					v5rdoc.rçorag.eval(g54Module.£g54hr);
					v5rdocr.update();
					// Row-level notification: £fund1 is cleared, then filled with type "DR", the
					// document type, and a key made of the document number and the row number. It
					// is sent to B£FUNG with function "ESF", method "MOD" and £funp4 "M".
					functionModule.£fund1.clear();
					functionModule.£funpg.movel( "B£FUNG" ,true);
					functionModule.£funfu.movel( "ESF" ,true);
					functionModule.£fund1.£funt1.movel( "DR" ,true);
					functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc,true);
					functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc,true);
					// The row number goes through the 5-character aaa005 and is moved
					// right-aligned into £funk1 after the document number has been placed
					// left-aligned.
					aaa005.movel(v5rdoc.rçnrig,true);
					functionModule.£fund1.£funk1.move(aaa005);
					functionModule.£funme.movel(Specials.BLANKS,true);
					functionModule.£funme.movel( "MOD" ,true);
					functionModule.£fund1.£funp4.movel( "M" ,true);
					functionModule.£fun02();
					// trafu "CHG" and trame "RIG" go to V5DO00T with the document type and number.
					// trafl is cleared so that any value in it after the call came from V5DO00T.
					trafu.eval( "CHG" );
					trame.eval( "RIG" );
					trafl.clear();
					tratd.eval(v5rdoc.rçtdoc);
					trand.eval(v5rdoc.rçndoc);
					// Indicator 37 catches a failure of the call; on failure the message is
					// prepared, G9MAIN is set and the loop stops, so rows after this one are not
					// saved.
					qRPJ.qCall( "V5DO00T" , new QData[] {trafu,
							trame,
							tratd,
							trand,
							trafl} ,qRPJ.qIN.get(37));
					// Each of these steps tests 37 on its own. On failure, rtc and the message
					// fields are prepared, £dmsc2 is called, and memdat returns with G9MAIN set.
					if ((qRPJ.qIN.get(37).eq(Specials.ON))) {
						rtc.movel( "BAS0061" );
					}
					if ((qRPJ.qIN.get(37).eq(Specials.ON))) {
						dmsModule.£dmsva.movel( "V5DO00T" ,true);
					}
					if ((qRPJ.qIN.get(37).eq(Specials.ON))) {
						dmsModule.£dmsfi.movel( "MSGBA" );
					}
					if ((qRPJ.qIN.get(37).eq(Specials.ON))) {
						dmsModule.£dmsc2();
					}
					if ((qRPJ.qIN.get(37).eq(Specials.ON))) {
						gotoLabel.eval (TAG. G9MAIN. name());
						return;
					}
					// A non-blank trafl returned by V5DO00T triggers a second notification at
					// document level carrying that flag.
					if ((trafl. ne (Specials.BLANKS))) {
						functionModule.£fund1.clear();
						functionModule.£funpg.movel( "B£FUNG" ,true);
						functionModule.£funfu.movel( "ESF" ,true);
						functionModule.£fund1.£funt1.movel( "DO" );
						functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
						functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc);
						functionModule.£funme.movel(Specials.BLANKS,true);
						functionModule.£fund1.£funk4.movel(Specials.BLANKS);
						functionModule.£funme.movel( "TRA" ,true);
						functionModule.£fund1.£funp4.movel( "M" ,true);
						functionModule.£fund1.£funft.movel(trafl,true);
						functionModule.£fun02();
					}
				}
				s.plus(1);
			}
		}
		
public static class V5A$DS extends QDataStructWrapper {
	
	private static final long serialVersionUID = 1L;
	
	@DataDef(length=1)
	@Overlay(position = 1)
	public QCharacter t$v5av;
	
	@DataDef(length=2)
	@Overlay(position = 2)
	public QCharacter t$v5a6;
	
	@DataDef(length=6)
	@Overlay(position = 4)
	public QCharacter t$v5an;
	
	/**
	 * Starts at 10 because t$v5an begins at 4 and is 6 long, occupying 4 to 9.
	 */
	@DataDef(precision = 1)
	@Overlay(position = 10)
	public QDecimal t$v5aq;
	
	@DataDef(length=3)
	@Overlay(position = 11)
	public QCharacter t$v5ac;
	
	@DataDef(length=1)
	@Overlay(position = 14)
	public QCharacter t$v5ae;
	
	@DataDef(length=1)
	@Overlay(position = 15)
	public QCharacter t$v5ap;
	
	/**
	 * Positions 16 and 17; ctf1 appends this code to "V5B" to look up the row type.
	 */
	@DataDef(length=2)
	@Overlay(position = 16)
	public QCharacter t$v5as;
	
	@DataDef(length=3)
	@Overlay(position = 18)
	public QCharacter t$v5aa;
	
	@DataDef(length=3)
	@Overlay(position = 21)
	public QCharacter t$v5af;
	
	@DataDef(precision = 4)
	@Overlay(position = 24)
	public QDecimal t$v5ar;
	
	@DataDef(length=6)
	@Overlay(position = 28)
	public QCharacter t$v5ab;
	
	@DataDef(length=6)
	@Overlay(position = 34)
	public QCharacter t$v5ad;
	
	@DataDef(length=1)
	@Overlay(position = 40)
	public QCharacter t$v5ag;
	
	@DataDef(length=4)
	@Overlay(position = 41)
	public QCharacter t$v5ah;
	
	@DataDef(length=3)
	@Overlay(position = 45)
	public QCharacter t$v5aw;
	
	@DataDef(length=3)
	@Overlay(position = 48)
	public QCharacter t$v5ax;
	
	@DataDef(length=3)
	@Overlay(position = 51)
	public QCharacter t$v5ay;
	
	@DataDef(length=3)
	@Overlay(position = 54)
	public QCharacter t$v5az;
	
	@DataDef(length=3)
	@Overlay(position = 57)
	public QCharacter t$v5am;
	
	@DataDef(length=3)
	@Overlay(position = 60)
	public QCharacter t$v5at;
	
	@DataDef(length=3)
	@Overlay(position = 63)
	public QCharacter t$v5ai;
	
	@DataDef(length=1)
	@Overlay(position = 66)
	public QCharacter t$v5ak;
	
	@DataDef(length=2)
	@Overlay(position = 67)
	public QCharacter t$v5aj;
	
	@DataDef(length=3)
	@Overlay(position = 69)
	public QCharacter t$v5au;
	
	@DataDef(length=1)
	@Overlay(position = 72)
	public QCharacter t$v5ao;
	
	@DataDef(length=2)
	@Overlay(position = 73)
	public QCharacter t$v5a0;
	
	@DataDef(length=1)
	@Overlay(position = 75)
	public QCharacter t$v5a7;
	
	@DataDef(length=1)
	@Overlay(position = 76)
	public QCharacter t$v5a1;
	
	@DataDef(length=1)
	@Overlay(position = 77)
	public QCharacter t$v5a2;
	
	@DataDef(length=1)
	@Overlay(position = 78)
	public QCharacter t$v5a3;
	
	@DataDef(length=6)
	@Overlay(position = 79)
	public QCharacter t$v5a4;
	
	@DataDef(length=3)
	@Overlay(position = 85)
	public QCharacter t$v5a5;
	
	@DataDef(length=1)
	@Overlay(position = 88)
	public QCharacter t$v5a8;
	
	@DataDef(length=1)
	@Overlay(position = 89)
	public QCharacter t$v5a9;
	
	@DataDef(length=1)
	@Overlay(position = 90)
	public QCharacter t1v5aa;
	
	@DataDef(length=1)
	@Overlay(position = 91)
	public QCharacter t1v5ab;
	
	@DataDef(length=1)
	@Overlay(position = 92)
	public QCharacter t1v5ac;
	
	
}

/**
 * Layout of the row-type entry loaded into v5bDs from ritli.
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

	/**
	 * Position 11: "O" makes a zero value (s$valo) an error in ctf1, which then sets 62 and 60.
	 */
	@DataDef(length = 1)
	@Overlay(position = 11)
	public QCharacter t$v5bc;

	/**
	 * Position 12: "O" makes a zero quantity (s$qtor) an error in ctf1, which then sets 61 and 60.
	 */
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
 * Layout of the document-type entry loaded into v5dDs from ritli.
 */
public static class V5D$DS extends QDataStructWrapper {
	
	private static final long serialVersionUID = 1L;

	/**
	 * First two positions; imp1 appends this code to "V5A" for the model lookup and stores it in
	 * oov5ds.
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
 * A single byte of the display file's info area at position 369. emisub compares it with the F05,
 * F06 and F12 values from keyModule.
 */
public static class DSSF01 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length = 1)
	@Overlay(position = 369)
	public QCharacter £key;
}

/**
 * Row buffer passed to the interface module in "L" mode. Fields ending in 00 hold the numeric
 * values that the direct path keeps in the display record, so they are copied in both directions
 * around each call.
 */
public static class ua3USFL1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length=1)
	public QCharacter s$annu;
	@DataDef(length=2)
	public QCharacter s$stat;
	@DataDef(length=15)
	public QCharacter s$cdog;
	@DataDef(length=35)
	public QCharacter s$dsog;
	@DataDef(precision=8)
	public QDecimal  s$qtor00;
	@DataDef(length=2)
	public QCharacter s$unmv;
	@DataDef(precision=13, scale=4)
	public QDecimal  s$valo00;
	@DataDef(precision=5, scale=2)
	public QDecimal s$val200;
	@DataDef(precision=5, scale=2)
	public QDecimal s$val300;
	@DataDef(length=10)
	public QCharacter s$dtcc;
	@DataDef(length=10)
	public QCharacter s$comm;
	/**
	 * A one-byte field at position 2499 makes the buffer at least 2499 characters long; usfc1 and
	 * usft1 use the same position.
	 */
	@DataDef(length=1)
	@Overlay(position=2499)
	public QCharacter $uinzbfh;
	@DataDef(precision=4)
	public QDecimal shnrig00;
	@DataDef(length=3)
	public QCharacter shtrig;
	@DataDef(length=1)
	public QCharacter shlive;
	@DataDef(length=2)
	public QCharacter  shstat;
	@DataDef(precision=4)
	public QDecimal s$nrig00;
}

/**
 * Control-record buffer for "L" mode. It carries the current record number and £rasdi, along with
 * the header fields set by imp1.
 */
public static class ua3USFC1 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;

	@DataDef(precision=4)
	public QDecimal  nrrsf100;
    @DataDef(length=15)
    public QCharacter £rasdi00;
	@DataDef(length=10)
	public QCharacter c$ndoc;
	@DataDef(length=15)
	public QCharacter c$coen;
	@DataDef(length=35)
	public QCharacter c£coen;
	@DataDef(length=4)
	public QCharacter c$valu;
	@DataDef(length=1)
	@Overlay(position=2499)
	public QCharacter $uinzbfh00;
}

/**
 * Footer buffer for "L" mode. Its 78-character w$mesv holds the message line that emisub fills
 * from the message module.
 */
public static class ua3USFT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length=78)
	public QCharacter w$mesv;
	@DataDef(length=1)
	@Overlay(position=2499)
	public QCharacter $uinzbfh01;
}

}
