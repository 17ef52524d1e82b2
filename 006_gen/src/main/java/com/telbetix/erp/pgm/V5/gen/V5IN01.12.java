package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SCN;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3SCN £Scn;

	/**
	 * Labels reached through qJump and qLabel.
	 */
	public enum TAG {
		G9GES1, G9TES1, G9MODL, G9DEIN, G9MAIN, S1IMPVIS, IMP2F, G9CTRR, GZMAIN, S0MAIN, S1GES1, S1MAIN
	};

	// -----------------------------------------------------------
	// Files
	// -----------------------------------------------------------

	// Intestazione
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;
	// Riga
	protected transient QKSDataSet<V5RDOC0L> b£xxxr0;
	

	@DataDef(dimension=10, length=70, 
			values = { 
			"Ordinamento                   V2A/D               00001", 
			"Schema                        SPV5RDOC0F          00001", 
			"Visualizza note riga          V2SI/NO             00001", 
			"Schema valori                 SKDR                00008", 
			"Escludi annullati             V2SI/NO             00001" })
	private QArray<QCharacter> i02;
	@DataDef(dimension=10, length=80, 
			values = {
			"T.riga", 
			"Visualizzazione e Metodi", 
			"Descrizione", 
			"Visualizzazione con decimali", 
			"Numero cifre decimali", 
			"Contenitore note non associato alla riga", 
			"Impostazioni di visualizzazione", 
			"Totale documento" })
	private QArray<QCharacter> txt;
	@Overlay (name="£mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;
	@DataDef(length=2)
	private QCharacter c$int1;
	@DataDef(length=2)
	private QCharacter c$int2;
	@DataDef(length=2)
	private QCharacter c$int3;
	@DataDef(length=2)
	private QCharacter c$int4;
	@DataDef(length=2)
	private QCharacter c$int5;
	@DataDef(length=1)
	private QCharacter c$int6;
	@DataDef(length=1)
	private QCharacter cv5plr;
	@DataDef(length=10)
	private QCharacter pgmexi;
	@DataDef(length=100)
	private V5A$DS v5a$ds;
	@DataDef(length=100)
	private Bua3H$DS b£h$ds;
	@DataDef(dimension=5, length=6)
	private QArray<QCharacter> t$l;
	@DataDef(length=100)
	private Bua3J$DS b£j$ds;
	@DataDef(dimension=99, length=2)
	private QArray<QCharacter> b£je;
	@DataDef(dimension=99, length=30)
	private QArray<QCharacter> b£jd;
	@DataDef(dimension=99, length=100)
	private QArray<QCharacter> b£jt;
	@DataDef(length=10)
	private QCharacter £mu_v5in01_goto;
	@DataDef(length=3)
	private QCharacter kctdoc;
	@DataDef(length=10)
	private QCharacter kcndoc;
	@DataDef(length=3)
	private QCharacter $tdoc;
	@DataDef(precision=5,packed=true)
	private QDecimal j;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5in01_12;
	@DataDef(precision=3,packed=true)
	private QDecimal $j1;
	@DataDef(precision=3,packed=true)
	private QDecimal $j2;

	/**
	 * Loads into b£je, b£jd and b£jt the B£J table elements that pass the t$l filters and whose
	 * t$atti is not "N".
	 */
	public void visb£j() {
		if (b£h$ds.t$sb£j.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The table key is "B£J" followed by t$sb£j; mode "S" positions the read and each "L"
			// call returns the next element.
			£Rites.£ritst.eval(new StringBuilder("B£J").append(b£h$ds.t$sb£j.s()).toString());
			£Rites.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
			£Rites.£ritrs.eval("S");
			£Rites.£rites();
			£mu_v5in01_12.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable()) {
				£Rites.£ritrs.eval("L");
				£Rites.£rites();
				// Indicator 35 ends the read loop before the row is examined, so nothing from that
				// last call is stored.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
					break;
				$j1.clear();
				$j2.eval(Integer.valueOf(1));
				// $j1 counts blank filters; reaching 5 means no filter is set, so every row
				// passes.
				while (qRPJ.qRunnable()&&$j2.le(Integer.valueOf(5))) {
					if (t$l.get($j2).ne(RPJProgramSupport.Specials.BLANKS)) {
						£Scn.£scn01.movel((QBufferedElement) t$l.get($j2), true);
						£Scn.£scn02.movel(£Rites.£ritel, true);
						£Scn.£scn();
						// Indicator 51 comes on only when £scn99 returns "0"; the next line then
						// stops scanning the remaining filters.
						if (£Scn.£scn99.eq("0"))
							((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eval(RPJProgramSupport.Specials.ON);
						else
							((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eval(RPJProgramSupport.Specials.OFF);
						if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON))
							break;
					} else
						$j1.plus(Integer.valueOf(1));
					$j2.plus(Integer.valueOf(1));
				}
				// A row is kept when all five filters in t$l are blank, or when a filter matched
				// and left indicator 51 on; the last scan decides 51 because the loop stops at the
				// first match.
				if (!($j1.lt(Integer.valueOf(5)))
						|| ((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).b()) {
					b£j$ds.eval(£Rites.£ritli);
					if (b£j$ds.t$atti.ne("N")) {
						// j is not cleared in this method, so new entries are added after the ones
						// already collected in b£je, b£jd and b£jt.
						j.plus(Integer.valueOf(1));
						b£je.get(j).eval(£Rites.£ritel);
						b£jd.get(j).eval(£Rites.£ritds);
						b£jt.get(j).eval(b£j$ds);
					}
				}
				£mu_v5in01_12.plus(Integer.valueOf(1));
			}
		}
	}

	public void imp2() {
		kctdoc.movel(£Fun.£fund1.£funp1, true);
		kcndoc.movel(£Fun.£fund1.£funk1, true);
		b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc}, (QIndicator) qRPJ.qIN.get(Integer.valueOf(52)));
		// With no header for the type and number, the row positioning and the call are skipped.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(52))).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.IMP2F);
		}
		b£xxxr0.setll(new QBufferedData[]{kctdoc, kcndoc});
		// pgmexi is 10 characters, so the program name holds only three characters of t$v5a8 after
		// "V5IN01_".
		pgmexi.eval(new StringBuilder("V5IN01_").append(v5a$ds.t$v5a8.s()).toString());
		// If neither 48 nor 49 is on, £funfu keeps its previous value.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(48))).eq(RPJProgramSupport.Specials.ON))
			£Fun.£funfu.eval("GES");
		else if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.ON))
			£Fun.£funfu.eval("INT");
		// The called program works on the copies in £funw1 and £funw2; the two lines after the
		// call bring its changes back.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		qRPJ.qCall(pgmexi.s(), new QData[] {£Fun.£funpg, £Fun.£funfu, £Fun.£funme,
				£Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
		£V5.£v5pds.eval(£Fun.£funw2);
		£Fun.£fund1.eval(£Fun.£funw1);
		£mu_v5in01_goto.eval("GZMAIN");
	}

	public void impvis() {
		£Fun.£funfu.movel("GES", true);
		£Fun.£funme.movel("MODF", true);
		// Element 7 of txt is the window title.
		£G11.£11int.movel((QBufferedElement) txt.get(Integer.valueOf(7)), true);
		if (!(((QIndicator) qRPJ.qIN.get(Integer.valueOf(4))).b())) {
			£G11.£11a.movel(i01, true);
			((QCharacter) £G11.£11a.get(Integer.valueOf(13))).qSubst(Integer.valueOf(35), Integer.valueOf(3)).eval($tdoc);
			£G11.£11v.movel(v01, true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON))
				((QCharacter) £G11.£11a.get(Integer.valueOf(2))).qSubst(Integer.valueOf(58), Integer.valueOf(1))
				.eval("5");
		} else {
			£G11.£11a.movel(i02, true);
			((QCharacter) £G11.£11a.get(Integer.valueOf(4))).qSubst(Integer.valueOf(35), Integer.valueOf(3)).eval($tdoc);
			£G11.£11v.clear();
		}
		qRPJ.qLabel(TAG.S1IMPVIS);
		((QCharacter) £G11.£11m.get(Integer.valueOf(1))).movel(£mu_v5in01_1.c$asdi, true);
		((QCharacter) £G11.£11m.get(Integer.valueOf(2))).movel(£mu_v5in01_1.c$form, true);
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(4))).b() && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).b()) {
			((QCharacter) £G11.£11m.get(Integer.valueOf(3))).movel(
					£mu_v5in01_1.c$notr, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(4))).movel(
					£mu_v5in01_1.c$schv, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(5))).movel(
					£mu_v5in01_1.c$eann, true);
		} else {
			((QCharacter) £G11.£11m.get(Integer.valueOf(3)))
			.movel(£mu_v5in01_1.c$int0, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(4))).movel(c$int1, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(5))).movel(c$int2, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(6))).movel(c$int3, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(7)))
			.movel(£mu_v5in01_1.c$ndq1, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(8))).movel(c$int4, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(9)))
			.movel(£mu_v5in01_1.c$ndq2, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(10))).movel(c$int5, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(11)))
			.movel(£mu_v5in01_1.c$ndpr, true);
			// Elements 12 of £11m is shared by c$int6 and cv5plr. If 41 and 42 are both on, cv5plr
			// is shown and both fields receive the returned value.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON))
				((QCharacter) £G11.£11m.get(Integer.valueOf(12))).movel(c$int6, true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON))
				((QCharacter) £G11.£11m.get(Integer.valueOf(12))).movel(cv5plr, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(13)))
			.movel(£mu_v5in01_1.c$schv, true);
			((QCharacter) £G11.£11m.get(Integer.valueOf(14)))
			.movel(£mu_v5in01_1.c$eann, true);
		}
		£G11.£g11();
		// The read-back below must use the same element index for each field as the fill above, or
		// values land in the wrong variable.
		£mu_v5in01_1.c$asdi.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(1)), true);
		£mu_v5in01_1.c$form.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(2)), true);
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(4))).b() && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).b()) {
			£mu_v5in01_1.c$notr.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(3)),
					true);
			£mu_v5in01_1.c$schv.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(4)),
					true);
			£mu_v5in01_1.c$eann.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(5)),
					true);
		} else {
			£mu_v5in01_1.c$int0.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(3)),
					true);
			c$int1.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(4)), true);
			c$int2.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(5)), true);
			c$int3.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(6)), true);
			£mu_v5in01_1.c$ndq1.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(7)),
					true);
			c$int4.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(8)), true);
			£mu_v5in01_1.c$ndq2.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(9)),
					true);
			c$int5.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(10)), true);
			£mu_v5in01_1.c$ndpr.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(11)),
					true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON))
				c$int6
				.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(12)), true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON))
				cv5plr
				.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(12)), true);
			£mu_v5in01_1.c$schv.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(13)),
					true);
			£mu_v5in01_1.c$eann.movel((QBufferedElement) £G11.£11m.get(Integer.valueOf(14)),
					true);
		}
		dec1();
		// The window is shown again from S1IMPVIS while indicator 10 or 60 is on, after dec1 has
		// run on the returned values.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).b()
				|| ((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).b())
			qRPJ.qJump(TAG.S1IMPVIS);
	}
}
