/*
 * Handles one UI request. When the request method has CON in positions 1-3 and OPP in positions
 * 5-7, it writes a new BRCOMM0F record of type £R4 whose m$comr points to the record keyed by
 * £uibk1, unless such a record already exists. _main wraps the work between the £Jax start and end
 * calls. fcon_opp first scans brcomm2 for an existing linked record. It then updates the source
 * record's status and audit fields through brcommr, builds the new record from a saved copy in
 * brcomms, writes it, and reports the result with a message built from txt. £inizi loads the RE1
 * and RE2 settings and the message texts that fcon_opp relies on.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM2L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRY;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RELEAD_02")
public class RELEAD_02 extends RPJProgram {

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
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3RE £Re;
	@Inject
	private ua3J18 £J18;
	@Inject
	private ua3BRY £Bry;
	@Inject
	private ua3BR £Br;
	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<BRCOMM0L> brcommr;
	@FileDef(prefix = "O:1")
	protected transient QKSDataSet<BRCOMM2L> brcomm2;

	@DataDef(length = 10, value = "RELEAD_02 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Only elements 1 and 2 are set. Element 1 starts the message sent after a write and element 2
	 * the message naming an existing record; £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Creata opportunità", "Esiste già un'opportunità derivata:" })
	private QArray<QCharacter> txt;
	private BRCOMM0F brcomm;
	@DataDef(prefix = "S")
	private BRCOMM0F brcomms;
	private Bua3W$DS b£w$ds;
	@DataDef(length = 100)
	private RE2$DS re2$ds;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_relead_02_1;

	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * Splits a 10-byte table entry into six fields at positions 1, 2, 4, 6, 8 and 10; only t$b£w6,
	 * the last byte, is read, and it becomes the source record's new m$live.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * Only the first two bytes are mapped. t$re2a is both the entry looked up in table B£W plus
	 * m$ssst and the status written to m$stat.
	 */
	public static class RE2$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$re2a;
	}

	@Main
	public void _main() {
		imp0();
		// For example, the method CON.OPP passes because position 4 is not checked; any other
		// method goes straight to fin0.
		if (this.£Uib.£uibds.£uibme.qSubst(1, 3).eq("CON")
				&& this.£Uib.£uibds.£uibme.qSubst(5, 3).eq("OPP")) {
			fcon_opp();
		}
		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

		this.£Jax.£jax_imp0();
	}

	public void fin0() {

		this.£Jax.£jax_fin0();
	}

	public void fcon_opp() {

		// brcomm2 is keyed on m$comr, so positioning at £uibk1 and reading equal keys visits every
		// record that refers back to the source.
		this.brcomm2.get().m$comr.eval(this.£Uib.£uibds.£uibk1);
		this.brcomm2.setll(this.brcomm2.get().m$comr);
		// The counter only counts iterations; the loop ends at end of file for this key or when
		// qRunnable returns false.
		for (£mu_relead_02_1.eval(1); this.qRPJ.qRunnable(); £mu_relead_02_1.plus(1)) {
			this.brcomm2.reade(this.brcomm2.get().m$comr);
			if (this.qRPJ.qEof(this.brcomm2).b())
				break;
			// Any £R4 record already pointing at the source stops the work here: the message names
			// its m$comm, and nothing is updated or written.
			if (this.brcomm2.get().m$ticm.eq("£R4")) {
				this.£Jax.£jaxdsmsg.£jaxmtxt
						.eval(new StringBuilder(this.txt.get(2).qTrim().s()).append(" ").append(this.brcomm2.get().m$comm.s()).toString());
				this.£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				this.£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
				this.£Jax.£jax_bmes();
				return;
			}
		}
		// £g54 runs before the update because £g54dt and £g54hr supply the date and time stamped
		// on the source record.
		this.£G54.£g54();
		this.brcomm.m$comm.eval(this.£Uib.£uibds.£uibk1);
		this.brcommr.chain(this.brcomm.m$comm);
		if (this.qRPJ.qFound(this.brcommr).b()) {
			// The table name is B£W followed by the source's m$ssst. If indicator 35 is on after
			// the lookup, the source stays unchanged, but the new record is still attempted.
			this.£Rites.£ritst.eval(new StringBuilder("B£W").append(this.brcomm.m$ssst.s()).toString());
			this.£Rites.£ritel.eval(this.re2$ds.t$re2a);
			this.£Rites.£rites();
			if (!this.qRPJ.qIN.get(35).b()) {
				this.b£w$ds.eval(this.£Rites.£ritli);
				this.brcomm.m$stat.eval(this.re2$ds.t$re2a);
				this.brcomm.m$live.eval(this.b£w$ds.t$b£w6);
				this.brcomm.m$dtag.eval(this.£G54.£g54dt);
				this.brcomm.m$orag.eval(this.£G54.£g54hr);
				this.brcomm.m$ogag.eval(this.£Mub.£mu_£pds_1.£pdsnp);
				this.brcomm.m$usag.eval(this.£Mub.£pdsnu);
				this.brcommr.update();
			}
			// Unlock runs on both paths, releasing the record chained above whether or not it was
			// updated.
			this.brcommr.unlock();
			// brcomms keeps the source, with any update applied, as the template for the new
			// record. brcomm is cleared so the £Bry call starts from blanks.
			this.brcomms.eval(this.brcomm);
			this.brcomm.clear();
			this.£Bry.£bryfu.eval("CLEAR");
			this.£Bry.£bryme.eval("");
			this.£Bry.£brymg.eval(this.£B£.b£2$ds.££magd);
			this.£Bry.£brytc.eval("£R4");
			this.£Bry.£brycc.eval(RPJProgramSupport.Specials.BLANKS);
			this.£Bry.£bry();
			// If indicator 35 is on after £bry, no record is written and no message is sent.
			if (!this.qRPJ.qIN.get(35).b()) {
				this.brcomms.m$ticm.eval(this.brcomm.m$ticm);
				// Order matters here. m$comr takes the source code from brcomms.m$comm before the
				// next line overwrites m$comm with the value now in brcomm, so the new record
				// links back to the source.
				this.brcomms.m$comr.eval(this.brcomms.m$comm);
				this.brcomms.m$comm.eval(this.brcomm.m$comm);
				this.brcomms.m$nacm.eval(this.brcomm.m$nacm);
				this.brcomms.m$stat.eval(this.brcomm.m$stat);
				this.brcomms.m$live.eval(this.brcomm.m$live);
				this.brcomms.m$ssst.eval(this.brcomm.m$ssst);
				this.brcomms.m$sstc.eval(this.brcomm.m$sstc);
				this.brcomms.m$stcm.eval(this.brcomm.m$stcm);
				this.brcomms.m$fl01.eval(this.brcomm.m$fl01);
				this.brcomms.m$fl02.eval(this.brcomm.m$fl02);
				this.brcomms.m$dtin.eval(this.brcomm.m$dtin);
				this.brcomms.m$orin.eval(this.brcomm.m$orin);
				this.brcomms.m$ogin.eval(this.brcomm.m$ogin);
				this.brcomms.m$usin.eval(this.brcomm.m$usin);
				this.brcomms.m$dtag.eval(this.brcomm.m$dtag);
				this.brcomms.m$orag.eval(this.brcomm.m$orag);
				this.brcomms.m$ogag.eval(this.brcomm.m$ogag);
				this.brcomms.m$usag.eval(this.brcomm.m$usag);
				// Every field not copied above is carried over unchanged from the source copy.
				this.brcomm.eval(this.brcomms);
				this.brcommr.write();
				this.£Jax.£jaxdsmsg.£jaxmtxt
						.eval(new StringBuilder(this.txt.get(1).qTrim().s()).append(" ").append(this.brcomm.m$comm.s()).toString());
				this.£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				this.£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
				this.£Jax.£jax_bmes();
			}
		}
	}

	public void £jax_log() {

	}

	public void £inizi() {

		// A non-blank ££b£2i makes £iniztr run first, so txt is ready before any message is built
		// from it.
		if (this.£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
		this.£Jax.£jax_inzp();
		this.£Jax.£jax_inz();
		this.£J18.£j18dsi.£j18i_fu.eval("RIT");
		this.£J18.£j18dsi.£j18i_me.eval("");
		this.£J18.£j18();
		this.£Rites.£ritst.eval("RE1");
		this.£Rites.£ritel.eval("*");
		this.£Rites.£rites();
		// There is no indicator check here, so re1$ds and re2$ds take whatever £ritli holds after
		// each lookup.
		this.£Re.re1$ds.eval(this.£Rites.£ritli);
		this.£Rites.£ritst.eval("RE2");
		this.£Rites.£ritel.eval("*");
		this.£Rites.£rites();
		this.re2$ds.eval(this.£Rites.£ritli);
	}

	public void £iniztr() {

		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// txt goes in through £a£bio together with its element count of 10, and what comes back
		// replaces it.
		this.£A£b.£a£bio.eval(this.txt);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));
		this.£A£b.£a£b();
		this.txt.eval(this.£A£b.£a£bio);
	}

}
