package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Loads the settings for document type u$tdoc from the V5D, V5S, V5A and B£Q tables into $parm and
 * the work fields. After each table read, indicator 35 ON clears the target structure and OFF
 * copies the element into it.
 */
@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	private V5TDOC0F v5tdoc;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3BRO £Bro;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3CKO £Cko;

	@DataDef(length = 10, value = "V5DO01D   ")
	private QCharacter £u13mb;

	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> dsc;

	@DataDef(length = 10)
	private QCharacter $$$pgmsav;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V62$DS v62$ds;

	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;

	@DataDef(length = 512)
	private $PARM $parm;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 1)
	private QCharacter £nstrc;

	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(length = 100)
	private QCharacter £nssnt;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 1)
	private QCharacter $$v5do;

	@DataDef(length = 10)
	private QCharacter $$$pgm;

	// Sets the 20 indicators from 60 on to "0"
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Dispatches on £nstfu: CC, CK and WR each call their own program, LC calls nothing, and any
	 * other code returns "1" in £nstrc. The return code is blanked first, so a blank result means
	 * no branch set it.
	 */
	public void £nstf() {
		£nstrc.move(RPJProgramSupport.Specials.BLANKS);
		if (£nstfu.eq("CC")) {
			qRPJ.qCall("B£AMC6E", new QData[] { £nstco, £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdtc, £nsdc1, £nsdc2,
					£nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("CK")) {
			qRPJ.qCall("B£AMC6F", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdc1, £nsdc2, £nsdc3, £nsdti,
					£nstrc });
		} else if (£nstfu.eq("LC")) {
			// LC calls nothing and leaves the return code blank
		} else if (£nstfu.eq("WR")) {
			qRPJ.qCall("B£AMC6H", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nssnt, £nstrc });
		} else {
			// Every unknown function code ends here, a blank one included.
			£nstrc.movel("1");
		}
		// All inputs are blanked after every call, whatever the branch, so callers must set each
		// field again before the next call.
		£nstfu.movel(RPJProgramSupport.Specials.BLANKS);
		£nstco.movel(RPJProgramSupport.Specials.BLANKS);
		£nsstc.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nssti.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdtc.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
		£nssnt.movel(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Translation runs only when ££b£2i is not blank. The V62 and V51 defaults are then read with
	 * element "*".
	 */
	public void £inizi() {
		this.£Uia.£uia00();
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		this.£dmsrl.movel("02.00", true);
		this.£dmspt.movel("V590227A", true);
		this.£Bro.£brodsi.clear();
		this.£Rites.£ritst.movel("V62", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		// With indicator 35 ON the structure is cleared, so it never keeps bytes from an earlier
		// read.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
			this.v62$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
			this.v62$ds.movel(this.£Rites.£ritli);
		}
		this.£Rites.£ritst.movel("V51", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
			this.v51$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
			this.v51$ds.movel(this.£Rites.£ritli);
		}
		this.oltdoc.clear();
	}

	/**
	 * Translates txt, then fa, through £a£b with function TRA and language ££b£2i. Each array is
	 * passed whole with its element count and is overwritten with the result.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,38");
		£A£b.£a£bdsi.£a£bi_d1.eval("FA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(fa);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fa));
		£A£b.£a£b();
		fa.eval(£A£b.£a£bio);
	}

	/**
	 * Reads the V5D entry for u$tdoc. From it this derives the page program, five descriptions and
	 * the p$$asc and p$$ssc attributes.
	 */
	public void tbv5d() {
		this.£Rites.£ritst.movel("V5D  ");
		this.£Rites.£ritel.movel(u$tdoc, true);
		this.£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
			this.v5d$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5d$ds.movel(this.£Rites.£ritli);
		}
		this.$$v5do.movel(this.v5d$ds.t$v5do, true);
		£Ctxt.£ctx12.movel(this.£Rites.£ritds, true);
		£Ctxt.£ctx11.eval(Integer.valueOf(36));
		£Ctxt.£ctxt();
		// The £ctxt result is copied in. "**" then overwrites its first two and its last two
		// positions, and the middle keeps the result.
		$parm.p$$int.movel(£Ctxt.£ctx13);
		$parm.p$$int.movel("**");
		$parm.p$$int.move("**");
		// The page program is named "V5DO01D_" plus t1v5dd. Its existence is checked only when
		// that name differs from p$$pge. p$$pge is replaced only when £ckor is 0, so a program
		// that is not found leaves the previous value in place.
		if (this.v5d$ds.t1v5dd.ne("")) {
			if (qRPJ.qBox(new StringBuilder("V5DO01D_").append(this.v5d$ds.t1v5dd.s()).toString()).ne($parm.p$$pge.s())) {
				£Cko.£ckol.eval("*LIBL");
				£Cko.£ckot.eval("*PGM");
				£Cko.£ckon.eval(new StringBuilder("V5DO01D_").append(this.v5d$ds.t1v5dd.s()).toString());
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					$parm.p$$pge.eval(£Cko.£ckon);
				}
			}
		} else {
			// With no t1v5dd the page program is emptied.
			$parm.p$$pge.eval("");
		}
		// A slot stays blank when its code is blank or not found. Slots 1 to 5 hold the
		// descriptions of t$v5d5 to t$v5d9.
		this.dsc.movel(RPJProgramSupport.Specials.BLANKS);
		if (this.v5d$ds.t$v5d5.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d5, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(1).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d6.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d6, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(2).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d7.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d7, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(3).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d8.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d8, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(4).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d9.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d9, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(5).movel(this.£Rites.£ritds);
			}
		}
		// p$$asc goes ON only when attribute J/T01 is read and equals "1". Only then is J/T02 read
		// into p$$ssc, which otherwise stays cleared.
		$parm.p$$asc.eval(RPJProgramSupport.Specials.OFF);
		$parm.p$$ssc.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval(u$tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b() == false && £Oav.£oavov.eq("1")) {
			$parm.p$$asc.eval(RPJProgramSupport.Specials.ON);
			£Oav.£oavat.eval("J/T02");
			£Oav.£oav();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b() == false) {
				$parm.p$$ssc.eval(£Oav.£oavov);
			}
		}
	}

	/**
	 * Chooses $$$pgm from the entry keyed by tçtmod in table "V5A" joined with t$v5ds.
	 */
	public void tbv5a() {
		this.£Rites.£ritst.cat("V5A", this.v5d$ds.t$v5ds);
		this.£Rites.£ritel.movel(this.v5tdoc.tçtmod, true);
		this.£Rites.£rites();
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
			this.v5a$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5a$ds.movel(this.£Rites.£ritli);
		}
		// Blanked first so that a program from an earlier document type never carries over.
		$$$pgm.move(RPJProgramSupport.Specials.BLANK);
		if (this.v5a$ds.t$v5af.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("B£Q  ");
			this.£Rites.£ritel.movel(this.v5a$ds.t$v5af, true);
			this.£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
				this.b£q$ds.clear();
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				this.b£q$ds.movel(this.£Rites.£ritli);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				// A program from the B£Q entry takes precedence over the scan below.
				$$$pgm.movel(this.b£q$ds.t$b£qp);
			}
		}
		// No program from the table: pick one by scanning the V5A program field
		if ($$$pgm.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Indicator 50 goes ON when "1YS" occurs in t$v5ap. Found selects V5DO01D$R, and not
			// found selects V5DO01D$C.
			qRPJ.qBox("1YS").qScan(this.v5a$ds.t$v5ap, ((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))));
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.OFF)) {
				$$$pgm.eval("V5DO01D$C");
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.ON)) {
				$$$pgm.eval("V5DO01D$R");
			}
		}
		// The chosen program is also kept in $$$pgmsav.
		$$$pgmsav.eval($$$pgm);
	}
}
