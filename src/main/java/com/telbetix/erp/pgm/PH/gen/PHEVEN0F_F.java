/*
 * Reads one PHEVEN0F record by the number in £g06nr. It then either hands the record's ten
 * one-character flag fields back to the caller through £G06, or overwrites them from £G06 and
 * updates the record. £g06fu and £g06me choose the path: with SFL or AGG the record is read for
 * update and rewritten, and any other pair only reads it and fills £06a, £06b and £06c through
 * ripre. _init ties the r£f slots to the record's flag fields, so sosti and aggio change the
 * record just by moving data into r£f. £iniztr separately refreshes the t01 and d01 to d10 text
 * tables through £A£b.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.file.dbf.PH.gen.PHEVEN0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="PHEVEN0F_F")
public class PHEVEN0F_F extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplies indicator 40, which reports a failed read, and the label call at the end of _main.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	/**
	 * Used only for b£2$ds.££b£2i, which gates £inizi and is sent as the li value in every £A£b
	 * request.
	 */
	@Inject private ua3Bua3 £B£;
	/**
	 * Holds the three exchange areas £06a, £06b and £06c that _params hands to the caller.
	 */
	@Inject private ua3G06 £G06;
	/**
	 * Driven in £iniztr by filling £a£bdsi, loading £a£bio, calling £a£b() and reading £a£bio
	 * back.
	 */
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3FUN £Fun;
	

	/*
	 * File Declarations
	 */
	protected transient QRRDataSet<PHEVEN0F> phevenr;

	/*
	 * Variable Declarations
	 */
	@DataDef(length=10, value="PHEVEN0F_F")
	private QCharacter £u13mb;
	@DataDef(length=10, value="PHSRC     ")
	private QCharacter £u13fi;
	/**
	 * Twenty one-character slots; only slots 1 to 10 are tied to record fields, so the array
	 * copies in sosti, aggio and ripre carry the record's ten flags in order.
	 */
	@DataDef(dimension=20, length=1)
	private QArray<QCharacter> r£f;	
	/**
	 * Ninety-nine 70-character rows with twelve preset; ripre copies the whole table into £06a,
	 * and £iniztr passes it through £A£b under the name T01.
	 */
	@DataDef(dimension=99, length=70, values= { "01        Origine record",".          non definito" , ".1         Field" , "02        Riservato Sme.UP ERP" , "03        Riservato Sme.UP ERP" , "04        Riservato Sme.UP ERP", "05        Riservato Sme.UP ERP", "06        Riservato UTENTE", "07        Riservato UTENTE","08        Riservato UTENTE", "09        Riservato UTENTE", "10        Riservato UTENTE"})
	private QArray<QCharacter> t01;	
	/**
	 * Description rows for field 1, three of them preset; d02 to d10 start blank and are filled
	 * only if £iniztr runs. ripre picks one of the ten tables by £g06nf.
	 */
	@DataDef(dimension=50, length=70, values= { "Identifica l'origine del record.                                      ", "Il valore 1=Field identifica che il record è stato generato a fronte  ","della raccolta dati sul campo mediante strumenti di MES.              "})
	private QArray<QCharacter> d01;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d02;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d03;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d04;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d05;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d06;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d07;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d08;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d09;
	@DataDef(dimension=50, length=70)
	private QArray<QCharacter> d10;
	/**
	 * Source of the o£idoj value that becomes u$key1 when the read finds a record.
	 */
	private PHEVEN0F pheven; 
	/**
	 * SFL selects the locked read, the sosti path and the update in _main.
	 */
	@DataDef(length=10)
	private QCharacter £g06fu;
	/**
	 * AGG forces a full copy and update; ALL and ONE steer sosti.
	 */
	@DataDef(length=10)
	private QCharacter £g06me;
	@DataDef(length=8)
	private QCharacter £g06fi;
	/**
	 * Key for the chain in _main.
	 */
	@DataDef(precision=9, packed=true)
	private QDecimal £g06nr;
	/**
	 * Field number from 1 to 10; it picks the description table in ripre and the single slot in
	 * sosti's ONE mode, where 0 makes ONE do nothing.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal £g06nf;
	/**
	 * Set to BAS0079 only when no record matches £g06nr; otherwise it keeps the value the caller
	 * passed.
	 */
	@DataDef(length=7)
	private QCharacter £g06cr;
	
	/**
	 * Output keys: on a hit u$key1 gets o£idoj and u$key2 and u$key3 are blanked; on a miss all
	 * three keep their incoming values.
	 */
	@DataDef(length=15)
	private QCharacter u$key1;
	@DataDef(length=15)
	private QCharacter u$key2;
	@DataDef(length=15)
	private QCharacter u$key3;
	/**
	 * Two-digit copy of £g06nf used as the array subscript in sosti.
	 */
	@DataDef(precision=2, packed=true )
	private QDecimal index;
	
	/**
	 * G9MAIN is the only label, set at the end of _main.
	 */
	public enum TAG {
G9MAIN
	}

	/**
	 * Runs after injection and ties r£f(1) to r£f(10) to o£fl01 to o£fl10 of phevenr's current
	 * record, so the record that update writes reflects later moves into r£f; slots 11 to 20 stay
	 * untied.
	 */
	@PostConstruct
	public void _init() {
	
		r£f.get(1).assign(phevenr.get().o£fl01);
		r£f.get(2).assign(phevenr.get().o£fl02);
		r£f.get(3).assign(phevenr.get().o£fl03);
		r£f.get(4).assign(phevenr.get().o£fl04);
		r£f.get(5).assign(phevenr.get().o£fl05);
		r£f.get(6).assign(phevenr.get().o£fl06);
		r£f.get(7).assign(phevenr.get().o£fl07);
		r£f.get(8).assign(phevenr.get().o£fl08);
		r£f.get(9).assign(phevenr.get().o£fl09);
		r£f.get(10).assign(phevenr.get().o£fl10);
	}

	/**
	 * Parameters in the order the caller passes them; adding or reordering entries shifts every
	 * later argument, such as the three keys after the £G06 areas.
	 */
	@Entry
	public QData[] _params() {
		
		
		return new QData[] {£g06fu, £g06me, £g06fi, £g06nr, £g06nf, £g06cr, £G06.£06a, £G06.£06b, £G06.£06c,  u$key1, u$key2, u$key3};
	}

	/**
	 * Reads the record, runs exactly one of ripre, sosti and aggio, and writes back only on the
	 * SFL or AGG paths.
	 */
	@Main
	public void _main()  {
		// The writing paths read for update; the other branch passes false, so that read is not
		// for update.
		if(( £g06fu .eq("SFL") || £g06me .eq("AGG"))) {
			phevenr.chain( £g06nr, qRPJ.qIN.get(40));
		} else {
			phevenr.chain( £g06nr, qRPJ.qIN.get(40), false);
			
		}
		// Indicator 40 is on when no record matched; r£f is then cleared, so ripre returns blank
		// flags.
		if(qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.ON)) {
			r£f.clear();
		}
		// On a hit u$key1 takes o£idoj left-adjusted and padded with blanks.
		if(qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.OFF)) {
			u$key1.movel(pheven.o£idoj, true);
		}
		if(qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.OFF)) {
			u$key2.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if(qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.OFF)) {
			u$key3.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		// These three tests split every fu and me pair: fu=SFL with me=ONE runs sosti, fu=SFL with
		// me=AGG runs aggio, and fu blank with me blank runs ripre.
		if((  £g06fu .ne("SFL") && £g06me .ne("AGG"))) {
			ripre();
		}
		if(( £g06fu .eq("SFL") && £g06me .ne("AGG"))) {
			sosti();
		}
		if(( £g06me .eq("AGG"))) {
			aggio();
		}
		// The update follows the copy, so the rewritten flags are the ones just moved into r£f; it
		// is skipped on a miss because no record was read.
		if(( £g06fu .eq("SFL") || £g06me .eq("AGG"))&& (qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.OFF))) {
			phevenr.update();
		}
		// Reports the miss to the caller through the return code.
		if(qRPJ.qIN.get(40).eq( RPJProgramSupport.Specials.ON)) {
			£g06cr.movel("BAS0079");
		}
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Subroutine Inizializzazione
	 */
	public void £inizi() {
		
	
		// The text tables are refreshed only when ££b£2i is non-blank; the same value goes into
		// each request as li.
		if(( £B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))) {
			£iniztr();
		}
	}

	/**
	 * Inizializzazione Tracciati
	 */
	public void £iniztr() {
		
	
		// Each of the eleven blocks keeps one order: set the request fields, load the table into
		// £a£bio, set ne to its element count, call £a£b(), then copy £a£bio back into the same
		// table.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		// t01 goes with dt £G06_A and the name T01; the ten description tables below use £G06_C
		// and the names D01 to D10.
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("T01");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( t01 );
		// qElem gives 99 for t01 and 50 for each d table.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( t01 ));
		£A£b.£a£b();
		t01.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D01");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d01 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d01 ));
		£A£b.£a£b();
		d01.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D02");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d02 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d02 ));
		£A£b.£a£b();
		d02.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D03");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d03 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d03 ));
		£A£b.£a£b();
		d03.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D04");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d04 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d04 ));
		£A£b.£a£b();
		d04.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D05");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d05 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d05 ));
		£A£b.£a£b();
		d05.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D06");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d06 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d06 ));
		£A£b.£a£b();
		d06.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D07");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d07 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d07 ));
		£A£b.£a£b();
		d07.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D08");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d08 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d08 ));
		£A£b.£a£b();
		d08.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D09");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d09 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d09 ));
		£A£b.£a£b();
		d09.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G06_C");
		£A£b.£a£bdsi.£a£bi_d1.eval("D10");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( d10 );
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem( d10 ));
		£A£b.£a£b();
		d10.eval( £A£b.£a£bio);
	}

	/**
	 * Subroutine di Ripristino
	 * Predispone la struttura £G06 per il ripristino
	 */
	public void ripre() {
		
	
		// Each area is blanked before its move, so a shorter source leaves none of the caller's
		// old text behind.
		£G06.£06a.movel(RPJProgramSupport.Specials.BLANKS);
		£G06.£06a.movel( t01);
		£G06.£06b.movel(RPJProgramSupport.Specials.BLANKS);
		// £06b gets the r£f slots in order, the reverse of the copy done in sosti and aggio.
		£G06.£06b.movel( r£f);
		£G06.£06c.movel(RPJProgramSupport.Specials.BLANKS);
		// Picks the description table by £g06nf: for example 3 copies d03 into £06c, and a value
		// outside 1 to 10 leaves £06c blank.
		if((£g06nf.eq(1 ))) {
			£G06.£06c.movea( d01);
		} else if((£g06nf.eq(2 ))) {
			£G06.£06c.movea( d02);
		} else if((£g06nf.eq(3 ))) {
			£G06.£06c.movea( d03);
		} else if((£g06nf.eq(4 ))) {
			£G06.£06c.movea( d04);
		} else if((£g06nf.eq(5 ))) {
			£G06.£06c.movea( d05);
		} else if((£g06nf.eq(6 ))) {
			£G06.£06c.movea( d06);
		} else if((£g06nf.eq(7 ))) {
			£G06.£06c.movea( d07);
		} else if((£g06nf.eq(8 ))) {
			£G06.£06c.movea( d08);
		} else if((£g06nf.eq(9 ))) {
			£G06.£06c.movea( d09);
		} else if((£g06nf.eq(10 ))) {
			£G06.£06c.movea( d10);
		}
	}

	/**
	 * Subroutine di Sostituzione
	 * Gestione sostituzioni in funzione del
	 * campo di MODO
	 */
	public void sosti() {
		
	
		// ALL copies every slot of £06b into r£f; ONE with £g06nf=4 copies only £06b(4) into
		// r£f(4); any other mode, or ONE with 0, leaves the flags as read, so the update rewrites
		// the same values.
		if((  £g06me .eq("ALL"))) {
			 r£f.movel( £G06.£06b);
		} else if(( £g06me .eq("ONE") && £g06nf.ne( 0))) {
			index.eval( £g06nf);
			 r£f.get(index).movel( £G06.£06b.get(index));
		}
	}

	/**
	 * Subroutine di Aggiormento
	 * Richiamata quando il programma chiamande
	 * richiede un aggiornamento totale dei dati.
	 */
	public void aggio() {
		
	
		// Copies all slots whatever £g06me holds, which is why _main tests AGG before and apart
		// from SFL.
		r£f.movel( £G06.£06b);
	}
	
}
