package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	// Modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3IEM £Iem;
	@Inject
	private ua3SAG £Sag;

	// Metadati
	@FileDef(prefix = "RF:2")
	protected transient QRRDataSet<EDRECI0F> edreci0;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	// Data structure
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(prefix = "RL:2", initialized = true)
	private V5RDOC0F rlv5rdoc;
	@DataDef(initialized = true)
	private Cua3ESMO0F c£esmo;
	private PXPARA pxpara;
	@DataDef(length = 512)
	private QCharacter s_fund1;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	// Other data items
	@DataDef(length = 10)
	private QCharacter £v7zfu;
	@DataDef(length = 10)
	private QCharacter £v7zme;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn090;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxq01v;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	// ================================================================
	// UPD_DR
	// ================================================================

	public void upd_dr() {

		if ((this.£Fun.£fund1.£funt1.eq("DR") || this.£Fun.£fund1.£funqt.ne(0)) && this.£Fun.£fund1.£funat.eq(" ")) {
			this.£G54.£g54();
			this.ktdoc.eval(this.£Fun.£fund1.£funp1);
			this.kndoc.eval(this.£Fun.£fund1.£funk1.qSubst(1, 10));
			this.aaa004.eval(this.£Fun.£fund1.£funk1.qSubst(11, 4));
			this.knrig.movel(this.aaa004, true);
			this.v5rdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc, this.knrig });
			// Existing row: adjust its quantity or close it
			if (qRPJ.qFound(this.v5rdocr).b()) {
				this.s_fund1.eval(this.£Fun.£fund1);
				this.£Fun.£fund1.clear();
				this.£V5l.£v5lfu.eval("B");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("3");
				this.£V5l.£v5lds.£v5lir.eval(this.v5rdoc.rçtrig);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5b$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5b$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£Fun.£fund1.eval(this.s_fund1);
				this.£V5.£v5pds.clear();
				this.£Fun.£funfu.movel("CA", true);
				this.£Fun.£funme.movel("AT", true);
				this.£V5.£v5pds.£v5ptd.movel(this.rlv5rdoc.rçtdoc, true);
				this.£V5.£v5pds.£v5pnd.movel(this.rlv5rdoc.rçndoc, true);
				this.£V5.£v5pds.£v5pnr.eval(this.rlv5rdoc.rçnrig);
				£v5qf();
				this.£V5q.£v5q();
				this.xxqt01.eval(this.v5rdoc.rçqt01);
				this.xxq01v.eval(this.v5rdoc.rçq01v);
				this.nnn216.eval(this.£Fun.£fund1.£funqt.qMinus(this.£V5q.£5q.get(6)));
				this.v5rdoc.rçqt01.eval(this.nnn216.d() + this.v5rdoc.rçqt01.d());
				this.v5rdoc.rçq01v.eval(this.v5rdoc.rçqt01);
				if (this.£Fun.£fund1.£funqt.eq(0)) {
					this.v5rdoc.rçqt01.eval(this.xxqt01);
					this.v5rdoc.rçq01v.eval(this.xxq01v);
					if (this.pxpara.pxstac.eq(Specials.BLANKS)) {
						this.v5rdoc.rçlive.movel("8", true);
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval("80");
					} else {
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval(this.pxpara.pxstac);
						this.£Sag.£sagaz.movel("05");
						this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
						this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
						this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
						this.£Sag.£sag();
						this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
					}
					this.v5rdoc.rçusag.movel(this.£Mub.£pdsnu, true);
					this.v5rdoc.rçdtag.eval(this.£G54.£g54dt);
					this.v5rdoc.rçorag.eval(this.£G54.£g54hr);
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_dr();
					this.v5rdocr.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_dr();
				} else if (!this.nnn216.ne(0) && !this.v5rdoc.rçdtcc.ne(this.£Fun.£fund1.£fundt)) {
					this.v5rdocr.unlock();
				} else {
					this.v5rdoc.rçdtcc.eval(this.£Fun.£fund1.£fundt);
					this.v5rdoc.rçdtcr.eval(this.£Fun.£fund1.£fundt);
					if (this.pxpara.pxstau.ne(Specials.BLANKS)) {
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval(this.pxpara.pxstau);
						this.£Sag.£sagaz.movel("05");
						this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
						this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
						this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
						this.£Sag.£sag();
						this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
					}
					this.v5rdoc.rçusag.movel(this.£Mub.£pdsnu, true);
					this.v5rdoc.rçdtag.eval(this.£G54.£g54dt);
					this.v5rdoc.rçorag.eval(this.£G54.£g54hr);
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_dr();
					this.v5rdocr.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_dr();
				}
			}
			// Row not found: create it under the target document
			if (!qRPJ.qFound(this.v5rdocr).b() && this.£Fun.£fund1.£funqt.ne(0) && this.£Fun.£fund1.£funk2.ne(Specials.BLANKS)) {
				this.kktdoc.eval(this.£Fun.£fund1.£funp2);
				this.kkndoc.eval(this.£Fun.£fund1.£funk2);
				this.v5tdoc0.chain(new QBufferedData[] { this.kktdoc, this.kkndoc }, false);
				this.s_fund1.eval(this.£Fun.£fund1);
				this.£Fun.£fund1.clear();
				this.£V5l.£v5lfu.eval("A");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("2");
				this.£V5l.£v5lds.£v5lir.eval(Specials.BLANKS);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5a$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5a$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£V5l.£v5lfu.eval("B");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("3");
				this.£V5l.£v5lds.£v5lir.eval(this.v5a$ds.t$v5aa);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5b$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5b$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£Fun.£fund1.eval(this.s_fund1);
				this.£V5z.£v5zfu.eval("CLEAR");
				this.£V5z.£v5zme.eval(Specials.BLANKS);
				this.£V5z.£v5znd.eval(this.£Fun.£fund1.£funk2.qSubst(1, 10));
				this.£V5z.£v5ztd.eval(this.£Fun.£fund1.£funp2);
				this.£V5z.£v5ztr.eval(this.v5a$ds.t$v5aa);
				this.£V5z.£v5z();
				this.£Iar.£iarcd.eval(this.£Fun.£fund1.£funk5);
				this.£Iar.£iar();
				if (this.£Iar.£iar35.eq("1")) {
					return;
				}
				this.v5rdoc.rçcdog.movel(this.£Iar.brarti.açarti, true);
				this.v5rdoc.rçdsog.movel(this.£Iar.brarti.açdear, true);
				this.v5rdoc.rçunms.movel(this.£Iar.brarti.açunms, true);
				this.v5rdoc.rçunmv.movel(this.£Iar.brarti.açunms, true);
				if (this.pxpara.pxstai.ne(Specials.BLANKS)) {
					this.v5rdoc.rçstat.eval(this.pxpara.pxstai);
					this.£Sag.£sagaz.movel("05");
					this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
					this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
					this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
					this.£Sag.£sag();
					this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
				} else {
					this.v5rdoc.rçlive.movel("2", true);
				}
				this.v5rdoc.rçqt01.eval(this.£Fun.£fund1.£funqt);
				this.v5rdoc.rçq01v.eval(this.£Fun.£fund1.£funqt);
				this.v5rdoc.rçdtcr.eval(this.£Fun.£fund1.£fundt);
				this.v5rdoc.rçdtcc.eval(this.£Fun.£fund1.£fundt);
				if (this.v5b$ds.t$v5b1.ne(Specials.BLANKS)) {
					if (this.v5b$ds.t$v5b1.eq("1") || this.v5b$ds.t$v5b1.eq("4")) {
						this.c£esmo.e£dtiv.eval(this.v5tdoc.tçdtdo);
					} else if (this.v5b$ds.t$v5b1.eq("2") || this.v5b$ds.t$v5b1.eq("5")) {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcr);
					} else if (this.v5b$ds.t$v5b1.eq("3") || this.v5b$ds.t$v5b1.eq("6")) {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcc);
					} else {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcc);
					}
				}
				this.c£esmo.e£codi.movel(this.v5rdoc.rçcdog, true);
				this.£Iem.£iemfu.movel("CRV", true);
				this.£Iem.£iemme.movel("INI", true);
				this.£Iem.£iemam.movel(Specials.BLANKS);
				this.£Iem.£iempa.movel(this.v5rdoc.rçtpog, true);
				this.£Iem.£iemcd.movel(this.v5rdoc.rçesmo, true);
				this.£Iem.£iem();
				this.v5rdoc.rçesmo.movel(this.£Iem.£iemcd);
				this.£Fun.£funfu.eval("RV");
				this.£Fun.£funme.eval(Specials.BLANKS);
				this.£V5.£v5pds.£v5ptd.movel(this.v5tdoc.tçtdoc);
				this.£V5.£v5pds.£v5pmo.movel(this.v5tdoc.tçtmod);
				this.£V5.£v5pds.£v5pnd.movel(this.v5rdoc.rçtdoc);
				this.£V5.£v5pds.£v5pnr.eval(this.v5rdoc.rçnrig);
				this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtccl);
				this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcdcl);
				if (this.v5a$ds.t$v5a9.ne(Specials.BLANKS)) {
					if (this.v5a$ds.t$v5a9.eq("1") && this.v5tdoc.tçcdcc.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcdc);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcdcc);
					} else if (this.v5a$ds.t$v5a9.eq("2") && this.v5tdoc.tçcodf.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcdf);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcodf);
					} else if (this.v5a$ds.t$v5a9.eq("3") && this.v5tdoc.tçcods.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcds);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcods);
					} else if (this.v5a$ds.t$v5a9.eq("4")) {
					}
				}
				this.£V5.£v5pds.£v5ptr.movel(this.v5rdoc.rçtrig);
				this.£V5.£v5pds.£v5ptt.movel(this.v5rdoc.rçtpog);
				this.£V5.£v5pds.£v5pog.movel(this.v5rdoc.rçcdog);
				this.£V5.£v5pds.£v5pmg.movel(this.v5rdoc.rçcdmg);
				this.£V5.£v5pds.£v5pum.movel(this.v5rdoc.rçunms);
				this.£V5.£v5pds.£v5pua.movel(this.v5rdoc.rçunmv);
				this.£V5.£v5pds.£v5pft.eval(this.v5rdoc.rçfatc);
				this.£V5.£v5pds.£v5plt.movel(this.v5tdoc.tçlive);
				this.£V5.£v5pds.£v5pst.movel(this.v5tdoc.tçstat);
				this.£V5.£v5pds.£v5plr.movel(this.v5rdoc.rçlive);
				this.£V5.£v5pds.£v5psr.movel(this.v5rdoc.rçstat);
				this.£V5.£v5pds.£v5pr3.movel(this.v5rdoc.rçfl03);
				this.£V5.£v5pds.£v5pr4.movel(this.v5rdoc.rçfl04);
				this.£V5.£v5pds.£v5pr5.movel(this.v5rdoc.rçfl05);
				this.£V5.£v5pds.£v5pcv.movel(this.v5tdoc.tçvalu);
				this.£V5.£v5pds.£v5pca.eval(this.v5tdoc.tçcamb);
				this.£V5.£v5pds.£v5pem.movel(this.v5rdoc.rçesmo);
				this.£V5.£v5pds.£v5pqm.eval(this.v5a$ds.t$v5aq);
				this.£V5.£v5pds.£v5pqt.eval(this.£Fun.£fund1.£funqt);
				this.£V5.£v5pds.£v5pqa.eval(this.£Fun.£fund1.£funqt);
				this.£V5.£v5pds.£v5ps1.eval(this.v5tdoc.tçscm1);
				this.£V5.£v5pds.£v5ps2.eval(this.v5tdoc.tçscm2);
				this.£V5.£v5pds.£v5ps3.eval(this.v5tdoc.tçscm3);
				this.£V5.£v5pds.£v5ps4.eval(this.v5tdoc.tçscm4);
				this.£V5.£v5pds.£v5ps5.eval(this.v5tdoc.tçscm5);
				this.£V5.£v5pds.£v5pog.movel(this.v5rdoc.rçcdog, true);
				this.£V5.£v5pds.£v5pls.movel(this.v5rdoc.rçlist, true);
				this.£V5.£v5pds.£v5psz.movel(this.v5b$ds.t$v5bs, true);
				if (this.v51$ds.t$v51i.eq("1")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5tdoc.tçdtdo);
				} else if (this.v51$ds.t$v51i.eq("2")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5tdoc.tçdoaq);
				} else if (this.v51$ds.t$v51i.eq("3")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtin);
				} else if (this.v51$ds.t$v51i.eq("4")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtcr);
				} else if (this.v51$ds.t$v51i.eq("5")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtcc);
				}
				£v5vf();
				this.£V5v.£v5v();
				this.v5rdoc.rçval1.eval(this.£V5v.£5w.get(1));
				this.v5rdoc.rçval2.eval(this.£V5v.£5w.get(2));
				this.v5rdoc.rçval3.eval(this.£V5v.£5w.get(3));
				this.v5rdoc.rçval4.eval(this.£V5v.£5w.get(4));
				this.v5rdoc.rçval5.eval(this.£V5v.£5w.get(5));
				this.v5rdoc.rçqriv.eval(this.£V5.£v5pds.£v5pqr);
				this.£v7zfu.eval("01");
				this.£v7zme.eval("INI");
				£v7z();
				this.v5rdocr.write();
				this.£Fun.£funme.movel("IMM", true);
				eseflu_dr();
				// Reopen the header when a new row is added to it
				if (this.v5tdoc.tçlive.eq("8")) {
					this.kktdoc.eval(this.£Fun.£fund1.£funp2);
					this.kkndoc.eval(this.£Fun.£fund1.£funk2);
					this.v5tdoc0.chain(new QBufferedData[] { this.kktdoc, this.kkndoc });
					if (this.v5tdoc.tçusta.ne(Specials.BLANKS)) {
						this.v5tdoc.tçstat.eval(this.v5tdoc.tçusta);
					} else {
						this.v5tdoc.tçstat.eval("10");
					}
					this.v5tdoc.tçlive.eval("2");
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_do();
					this.v5tdoc0.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_do();
				}
			}
		}
		if (this.£Fun.£fund1.£funk3.ne(Specials.BLANKS) && this.£Fun.£fund1.£funk3.ne("000000000")) {
			this.nnn090.movel(this.£Fun.£fund1.£funk3, true);
			this.edreci0.chain(this.nnn090);
			if (qRPJ.qFound(this.edreci0).b()) {
				this.£Sag.£sagaz.movel("06");
				this.£Sag.£sagtp.movel("E1");
				this.£Sag.£sags2.movel("8", true);
				this.£Sag.£sag();
				this.edreci0.get().r$stat.movel(this.£Sag.£sagou);
				this.edreci0.get().r$live.movel("8");
				this.edreci0.update();
			}
		}
	}

}
