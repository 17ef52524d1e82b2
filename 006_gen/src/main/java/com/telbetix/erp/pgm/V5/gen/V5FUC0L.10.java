package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.V5.gen.ua3V5N;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3V5N £V5n;

	@FileDef(userOpen = true, info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;

	@FileDef(userOpen = true, info = "dsrn02")
	protected transient QKSDataSet<V5RDOC4L> v5rdoc4;

	@FileDef(userOpen = true, info = "dsrn06")
	protected transient QKSDataSet<V5RDOC5L> v5rdoc5;

	@FileDef(userOpen = true, info = "dsrn04")
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;

	@FileDef(userOpen = true, info = "dsrn05")
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;

	@FileDef(userOpen = true, info = "dsrn09")
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;

	@FileDef(userOpen = true, info = "dsrn10")
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;

	@FileDef(userOpen = true, info = "dsrn11")
	protected transient QKSDataSet<V5RDOCHL> v5rdoch;

	@FileDef(userOpen = true, info = "dsrn03")
	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;

	@FileDef(userOpen = true, info = "dsrn07")
	protected transient QKSDataSet<V5TDOC8L> v5tdoc8;

	@FileDef(userOpen = true, info = "dsrn08")
	protected transient QKSDataSet<V5TDOC9L> v5tdoc9;

	@FileDef(userOpen = true, info = "dsrn12")
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	private GeneralDataStruct generalData;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;

	@DataDef(length = 300)
	private XMDVTO xmdvto;

	@DataDef(precision = 5, packed = true)
	private QDecimal scrivi;

	@DataDef(length = 1)
	private QCharacter xtipo;

	@DataDef(length = 1)
	private QCharacter x1tipo;

	@DataDef(length = 35)
	private QCharacter çv5nin;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;

	@DataDef(length = 10)
	private QCharacter x1funz;

	@DataDef(length = 10)
	private QCharacter x1meto;

	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(length = 198)
	private QCharacter x1tri;

	@DataDef(length = 198)
	private QCharacter x1tri1;

	@DataDef(length = 1)
	private QCharacter x1erro;

	@DataDef(length = 10)
	private QCharacter xfunz;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(precision = 5, packed = true)
	private QDecimal lunrig;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	// Reads the previous record of every file whose access indicator is on
	public void legpre() {

		// Every readp here reports into indicator 50, so afterwards it reflects only the last file
		// stepped back.
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			v5rdoc0.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5rdoc2.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(3).eq(Specials.ON))
			v5rdoc4.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(4).eq(Specials.ON))
			v5tdoc2.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(5).eq(Specials.ON))
			v5rdoc6.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(6).eq(Specials.ON))
			v5rdoc9.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(7).eq(Specials.ON))
			v5rdoc5.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(8).eq(Specials.ON))
			v5tdoc8.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(9).eq(Specials.ON))
			v5tdoc9.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(11).eq(Specials.ON))
			v5rdocc.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(12).eq(Specials.ON))
			v5rdocd.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(13).eq(Specials.ON))
			v5rdoch.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(16).eq(Specials.ON))
			v5tdocb.readp(qRPJ.qIN.get(50));
	}

	/**
	 * Builds the subfile row for the current document. The text comes from £g25 when x$ford is
	 * blank, and £G37 recalculates it when x$schv is set.
	 */
	public void presfl() {

		£usfl1.s$opzi.clear();
		// Indicators 4, 8, 9 and 16 are the ones legpre uses for the V5TDOC files. When any is on,
		// the row is built from the header record, otherwise from the row record. The same test
		// picks the file name at 253 and the codes at 300, so all three must change together.
		if (qRPJ.qIN.get(4).eq(Specials.OFF) && qRPJ.qIN.get(8).eq(Specials.OFF)
				&& qRPJ.qIN.get(9).eq(Specials.OFF) && qRPJ.qIN.get(16).eq(Specials.OFF))
			£usfl1.shdocu.movel(v5rdoc);
		else
			£usfl1.shdocu.movel(v5tdoc);

		qRPJ.qIN.get(15).eval(Specials.OFF);
		generalData.£g25ds.movel(£usfl1.shdocu);
		if (xmdvto.x$ford.eq(" ")) {
			£g25fu.movel("COSRIG", true);
			£g25me.movel("VI", true);
			£g25sc.movel(xmdvto.x$scha, true);
			// Falls back to scheme "1" when none is set.
			if (£g25sc.eq(Specials.BLANKS))
				£g25sc.movel("1");

			if (qRPJ.qIN.get(4).eq(Specials.ON) || qRPJ.qIN.get(8).eq(Specials.ON)
					|| qRPJ.qIN.get(9).eq(Specials.ON) || qRPJ.qIN.get(16).eq(Specials.ON))
				£g25fi.movel("V5TDOC0F", true);
			else
				£g25fi.movel("V5RDOC0F", true);
			£g25ln.eval(lunrig);
			// Function and method are joined with no blank between them.
			£g25rc.cat(£Fun.£funfu, £Fun.£funme, 0, true);
			£g25();
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£g25r1);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£usfl1e.s$rige.movel(£g25r1);

			£usfl1.shrig2.movel(£g25r2);
		}

		// Must follow the £g25 block, because it recalculates the row text that block just built.
		if (xmdvto.x$schv.ne(Specials.BLANK)) {
			// Indicator 47 decides which row field holds the text: s$rign when off, s$rige when
			// on. Every branch in this class keeps that pairing.
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£G37.£g37r1.movel(£usfl1.s$rign);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£G37.£g37r1.movel(£usfl1e.s$rige);

			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("DET", true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37rc.movel(generalData.£g25ds);
			£G37.£g37lc.movel(Specials.BLANKS);
			£G37.£g37();
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£G37.£g37r1);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£usfl1e.s$rige.movel(£G37.£g37r1);
		}

		scrivi.eval(1);
	}

	/**
	 * Writes one subfile row per note returned by £v5n, with a heading row whenever £v5nin
	 * changes.
	 */
	public void scrino() {

		çv5nin.movel(Specials.BLANKS);
		counter8.eval(1);
		while (qRPJ.qRunnable()) {
			£V5n.£v5nfu.movel("LET", true);
			£V5n.£v5nme.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(4).eq(Specials.ON) || qRPJ.qIN.get(8).eq(Specials.ON)
					|| qRPJ.qIN.get(9).eq(Specials.ON) || qRPJ.qIN.get(16).eq(Specials.ON)) {
				£V5n.£v5nts.movel("DO", true);
				£V5n.£v5nmo.movel("FD", true);
			} else {
				£V5n.£v5nts.movel("RI", true);
				£V5n.£v5nmo.movel("FR", true);
			}

			£V5n.£v5n();
			// A non-blank message from £v5n ends the loop, and the note read in that call is not
			// written.
			if (£V5n.£v5nms.ne(Specials.BLANKS))
				break;

			// A heading row goes before the first note of each new £v5nin value. çv5nin starts
			// blank, so if the first value is blank those notes get no heading.
			if (£V5n.£v5nin.ne(çv5nin)) {
				çv5nin.movel(£V5n.£v5nin, true);
				£usfl1e.s$rige.cat(£Atr.£atrhi, £V5n.£v5nin, true);
				£usfl1e.s$rige.cat(£Atr.£atrno, 0);
				if (qRPJ.qIN.get(47).eq(Specials.OFF))
					£usfl1.s$rign.movel(£usfl1e.s$rige,true);

				qRPJ.qIN.get(15).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
				£usfl1.s$opzi.clear();
				wrisfl();
			}

			£usfl1e.s$rige.movel(£V5n.£v5nno, true);
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£usfl1e.s$rige, true);

			qRPJ.qIN.get(15).eval(Specials.ON);
			£usfl1.shin15.movel(Specials.ON);
			£usfl1.s$opzi.clear();
			wrisfl();
			// Counts only note rows; the heading rows written at 323 are not counted.
			counter8.plus(1);
		}
	}

	/**
	 * Writes header rows returned by V5FUC0C, calling it first with INZ and then with SCA until it
	 * reports an error.
	 */
	public void scrtes() {

		x1meto.movel("INZ");
		£usfl1e.s$rige.clear();
		£usfl1.s$rign.clear();
		counter9.eval(1);
		while (qRPJ.qRunnable()) {
			qRPJ.qIN.get(15).eval(Specials.OFF);
			// Indicator 90 is copied into a field so it can be passed as a call parameter.
			$in90.eval(qRPJ.qIN.get(90));
			
			qRPJ.qCall("V5FUC0C",
					new QData[] { x1funz, x1meto, v5tdoc.tçtdoc, v5tdoc.tçndoc, lunrig, £usfl1.shdocu,xmdvto,
				$in90, $padr1, $padr2,
				$padr3, $padr4, x1tri, x1tri1,
				x1erro, £G73.$g73a, £G73.$g73n } );
			
			// A non-blank error from V5FUC0C ends the loop, and nothing from that call is written.
			if (x1erro.ne(Specials.BLANKS))
				break;

			£usfl1e.s$rige.cat("R-", x1tri, 0);
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£usfl1e.s$rige);

			if (x1meto.eq("INZ")) {
				qRPJ.qIN.get(15).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
			} else
				£usfl1.shin15.movel(Specials.OFF);

			// On the first pass (INZ) the row is not written when x1tipo is "2"; later passes
			// always write it.
			if (x1meto.ne("INZ") || x1tipo.ne("2")) {
				£usfl1.s$opzi.clear();
				£usfl1.shin42.movel("1");
				wrisfl();
			}

			if (x1tri1.ne(Specials.BLANKS)) {
				£usfl1e.s$rige.cat("R-", x1tri1, 0);
				if (qRPJ.qIN.get(47).eq(Specials.OFF))
					£usfl1.s$rign.movel(£usfl1e.s$rige);

				if (x1meto.ne("INZ") || x1tipo.ne("2")) {
					qRPJ.qIN.get(15).eval(Specials.ON);
					£usfl1.shin15.movel(Specials.ON);
					£usfl1.s$opzi.clear();
					£usfl1.shin42.movel("1");
					wrisfl();
				}
			}

			if (x1meto.eq("SCA")) {
				// Loads the row record from the current document buffer before scrrig writes the
				// DES and ORI detail rows. Both are skipped when x$ford is "1".
				v5rdoc.movel(£usfl1.shdocu);
				if (xmdvto.x$sch2.ne(Specials.BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch2);
					xfunz.movel("DES", true);
					scrrig();
				}

				if (xmdvto.x$sch3.ne(Specials.BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch3);
					xfunz.movel("ORI", true);
					scrrig();
				}
			}

			// Every pass after the first uses method SCA, so only the first call to V5FUC0C runs
			// with INZ.
			x1meto.movel("SCA");
			counter9.plus(1);
		}
	}
}
