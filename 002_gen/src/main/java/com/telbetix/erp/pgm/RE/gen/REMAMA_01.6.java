package com.telbetix.erp.pgm.RE.gen;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3G49 £G49;

	@Inject
	private ua3G90 £G90;

	@Inject
	private ua3IRN £Irn;

	@Inject
	private ua3Cua36 £C£6;

	@Inject
	private ua3IFCON £Ifcon;

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;

	@DataDef(length = 10)
	private QCharacter rn_r1idoj;

	private GESRIE_DS gesrie_ds;

	@DataDef(initialized = true)
	private BRENTI0F brenti;

	@DataDef(length = 30000, varying = true)
	private QCharacter strsql;

	@DataDef(length = 2560)
	private QCharacter strpar;

	@DataDef(length = 15)
	private QCharacter parmet;

	@DataDef(length = 15)
	private QCharacter parlis;

	@DataDef(length = 15)
	private QCharacter parcam;

	@DataDef(length = 15)
	private QCharacter parref;

	@DataDef(length = 256)
	private QCharacter parmai;

	@DataDef(length = 256)
	private QCharacter parwhf;

	@DataDef(length = 256)
	private QCharacter parwhp;

	@DataDef(length = 10)
	private QCharacter pardat;

	@DataDef(length = 256)
	private QCharacter ççreco;

	@DataDef(length = 256)
	private QCharacter ççstco;

	@DataDef(length = 256)
	private QCharacter ççfunz;

	@DataDef(length = 256)
	private QCharacter ççlire;

	@DataDef(length = 256)
	private QCharacter ççtepe;

	@DataDef(length = 256)
	private QCharacter ççcell;

	@DataDef(length = 256)
	private QCharacter ççinte;

	@DataDef(length = 15)
	private QCharacter $$codx;

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_nin;

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_inv;

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_let;

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_clk;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_8;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_9;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_10;

	public void frefref() {

		£Jax.£jaxswk.eval(swkrefref);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		strsql.eval("SELECT N§COD3 , N§STAT , COUNT(*) "
				+ " FROM P5EVEN0F WHERE N§TEVE='£C2'  AND N§STAT>='10' ");

		if (£Uib.£uibds.£uibt1.eq("CN") && £Uib.£uibds.£uibp1.eq("NOM")) {

			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM REREFE0F WHERE" + " R1IDOJ=N§COD3 AND"
					+ " R1TIEN='NOM' AND" + " R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");

		} else if (£Uib.£uibds.£uibt1.eq("RN")) {

			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");

		}
		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD3 , N§STAT " + " ORDER BY N§COD3 , N§STAT ");

		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		cursor.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
			£mu_remama_01_8.eval(1);

			while (qRPJ.qRunnable()) {

				cursor.next(gesrie_ds);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}

				if ($$codx.ne(gesrie_ds.ççcodx)) {
					emi_refref();
					$$codx.eval(gesrie_ds.ççcodx);
					mai_nin.eval(0);
					mai_inv.eval(0);
					mai_let.eval(0);
					mai_clk.eval(0);
				}

				if (gesrie_ds.ççstat.eq("10")) {
					mai_nin.plus(gesrie_ds.ççtota);

				} else if (gesrie_ds.ççstat.eq("20")) {
					mai_inv.plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("30")) {
					mai_inv.plus(gesrie_ds.ççtota);
					mai_let.plus(gesrie_ds.ççtota);

				} else if (gesrie_ds.ççstat.eq("40")) {
					mai_clk.plus(gesrie_ds.ççtota);
				}

				£mu_remama_01_8.plus(1);

			}
			emi_refref();

		}

		£Jax.£jax_arig_f();

	}
	public void emi_refref() {

		if ($$codx.ne(" ")) {
			£Dec.£dectp.eval("RN");
			£Dec.£decpa.eval("");
			£Dec.£deccd.eval($$codx);
			£Dec.£dec();
			
			£Jax.£jaxdsgen.£jaxcp.eval($$codx.qTrimr().s() + "|" 
					+ £Dec.£decde.qTrimr().s() + "|" 
					+ qRPJ.qEditc(mai_nin, "X").s() + "|" 
					+ qRPJ.qEditc(mai_inv, "X").s() + "|" 
					+ qRPJ.qEditc(mai_let, "X").s() + "|" 
					+ qRPJ.qEditc(mai_clk, "X").s());
			
			£Jax.£jax_arig();
		}

	}

	public void frefscm() {

		let_par();

		((QIndicator)qRPJ.qIN.get(41)).eval(RPJProgramSupport.Specials.OFF);

		£Jax.£jaxswk.eval(swkrefscm);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		if (parmet.eq("01")) {
			
			let_lis();
			
		} else if (parmet.eq("02")) {
			
			let_cam();
			
		} else if (parmet.eq("03")) {
			
			if (parref.ne(RPJProgramSupport.Specials.BLANKS)) {
				
				£Irn.rerefe.r1idoj.eval(parref);
				emi_rig();
				
			} else {
				
				cos_sql_03();
				ese_sql();
				
			}
			
		} else if (parmet.eq("04")) {
			
			cos_sql_04();
			ese_sql();
			
		} else if (parmet.eq("05")) {
			
			cos_sql_05();
			ese_sql();
			
		} else if (parmet.eq("06")) {
			
			cos_sql_06();
			ese_sql();
			
		} else if (parmet.eq("07")) {
			
			cos_sql_07();
			ese_sql();
			
		}
		
		£Jax.£jax_arig_f();
		refscm_cor();
	}

	public void ese_sql() {

		cursor.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
			£mu_remama_01_9.eval(1);

			while (qRPJ.qRunnable()) {

				cursor.next(rn_r1idoj);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				£Irn.rerefe.r1idoj.eval(rn_r1idoj);
				emi_rig();

				£mu_remama_01_9.plus(1);

			}

		}

	}

	public void refscm_cor() {
		
		£Jax.£jaxdsgen.£jaxcp.eval("<Fields>");
		£Jax.£jax_add();
		
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		£G90.£g90ds.£g90ii.eval("1");
		
		if (£Uib.£uibds.£uibt1.eq("MB") && £Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib.£uibds.£uibk1.qTrim().s() + ")");

		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		
		£mu_remama_01_10.eval(1);

		while (qRPJ.qRunnable()) {
			
			£G90.£g90();

			if (((QIndicator)qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			£G90.£g90me.eval("READ");
			
			if (£G90.£g90ds.£g90tg.eq("::MAI.SEZ")) {
				
				if (£Jax.p_rxval(£G90.£g90so.s(),"Nam").eq("RN")) {
					((QIndicator)qRPJ.qIN.get(41)).eval(RPJProgramSupport.Specials.ON);
					
				} else {
					((QIndicator)qRPJ.qIN.get(41)).eval(RPJProgramSupport.Specials.OFF);
					
				}
				
			} else if (£G90.£g90ds.£g90tg.eq("::MAI.ELE")) {
				
				if (((QIndicator)qRPJ.qIN.get(41)).b()) {
					
					if (!£Jax.p_rxval(£G90.£g90so.s(),"SM_Name").eq(RPJProgramSupport.Specials.BLANKS)) {
						£Jax.£jaxdsgen.£jaxcp.eval("<Field " + £G90.£g90so.qTrim().s() + "/>");
						£Jax.£jax_add();
					}

				}
				
			}
			
			£mu_remama_01_10.plus(1);

		}
		
		£Jax.£jaxdsgen.£jaxcp.eval("</Fields>");
		£Jax.£jax_add();
		
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();

	}

	public void emi_rig() {

		£Irn.£irndsi.£irni_fu.eval("CHA");
		£Irn.£irndsi.£irni_me.eval("0L");
		£Irn.rerefe.r1idoj.eval(£Irn.rerefe.r1idoj);
		£Irn.£irn();
		if (((QIndicator)qRPJ.qIN.get(35)).b()) {
			return;
		}

		if (pardat.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("I/148");
			£Oav.£oav();
			if (£Oav.£oavov.lt(pardat)) {
				return;
			}
		}

		emi_dec();

		£Jax.£jaxdsgen.£jaxcp.eval(£Irn.rerefe.r1coen.qTrimr().s() + "|" 
				+ brenti.eçrags.qTrimr().s() + "|" 
				+ brenti.eçindi.qTrimr().s() + "|" 
				+ brenti.eçcapa.qTrimr().s() + "|" 
				+ brenti.eçloca.qTrimr().s() + "|" 
				+ brenti.eçcreg.qTrimr().s() + "|" 
				+ brenti.eçcpai.qTrimr().s() + "|" 
				+ ççreco.qTrimr().s() + "|" 
				+ ççstco.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1idoj.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1nome.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1cogn.qTrimr().s() + "|" 
				+ ççfunz.qTrimr().s() + "|" 
				+ ççlire.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1mail.qTrimr().s() + "|" 
				+ ççtepe.qTrimr().s() + "|" 
				+ ççcell.qTrimr().s() + "|" 
				+ ççinte.qTrimr().s() + "|");
		
		£Jax.£jax_arig();

	}

	public void emi_dec() {

		if (£Irn.rerefe.r1tien.eq("")) {
			£Ifcon.£$co02.eval("NOM");
		} else {
			£Ifcon.£$co02.eval(£Irn.rerefe.r1tien);
		}
		£Ifcon.£$co01.eval(£Irn.rerefe.r1coen);
		£Ifcon.£ifcon();
		
		if (((QIndicator)qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			brenti.clear();
		}
		
		ççreco.clear();
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CN");
		£Oav.£oavp1.eval(£Irn.rerefe.r1tien);
		£Oav.£oavc1.eval(£Irn.rerefe.r1coen);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("U/NOM/GCI");
		£Oav.£oav();
		
		if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
			ççreco.eval(£Oav.£oavov);
		}
		
		ççstco.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("VTS");
		£Oav.£oavt1.eval("CN");
		£Oav.£oavp1.eval(£Irn.rerefe.r1tien);
		£Oav.£oavc1.eval(£Irn.rerefe.r1coen);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("P/NOM/GST");
		£Oav.£oav();
		
		if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
			ççstco.eval(£Oav.£oavsi);
		}
		
		ççfunz.clear();
		
		£C£6.£c£6az.eval("1D");
		£C£6.£c£6tc.eval("£RN");
		£C£6.£c£6c1.eval(£Irn.rerefe.r1idoj);
		£C£6.£c£6c2.eval("");
		£C£6.£c£6cp.eval("A10");
		£C£6.£c£6cv.eval("");
		£C£6.£c£6dt.eval(0);
		£C£6.£c£6();
		
		if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
			ççfunz.eval((QString) £C£6.£c£d.get(1));
		}
		
		ççlire.clear();
		
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("REB");
		£Dec.£deccd.eval(£Irn.rerefe.r1lire);
		£Dec.£dec();
		
		if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
			ççlire.eval(£Dec.£decde);
		}
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A38");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		
		ççtepe.eval(£Oav.£oavov);
		ççcell.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A30");
		£Oav.£oavlc.eval("");
		
		£Oav.£oav();
		ççcell.eval(£Oav.£oavov);
		
		if (ççcell.eq("")) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval("");
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("K/£RN/A32");
			£Oav.£oavlc.eval("");
			£Oav.£oav();
			ççcell.eval(£Oav.£oavov);
		}
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A34");
		£Oav.£oavlc.eval("");
		
		£Oav.£oav();
		ççinte.eval(£Oav.£oavov);

	}

	public void let_par() {

		strpar.eval(£Uib.£uibds.£uibpa.qTrim().s() + " " + £Uib.£uibds.£uibd1.qTrim().s());
		parmet.eval(£Jax.p_rxatt(strpar.s(), "Met(", "", null, null));
		parlis.eval(£Jax.p_rxatt(strpar.s(), "Lis(", "", null, null));
		parcam.eval(£Jax.p_rxatt(strpar.s(), "Cam(", "", null, null));
		parref.eval(£Jax.p_rxatt(strpar.s(), "Ref(", "", null, null));
		parmai.eval(£Jax.p_rxatt(strpar.s(), "Mai(", "", null, null));
		pardat.eval(£Jax.p_rxatt(strpar.s(), "Dat(", "", null, null));
		parwhf.eval(£Jax.p_rxatt(strpar.s(), "WheFil(", "", null, null));
		parwhp.eval(£Jax.p_rxatt(strpar.s(), "WhePar(", "", null, null));
		
		£G49.£g49fu.eval("CON");
		£G49.£g49me.eval("U_C");
		£G49.£g49si.eval(parmai);
		£G49.£g49();
		parmai.eval(£G49.£g49si.qTrim());

	}

	public void cos_sql_03() {

		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9'" + " AND UPPER(R1MAIL) LIKE '%" + parmai.qTrim().s().replace("'", "''") + "%' ");

	}

	public void cos_sql_04() {

		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9'" + " AND "
				+ £Jax.p_rxatt(strpar.s(), "WheFil(", "", null, null).qTrim().s());

	}

	public void cos_sql_05() {
		
		strsql.eval("SELECT C£CD01 FROM C£CONG0F WHERE C£TPRC='£RN'" + " AND "
				+ £Jax.p_rxatt(strpar.s(), "WhePar(", "", null, null).qTrim().s());

	}

	public void cos_sql_06() {

		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9' AND R1DTAG >= " + pardat.qTrim().s());

	}

}
