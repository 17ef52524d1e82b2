/*
 * Builds or refreshes the document header record held in v5tdoc for the function passed in v5yfu:
 * CLEAR starts from an empty record, DERIV reworks the record the caller passed in, RIPCEN copies
 * entity data into it again, and LR ends the program. _main checks the call with scefun and loads
 * the tables for the document type and model with ltv5x. It calls an optional exit program before
 * and after the work, then runs inzc, derc, ripce and cord in the order each function needs. Table
 * rows are read through the rites module into 100-byte data structures. Most lookups are skipped
 * when their key equals the one saved from the previous call, so the xx/yy fields carry state
 * between calls. Indicator 36 marks a call that is not processed and 35 an error message; both are
 * handed back through v5y35 and v5y36.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3V6E;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The annotated methods below mark the entry parameter list (_params), the main body (_main) and
 * the post-main step (_exit); everything else is reached from _main.
 */
@Program(name = "V5V5Y0")
public class V5V5Y0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump/qLabel: G9MAIN marks the end of _main and is reached directly by the LR
	 * function; S1DATB marks the restart point inside datbri that is used for the single retry
	 * with the generic entity code.
	 */
	public enum TAG {
		G9MAIN, S1DATB
	}

	// -------------------------------------------------------------------------
	// MODULI
	// -------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Every module is driven the same way: input values are moved into its public fields, its
	 * £-named routine is invoked, then its output fields are read back, so the order of those
	 * three steps matters at each call site.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3V5V v5vModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3BRI briModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3V6E v6eModule;
	@Inject
	private ua3SAG sagModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3CKO ckoModule;

	// -------------------------------------------------------------------------
	// FILE DS
	// -------------------------------------------------------------------------
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	// -------------------------------------------------------------------------
	// VARIABILI DI WORK
	// -------------------------------------------------------------------------
	@DataDef(length = 10, value = "V5V5Y0    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	/**
	 * Texts of the functions and methods this program accepts, 200 entries of 80 characters
	 * overlaid on the area named £fe0; lines starting with a dot list methods of the function
	 * above them, such as NSPE under CLEAR and 1 to 4 or ALL under RIPCEN, which are the v5yme
	 * values tested in derc and ripce. £iniztr sends the £fe0 area of the FEM module for
	 * translation.
	 */
	@DataDef(dimension = 200, length = 80, values = { //
			"CLEAR     Pulizia record", //
			".          Si Ente Spedizione", //
			".NSPE      No Ente Spedizione", //
			"DERIV     Preparaz.record da un record esistente", //
			"AGGDEV    Aggiornamento dati derivati (non attivato)", //
			"RIPCEN    Ripresa campi da enti", //
			".1         Ente documento", //
			".2         Ente conferma", //
			".3         Ente fatturazione", //
			".4         Ente spedizione", //
			".ALL       Tutti", //
			"LR        Chiusura programma" //
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Forty two-character flags copied from the B£Y row by £kcb£y; inzc writes them into
	 * tçfl01-tçfl40 and again, for positions 1 to 20, into tçfl41-tçfl60.
	 */
	@DataDef(dimension = 40, length = 2)
	private QArray<QCharacter> bRows;
	/**
	 * Twenty-five one-character codes copied from the V52 row; position n decides which entity
	 * supplies document field group n in da1en. After ltv5x each entry holds "1", "2", "3" or
	 * blank, and blank matches the ori value of the first entity.
	 */
	@DataDef(dimension = 25, length = 1)
	private QArray<QCharacter> tnArray;
	/**
	 * One S/N flag per entity, set in ltv5x from tnArray: position 1 is the client entity (ori
	 * blank), 2 the confirmation entity (ori "1"), 3 invoicing and 4 shipping (ori "3"). ripce
	 * tests positions 1, 2 and 4; the invoicing block there runs whatever position 3 holds.
	 */
	@DataDef(dimension = 4, length = 1)
	private QArray<QCharacter> daen;
	/**
	 * Set on by ltv5x when the OAV attribute query J/T01 for the document type answers "1"; while
	 * on, derc copies the v5ysc scenario into the record and azzc keeps the record's scenario
	 * instead of clearing it.
	 */
	private QIndicator attsce;

	// -------------------------------------------------------------------------
	// COPY DS
	// -------------------------------------------------------------------------
	private V5TDOC0F v5tdoc;
	/**
	 * Entity record whose fields are read in derc and da1en (alternative confirmation and shipping
	 * entity, bank data, agent 2) and partly written by datbri from section 14.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Each of these 100-byte structures is loaded with movel from the rites module's £ritli output
	 * and cleared when indicator 35 is on after the lookup, so a missing row leaves blanks instead
	 * of the previous row.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS bRowsDs;
	@DataDef(length = 100)
	private V51$DS v51Ds;
	@DataDef(length = 100)
	private V52$DS v52Ds;
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 100)
	private V5S$DS v5sDs;
	@DataDef(length = 100)
	private BRE$DS breDs;
	@DataDef(length = 100)
	private C5A$DS c5aDs;

	// -------------------------------------------------------------------------
	// VARIABILI DI LAVORO
	// -------------------------------------------------------------------------
	@DataDef(precision = 2, packed = true)
	private QDecimal scoente;
	/**
	 * Loop index over the 25 tnArray positions in ltv5x; three packed digits hold the value 26
	 * reached when the loop ends.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal j;
	/**
	 * Holds tçfl26 (and xxfl41 holds tçfl41) of the incoming record under DERIV while inzc
	 * overwrites every flag from B£Y, so those two values survive.
	 */
	@DataDef(length = 1)
	private QCharacter xxfl26;
	@DataDef(length = 1)
	private QCharacter xxfl41;
	/**
	 * brims is tested after the BRI reads in datbri and bri15: blank lets section data be copied,
	 * non-blank makes datbri retry with the generic code "**". derc resets brims, brifi and bricm
	 * to blanks before its BRI call.
	 */
	@DataDef(length = 7)
	private QCharacter brims;
	@DataDef(length = 10)
	private QCharacter brifi;
	@DataDef(length = 2)
	private QCharacter bricm;
	/**
	 * Function and method handed to V5DO01O in cord: "COS" and the V5A field t$v5ag.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	/**
	 * Last exit-program suffix checked by pgm_exit; the CKO existence check is repeated only when
	 * V5A's t$v5a7 differs from it.
	 */
	@DataDef(length = 1)
	private QCharacter xxv5a7;
	/**
	 * Full name of the exit program "V5V5Y0_" plus suffix when CKO found it, otherwise blank,
	 * which suppresses the exit call.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;
	/**
	 * Phase passed as first parameter to the exit program: "INIZ" before the record is built,
	 * "FINE" after.
	 */
	@DataDef(length = 10)
	private QCharacter v5ywh;
	/**
	 * Price-list date in *YYMD form set by idvlis and passed to V5V as £v5pdc.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dvlis;
	/**
	 * Origin code of the entity whose IFCON data is being applied: blank, "1", "2" or "3" for the
	 * four ripce blocks; da1en copies a field only where tnArray holds this same code.
	 */
	@DataDef(length = 1)
	private QCharacter ori;
	/**
	 * dmsrl and dmspt are set only in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;

	// -------------------------------------------------------------------------
	// *ENTRY PLIST
	// -------------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter v5yfu;
	/**
	 * Method qualifying the function: NSPE skips the specific shipping entity lookup in derc, and
	 * 1, 2, 3, 4 or ALL choose which entity RIPCEN refreshes.
	 */
	@DataDef(length = 10)
	private QCharacter v5yme;
	/**
	 * Scenario passed to every BRI call and copied into tçscen when attsce is on; it is not
	 * blanked at the end of _main.
	 */
	@DataDef(length = 15)
	private QCharacter v5ysc;
	/**
	 * Client entity code; derc uses it as IFCON key with V5D type t$v5d2 and as fallback for the
	 * confirmation entity.
	 */
	@DataDef(length = 15)
	private QCharacter v5yen;
	/**
	 * Document type, key of the V5D and V52 rows; v5ymd is the model, key of the V5A row, and
	 * v5ynd an optional document number that bypasses automatic numbering.
	 */
	@DataDef(length = 3)
	private QCharacter v5ytd;
	@DataDef(length = 3)
	private QCharacter v5ymd;
	@DataDef(length = 10)
	private QCharacter v5ynd;
	/**
	 * Message identifier returned to the caller; _main sets indicator 35 whenever it is non-blank
	 * at the end, and scefun fills it with "BAS0001".
	 */
	@DataDef(length = 7)
	private QCharacter v5yms;
	@DataDef(length = 10)
	private QCharacter v5yfi;
	/**
	 * Copies of indicators 35 and 36 used to hand them to the caller (_exit) and to carry them
	 * through the exit program call (pgm_exit).
	 */
	@DataDef(length = 1)
	private QCharacter v5y35;
	@DataDef(length = 1)
	private QCharacter v5y36;
	@DataDef(length = 2)
	private QCharacter v5ycm;

	// -------------------------------------------------------------------------
	// VALORI SALVATI DELL'ULTIMA CHIAMATA
	// -------------------------------------------------------------------------
	@DataDef(length = 3)
	private QCharacter xx5ytd;
	@DataDef(length = 3)
	private QCharacter xx5ymd;
	/**
	 * B£Y key used last by inzc; the B£Y row and bRows are reloaded only when the key changes.
	 */
	@DataDef(length = 3)
	private QCharacter xxv5ax;
	@DataDef(length = 2)
	private QCharacter xxv5ds;
	/**
	 * BRE key used last by derc, the V5D client entity type t$v5d2.
	 */
	@DataDef(length = 3)
	private QCharacter xxv5d2;
	/**
	 * IFCON entity code, entity type, model, V5D t$v5ds and scenario used last by ifcon, compared
	 * before calling the IFCON module again.
	 */
	@DataDef(length = 15)
	private QCharacter xxco01;
	@DataDef(length = 3)
	private QCharacter xxco02;
	@DataDef(length = 3)
	private QCharacter xxmod;
	@DataDef(length = 2)
	private QCharacter yyv5ds;
	@DataDef(length = 15)
	private QCharacter xxscen;
	/**
	 * Description returned with the V5A row by rites, stored in tçdedo by inzc.
	 */
	@DataDef(length = 30)
	private QCharacter ccdedo;

	/**
	 * The position in this array is the position of the caller's parameter; v5tdoc is the eighth
	 * and the 13 entries must stay in this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5yfu, v5yme, v5ysc, v5yen, v5ytd, v5ymd, v5ynd, v5tdoc, v5yms, v5yfi, v5y35, v5y36,
				v5ycm };
	}

	// *--------------------------------------------------------------------------------------------
	// * Procedure
	// *--------------------------------------------------------------------------------------------
	@PostMain
	public void _exit() {

		// Copies the final state of indicators 35 and 36 into the output parameters after _main,
		// so the caller sees error and skip results.
		v5y35.eval(qRPJ.qIN.get(35));
		v5y36.eval(qRPJ.qIN.get(36));

	}

	/**
	 * Runs one request: checks the function, loads tables, calls the exit with INIZ, does the
	 * function's work, calls the exit with FINE, blanks the inputs and sets the outcome indicator.
	 */
	@Main
	public void _main() {

		// Output parameters are reset on every call so a message from a previous call is not
		// returned again.
		v5yms.move(Specials.BLANK);
		v5yfi.move(Specials.BLANK);
		v5ycm.move(Specials.BLANK);

		// Both indicators are turned off before scefun because it only sets 35 on, never off.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		scefun();

		// A blank or prompt-style function (36 on) leaves before any table is read or the record
		// is touched.
		if (qRPJ.qIN.get(36).eq(ON))
			return;

		// LR sets the last-record indicator and jumps to G9MAIN, skipping everything else; the
		// return indicator is also set there, so both are on.
		if (v5yfu.eq("LR")) {
			qRPJ.qINLR.eval(ON);
			qRPJ.qJump(TAG.G9MAIN);
		}

		// G54 supplies the current date £g54dt and time £g54hr used for the record's dates and
		// audit fields.
		g54Module.£g54();
		// Tables must be loaded before pgm_exit, because the exit program suffix comes from the
		// V5A row read here.
		ltv5x();
		// INIZ phase: the exit program sees the parameters before any field of the record is built
		// and may change them.
		v5ywh.movel("INIZ", true);
		pgm_exit();

		// CLEAR starts from a cleared record and sets tçdtri and tçdtco to today before inzc,
		// since idvlis can take the price-list date from those fields later in derc.
		if (v5yfu.eq("CLEAR")) {
			v5tdoc.clear();
			v5tdoc.tçdtri.eval(g54Module.£g54dt);
			v5tdoc.tçdtco.eval(g54Module.£g54dt);
			inzc();
			derc();
			cord();
		} else if (v5yfu.eq("DERIV")) {
			azzc();
			inzc();
			cord();
			// When the V5D field t$v5de is set, tçcamb of the derived record is reset to zero.
			if (v5dDs.t$v5de.ne(Specials.BLANKS))
				v5tdoc.tçcamb.eval(0);
		} else if (v5yfu.eq("RIPCEN")) {
			ripce();
		}
		// FINE phase: the exit program sees the finished record before the input parameters are
		// blanked below.
		v5ywh.movel("FINE", true);
		pgm_exit();
		// Function, method, entity, type, model and number are blanked before returning; v5ysc is
		// left as the caller passed it.
		v5yfu.move(Specials.BLANK);
		v5yme.move(Specials.BLANK);
		v5yen.move(Specials.BLANK);
		v5ytd.move(Specials.BLANK);
		v5ymd.move(Specials.BLANK);
		v5ynd.move(Specials.BLANK);
		// The outcome indicator depends only on whether a message id was set, overriding any value
		// 35 took during table lookups.
		if (v5yms.gt(Specials.BLANK)) {
			qRPJ.qIN.get(35).eval(ON);
		} else
			qRPJ.qIN.get(35).eval(OFF);

		// Label reached by normal flow and by the LR jump; the return indicator is set on both
		// paths.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	// *----------------------------------------------------------------------------------------
	// * Copia della DS B£Y nella schiera dei flag
	// *----------------------------------------------------------------------------------------
	public void £kcb£y() {
		// Copies the 40 B£Y flags one by one because the row is not contiguous: b£y001-b£y020
		// occupy positions 1-40, t$b£yf fills 41-50, and b£y021-b£y040 occupy 51-90, so array
		// entry n always receives field b£yNNN.
		bRows.get(1).movel(bRowsDs.b£y001);
		bRows.get(2).movel(bRowsDs.b£y002);
		bRows.get(3).movel(bRowsDs.b£y003);
		bRows.get(4).movel(bRowsDs.b£y004);
		bRows.get(5).movel(bRowsDs.b£y005);
		bRows.get(6).movel(bRowsDs.b£y006);
		bRows.get(7).movel(bRowsDs.b£y007);
		bRows.get(8).movel(bRowsDs.b£y008);
		bRows.get(9).movel(bRowsDs.b£y009);
		bRows.get(10).movel(bRowsDs.b£y010);
		bRows.get(11).movel(bRowsDs.b£y011);
		bRows.get(12).movel(bRowsDs.b£y012);
		bRows.get(13).movel(bRowsDs.b£y013);
		bRows.get(14).movel(bRowsDs.b£y014);
		bRows.get(15).movel(bRowsDs.b£y015);
		bRows.get(16).movel(bRowsDs.b£y016);
		bRows.get(17).movel(bRowsDs.b£y017);
		bRows.get(18).movel(bRowsDs.b£y018);
		bRows.get(19).movel(bRowsDs.b£y019);
		bRows.get(20).movel(bRowsDs.b£y020);
		bRows.get(21).movel(bRowsDs.b£y021);
		bRows.get(22).movel(bRowsDs.b£y022);
		bRows.get(23).movel(bRowsDs.b£y023);
		bRows.get(24).movel(bRowsDs.b£y024);
		bRows.get(25).movel(bRowsDs.b£y025);
		bRows.get(26).movel(bRowsDs.b£y026);
		bRows.get(27).movel(bRowsDs.b£y027);
		bRows.get(28).movel(bRowsDs.b£y028);
		bRows.get(29).movel(bRowsDs.b£y029);
		bRows.get(30).movel(bRowsDs.b£y030);
		bRows.get(31).movel(bRowsDs.b£y031);
		bRows.get(32).movel(bRowsDs.b£y032);
		bRows.get(33).movel(bRowsDs.b£y033);
		bRows.get(34).movel(bRowsDs.b£y034);
		bRows.get(35).movel(bRowsDs.b£y035);
		bRows.get(36).movel(bRowsDs.b£y036);
		bRows.get(37).movel(bRowsDs.b£y037);
		bRows.get(38).movel(bRowsDs.b£y038);
		bRows.get(39).movel(bRowsDs.b£y039);
		bRows.get(40).movel(bRowsDs.b£y040);

	}

	// *----------------------------------------------------------------------------------------
	// * Copia della DS V52 nella schiera di trascodifica
	// *----------------------------------------------------------------------------------------
	public void £kcv52() {
		// Field-by-field copy because the V52 row has t$v52a at positions 18-19 between t$n017 and
		// t$n018; entry 18 of tnArray therefore comes from byte 20 of the row, not byte 18.
		tnArray.get(1).movel(v52Ds.t$n001);
		tnArray.get(2).movel(v52Ds.t$n002);
		tnArray.get(3).movel(v52Ds.t$n003);
		tnArray.get(4).movel(v52Ds.t$n004);
		tnArray.get(5).movel(v52Ds.t$n005);
		tnArray.get(6).movel(v52Ds.t$n006);
		tnArray.get(7).movel(v52Ds.t$n007);
		tnArray.get(8).movel(v52Ds.t$n008);
		tnArray.get(9).movel(v52Ds.t$n009);
		tnArray.get(10).movel(v52Ds.t$n010);
		tnArray.get(11).movel(v52Ds.t$n011);
		tnArray.get(12).movel(v52Ds.t$n012);
		tnArray.get(13).movel(v52Ds.t$n013);
		tnArray.get(14).movel(v52Ds.t$n014);
		tnArray.get(15).movel(v52Ds.t$n015);
		tnArray.get(16).movel(v52Ds.t$n016);
		tnArray.get(17).movel(v52Ds.t$n017);
		tnArray.get(18).movel(v52Ds.t$n018);
		tnArray.get(19).movel(v52Ds.t$n019);
		tnArray.get(20).movel(v52Ds.t$n020);
		tnArray.get(21).movel(v52Ds.t$n021);
		tnArray.get(22).movel(v52Ds.t$n022);
		tnArray.get(23).movel(v52Ds.t$n023);
		tnArray.get(24).movel(v52Ds.t$n024);
		tnArray.get(25).movel(v52Ds.t$n025);

	}

	/**
	 * Sets indicator 36 when the call cannot be processed normally: a blank function, or a
	 * function or method whose first character is ?, ! or /. In those cases FEM receives function
	 * and method and its returned values replace them; if FEM turns on indicator 61 or 62 the
	 * message BAS0001 is set with indicator 35. For example "CLEAR" passes both scans and leaves
	 * 36 off, while "?" turns it on.
	 */
	public void scefun() {

		if (v5yfu.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(ON);
		} else {
			qRPJ.qIN.get(36).eval(OFF);
		}

		// The second scan runs only when the first found nothing, so 36 stays on as soon as either
		// parameter starts with one of the three characters.
		if (qRPJ.qIN.get(36).eq(OFF))
			qRPJ.qBox("?!/").qScan(v5yfu.qSubst(1, 1), qRPJ.qIN.get(36));

		if (qRPJ.qIN.get(36).eq(OFF))
			qRPJ.qBox("?!/").qScan(v5yme.qSubst(1, 1), qRPJ.qIN.get(36));

		if (qRPJ.qIN.get(36).eq(ON)) {
			femModule.£fem$f.movel(v5yfu);
			femModule.£fem$m.movel(v5yme);
			femModule.£fem();
			v5yfu.movel(femModule.£fem$f);
			v5yme.movel(femModule.£fem$m);
			if (qRPJ.qIN.get(61).eq(ON) || qRPJ.qIN.get(62).eq(ON)) {
				v5yms.movel("BAS0001");
				qRPJ.qIN.get(35).eval(ON);
			}
		}
	}

	/**
	 * Loads the configuration for the current document type and model. The V5D, OAV, V5S, V52 and
	 * daen steps run only when v5ytd changed since the previous call; the V5A step runs when the
	 * model or V5D t$v5ds changed. Each rites read uses £ritst as table name and £ritel as key.
	 */
	public void ltv5x() {

		// Lettura V5D
		if (v5ytd.ne(xx5ytd)) {
			// The saved key is updated before the lookup, so a type with no V5D row is not read
			// again on the next call with the same type.
			xx5ytd.movel(v5ytd);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5ytd, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				v5dDs.clear();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5dDs.movel(ritesModule.£ritli);

			// attsce is reset first and set only when the query for attribute J/T01 of V5D entry
			// v5ytd succeeds and returns "1"; a second query for J/T02 follows in that case.
			attsce.eval(OFF);
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("TA");
			oavModule.£oavp1.eval("V5D");
			oavModule.£oavc1.eval(v5ytd);
			oavModule.£oavat.eval("J/T01");
			oavModule.£oav();
			if (!qRPJ.qIN.get(35).b() && oavModule.£oavov.eq("1")) {
				attsce.eval(ON);
				oavModule.£oavat.eval("J/T02");
				oavModule.£oav();
				qRPJ.qIN.get(35).b();
			}
			// *-----------------------------------------------------------------
			// * Primo schema V5S di tipo "SE" fra quelli del V5D
			// *-----------------------------------------------------------------
			scoente.eval(0);
			if (v5dDs.t$v5d5.ne(Specials.BLANKS)) {
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(v5dDs.t$v5d5, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5sDs.movel(ritesModule.£ritli);
				if (v5sDs.t$v5sj.eq("SE"))
					scoente.eval(1);
			}

			if (v5dDs.t$v5d6.ne(Specials.BLANKS) && scoente.eq(0)) {
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(v5dDs.t$v5d6, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5sDs.movel(ritesModule.£ritli);
				if (v5sDs.t$v5sj.eq("SE"))
					scoente.eval(2);
			}

			if (v5dDs.t$v5d7.ne(Specials.BLANKS) && scoente.eq(0)) {
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(v5dDs.t$v5d7, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5sDs.movel(ritesModule.£ritli);
				if (v5sDs.t$v5sj.eq("SE"))
					scoente.eval(3);
			}

			if (v5dDs.t$v5d8.ne(Specials.BLANKS) && scoente.eq(0)) {
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(v5dDs.t$v5d8, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5sDs.movel(ritesModule.£ritli);
				if (v5sDs.t$v5sj.eq("SE"))
					scoente.eval(4);
			}

			if (v5dDs.t$v5d9.ne(Specials.BLANKS) && scoente.eq(0)) {
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(v5dDs.t$v5d9, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5sDs.movel(ritesModule.£ritli);
				if (v5sDs.t$v5sj.eq("SE"))
					scoente.eval(5);
			}
			// *--------------------------

			ritesModule.£ritst.movel("V52", true);
			ritesModule.£ritel.movel(v5ytd, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				v52Ds.clear();
			if (qRPJ.qIN.get(35).eq(OFF))
				v52Ds.movel(ritesModule.£ritli);
			£kcv52();

			// With no V52 row every tnArray entry is blank and daen is "SNNN", so ripce processes
			// only the client entity and, since blank matches its ori, every field group comes
			// from the client.
			if (qRPJ.qIN.get(35).eq(ON)) {
				tnArray.movea(Specials.BLANK);
				daen.movea("SNNN");
			} else {
				// Segna quali enti sono usati dalla trascodifica
				daen.movea("NNNN");
				j.eval(1);
				// qRunnable lets the runtime end the loop early; otherwise it covers positions 1
				// to 25.
				while (qRPJ.qRunnable() && j.le(25)) {
					if (tnArray.get(j).eq("1")) {
						daen.get(2).move("S");
					} else if (tnArray.get(j).eq("2")) {
						daen.get(3).move("S");
					} else if (tnArray.get(j).eq("3")) {
						daen.get(4).move("S");
					} else {
						daen.get(1).move("S");
						tnArray.get(j).move(" ");
					}
					j.plus(1);
				}
			}
		}

		// The V5A table name is "V5A" joined with V5D t$v5ds and the key is the model, so a change
		// of either forces the read; ccdedo takes the returned description even when the row was
		// not found.
		if (v5ymd.ne(xx5ymd) || v5dDs.t$v5ds.ne(xxv5ds)) {
			xx5ymd.movel(v5ymd);
			xxv5ds.movel(v5dDs.t$v5ds);
			ritesModule.£ritst.cat("V5A", v5dDs.t$v5ds, true);
			ritesModule.£ritel.movel(v5ymd, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				v5aDs.clear();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5aDs.movel(ritesModule.£ritli);
			ccdedo.movel(ritesModule.£ritds, true);
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Init campi in comune per clear e deriv
	// *----------------------------------------------------------------------------------------
	public void inzc() {

		// The B£Y key is V5A t$v5ax when set, otherwise V5D t$v5dx, and the row is read only when
		// this key differs from xxv5ax.
		if (v5aDs.t$v5ax.ne(Specials.BLANK))
			ritesModule.£ritel.movel(v5aDs.t$v5ax, true);
		else
			ritesModule.£ritel.movel(v5dDs.t$v5dx, true);

		if (ritesModule.£ritel.ne(xxv5ax)) {
			xxv5ax.movel(ritesModule.£ritel);
			ritesModule.£ritst.movel("B£Y", true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				bRowsDs.clear();
			if (qRPJ.qIN.get(35).eq(OFF))
				bRowsDs.movel(ritesModule.£ritli);
			// After a failed read the flags are blanked explicitly, so no flag from an earlier B£Y
			// row reaches the record.
			£kcb£y();
			if (qRPJ.qIN.get(35).eq(ON))
				bRows.movea(Specials.BLANK);
		}
		// Document type always comes from the parameter; the number comes from v5ynd when given,
		// otherwise from the numbering loop.
		v5tdoc.tçtdoc.movel(v5ytd, true);
		if (v5ynd.ne(Specials.BLANK))
			v5tdoc.tçndoc.movel(v5ynd, true);
		else {
			// Numera finché il documento esiste già
			do {
				// Each pass asks CRN for the next number of series V5A t$v5an; a non-blank £crn2
				// turns the number into "ERROR". setll on (type, number) sets indicator 50 when
				// that key already exists, and the loop repeats only while 50 is on and the number
				// is not "ERROR", so it ends on the first free number or on a numbering error.
				crnModule.£crna.movel("V5");
				crnModule.£crnb.movel(v5aDs.t$v5an, true);
				crnModule.£crnd.movel("I");
				crnModule.£crn();
				if (crnModule.£crn2.eq(Specials.BLANK))
					v5tdoc.tçndoc.movel(crnModule.£crn1, true);
				else
					v5tdoc.tçndoc.movel("ERROR", true);

				v5tdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc }, null, qRPJ.qIN.get(50));
			} while (qRPJ.qRunnable() && !(qRPJ.qIN.get(50).eq(OFF) || v5tdoc.tçndoc.eq("ERROR")));

		}
		// Document date is today; model, description, V5D t$v5ds and V5A t$v5az follow.
		v5tdoc.tçdtdo.eval(g54Module.£g54dt);
		v5tdoc.tçtmod.movel(v5ymd, true);
		v5tdoc.tçdedo.movel(ccdedo, true);
		v5tdoc.tçsssc.movel(v5dDs.t$v5ds, true);
		v5tdoc.tçtipm.movel(v5aDs.t$v5az, true);
		// Level is taken from V5A t$v5av, else V5D t$v5dl, else "2"; the SAG step below may still
		// replace it.
		if (v5aDs.t$v5av.ne(" "))
			v5tdoc.tçlive.movel(v5aDs.t$v5av, true);
		else if (v5dDs.t$v5dl.ne(" "))
			v5tdoc.tçlive.movel(v5dDs.t$v5dl, true);
		else
			v5tdoc.tçlive.movel("2", true);

		// Status comes from V5A t$v5a6 when set; otherwise SAG is called with "06", V5D t$v5dr and
		// the level chosen above, and returns both status and level.
		if (v5aDs.t$v5a6.ne(Specials.BLANKS))
			v5tdoc.tçstat.movel(v5aDs.t$v5a6, true);
		else {
			sagModule.£sagaz.movel("06", true);
			sagModule.£sagtp.movel(v5dDs.t$v5dr, true);
			sagModule.£sags2.movel(v5tdoc.tçlive, true);
			sagModule.£sag();
			v5tdoc.tçstat.movel(sagModule.£sagou, true);
			v5tdoc.tçlive.movel(sagModule.£sagli, true);
		}
		// A blank level returned by SAG falls back to "2", so tçlive is never blank after this
		// point.
		if (v5tdoc.tçlive.eq(Specials.BLANKS))
			v5tdoc.tçlive.movel("2", true);
		// Under DERIV the incoming tçfl26 and tçfl41 are saved now because the flag copy below
		// overwrites them.
		if (v5yfu.eq("DERIV")) {
			xxfl26.movel(v5tdoc.tçfl26);
			xxfl41.movel(v5tdoc.tçfl41);
		}
		// tçfl01-tçfl40 take the 40 B£Y flags left-aligned in their fields.
		v5tdoc.tçfl01.movel(bRows.get(1));
		v5tdoc.tçfl02.movel(bRows.get(2));
		v5tdoc.tçfl03.movel(bRows.get(3));
		v5tdoc.tçfl04.movel(bRows.get(4));
		v5tdoc.tçfl05.movel(bRows.get(5));
		v5tdoc.tçfl06.movel(bRows.get(6));
		v5tdoc.tçfl07.movel(bRows.get(7));
		v5tdoc.tçfl08.movel(bRows.get(8));
		v5tdoc.tçfl09.movel(bRows.get(9));
		v5tdoc.tçfl10.movel(bRows.get(10));
		v5tdoc.tçfl11.movel(bRows.get(11));
		v5tdoc.tçfl12.movel(bRows.get(12));
		v5tdoc.tçfl13.movel(bRows.get(13));
		v5tdoc.tçfl14.movel(bRows.get(14));
		v5tdoc.tçfl15.movel(bRows.get(15));
		v5tdoc.tçfl16.movel(bRows.get(16));
		v5tdoc.tçfl17.movel(bRows.get(17));
		v5tdoc.tçfl18.movel(bRows.get(18));
		v5tdoc.tçfl19.movel(bRows.get(19));
		v5tdoc.tçfl20.movel(bRows.get(20));
		v5tdoc.tçfl21.movel(bRows.get(21));
		v5tdoc.tçfl22.movel(bRows.get(22));
		v5tdoc.tçfl23.movel(bRows.get(23));
		v5tdoc.tçfl24.movel(bRows.get(24));
		v5tdoc.tçfl25.movel(bRows.get(25));
		v5tdoc.tçfl26.movel(bRows.get(26));
		v5tdoc.tçfl27.movel(bRows.get(27));
		v5tdoc.tçfl28.movel(bRows.get(28));
		v5tdoc.tçfl29.movel(bRows.get(29));
		v5tdoc.tçfl30.movel(bRows.get(30));
		v5tdoc.tçfl31.movel(bRows.get(31));
		v5tdoc.tçfl32.movel(bRows.get(32));
		v5tdoc.tçfl33.movel(bRows.get(33));
		v5tdoc.tçfl34.movel(bRows.get(34));
		v5tdoc.tçfl35.movel(bRows.get(35));
		v5tdoc.tçfl36.movel(bRows.get(36));
		v5tdoc.tçfl37.movel(bRows.get(37));
		v5tdoc.tçfl38.movel(bRows.get(38));
		v5tdoc.tçfl39.movel(bRows.get(39));
		v5tdoc.tçfl40.movel(bRows.get(40));

		// tçfl41-tçfl60 receive B£Y flags 1 to 20 again with move, which aligns on the right; fl42
		// and fl43 are replaced just below, so their order after this block matters.
		v5tdoc.tçfl41.move(bRows.get(1));
		v5tdoc.tçfl42.move(bRows.get(2));
		v5tdoc.tçfl43.move(bRows.get(3));
		v5tdoc.tçfl44.move(bRows.get(4));
		v5tdoc.tçfl45.move(bRows.get(5));
		v5tdoc.tçfl46.move(bRows.get(6));
		v5tdoc.tçfl47.move(bRows.get(7));
		v5tdoc.tçfl48.move(bRows.get(8));
		v5tdoc.tçfl49.move(bRows.get(9));
		v5tdoc.tçfl50.move(bRows.get(10));
		v5tdoc.tçfl51.move(bRows.get(11));
		v5tdoc.tçfl52.move(bRows.get(12));
		v5tdoc.tçfl53.move(bRows.get(13));
		v5tdoc.tçfl54.move(bRows.get(14));
		v5tdoc.tçfl55.move(bRows.get(15));
		v5tdoc.tçfl56.move(bRows.get(16));
		v5tdoc.tçfl57.move(bRows.get(17));
		v5tdoc.tçfl58.move(bRows.get(18));
		v5tdoc.tçfl59.move(bRows.get(19));
		v5tdoc.tçfl60.move(bRows.get(20));

		// tçfl43 is set from V5D t1v5dc and tçfl42 from the V6E result for V5A t$v5az, overriding
		// the values copied above.
		v5tdoc.tçfl43.movel(v5dDs.t1v5dc);
		v6eModule.£v6etm.eval(v5aDs.t$v5az);
		v6eModule.£v6e();
		v5tdoc.tçfl42.eval(v6eModule.£v6efi);
		// Restores the two saved flags under DERIV, then applies the fdta rule because tçfl19 may
		// have changed.
		if (v5yfu.eq("DERIV")) {
			v5tdoc.tçfl26.movel(xxfl26);
			v5tdoc.tçfl41.movel(xxfl41);
			chk_fdta();
		}

		// Creation and last-change date, time and user are both set to now and to the user from
		// muModule.£pdsnu.
		v5tdoc.tçdtin.eval(g54Module.£g54dt);
		v5tdoc.tçorin.eval(g54Module.£g54hr);
		v5tdoc.tçusin.movel(muModule.£pdsnu, true);
		v5tdoc.tçdtag.eval(g54Module.£g54dt);
		v5tdoc.tçorag.eval(g54Module.£g54hr);
		v5tdoc.tçusag.movel(muModule.£pdsnu, true);

	}

	// *----------------------------------------------------------------------------------------
	// * Pulisce i campi del TDOC
	// *----------------------------------------------------------------------------------------
	public void azzc() {
		// Clears eighteen fields of the caller's record that a derived document must not inherit;
		// runs before inzc, which then renumbers the record.
		v5tdoc.tçnbol.clear();
		v5tdoc.tçdbol.clear();
		v5tdoc.tçdtpt.clear();
		v5tdoc.tçorpt.clear();
		v5tdoc.tçcdvg.clear();
		v5tdoc.tçnrdm.clear();
		v5tdoc.tçpesn.clear();
		v5tdoc.tçpesl.clear();
		v5tdoc.tçncol.clear();
		v5tdoc.tçvolu.clear();
		v5tdoc.tçtfat.clear();
		v5tdoc.tçnfat.clear();
		v5tdoc.tçdfat.clear();
		v5tdoc.tçnfap.clear();
		v5tdoc.tçdfap.clear();
		v5tdoc.tçnrfc.clear();
		v5tdoc.tçdrfc.clear();
		v5tdoc.tçusta.clear();

		// The scenario is kept only when the scenario attribute was active at the last V5D load.
		if (!attsce.b())
			v5tdoc.tçscen.clear();
	}

	// *----------------------------------------------------------------------------------------
	// * Derivazioni del TDOC
	// *----------------------------------------------------------------------------------------
	public void derc() {
		// Lettura BRE
		if (v5dDs.t$v5d2.ne(xxv5d2)) {
			// BRE is keyed by V5D t$v5d2 and reread only when that changes; on a failed read
			// t$tcfa and t$tcsp are blanked so the invoicing and shipping tests below do not
			// match.
			xxv5d2.movel(v5dDs.t$v5d2);
			ritesModule.£ritst.movel("BRE", true);
			ritesModule.£ritel.movel(v5dDs.t$v5d2, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				breDs.clear();
			if (qRPJ.qIN.get(35).eq(OFF))
				breDs.movel(ritesModule.£ritli);
			if (qRPJ.qIN.get(35).eq(ON))
				breDs.t$tcfa.move(Specials.BLANK);
			if (qRPJ.qIN.get(35).eq(ON))
				breDs.t$tcsp.move(Specials.BLANK);
		}

		// *-----------------------------------------------------------------
		// * Se c'è attivo lo schema, si usano sempre i dati dello schema
		// *-----------------------------------------------------------------
		if (attsce.b())
			v5tdoc.tçscen.eval(v5ysc);
		else
			v5tdoc.tçscen.clear();

		// *-----------------------------------------------------------------
		// * Caricamento
		// * --------------------------------------------------------------*
		ifconModule.£$co02.movel(v5dDs.t$v5d2, true);
		// IFCON is loaded for the client entity (type t$v5d2, code v5yen); ifcon skips the module
		// call when this key, model, V5D t$v5ds and scenario match the previous call.
		ifconModule.£$co01.movel(v5yen, true);
		ifcon();

		// Client and confirmation entity types both start as V5D t$v5d2, and the client code is
		// the entity parameter.
		v5tdoc.tçtccl.movel(v5dDs.t$v5d2);
		v5tdoc.tçtcdc.movel(v5dDs.t$v5d2);
		v5tdoc.tçcdcl.movel(v5yen);

		// The confirmation entity is the one in brenti eçcinc when set, with its type eçtinc when
		// that is also set; otherwise it is the client itself.
		if (brenti.eçcinc.ne(Specials.BLANKS)) {
			v5tdoc.tçcdcc.movel(brenti.eçcinc, true);
			if (brenti.eçtinc.ne(Specials.BLANKS))
				v5tdoc.tçtcdc.eval(brenti.eçtinc);
		} else {
			v5tdoc.tçcdcc.movel(v5yen, true);
		}
		// Invoicing type is V5D t$v5d3. The code is IFCON £$co29 when BRE t$tcfa equals that type
		// and £$co29 is set; else the client code when the invoicing type equals the client type;
		// else blank. Example: t$v5d3 equal to t$v5d2 and BRE not matching gives the client code.
		v5tdoc.tçtcdf.movel(v5dDs.t$v5d3);
		if (breDs.t$tcfa.eq(v5dDs.t$v5d3) && ifconModule.£$co29.ne(Specials.BLANK))
			v5tdoc.tçcodf.movel(ifconModule.£$co29, true);
		else if (v5dDs.t$v5d3.eq(v5dDs.t$v5d2)) {
			v5tdoc.tçcodf.movel(ifconModule.£$co01, true);
		} else
			v5tdoc.tçcodf.move(Specials.BLANK);

		// BRI outputs are blanked first so that with method NSPE, when the lookup is skipped, the
		// fallback below applies.
		briModule.£brids.£brit1.movel(Specials.BLANKS);
		briModule.£brids.£bric1.movel(Specials.BLANKS);
		// Asks BRI (function CEN, method SPE) for the shipping entity of the client entity key,
		// with the scenario; its type and code go straight into the record.
		if (v5yme.ne("NSPE")) {
			briModule.£brifu.movel("CEN", true);
			briModule.£brime.movel("SPE", true);
			brims.movel(Specials.BLANKS);
			brifi.movel(Specials.BLANKS);
			bricm.movel(Specials.BLANKS);
			funModule.£fund1.£funt1.movel("CN", true);
			funModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
			funModule.£fund1.£funk1.movel(ifconModule.£$co01, true);
			briModule.£brids.£brisc.eval(v5ysc);
			briModule.£bri();
			v5tdoc.tçtcds.movel(briModule.£brids.£brit1);
			v5tdoc.tçcods.movel(briModule.£brids.£bric1);
		}

		// Nessun ente spedizione specifico trovato: si usa quello del V5D
		if ((briModule.£brids.£brit1.eq(Specials.BLANKS)
				|| briModule.£brids.£bric1.eq(Specials.BLANKS)
				|| (briModule.£brids.£brit1.eq(ifconModule.£$co02)
						&& briModule.£brids.£bric1.eq(ifconModule.£$co01)))
				&& v5dDs.t$v5d1.ne(Specials.BLANKS)) {
			// Used when BRI found no shipping entity or returned the client itself, and V5D t$v5d1
			// is set: type t$v5d1 with brenti eçtspe/eçcspe when both are set, else the client
			// code when t$v5d1 equals the client type, else a blank code.
			v5tdoc.tçtcds.movel(v5dDs.t$v5d1);
			if (brenti.eçtspe.ne(Specials.BLANKS) && brenti.eçcspe.ne(Specials.BLANK)) {
				v5tdoc.tçtcds.movel(brenti.eçtspe, true);
				v5tdoc.tçcods.movel(brenti.eçcspe, true);
			} else if (v5dDs.t$v5d1.eq(v5dDs.t$v5d2)) {
				v5tdoc.tçcods.movel(ifconModule.£$co01, true);
			} else
				v5tdoc.tçcods.move(Specials.BLANK);
		}

		// Price list comes from IFCON £$co23, which datbri may have replaced with the section 14
		// list.
		v5tdoc.tçlist.movel(ifconModule.£$co23);

		// A warehouse in the B£2 area overrides the V5A warehouse pair and leaves tçcdmt blank.
		if (bModule.b£2$ds.££magd.ne(Specials.BLANK)) {
			v5tdoc.tçcdmg.movel(bModule.b£2$ds.££magd);
			v5tdoc.tçcdmt.movel(Specials.BLANKS);
		} else {
			v5tdoc.tçcdmg.movel(v5aDs.t$v5am);
			v5tdoc.tçcdmt.movel(v5aDs.t$v5at);
		}

		// ripce runs only after all four entity type/code pairs are in the record, because it
		// reads them as IFCON keys.
		ripce();

		// For each agent with a code but zero percentage V5V computes the percentage: £5w is
		// zeroed, idvlis and iv5pds fill the parameters, then agent, optional list V5D t$v5df and
		// schema V5D t$v5da override them. The result is £5w(1) and the type £v5ptg. Agents 2 to 4
		// repeat this step with their own fields.
		if (v5tdoc.tçage1.ne(Specials.BLANK) && v5tdoc.tçper1.eq(0)) {
			funModule.£funfu.movel("RV", true);
			funModule.£funme.move(Specials.BLANK);
			v5vModule.£5w.eval(0);
			idvlis();
			iv5pds();
			v5Module.£v5pds.£v5pag.movel(v5tdoc.tçage1);
			if (v5dDs.t$v5df.ne(Specials.BLANKS))
				v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
			v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
			v5vModule.£v5v();
			v5tdoc.tçper1.eval(v5vModule.£5w.get(1));
			v5tdoc.tçtpr1.movel(v5Module.£v5pds.£v5ptg);
		}
		if (v5tdoc.tçage2.ne(Specials.BLANK) && v5tdoc.tçper2.eq(0)) {
			funModule.£funfu.movel("RV", true);
			funModule.£funme.move(Specials.BLANK);
			v5vModule.£5w.eval(0);
			idvlis();
			iv5pds();
			v5Module.£v5pds.£v5pag.movel(v5tdoc.tçage2);
			if (v5dDs.t$v5df.ne(Specials.BLANKS))
				v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
			v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
			v5vModule.£v5v();
			v5tdoc.tçper2.eval(v5vModule.£5w.get(1));
			v5tdoc.tçtpr2.movel(v5Module.£v5pds.£v5ptg);
		}
		if (v5tdoc.tçage3.ne(Specials.BLANK) && v5tdoc.tçper3.eq(0)) {
			funModule.£funfu.movel("RV", true);
			funModule.£funme.move(Specials.BLANK);
			v5vModule.£5w.eval(0);
			idvlis();
			iv5pds();
			v5Module.£v5pds.£v5pag.movel(v5tdoc.tçage3);
			if (v5dDs.t$v5df.ne(Specials.BLANKS))
				v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
			v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
			v5vModule.£v5v();
			v5tdoc.tçper3.eval(v5vModule.£5w.get(1));
			v5tdoc.tçtpr3.movel(v5Module.£v5pds.£v5ptg);
		}
		if (v5tdoc.tçage4.ne(Specials.BLANK) && v5tdoc.tçper4.eq(0)) {
			funModule.£funfu.movel("RV", true);
			funModule.£funme.move(Specials.BLANK);
			v5vModule.£5w.eval(0);
			idvlis();
			iv5pds();
			v5Module.£v5pds.£v5pag.movel(v5tdoc.tçage4);
			if (v5dDs.t$v5df.ne(Specials.BLANKS))
				v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
			v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
			v5vModule.£v5v();
			v5tdoc.tçper4.eval(v5vModule.£5w.get(1));
			v5tdoc.tçtpr4.movel(v5Module.£v5pds.£v5ptg);
		}

		// *-----------------------------------------------------------------
		// * Ricalcolo dei valori scm1..scm5 con la routine V5V
		// *-----------------------------------------------------------------
		if (v5dDs.t$v5db.ne(Specials.BLANKS)) {
			funModule.£funfu.movel("RV", true);
			funModule.£funme.move(Specials.BLANK);
			v5vModule.£5w.eval(0);
			v5vModule.£5w.get(1).eval(v5tdoc.tçscm1);
			v5vModule.£5w.get(2).eval(v5tdoc.tçscm2);
			v5vModule.£5w.get(3).eval(v5tdoc.tçscm3);
			v5vModule.£5w.get(4).eval(v5tdoc.tçscm4);
			v5vModule.£5w.get(5).eval(v5tdoc.tçscm5);
			idvlis();
			iv5pds();
			v5Module.£v5pds.£v5pag.movel(v5tdoc.tçage1);
			v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5db);
			v5vModule.£v5v();
			v5tdoc.tçscm1.eval(v5vModule.£5w.get(1));
			v5tdoc.tçscm2.eval(v5vModule.£5w.get(2));
			v5tdoc.tçscm3.eval(v5vModule.£5w.get(3));
			v5tdoc.tçscm4.eval(v5vModule.£5w.get(4));
			v5tdoc.tçscm5.eval(v5vModule.£5w.get(5));
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Chiamata al pgm V5DO01O
	// *----------------------------------------------------------------------------------------
	public void cord() {
		// V5DO01O is called with function "COS", method V5A t$v5ag and the record, after the
		// record has been built.
		xxfunz.eval("COS");
		xxmeto.eval(v5aDs.t$v5ag);
		qRPJ.qCall("V5DO01O", new QData[] { xxfunz, xxmeto, v5tdoc });
	}

	// *----------------------------------------------------------------------------------------
	// * Chiamata al pgm di exit V5V5Y0_x, se presente
	// *----------------------------------------------------------------------------------------
	public void pgm_exit() {

		// The exit program exists only when V5A t$v5a7 is set. CKO checks for "V5V5Y0_" plus that
		// suffix as *PGM in *LIBL only when the suffix changed, and £ckor 0 keeps the name in
		// pgmagg. Example: suffix "A" gives V5V5Y0_A.
		if (v5aDs.t$v5a7.ne(" ")) {
			if (v5aDs.t$v5a7.ne(xxv5a7)) {
				xxv5a7.movel(v5aDs.t$v5a7);
				ckoModule.£ckon.cat("V5V5Y0_", v5aDs.t$v5a7, true);
				ckoModule.£ckot.movel("*PGM", true);
				ckoModule.£ckol.movel("*LIBL", true);
				ckoModule.£cko();
				if (ckoModule.£ckor.eq(0))
					pgmagg.movel(ckoModule.£ckon, true);
				else
					pgmagg.clear();
			}
			// The exit receives 14 parameters, with the phase first and the scenario last;
			// indicators travel through v5y35/v5y36 and are read back, so the exit can set or
			// clear them.
			if (pgmagg.ne(Specials.BLANK)) {
				v5y35.eval(qRPJ.qIN.get(35));
				v5y36.eval(qRPJ.qIN.get(36));
				qRPJ.qCall(pgmagg.s(), new QData[] { v5ywh, v5yfu, v5yme, v5yen, v5ytd, v5ymd, v5ynd, v5tdoc, v5yms,
						v5yfi, v5y35, v5y36, v5ycm, v5ysc });
				qRPJ.qIN.get(36).eval(v5y36);
				qRPJ.qIN.get(35).eval(v5y35);
			}
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Determinazione della data per il listino
	// *----------------------------------------------------------------------------------------
	public void idvlis() {

		// V51 t$v51h selects the date for the price list: "1" document date, "2" tçdoaq, "3"
		// tçdtin, "4" tçdtri, "5" tçdtco; any other value, or a zero in the chosen field, gives
		// today. A non-zero date goes through DA8 from *YYMD to *YYMD.
		if (v51Ds.t$v51h.eq("1")) {
			da8Module.£da8in.eval(v5tdoc.tçdtdo);
			da8Module.£da8if.movel("*YYMD");
		} else if (v51Ds.t$v51h.eq("2")) {
			da8Module.£da8in.eval(v5tdoc.tçdoaq);
			da8Module.£da8if.movel("*YYMD");
		} else if (v51Ds.t$v51h.eq("3")) {
			da8Module.£da8in.eval(v5tdoc.tçdtin);
			da8Module.£da8if.movel("*YYMD");
		} else if (v51Ds.t$v51h.eq("4")) {
			da8Module.£da8in.eval(v5tdoc.tçdtri);
			da8Module.£da8if.movel("*YYMD");
		} else if (v51Ds.t$v51h.eq("5")) {
			da8Module.£da8in.eval(v5tdoc.tçdtco);
			da8Module.£da8if.movel("*YYMD");
		} else
			da8Module.£da8in.eval(0);

		if (da8Module.£da8in.eq(0)) {
			dvlis.eval(g54Module.£g54dt);
		} else {
			da8Module.£da8of.movel("*YYMD");
			da8Module.£da8a1.movel("T");
			da8Module.£da8();
			dvlis.eval(da8Module.£da8on);
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Riempimento parametri per routine v5v
	// *----------------------------------------------------------------------------------------
	public void iv5pds() {
		// Fills the V5V parameter area from the record; the client entity is the default and may
		// be replaced below.
		v5Module.£v5pds.£v5ptd.movel(v5ytd);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		v5Module.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
		v5Module.£v5pds.£v5psc.movel(v5tdoc.tçscen);
		v5Module.£v5pds.£v5ptc.eval(v5tdoc.tçtccl);
		v5Module.£v5pds.£v5pen.eval(v5tdoc.tçcdcl);
		// V5A t$v5a9 picks the entity passed to V5V: "1" confirmation, "2" invoicing, "3" or "5"
		// shipping, each only when its code is set; "4", blank or a missing code keep the client.
		if (v5aDs.t$v5a9.ne(Specials.BLANKS)) {
			if (v5aDs.t$v5a9.eq("1") && v5tdoc.tçcdcc.ne(Specials.BLANKS)) {
				v5Module.£v5pds.£v5ptc.eval(v5tdoc.tçtcdc);
				v5Module.£v5pds.£v5pen.eval(v5tdoc.tçcdcc);
			} else if (v5aDs.t$v5a9.eq("2") && v5tdoc.tçcodf.ne(Specials.BLANKS)) {
				v5Module.£v5pds.£v5ptc.eval(v5tdoc.tçtcdf);
				v5Module.£v5pds.£v5pen.eval(v5tdoc.tçcodf);
			} else if (
				(v5aDs.t$v5a9.eq("3") ||
				v5aDs.t$v5a9.eq("5")) && v5tdoc.tçcods.ne(Specials.BLANKS)) {
				v5Module.£v5pds.£v5ptc.eval(v5tdoc.tçtcds);
				v5Module.£v5pds.£v5pen.eval(v5tdoc.tçcods);
			} else if (v5aDs.t$v5a9.eq("4")) {
				// nessun ente da impostare
			}
		}
		v5Module.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		v5Module.£v5pds.£v5pr3.movel(v5tdoc.tçfl03);
		v5Module.£v5pds.£v5pr4.movel(v5tdoc.tçfl04);
		v5Module.£v5pds.£v5pr5.movel(v5tdoc.tçfl05);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		// Quantities are zero and list and schema take defaults here; derc overrides £v5pls and
		// £v5psz after calling this method.
		v5Module.£v5pds.£v5pss.move(Specials.BLANK);
		v5Module.£v5pds.£v5pls.movel(v5tdoc.tçlist);
		v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5db);
		v5Module.£v5pds.£v5pdc.eval(dvlis);
		v5Module.£v5pds.£v5pqt.eval(0);
		v5Module.£v5pds.£v5pqa.eval(0);
		v5Module.£v5pds.£v5pft.eval(0);
		v5Module.£v5pds.£v5pqr.eval(0);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
	}

	// *----------------------------------------------------------------------------------------
	// * Riprendo dati dagli enti secondo la tabella di trascodifica
	// *----------------------------------------------------------------------------------------
	public void ripce() {

		// Each entity block sets the IFCON key and ori, then calls da1en always under CLEAR and
		// under RIPCEN only when the method names that entity or is ALL. Example: RIPCEN with
		// method "2" refreshes only the confirmation entity, and only if daen(2) is "S".
		if (daen.get(1).eq("S")) {
			ifconModule.£$co02.movel(v5tdoc.tçtccl, true);
			ifconModule.£$co01.movel(v5tdoc.tçcdcl, true);
			ori.move(" ");
			if (v5yfu.eq("CLEAR")) {
				da1en();
			} else if (v5yfu.eq("RIPCEN")) {
				if (v5yme.eq("1") || v5yme.eq("ALL"))
					da1en();
			}
		}

		if (daen.get(2).eq("S")) {
			ifconModule.£$co02.movel(v5tdoc.tçtcdc, true);
			ifconModule.£$co01.movel(v5tdoc.tçcdcc, true);
			ori.move("1");
			if (v5yfu.eq("CLEAR")) {
				da1en();
			} else if (v5yfu.eq("RIPCEN")) {
				if (v5yme.eq("2") || v5yme.eq("ALL"))
					da1en();
			}
		}

		// Ente fatturazione
		ifconModule.£$co02.movel(v5tdoc.tçtcdf, true);
		ifconModule.£$co01.movel(v5tdoc.tçcodf, true);
		ori.move("2");
		if (v5yfu.eq("CLEAR")) {
			da1en();
			v5tdoc.tçfl26.movel(brenti.eçfl26, true);
		} else if (v5yfu.eq("RIPCEN")) {
			if (v5yme.eq("3") || v5yme.eq("ALL")) {
				da1en();
				v5tdoc.tçfl26.movel(brenti.eçfl26, true);
			}
		}
		if (daen.get(4).eq("S")) {
			ifconModule.£$co02.movel(v5tdoc.tçtcds, true);
			ifconModule.£$co01.movel(v5tdoc.tçcods, true);
			ori.move("3");
			if (v5yfu.eq("CLEAR")) {
				da1en();
			} else if (v5yfu.eq("RIPCEN")) {
				if (v5yme.eq("4") || v5yme.eq("ALL"))
					da1en();
			}
		}
		// tçcasi, still blank after the entity blocks, defaults to V51 t$v51n.
		if (v5tdoc.tçcasi.eq(Specials.BLANKS))
			v5tdoc.tçcasi.movel(v51Ds.t$v51n, true);
	}

	// *----------------------------------------------------------------------------------------
	// * Richiamo routine ifcon
	// *----------------------------------------------------------------------------------------
	public void ifcon() {
		// The IFCON module and datbri run only when a key differs from the saved one or the
		// function is RIPCEN, which always reloads.
		if (ifconModule.£$co01.ne(xxco01) || ifconModule.£$co02.ne(xxco02) || v5ymd.ne(xxmod)
				|| v5dDs.t$v5ds.ne(yyv5ds) || v5tdoc.tçscen.ne(xxscen) || v5yfu.eq("RIPCEN")) {
			xxco01.movel(ifconModule.£$co01); // * Salvo parametri
			xxco02.movel(ifconModule.£$co02); // * della chiamata
			xxmod.movel(v5ymd); // * per uscire subito
			yyv5ds.movel(v5dDs.t$v5ds); // * in caso di corrispondenze
			ifconModule.£$cosc.eval(v5tdoc.tçscen);
			ifconModule.£ifcon();
			datbri();
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Caricamenti vari da briche di cui ho l'ente nell'ifcon
	// *----------------------------------------------------------------------------------------
	public void datbri() {
		// Reads BRI section £14 with code V5D t$v5ds joined with the model, for the current IFCON
		// entity and scenario.
		funModule.£fund1.£funt1.movel("CN", true);
		funModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
		funModule.£fund1.£funk1.movel(ifconModule.£$co01, true);

		// Restart point: the jump below re-runs the section read with entity code "**"; once the
		// code is "**" the retry condition fails, so it runs at most once.
		qRPJ.qLabel(TAG.S1DATB);
		briModule.£brids.£briti.movel("£14", true);
		briModule.£brids.£bricd.cat(v5dDs.t$v5ds, v5ymd, true);
		briModule.£brifu.movel("LET", true);
		briModule.£brime.movel(Specials.BLANKS, true);
		briModule.£brids.£brisc.eval(v5ysc);
		briModule.£bri();

		// Se non trovato per l'ente, si riprova con il codice generico "**"
		if (brims.ne(Specials.BLANKS) && funModule.£fund1.£funk1.ne("**")) {
			funModule.£fund1.£funt1.movel("CN", true);
			funModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
			funModule.£fund1.£funk1.movel("**", true);
			qRPJ.qJump(TAG.S1DATB);
		}

		// *-----------------------------------------------------------------
		// * Sezione 14.
		// *-----------------------------------------------------------------
		if (brims.eq(Specials.BLANKS)) {
			// On success each non-blank section 14 field replaces the matching IFCON output, so a
			// blank field keeps the IFCON value; w$age2 and w$spin go into brenti instead, for
			// da1en to read.
			briModule.bresco.clear();
			briModule.bresco.eval(briModule.£brire);
			briModule.£bri14.movel(briModule.bresco.sçdese);
			if (briModule.£bri14.w$prio.ne(Specials.BLANKS))
				ifconModule.£$co33.movel(briModule.£bri14.w$prio);
			if (briModule.£bri14.w$copa.ne(Specials.BLANKS))
				ifconModule.£$co22.movel(briModule.£bri14.w$copa);
			if (briModule.£bri14.w$sped.ne(Specials.BLANKS))
				ifconModule.£$co25.movel(briModule.£bri14.w$sped);
			if (briModule.£bri14.w$cons.ne(Specials.BLANKS))
				ifconModule.£$co24.movel(briModule.£bri14.w$cons);
			if (briModule.£bri14.w$imba.ne(Specials.BLANKS))
				ifconModule.£$co26.movel(briModule.£bri14.w$imba);
			if (briModule.£bri14.w$valu.ne(Specials.BLANKS))
				ifconModule.£$co21.movel(briModule.£bri14.w$valu);
			if (briModule.£bri14.w$casi.ne(Specials.BLANKS))
				ifconModule.£$co27.movel(briModule.£bri14.w$casi);
			if (briModule.£bri14.w$fdta.ne(Specials.BLANKS))
				ifconModule.£$co32.movel(briModule.£bri14.w$fdta);
			if (briModule.£bri14.w$spim.ne(Specials.BLANKS))
				ifconModule.£$co42.movel(briModule.£bri14.w$spim);
			if (briModule.£bri14.w$age1.ne(Specials.BLANKS))
				ifconModule.£$co17.movel(briModule.£bri14.w$age1);
			if (briModule.£bri14.w$sptr.ne(Specials.BLANKS))
				ifconModule.£$co43.movel(briModule.£bri14.w$sptr);
			if (briModule.£bri14.w$age2.ne(Specials.BLANKS))
				brenti.eçage1.movel(briModule.£bri14.w$age2);
			if (briModule.£bri14.w$spbo.ne(Specials.BLANKS))
				ifconModule.£$co44.movel(briModule.£bri14.w$spbo);
			if (briModule.£bri14.w$list.ne(Specials.BLANKS))
				ifconModule.£$co23.movel(briModule.£bri14.w$list);
			if (briModule.£bri14.w$spin.ne(Specials.BLANKS))
				brenti.eçcsp4.movel(briModule.£bri14.w$spin, true);
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Applico i risultati IFCON ai campi del TDOC secondo l'ente di origine
	// *----------------------------------------------------------------------------------------
	public void da1en() {
		// *-----------------------------------------------------------------
		// * Carico le entries
		// *-----------------------------------------------------------------
		ifcon();
		// *-----------------------------------------------------------------
		// * Applico i dati. Solo se dal loro ente
		// *-----------------------------------------------------------------
		if (tnArray.get(1).eq(ori))
			v5tdoc.tçprio.movel(ifconModule.£$co33, true);
		// Each tnArray position gates one field group: the field is copied only when the entry
		// equals ori, so each group comes from one entity. Groups with a code also look up its
		// description via rites (PAG, SPE, CCO, AEB, V5S, BAN) and blank it when the lookup fails.
		if (tnArray.get(2).eq(ori)) {
			v5tdoc.tçcopa.movel(ifconModule.£$co22, true);
			ritesModule.£ritst.movel("PAG", true);
			ritesModule.£ritel.movel(ifconModule.£$co22, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdcop.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdcop.move(Specials.BLANK);
		}
		if (tnArray.get(3).eq(ori)) {
			v5tdoc.tçsped.movel(ifconModule.£$co25, true); // Spedizione
			ritesModule.£ritst.movel("SPE", true);
			ritesModule.£ritel.movel(ifconModule.£$co25, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdspe.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdspe.movel(Specials.BLANKS);
		}
		if (tnArray.get(4).eq(ori)) {
			v5tdoc.tçcons.movel(ifconModule.£$co24, true);
			ritesModule.£ritst.movel("CCO", true);
			ritesModule.£ritel.movel(ifconModule.£$co24, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdcon.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdcon.move(Specials.BLANK);
		}
		if (tnArray.get(5).eq(ori)) {
			v5tdoc.tçimba.movel(ifconModule.£$co26, true);
			ritesModule.£ritst.movel("AEB", true);
			ritesModule.£ritel.movel(ifconModule.£$co26, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdimb.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdimb.move(Specials.BLANK);
		}
		if (tnArray.get(6).eq(ori)) {
			v5tdoc.tçspim.movel(ifconModule.£$co42, true);
			ritesModule.£ritst.movel("V5S", true);
			ritesModule.£ritel.movel(ifconModule.£$co42, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdspm.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdspm.move(Specials.BLANK);
		}
		if (tnArray.get(7).eq(ori)) {
			v5tdoc.tçsptr.movel(ifconModule.£$co43, true);
			ritesModule.£ritst.movel("V5S", true);
			ritesModule.£ritel.movel(ifconModule.£$co43, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdspt.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdspt.move(Specials.BLANK);
		}
		if (tnArray.get(8).eq(ori)) {
			v5tdoc.tçspbo.movel(ifconModule.£$co44, true);
			ritesModule.£ritst.movel("V5S", true);
			ritesModule.£ritel.movel(ifconModule.£$co44, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdspb.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdspb.movel(Specials.BLANKS);
		}
		// Currency and language come straight from IFCON with no description lookup.
		if (tnArray.get(9).eq(ori)) {
			v5tdoc.tçvalu.movel(ifconModule.£$co21, true); // Valuta
		}
		if (tnArray.get(10).eq(ori)) {
			v5tdoc.tçling.movel(ifconModule.£$co19, true);
		}
		if (tnArray.get(12).eq(ori))
			v5tdoc.tçcasi.movel(ifconModule.£$co27, true);
		if (tnArray.get(13).eq(ori))
			v5tdoc.tçzona.movel(ifconModule.£$co18, true);
		// Bank data comes from brenti, not IFCON: bank code, its BAN description, account fields,
		// IBAN and SWIFT.
		if (tnArray.get(15).eq(ori)) {
			v5tdoc.tçbanc.movel(brenti.eçbanc, true);
			ritesModule.£ritst.movel("BAN", true);
			ritesModule.£ritel.movel(brenti.eçbanc, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdban.movel(ritesModule.£ritds);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdban.movel(Specials.BLANKS);
			v5tdoc.tçbana.movel(brenti.eçcba2, true);
			v5tdoc.tçccor.movel(brenti.eçccor, true);
			v5tdoc.tçiban.movel(brenti.eçiban, true); // IBAN
			v5tdoc.tçswif.movel(brenti.eçswif, true); // swift
		}
		if (tnArray.get(16).eq(ori))
			v5tdoc.tçcaco.movel(ifconModule.£$co46, true);
		// After tçfdta is copied, the fdta rule is applied so it holds against the current tçfl19.
		if (tnArray.get(17).eq(ori)) {
			v5tdoc.tçfdta.movel(ifconModule.£$co32, true);
			chk_fdta();
		}
		if (tnArray.get(18).eq(ori)) {
			v5tdoc.tçspin.movel(brenti.eçcsp4, true);
			ritesModule.£ritst.movel("V5S", true);
			ritesModule.£ritel.movel(brenti.eçcsp4, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçdspn.movel(ritesModule.£ritds, true);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçdspn.movel(Specials.BLANKS);
		}
		if (tnArray.get(20).eq(ori))
			v5tdoc.tçlist.movel(ifconModule.£$co23, true);
		// bri15 must run before the agent and carrier groups below, which read its £bri15 fields
		// for the same entity key.
		bri15();

		// Agent 1 and percentage come from IFCON and the type is blanked; in the CLEAR path derc
		// then computes a zero percentage with V5V.
		if (tnArray.get(14).eq(ori)) {
			v5tdoc.tçage1.movel(ifconModule.£$co17, true); // Agente 1
			v5tdoc.tçper1.eval(ifconModule.£$co34);
			v5tdoc.tçtpr1.movel(Specials.BLANKS);
		}
		// Agent 2 comes from brenti, which datbri may have filled from section 14; only when that
		// is blank does it fall back to section 15, and only then is the type blanked.
		if (tnArray.get(19).eq(ori)) {
			v5tdoc.tçage2.movel(brenti.eçage1, true);
			v5tdoc.tçper2.eval(brenti.eçper1);
			if (v5tdoc.tçage2.eq(Specials.BLANKS)) {
				v5tdoc.tçage2.movel(briModule.£bri15.wwage2, true);
				v5tdoc.tçper2.eval(briModule.£bri15.wwper2);
				v5tdoc.tçtpr2.movel(Specials.BLANKS);
			}
		}
		if (tnArray.get(21).eq(ori)) {
			v5tdoc.tçage3.movel(briModule.£bri15.wwage3, true);
			v5tdoc.tçper3.eval(briModule.£bri15.wwper3);
			v5tdoc.tçtpr3.movel(Specials.BLANKS);
		}
		if (tnArray.get(22).eq(ori)) {
			v5tdoc.tçage4.movel(briModule.£bri15.wwage4, true);
			v5tdoc.tçper4.eval(briModule.£bri15.wwper4);
			v5tdoc.tçtpr4.movel(Specials.BLANKS);
		}
		// Carrier 1 is IFCON £$co30 or section 15 wwvet1; its description comes from DEC with type
		// CN and parameter V51 t$v51m, blank when DEC sets indicator 35.
		if (tnArray.get(11).eq(ori)) {
			if (ifconModule.£$co30.ne("")) {
				v5tdoc.tçvet1.movel(ifconModule.£$co30, true); // Vet 1
				decModule.£deccd.movel(ifconModule.£$co30, true);
			} else {
				v5tdoc.tçvet1.movel(briModule.£bri15.wwvet1, true); // Vet 1
				decModule.£deccd.movel(briModule.£bri15.wwvet1, true);
			}
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v51Ds.t$v51m, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçrve1.movel(decModule.£decde);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçrve1.move(Specials.BLANK);
		}
		if (tnArray.get(23).eq(ori)) {
			v5tdoc.tçvet2.movel(briModule.£bri15.wwvet2, true);
			decModule.£deccd.movel(briModule.£bri15.wwvet2, true);
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v51Ds.t$v51m, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçrve2.movel(decModule.£decde);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçrve2.move(Specials.BLANK);
		}
		if (tnArray.get(24).eq(ori)) {
			v5tdoc.tçvet3.movel(briModule.£bri15.wwvet3, true);
			decModule.£deccd.movel(briModule.£bri15.wwvet3, true);
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v51Ds.t$v51m, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5tdoc.tçrve3.movel(decModule.£decde);
			if (qRPJ.qIN.get(35).eq(ON))
				v5tdoc.tçrve3.move(Specials.BLANK);
		}
		// *-----------------------------------------------------------------
		// * Il valore va nel campo scm corrispondente allo schema trovato
		// *-----------------------------------------------------------------
		if (tnArray.get(25).eq(ori)) {
			// The value goes to the scm field of the slot found in ltv5x; with scoente 0 no field
			// changes. Example: scoente 2 writes IFCON £$co35 into tçscm2.
			if (scoente.eq(1))
				v5tdoc.tçscm1.eval(ifconModule.£$co35);
			else if (scoente.eq(2))
				v5tdoc.tçscm2.eval(ifconModule.£$co35);
			else if (scoente.eq(3))
				v5tdoc.tçscm3.eval(ifconModule.£$co35);
			else if (scoente.eq(4))
				v5tdoc.tçscm4.eval(ifconModule.£$co35);
			else if (scoente.eq(5))
				v5tdoc.tçscm5.eval(ifconModule.£$co35);
		}
	}

// *------------------------------------------------------------------------------------------
// * ====================================== ==========================================
// * Inizia routines
// * ====================================== ==========================================
// *------------------------------------------------------------------------------------------

	// *----------------------------------------------------------------------------------------
	// * Inizializzo
	// *----------------------------------------------------------------------------------------
	public void £inizi() {
		// Translations are loaded only when the B£2 area has a non-blank ££b£2i value, which is
		// also passed as the language.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

		// V51 is read with key "*", and v51Ds, read by idvlis, ripce and da1en, is loaded only
		// here.
		dmsrl.movel("02.00", true);
		dmspt.movel(Specials.BLANKS, true);
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON))
			v51Ds.clear();
		if (qRPJ.qIN.get(35).eq(OFF))
			v51Ds.movel(ritesModule.£ritli);
	}

	// *----------------------------------------------------------------------------------------
	// * Inizializzo Traduzioni
	// *----------------------------------------------------------------------------------------
	public void £iniztr() {
		// A£B receives function TRA, object type OJ*PGM, this program name and the £fe0 area of
		// the FEM module with its element count, and its output replaces that area.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// *
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);

	}

	// *----------------------------------------------------------------------------------------
	// * Caricamenti vari da bri15
	// *----------------------------------------------------------------------------------------
	public void bri15() {
		// Section £15 is cleared first so a failed read leaves blank agents and carriers; the key
		// is the current IFCON entity with code "*" and the v5ysc scenario.
		briModule.£bri15.clear();
		funModule.£fund1.£funt1.movel("CN", true);
		funModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
		funModule.£fund1.£funk1.movel(ifconModule.£$co01, true);
		briModule.£brids.£briti.movel("£15", true);
		briModule.£brids.£bricd.movel("*", true);
		briModule.£brifu.movel("LET", true);
		briModule.£brime.movel(Specials.BLANKS, true);
		briModule.£brids.£brisc.eval(v5ysc);
		briModule.£bri();
		if (brims.eq(Specials.BLANKS)) {
			briModule.bresco.clear();
			briModule.bresco.eval(briModule.£brire);
			briModule.£bri15.movel(briModule.bresco.sçdese);
		}
	}

	// *----------------------------------------------------------------------------------------
	// * Azzero la FDTA "1" quando il flag 19 è valorizzato
	// *----------------------------------------------------------------------------------------
	public void chk_fdta() {
		// Called from inzc under DERIV and from da1en position 17, after either tçfdta or the
		// flags are written.
		if (v5tdoc.tçfl19.ne("") && v5tdoc.tçfdta.eq("1"))
			v5tdoc.tçfdta.eval("");
	}

	// ===========================DATA DSs==========================
	// Data structure used to hold the data read from the B£Y table.
	public static class Bua3Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table B£Y: 40 two-byte flags with a 10-byte field between the 20th and 21st,
		 * mapping 90 of the 100 bytes.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter b£y001;
		@Overlay(position = 3)
		@DataDef(length = 2)
		public QCharacter b£y002;
		@Overlay(position = 5)
		@DataDef(length = 2)
		public QCharacter b£y003;
		@Overlay(position = 7)
		@DataDef(length = 2)
		public QCharacter b£y004;
		@Overlay(position = 9)
		@DataDef(length = 2)
		public QCharacter b£y005;
		@Overlay(position = 11)
		@DataDef(length = 2)
		public QCharacter b£y006;
		@Overlay(position = 13)
		@DataDef(length = 2)
		public QCharacter b£y007;
		@Overlay(position = 15)
		@DataDef(length = 2)
		public QCharacter b£y008;
		@Overlay(position = 17)
		@DataDef(length = 2)
		public QCharacter b£y009;
		@Overlay(position = 19)
		@DataDef(length = 2)
		public QCharacter b£y010;
		@Overlay(position = 21)
		@DataDef(length = 2)
		public QCharacter b£y011;
		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter b£y012;
		@Overlay(position = 25)
		@DataDef(length = 2)
		public QCharacter b£y013;
		@Overlay(position = 27)
		@DataDef(length = 2)
		public QCharacter b£y014;
		@Overlay(position = 29)
		@DataDef(length = 2)
		public QCharacter b£y015;
		@Overlay(position = 31)
		@DataDef(length = 2)
		public QCharacter b£y016;
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter b£y017;
		@Overlay(position = 35)
		@DataDef(length = 2)
		public QCharacter b£y018;
		@Overlay(position = 37)
		@DataDef(length = 2)
		public QCharacter b£y019;
		@Overlay(position = 39)
		@DataDef(length = 2)
		public QCharacter b£y020;
		/**
		 * Sits between b£y020 and b£y021 and is skipped by £kcb£y, which is why the copy cannot
		 * use a plain array move.
		 */
		@Overlay(position = 41)
		@DataDef(length = 10)
		public QCharacter t$b£yf;
		@Overlay(position = 51)
		@DataDef(length = 2)
		public QCharacter b£y021;
		@Overlay(position = 53)
		@DataDef(length = 2)
		public QCharacter b£y022;
		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter b£y023;
		@Overlay(position = 57)
		@DataDef(length = 2)
		public QCharacter b£y024;
		@Overlay(position = 59)
		@DataDef(length = 2)
		public QCharacter b£y025;
		@Overlay(position = 61)
		@DataDef(length = 2)
		public QCharacter b£y026;
		@Overlay(position = 63)
		@DataDef(length = 2)
		public QCharacter b£y027;
		@Overlay(position = 65)
		@DataDef(length = 2)
		public QCharacter b£y028;
		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter b£y029;
		@Overlay(position = 69)
		@DataDef(length = 2)
		public QCharacter b£y030;
		@Overlay(position = 71)
		@DataDef(length = 2)
		public QCharacter b£y031;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter b£y032;
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter b£y033;
		@Overlay(position = 77)
		@DataDef(length = 2)
		public QCharacter b£y034;
		@Overlay(position = 79)
		@DataDef(length = 2)
		public QCharacter b£y035;
		@Overlay(position = 81)
		@DataDef(length = 2)
		public QCharacter b£y036;
		@Overlay(position = 83)
		@DataDef(length = 2)
		public QCharacter b£y037;
		@Overlay(position = 85)
		@DataDef(length = 2)
		public QCharacter b£y038;
		@Overlay(position = 87)
		@DataDef(length = 2)
		public QCharacter b£y039;
		@Overlay(position = 89)
		@DataDef(length = 2)
		public QCharacter b£y040;

	}

	// Data structure used to hold the data read from the V51 table.
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table V51, one field per position with no gaps across all 100 bytes; this program
		 * reads t$v51h, t$v51m and t$v51n.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;
		/**
		 * Date source code read by idvlis: "1" to "5" choose a record date, anything else gives
		 * today.
		 */
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;
		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;
		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;
		/**
		 * Passed to DEC as parameter for every carrier description; t$v51n below is the default
		 * for tçcasi.
		 */
		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;
		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;
		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;
		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;
		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;
		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;
		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;
		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;
		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;
		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;
		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;
		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;
		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;
		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;
		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;
		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;
		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;
		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;
		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;
		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;
	}

	// Data structure used to hold the data read from the V52 table.
	public static class V52$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table V52: 25 one-byte entity codes for tnArray, with t$v52a at bytes 18-19
		 * splitting the sequence.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$n001;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$n002;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$n003;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$n004;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$n005;
		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter t$n006;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter t$n007;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter t$n008;
		@Overlay(position = 9)
		@DataDef(length = 1)
		public QCharacter t$n009;
		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter t$n010;
		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$n011;
		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$n012;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter t$n013;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$n014;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$n015;
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter t$n016;
		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter t$n017;
		/**
		 * Not copied into tnArray; £kcv52 skips these two bytes.
		 */
		@Overlay(position = 18)
		@DataDef(length = 2)
		public QCharacter t$v52a;
		@Overlay(position = 20)
		@DataDef(length = 1)
		public QCharacter t$n018;
		@Overlay(position = 21)
		@DataDef(length = 1)
		public QCharacter t$n019;
		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter t$n020;
		@Overlay(position = 23)
		@DataDef(length = 1)
		public QCharacter t$n021;
		@Overlay(position = 24)
		@DataDef(length = 1)
		public QCharacter t$n022;
		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$n023;
		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter t$n024;
		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter t$n025;
	}

	// Data structure used to hold the data read from the V5A table.
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table V5A, keyed by model, with 92 of 100 bytes mapped; t$v5aq and t$v5ar are
		 * numeric fields inside it.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;
		/**
		 * Numbering series passed to CRN in inzc.
		 */
		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;
		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;
		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;
		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;
		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;
		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;
		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;
		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;
		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;
		/**
		 * Method passed to V5DO01O by cord.
		 */
		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;
		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;
		/**
		 * B£Y key preferred over V5D t$v5dx in inzc; t$v5az below feeds tçtipm and the V6E call.
		 */
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;
		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;
		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;
		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;
		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;
		/**
		 * Exit program suffix for pgm_exit; blank means no exit program.
		 */
		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;
		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;
		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;
		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;
		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;
		/**
		 * Entity selector for iv5pds: "1" confirmation, "2" invoicing, "3" or "5" shipping, "4"
		 * client.
		 */
		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;
		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;
		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;
		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;
	}

	// Data structure used to hold the data read from the V5D table.
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table V5D, keyed by document type, 85 bytes mapped; t$v5ds also completes the V5A
		 * table name and the section 14 code.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;
		/**
		 * t$v5d1, t$v5d2 and t$v5d3 are the shipping, client and invoicing entity types used by
		 * derc.
		 */
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;
		/**
		 * Schema for agent percentages in derc; t$v5db at position 35 is the scm schema and the
		 * default £v5psz in iv5pds.
		 */
		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;
		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;
		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;
		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;
		/**
		 * Five schema slots scanned in order by ltv5x for the first V5S row of type "SE".
		 */
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;
		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;
		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;
		/**
		 * When set, DERIV resets tçcamb to zero.
		 */
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;
		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;
		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;
		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;
		/**
		 * Copied into tçfl43 by inzc.
		 */
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;
	}

	// Data structure used to hold the data read from the V5S table.
	public static class V5S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table V5S; only t$v5sj is read here, compared with "SE" in ltv5x.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5sa;
		/**
		 * Numeric field of precision 12 filling bytes 2-13, which is why the next field starts at
		 * 14.
		 */
		@Overlay(position = 2)
		@DataDef(precision = 12, scale = 3)
		public QDecimal t$v5sb;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5sc;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5sd;
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter t$v5se;
		@Overlay(position = 17)
		@DataDef(length = 10)
		public QCharacter t$v5sf;
		@Overlay(position = 27)
		@DataDef(length = 10)
		public QCharacter t$v5sg;
		@Overlay(position = 37)
		@DataDef(length = 5)
		public QCharacter t$v5sh;
		@Overlay(position = 42)
		@DataDef(precision = 1)
		public QDecimal t$v5si;
		@Overlay(position = 43)
		@DataDef(length = 2)
		public QCharacter t$v5sj;
		@Overlay(position = 45)
		@DataDef(length = 1)
		public QCharacter t$v5sk;
		@Overlay(position = 46)
		@DataDef(length = 1)
		public QCharacter t$v5sl;
		@Overlay(position = 47)
		@DataDef(length = 1)
		public QCharacter t$v5sm;
		@Overlay(position = 48)
		@DataDef(length = 1)
		public QCharacter t$v5sn;
		@Overlay(position = 49)
		@DataDef(length = 1)
		public QCharacter t$v5so;
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v5sp;
		@Overlay(position = 51)
		@DataDef(precision = 11, scale = 2)
		public QDecimal t$v5sq;
		@Overlay(position = 62)
		@DataDef(length = 3)
		public QCharacter t$v5sr;
		@Overlay(position = 65)
		@DataDef(length = 3)
		public QCharacter t$v5ss;
	}

	// Data structure used to hold the data read from the BRE table.
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row of table BRE keyed by entity type; bytes 25-34 and 41-42 are not mapped, and only
		 * t$tcsp and t$tcfa are used.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$brei;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$grup;
		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$tcsp;
		/**
		 * Compared with the invoicing entity type in derc to decide whether IFCON £$co29 is the
		 * invoicing code.
		 */
		@Overlay(position = 7)
		@DataDef(length = 3)
		public QCharacter t$tcfa;
		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter t$tcve;
		@Overlay(position = 13)
		@DataDef(length = 5)
		public QCharacter t$coll;
		@Overlay(position = 18)
		@DataDef(length = 2)
		public QCharacter t$tlis;
		@Overlay(position = 20)
		@DataDef(length = 5)
		public QCharacter t$tcon;
		@Overlay(position = 35)
		@DataDef(length = 1)
		public QCharacter t$brep;
		@Overlay(position = 36)
		@DataDef(length = 3)
		public QCharacter t$bren;
		@Overlay(position = 39)
		@DataDef(length = 2)
		public QCharacter t$bref;
		@Overlay(position = 43)
		@DataDef(length = 3)
		public QCharacter t$bree;
		@Overlay(position = 46)
		@DataDef(length = 2)
		public QCharacter t$brea;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$breb;
		@Overlay(position = 51)
		@DataDef(length = 1)
		public QCharacter t$bred;
		@Overlay(position = 52)
		@DataDef(length = 3)
		public QCharacter t$brez;
		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$brel;
		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$brem;
		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$brec;
		@Overlay(position = 61)
		@DataDef(length = 3)
		public QCharacter t$breg;
		@Overlay(position = 64)
		@DataDef(length = 1)
		public QCharacter t$breh;
		@Overlay(position = 65)
		@DataDef(length = 1)
		public QCharacter t$brej;
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$brek;
		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$breo;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$brer;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$breu;
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$bres;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$bret;
		@Overlay(position = 73)
		@DataDef(length = 1)
		public QCharacter t$brev;
		@Overlay(position = 74)
		@DataDef(length = 1)
		public QCharacter t$brew;
		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$brey;
		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$brex;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t1brea;
		@Overlay(position = 78)
		@DataDef(length = 2)
		public QCharacter t1breb;
	}

	// Data structure for the C5A table.
	public static class C5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Row layout of table C5A covering bytes 1-41 of the 100-byte structure.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$c5a1;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$c5a2;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$c5a3;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$c5a4;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$c5a5;
		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter t$c5a6;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter t$c5a7;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter t$c5a8;
		@Overlay(position = 9)
		@DataDef(length = 1)
		public QCharacter t$c5a9;
		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter t$c5a0;
		@Overlay(position = 13)
		@DataDef(length = 6)
		public QCharacter t$c5aa;
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$c5ab;
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$c5ac;
		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$c5ad;
		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter t$c5ae;
		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter t$c5af;
		@Overlay(position = 28)
		@DataDef(length = 1)
		public QCharacter t$c5ag;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$c5ah;
		@Overlay(position = 30)
		@DataDef(length = 6)
		public QCharacter t$c5ai;
		@Overlay(position = 36)
		@DataDef(length = 3)
		public QCharacter t$c5al;
		@Overlay(position = 39)
		@DataDef(length = 3)
		public QCharacter t$c5am;
	}

}
