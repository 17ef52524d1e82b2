package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CTXT £Ctxt;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;
	@DataDef(dimension = 10, length = 77, values = { "01                                      &&&&2",
			"02                                      &&&&2", "03                                      &&&&2",
			"04                                      &&&&2", "05        Visualizzazione               5  5",
			"%         Funzioni riga documento", "MO        Movimenti di Magazzino", "X         Scelta" })
	private QArray<QCharacter> int_;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;
	@DataDef(dimension = 10, length = 80, values = { "Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5IN04_1 £mu_v5in04_1;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 4000)
	private DSRECO dsreco;
	@DataDef(length = 4)
	private QCharacter functionPrefix;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(precision = 2, packed = true)
	private QDecimal k;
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
	@DataDef(length = 3)
	private QCharacter k6tccl;
	@DataDef(length = 3)
	private QCharacter k9tccl;
	@DataDef(length = 3)
	private QCharacter $ticn;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter $ndoc;
	@DataDef(length = 15)
	private QCharacter $cdcl;
	@DataDef(precision = 4, packed = true)
	private QDecimal $nrig;
	@DataDef(length = 3)
	private QCharacter $cdmg;
	@DataDef(length = 12)
	private QCharacter $tpog;
	@DataDef(length = 15)
	private QCharacter $cdog;
	@DataDef(length = 1)
	private QCharacter $live;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 3)
	private QCharacter tdocol;
	@DataDef(length = 1)
	private QCharacter p$in56;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 35)
	private QCharacter $decl;
	@DataDef(length = 15)
	private QCharacter $tdcl;
	@DataDef(length = 3)
	private QCharacter tcds;
	@DataDef(length = 15)
	private QCharacter cods;
	@DataDef(length = 1)
	private QCharacter meto;
	@DataDef(length = 36)
	private QCharacter headerText;

	public void imp1() {

		if (£Fun.£funw2.eq(" "))
			£V5.£v5pds.clear();

		
		MDV: {
			£uimdv();
			qRPJ.qIN.movel(Specials.OFF);
			// Imposto in automatico le date dei D documenti
			if (£mu_v5in04_1.c$dat2.eq(Specials.BLANKS)) {
				£mu_v5in04_1.d2.eval(9);
			}
			// Imposto in automatico la quantita' dei D documenti
			if (£mu_v5in04_1.c$qta2.eq(Specials.BLANKS)) {
				£mu_v5in04_1.q2.eval(2);
			}
			// Imposto in automatico il prezzo dei D documenti
			if (£mu_v5in04_1.c$prez.eq(Specials.BLANKS)) {
				£mu_v5in04_1.w1.eval(1);
			}
			$cmd.movel(Specials.BLANKS);
			$rtc.movel(Specials.BLANKS);
			£Fun.£funms.movel(Specials.BLANKS);
			qRPJ.qIN.movel(Specials.OFF);
			// Se 90 = blanks forzo 90 a off
			if ($in90.eq(Specials.BLANKS))
				$in90.move(Specials.OFF);
			$in90.movel($in90);
			qRPJ.qIN.get(90).movel($in90);
			qRPJ.qIN.get(39).eval(Specials.ON);
			// Only the first four characters of çfunfu are compared.
			functionPrefix.movel(çfunfu);
			if (functionPrefix.eq("OGGE")) {
				qRPJ.qIN.get(41).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(Specials.OFF);
			}
			// All indicators were set OFF above, so 42 stays OFF when the prefix is OGGE.
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if (functionPrefix.eq("DATA")) {
					qRPJ.qIN.get(42).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(42).eval(Specials.OFF);
				}
			}
		}// end-MDV

		$tdoc.movel(£V5.£v5pds.£v5ptd, true);

		// With no document type in the parameters, çfunme supplies it. It is written back so later
		// users of £v5pds see the same type.
		if ($tdoc.eq(Specials.BLANKS)) {
			$tdoc.movel(çfunme, true);
			£V5.£v5pds.£v5ptd.movel(çfunme, true);
		}

		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel($tdoc, true);
		v5in040v.get().w$tdoc.movel($tdoc);
		£Rites.£rites();

		// With indicator 35 ON, v5d$ds stays cleared, so k6tccl and k9tccl below receive blanks.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5d$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5d$ds.movel(£Rites.£ritli);
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£usfp1.w£ndoc.movel(£Rites.£ritds, true);

		k6tccl.movel(v5d$ds.t$v5d2);
		k9tccl.movel(v5d$ds.t$v5d2);

		$ndoc.movel(£V5.£v5pds.£v5pnd, true);
		£usfl1.s$ndoc.movel(£V5.£v5pds.£v5pnd, true);

		$nrig.eval(Specials.ZEROS);
		v5in040v.get().s$nrig.eval(Specials.ZEROS);

		$ticn.movel(£Fun.£fund1.£funt1, true);

		$cdcl.movel(£V5.£v5pds.£v5pen, true);

		£Dec.£dectp.eval("CN");
		£Dec.£decpa.eval(£V5.£v5pds.£v5ptc);
		£Dec.£deccd.eval(£V5.£v5pds.£v5pen);
		£Dec.£dec();
		$decl.movel(£Dec.£decde, true);

		// The level falls back from the parameter to position 4 of £funps, then to "2".
		if (£V5.£v5pds.£v5plr.eq(Specials.BLANKS)) {
			£V5.£v5pds.£v5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
		}

		if (£V5.£v5pds.£v5plr.eq(Specials.BLANKS)) {
			$live.movel("2");
		} else {
			$live.movel(£V5.£v5pds.£v5plr, true);
		}

		// The warehouse falls back from the parameter to positions 1-3 of £funps, then to the
		// default warehouse.
		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			£V5.£v5pds.£v5pmg.eval(£Fun.£fund1.£funps.qSubst(1, 3));
		}

		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			$cdmg.movel(£B£.b£2$ds.££magd, true);
		} else {
			$cdmg.movel(£V5.£v5pds.£v5pmg, true);
		}

		$tpog.movel(£V5.£v5pds.£v5ptt, true);

		$cdog.movel(£V5.£v5pds.£v5pog, true);

		if ($cdcl.eq(Specials.BLANKS)) {
			$cdcl.movel(£Fun.£fund1.£funk1, true);
			£V5.£v5pds.£v5pen.movel(£Fun.£fund1.£funk1, true);
		}

		$tdcl.movel(£Fun.£fund1.£funi1, true);

		// £funps positions 5-7 give tcds and positions 8-22 give cods.
		tcds.eval(£Fun.£fund1.£funps.qSubst(5, 3));
		cods.eval(£Fun.£fund1.£funps.qSubst(8, 15));

		meto.movel($live, true);

		$decl.movel(£Fun.£fund1.£funs1, true);

		$tpog.movel("AR", true);

		£usfp1.c$tpog.movel("AR", true);

		£usfp1.c$tdcl.movel($tdcl, true);

		£usfp1.c$cdcl.movel($cdcl, true);

		£usfp1.c$decl.movel($decl, true);

		£usfp1.c$cdmg.movel($cdmg, true);

		£usfp1.c$live.movel(meto, true);

		qRPJ.qIN.get(2).eval(Specials.OFF);

		headerText.movel(txt.get(5), true);
		// The title and the document description are joined with one blank between them.
		headerText.cat(headerText, £Rites.£ritds, 1);
		// The length given to £ctxt matches the 36 characters of headerText.
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(headerText);
		£Ctxt.£ctxt();
		headerText.movel(£Ctxt.£ctx13);
		£usfp1.w$inte.movel(headerText);
		£usfp1.w$inte.movel("**");
		£usfp1.w$inte.move("**");

		i11.movel(int_);

		k.eval(1);

		// Ciclo per preparare i testi dei tasti funzione
		while (qRPJ.qRunnable() && k.le(10)) {
			// Positions 41-42 and 43-44 of each int_ entry go to i12 and i13. For entry 5 they are
			// "5 " and " 5". For entries 1-4 both are "&&". Entries shorter than 41 characters
			// give blanks.
			i12.get(k).movel(int_.get(k).qSubst(41, 2));
			i13.get(k).movel(int_.get(k).qSubst(43, 2));
			k.plus(1);
		}

		// Se il magazzino di default e' impostato lo forzo
		if (£B£.b£2$ds.££magd.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(53).eval(Specials.ON);
			$cdmg.movel(£B£.b£2$ds.££magd);
		}

		çfunfu.movel("INZ", true);

		// The current state of indicator 90 is passed to the called program through çfunme.
		çfunme.movel(qRPJ.qIN.get(90), true);

		çfun35.eval(Specials.OFF);

		// The called program receives the document record as an image in the 4000-character
		// dsreco.
		dsreco.eval(v5rdoc);
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });

		// The authorization check runs only when ££b£2p is set and the document type differs from
		// the last one checked. Repeated calls for the same type reuse p$in56.
		if (£B£.b£2$ds.££b£2p.ne(" ")) {
			if ($tdoc.ne(tdocol)) {
				tdocol.movel($tdoc);
				£Aua.£auaut.movel(£Mub.£pdsnu);
				£Aua.£auaaz.movel($tdoc, true);

				£Aua.£auara.cat("PLC-", "V5RDOC", true);
				£Aua.£auacs.move(Specials.BLANK);
				£Aua.£au2.move(qRPJ.qAll("0"));

				£Aua.£auac1();

				// The second authorization call runs only when the first returned a blank code.
				// Only indicator 11 ON then sets p$in56.
				if (£Aua.£auarc.eq(Specials.BLANK)) {
					£Aua.£auaop.movel("**");
					£Aua.£auac2();
					if (qRPJ.qIN.get(11).eq(Specials.ON))
						p$in56.movel("1");
				}
			}
		}

		// p$in56 keeps its previous value when no check ran here, so indicator 56 reflects the
		// last check made.
		qRPJ.qIN.get(56).movel(p$in56);

	}

}
