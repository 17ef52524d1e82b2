package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3G01;
import com.telbetix.erp.module.XX.gen.ua3G04;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 £B£;
	
	@Inject
	private ua3V5F £V5f;
	
	@Inject
	private ua3G04 £G04;
	
	@Inject
	private ua3G01 £G01;
	
	@Inject
	private ua3FEM £Fem;
	
	@Inject
	private ua3RITES £Rites;
	
	@Inject
	private ua3DA8 £Da8;
	
	@Inject
	private ua3IFCON £Ifcon;

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii3;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> it3;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3s;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> iv3;
	
	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> al3;
	
	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> al3t;
	
	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as3;
	
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> as3t;
	
	@DataDef(dimension = 200, length = 30)
	private QArray<QCharacter> de3;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im30;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oim3;
	
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oii3;
	
	@DataDef("*OFF")
	private QIndicator brenti_35;
	
	private V5TDOC0F $5tdoc;
	
	@DataDef(length = 1675)
	private QCharacter sstdoc;
	
	@DataDef(length = 1675)
	private QCharacter v5tdoc;
	
	private BRENTI0F brenti;
	
	@DataDef(initialized  = true, length = 512)
	private ua3BRIua351DS £bri£51ds;
	
	@DataDef(length = 15)
	private QCharacter olcodf;
	
	@DataDef(length = 15)
	private QCharacter olcods;
	
	@DataDef(length = 15)
	private QCharacter olcdcc;
	
	@DataDef(length = 15)
	private QCharacter olcdcl;
	
	@DataDef(length = 3)
	private QCharacter oltcdf;
	
	@DataDef(length = 3)
	private QCharacter oltcds;
	
	@DataDef(length = 3)
	private QCharacter oltcdc;
	
	@DataDef(length = 3)
	private QCharacter oltccl;
	
	@DataDef(length = 4)
	private QCharacter $$caus;
	
	@DataDef(qualified = true, length = 100)
	private V5A$DS v5açds;
	
	private QIndicator xpa;
	
	@DataDef(length = 100)
	private VAL$DS val$ds;
	
	@DataDef(length = 10)
	private QCharacter £v5ffu;
	
	@DataDef(length = 10)
	private QCharacter £v5fme;
	
	@DataDef(length = 7)
	private QCharacter £v5fms;
	
	@DataDef(length = 10)
	private QCharacter £v5ffi;
	
	@DataDef(length = 2)
	private QCharacter £v5fcm;
	
	@DataDef(length = 1)
	private QCharacter xv5fau;
	
	@DataDef(length = 10)
	private QCharacter $$funz;
	
	@DataDef(length = 10)
	private QCharacter $$meto;
	
	@DataDef(length = 8)
	private QCharacter n$data;
	
	@DataDef(length = 5)
	private QCharacter $$regi;
	
	@DataDef(length = 10)
	private QCharacter $$para;
	
	@DataDef(length = 7)
	private QCharacter $$mess;
	
	@DataDef(length = 10)
	private QCharacter $$file;
	
	@DataDef(length = 1)
	private QCharacter $$in35;
	
	@DataDef(length = 1)
	private QCharacter £v5fau;
	
	@DataDef(length = 1)
	private QCharacter £v5fa1;
	
	@DataDef(length = 1)
	private QCharacter £v5fa2;
	
	@DataDef(length = 5)
	private QCharacter £$me;
	
	@DataDef(length = 30)
	private QCharacter ççvald;
	
	@DataDef(length = 10)
	private QCharacter $dataa;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_iva;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_lor;
	
	@DataDef(length = 1)
	private QCharacter ynrig;
	
	public void imp1(){
		// reload the registry entity when the document refers to another one
		if ($5tdoc.tçcodf.ne(brenti.eçcrag) || $5tdoc.tçtcdf.ne(brenti.eçtrag)) {
			£Ifcon.£$co01.eval($5tdoc.tçcodf);
			£Ifcon.£$co02.eval($5tdoc.tçtcdf);
			// reference date: invoice, else delivery note, else document date
			if ($5tdoc.tçdfat.ne(0)) {
				£Ifcon.£$codt.eval($5tdoc.tçdfat);
			} else if ($5tdoc.tçdbol.ne(0)) {
				£Ifcon.£$codt.eval($5tdoc.tçdbol);
			} else {
				£Ifcon.£$codt.eval($5tdoc.tçdtdo);
			}
			£Ifcon.£$cosc.eval($5tdoc.tçscen);
			£Ifcon.£ifcon();
			// When £ifcon leaves IN35 on, brenti is cleared so no fields of the previous entity
			// stay in use. brenti_35 keeps that result after IN35 is reset below.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				brenti.clear();
			}
			brenti_35.eval((QIndicator) qRPJ.qIN.get(35));
		}
		// read the document's additional data again when any of its subjects changed
		if ($5tdoc.tçcodf.ne(olcodf) || $5tdoc.tçtcdf.ne(oltcdf) || $5tdoc.tçcods.ne(olcods)
				|| $5tdoc.tçtcds.ne(oltcds) || $5tdoc.tçcdcc.ne(olcdcc) || $5tdoc.tçtcdc.ne(oltcdc)
				|| $5tdoc.tçcdcl.ne(olcdcl) || $5tdoc.tçtccl.ne(oltccl)) {
			olcodf.eval($5tdoc.tçcodf);
			olcods.eval($5tdoc.tçcods);
			olcdcc.eval($5tdoc.tçcdcc);
			olcdcl.eval($5tdoc.tçcdcl);
			oltcdf.eval($5tdoc.tçtcdf);
			oltcds.eval($5tdoc.tçtcds);
			oltcdc.eval($5tdoc.tçtcdc);
			oltccl.eval($5tdoc.tçtccl);
			$$funz.eval("GET");
			$$meto.eval("\u00a351");
			n$data.eval(RPJProgramSupport.Specials.BLANKS);
			$$caus.eval(RPJProgramSupport.Specials.BLANKS);
			$$regi.eval(RPJProgramSupport.Specials.BLANKS);
			$$para.eval(RPJProgramSupport.Specials.BLANKS);
			$$mess.eval(RPJProgramSupport.Specials.BLANKS);
			$$file.eval(RPJProgramSupport.Specials.BLANKS);
			$$in35.eval(RPJProgramSupport.Specials.OFF);
			// V5FT00 gets v5tdoc, the record buffer, not the $5tdoc copy. The ol* fields are
			// updated first, so a later call with the same subjects skips this reload.
			qRPJ.qCall("V5FT00", new QData[] { $$funz, $$meto, v5açds, v5tdoc, n$data, £bri£51ds, $$caus, $$regi,
					$$para, $$mess, $$file, $$in35 });
		}
		// xpa is on only when the identifier is set and bopa is blank.
		if (£bri£51ds.bri51idpa.ne("") && £bri£51ds.bri51bopa.eq("")) {
			xpa.eval(RPJProgramSupport.Specials.ON);
		} else {
			xpa.eval(RPJProgramSupport.Specials.OFF);
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(13)) {
			((QIndicator) qRPJ.qIN.get(40)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(40)).eval(RPJProgramSupport.Specials.OFF);
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(15)) {
			// £v5fau is copied from xv5fau only when more than 15 parameters were passed;
			// otherwise it keeps its current value.
			£v5fau.move(xv5fau);
		}
		£v5fa1.move(RPJProgramSupport.Specials.BLANK);
		£v5fa2.move(RPJProgramSupport.Specials.BLANK);
		// £$me keeps the method the caller passed in before £v5fme is blanked; inigru copies it
		// into £$ldc.
		£$me.move(£v5fme);
		£v5fme.move("     ");
		£V5f.£5fv.clear();
		// £5fe and £5fr are cleared only when IN40 is on; otherwise they keep the values from the
		// previous call.
		if (((QIndicator) qRPJ.qIN.get(40)).eq(RPJProgramSupport.Specials.ON)) {
			£V5f.£5fe.clear();
			£V5f.£5fr.clear();
		}
		£V5f.£5fw.clear();
		£V5f.£5fc.clear();
		£V5f.£5fd.clear();
		£v5fms.move(RPJProgramSupport.Specials.BLANK);
		£v5ffi.move(RPJProgramSupport.Specials.BLANK);
		£v5fcm.move(RPJProgramSupport.Specials.BLANK);
		((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.OFF);
	}
	
	public void imp2(){
		// currency description and data
		ççvald.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritst.movel("VAL", true);
		// A blank document currency falls back to the value in the £B£ data.
		if ($5tdoc.tçvalu.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		} else {
			£Rites.£ritel.movel($5tdoc.tçvalu, true);
		}
		£Rites.£rites();
		// IN35 off after £rites means the VAL entry was read. When it is on, val$ds is cleared and
		// ççvald stays blank.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			ççvald.movel(£Rites.£ritds);
			val$ds.movel(£Rites.£ritli);
		} else {
			val$ds.clear();
		}
		// document date as DD/MM/YYYY: invoice, else delivery note, else document date
		£Da8.£da8in.eval($5tdoc.tçdfat);
		// A zero date counts as missing, so the cascade falls through to the next date.
		if (£Da8.£da8in.eq(0)) {
			£Da8.£da8in.eval($5tdoc.tçdbol);
		}
		if (£Da8.£da8in.eq(0)) {
			£Da8.£da8in.eval($5tdoc.tçdtdo);
		}
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMYY", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8();
		// A blank £da8rc means the conversion worked. For example, 20240315 becomes 15/03/2024; on
		// an error $dataa is left blank.
		if (£Da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$dataa.movel(£Da8.£da8oa);
		} else {
			$dataa.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// The rounding differences start at zero for each document.
		difarr.eval(0);
		difarr_iva.eval(0);
		difarr_lor.eval(0);
	}
	
	public void scefun(){
		// A blank function always asks for a choice. Otherwise the scans below check the first
		// character of the function, then the method.
		if (£v5ffu.eq(RPJProgramSupport.Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.OFF);
		}
		// a function or method starting with '?', '!' or '/' asks for a choice
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5ffu.qSubst(1,1), ((QIndicator) qRPJ.qIN.get(36)));
		}
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5fme.qSubst(1,1), ((QIndicator) qRPJ.qIN.get(36)));
		}
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£fem$f.movel(£v5ffu);
			£Fem.£fem$m.movel(£v5fme);
			£Fem.£fem();

			// £fem can change the function and method, so both are taken back.
			£v5ffu.movel(£Fem.£fem$f);
			£v5fme.movel(£Fem.£fem$m);
			// IN61 or IN62 on after £fem stops the run with IN35 on and message BAS0001.
			if (((QIndicator) qRPJ.qIN.get(61)).eq(RPJProgramSupport.Specials.ON)
					|| ((QIndicator) qRPJ.qIN.get(62)).eq(RPJProgramSupport.Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
				£v5fms.movel("BAS0001");
			}
		}
	}
	
	public void ini(){
		// GDO starts a new group, which resets all group totals before the first document.
		if (£v5fme.eq("GDO")) {
			inigru();
			inidoc();
			imp2();
			if (((QIndicator) qRPJ.qIN.get(40)).eq(RPJProgramSupport.Specials.ON)) {
				inicam();
			}
		} else {
			// close the previous document before starting the new one
			if (ynrig.eq("Y")) {
				// ynrig is Y only after inidoc of a document whose closing is still due, so findoc
				// runs at most once per document.
				sstdoc.movel(v5tdoc);
				// Load the pending document into v5tdoc for findoc, then put the new record back.
				// This must run before inidoc, which copies v5tdoc into $5tdoc and sets ynrig back
				// to N.
				v5tdoc.movel($5tdoc);
				findoc();
				v5tdoc.movel(sstdoc);
			}
			inidoc();
		}
	}

	public void inigru(){
		js1.eval(0);
		js3.eval(0);
		js4.eval(0);
		js5.eval(0);
		js6.eval(0);
		jt3.eval(0);
		ojt3.eval(0);
		jt4.eval(0);
		jt5.eval(0);
		jt6.eval(0);
		im1.clear();
		im3.clear();
		ii3.clear();
		it3.clear();
		im3s.clear();
		im30.clear();
		iv3.clear();
		al3.clear();
		al3t.clear();
		as3.clear();
		as3t.clear();
		de3.clear();
		oim3.clear();
		oii3.clear();
		oit3.clear();
		oim3s.clear();
		oim30.clear();
		oiv3.clear();
		oal3.clear();
		oal3t.clear();
		oas3.clear();
		oas3t.clear();
		ode3.clear();
		im4.clear();
		io4.clear();
		sp4k.clear();
		sp4.clear();
		de4.clear();
		d24.clear();
		tp4.clear();
		tc4.clear();
		as4.clear();
		specon.clear();
		im5.clear();
		im5x.clear();
		co5.clear();
		de5.clear();
		da5.clear();
		tr5.clear();
		ri5.clear();
		cm5.clear();
		vs5.clear();
		d45.clear();
		d55.clear();
		d65.clear();
		qa5.clear();
		£G01.£01a.clear();
		£G01.£01b.clear();
		£G01.£01c.clear();
		£G01.£01d.clear();
		£G01.£01e.clear();
		£G04.£g04fu.movel("INZ", true);
		£G04.£g04me.movel("GDO", true);
		£G04.£04c.clear();
		£G04.£04i.clear();
		£G04.£04a.clear();
		£G04.£g04();
		yncon.move("Y");
		ynsca.move("N");
		£$ldc.move(£$me);
		pro.clear();
		imd.clear();
		age.clear();
		dag.clear();
		punt.eval(0);
		pos.eval(0);
	}
	
	public void inidoc(){
		$si.clear();
		$sim.clear();
		i1d.clear();
		i3d.clear();
		i3i.clear();
		i3t.clear();
		i3ds.clear();
		oi3d.clear();
		oi3i.clear();
		oi3t.clear();
		oi3ds.clear();
		£G04.£g04fu.movel("INZ", true);
		£G04.£g04me.movel("SDO", true);
		£G04.£04c.clear();
		£G04.£04i.clear();
		£G04.£04a.clear();
		£G04.£g04();
		// The current record is copied into $5tdoc only after the £G04 SDO initialization.
		$5tdoc.movel(v5tdoc);

		// VAT data of the document
		£Rites.£ritel.movel($5tdoc.tçcasi, true);
		tbiva();
		thivaa.movel(iva$ds.t$ivaa);
		thiva5.movel(iva$ds.t$iva5);
		thaliq.eval(iva$ds.t$aliq);
		thcasi.movel($5tdoc.tçcasi);
		th£iva.movel(xx£iva);
		// second VAT code, read through the VAT data structure and then restored
		if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			// iva$ds is shared, so it is saved before dsiva2 is loaded into it and restored at the
			// end. The first VAT code's th* values taken above must stay valid.
			savtabiva.eval(iva$ds);
			iva$ds.eval(dsiva2);
			dsiva2t.eval(dsiva2);
			t2hivaa.movel(iva$ds.t$ivaa);
			t2haliq.eval(iva$ds.t$aliq);
			t2hcasi.movel(xxcasi2);
			t2h£iva.movel(x2£iva);
			t2hiva2.movel("1");
			iva$ds.eval(savtabiva);
		} else {
			t2hivaa.clear();
			t2haliq.clear();
			t2hcasi.clear();
			t2h£iva.clear();
			t2hiva2.clear();
			dsiva2t.clear();
		}

		// V5D and V5A table data of the document
		£Rites.£ritel.movel($5tdoc.tçtdoc, true);
		tbv5d();
		// The V5A table name is built from t$v5ds, which tbv5d has just filled, so tbv5d must run
		// first.
		£Rites.£ritst.cat("V5A", v5d$ds.t$v5ds, true);
		£Rites.£ritel.movel($5tdoc.tçtmod, true);
		tbv5a();
		tipcic.movel(v5a$ds.t$v5az);
		ynrig.move("N");

		// user authorizations on the document type
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		£Aua.£auaaz.cat("V5D", $5tdoc.tçtdoc, 0, true);
		£Aua.£auara.movel("RIS-", true);
		£Aua.£auac1();
		// Characters 5-6 and 7-8 of £auati hold the answers for the two checked authorizations.
		aut03.eval(£Aua.£auati.qSubst(5,2));
		aut04.eval(£Aua.£auati.qSubst(7,2));
		// IN59/IN60 are on when the matching authorization answers NO
		if (aut03.eq("NO")) {
			((QIndicator) qRPJ.qIN.get(59)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(59)).eval(RPJProgramSupport.Specials.OFF);
		}
		if (aut04.eq("NO")) {
			((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
		}

		// With 16 or more parameters, a NO answer is passed back as "1" in £v5fa1 or £v5fa2; imp1
		// blanks both.
		if (£Mub.£mu_£pds_1.£pdspr.ge(16)) {
			if (((QIndicator) qRPJ.qIN.get(59)).b()) {
				£v5fa1.eval("1");
			}
			if (((QIndicator) qRPJ.qIN.get(60)).b()) {
				£v5fa2.eval("1");
			}
		}
	}
}
