/*
 * Builds rate records from one register row and writes each one as a new batch record. The caller
 * passes a batch record, a header record and a VAT total; the row is unpacked from the batch
 * record's w5rec, and when it qualifies the g01 module is called to fill its £01c and £01d arrays.
 * The loop then turns each non-zero £01c entry into a C5RATE0F row, packs it into a fresh RR batch
 * record that keeps the original w5prog and w5riga, and wrifil stamps and writes it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5BATC0F;
import com.telbetix.erp.file.dbf.C5.gen.C5BATC0L;
import com.telbetix.erp.file.dbf.C5.gen.C5BATC1L;
import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.C5.gen.ua3C5C;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G01;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FA05R_U")
public class V5FA05R_U extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN function;
	@Inject
	private ua3G01 g01Module;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3PRO proModule;
	@Inject
	private ua3C5C c5Module;

	/**
	 * c5tranr is the dataset that wrifil writes every generated record to.
	 */
	protected transient QKSDataSet<C5BATC0L> c5tranr;
	protected transient QKSDataSet<C5BATC1L> c5tran1;

	public enum TAG {G9MAIN};

	@DataDef(length = 10, value = "V5FA05R_U ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	private C5RREG0F c5rreg;
	private C5TREG0F c5treg;
	private C5RATE0F c5rate;
	private C5BATC0F c5batc;
	/**
	 * Holds a copy of the incoming batch record, because c5batc is cleared on each pass of the
	 * loop and its w5prog and w5riga are restored from here.
	 */
	@DataDef(prefix = "O")
	private C5BATC0F c5batco;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totiva;
	@DataDef(length = 2)
	private QCharacter ktrec;
	@DataDef(length = 10)
	private QCharacter kidoj;
	@DataDef(length = 10)
	private QCharacter rridoj;
	@DataDef(precision = 2, packed = true)
	private QDecimal index;
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * Entry parameters in call order: batch record, header record, VAT total.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			c5batc,
			c5treg,
			totiva
		};
	}

	@Main
	public void _main() {

		c5batco.movel(c5batc);
		c5rreg.movel(c5batc.w5rec);
		// Only a row with a non-blank r5copa and a non-zero r5imva produces records; otherwise
		// nothing is written.
		if (c5rreg.r5copa.ne("") && c5rreg.r5imva.ne(0)) {
			// The g01 request uses function 02 with the row's r5copa and r5imva, the header's
			// t5azie and t5ddor, and the caller's totiva; its results come back in £01c and £01d.
			g01Module.£g01ds.clear();
			g01Module.£g01fu.eval("02");
			g01Module.£g01me.eval("");
			g01Module.£g01cp.eval(c5rreg.r5copa);
			g01Module.£g01ds.£g01az.eval(c5treg.t5azie);
			g01Module.£g01di.eval(c5treg.t5ddor);
			g01Module.£g01im.eval(c5rreg.r5imva);
			g01Module.£g01iv.eval(totiva);
			g01Module.£g01();
			index.eval(1);
			// Stops at the first zero entry in £01c, after entry 99, or when qRunnable turns
			// false; for example, non-zero entries 1 and 2 with entry 3 zero write two records.
			while (qRPJ.qRunnable() && index.le(99) && ! g01Module.£01c.get(index).eq(0)) {
				c5batc.clear();
				c5batc.w5prog.movel(c5batco.w5prog, true);
				c5batc.w5trec.movel("RR", true);
				c5batc.w5riga.eval(c5batco.w5riga);
				c5rate.clear();
				// Before the c5 module call with function CLEAR, the row is marked A in r5fl12 and
				// £funk1 is built from r5prog and r5riga, the row number passing through aaa005.
				c5rreg.r5fl12.movel("A", true);
				c5Module.£c5cfu.eval("CLEAR");
				c5Module.£c5cme.eval(RPJProgramSupport.Specials.BLANKS);
				c5Module.£c5cre.eval(c5rreg);
				function.£fund1.clear();
				function.£fund1.£funk1.movel(c5rreg.r5prog, true);
				aaa005.movel(c5rreg.r5riga);
				function.£fund1.£funk1.move(aaa005);
				c5Module.£c5c();
				c5batc.w5idoj.movel(c5rate.s5idoj, true);
				// s5cdor is built the same way as £funk1 above, and each rate takes its £01c and
				// £01d entries at the same index, with s5impo zero and s5fl11 set to +.
				c5rate.s5tpor.movel("E5", true);
				c5rate.s5cdor.movel(c5rreg.r5prog, true);
				aaa005.movel(c5rreg.r5riga);
				c5rate.s5cdor.move(aaa005);
				c5rate.s5scad.eval((QNumeric) g01Module.£01c.get(index));
				c5rate.s5impo.eval(0);
				c5rate.s5imva.eval((QNumeric) g01Module.£01d.get(index));
				c5rate.s5fl11.eval("+");
				// The rate row becomes the batch record's w5rec before the write.
				c5batc.w5rec.movel(c5rate, true);
				wrifil();
				index.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// qINRT is set on whether or not any record was written.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
	}

	/**
	 * Stamps the creation and change date and time from one g54 call, so both pairs match, fills
	 * both user fields and the terminal from the £Mub data, then writes c5batc through c5tranr.
	 */
	public void wrifil() {
		g54Module.£g54();
		c5batc.w5dtin.eval(g54Module.£g54dt);
		c5batc.w5orin.eval(g54Module.£g54hr);
		c5batc.w5dtag.eval(g54Module.£g54dt);
		c5batc.w5orag.eval(g54Module.£g54hr);
		c5batc.w5usin.movel(£Mub.£pdsnu, true);
		c5batc.w5usag.movel(£Mub.£pdsnu, true);
		c5batc.w5term.movel(£Mub.£mu_£pds_1.£pdsjn, true);
		c5tranr.write();
	}

}
