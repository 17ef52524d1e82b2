package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.V5.gen.ua3V5F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5F0")
public class V5V5F0 extends RPJProgram {
	
	// variabili

	@DataDef(dimension=300, length=3)
	private QArray<QCharacter> age;
	@DataDef(dimension=300, length=30)
	private QArray<QCharacter> dag;
	@DataDef(dimension=300, precision=21, scale=6, packed=true)
	private QArray<QDecimal> imd;
	@DataDef(dimension=300, precision=21, scale=6, packed=true)
	private QArray<QDecimal> pro;
	@DataDef(dimension=4, length=3)
	private QArray<QCharacter> xag;
	@DataDef(dimension=4, precision=21, scale=6, packed=true)
	private QArray<QDecimal> xpr;
	@DataDef(dimension=4, length=1)
	private QArray<QCharacter> xtp;
	private V5TDOC0F $5tdoc;
	@DataDef(length=1675)
	private QCharacter v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(dimension=20, length=1)
	private QArray<QCharacter> çna;
	
	public enum TAG {G9GESANA, S2CALS, S1CALS, G9ELR, G9PROV, G9SCA, G9VIS, G9CALS};

	// Data structures
	@DataDef(length=100)
	private VAL$DS val$ds;

	@DataDef(length=100)
	private V58$DS v58$ds;

	@DataDef(length=10)
	private QCharacter £v5fme;
	@DataDef(precision=3, packed=true)
	private QDecimal jt5;
	@DataDef(length=1)
	private QCharacter yncon;
	@DataDef(precision=3, packed=true)
	private QDecimal punt;
	@DataDef(length=1)
	private QCharacter ynrig;
	@DataDef(precision=8, packed=true)
	private QDecimal $$data;
	@DataDef(precision=30, scale=9, packed=true)
	private QDecimal mulcor;
	@DataDef(precision=30, scale=9, packed=true)
	private QDecimal divcor;
	@DataDef(precision=30, scale=9, packed=true)
	private QDecimal mulalt;
	@DataDef(length=4)
	private QCharacter valdoc;
	@DataDef(precision=4, packed=true)
	private QDecimal rhnrig;
	@DataDef(precision=1, packed=true)
	private QDecimal p;
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal ççprox;
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal ççimpx;
	@DataDef(precision=3, packed=true)
	private QDecimal z;
	@DataDef(precision=3, packed=true)
	private QDecimal xx;
	@DataDef(length=1)
	private QCharacter aaa001;
	@DataDef(length=10)
	private QCharacter $v5ffu;
	@DataDef(length=10)
	private QCharacter $v5fme;
	@DataDef(length=7)
	private QCharacter $v5fms;
	@DataDef(length=10)
	private QCharacter $v5ffi;
	@DataDef(length=2)
	private QCharacter $v5fcm;
	@DataDef(length=1)
	private QCharacter $v5f35;
	@DataDef(length=1)
	private QCharacter $v5f36;
	@DataDef(length=1)
	private QCharacter noresi;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G07 £G07;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G51 £G51;

//	------------------------------------------------------------
//	INICAM   -  IMPOSTA I COEFFICIENTI DI CAMBIO DEL DOCUMENTO
//	------------------------------------------------------------
	public void inicam() {
		// The exchange date is the first non-zero of tçdfat, tçdbol and tçdtdo. It stays zero if
		// all three are zero.
		$$data.eval(this.$5tdoc.tçdfat);
		if($$data.eq(0)) {
			$$data.eval(this.$5tdoc.tçdbol);
		}
		if($$data.eq(0)) {
			$$data.eval(this.$5tdoc.tçdtdo);
		}		
		// A blank currency, or one equal to ££b£2d, needs no conversion, so both coefficients are
		// set to 1.
		if(this.$5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS) && this.$5tdoc.tçvalu.ne(this.£B£.b£2$ds.££b£2d)) {
			this.£G07.£g07fu.movel("LET", true);
			this.£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.£G07.£g07tc.movel("1", true);
			this.£G07.£g07cv.movel(this.$5tdoc.tçvalu, true);
			this.£G07.£g07dt.eval(this.$$data);
			this.£G07.£g07ds.£g071c.eval(this.$5tdoc.tçcamb);
			this.£G07.£g07();
			if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.mulcor.eval(this.£G07.£g07ds.£g07mo);
				this.divcor.eval(this.£G07.£g07ds.£g07di);
			}else{
				// When the rate lookup fails, the multiplier becomes 0 and the divisor 1, so
				// converted amounts come out as zero and the later division by divcor never
				// divides by zero.
				this.mulcor.eval(0);
				this.divcor.eval(1);
			}
		}else{
			this.mulcor.eval(1);
			this.divcor.eval(1);
		}
		this.£G07.£g07fu.movel("CON", true);
		this.£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.£G07.£g07cv.movel(this.$5tdoc.tçvalu, true);
		this.£G07.£g07tc.movel("1");
		this.£G07.£g07c2.eval(1000000);
		this.£G07.£g07dt.eval(this.$$data);
		this.£G07.£g07v2.movel(this.£B£.b£2$ds.££b£2n, true);
		this.£G07.£g07t2.movel(this.£B£.b£2$ds.££b£2q, true);
		this.£G07.£g07ds.£g071c.eval(this.$5tdoc.tçcamb);
		this.£G07.£g07();
		// If the lookup fails, mulalt is 0, which makes every £5fe amount zero.
		if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.mulalt.eval(this.£G07.£g07ds.£g07mo);
		}else{
			this.mulalt.eval(0);
		}
		// A blank document currency is treated as ££b£2d.
		if(this.$5tdoc.tçvalu.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.valdoc.movel(this.£B£.b£2$ds.££b£2d);
		}else{
			this.valdoc.movel(this.$5tdoc.tçvalu);
		}
	}

	
//	------------------------------------------------------------
//	ELR   -  SUBROUTINE
//	------------------------------------------------------------
	public void elr() {
		// Rows are skipped entirely when the header, the row or rçfl19 carries "9".
		if(this.$5tdoc.tçlive.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		if(this.v5rdoc.rçlive.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		if(this.v5rdoc.rçfl19.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		this.elrcww();
		// noresi is checked after elrcww. A "Y" skips the rest of the row.
		if(this.noresi.eq("Y")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		this.elrvri();
		this.elrtot();
		this.rhnrig.eval(this.v5rdoc.rçnrig);
		this.ynrig.move("Y");
		if(this.£v5fme.eq("NCO") || this.£v5fme.eq("NCOR")) {
			this.yncon.move("N");
			this.jt5.eval(0);
		}
		this.prov();
		if(this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			this.£V5f.£5fe.eval(this.£V5f.£5fv.qMult(this.mulalt), true);
			this.çna.movea("  1111");
			this.gesare();
			// These copies come after gesare, so elements 3, 5 and 6 of £5fe always end up holding
			// the unconverted £5fv values, whatever gesare left there.
			this.£V5f.£5fe.get(3).eval((QNumeric) this.£V5f.£5fv.get(3));
			this.£V5f.£5fe.get(5).eval((QNumeric) this.£V5f.£5fv.get(5));
			this.£V5f.£5fe.get(6).eval((QNumeric) this.£V5f.£5fv.get(6));
			// Element 4 is copied unconverted only when the document currency equals ££b£2n;
			// otherwise it keeps the value multiplied by mulalt.
			if(this.valdoc.eq(this.£B£.b£2$ds.££b£2n)) {
				this.£V5f.£5fe.get(4).eval((QNumeric) this.£V5f.£5fv.get(4));
			}
			// The 42/43 indicator pair is flipped here so that gesarr runs with 43 on, while
			// gesare ran with 42 on.
			this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			// £5fr is £5fv times mulcor divided by divcor; for example 100 times 3 divided by 2
			// gives 150.
			this.£V5f.£5fr.eval(this.£V5f.£5fv.qMult(this.mulcor), true);
			this.£V5f.£5fr.divide(this.divcor, true);
			this.çna.movea("  1111");
			this.gesarr();
			this.£V5f.£5fr.get(3).eval((QNumeric) this.£V5f.£5fv.get(3));
			this.£V5f.£5fr.get(5).eval((QNumeric) this.£V5f.£5fv.get(5));
			this.£V5f.£5fr.get(6).eval((QNumeric) this.£V5f.£5fv.get(6));
			// In £5fr, element 4 is copied unconverted only when the document currency equals
			// ££b£2d.
			if(this.valdoc.eq(this.£B£.b£2$ds.££b£2d)) {
				this.£V5f.£5fr.get(4).eval((QNumeric) this.£V5f.£5fv.get(4));
			}
		}
		this.qRPJ.qLabel(TAG.G9ELR);
	}

//	******************************************************************************
//	PROVVIGIONI:  ROUTINE DI GESTIONE DELLE PROVVIGIONI
//	CALCOLA LA PROVVIGIONE PER UN MASSIMO DI 4 AGENTI,
//	  -	in base al tipo di calcolo di ciascun agente,
//	  -	accumulando gli importi per agente.
//	******************************************************************************
	public void prov()  {
		// When t$v58u is "1", only rçfl19 "9" excludes the row from commissions. Otherwise several
		// row codes exclude it.
		if(this.v58$ds.t$v58u.eq("1")) {
			if(this.v5rdoc.rçfl19.eq("9")) {
				this.qRPJ.qJump(TAG.G9PROV);
			}
		}else{
			if(this.v5rdoc.rçfl19.eq("1") || this.v5rdoc.rçfl19.eq("2") || this.v5rdoc.rçfl19.eq("7") || this.v5rdoc.rçfl19.eq("8") || this.v5rdoc.rçfl19.eq("9") || this.v5rdoc.rçfl19.eq("0") || this.v5rdoc.rçfl19.eq("A")) {
				this.qRPJ.qJump(TAG.G9PROV);
			}
		}
		this.xag.get(1).movel(this.v5rdoc.rçage1);
		this.xag.get(2).movel(this.v5rdoc.rçage2);
		this.xag.get(3).movel(this.v5rdoc.rçage3);
		this.xag.get(4).movel(this.v5rdoc.rçage4);
		this.xpr.get(1).eval(this.v5rdoc.rçper1);
		this.xpr.get(2).eval(this.v5rdoc.rçper2);
		this.xpr.get(3).eval(this.v5rdoc.rçper3);
		this.xpr.get(4).eval(this.v5rdoc.rçper4);
		this.xtp.get(1).movel(this.v5rdoc.rçtpr1);
		this.xtp.get(2).movel(this.v5rdoc.rçtpr2);
		this.xtp.get(3).movel(this.v5rdoc.rçtpr3);
		this.xtp.get(4).movel(this.v5rdoc.rçtpr4);
		this.p.eval(1);
		
		// This loop runs over at most the four agents of the row. An agent is skipped when its
		// code is blank or its percentage is zero.
		for(; this.qRPJ.qRunnable() && this.p.le(4); this.p.plus(1)) {
			if(!this.xag.get(this.p).eq(RPJProgramSupport.Specials.BLANKS) && !this.xpr.get(this.p).eq(0)) {
				this.ççprox.eval((QNumeric) this.£V5f.£5fv.get(1));
				this.£G51.£g51va.eval(this.ççprox);
				this.£G51.£g51vl.movel(this.$5tdoc.tçvalu);
				this.£G51.£g51da.movel(this.val$ds.t$val4);
				this.£G51.£g51ta.movel(this.val$ds.t$val5);
				this.£G51.£g51ar.eval(0);
				this.£G51.£g51();
				// ççimpx keeps the processed base, which is totalled per agent in imd, before
				// ççprox is turned into the commission.
				this.ççimpx.eval(this.£G51.£g51va);
				this.ççprox.eval(this.£G51.£g51va);
				// For types V and Z the percentage field is used as a fixed amount. For types U
				// and W it is multiplied by £5fv element 3.
				if(this.xtp.get(this.p).eq("V") || this.xtp.get(this.p).eq("Z")) {
					this.ççprox.eval((QNumeric) this.xpr.get(this.p), true);
				}else{
					if(this.xtp.get(this.p).eq("U") || this.xtp.get(this.p).eq("W")) {
						this.ççprox.eval(this.£V5f.£5fv.get(3).qMult((QNumeric) this.xpr.get(this.p)), true);
					}else{
						// Any other commission type is a percentage of the processed base; for
						// example, a base of 1000 at 5 gives 1000 * 5 / 100 = 50.
						this.ççprox.eval(this.ççprox.qMult((QNumeric) this.xpr.get(this.p)));
						this.ççprox.divide(100, true);
					}
				}
				this.£G51.£g51va.eval(this.ççprox);
				this.£G51.£g51vl.movel(this.$5tdoc.tçvalu);
				this.£G51.£g51da.movel(this.val$ds.t$val4);
				this.£G51.£g51ta.movel(this.val$ds.t$val5);
				this.£G51.£g51ar.eval(0);
				this.£G51.£g51();
				this.ççprox.eval(this.£G51.£g51va);
				this.calpgm();
				// The commission is accumulated and published only when the called program leaves
				// $v5fms blank.
				if(!this.$v5fms.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.z.eval(1);
					this.age.qLookup(this.xag.get(this.p), this.z, this.qRPJ.qIN.get(55));
					if(this.qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
						if(this.qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
							this.pro.get(this.z).plus(this.ççprox);
							this.imd.get(this.z).plus(this.ççimpx);
							this.xx.eval(this.z);
						}
					}else{
						// When the agent is not yet in the table, punt takes the next free slot.
						// The age, pro, imd and dag arrays hold at most 300 agents.
						this.punt.plus(1);
						if(this.punt.le(300)) {
							this.xx.eval(this.punt);
							this.age.get(this.xx).movel((QBufferedElement) this.xag.get(this.p));
							this.pro.get(this.xx).eval(this.ççprox);
							this.imd.get(this.xx).eval(this.ççimpx);
							this.£Rites.£ritst.movel("AGE", true);
							this.£Rites.£ritel.movel((QBufferedElement) this.xag.get(this.p), true);
							this.£Rites.£rites();
							// The agent description is stored only if the £rites lookup succeeds,
							// that is, when indicator 35 is off.
							if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								this.dag.get(this.xx).movel(this.£Rites.£ritds, true);
							}
						}
					}
					// Agent p is written to output slot p+6, so agents 1 to 4 fill slots 7 to 10.
					this.z.eval(this.p.qPlus(6));
					this.£V5f.£5fw.get(this.z).movel((QBufferedElement) this.int_.get(1));
					this.aaa001.movel(this.p);
					this.£V5f.£5fw.get(this.z).cat(this.aaa001, 1);
					this.£V5f.£5fc.get(this.z).movel((QBufferedElement) this.xag.get(this.p));
					this.£V5f.£5fd.get(this.z).movel((QBufferedElement) this.dag.get(this.xx));
					this.£V5f.£5fv.get(this.z).eval(this.ççprox);
				}
			}
		}
		this.qRPJ.qLabel(TAG.G9PROV);
	}

	
//	*****************************************************************************
//	ROUTINE PER L'ESECUZIONE DEL PROGRAMMA AGGIUNTIVO
//	*****************************************************************************
	public void calpgm() {
		// The output fields are reset before every call, so a value left over from the previous
		// agent cannot be mistaken for this call's result.
		this.$v5fms.clear();
		this.$v5ffi.clear();
		this.$v5fcm.clear();
		this.$v5f35.movel("0");
		this.$v5f36.movel("0");
		this.qRPJ.qCall("V5V5F0_P", new QData[]{this.$v5ffu,this.$v5fme,this.$v5fms,this.$v5ffi,this.$v5fcm,this.$v5f35,this.$v5f36,this.v5tdoc,this.v5rdoc,this.ççprox,this.xag.get(this.p),this.xpr.get(this.p),this.xtp.get(this.p)});
	}
}
