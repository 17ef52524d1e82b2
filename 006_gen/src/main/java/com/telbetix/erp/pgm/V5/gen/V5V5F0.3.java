package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// ###############
// ### V5V5F0 ####
// ###############

@Program(name="V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3V5 £V5;
	@Inject private ua3V5V £V5v;
	@Inject private ua3RITES £Rites;
	@Inject private ua3DA8 £Da8;
	@Inject private ua3ATR £Atr;

	// ###################
	// ### Data struct ###
	// ###################

	private V5TDOC0F $5tdoc;
	private V5RDOC0F v5rdoc;

	// ###################
	// ### Data fields ###
	// ###################

	@DataDef(length=100) private VAL$DS val$ds;
	@DataDef(length=10) private QCharacter £dmsrl;
	@DataDef(length=10) private QCharacter £dmspt;
	@DataDef(length=1) private QCharacter $aval4;
	@DataDef(length=1) private QCharacter $aval5;
	@DataDef(length=30) private QCharacter ççvalc;
	@DataDef(length=1) private QCharacter $rval4;
	@DataDef(length=1) private QCharacter $rval5;
	@DataDef(length=100) private V58$DS v58$ds;
	@DataDef(length=10) private QCharacter audgms;
	@DataDef(length=5) private QCharacter xxxiva;
	@DataDef(length=100) private V51$DS v51$ds;
	
	// ###################
	// ### Method get V5V ###
	// ###################

	public void £v5vf() {

		// Copies the current row from v5rdoc and its header from $5tdoc into £V5.£v5pds, so both
		// records must already be read for the same document.
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
		£V5.£v5pds.£v5ps1.eval($5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval($5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval($5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval($5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval($5tdoc.tçscm5);
		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel($5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel($5tdoc.tçtmod);
		£V5.£v5pds.£v5pdv.eval($5tdoc.tçdfat);
		// The date falls back from tçdfat to tçdbol, then to tçdtdo, taking the first that is not
		// zero.
		if (£V5.£v5pds.£v5pdv.eq(0))
			£V5.£v5pds.£v5pdv.eval($5tdoc.tçdbol);
		if (£V5.£v5pds.£v5pdv.eq(0))
			£V5.£v5pds.£v5pdv.eval($5tdoc.tçdtdo);
		£V5.£v5pds.£v5pca.eval($5tdoc.tçcamb);
		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// rçfl06 picks the quantity pair. "2" and "3" both use qt02/q02v, and any other value
		// leaves £v5pqt and £v5pqa as they were.
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		}
		else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		}
		else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		}
		else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		}
		else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);	
		}		
		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);

	}

	// ###################
	// ### Method inizi ###
	// ###################

	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();

		£dmsrl.movel("V2R1 ", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		xxxiva.movel(RPJProgramSupport.Specials.HIVAL);

		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		// Indicator 35 ON after £rites means the element was not found. In that case v51$ds keeps
		// its previous content.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v51$ds.movel(£Rites.£ritli);

		£Rites.£ritst.movel("V58", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v58$ds.movel(£Rites.£ritli);
		// V58 is cleared when it is not found, unlike V51 and VAL.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v58$ds.clear();

		// Lettura elemento VAL

		£Rites.£ritst.movel("VAL", true);
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2n, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			val$ds.movel(£Rites.£ritli);
		// These are read even when the lookup fails, so they can come from an earlier content of
		// val$ds.
		$aval4.movel(val$ds.t$val4);
		$aval5.movel(val$ds.t$val5);
		ççvalc.movel(RPJProgramSupport.Specials.BLANKS);

		// Lettura elemento VAL

		£Rites.£ritst.movel("VAL", true);
		// This second read overwrites val$ds. If it fails, $rval4 and $rval5 repeat the first
		// element's values and ççvalc stays blank.
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ççvalc.movel(£Rites.£ritds);
			val$ds.movel(£Rites.£ritli);
		}
		$rval4.movel(val$ds.t$val4);
		$rval5.movel(val$ds.t$val5);

		// £Atr is called only after the VAL fields are set.
		£Atr.£atr();

		// Convert the date from *YYMD to *DMYY with "/" as separator
		£Da8.£da8in.eval(£Mub.£inzds.£udsmg);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMYY", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8();
		audgms.movel(£Da8.£da8oa);

	}
}
