/*
 * Handles requests on commission records. _main normalises the function code, chooses one of two
 * target programs and routes the request to a single handler. The COSTES, COSRIG and COSLIV
 * handlers fill the shared charValues and decValues buffers, call the target program, and copy its
 * text1, text2 and retCode back into the result1, result2 and returnCode parameters. COSRIG adds
 * one record's amounts into every row of the totals table, and COSLIV sends one row and then
 * zeroes it. Totals, classCode and autoCode live in fields, so what one handler leaves there is
 * what a later handler on the same instance sees.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PROV0F_I")
public class V5PROV0F_I extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Used for every external call here, for the qRunnable guard on each loop, and for the element
	 * counts sent to £a£b.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	
	/**
	 * Its b£2$ds.££b£2i value decides whether £iniztr runs, and is passed on as the li value of
	 * both £a£b requests.
	 */
	@Inject
	private ua3Bua3 bModule;
	
	/**
	 * Holds the £a£bdsi request structure and the £a£bio exchange buffer that £iniztr fills before
	 * calling £a£b and reads back afterwards.
	 */
	@Inject
	private ua3Aua3B aModule;
	
	/**
	 * Sent as the co value of both £a£b requests in £iniztr.
	 */
	@DataDef(length=10, value="V5PROV0F_I")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * Character slots sent to the target program. cosrig fills slots 1 to 43 in the order of the
	 * A001 to A043 entries of defaults. cosrig and cosliv blank the array first; costes sends
	 * whatever an earlier handler left in it.
	 */
	@DataDef(dimension=99, length=50)
	private QArray<QCharacter> charValues;
	
	/**
	 * Decimal slots sent to the target program. In cosrig, slot n holds the value listed as A1nn
	 * in defaults, so A106 lands in slot 6 from pçva03. cosliv replaces the whole array with one
	 * totals row.
	 */
	@DataDef(dimension=99, precision=20, scale=6, packed=true)
	private QArray<QDecimal> decValues;
	
	/**
	 * Field table given to B£GI16E and sent through £a£b in £iniztr, whose result replaces it.
	 * Only the first 72 of the 231 elements have values here. Each A-line starts with a
	 * four-character code, then a description, short labels and a length, and A1xx lines add
	 * decimal settings. This program never reads these columns itself.
	 */
	@DataDef(dimension=231, length=80, values={
		"TE  PROVVIGIONI",
		"TE_1Schema 1                                                     01     0 0 0",
		"A001Tipo fattura                  Tipo           fattura         12",
		"A002Numero fattura                Numero         fattura         15",
		"A003Tipo Provvigione              Tipo           Provvigione     03",
		"A004Tipo Intestatario             Tipo           Intestatario    02",
		"A005Parametro Intestatario        Parametro      Intestatario    10",
		"A006Codice Intestatario           Codice         Intestatario    15",
		"A007Tipo rapporto esterno         Tipo           rapporto estern 03",
		"A008Ente di fatturazione          Ente           fatturazione    15",
		"A009Livello                       Livello                        01",
		"A010Stato                         Stato                          02",
		"A011Codice pagamento              Codice         pagamento       03",
		"A012Codice valuta                 Codice         valuta          04",
		"A013Ultimo tipo documento creato  Ultimo         tipo documento  03",
		"A014Ultimo nr. documento creato   Ultimo         nr. documento c 10",
		"A015Agente Fattura                Agente         Fattura         15",
		"A016Codice 2                      Codice         2               15",
		"A017Codice 3                      Codice         3               15",
		"A018Codice 4                      Codice         4               15",
		"A019Codice 5                      Codice         5               15",
		"A020Flag 01                       Flag           01              01",
		"A021Flag 02                       Flag           02              01",
		"A022Flag 03                       Flag           03              01",
		"A023Flag 04                       Flag           04              01",
		"A024Flag 05                       Flag           05              01",
		"A025Flag 06                       Flag           06              01",
		"A026Flag 07                       Flag           07              01",
		"A027Flag 08                       Flag           08              01",
		"A028Flag 09                       Flag           09              01",
		"A029Flag 10                       Flag           10              01",
		"A030Flag 11                       Flag           11              01",
		"A031Flag 12                       Flag           12              01",
		"A032Flag 13                       Flag           13              01",
		"A033Flag 14                       Flag           14              01",
		"A034Flag 15                       Flag           15              01",
		"A035Flag 16                       Flag           16              01",
		"A036Flag 17                       Flag           17              01",
		"A037Flag 18                       Flag           18              01",
		"A038Flag 19                       Flag           19              01",
		"A039Flag 20                       Flag           20              01",
		"A040Utente aggiornamento          Utente         aggiornamento   10",
		"A041Identificativo                ID             Provvigione     10",
		"A042Piano Provvigione             Pla            Pro              3",
		"A043Utente Inserimento            Utente         inserimento     10",
		"A101% riconoscimento              %              riconoscimento  04     2 2 2",
		"A102Data fattura                  Data           fattura         08 A   0 0 0",
		"A103Cambio                        Cambio                         12     6 6 6",
		"A104Totale Fattura                Totale         Fattura         15     3 3 3",
		"A105Importo Documento             Importo        Documento       15     3 3 3",
		"A106Importo Provvigione           Importo        Provvigione     15     3 3 3",
		"A107Imp. Pagato/Gi\u00e0 Liquid.       Imp.           Pagato/Gi\u00e0 Liq. 15     3 3 3",
		"A108Imp. Pagato/Non Liquid.       Imp.           Pagato/Non Liq. 15     3 3 3",
		"A109Importo Liquidato             Importo        Liquidato       15     3 3 3",
		"A110Delta D/A Cliente             Delta          D/A Cliente     15     3 3 3",
		"A111Valore  8                     Valore          8              15     3 3 3",
		"A112Valore  9                     Valore          9              15     3 3 3",
		"A113Valore 10                     Valore         10              15     3 3 3",
		"A114Data Provvigione 1            Data           Provvigione 1   08 A   0 0 0",
		"A115Data Provvigione 2            Data           Provvigione 2   08 A   0 0 0",
		"A116Data Provvigione 3            Data           Provvigione 3   08 A   0 0 0",
		"A117Data Provvigione 4            Data           Provvigione 4   08 A   0 0 0",
		"A118Data Provvigione 5            Data           Provvigione 5   08 A   0 0 0",
		"A119Numero 1                      Numero         1               15     5 5 5",
		"A120Numero 2                      Numero         2               15     5 5 5",
		"A121Numero 3                      Numero         3               15     5 5 5",
		"A122Numero 4                      Numero         4               15     5 5 5",
		"A123Numero 5                      Numero         5               15     5 5 5",
		"A124Data inserimento              Data           inserimento     08 A   0 0 0",
		"A125Data aggiornamento            Data           aggiornamento   08 A   0 0 0",
		"A126Data elaborazione             Data           elaborazione    08 A   0 0 0",
		"A127Ora inserimento               Ora            inserimento     06 A   0 0 0",
		"A128Ora aggiornamento             Ora            aggiornamento   06 A   0 0 0"
	})
	private QArray<QCharacter> defaults;
	
	/**
	 * Marks which of the first 30 decValues columns cosrig adds into totals. Columns 5 to 13
	 * (pçva02 to pçva10) and 19 to 23 (pçnum1 to pçnum5) are "1". Column 4 (pçva01) and all date,
	 * time and exchange-rate columns are "0".
	 */
	@DataDef(dimension=30, length=1, values={
		"0", 
		"0", 
		"0", 
		"0", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"0", 
		"0", 
		"0", 
		"0", 
		"0", 
		"1", 
		"1", 
		"1", 
		"1", 
		"1", 
		"0", 
		"0", 
		"0", 
		"0", 
		"0", 
		"0", 
		"0"
		}
	)
	private QArray<QCharacter> activeFlags;
	
	/**
	 * Constant passed as the subsystem to both called programs, and returned as the whole answer
	 * to RICDAT.
	 */
	@DataDef(length=2, value="\u00a3P", constant=true)
	private String subsystem;
	
	/**
	 * Fifth entry parameter, supplied by the caller. Only cosrig reads it.
	 */
	private V5PROV0F provvRecord;
	
	/**
	 * Thirty accumulator rows. cosrig adds into all of them, cosliv reads and resets one, and
	 * costes and £inizi clear them all.
	 */
	@DataDef(dimension=30)
	private QStroller<QTATOT> totals;
	
	/**
	 * All 100 elements start as "Campo" unless £iniztr replaces them. Only element 1 is read, to
	 * build autoCode in cosrig.
	 */
	@DataDef(dimension=100, length=100, values="Campo")
	private QArray<QCharacter> ktxt;
	
	@DataDef(length=10)
	private QCharacter function;
	
	@DataDef(length=10)
	private QCharacter method;
	
	@DataDef(length=1)
	private QCharacter scheduleFlag;
	
	@DataDef(precision=3, packed=true)
	private QDecimal lengthIn;
	
	@DataDef(length=198)
	private QCharacter result1;
	
	@DataDef(length=198)
	private QCharacter result2;
	
	@DataDef(length=7)
	private QCharacter returnCode;
	
	/**
	 * Holds the first two characters of function, so "LI3" gives "LI" and routes to cosliv.
	 */
	@DataDef(length=2)
	private QCharacter subFunc;
	
	/**
	 * Holds the third character of function, which picks the totals row in cosliv.
	 */
	@DataDef(length=1)
	private QCharacter levelFlag;
	
	/**
	 * Parameter block for B£GI16E. b16Method, msgCode, msgFile, in35, in36 and groupNo are never
	 * set in this class and are sent as they are.
	 */
	@DataDef(length=10)
	private QCharacter b16Func;
	
	@DataDef(length=10)
	private QCharacter b16Method;
	
	@DataDef(length=7)
	private QCharacter msgCode;
	
	@DataDef(length=10)
	private QCharacter msgFile;
	
	@DataDef(length=1)
	private QCharacter in35;
	
	@DataDef(length=1)
	private QCharacter in36;
	
	@DataDef(length=2)
	private QCharacter b16Subs;
	
	@DataDef(length=1)
	private QCharacter groupNo;
	
	/**
	 * Two-letter operation code chosen from method by each handler and copied into callFunc just
	 * before the target call.
	 */
	@DataDef(length=2)
	private QCharacter funzCode;
	
	/**
	 * callFunc through retCode form the eleven-parameter block for the target program, filled
	 * again before each call.
	 */
	@DataDef(length=2)
	private QCharacter callFunc;
	
	@DataDef(length=10)
	private QCharacter autoCode;
	
	@DataDef(length=10)
	private QCharacter classCode;
	
	@DataDef(length=2)
	private QCharacter callSubs;
	
	@DataDef(length=10)
	private QCharacter schedule;
	
	@DataDef(precision=3, packed=true)
	private QDecimal length;
	
	@DataDef(length=198)
	private QCharacter text1;
	
	@DataDef(length=198)
	private QCharacter text2;
	
	@DataDef(length=7)
	private QCharacter retCode;
	
	/**
	 * Row counter for totals, also reused as the level row in cosliv. It is packed with precision
	 * 3, so it holds 30 or the loop bound of 31 without trouble.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal rowIndex;
	
	@DataDef(precision=5, packed=true)
	private QDecimal colIndex;
	
	@DataDef(length=10)
	private QCharacter dmSrl;
	
	@DataDef(length=10)
	private QCharacter dmPgm;
	
	/**
	 * Set on every _main call, before dispatch, so each handler calls the program chosen for that
	 * request.
	 */
	@DataDef(length=10)
	private QCharacter targetProgram;
	
 	/**
 	 * Callers bind their arguments by position, so this order must match theirs. Inserting or
 	 * reordering entries shifts every later parameter.
 	 */
 	@Entry
	public QData[] _params() {
		return new QData[] {
			this.function,
			this.method,
			this.scheduleFlag,
			this.lengthIn,
			this.provvRecord,
			this.result1,
			this.result2,
			this.returnCode
		};
	}
	

	
	/**
	 * Normalises function, derives subFunc and levelFlag from it, then runs at most one handler.
	 * An unknown function returns without touching any result field.
	 */
	@Main
	public void _main() {
	
		// The "A" variants are remapped before dispatch because dispatch only compares the
		// six-character codes. "COSTESA" becomes "COSTES" and runs costes against the alternate
		// target program.
		if (this.function.eq("COSTESA")) {
			this.function.movel("COSTES", true);
			this.targetProgram.movel("B\u00a3GI25EA", true);
		} else if (this.function.eq("COSRIGA")) {
			this.function.movel("COSRIG", true);
			this.targetProgram.movel("B\u00a3GI25EA", true);
		} else {
			this.targetProgram.movel("B\u00a3GI25E", true);
		};
		
		this.subFunc.movel(this.function, true);
		// qSubst(3, 1) takes the third character, so "LI3" gives "3" and "LIT" gives "T".
		this.levelFlag.eval(this.function.qSubst(3, 1));
		
		// Exact codes are tested before the "LI" prefix, so only functions that match none of them
		// reach cosliv.
		if (this.function.eq("RICDAT")) {
			this.ricdat();
		} else if (this.function.eq("MANTAB")) {
			this.mantab();
		} else if (this.function.eq("COSTES")) {
			this.costes();
		} else if (this.function.eq("COSRIG")) {
			this.cosrig();
		} else if (this.subFunc.eq("LI")) {
			this.cosliv();
		};
	
	}
	
	/**
	 * Only fills returnCode. result1 and result2 are left as the caller passed them.
	 */
	public void ricdat() {
		this.returnCode.movel(this.subsystem, true);
	}
	
	/**
	 * Forwards the caller's method as the B£GI16E function, so method alone decides the operation
	 * applied to the defaults table.
	 */
	public void mantab() {
		this.b16Func.eval(this.method);
		this.b16Subs.eval(this.subsystem);
		qRPJ.qCall("B\u00a3GI16E", 
			new QData[] {
				this.b16Func,
				this.b16Method,
				this.msgCode,
				this.msgFile,
				this.in35,
				this.in36,
				this.b16Subs,
				this.groupNo,
				this.defaults
			}
		);
	}
	
	/**
	 * Runs B£GI16E with "CRE" and the defaults table, then calls the target program, then clears
	 * every totals row. After this, the next level report starts from zero.
	 */
	public void costes() {
		// The TR variants differ from the others only by letter case: "TR/M" gives "tM" where
		// "ST/M" gives "TM". Any method not listed, including blanks, gives "TV".
		if (this.method.eq("ST/M") || this.method.eq("VI/M")) {
			this.funzCode.movel("TM");
		} else if (this.method.eq("TR/M")) {
			this.funzCode.movel("tM");
		} else if (this.method.eq("TR/A")) {
			this.funzCode.movel("tV");
		} else {
			this.funzCode.movel("TV");
		};
		
		this.b16Func.eval("CRE");
		this.b16Subs.eval(this.subsystem);
		qRPJ.qCall("B\u00a3GI16E", 
			new QData[] {
				this.b16Func,
				this.b16Method,
				this.msgCode,
				this.msgFile,
				this.in35,
				this.in36,
				this.b16Subs,
				this.groupNo,
				this.defaults
			}
		);
		
		this.callFunc.eval(this.funzCode);
		this.callSubs.eval(this.subsystem);
		this.schedule.eval(this.scheduleFlag);
		this.length.eval(this.lengthIn);
		// The program name comes from targetProgram as set by _main. charValues and decValues
		// carry whatever earlier handlers left in them.
		qRPJ.qCall(this.targetProgram.s(), 
			new QData[] {
				this.callFunc,
				this.autoCode,
				this.classCode,
				this.callSubs,
				this.schedule,
				this.length,
				this.charValues,
				this.decValues,
				this.text1,
				this.text2,
				this.retCode
			}
		);
		
		// Copied back after the call so the caller receives the target program's answer through
		// its result parameters.
		this.returnCode.eval(this.retCode);
		this.result2.eval(this.text2);
		this.result1.eval(this.text1);
		// Set after the call, so this call did not send "RIS-". Later cosrig and cosliv calls on
		// this instance do send it in classCode.
		this.classCode.movel("RIS-", true);
		this.rowIndex.eval(1);
		
		// Each clearing loop also stops if qRunnable turns false, which can leave later rows
		// uncleared.
		while (qRPJ.qRunnable() && this.rowIndex.le(30)) {
			this.totals.get(this.rowIndex);
			this.totals.current().tot.clear();
			this.rowIndex.plus(1);
		};
	
	}
	
	/**
	 * Maps method to "RT", "RV" or "RS", unpacks provvRecord into the two buffers, calls the
	 * target program, and then adds the active columns into every totals row.
	 */
	public void cosrig() {
		if (this.method.eq("TR")) {
			this.funzCode.movel("RT");
		} else if (this.method.eq("VI")) {
			this.funzCode.movel("RV");
		} else {
			this.funzCode.movel("RS");
		};
		
		// Clearing first keeps values from an earlier request out of the slots that this method
		// does not fill: 44 to 99 for characters and 29 to 99 for decimals.
		this.charValues.move(RPJProgramSupport.Specials.BLANK);
		this.decValues.eval(RPJProgramSupport.Specials.ZERO);
		this.charValues.get(1).movel(this.provvRecord.pçtfat);
		this.charValues.get(2).movel(this.provvRecord.pçnfat);
		this.charValues.get(3).movel(this.provvRecord.pçtpro);
		this.charValues.get(4).movel(this.provvRecord.pçtipo);
		this.charValues.get(5).movel(this.provvRecord.pçpara);
		this.charValues.get(6).movel(this.provvRecord.pçcodi);
		this.charValues.get(7).movel(this.provvRecord.pçtcdf);
		this.charValues.get(8).movel(this.provvRecord.pçcodf);
		this.charValues.get(9).movel(this.provvRecord.pçlive);
		this.charValues.get(10).movel(this.provvRecord.pçstat);
		this.charValues.get(11).movel(this.provvRecord.pçcopa);
		this.charValues.get(12).movel(this.provvRecord.pçvalu);
		this.charValues.get(13).movel(this.provvRecord.pçtdos);
		this.charValues.get(14).movel(this.provvRecord.pçndos);
		this.charValues.get(15).movel(this.provvRecord.pçcodm);
		this.charValues.get(16).movel(this.provvRecord.pçcod2);
		this.charValues.get(17).movel(this.provvRecord.pçcod3);
		this.charValues.get(18).movel(this.provvRecord.pçcod4);
		this.charValues.get(19).movel(this.provvRecord.pçcod5);
		this.charValues.get(20).movel(this.provvRecord.pçfl01);
		this.charValues.get(21).movel(this.provvRecord.pçfl02);
		this.charValues.get(22).movel(this.provvRecord.pçfl03);
		this.charValues.get(23).movel(this.provvRecord.pçfl04);
		this.charValues.get(24).movel(this.provvRecord.pçfl05);
		this.charValues.get(25).movel(this.provvRecord.pçfl06);
		this.charValues.get(26).movel(this.provvRecord.pçfl07);
		this.charValues.get(27).movel(this.provvRecord.pçfl08);
		this.charValues.get(28).movel(this.provvRecord.pçfl09);
		this.charValues.get(29).movel(this.provvRecord.pçfl10);
		this.charValues.get(30).movel(this.provvRecord.pçfl11);
		this.charValues.get(31).movel(this.provvRecord.pçfl12);
		this.charValues.get(32).movel(this.provvRecord.pçfl13);
		this.charValues.get(33).movel(this.provvRecord.pçfl14);
		this.charValues.get(34).movel(this.provvRecord.pçfl15);
		this.charValues.get(35).movel(this.provvRecord.pçfl16);
		this.charValues.get(36).movel(this.provvRecord.pçfl17);
		this.charValues.get(37).movel(this.provvRecord.pçfl18);
		this.charValues.get(38).movel(this.provvRecord.pçfl19);
		this.charValues.get(39).movel(this.provvRecord.pçfl20);
		this.charValues.get(40).movel(this.provvRecord.pçusag);
		this.charValues.get(41).movel(this.provvRecord.pçidoj);
		this.charValues.get(42).movel(this.provvRecord.pçpliq);
		this.charValues.get(43).movel(this.provvRecord.pçusin);
		this.decValues.get(1).eval(this.provvRecord.pçperp);
		this.decValues.get(2).eval(this.provvRecord.pçdfat);
		this.decValues.get(3).eval(this.provvRecord.pçcamb);
		
		// A non-blank Flag 08 reverses the sign of the ten amounts. For example, pçva01 = 120.500
		// is sent as -120.500. The negated values are also the ones added into totals below.
		if (this.provvRecord.pçfl08.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.decValues.get(4).eval(this.provvRecord.pçva01.qMult(-1));
			this.decValues.get(5).eval(this.provvRecord.pçva02.qMult(-1));
			this.decValues.get(6).eval(this.provvRecord.pçva03.qMult(-1));
			this.decValues.get(7).eval(this.provvRecord.pçva04.qMult(-1));
			this.decValues.get(8).eval(this.provvRecord.pçva05.qMult(-1));
			this.decValues.get(9).eval(this.provvRecord.pçva06.qMult(-1));
			this.decValues.get(10).eval(this.provvRecord.pçva07.qMult(-1));
			this.decValues.get(11).eval(this.provvRecord.pçva08.qMult(-1));
			this.decValues.get(12).eval(this.provvRecord.pçva09.qMult(-1));
			this.decValues.get(13).eval(this.provvRecord.pçva10.qMult(-1));
		} else {
			this.decValues.get(4).eval(this.provvRecord.pçva01);
			this.decValues.get(5).eval(this.provvRecord.pçva02);
			this.decValues.get(6).eval(this.provvRecord.pçva03);
			this.decValues.get(7).eval(this.provvRecord.pçva04);
			this.decValues.get(8).eval(this.provvRecord.pçva05);
			this.decValues.get(9).eval(this.provvRecord.pçva06);
			this.decValues.get(10).eval(this.provvRecord.pçva07);
			this.decValues.get(11).eval(this.provvRecord.pçva08);
			this.decValues.get(12).eval(this.provvRecord.pçva09);
			this.decValues.get(13).eval(this.provvRecord.pçva10);
		};
		
		// Dates (pçdat1 to pçdat5, pçdtin, pçdtag, pçdtel) and times (pçorin, pçorag) travel as
		// plain decimals in slots 14 to 18 and 24 to 28. Their activeFlags are "0", so they are
		// never summed.
		this.decValues.get(14).eval(this.provvRecord.pçdat1);
		this.decValues.get(15).eval(this.provvRecord.pçdat2);
		this.decValues.get(16).eval(this.provvRecord.pçdat3);
		this.decValues.get(17).eval(this.provvRecord.pçdat4);
		this.decValues.get(18).eval(this.provvRecord.pçdat5);
		this.decValues.get(19).eval(this.provvRecord.pçnum1);
		this.decValues.get(20).eval(this.provvRecord.pçnum2);
		this.decValues.get(21).eval(this.provvRecord.pçnum3);
		this.decValues.get(22).eval(this.provvRecord.pçnum4);
		this.decValues.get(23).eval(this.provvRecord.pçnum5);
		this.decValues.get(24).eval(this.provvRecord.pçdtin);
		this.decValues.get(25).eval(this.provvRecord.pçdtag);
		this.decValues.get(26).eval(this.provvRecord.pçdtel);
		this.decValues.get(27).eval(this.provvRecord.pçorin);
		this.decValues.get(28).eval(this.provvRecord.pçorag);
		// autoCode is ten characters long, so only the first six characters of ktxt element 1 fit
		// after the "XXX-" prefix.
		this.autoCode.eval("XXX-" + this.ktxt.get(1).s());
		this.callFunc.eval(this.funzCode);
		this.callSubs.eval(this.subsystem);
		this.schedule.eval(this.scheduleFlag);
		this.length.eval(this.lengthIn);
		qRPJ.qCall(this.targetProgram.s(), 
			new QData[] {
				this.callFunc,
				this.autoCode,
				this.classCode,
				this.callSubs,
				this.schedule,
				this.length,
				this.charValues,
				this.decValues,
				this.text1,
				this.text2,
				this.retCode
			}
		);
		
		this.returnCode.eval(this.retCode);
		this.result2.eval(this.text2);
		this.result1.eval(this.text1);
		// The same active columns are added to all 30 rows alike. For example, if decValues(6) is
		// 50, tot(6) rises by 50 in rows 1 to 30, so each level row sees every detail line.
		this.rowIndex.eval(1);
		
		while (qRPJ.qRunnable() && this.rowIndex.le(30)) {
			this.totals.get(this.rowIndex);
			this.colIndex.eval(1);
			
			while (qRPJ.qRunnable() && this.colIndex.le(30)) {
				
				if (this.activeFlags.get(this.colIndex).eq("1")) {
					// Only columns 1 to 30 are visited, although tot and decValues both have 99
					// elements.
					this.totals.current().tot.get(this.colIndex).plus((QNumeric)this.decValues.get(this.colIndex));
				};
				
				this.colIndex.plus(1);
			};
			
			this.rowIndex.plus(1);
		};
	
	}
	
	/**
	 * Sends the totals row for one level to the target program as decValues, with blank character
	 * slots, and resets that row.
	 */
	public void cosliv() {
		if (this.method.eq("TR")) {
			this.funzCode.movel("LT");
		} else if (this.method.eq("VI")) {
			this.funzCode.movel("LV");
		} else {
			this.funzCode.movel("LS");
		};
		
		// Level "T" reads totals row 30, which no single-digit level reaches. Any other level
		// character is moved into a zeroed index, so a function such as "LI3" reads row 3.
		if (this.levelFlag.eq("T")) {
			this.rowIndex.eval(30);
		} else {
			this.rowIndex.eval(0);
			this.rowIndex.move(this.levelFlag);
		};
		
		// Ordering: the row is copied into decValues before it is zeroed. Swapping these steps
		// would send zeros, and doing only the copy would let the next report for this level
		// include the old amounts again.
		this.totals.get(this.rowIndex);
		this.decValues.eval(this.totals.current().tot);
		this.charValues.move(RPJProgramSupport.Specials.BLANK);
		this.totals.current().tot.eval(RPJProgramSupport.Specials.ZEROS);
		this.callFunc.eval(this.funzCode);
		this.callSubs.eval(this.subsystem);
		this.schedule.eval(this.scheduleFlag);
		this.length.eval(this.lengthIn);
		qRPJ.qCall(this.targetProgram.s(), 
			new QData[] {
				this.callFunc,
				this.autoCode,
				this.classCode,
				this.callSubs,
				this.schedule,
				this.length,
				this.charValues,
				this.decValues,
				this.text1,
				this.text2,
				this.retCode
			}
		);
		
		this.returnCode.eval(this.retCode);
		this.result2.eval(this.text2);
		this.result1.eval(this.text1);
	}
	
 	/**
 	 * Runs £iniztr only when bModule's b£2$ds.££b£2i is not blank, then sets dmSrl and dmPgm and
 	 * empties all 30 totals rows.
 	 */
 	public void £inizi() {
		
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		};
		
		this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		this.dmSrl.movel("02.00", true);
		this.dmPgm.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.rowIndex.eval(1);
		
		while (qRPJ.qRunnable() && this.rowIndex.le(30)) {
			this.totals.get(this.rowIndex);
			this.totals.current().tot.clear();
			this.rowIndex.plus(1);
		};
	
	}
	
	/**
	 * Sends two "TRA" requests through £a£b: first for the defaults table, then for ktxt. Each
	 * array's content is replaced with what £a£bio holds after the call.
	 */
	public void £iniztr() {
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("FLD_INT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("\u00a3$DFLT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bio must be loaded before £a£b runs and read back after it. ne carries the element
		// count, 231 for defaults.
		this.aModule.£a£bio.eval(this.defaults);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.defaults));
		this.aModule.£a£b();
		this.defaults.eval(this.aModule.£a£bio);
		// Every request field is set again. Compared with the first request, only dt, d1, the io
		// content and ne (100 for ktxt) differ.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("KTXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.ktxt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.ktxt));
		this.aModule.£a£b();
		this.ktxt.eval(this.aModule.£a£bio);
	}
	
	/**
	 * One totals row. tot overlays the structure from position 1 and has 99 unpacked decimals, but
	 * only elements 1 to 30 are ever used.
	 */
	public static class QTATOT extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(dimension=99, precision=20, scale=6)
		@Overlay(position=1)
		public QArray<QDecimal> tot;
	
	}

}
