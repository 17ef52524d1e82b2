package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5IN04")
public class V5IN04 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	public enum TAG {	
		G9GES1, 
		G9TES1, 
		G9DEIN, 
		G9MAIN, 
		G9SOPZ ,
		G9DEC1, 
		S1GES1, 
		S1MAIN
		;
	};

	@DataDef(length = 10)
	private QCharacter £mu_v5in04_goto;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;
	@DataDef(length = 10, value = "V5IN04    ") 
	private QCharacter £u13mb;
	@Inject
	protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3G08 £G08;
	@Inject private ua3TNU £Tnu;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3DMS £Dms;
	@Inject private ua3KEY £Key;
	@Inject private ua3UIA £Uia;
	@Inject private ua3G73 £G73;
	@Inject private ua3CRI £Cri;

	/**
	 * The first two characters of each entry are the option code that sopz copies into s$opzi.
	 */
	@DataDef(dimension = 10, length = 77, values = {"01                                      &&&&2",
			"02                                      &&&&2", "03                                      &&&&2",
			"04                                      &&&&2", "05        Visualizzazione               5  5",
			"%         Funzioni riga documento", "MO        Movimenti di Magazzino", "X         Scelta"})
	private QArray<QCharacter> int_;
	@DataDef(dimension = 2, length = 80, values = {"V         Valori unitari", "I         Importi"})
	private QArray<QCharacter> ria;
	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;
	@DataDef(dimension = 10, length = 80, values = {"Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo"})
	private QArray<QCharacter> txt;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	private DSSF01 dssf01;
	@DataDef(precision = 2, packed = true)
	private QDecimal $b;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$val1;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;
	@DataDef(length = 2)
	private QCharacter aaa102;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 3)
	private QCharacter $1tdoc;
	@DataDef(length = 10)
	private QCharacter $1ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal $1nrig;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(precision = 8, packed = true)
	private QDecimal $data;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter int2ol;
	@DataDef(length = 10)
	private QCharacter int4ol;
	@DataDef(length = 10)
	private QCharacter int5ol;
	@DataDef(length = 20)
	private QCharacter string;
	@DataDef(precision = 2, packed = true)
	private QDecimal çi;
	@DataDef(length = 3)
	private QCharacter tdocol;
	@DataDef(length = 1)
	private QCharacter p$in56;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 1)
	private QCharacter xidolc;
	@DataDef(length = 1)
	private QCharacter xdecr3;
	@DataDef(length = 11)
	private QCharacter ££val1;
	@DataDef(length = 1)
	private QCharacter $$nega;
	@DataDef(precision = 6, packed = true)
	private QDecimal nnn006;
	@DataDef(length = 1)
	private QCharacter $$deci;
	@DataDef(length = 18)
	private QCharacter aaa018;
	@DataDef(length = 19)
	private QCharacter aaa019;
	@DataDef(length = 1)
	private QCharacter $in90;

	public void sopz() {
		qRPJ.qIN.get(59).eval(Specials.OFF);
		£G08.£g08fu.movel("02",true);
		£G08.£g08me.movel("R",true);
		£G08.£g08mo.movel("A",true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp,true);
		£G08.£g08in.movel(txt.get(2),true);
		£G08.£g08te.movel(txt.get(3),true);
		£G08.£08a.movel(int_);
		cin.move(int_);
		£G08.£08c.movel(cin);
		£G08.£g08();
		qRPJ.qIN.get(10).eval(Specials.ON);
		dssf01.£key.movel(£G08.£g08cm);
		// F12 leaves the row with a blank option and indicator 49 on.
		if( dssf01.£key.eq(£Key.£f12.byteValue()) ) {
			£usfl1.s$opzi.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qIN.get(49).eval(Specials.ON);
		}
		else {
			if( qRPJ.qIN.get(35).eq(Specials.OFF) ) {
				// The first selected index returned by £G08 picks the int_ entry, and only its
				// first two characters become the option.
				$i.eval(£G08.£08b.get(1));
				aaa102.movel(int_.get($i));
				£usfl1.s$opzi.movel(aaa102,true);
			}
			else {
				// With indicator 35 on, the choice is rejected with message BAS0075, and
				// indicators 60 and 71 are set.
				£Dms.£dmsme.movel("BAS0075");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
			}
		}
		qRPJ.qLabel(TAG.G9SOPZ);
	}

	public void gef2() {
		qRPJ.qIN.get(43).eval(Specials.OFF);
		$cmd.eval(Specials.BLANKS);
		$rtc.eval(Specials.BLANKS);
		$vide.eval("01");
		$risc.eval(Specials.BLANKS);
		$dmdv.eval(Specials.BLANKS);
		// Indicator 60 is passed as the error indicator and is set on when the call fails.
		qRPJ.qCall("V5DO05P", 
				new QData[] {
					$tdoc,
					$cmd,
					$padr1,
					$padr2,
					$padr3,
					$padr4,
					$rtc,
					$in90,
					$vide,
					$risc,
					$dmdv,
					£G73.$g73a,
					£G73.$g73n
				}, 
				qRPJ.qIN.get(60)
		);
		// The returned flag is copied into indicator 90 before the checks below, which read
		// indicator 90 and not $in90.
		qRPJ.qIN.get(90).eval($in90);
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			// Setting £dmsva makes err() show BAS0061 instead of a message taken from $rtc.
			£Dms.£dmsva.movel("V5DO05P ");
		}
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			err();
		}
		// The key is taken from $cmd only after a successful call.
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			dssf01.£key.movel($cmd);
		}
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			// Unless F12 was pressed, the list is reinitialised and reloaded, and indicator 43
			// mirrors the flag returned in $in90.
			if( dssf01.£key.ne(£Key.£f12.byteValue()) ) {
				qRPJ.qIN.get(59).eval(Specials.OFF);
				inz1();
				blko();
				car1();
				if( qRPJ.qIN.get(90).eq(Specials.ON) ) {
					qRPJ.qIN.get(43).eval(Specials.ON);
				}
			}
		}
	}
	
	public void rig1() {
		$b.eval($a.qPlus(Integer.valueOf(10)));
		$b.eval(Integer.valueOf(15));
		$1tdoc.eval($tdoc);
		$1ndoc.eval($$ndoc);
		$1nrig.eval($$nrig);
		$rtc.eval(Specials.BLANKS);
		qRPJ.qCall("V5DO05D", 
				new QData[] {
					$b,
					$1tdoc,
					$1ndoc,
					$1nrig,
					$cmd,
					$rtc
				}, 
				qRPJ.qIN.get(60)
		);
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			£Dms.£dmsva.movel("V5DO05D ");
		}
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			err();
		}
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			dssf01.£key.movel($cmd);
		}
		// A non-blank return code sends control back to G9MAIN through £mu_v5in04_goto.
		if( $rtc.ne(Specials.BLANKS) ) {
			£mu_v5in04_goto.eval("G9MAIN");
			return;
		}
	}

	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		// Order matters: the name of the failing program takes precedence over $rtc, and when both
		// are blank the message id is left as it was.
		if( £Dms.£dmsva.ne(Specials.BLANKS) ) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		else {
			if( $rtc.ne(Specials.BLANKS) ) {
				£Dms.£dmsme.movel($rtc);
			}
		}
		£Dms.£dmsc2();
	}

	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5IN040V",true);
		£Uia.£uiads.£uialv.eval("01132119112016");
		// The display file is declared userOpen, so it is opened here and only when £inzjt is "I".
		if( £Mub.£inzds.£inzjt.eq("I") ) {
			v5in040v.open();
		}
		// Texts are translated only when a language code is set; otherwise the built-in texts
		// stay.
		if( £B£.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
			£iniztr();
		}
		£G73.$g73n.clear();
		$data.eval(Integer.valueOf(0));
		int2ol.movel(Specials.BLANKS);
		int4ol.movel(Specials.BLANKS);
		int5ol.movel(Specials.BLANKS);
		string.movel(Specials.BLANKS);
		çi.eval(Integer.valueOf(0));
		// High value differs from any ordinary document type, so the first comparison against
		// tdocol always counts as a change.
		tdocol.movel(Specials.HIVAL);
		p$in56.movel("0");
		// Joined with no blanks, this gives "V5RDOC0F_P", exactly the 10 characters of pgparz.
		pgparz.cat("V5RDOC0F",
				"_P",
				Integer.valueOf(0)
		);
		// £crilc is copied after each call because the next call overwrites it.
		£Cri.£cripg.movel("B£IFV5",true);
		£Cri.£crifu.movel("RITL");
		£Cri.£cri();
		xidolc.movel(£Cri.£crilc);
		£Cri.£cripg.movel("B£DEC0",true);
		£Cri.£crifu.movel("RITL");
		£Cri.£cri();
		xdecr3.movel(£Cri.£crilc);
	}

	// Translates the INT, RIA and TXT arrays for the current language
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		// The element count tells the translator how many entries to process, and the results are
		// copied back over the array.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("RIA");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(ria);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ria));
		£A£b.£a£b();
		ria.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	// Formats $$val1 as text into ££val1; fills it with '?' when the value does not fit
	public void fva1() {
		££val1.movel(Specials.BLANKS);
		if( $$val1.lt(Integer.valueOf(0)) ) {
			$$nega.movel("1");
		}
		else {
			$$nega.movel(" ");
		}
		// MOVE aligns right, so nnn006 receives the six decimal places of $$val1: 12.500000 gives
		// 500000 and two decimals are shown, while 12.000000 gives 0 and none are shown.
		nnn006.move($$val1);
		if( nnn006.ne(Integer.valueOf(0)) ) {
			$$deci.movel("1");
		}
		else {
			$$deci.movel(" ");
		}
		£Tnu.£tnutp.movel("N",true);
		if( $$deci.eq(" ") ) {
			£Tnu.£tnupd.eval(Integer.valueOf(0));
		}
		else {
			£Tnu.£tnupd.eval(Integer.valueOf(2));
		}
		£Tnu.£tn.movel(Specials.BLANKS);
		£Tnu.£tnunr.eval($$val1);
		£Tnu.£tnu();
		if( $$nega.eq(" ") ) {
			// A positive value fits only if the first 18 characters of £tn are blank; the
			// 11-character result is then taken from position 19.
			aaa018.movea(£Tnu.£tn,1,true);
			if( aaa018.eq(Specials.BLANKS) ) {
				££val1.movea(£Tnu.£tn,19,true);
			}
			else {
				££val1.movel(qRPJ.qAll("?"),true);
			}
		}
		else {
			// A negative value must leave 19 leading characters blank and is taken from position
			// 20, so it has one position less room than a positive one.
			aaa019.movea(£Tnu.£tn,1,true);
			if( aaa019.eq(Specials.BLANKS) ) {
				££val1.movea(£Tnu.£tn,20,true);
			}
			else {
				££val1.movel(qRPJ.qAll("?"),true);
			}
		}
	}
}
