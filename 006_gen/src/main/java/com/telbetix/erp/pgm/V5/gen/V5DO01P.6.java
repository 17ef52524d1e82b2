package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3PRZ £Prz;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3CRI £Cri;

	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter w$ordi;
	@DataDef(length = 1)
	@Overlay(position = 2)
	private QCharacter w$sequ;
	@DataDef(length = 1)
	@Overlay(position = 3)
	private QCharacter w$sche;
	@DataDef(length = 1)
	@Overlay(position = 4)
	private QCharacter w$form;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 2)
	private QCharacter ççsssc;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	@DataDef(length = 1)
	private QCharacter $decr3;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 32)
	private QCharacter wçtdo1;
	@DataDef(length = 10)
	private QCharacter wçcdc1;
	@DataDef(length = 10)
	private QCharacter wçcdc2;
	@DataDef(length = 10)
	private QCharacter zpdsnp;
	@DataDef(length = 1)
	private QCharacter £mdvsf;
	@DataDef(length = 1)
	private QCharacter £mdv35;
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	@DataDef(length = 256)
	private QCharacter $parma;
	@DataDef(length = 256)
	private QCharacter $parmb;
	@DataDef(length = 256)
	private QCharacter $parmc;
	@DataDef(length = 256)
	private QCharacter $parmd;
	@DataDef(length = 1)
	private QCharacter $in90s;
	@DataDef(length = 10)
	private QCharacter u$mdvfu;
	@DataDef(length = 10)
	private QCharacter u$mdvme;
	@DataDef(length = 1)
	private QCharacter u$mdv35;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 £mdvt4;

	/**
	 * imp1 uses G9IMP1 as its jump target.
	 */
	public enum TAG {
		G9GEF2,
		G9GEF3,
		G9MAIN,
		G9IMP1,
		G8MAIN,
		S1GEF2,
		S1GEF3
	}

	public void imp1() {
		£Mub.£udlda.in();
		// A blank $in90 counts as OFF, which £przsav later reads as a request to delete.
		if ($in90.eq(RPJProgramSupport.Specials.BLANKS)) {
			$in90.movel(RPJProgramSupport.Specials.OFF);
		}
		£ufmt2.w$tdoc.eval($tdoc);
		£Cri.£crifu.movel("RITL", true);
		£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK, true);
		£Cri.£cripg.movel("B\u00a3DEC0", true);
		£Cri.£cri();
		$decr3.movel(£Cri.£crilc);
		£Cri.£crifu.movel("RITL", true);
		£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK);
		£Cri.£cripg.movel("B\u00a3PRZ0", true);
		£Cri.£cri();
		£Prz.£przlc.movel(£Cri.£crilc);
		// Document type settings from tables V5D, V51 and V5A
		£Rites.£ritst.movel("V5D  ");
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel($tdoc);
		£Rites.£rites();
		// Indicator 35 reflects only the last £rites call: ON means no row, so the target area is
		// cleared instead of filled.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			wçtdo1.movel(£Rites.£ritds);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			wçtdo1.movel(RPJProgramSupport.Specials.BLANK);
		}
		£Rites.£ritst.movel("V51  ", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli);
		}
		// The V5A table name is "V5A" plus the t$v5ds code read from V5D, so V5D must be loaded
		// before this lookup.
		£Rites.£ritst.cat("V5A", v5d$ds.t$v5ds, 0, true);
		£Rites.£ritel.movel(v5d$ds.t$v5dd, true);
		£Rites.£ritrs.movel("P", true);
		£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		// The "P" mode is reset to blank so it does not carry over to later £rites calls.
		£Rites.£ritrs.movel(" ", true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(wçtdo1, true);
		£Ctxt.£ctxt();
		£ufmt2.w$inte.movel(£Ctxt.£ctx13, true);
		// These two moves overwrite the first and last two of the 36 positions with "**" and keep
		// the description text between them.
		£ufmt2.w$inte.movel("**");
		£ufmt2.w$inte.move("**");
		£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
		£Dec.£dectp.movel("CN", true);
		£Dec.£decpa.movel(v5d$ds.t$v5d2, true);
		£Dec.£decr1.movel("S");
		£Dec.£decr3.movel($decr3);
		£Dec.£dec();
		£ufmt2.wçcdcl.movel(£Dec.£decin);
		// The decoded value is 15 long in wçcdcl but kept only to its leftmost 10 positions in
		// wçcdc1 and wçcdc2.
		wçcdc1.movel(£Dec.£decin);
		wçcdc2.movel(£Dec.£decin);
		// Default user search: load the saved selection and skip the rest of the setup
		if (£Mub.£mu_£pds_1.£pdspr.gt(10) && $risc.eq("-DFTUTE-")) {
			// £pdsnp is borrowed as the B£MDV6 key, so its value is saved here and put back before
			// the jump.
			zpdsnp.movel(£Mub.£mu_£pds_1.£pdsnp);
			// Same key format as $pdsnp below; for example $tdoc "ABC" gives "V5DO_ABC".
			£Mub.£mu_£pds_1.£pdsnp.cat("V5DO_", $tdoc, 0, true);
			£mdvsf.movel("*");
			qRPJ.qCall("B\u00a3MDV6",
					new QData[]{£mdvsf, £Mub.£pdsnu, £Mub.£mu_£pds_1.£pdsnp, £mdvto, £mdv35, £mdvt3, £mdvt4});
			// £mdv35 OFF after B£MDV6 means a saved selection was returned; otherwise all four
			// parameter areas are cleared so nothing from before remains.
			if (£mdv35.eq(RPJProgramSupport.Specials.OFF)) {
				$pado1.u$sche.movel(w$sche);
				$pado1.u$form.movel(w$form);
				$pado1.u$ordi.movel(w$ordi);
				$pado1.u$sequ.movel(w$sequ);
				£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				$pado1.clear();
				$pado2.clear();
				$pado3.clear();
				$pado4.clear();
			}
			ctf2();
			ctf3();
			((QIndicator) qRPJ.qIN.get(40)).eval(RPJProgramSupport.Specials.ON);
			£Mub.£mu_£pds_1.£pdsnp.movel(zpdsnp);
			// Lands on the label at the end of imp1.
			qRPJ.qJump(TAG.G9IMP1);
		}
		$pdsnp.cat("V5DO_", $tdoc, 0);
		// Snapshot of the parameter areas and $in90, taken before the indicators are reset and
		// $pado2 is changed.
		$parma.movel($pado1);
		$parmb.movel($pado2);
		$parmc.movel($pado3);
		$parmd.movel($pado4);
		$in90s.movel($in90);
		// Every indicator goes OFF here, including 35 from the lookups above, so each indicator
		// used after this point is set again explicitly.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		$pado2.u$par1.movel(RPJProgramSupport.Specials.BLANK);
		$pado2.u$par2.movel(RPJProgramSupport.Specials.BLANK);
		// With profile level 8 or less, 94 is forced OFF; above 8 it turns ON only for $vide "01"
		// and otherwise stays OFF from the reset.
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
			if ($vide.eq("01")) {
				((QIndicator) qRPJ.qIN.get(94)).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			((QIndicator) qRPJ.qIN.get(94)).eval(RPJProgramSupport.Specials.OFF);
		}
		((QIndicator) qRPJ.qIN.get(41)).eval(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdspr.gt(11)) {
			((QIndicator) qRPJ.qIN.get(41)).eval(RPJProgramSupport.Specials.ON);
		}
		((QIndicator) qRPJ.qIN.get(42)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(43)).eval(RPJProgramSupport.Specials.OFF);
		ççsssc.clear();
		// With no document type, 42 and 43 both go ON; otherwise 43 stays OFF and 42 depends on
		// attribute J/T01.
		if ($tdoc.eq("")) {
			((QIndicator) qRPJ.qIN.get(42)).eval(RPJProgramSupport.Specials.ON);
			((QIndicator) qRPJ.qIN.get(43)).eval(RPJProgramSupport.Specials.ON);
		} else {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("TA");
			£Oav.£oavp1.eval("V5D");
			£Oav.£oavc1.eval($tdoc);
			£Oav.£oavat.eval("J/T01");
			£Oav.£oav();
			// 42 goes ON only when J/T01 is found and equals "1"; only then is J/T02 read, and
			// ççsssc keeps its cleared value if that read fails.
			if (!((QIndicator) qRPJ.qIN.get(35)).b() && £Oav.£oavov.eq("1")) {
				((QIndicator) qRPJ.qIN.get(42)).eval(RPJProgramSupport.Specials.ON);
				£Oav.£oavat.eval("J/T02");
				£Oav.£oav();
				if (!((QIndicator) qRPJ.qIN.get(35)).b()) {
					ççsssc.eval(£Oav.£oavov);
				}
			}
		}
		qRPJ.qLabel(TAG.G9IMP1);
	}

	public void £przlet() {
		// Key is the trimmed £pdsnp, a dot, then $tdoc; for example "ABC" and "XYZ" give
		// "ABC.XYZ".
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		u$mdvfu.eval("IN");
		// Reset before the call so a leftover ON cannot skip the ctf2/ctf3 refresh.
		u$mdv35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("B\u00a3MDV9",
				new QData[]{u$mdvfu, u$mdvme, £G00.£g00da.£g00ts, £mdvto, £mdvt3, £mdvt4, u$mdv35},
				(QIndicator) qRPJ.qIN.get(35));
		if (u$mdv35.ne(RPJProgramSupport.Specials.ON)) {
			ctf2();
			ctf3();
		}
	}

	public void £przsav() {
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval(RPJProgramSupport.Specials.BLANKS);
		// Mode "DEL" when $in90 is OFF; otherwise the OUT call goes with a blank mode.
		if ($in90.eq(RPJProgramSupport.Specials.OFF)) {
			£G00.£g00me.eval("DEL");
		}
		u$mdvfu.eval(£G00.£g00fu);
		u$mdvme.eval(£G00.£g00me);
		u$mdv35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("B\u00a3MDV9",
				new QData[]{u$mdvfu, u$mdvme, £G00.£g00da.£g00ts, £mdvto, £mdvt3, £mdvt4, u$mdv35},
				(QIndicator) qRPJ.qIN.get(35));
		// £g00ts was passed to B£MDV9, so it is set again before £g00 reads it.
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		// Record is the four 256-long parameter areas untrimmed, 1024 positions, followed by
		// SQL="query" with the query trimmed.
		£G00.£g00da.£g00re.eval($pado1.s() + $pado2.s() + $pado3.s() + $pado4.s()
				+ "SQL=\"" + £Mub.£przqs.qTrim().s() + "\"");
		£G00.£g00();
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3) public QCharacter t$v5d100;
		@DataDef(length = 3) public QCharacter t$v5d200;
		@DataDef(length = 3) public QCharacter t$v5d300;
		@DataDef(length = 10) public QCharacter t$v51t00;
		@DataDef(length = 3) public QCharacter t$v51m00;
		@DataDef(length = 2) public QCharacter t$v5dr00;
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 1) public QCharacter w$ordi00;
		@DataDef(length = 25) public QCharacter w£ordi;
		@DataDef(length = 1) public QCharacter w$sche00;
		@DataDef(length = 14) public QCharacter w£sche;
		@DataDef(length = 8) public QCharacter w$risc;
		@DataDef(length = 1) public QCharacter w$sequ00;
		@DataDef(length = 1) public QCharacter w$form00;
		@DataDef(length = 10) public QCharacter windoc00;
		@DataDef(length = 10) public QCharacter wfndoc00;
		@DataDef(length = 1) public QCharacter w$pint;
		@DataDef(length = 3) public QCharacter witmod00;
		@DataDef(length = 3) public QCharacter wftmod00;
		@DataDef(length = 15) public QCharacter wçcdcl;
		@DataDef(length = 10) public QCharacter wicdcl00;
		@DataDef(length = 10) public QCharacter wfcdcl00;
		@DataDef(length = 10) public QCharacter wicodf00;
		@DataDef(length = 10) public QCharacter wfcodf00;
		@DataDef(length = 10) public QCharacter wicods00;
		@DataDef(length = 10) public QCharacter wfcods00;
		@DataDef(length = 1) public QCharacter wilive00;
		@DataDef(length = 2) public QCharacter wistat00;
		@DataDef(length = 1) public QCharacter wflive00;
		@DataDef(length = 2) public QCharacter wfstat00;
		@DataDef(length = 20) public QCharacter winbol00;
		@DataDef(length = 20) public QCharacter wfnbol00;
		@DataDef(length = 8) public QCharacter widbol00;
		@DataDef(length = 8) public QCharacter wfdbol00;
		@DataDef(length = 15) public QCharacter winfat00;
		@DataDef(length = 15) public QCharacter wfnfat00;
		@DataDef(length = 8) public QCharacter widfat00;
		@DataDef(length = 8) public QCharacter wfdfat00;
		@DataDef(length = 10) public QCharacter wireco00;
		@DataDef(length = 10) public QCharacter wfreco00;
		@DataDef(length = 8) public QCharacter widtdo00;
		@DataDef(length = 8) public QCharacter wfdtdo00;
		@DataDef(length = 10) public QCharacter wiusin00;
		@DataDef(length = 10) public QCharacter wfusin00;
		@DataDef(length = 8) public QCharacter widtri00;
		@DataDef(length = 8) public QCharacter wfdtri00;
		@DataDef(length = 10) public QCharacter wiusag00;
		@DataDef(length = 10) public QCharacter wfusag00;
		@DataDef(length = 8) public QCharacter widtco00;
		@DataDef(length = 8) public QCharacter wfdtco00;
		@DataDef(length = 15) public QCharacter wivet100;
		@DataDef(length = 15) public QCharacter wfvet100;
		@DataDef(length = 15) public QCharacter wivet200;
		@DataDef(length = 15) public QCharacter wfvet200;
		@DataDef(length = 15) public QCharacter wiscen;
		@DataDef(length = 15) public QCharacter wfscen;
		@DataDef(length = 76) public QCharacter w$mesv;
		/**
		 * The 36 positions match the length asked of £ctxt in imp1.
		 */
		@DataDef(length = 36) public QCharacter w$inte;
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
		@DataDef(length = 3) public QCharacter w$tdoc;
		@DataDef(length = 2) public QCharacter t$v5ds00;
		@DataDef(length = 2) public QCharacter t$v5d400;
		@DataDef(length = 2) public QCharacter t$v51s00;
	}
}
