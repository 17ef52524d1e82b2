package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3G99 £G99;

	@Inject
	private ua3CRI £Cri;

	@DataDef(
			length = 10,
			value = "V5DO01L   ")
	private QCharacter £u13mb;

	@DataDef(
			dimension = 2,
			length = 50,
			values = {
					"Gruppo azioni:",
					"Digitare \"?\" per scegliere tra le opzioni ammesse"
			})
	private QArray<QCharacter> int_;

	@DataDef(
			length = 10)
	private QCharacter £dmsrl;

	@DataDef(
			length = 10)
	private QCharacter £dmspt;

	@DataDef(
			length = 10)
	private QCharacter çazio;

	@DataDef(
			length = 3)
	private QCharacter çtdoc;

	@DataDef(
			length = 10)
	private QCharacter çndoc;

	@DataDef(
			length = 256)
	private QCharacter çpado1;

	@DataDef(
			length = 256)
	private QCharacter çpado2;

	@DataDef(
			length = 256)
	private QCharacter çpado3;

	@DataDef(
			length = 256)
	private QCharacter çpado4;

	@DataDef(
			length = 2)
	private QCharacter çcmd;

	@DataDef(
			length = 7)
	private QCharacter çrtc;

	@DataDef(
			length = 7)
	private QCharacter çric;

	@DataDef(
			length = 1)
	private QCharacter çin90;

	@DataDef(
			length = 3)
	private QCharacter $tdoc;

	@DataDef(
			length = 10)
	private QCharacter $ndoc;

	@DataDef(
			length = 7)
	private QCharacter $rtc;

	@DataDef(
			length = 7)
	private QCharacter $ric;

	@DataDef(
			length = 10)
	private QCharacter pgparz;

	@DataDef(
			length = 10)
	private QCharacter $azio;

	@DataDef(
			length = 1)
	private QCharacter newges;

	@DataDef(
			length = 10)
	private QCharacter $v5ppg;

	@DataDef(
			length = 2)
	private QCharacter $cmd;

	@DataDef(
			length = 1)
	private QCharacter $in90;

	@DataDef(
			length = 256)
	private $PADO1 $pado1;

	@DataDef(
			length = 256)
	private $PADO2 $pado2;

	@DataDef(
			length = 256)
	private $PADO3 $pado3;

	@DataDef(
			length = 256)
	private $PADO4 $pado4;

	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		// A non-blank £dmsva selects message BAS0061; otherwise a non-blank $rtc is used as the
		// message id. If both are blank, the earlier message id in £dmsme is kept.
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else if (this.$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel(this.$rtc);
		}
		£Dms.£dmsc2();
	}

	public void £inizi() {
		£Uia.£uia00();
		// Translated labels are loaded only when a language code is set; otherwise the Italian
		// defaults in int_ stay.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Concatenates with zero blanks between, so pgparz holds "V5TDOC0F_P", exactly its 10
		// characters.
		this.£dmsrl.movel("04.00", true);
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Dms.£dmsvs.movel("V");
		this.pgparz.cat("V5TDOC0F", "_P", 0);
	}

	public void £iniztr() {
		// load the translated texts of the action group labels
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The labels go in and the element count (2) is passed, then int_ is reloaded from the
		// result, so both must stay in this order.
		£A£b.£a£bio.eval(this.int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.int_));
		£A£b.£a£b();
		this.int_.eval(£A£b.£a£bio);
	}

	public void numpar() {
		// All indicators start OFF, so with zero parameters none of the branches below turns 58
		// on.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdsnp.eq("V5DO01LT"))
			qRPJ.qIN.get(1)/* 01 */.eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(1)/* 01 */.eval(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(RPJProgramSupport.Specials.BLANKS);
			// With a single parameter, it arrives in çazio but is taken as the document type; only
			// its first 3 characters fit $tdoc.
			this.$tdoc.movel(this.çazio);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(3)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(59)/* 59 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc, true);
			this.$ndoc.movel(this.çndoc, true);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.OFF);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc, true);
			this.$ndoc.movel(this.çndoc, true);
			this.$pado1.movel(this.çpado1, true);
			this.$pado2.movel(this.çpado2, true);
			this.$pado3.movel(this.çpado3, true);
			this.$pado4.movel(this.çpado4, true);
			this.$cmd.movel(this.çcmd, true);
			this.$rtc.movel(this.çrtc, true);
			this.$ric.movel(this.çric, true);
			this.$in90.movel(this.çin90, true);
		}
		qRPJ.qIN.get(40)/* 40 */.eval(RPJProgramSupport.Specials.OFF);
		// Indicator 40 stays ON for up to 11 parameters.
		if (!£Mub.£mu_£pds_1.£pdspr.gt(11))
			qRPJ.qIN.get(40)/* 40 */.eval(RPJProgramSupport.Specials.ON);
		this.newges.clear();
		// The document-type check needs çtdoc, so it runs only when at least two parameters were
		// passed.
		if (£Mub.£mu_£pds_1.£pdspr.gt(1)) {
			this.£G99.£g99fu.eval("CTR");
			this.£G99.£g99me.eval("GES");
			this.£G99.£g99di.£g99t1.eval("DO");
			this.£G99.£g99di.£g99p1.eval(this.çtdoc);
			this.£G99.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G99.£g99();
			if (this.£G99.£g99ms.eq("NEW")) {
				this.newges.eval("1");
				// Under the new handling, every action except "R" is dropped.
				if (this.$azio.ne("R"))
					this.$azio.clear();
			}
		}
	}

	public void detv5p() {
		this.£Cri.£crifu.movel("RITL", true);
		this.£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK, true);
		this.£Cri.£cripg.movel("V5DO01P", true);
		this.£Cri.£cri();
		// $v5ppg is 10 long, so only the first three characters of £crilc follow "V5DO01P".
		this.$v5ppg.cat("V5DO01P", this.£Cri.£crilc);
	}

}
