/*
 * Produces per-agent detail calls and a final total by handing record data to a subprogram. _main
 * walks the agent list through £Rites. For each agent, ristam reads the v5promr records keyed by
 * "TA", "AGE" and the agent code and keeps those whose pçfl07 matches ldaOverlay.u$peri. stadet
 * then signs and splits the amount, and stpes calls the subprogram with function "DET". After the
 * list ends, fin1 makes one "TOT" call. The subprogram name and u$data are set only in £inizi, so
 * it must run before the first stpes call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0J;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR04R")
public class V5PR04R extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * Keyed dataset read in ristam; its key is ktipo, kpara and kcodi in that order.
	 */
	protected transient QKSDataSet<V5PROM0J> v5promr;

	@DataDef(length = 10, value = "V5PR04R   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(initialized = true)
	private V5PROV0F v5prov;

	@DataDef(initialized = true)
	private V5PROM0F v5prom;

	@DataDef(length = 100)
	private V58$DS v58$ds;

	/**
	 * Filled from the list entry £ritli in _main and passed with every subprogram call.
	 */
	@DataDef(length = 100)
	private AGE$DS age$ds;

	/**
	 * Its u$peri filters records in ristam, and its u$dari feeds the date conversion in £inizi.
	 */
	@Overlay(name = "£udlda")
	private MuOverlayRecord ldaOverlay;

	/**
	 * Holds the current record's amount only, because ristam assigns it rather than adding to it;
	 * stadet may move it into ççanti.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççliqu;

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççanti;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 10)
	private QCharacter s$funz;

	@DataDef(length = 15)
	private QCharacter $$agen;

	@DataDef(length = 35)
	private QCharacter ££agen;

	/**
	 * Holds the whole v5prov record as text, so the subprogram receives every field, including the
	 * pçva values copied in ristam.
	 */
	@DataDef(length = 3000)
	private QCharacter u$reco;

	@DataDef(length = 10)
	private QCharacter subprogramName;

	/**
	 * Key parts for v5promr; kcodi is the agent code, so each ristam pass reads only that agent's
	 * records.
	 */
	@DataDef(length = 2)
	private QCharacter ktipo;

	@DataDef(length = 10)
	private QCharacter kpara;

	@DataDef(length = 15)
	private QCharacter kcodi;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal value06;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal value05;

	@DataDef(length = 10)
	private QCharacter u$data;

	@DataDef(precision = 11, packed = true)
	private QDecimal agentCount;

	@Main
	public void _main() {
		// The first £rites call uses mode "P"; later iterations use "L", which is set at the
		// bottom of the loop.
		£Rites.£ritst.movel("AGE", true);
		£Rites.£ritrs.movel("P", true);

		agentCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();

			// indicator 35 signals the end of the agent list
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;

			// These three values are copied before ristam so that every subprogram call for this
			// agent carries them.
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);

			ristam();

			// reposition on the current agent and continue reading
			£Rites.£ritst.movel("AGE", true);
			// The "G" call is keyed on the saved agent code; "L" is then left in £ritrs for the
			// loop's next £rites call.
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);

			agentCount.plus(1);
		}

		// Runs once after the last agent; $$agen, ££agen, ççliqu and ççanti still hold whatever
		// the last agent and record left in them, or their earlier values if nothing was read.
		fin1();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void ristam() {

		// Totals are reset per agent; if no record matches, no DET call is made for that agent.
		ççliqu.eval(RPJProgramSupport.Specials.ZEROS);
		ççanti.eval(RPJProgramSupport.Specials.ZEROS);
		value06.clear();
		value05.clear();
		ktipo.movel("TA", true);
		kpara.movel("AGE", true);
		kcodi.movel($$agen, true);

		// setll positions before the first record with this three-part key, and reade returns only
		// records with an equal key. End of file is signalled at the first different key, which
		// ends the loop.
		v5promr.setll(new QBufferedData[] { ktipo, kpara, kcodi });

		recordCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5promr.reade(new QBufferedData[] { ktipo, kpara, kcodi });
			if (qRPJ.qEof(v5promr).b())
				break;

			// A record whose pçfl07 differs from the selected period falls into the empty branch
			// and is skipped; only matching records reach stadet.
			if (v5prov.pçfl07.ne(ldaOverlay.u$peri))
				;
			else {

				// Example: a pmliq2 of 120.50 with pçfl08 non-blank gives a ççliqu of -120.50;
				// with pçfl08 blank the amount stays 120.50.
				ççliqu.eval(v5prom.pmliq2);
				if (v5prov.pçfl08.ne(" "))
					ççliqu.eval(ççliqu.d() * -1.0);

				// The ten pmva values are copied into v5prov because stpes sends v5prov, not
				// v5prom, to the subprogram through u$reco.
				v5prov.pçva01.eval(v5prom.pmva01);
				v5prov.pçva02.eval(v5prom.pmva02);
				v5prov.pçva03.eval(v5prom.pmva03);
				v5prov.pçva04.eval(v5prom.pmva04);
				v5prov.pçva05.eval(v5prom.pmva05);
				v5prov.pçva06.eval(v5prom.pmva06);
				v5prov.pçva07.eval(v5prom.pmva07);
				v5prov.pçva08.eval(v5prom.pmva08);
				v5prov.pçva09.eval(v5prom.pmva09);
				v5prov.pçva10.eval(v5prom.pmva10);

				stadet();
			}

			recordCount.plus(1);
		}
	}

	public void stadet() {

		// With pçfl12 non-blank, -120.50 becomes ççanti -120.50 and ççliqu 0; otherwise ççanti is
		// 0 and ççliqu keeps the amount, so at most one of the two is non-zero in each DET call.
		if (v5prov.pçfl12.ne(" ")) {
			ççanti.eval(ççliqu);
			ççliqu.clear();
		} else
			ççanti.clear();

		s$funz.movel("DET", true);
		stpes();
	}

	public void fin1() {

		// TOT sends the last v5prov image, because stpes rebuilds u$reco from v5prov on every
		// call.
		s$funz.movel("TOT", true);
		stpes();
	}

	public void stpes() {

		u$reco.eval(v5prov);
		// The eight arguments are passed by position in this fixed order, and the target name
		// comes from subprogramName, which only £inizi sets.
		qRPJ.qCall(subprogramName.s(), new QData[] { s$funz, $$agen, ££agen, age$ds, ççliqu, ççanti, u$data, u$reco });
	}

	public void £inizi() {

		subprogramName.movel("V5PR04S", true);

		// reference date converted from *YYMD to *DMYY
		£Da8.£da8in.eval(ldaOverlay.u$dari);
		// The 8-digit year-month-day value becomes day, month and year joined by "/" separators,
		// and eight digits plus two separators fit the 10 characters of u$data.
		£Da8.£da8if.movel("*YYMD");
		£Da8.£da8of.movel("*DMYY");
		£Da8.£da8a1.movel("CTE");
		£Da8.£da8sp.movel("/");
		£Da8.£da8();

		u$data.movel(£Da8.£da8oa);
	}

	/**
	 * Maps 1-based positions inside a 100-byte buffer. Each field starts where the previous one
	 * ends: t$v58f starts at 10 and is 3 bytes long, ending at 12, so t$v58g starts at 13.
	 * Positions 1 to 8 and 39 to 40 have no field.
	 */
	static public class V58$DS extends QDataStructWrapper {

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
	 * Layout of the agent list entry copied from £ritli. t$agea is a 6-digit number with 3
	 * decimals in positions 1 to 6, and t$ageo is a 2-digit number in positions 64 to 65, so
	 * t$agep starts at 66.
	 */
	static public class AGE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;

		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;

		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;

		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;

		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;

		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;

		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;

		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;

		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}

	/**
	 * u$peri at 6, uicodi at 39, ufcodi at 54 and u$dari at 111 sit at the same offsets and
	 * lengths from which V5PR02CL reads $peri and V5PR04CL reads dcod, acod and dari.
	 */
	static public class MuOverlayRecord extends QDataStructWrapper {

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

		@DataDef(length = 8)
		@Overlay(position = 151)
		public QCharacter u$dtul;

	}

}
