/*
 * Handles a call that receives five parameters from £Uib and £Ja. When the method is "DEL.NTF", it
 * deletes every b£ntfcr record that matches a six-part key. imp0 runs first: after £jax_imp0 it
 * reads the TPNF attribute from £uibd1 into u$tpnf, which sr_delntf then uses as the last key
 * part. fin0 always runs afterwards, whatever the method, and the program ends with qINRT on.
 * £inizi prepares £Jax by calling £jax_inzp and then £jax_inz.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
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

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT07")
public class REUT07 extends RPJProgram {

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
	private ua3JAY £Jay;
	@Inject
	private ua3TNU £Tnu;
	/**
	 * Keyed dataset touched only by sr_delntf, which reads and deletes from it.
	 */
	protected transient QKSDataSet<Bua3NTFC4L> b£ntfcr;
	@DataDef(length = 10, value = "REUT07    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	/**
	 * Loop counter: it starts at 1 and adds one per deleted record, so two deletions leave 3.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reut07_1;
	/**
	 * Filled by imp0 and used as the sixth key part, so imp0 has to run before sr_delntf.
	 */
	@DataDef(length = 15)
	private QCharacter u$tpnf;
	@DataDef(length = 2)
	private QCharacter k_azie;
	@DataDef(length = 1)
	private QCharacter k_live;
	@DataDef(length = 2)
	private QCharacter k_tipo;
	@DataDef(length = 10)
	private QCharacter k_para;
	@DataDef(length = 15)
	private QCharacter k_codi;
	@DataDef(length = 15)
	private QCharacter k_tpnf;

	@Entry
	public QData[] _params() {
		// Parameter order: the £Uib structure, jat$ds from £Ja, then three more £Uib fields.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		imp0();
		// Any other method skips the deletion and goes straight to fin0.
		if (£Uib.£uibds.£uibme.eq("DEL.NTF")) {
			sr_delntf();
		}
		// Marks the G9MAIN label, the only value of TAG.
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void sr_delntf() {
		// Key parts: the company from ££b£2a, the constants "2" and "UP", a blank value, £inzua,
		// and the type read in imp0.
		k_azie.eval(£B£.b£2$ds.££b£2a);
		k_live.eval("2");
		k_tipo.eval("UP");
		k_para.eval(RPJProgramSupport.Specials.BLANKS);
		k_codi.eval(£Mub.£inzds.£inzua);
		k_tpnf.eval(u$tpnf);
		// setll and reade use the same six-part key, so the loop deletes records until a key
		// differs, the file ends, or qRunnable turns false.
		b£ntfcr.setll(new QBufferedData[] { k_azie, k_live, k_tipo, k_para, k_codi, k_tpnf });
		£mu_reut07_1.eval(1);
		while (qRPJ.qRunnable()) {
			b£ntfcr.reade(new QBufferedData[] { k_azie, k_live, k_tipo, k_para, k_codi, k_tpnf });
			if (qRPJ.qEof(b£ntfcr).b()) {
				break;
			}
			b£ntfcr.delete();
			£mu_reut07_1.plus(1);
		}
	}

	public void imp0() {
		£Jax.£jax_imp0();
		u$tpnf.clear();
		// The attribute value is taken from the text of £uibd1 using the name TPNF.
		u$tpnf.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "TPNF", " ", null, null));
	}

	public void £inizi() {
		// The two £Jax setup calls run in this order.
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	public void £jax_log() {

	}

	public void fin0() {
		£Jax.£jax_fin0();
	}

	public enum TAG {
		G9MAIN
	}
}
