/*
 * Splits one document-row amount, passed in as the first element of ani, into analytic lines. Each
 * line gets six analytic codes in an1..an6 and its share of the amount in ani. _main runs imp1,
 * which saves the amount, clears the outputs, picks a reference date and reads setup tables in
 * tabdoc. It then runs elab, which gets the account's dimension types and default codes from £C5l
 * in istr, resolves each code from header v5tdoc and row v5rdoc in gesana and cod_ana, and asks
 * £C5l for percentage splits in idet. Steps share instance fields and request an early end by
 * setting £mu_v5v5f0_a_goto to G9MAIN; on those exits ani(1) again holds the whole amount. Each
 * table lookup runs again only when its key differs from the key kept from the last read.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C5L;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5F0_A")
public class V5V5F0_A extends RPJProgram {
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
	private ua3C5L £C5l;
	@Inject
	private ua3RITES £Rites;
	
	@DataDef(length=10, value="V5V5F0_A  ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;
	
	/**
	 * Labels for qLabel and qJump. G9MAIN is the only jump target; the other labels mark the end
	 * of each step.
	 */
	public static enum TAG {
		G9GESANA, G9ELAB, G9IDET, G9IMOG, G9MAIN, G9ISTR, G9IMP1
	};
	
	/**
	 * Record read from the C5B table for the account. Only t$c5bg is tested, and it must be "1"
	 * for the split to go on.
	 */
	@DataDef(length=100)
	private C5B$DS c5b$ds;
	
	/**
	 * Document-type record. Its t$v5ds becomes the suffix of the V5A table name, so it must be
	 * loaded before the V5A read.
	 */
	@DataDef(length=100)
	private V5D$DS v5d$ds;
	
	/**
	 * Record for the document's tçtmod. Its t$v5as becomes the suffix of the V5B table name.
	 */
	@DataDef(length=100)
	private V5A$DS v5a$ds;
	
	/**
	 * Row-type record. Its t$v5bt is the element key for the B£G read.
	 */
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	
	/**
	 * Record whose t$kyc1 and t$par1 together form ogtipa.
	 */
	@DataDef(length=100)
	private Bua3G$DS b£g$ds;
	
	@DataDef(length=100)
	private C6B$DS c6b$ds;
	
	/**
	 * Key that cod_ana matches: a 2-character type from xt followed by a 10-character parameter
	 * from xp. qSubst(1,2) is therefore the type and qSubst(3,3) the first three characters of the
	 * parameter.
	 */
	@DataDef(length=12)
	private QCharacter ççtipa;
	/**
	 * Same 2+10 layout as ççtipa, built from B£G. A match on it takes precedence over every other
	 * branch in cod_ana.
	 */
	@DataDef(length=12)
	private QCharacter ogtipa;
	/**
	 * The *HIVAL start values make the first comparison in tabdoc differ from an ordinary key, so
	 * the first call reads the table.
	 */
	@DataDef(length=3, value="*HIVAL")
	private QCharacter v5dold;
	@DataDef(length=3, value="*HIVAL")
	private QCharacter v5aold;
	@DataDef(length=3, value="*HIVAL")
	private QCharacter v5bold;
	@DataDef(length=3, value="*HIVAL")
	private QCharacter b£gold;
	/**
	 * Code produced by cod_ana for one dimension.
	 */
	@DataDef(length=15)
	private QCharacter ççcodi;
	/**
	 * Default code for that dimension, which is xc(i) as set by istr.
	 */
	@DataDef(length=15)
	private QCharacter çdcodi;
	
	/**
	 * Equals the dimension of the output arrays, so idet's loop never writes past the last slot.
	 */
	@DataDef(precision=3, value="100", constant=true)
	private Integer xxnele;
	/**
	 * On entry element 1 holds the amount to split. On return each used slot holds one line's
	 * amount, aligned by index with an1..an6.
	 */
	@DataDef(dimension=100, precision=21, scale=6, packed=true)
	private QArray<QDecimal> ani;
	@DataDef(dimension=100, precision=21, scale=6, packed=true)
	private QArray<QDecimal> anq;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an1;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an2;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an3;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an4;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an5;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> an6;
	
	/**
	 * Last account read from C5B. It starts blank.
	 */
	@DataDef(length=15)
	private QCharacter conold;
	
	private V5TDOC0F v5tdoc;
	
	private V5RDOC0F v5rdoc;
	
	/**
	 * Six dimension types (xt), parameters (xp) and codes (xc) taken from £C5l. gesana overwrites
	 * xc in place with the resolved codes.
	 */
	@DataDef(dimension=6, length=2)
	private QArray<QCharacter> xt;
	@DataDef(dimension=6, length=10)
	private QArray<QCharacter> xp;
	@DataDef(dimension=6, length=15)
	private QArray<QCharacter> xc;
	
	/**
	 * Set to G9MAIN by tabdoc or istr to end the run. Each caller clears it before the call and
	 * tests it afterwards.
	 */
	@DataDef(length=10)
	private QCharacter £mu_v5v5f0_a_goto;
	@DataDef(length=15)
	private QCharacter u$cont;
	/**
	 * Original amount, kept because ani is cleared right after it is read.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal imptot;
	/**
	 * 8-digit reference date passed to £C5l as £c5ldt.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdata;
	/**
	 * Shared index. imog writes at slot $i, so every caller sets $i first.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal $i;
	/**
	 * Row number as 4 characters, appended to a document number for DR codes.
	 */
	@DataDef(length=4)
	private QCharacter aaa004;
	/**
	 * Amount that imog stores in ani($i).
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal impr;
	
	/**
	 * Parameter order callers must follow: account, header, row, amounts, one unchanged array,
	 * then the six code arrays.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {u$cont, v5tdoc, v5rdoc, ani, anq, an1, an2, an3, an4, an5, an6};
	}
	
	@Main
	public void _main() {
		// Cleared before each step so a value left by an earlier step cannot trigger the jump.
		£mu_v5v5f0_a_goto.clear();
		£mu_v5v5f0_a_goto.clear();
		this.imp1();
		// Skips elab when tabdoc found analytics not enabled for the account.
		if (£mu_v5v5f0_a_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		£mu_v5v5f0_a_goto.clear();
		this.elab();
		if (£mu_v5v5f0_a_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		qRPJ.qLabel(TAG.G9MAIN);

		// Raises the return indicator to end the run.
		qRPJ.qINRT.eval(Specials.ON);
	}
	
	//inizi
	public void £inizi() {
		
	}
	
	//imp1
	public void imp1() {
		// Reads the incoming amount before the arrays are cleared; reversing these steps would
		// lose it.
		imptot.eval(ani.get(1));
		
		ani.clear();
		anq.clear();
		an1.clear();
		an2.clear();
		an3.clear();
		an4.clear();
		an5.clear();
		an6.clear();
		xxdata.clear();
		// Date priority: tçdfat if nonzero, else tçdbol if nonzero, else £Mub.£inzds.£udsmg. For
		// example, tçdfat 0 and tçdbol nonzero selects tçdbol.
		if (v5tdoc.tçdfat.ne(0)) {
			xxdata.eval(v5tdoc.tçdfat);
		} else if (v5tdoc.tçdbol.ne(0)) {
			xxdata.eval(v5tdoc.tçdbol);
		} else {
			xxdata.eval(£Mub.£inzds.£udsmg);
		}
		
		£mu_v5v5f0_a_goto.clear();
		this.tabdoc();
		// An early exit skips the G9IMP1 label and returns to _main with the flag still set.
		if (£mu_v5v5f0_a_goto.ne(Specials.BLANK)) {
			return;
		}
		qRPJ.qLabel(TAG.G9IMP1);
	}
	
	//elab
	public void elab() {
		// Stops elab when istr found no setup for the account. ani(1) was already restored there.
		£mu_v5v5f0_a_goto.clear();
		this.istr();
		if (£mu_v5v5f0_a_goto.ne(Specials.BLANK)) {
			return;
		}
		
		// * Gestisce l'analitica  
		
		this.gesana();
		
		// * Estrae i conti e le incid.
		
		this.idet();
		
		qRPJ.qLabel(TAG.G9ELAB);
	}
	
	//gesana
	public void gesana() {
		
		// One pass per dimension, 1 to 6. qRunnable can also end the loop.
		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(6)) {
			
			// For example, xt "CM" with a blank xp gives ççtipa "CM" followed by ten blanks.
			ççtipa.eval(xt.get($i).s()+xp.get($i).s());
			çdcodi.eval(xc.get($i));
			this.cod_ana();
			// Stores the resolved code, or the default, back into the same dimension slot.
			xc.get($i).eval(ççcodi);
			$i.plus(1);
		}
		
		// Writes slot 1 with the full amount and the resolved codes. idet overwrites slot 1 if its
		// first £C5l call returns CONT.
		impr.eval(imptot);
		$i.eval(1);
		this.imog();
		
		// * Impr.  = importo riga analitica 
		qRPJ.qLabel(TAG.G9GESANA);
	}
	
	//cod_ana
	public void cod_ana() {
		
		// Cleared first so a code from the previous dimension cannot carry over. If ççtipa is
		// blank, the result stays blank and no default is applied.
		ççcodi.clear();
		if (ççtipa.ne(Specials.BLANKS)) {
			
			// The B£G type wins over every fixed type below. The first matching branch sets the
			// code.
			if (ççtipa.eq(ogtipa) && v5rdoc.rçcdog.ne("")) {
				ççcodi.eval(v5rdoc.rçcdog);
			} else if (ççtipa.eq("CF") && v5rdoc.rçconf.ne("")) {
				ççcodi.eval(v5rdoc.rçconf);
			} else if ((ççtipa.eq("OP") || ççtipa.eq("FA") || ççtipa.eq("OO")) && v5rdoc.rçoper.ne("")) {
				ççcodi.eval(v5rdoc.rçoper);
			} else if (ççtipa.eq("EM") && v5rdoc.rçesmo.ne("")) {
				ççcodi.eval(v5rdoc.rçesmo);
			} else if ((ççtipa.qSubst(1,2).eq("CN") || ççtipa.eq("FO") || ççtipa.eq("CL")) && v5rdoc.rçcdcl.ne("")) {
				ççcodi.eval(v5rdoc.rçcdcl);
			} else if ((ççtipa.qSubst(1,2).eq("CN") || ççtipa.eq("FO") || ççtipa.eq("CL")) && v5tdoc.tçcdcl.ne("")) {
				ççcodi.eval(v5tdoc.tçcdcl);
			} else if (ççtipa.eq("OR") && v5rdoc.rçnord.ne("")) {
				ççcodi.eval(v5rdoc.rçnord);
			} else if (ççtipa.eq("CM") && v5rdoc.rçcomm.ne("")) {
				ççcodi.eval(v5rdoc.rçcomm);
			} else if (ççtipa.eq("CM") && v5tdoc.tçcomm.ne("")) {
				ççcodi.eval(v5tdoc.tçcomm);
			} else if (ççtipa.eq("CC") && v5rdoc.rçcric.ne("")) {
				ççcodi.eval(v5rdoc.rçcric);
			} else if (ççtipa.eq("CC") && v5tdoc.tçcric.ne("")) {
				ççcodi.eval(v5tdoc.tçcric);
			} else if (ççtipa.eq("VS") && v5rdoc.rçvods.ne("")) {
				ççcodi.eval(v5rdoc.rçvods);
			} else if (ççtipa.eq("LO") && v5rdoc.rçlott.ne("")) {
				ççcodi.eval(v5rdoc.rçlott);
			} else if (ççtipa.eq("MT") && v5rdoc.rçnmat.ne("")) {
				ççcodi.eval(v5rdoc.rçnmat);
			} else if (ççtipa.qSubst(1,2).eq("DO") && v5tdoc.tçtdoc.eq(ççtipa.qSubst(3,3))) {
				ççcodi.eval(v5tdoc.tçndoc);
			} else if (ççtipa.qSubst(1,2).eq("DO") && v5rdoc.rçtdor.eq(ççtipa.qSubst(3,3)) && v5rdoc.rçndor.ne("")) {
				ççcodi.eval(v5rdoc.rçndor);
			} else if (ççtipa.qSubst(1,2).eq("DR") && v5rdoc.rçtdoc.eq(ççtipa.qSubst(3,3)) && v5rdoc.rçndoc.ne("") && v5rdoc.rçnrig.ne(0)) {
				// DR code is the document number followed by the row number left-aligned in 4
				// characters, all stored into the 15-character ççcodi.
				aaa004.movel(v5rdoc.rçnrig);
				ççcodi.eval(v5rdoc.rçndoc.s()+aaa004.s());
			} else if (ççtipa.qSubst(1,2).eq("DR") && v5rdoc.rçtdor.eq(ççtipa.qSubst(3,3)) && v5rdoc.rçndor.ne("") && v5rdoc.rçnrir.ne(0)) {
				aaa004.movel(v5rdoc.rçnrir);
				ççcodi.eval(v5rdoc.rçndor.s()+aaa004.s());
			} else if (ççtipa.eq("TAMAG")) {
				ççcodi.eval(v5rdoc.rçcdmg);
			}
			
			// * Usa il default dato dal
			//   chiamante.
			
			if (ççcodi.eq(Specials.BLANKS)) {
				ççcodi.eval(çdcodi);
			}
		}
	}
	
	//tabdoc
	public void tabdoc() {
		
		// C5B is read only when the account differs from the one kept in conold.
		if (u$cont.ne(conold)) {
		
			conold.eval(u$cont);
			
			// Table name is "C5B" plus ££b£2a, the same value istr passes to £C5l as £c5laz.
			£Rites.£ritst.eval("C5B"+£B£.b£2$ds.££b£2a.s());
			£Rites.£ritel.eval(u$cont);
			£Rites.£rites();
			// Indicator 35 ON after £rites means no record. The cleared record then fails the
			// t$c5bg test below, so a missing entry ends the run.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				c5b$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				c5b$ds.eval(£Rites.£ritli);
			}
		}
		// Analytics not enabled: restore the whole amount in slot 1 and end the run.
		if (c5b$ds.t$c5bg.ne("1")) {
			ani.get(1).eval(imptot);
			£mu_v5v5f0_a_goto.eval("G9MAIN");
			return;
		}
		// V5D is read again only when the document type changes.
		if (v5tdoc.tçtdoc.ne(v5dold)) {
			
			v5dold.eval(v5tdoc.tçtdoc);
			£Rites.£ritst.eval("V5D");
			£Rites.£ritel.eval(v5tdoc.tçtdoc);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5d$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// Copies the returned record left-aligned; the true flag pads the rest.
				v5d$ds.movel(£Rites.£ritli, true);
			}
		}
		// The V5A read depends on v5d$ds loaded above for its table suffix, and is keyed on
		// tçtmod.
		if (v5tdoc.tçtmod.ne(v5aold)) {
			v5aold.eval(v5tdoc.tçtmod);
			£Rites.£ritst.eval("V5A"+v5d$ds.t$v5ds.s());
			£Rites.£ritel.eval(v5tdoc.tçtmod);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5a$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5a$ds.movel(£Rites.£ritli, true);
			}
		}
		// Without a row type, ogtipa is cleared below. A blank ogtipa cannot equal the non-blank
		// ççtipa that cod_ana requires, so the override branch is off.
		if (v5rdoc.rçtrig.ne("")) {
			if (v5rdoc.rçtrig.ne(v5bold)) {
				v5bold.eval(v5rdoc.rçtrig);
				£Rites.£ritst.eval("V5B"+v5a$ds.t$v5as.s());
				£Rites.£ritel.eval(v5rdoc.rçtrig);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5b$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5b$ds.movel(£Rites.£ritli, true);
				}
			}
			// B£G is read again only when the row type's t$v5bt changes.
			if (v5b$ds.t$v5bt.ne(b£gold)) {
				b£gold.eval(v5b$ds.t$v5bt);
				£Rites.£ritst.eval("B£G");
				£Rites.£ritel.eval(v5b$ds.t$v5bt);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					b£g$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					b£g$ds.movel(£Rites.£ritli, true);
				}
			}
			// 2 + 10 characters, the same layout as ççtipa.
			ogtipa.eval(b£g$ds.t$kyc1.s()+b£g$ds.t$par1.s());
		} else {
			ogtipa.clear();
		}
	}
	
	//istr
	public void istr() {
		
		// Starts from blank types, parameters, codes and £C5l input so values from an earlier call
		// are not reused.
		xt.clear();
		xp.clear();
		xc.clear();
		£C5l.£c5lds.clear();
		£Fun.£fund1.clear();
		
		// First £C5l call, function CON with method CAR, returns the six dimension types and
		// parameters.
		£C5l.£c5lfu.movel("CON", true);
		£C5l.£c5lme.movel("CAR", true);
		£Fun.£fund1.£funk1.movel(u$cont, true);
		£C5l.£c5lds.£c5laz.movel(£B£.b£2$ds.££b£2a, true);
		£C5l.£c5lds.£c5ldi.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5les.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5ldt.eval(xxdata);
		£C5l.£c5lds.£c5lto.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5lco.movel(Specials.BLANKS, true);
		£C5l.£c5lms.movel(Specials.BLANKS, true);
		£C5l.£c5l();
		// £c5l35 ON from £C5l: restore the whole amount and end the run.
		if (£C5l.£c5l35.eq(Specials.ON)) {
			ani.get(1).eval(imptot);
			£mu_v5v5f0_a_goto.eval("G9MAIN");
			return;
		}
		xt.get(1).movel(£C5l.£c5lds.£c5lt1, true);
		xt.get(2).movel(£C5l.£c5lds.£c5lt2, true);
		xt.get(3).movel(£C5l.£c5lds.£c5lt3, true);
		xt.get(4).movel(£C5l.£c5lds.£c5lt4, true);
		xt.get(5).movel(£C5l.£c5lds.£c5lt5, true);
		xt.get(6).movel(£C5l.£c5lds.£c5lt6, true);
		xp.get(1).movel(£C5l.£c5lds.£c5lp1, true);
		xp.get(2).movel(£C5l.£c5lds.£c5lp2, true);
		xp.get(3).movel(£C5l.£c5lds.£c5lp3, true);
		xp.get(4).movel(£C5l.£c5lds.£c5lp4, true);
		xp.get(5).movel(£C5l.£c5lds.£c5lp5, true);
		xp.get(6).movel(£C5l.£c5lds.£c5lp6, true);
		// Second call with the same inputs but method SCA. £c5lms is blanked again so the callee
		// starts fresh.
		£C5l.£c5lfu.movel("CON", true);
		£C5l.£c5lme.movel("SCA", true);
		£Fun.£fund1.£funk1.movel(u$cont, true);
		£C5l.£c5lds.£c5laz.movel(£B£.b£2$ds.££b£2a, true);
		£C5l.£c5lds.£c5ldi.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5les.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5ldt.eval(xxdata);
		£C5l.£c5lds.£c5lto.movel(Specials.BLANKS, true);
		£C5l.£c5lds.£c5lco.movel(Specials.BLANKS, true);
		£C5l.£c5lms.movel(Specials.BLANKS, true);
		£C5l.£c5l();
		// CONT means default codes came back. Slot 1 gets them with the full amount; gesana later
		// rewrites slot 1.
		if (£C5l.£c5lms.eq("CONT")) {
			xc.get(1).movel(£C5l.£c5lds.£c5lk1, true);
			xc.get(2).movel(£C5l.£c5lds.£c5lk2, true);
			xc.get(3).movel(£C5l.£c5lds.£c5lk3, true);
			xc.get(4).movel(£C5l.£c5lds.£c5lk4, true);
			xc.get(5).movel(£C5l.£c5lds.£c5lk5, true);
			xc.get(6).movel(£C5l.£c5lds.£c5lk6, true);

			$i.eval(1);
			impr.eval(imptot);
			this.imog();
		}
		qRPJ.qLabel(TAG.G9ISTR);
	}
	
	//idet
	public void idet() {
		
		// Each pass asks £C5l (function CTB) for one more split line, up to xxnele lines.
		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(xxnele)) {
			£C5l.£c5lfu.movel("CTB", true);
			£C5l.£c5lme.movel(Specials.BLANKS, true);
			£Fun.£fund1.£funk1.movel(u$cont, true);
			£C5l.£c5lds.£c5laz.movel(£B£.b£2$ds.££b£2a, true);
			£C5l.£c5lds.£c5ldi.movel(Specials.BLANKS, true);
			£C5l.£c5lds.£c5les.movel(Specials.BLANKS, true);
			£C5l.£c5lds.£c5ldt.eval(xxdata);
			£C5l.£c5lds.£c5lto.movel(Specials.BLANKS, true);
			£C5l.£c5lds.£c5lco.movel(Specials.BLANKS, true);
			// £c5lms is blanked only on the first pass. Later passes send back the CONT left by
			// the previous call, which the callee receives on the next call.
			if ($i.eq(1)) {
				£C5l.£c5lms.movel(Specials.BLANKS, true);
			}
			// Header and row are passed tagged DO and DR, the same prefixes cod_ana handles.
			£C5l.£c5lds.£c5lra.movel("DO", true);
			£C5l.£c5lr1.movel(v5tdoc, true);
			£C5l.£c5lds.£c5lrb.movel("DR", true);
			£C5l.£c5lr2.movel(v5rdoc, true);
			£C5l.£c5l();
			// Any reply other than CONT ends the splits. If the very first reply is not CONT, slot
			// 1 keeps the whole amount written by gesana.
			if (!£C5l.£c5lms.eq("CONT")) {
				break;
			}
			xc.get(1).movel(£C5l.£c5lds.£c5lk1, true);
			xc.get(2).movel(£C5l.£c5lds.£c5lk2, true);
			xc.get(3).movel(£C5l.£c5lds.£c5lk3, true);
			xc.get(4).movel(£C5l.£c5lds.£c5lk4, true);
			xc.get(5).movel(£C5l.£c5lds.£c5lk5, true);
			xc.get(6).movel(£C5l.£c5lds.£c5lk6, true);

			// * Importo ripartito secondo la percentuale di incidenza
			
			impr.eval(imptot.qMult(£C5l.£c5lds.£c5lpe), true);
			// Share equals imptot times £c5lpe divided by 100. For example, 250 with £c5lpe 40
			// gives 10000, then 100.
			impr.divide(100, true);
			this.imog();
			// Next slot. A break leaves slots from $i onward as they were.
			$i.plus(1);
		}
		qRPJ.qLabel(TAG.G9IDET);
	}
	
	//imog
	public void imog() {
		
		// Copies the six current codes and impr into slot $i of the output arrays.
		an1.get($i).movel(xc.get(1), true);
		an2.get($i).movel(xc.get(2), true);
		an3.get($i).movel(xc.get(3), true);
		an4.get($i).movel(xc.get(4), true);
		an5.get($i).movel(xc.get(5), true);
		an6.get($i).movel(xc.get(6), true);
		ani.get($i).eval(impr);
		qRPJ.qLabel(TAG.G9IMOG);
	}
	
	/**
	 * Fixed layout of the C5B record. t$c5bg at position 50 is the only field tested.
	 */
	public static class C5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$c5ba;
		
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter t$c5bb;
		
		@DataDef(length=1)
		@Overlay(position=5)
		public QCharacter t$c5bc;
		
		@DataDef(length=10)
		@Overlay(position=6)
		public QCharacter t$c5bd;
		
		@DataDef(length=10)
		@Overlay(position=16)
		public QCharacter t$c5be;
		
		@DataDef(length=15)
		@Overlay(position=26)
		public QCharacter t$c5bf;
		
		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$c5bh;
		
		@DataDef(length=1)
		@Overlay(position=42)
		public QCharacter t$c5bi;
		
		@DataDef(length=3)
		@Overlay(position=43)
		public QCharacter t$c5bj;
		
		@DataDef(length=4)
		@Overlay(position=46)
		public QCharacter t$c5bk;
		
		@DataDef(length=1)
		@Overlay(position=50)
		public QCharacter t$c5bg;
		
		@DataDef(length=1)
		@Overlay(position=51)
		public QCharacter t$c5bl;
		
		@DataDef(length=1)
		@Overlay(position=52)
		public QCharacter t$c5bm;
		
		@DataDef(length=1)
		@Overlay(position=53)
		public QCharacter t$c5bn;
		
		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter t$c5bo;
		
		@DataDef(length=15)
		@Overlay(position=55)
		public QCharacter t$c5bp;
		
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$c5bq;
		
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$c5br;
		
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$c5bs;
		
		@DataDef(length=1)
		@Overlay(position=73)
		public QCharacter t$c5bt;
		
		@DataDef(length=1)
		@Overlay(position=74)
		public QCharacter t$c5bu;
		
		@DataDef(length=3)
		@Overlay(position=75)
		public QCharacter t$c5bv;
		
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$c5bw;
		
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$c5bx;
		
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$c5by;
		
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$c5bz;
		
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t$c5b1;
	}
	
	/**
	 * Fixed layout of the V5D record. t$v5ds at positions 1 to 2 is the field used, as the V5A
	 * table suffix.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	
	/**
	 * Fixed layout of the V5A record. t$v5as at positions 16 to 17 is the field used, as the V5B
	 * table suffix.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;
		
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;
		
		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;
		
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;
		
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;
		
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;
		
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;
		
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
		
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;
		
		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;
		
		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;
		
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;
		
		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;
		
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;
		
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;
		
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;
		
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;
		
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;
		
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;
		
		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;
		
		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;
		
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;
		
		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;
		
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;
		
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;
		
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;
		
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;
		
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;
		
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;
		
		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;
		
		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;
		
		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;
		
		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;
		
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;
		
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;
		
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;
	}
	
	/**
	 * Fixed layout of the V5B record. t$v5bt at positions 1 to 3 is the field used, as the B£G
	 * key.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$v5bt;
		
		@DataDef(length=3)
		@Overlay(position=4)
		public QCharacter t$v5bs;
		
		@DataDef(length=4)
		@Overlay(position=7)
		public QCharacter t$v5ba;
		
		@DataDef(length=1)
		@Overlay(position=11)
		public QCharacter t$v5bc;
		
		@DataDef(length=1)
		@Overlay(position=12)
		public QCharacter t$v5be;
		
		@DataDef(length=3)
		@Overlay(position=13)
		public QCharacter t$v5by;
		
		@DataDef(length=3)
		@Overlay(position=16)
		public QCharacter t$v5bf;
		
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5bp;
		
		@DataDef(length=1)
		@Overlay(position=22)
		public QCharacter t$v5bd;
		
		@DataDef(length=2)
		@Overlay(position=23)
		public QCharacter t$v5br;
		
		@DataDef(length=1)
		@Overlay(position=25)
		public QCharacter t$v5bl;
		
		@DataDef(length=2)
		@Overlay(position=26)
		public QCharacter t$v5bi;
		
		@DataDef(length=3)
		@Overlay(position=28)
		public QCharacter t$v5bn;
		
		@DataDef(length=4)
		@Overlay(position=31)
		public QCharacter t$v5bm;
		
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5bg;
		
		@DataDef(length=1)
		@Overlay(position=38)
		public QCharacter t$v5bh;
		
		@DataDef(length=1)
		@Overlay(position=39)
		public QCharacter t$v5bo;
		
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5bq;
		
		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$v5bb;
		
		@DataDef(length=1)
		@Overlay(position=42)
		public QCharacter t$v5bk;
		
		@DataDef(length=1)
		@Overlay(position=43)
		public QCharacter t$v5bw;
		
		@DataDef(length=3)
		@Overlay(position=44)
		public QCharacter t$v5bj;
		
		@DataDef(length=5)
		@Overlay(position=47)
		public QCharacter t$v5bu;
		
		@DataDef(length=4)
		@Overlay(position=52)
		public QCharacter t$v5bz;
		
		@DataDef(length=2)
		@Overlay(position=56)
		public QCharacter t$v5b0;
		
		@DataDef(length=1)
		@Overlay(position=58)
		public QCharacter t$v5b1;
		
		@DataDef(length=3)
		@Overlay(position=59)
		public QCharacter t$v5b2;
		
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5b3;
		
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5b4;
		
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5b5;
		
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5b6;
		
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5b7;
		
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5b8;
		
		@DataDef(length=3)
		@Overlay(position=71)
		public QCharacter t$v5b9;
		
		@DataDef(length=10)
		@Overlay(position=74)
		public QCharacter t$v5bv;
		
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$v5bx;
		
		@DataDef(length=6)
		@Overlay(position=85)
		public QCharacter t$v5b$;
		
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t$v5b£;
		
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t2v5bh;
		
		@DataDef(length=1)
		@Overlay(position=93)
		public QCharacter t2v5bo;
		
		@DataDef(length=1)
		@Overlay(position=94)
		public QCharacter t2v5bq;
		
		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t2v5ba;
		
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t2v5b1;
		
		@DataDef(length=1)
		@Overlay(position=97)
		public QCharacter t2v5b2;
		
		@DataDef(length=1)
		@Overlay(position=98)
		public QCharacter t2v5b3;
	}
	
	/**
	 * Three 27-byte groups starting at positions 1, 28 and 55, each a 2-character type,
	 * 10-character parameter and 15-character description, followed by six 1-character flags. Only
	 * the first group's type and parameter are used.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$kyc1;
		
		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter t$par1;
		
		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter t$des1;
		
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$kyc2;
		
		@DataDef(length=10)
		@Overlay(position=30)
		public QCharacter t$par2;
		
		@DataDef(length=15)
		@Overlay(position=40)
		public QCharacter t$des2;
		
		@DataDef(length=2)
		@Overlay(position=55)
		public QCharacter t$kyc3;
		
		@DataDef(length=10)
		@Overlay(position=57)
		public QCharacter t$par3;
		
		@DataDef(length=15)
		@Overlay(position=67)
		public QCharacter t$des3;
		
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t$obb1;
		
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t$obb2;
		
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$obb3;
		
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t$aca1;
		
		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$aca2;
		
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$aca3;
	}
	
	/**
	 * Fixed layout of a record whose fields end at position 93.
	 */
	public static class C6B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$c6ba;
		
		@DataDef(length=3)
		@Overlay(position=2)
		public QCharacter t$c6bb;
		
		@DataDef(length=3)
		@Overlay(position=5)
		public QCharacter t$c6bc;
		
		@DataDef(length=15)
		@Overlay(position=8)
		public QCharacter t$c6bd;
		
		@DataDef(length=1)
		@Overlay(position=23)
		public QCharacter t$c6be;
		
		@DataDef(length=1)
		@Overlay(position=24)
		public QCharacter t$c6bf;
		
		@DataDef(length=15)
		@Overlay(position=25)
		public QCharacter t$c6bg;
		
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$c6bh;
		
		@DataDef(length=15)
		@Overlay(position=41)
		public QCharacter t$c6bi;
		
		@DataDef(length=1)
		@Overlay(position=56)
		public QCharacter t$c6bj;
		
		@DataDef(length=30)
		@Overlay(position=57)
		public QCharacter t$c6bk;
		
		@DataDef(length=6)
		@Overlay(position=87)
		public QCharacter t$c6bl;
		
		@DataDef(length=1)
		@Overlay(position=93)
		public QCharacter t$c6bm;
	}
}
