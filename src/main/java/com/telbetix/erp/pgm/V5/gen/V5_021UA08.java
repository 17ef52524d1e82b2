/*
 * Handles the request code in xxfun against the row arrays of g11Module, and offers procedures
 * that add condition and sort text to x11e. Every call first runs imp1, which takes the variant
 * letter xcf from the P1 attribute. On a LOAD_PRE call with blank xdat, imp1 also reads a V5D
 * entry, a V5A entry and then a run of V5B entries through £Rites, keeping matching V5B codes as
 * R§TRIG commands in the £mu_v5_021ua08_1 table. _main then sets row 1 attributes (LOAD_PRE,
 * RIC_PRE), checks the row 1 value against the kept codes (UPDATE, RIC_ESE), or merges the codes
 * into $pvlst (SET_COM). Validation and merging read the table a LOAD_PRE call filled, so that
 * call comes first.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5_021UA08")
public class V5_021UA08 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ supplies indicator 35 (read after each £rites call), the qRunnable guard on every loop
	 * and the lazy binding of the £PR_ procedures.
	 */
	@Inject private RPJProgramSupport qRPJ; 
	@Inject private RPJDisplaySupport qDSP;
	
	protected @Inject ua3MUB £Mub;
	private @Inject ua3Bua3 bModule;
	private @Inject ua3JAY £Jay;
	private @Inject ua3K04 £K04;
	private @Inject ua3JAX £Jax;
	private @Inject ua3G61 £G61;
	private @Inject ua3UI £Ui;
	private @Inject ua3JA £Ja;
	private @Inject ua3UIB £Uib;
	private @Inject ua3UIC £Uic;
	private @Inject ua3G96 £G96;
	private @Inject ua3J15 £J15;
	private @Inject ua3DMS dmsModule;
	private @Inject ua3DEC £Dec;
	private @Inject ua3FUN funModule;
	private @Inject ua3OAV £Oav;
	private @Inject ua3RITES £Rites;
	private @Inject ua3TNU tnuModule;
	private @Inject ua3G11 g11Module;
	private @Inject ua3IDO £Ido_;
	
	@Entry
	public QData[] _params() {
		// Parameters are positional. xxfun selects the action, £11a holds row attributes, £11m
		// holds the row values read by set_val_* and the £PR_ procedures, £11e receives the error
		// code, x11e collects the built clauses and $pvlst carries the command list that setcom
		// rewrites.
		return new QData[] {xxfun,g11Module.£11a,g11Module.£11m,g11Module.£11n,g11Module.£11e,g11Module.£11d,x11x,x11e,£Uib.£uibds,g11Module.£11v,$pvlst,xdat};
	}	

	@DataDef(length=10,value="V5_021UA08")
	private QCharacter £u13mb;
	@DataDef(length=10,value="V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(length=1)
	private QCharacter £a08ad;
	@DataDef(length=1)
	private QCharacter £a08lv;
	/**
	 * Slot 1 accumulates conditions joined by AND and slot 2 the comma-separated sort list. A
	 * negative poscam reads slot -poscam as the input value, so -3 reads slot 3.
	 */
	@DataDef(dimension=500,length=2560,varying=true)
	private QArray<QCharacter> x11e;
	@DataDef(dimension=500)
	private QArray<QIndicator> x11x;
	/**
	 * Only tested for blank: imp1 loads the tables when LOAD_PRE arrives with a blank xdat.
	 */
	@DataDef(length=1)
	private QCharacter xdat;
	/**
	 * After imp1 this holds one character of the P1 attribute. "A" or "B" selects the variant, and
	 * any other value makes set_gri and set_val do nothing.
	 */
	@DataDef(length=15)
	private QCharacter xcf;
	@DataDef(qualified=true, length=31000)
	private ua3UIB.ua3UIBDS çuibds;
	/**
	 * A 20-character image of three pieces that set_val_b builds and copies into £11m row 6.
	 */
	@DataDef(length=20)
	private DSCONF dsconf;
	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;
	/**
	 * Trigger command table: filled by imp1, searched by set_val_a and set_val_b, appended to the
	 * list by setcom.
	 */
	private ua3MU_V5_021UA08_1 £mu_v5_021ua08_1;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5_021ua08_2;
	/**
	 * A run of fixed-width command entries, each as wide as one £jaycomlst element; setcom splits
	 * it, filters it and joins it back.
	 */
	@DataDef(length=30000,varying=true)		
	private QCharacter $pvlst;
	/**
	 * In setcom, $a is the read index over entries and slots, and $b is the write index for kept
	 * and appended entries.
	 */
	@DataDef(precision=5,packed=true)
	private QDecimal $a;
	@DataDef(precision=5,packed=true)
	private QDecimal $b;
	/**
	 * Holds one entry cut from $pvlst, so the R§TRIG test can check its first 10 characters.
	 */
	@DataDef(length=523)
	private QCharacter a150;
	@DataDef(length=100)
	private V5D$DS v5d$ds;
	@DataDef(length=100)
	private V5A$DS v5a$ds;
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	@DataDef(length=10)
	private QCharacter xxfun;

	@Inject public transient ua3PR_ATR £pr_atr;//(numrig,valatr)
	/**
	 * The procedure object is bound on first use and reused afterwards; the other £pr_ wrappers
	 * below follow the same pattern.
	 */
	public void £pr_atr(Integer numrig,String valatr) {
		if(£pr_atr==null) £pr_atr=qRPJ.bindProcedure(this,ua3PR_ATR.class);
		£pr_atr.qExec(numrig,valatr);
	}

	@Inject public transient ua3PR_OBL £pr_obl;//(numrig,valatr)
	public void £pr_obl(Integer numrig,String valatr) {
		if(£pr_obl==null) £pr_obl=qRPJ.bindProcedure(this,ua3PR_OBL.class);
		£pr_obl.qExec(numrig,valatr);
	}

	@Inject public transient ua3PR_PRZ £pr_prz;//(nomcam,flginp,poscam,posads)
	public void £pr_prz(String nomcam,String flginp,Integer poscam,Integer posads) {
		if(£pr_prz==null) £pr_prz=qRPJ.bindProcedure(this,ua3PR_PRZ.class);
		£pr_prz.qExec(nomcam,flginp,poscam,posads);
	}

	@Inject public transient ua3PR_ORD £pr_ord;//(nomcam,posads)
	public void £pr_ord(String nomcam,Integer posads) {
		if(£pr_ord==null) £pr_ord=qRPJ.bindProcedure(this,ua3PR_ORD.class);
		£pr_ord.qExec(nomcam,posads);
	}

	@Inject public transient ua3PR_WHR £pr_whr;//(nomcam,valblk,poscam)
	public void £pr_whr(String nomcam,String valblk,Integer poscam) {
		if(£pr_whr==null) £pr_whr=qRPJ.bindProcedure(this,ua3PR_WHR.class);
		£pr_whr.qExec(nomcam,valblk,poscam);
	}
	
	@Main
	public void _main() {
		// imp1 must run first because the dispatch below depends on xcf, which imp1 sets; an
		// unknown xxfun does nothing beyond imp1.
		imp1();
		if(xxfun.eq("LOAD_PRE") || xxfun.eq("RIC_PRE")) {
			set_gri();
		} else if(xxfun.eq("UPDATE") || xxfun.eq("RIC_ESE")) {
			set_val();
		} else if(xxfun.eq("SET_COM")) {
			setcom();
		}
	}

	public void set_gri() {
		if(xcf.eq("A")) {
			set_gri_a();
		} else if(xcf.eq("B")) {
			set_gri_b();
		}
	}

	public void set_val() {
		if(xcf.eq("A")) {
			set_val_a();
		} else if(xcf.eq("B")) {
			set_val_b();
		}
	}

	public void set_gri_a() {
		// Copy-modify-write: row 1 is loaded into £g11da, one field is changed, and the whole row
		// is written back, so its other attributes are kept.
		g11Module.£g11da.eval(g11Module.£11a.get(1));
		// The target is "TAV5B" plus the 2-character t$v5as from the V5A entry: t$v5as "XY" gives
		// "TAV5BXY".
		g11Module.£g11da.£11to.eval(new StringBuilder().append("TAV5B").append(v5a$ds.t$v5as.s()).toString());
		g11Module.£11a.get(1).eval(g11Module.£g11da);
	}

	public void set_gri_b() {
		g11Module.£g11da.eval(g11Module.£11a.get(1));
		g11Module.£g11da.£11to.eval(new StringBuilder().append("TAV5B").append(v5a$ds.t$v5as.s()).toString());
		g11Module.£11a.get(1).eval(g11Module.£g11da);
	}

	public void set_val_a() {
		// value not among the collected commands: report error
		if(£mu_v5_021ua08_1.scom_cd.qLookup(g11Module.£11m.get(1),1,£mu_v5_021ua08_1.$com).eq(0)) {
			g11Module.£11e.get(1).eval("BAS0001MSGBA");
		}
	}

	public void set_val_b() {
		// value not among the collected commands: report error
		if(£mu_v5_021ua08_1.scom_cd.qLookup(g11Module.£11m.get(1),1,£mu_v5_021ua08_1.$com).eq(0)) {
			g11Module.£11e.get(1).eval("BAS0001MSGBA");
		}
		// Cleared first so that short values leave blanks, not text from a previous call, in the
		// 20-character image.
		dsconf.clear();
		// Rows 3, 4 and 5 are fitted into slots of 5, 5 and 10 characters: "AB", "CD" and "EFG"
		// give "AB   CD   EFG" padded to 20, which goes into row 6.
		dsconf.dsconf_x1.eval(g11Module.£11m.get(3));
		dsconf.dsconf_x2.eval(g11Module.£11m.get(4));
		dsconf.dsconf_x3.eval(g11Module.£11m.get(5));
		g11Module.£11m.get(6).eval(dsconf);
	}

	public void imp1() {
		// Reads the P1 attribute from the £uibpa part of £uibds; the next line keeps only its
		// character 11.
		xcf.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(),"P1","",null,null));
		xcf.eval(xcf.qSubst(11,1));
		// The tables are loaded only for a LOAD_PRE call with blank xdat; every other call reuses
		// what an earlier load left.
		if(xxfun.eq("LOAD_PRE") && xdat.eq("")) {
			£Ido_.£idotd.eval(£Jax.p_rxatt(£Uib.£uibds.s(),"V521TipDoc","",null,null));
			£Ido_.£idond.eval(£Jax.p_rxatt(£Uib.£uibds.s(),"V521NumDoc","",null,null));
			// The document type and number read from £uibds are handed to £ido before the V5D
			// lookup, which is keyed on v5tdoc fields.
			£Ido_.£ido();
			// When indicator 35 is on after £ido, v5tdoc is blanked, so the lookups below run with
			// blank keys.
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.clear();
			}
			// Each target structure is cleared before its lookup and copied from £ritli only when
			// indicator 35 is off, so a failed lookup leaves it blank.
			v5d$ds.clear();
			£Rites.£ritrs.clear();
			£Rites.£ritst.eval("V5D");
			£Rites.£ritel.eval(v5tdoc.tçtdoc);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5d$ds.eval(£Rites.£ritli);
			}
			v5a$ds.clear();
			// The V5A key is built from the V5D result: "V5A" plus t$v5ds, so t$v5ds "XY" gives
			// "V5AXY". A blank t$v5ds therefore gives just "V5A".
			£Rites.£ritst.eval(new StringBuilder().append("V5A").append(v5d$ds.t$v5ds.s()).toString());
			£Rites.£ritel.eval(v5tdoc.tçtmod);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5a$ds.eval(£Rites.£ritli);
			}
			// collect the V5B entries as trigger commands
			£mu_v5_021ua08_1.scom.clear();
			£mu_v5_021ua08_1.$com.clear();
			£Rites.£ritst.eval(new StringBuilder().append("V5B").append(v5a$ds.t$v5as.s()).toString());
			£Rites.£ritel.eval(" ");
			// The first £rites call runs with £ritrs "P" and every later call with "L" (set inside
			// the loop), stepping through the V5B entries for the key.
			£Rites.£ritrs.eval("P");
			£mu_v5_021ua08_2.eval(1);
			// The loop ends when indicator 35 comes on after a £rites call, or when qRunnable
			// turns false.
			while(qRPJ.qRunnable()) {
				£Rites.£rites();
				if(qRPJ.qIN.get(35).b()) {
					break;
				}
				£Rites.£ritrs.eval("L");
				v5b$ds.eval(£Rites.£ritli);
				// An entry is kept when the V5A t$v5a0 is blank, or equals the entry's t$v5b0.
				// With t$v5a0 "01", only entries whose t$v5b0 is "01" become commands.
				if(!(v5a$ds.t$v5a0.ne("") && v5a$ds.t$v5a0.ne(v5b$ds.t$v5b0))) {
					// Each kept entry takes the next slot: its name is R§TRIG, its code is the
					// element code £ritel returned, and its description is £ritds.
					£mu_v5_021ua08_1.$com.eval(£mu_v5_021ua08_1.$com.i() + 1);
					£mu_v5_021ua08_1.scom_nm.get(£mu_v5_021ua08_1.$com).eval("R§TRIG");
					£mu_v5_021ua08_1.scom_cd.get(£mu_v5_021ua08_1.$com).eval(£Rites.£ritel);
					£mu_v5_021ua08_1.scom_ds.get(£mu_v5_021ua08_1.$com).eval(£Rites.£ritds);
				}
				£mu_v5_021ua08_2.plus(1);
			}
		}
	}

	public void setcom() {
		// keep the incoming commands except the R§TRIG ones
		$b.clear();
		$a.eval(1);
		// Reads at most 50 entries, and only whole ones. With element width 100 and a
		// 250-character list, entries 1 and 2 are read and the trailing 50 characters are ignored.
		while(qRPJ.qRunnable() && $a.le(50) && !$pvlst.qLen().lt($a.i()*£Jay.£jaycomlst.get($a).qLen().i())) {
			// Entry $a starts at 1 + ($a-1) * width: with width 100, entry 3 starts at position
			// 201.
			a150.eval($pvlst.qSubst(1 + ($a.i()-1)*£Jay.£jaycomlst.get($a).qLen().i(),£Jay.£jaycomlst.get($a).qLen()));
			if(!a150.qSubst(1, 10).eq("R§TRIG")) {
				$b.eval($b.i() + 1);
				£Jay.£jaycomlst.get($b).eval(a150);
			}
			$a.plus(1);
		}
		// append the collected trigger commands
		£mu_v5_021ua08_1.ncom.eval(1);
		while(qRPJ.qRunnable() && £mu_v5_021ua08_1.ncom.le(£mu_v5_021ua08_1.$com)) {
			$b.eval($b.i() + 1);
			£Jay.£jaycomlst.get($b).eval(£mu_v5_021ua08_1.scom.get(£mu_v5_021ua08_1.ncom));
			£mu_v5_021ua08_1.ncom.eval(£mu_v5_021ua08_1.ncom.i() + 1);
		}
		// rebuild the command list
		$pvlst.eval("");
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(50) && !£Jay.£jaycomlst.get($a).eq("")) {
			$pvlst.eval($pvlst.s() + £Jay.£jaycomlst.get($a).s());
			$a.plus(1);
		}
	}

	public void £inizi() {
	}

	private static boolean isNumericLiteral(String value) {
		// Accepts an optional sign and digits with an optional point or comma part, or a leading
		// separator with digits. "12", "-3,5" and ",75" pass; "1.2.3", "" and null do not.
		return value != null && value.matches("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)");
	}
	
public static class ua3MU_V5_021UA08_1	extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	/**
	 * Up to 100 commands of 100 characters each; the arrays below overlay parts of each entry.
	 */
	@DataDef(dimension = 100,length = 100)
	public QArray<QCharacter> scom;

	/**
	 * The command name takes the first 10 characters of an entry, which is the part setcom
	 * compares with R§TRIG.
	 */
	@DataDef(dimension = 100,length = 10)
	@Overlay(name = "scom",position = 1)
	public QArray<QCharacter> scom_nm;

	@DataDef(dimension = 100,length = 1)
	@Overlay(name = "scom")
	public QArray<QCharacter> scom_ff;

	@DataDef(dimension = 100,length = 15)
	@Overlay(name = "scom")
	public QArray<QCharacter> scom_cd;

	@DataDef(dimension = 100,length = 25)
	@Overlay(name = "scom")
	public QArray<QCharacter> scom_ds;

	/**
	 * The number of commands collected by the last LOAD_PRE load.
	 */
	@DataDef(precision = 5)
	public QDecimal $com;

	/**
	 * The cursor setcom uses while appending commands 1 to $com.
	 */
	@DataDef(precision = 5)
	public QDecimal ncom;
}

@Procedure(name="£PR_ATR")
protected class ua3PR_ATR {
	@Inject private RPJProcedureSupport qPRO;
	@Inject private RPJDisplaySupport qDSP;
	public void qExec(Integer numrig,String valatr) {
		// Same copy-modify-write as set_gri_a, but on row numrig and the £11pr field; ua3PR_OBL
		// does the same for £11ob.
		g11Module.£g11da.eval(g11Module.£11a.get(numrig));
		g11Module.£g11da.£11pr.eval(valatr);
		g11Module.£11a.get(numrig).eval(g11Module.£g11da);
	}
}

@Procedure(name="£PR_OBL")	//ua3PR_OBL 	
protected class ua3PR_OBL {
	@Inject private RPJProcedureSupport qPRO;
	@Inject private RPJDisplaySupport qDSP;
	public void qExec(Integer numrig,String valatr) {
		g11Module.£g11da.eval(g11Module.£11a.get(numrig));
		g11Module.£g11da.£11ob.eval(valatr);
		g11Module.£11a.get(numrig).eval(g11Module.£g11da);
	}
}

@Procedure(name="£PR_PRZ")	//ua3PR_PRZ
protected class ua3PR_PRZ {
	@Inject private RPJProcedureSupport qPRO;
	@Inject private RPJDisplaySupport qDSP;
	@Inject private ua3DA8 da8Module;
	
	@DataDef(length=300)
	private QCharacter valcam;
	@DataDef(length=300)
	private QCharacter savcam;
	@DataDef(length=1)
	private QCharacter flgnum;
	@DataDef(length=1)
	private QCharacter a1;
	@DataDef(precision=5,packed=true)
	private QDecimal $k;
	@DataDef(precision=5,packed=true)
	private QDecimal $x;
	
	public void qExec(String nomcam,String flginp,Integer poscam,Integer posads) {
		valcam.clear();
		// A "D" flag marks a date. Only a value starting with "&" is converted, from *DMYY to
		// *YYMD by da8Module, and the result is edited with code "X" into valcam.
		if(qRPJ.qBox(flginp).eq("D")) {
			// date field: convert to YYMD
			if(g11Module.£11m.get(poscam).qSubst(1,1).eq("&")) {
				da8Module.£da8if.eval("*DMYY");
				da8Module.£da8of.eval("*YYMD");
				da8Module.£da8ia.eval(g11Module.£11m.get(poscam));
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8();
				valcam.eval(qRPJ.qEditc(da8Module.£da8on,"X"));
			}
			// A converted date is then handled like a number, so it is written unquoted when it
			// passes the numeric test.
			flgnum.eval("N");
		} else {
			flgnum.eval(flginp);
		}
		// With no converted value, the raw input is used: £11m row poscam when poscam is positive,
		// otherwise x11e slot -poscam.
		if(valcam.eq("")) {
			if(qRPJ.qBox(poscam).gt(0)) {
				valcam.eval(g11Module.£11m.get(poscam));
			} else {
				valcam.eval(x11e.get(-poscam));
			}
		}
		// No condition is added for a blank value, or for an all-zero value when the original flag
		// is "N". The zero test uses flginp, so a converted date is not affected by it.
		if(!(valcam.qTrim().eq("") || (valcam.qTrim().eq(qRPJ.qAll("0")) && qRPJ.qBox(flginp).eq("N")))) {
			if(x11e.get(1).ne("")) {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" AND").toString());
			}
			// double the single quotes of the value
			savcam.movel(valcam,true);
			valcam.clear();
			$k.eval(1);
			$x.eval(1);
			while(qRPJ.qRunnable() && $x.le(300) && !savcam.qSubst($x).eq("")) {
				a1.eval(savcam.qSubst($x));
				if(a1.eq("'")) {
					valcam.qSubst($k).eval(new StringBuilder().append(a1.s()).append(a1.s()).toString());
					$k.eval($k.i() + 2);
				} else {
					valcam.qSubst($k).eval(a1);
					$k.eval($k.i() + 1);
				}
				$x.plus(1);
			}
			// Numeric values get a decimal point in place of a comma: "12,5" becomes "12.5".
			if(flgnum.eq("N") && isNumericLiteral(valcam.qTrim().s())) {
				valcam.eval(valcam.qTrim().s().replace(',', '.'));
			}
			// A nonzero posads makes a range condition. The operator is <= when £11m row posads is
			// "D", or that row is blank and £a08ad is "D"; otherwise it is >=. With PRICE, row "D"
			// and "12,5" flagged N, the text gains " AND PRICE <= 12.5".
			if(qRPJ.qBox(posads).ne(0)) {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" ").append(qRPJ.qBox(nomcam).qTrim().s()).toString());
				if(flgnum.eq("N") && isNumericLiteral(valcam.qTrim().s())) {
					if(g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq("") && £a08ad.eq("D"))) {
						x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" <= ").append(valcam.qTrim().s()).toString());
					} else {
						x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" >= ").append(valcam.qTrim().s()).toString());
					}
				} else if(g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq("") && £a08ad.eq("D"))) {
					x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" <= ").append("'").append(valcam.qTrim().s()).append("'").toString());
				} else {
					x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" >= ").append("'").append(valcam.qTrim().s()).append("'").toString());
				}
			} else {
				// With posads zero, an equality is added with no space before "=": NAME and O'NEIL
				// give NAME='O''NEIL'. Numeric values stay unquoted.
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" ").append(qRPJ.qBox(nomcam).qTrim().s()).append("=").toString());
				if(flgnum.eq("N") && isNumericLiteral(valcam.qTrim().s())) {
					x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(valcam.qTrim().s()).toString());
				} else {
					x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append("'").append(valcam.qTrim().s()).append("'").toString());
				}
			}
		}
	}
} 

@Procedure(name="£PR_ORD")	//ua3PR_ORD
protected class ua3PR_ORD {
	@Inject private RPJProcedureSupport qPRO;
	@Inject private RPJDisplaySupport qDSP;
	public void qExec(String nomcam,Integer posads) {
		// A blank name adds nothing to the sort list.
		if(qRPJ.qBox(nomcam).eq("")) {
			return;
		}
		if(x11e.get(2).ne("")) {
			x11e.get(2).eval(new StringBuilder().append(x11e.get(2).qTrim().s()).append(",").toString());
		}
		x11e.get(2).eval(new StringBuilder().append(x11e.get(2).qTrim().s()).append(qRPJ.qBox(nomcam).qTrim().s()).toString());
		// DESC follows the same rule as the range operator in ua3PR_PRZ. Slot 2 "A", name "B" and
		// row value "D" give "A,B DESC".
		if(qRPJ.qBox(posads).ne(0) && (g11Module.£11m.get(posads).eq("D") || g11Module.£11m.get(posads).eq("") && £a08ad.eq("D"))) {
			x11e.get(2).eval(new StringBuilder().append(x11e.get(2).qTrim().s()).append(" DESC").toString());
		}
	}
} 

@Procedure(name="£PR_WHR")	//(nomcam,valblk,poscam)
protected class ua3PR_WHR {
	@Inject private RPJProcedureSupport qPRO;
	@Inject private RPJDisplaySupport qDSP;
	
	private QIndicator scecam;
	@DataDef(length=300)		
	private QCharacter valcam;
	@DataDef(length=300)		
	private QCharacter inpcam;
	public void qExec(String nomcam,String valblk,Integer poscam) {
		// A blank name adds no condition.
		if(qRPJ.qBox(nomcam).eq("")) {
			return;
		}
		scecam.eval(RPJProgramSupport.Specials.OFF);
		valcam.eval("");
		// Input comes from £11m row poscam when poscam is positive, otherwise from x11e slot
		// -poscam.
		if(qRPJ.qBox(poscam).gt(0)) {
			inpcam.eval(g11Module.£11m.get(poscam));
		} else {
			inpcam.eval(x11e.get(-poscam));
		}
		// empty LIVE field: upper bound on the level
		if(qRPJ.qBox(nomcam).qSubst(3,4).eq("LIVE") && inpcam.eq("")) {
			if(x11e.get(1).ne("")) {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" AND").toString());
			}
			if(£a08lv.eq(" ")) {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" ").append(qRPJ.qBox(nomcam).qTrim().s()).append(" <= '8'")
						.toString());
			} else {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" ").append(qRPJ.qBox(nomcam).qTrim().s()).append(" <= ")
						.append("'").append(£a08lv.s()).append("'").toString());
			}
			return;
		}
		// Input equal to valblk selects the blank value: valcam stays "" and the condition becomes
		// NAME=''. This also happens when both are blank. Other non-blank input gives
		// NAME='input', and any other blank input adds nothing.
		if(inpcam.eq(valblk)) {
			scecam.eval(RPJProgramSupport.Specials.ON);
		} else {
			if(inpcam.ne("")) {
				scecam.eval(RPJProgramSupport.Specials.ON);
				valcam.eval(inpcam);
			}
		}
		if(scecam.b()) {
			if(x11e.get(1).ne("")) {
				x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" AND").toString());
			}
			// Single quotes are doubled by replace here, the same result the character loop in
			// ua3PR_PRZ builds.
			x11e.get(1).eval(new StringBuilder().append(x11e.get(1).qTrim().s()).append(" ").append(qRPJ.qBox(nomcam).qTrim().s()).append("='")
					.append(valcam.qTrim().s().replace("'", "''")).append("'").toString());
		}
	}
}
/**
 * Three pieces of 5, 5 and 10 characters, 20 in all, matching the length=20 of the dsconf field.
 */
public static class DSCONF	extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@DataDef(length=5)
	public QCharacter	dsconf_x1;
	@DataDef(length=5)
	public QCharacter	dsconf_x2;
	@DataDef(length=10)
	public QCharacter	dsconf_x3;
}

/**
 * The V5D entry layout; its fields end at position 85 inside the 100-character field. Only t$v5ds
 * is read here.
 */
public static class V5D$DS	extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Positions 1-2, appended to "V5A" to form the V5A lookup key.
	 */
	@DataDef(length=2)
	@Overlay(position=1)
	public QCharacter	t$v5ds;
	@DataDef(length=3)
	@Overlay(position=3)
	public QCharacter	t$v5dd;
	@DataDef(length=3)
	@Overlay(position=6)
	public QCharacter	t$v5dc;
	@DataDef(length=10)
	@Overlay(position=9)
	public QCharacter	t$v5dp;
	@DataDef(length=3)
	@Overlay(position=19)
	public QCharacter	t$v5d1;
	@DataDef(length=3)
	@Overlay(position=22)
	public QCharacter	t$v5d2;
	@DataDef(length=3)
	@Overlay(position=25)
	public QCharacter	t$v5d3;
	@DataDef(length=2)
	@Overlay(position=28)
	public QCharacter	t$v5d4;
	@DataDef(length=3)
	@Overlay(position=30)
	public QCharacter	t$v5da;
	@DataDef(length=2)
	@Overlay(position=33)
	public QCharacter	t$v5dr;
	@DataDef(length=3)
	@Overlay(position=35)
	public QCharacter	t$v5db;
	@DataDef(length=3)
	@Overlay(position=38)
	public QCharacter	t$v5dx;
	@DataDef(length=3)
	@Overlay(position=41)
	public QCharacter	t$v5dy;
	@DataDef(length=1)
	@Overlay(position=44)
	public QCharacter	t$v5dl;
	@DataDef(length=3)
	@Overlay(position=45)
	public QCharacter	t$v5d5;
	@DataDef(length=3)
	@Overlay(position=48)
	public QCharacter	t$v5d6;
	@DataDef(length=3)
	@Overlay(position=51)
	public QCharacter	t$v5d7;
	@DataDef(length=3)
	@Overlay(position=54)
	public QCharacter	t$v5d8;
	@DataDef(length=3)
	@Overlay(position=57)
	public QCharacter	t$v5d9;
	@DataDef(length=1)
	@Overlay(position=60)
	public QCharacter	t$v5dt;
	@DataDef(length=1)
	@Overlay(position=61)
	public QCharacter	t$v5dv;
	@DataDef(length=1)
	@Overlay(position=62)
	public QCharacter	t$v5d0;
	@DataDef(length=1)
	@Overlay(position=63)
	public QCharacter	t$v5dz;
	@DataDef(length=3)
	@Overlay(position=64)
	public QCharacter	t$v5df;
	@DataDef(length=1)
	@Overlay(position=67)
	public QCharacter	t$v5de;
	@DataDef(length=1)
	@Overlay(position=68)
	public QCharacter	t$v5dg;
	@DataDef(length=1)
	@Overlay(position=69)
	public QCharacter	t$v5dh;
	@DataDef(length=1)
	@Overlay(position=70)
	public QCharacter	t$v5di;
	@DataDef(length=1)
	@Overlay(position=71)
	public QCharacter	t$v5dj;
	@DataDef(length=1)
	@Overlay(position=72)
	public QCharacter	t$v5dk;
	@DataDef(length=2)
	@Overlay(position=73)
	public QCharacter	t$v5dm;
	@DataDef(length=2)
	@Overlay(position=75)
	public QCharacter	t$v5dn;
	@DataDef(length=1)
	@Overlay(position=77)
	public QCharacter	t$v5do;
	@DataDef(length=1)
	@Overlay(position=78)
	public QCharacter	t$v5dw;
	@DataDef(length=1)
	@Overlay(position=79)
	public QCharacter	t$v5du;
	@DataDef(length=1)
	@Overlay(position=80)
	public QCharacter	t$v5dq;
	@DataDef(length=1)
	@Overlay(position=81)
	public QCharacter	t$v5d$;
	@DataDef(length=1)
	@Overlay(position=82)
	public QCharacter	t1v5db;
	@DataDef(length=1)
	@Overlay(position=83)
	public QCharacter	t1v5dc;
	@DataDef(length=1)
	@Overlay(position=84)
	public QCharacter	t1v5dd;
	@DataDef(length=1)
	@Overlay(position=85)
	public QCharacter	t1v5de;
}

/**
 * The V5A entry layout. t$v5as builds the V5B and TAV5B keys, and t$v5a0 filters the V5B entries.
 */
public static class V5A$DS	extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@DataDef(length=1)
	@Overlay(position=1)
	public QCharacter	t$v5av;
	@DataDef(length=2)
	@Overlay(position=2)
	public QCharacter	t$v5a6;
	@DataDef(length=6)
	@Overlay(position=4)
	public QCharacter	t$v5an;
	@DataDef(precision=1)
	@Overlay(position=10)
	public QDecimal	t$v5aq;
	@DataDef(length=3)
	@Overlay(position=11)
	public QCharacter	t$v5ac;
	@DataDef(length=1)
	@Overlay(position=14)
	public QCharacter	t$v5ae;
	@DataDef(length=1)
	@Overlay(position=15)
	public QCharacter	t$v5ap;
	/**
	 * Positions 16-17, appended to both "V5B" and "TAV5B".
	 */
	@DataDef(length=2)
	@Overlay(position=16)
	public QCharacter	t$v5as;
	@DataDef(length=3)
	@Overlay(position=18)
	public QCharacter	t$v5aa;
	@DataDef(length=3)
	@Overlay(position=21)
	public QCharacter	t$v5af;
	/**
	 * The next field starts at 28, so this 4-digit decimal takes positions 24-27.
	 */
	@DataDef(precision=4)
	@Overlay(position=24)
	public QDecimal	t$v5ar;
	@DataDef(length=6)
	@Overlay(position=28)
	public QCharacter	t$v5ab;
	@DataDef(length=6)
	@Overlay(position=34)
	public QCharacter	t$v5ad;
	@DataDef(length=1)
	@Overlay(position=40)
	public QCharacter	t$v5ag;
	@DataDef(length=4)
	@Overlay(position=41)
	public QCharacter	t$v5ah;
	@DataDef(length=3)
	@Overlay(position=45)
	public QCharacter	t$v5aw;
	@DataDef(length=3)
	@Overlay(position=48)
	public QCharacter	t$v5ax;
	@DataDef(length=3)
	@Overlay(position=51)
	public QCharacter	t$v5ay;
	@DataDef(length=3)
	@Overlay(position=54)
	public QCharacter	t$v5az;
	@DataDef(length=3)
	@Overlay(position=57)
	public QCharacter	t$v5am;
	@DataDef(length=3)
	@Overlay(position=60)
	public QCharacter	t$v5at;
	@DataDef(length=3)
	@Overlay(position=63)
	public QCharacter	t$v5ai;
	@DataDef(length=1)
	@Overlay(position=66)
	public QCharacter	t$v5ak;
	@DataDef(length=2)
	@Overlay(position=67)
	public QCharacter	t$v5aj;
	@DataDef(length=3)
	@Overlay(position=69)
	public QCharacter	t$v5au;
	@DataDef(length=1)
	@Overlay(position=72)
	public QCharacter	t$v5ao;
	/**
	 * Positions 73-74. When not blank, only V5B entries with an equal t$v5b0 are kept.
	 */
	@DataDef(length=2)
	@Overlay(position=73)
	public QCharacter	t$v5a0;
	@DataDef(length=1)
	@Overlay(position=75)
	public QCharacter	t$v5a7;
	@DataDef(length=1)
	@Overlay(position=76)
	public QCharacter	t$v5a1;
	@DataDef(length=1)
	@Overlay(position=77)
	public QCharacter	t$v5a2;
	@DataDef(length=1)
	@Overlay(position=78)
	public QCharacter	t$v5a3;
	@DataDef(length=6)
	@Overlay(position=79)
	public QCharacter	t$v5a4;
	@DataDef(length=3)
	@Overlay(position=85)
	public QCharacter	t$v5a5;
	@DataDef(length=1)
	@Overlay(position=88)
	public QCharacter	t$v5a8;
	@DataDef(length=1)
	@Overlay(position=89)
	public QCharacter	t$v5a9;
	@DataDef(length=1)
	@Overlay(position=90)
	public QCharacter	t1v5aa;
	@DataDef(length=1)
	@Overlay(position=91)
	public QCharacter	t1v5ab;
	@DataDef(length=1)
	@Overlay(position=92)
	public QCharacter	t1v5ac;
}

/**
 * The V5B entry layout, filled from £ritli for each entry read in imp1; only t$v5b0 is read.
 */
public static class V5B$DS	extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@DataDef(length=3)
	@Overlay(position=1)
	public QCharacter	t$v5bt;
	@DataDef(length=3)
	@Overlay(position=4)
	public QCharacter	t$v5bs;
	@DataDef(length=4)
	@Overlay(position=7)
	public QCharacter	t$v5ba;
	@DataDef(length=1)
	@Overlay(position=11)
	public QCharacter	t$v5bc;
	@DataDef(length=1)
	@Overlay(position=12)
	public QCharacter	t$v5be;
	@DataDef(length=3)
	@Overlay(position=13)
	public QCharacter	t$v5by;
	@DataDef(length=3)
	@Overlay(position=16)
	public QCharacter	t$v5bf;
	@DataDef(length=3)
	@Overlay(position=19)
	public QCharacter	t$v5bp;
	@DataDef(length=1)
	@Overlay(position=22)
	public QCharacter	t$v5bd;
	@DataDef(length=2)
	@Overlay(position=23)
	public QCharacter	t$v5br;
	@DataDef(length=1)
	@Overlay(position=25)
	public QCharacter	t$v5bl;
	@DataDef(length=2)
	@Overlay(position=26)
	public QCharacter	t$v5bi;
	@DataDef(length=3)
	@Overlay(position=28)
	public QCharacter	t$v5bn;
	@DataDef(length=4)
	@Overlay(position=31)
	public QCharacter	t$v5bm;
	@DataDef(length=3)
	@Overlay(position=35)
	public QCharacter	t$v5bg;
	@DataDef(length=1)
	@Overlay(position=38)
	public QCharacter	t$v5bh;
	@DataDef(length=1)
	@Overlay(position=39)
	public QCharacter	t$v5bo;
	@DataDef(length=1)
	@Overlay(position=40)
	public QCharacter	t$v5bq;
	@DataDef(length=1)
	@Overlay(position=41)
	public QCharacter	t$v5bb;
	@DataDef(length=1)
	@Overlay(position=42)
	public QCharacter	t$v5bk;
	@DataDef(length=1)
	@Overlay(position=43)
	public QCharacter	t$v5bw;
	@DataDef(length=3)
	@Overlay(position=44)
	public QCharacter	t$v5bj;
	@DataDef(length=5)
	@Overlay(position=47)
	public QCharacter	t$v5bu;
	@DataDef(length=4)
	@Overlay(position=52)
	public QCharacter	t$v5bz;
	/**
	 * Positions 56-57, compared with the V5A t$v5a0.
	 */
	@DataDef(length=2)
	@Overlay(position=56)
	public QCharacter	t$v5b0;
	@DataDef(length=1)
	@Overlay(position=58)
	public QCharacter	t$v5b1;
	@DataDef(length=3)
	@Overlay(position=59)
	public QCharacter	t$v5b2;
	@DataDef(length=1)
	@Overlay(position=62)
	public QCharacter	t$v5b3;
	@DataDef(length=1)
	@Overlay(position=63)
	public QCharacter	t$v5b4;
	@DataDef(length=3)
	@Overlay(position=64)
	public QCharacter	t$v5b5;
	@DataDef(length=2)
	@Overlay(position=67)
	public QCharacter	t$v5b6;
	@DataDef(length=1)
	@Overlay(position=69)
	public QCharacter	t$v5b7;
	@DataDef(length=1)
	@Overlay(position=70)
	public QCharacter	t$v5b8;
	@DataDef(length=3)
	@Overlay(position=71)
	public QCharacter	t$v5b9;
	@DataDef(length=10)
	@Overlay(position=74)
	public QCharacter	t$v5bv;
	@DataDef(length=1)
	@Overlay(position=84)
	public QCharacter	t$v5bx;
	@DataDef(length=6)
	@Overlay(position=85)
	public QCharacter	t$v5b$;
	@DataDef(length=1)
	@Overlay(position=91)
	public QCharacter	t$v5b£;
	@DataDef(length=1)
	@Overlay(position=92)
	public QCharacter	t2v5bh;
	@DataDef(length=1)
	@Overlay(position=93)
	public QCharacter	t2v5bo;
	@DataDef(length=1)
	@Overlay(position=94)
	public QCharacter	t2v5bq;
	@DataDef(length=1)
	@Overlay(position=95)
	public QCharacter	t2v5ba;
	@DataDef(length=1)
	@Overlay(position=96)
	public QCharacter	t2v5b1;
	@DataDef(length=1)
	@Overlay(position=97)
	public QCharacter	t2v5b2;
	@DataDef(length=1)
	@Overlay(position=98)
	public QCharacter	t2v5b3;
}	
}
