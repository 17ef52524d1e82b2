/*
 * Splits each staged order line into output rows by allocating its ordered quantity against
 * available quantities recorded under the same article and operation. _main reads every key "00"
 * entry of V5MFP20L. It unpacks each entry's free area into dsriga and the document row v5rdo0,
 * then hands the line to elb_rig. elb_rig scans key "03" entries of V5MFP21L, takes the smaller of
 * the remaining and available quantity, and rewrites the entry with the reduced availability. Each
 * allocation, and any quantity left uncovered, is shaped by cos_rig and written by wri_rig as a
 * key "99" record of V5MFP20F. The $$ fields, dsriga, v5rdoc, x$ncol, x$oper and indicator 91 are
 * state shared between these methods, so they must run in that order.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP02C")
public class V5MFP02C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
			G9MAIN,		}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3Aua3B £A£b;

	@Inject private ua3FUN £Fun;

	/**
	 * Read by _main for the key "00" lines to process.
	 */
	@FileDef(name="V5MFP20L")
	protected transient QKSDataSet<Bua3WKXT0L> v5mfp0r; 

	/**
	 * Read and rewritten by elb_rig for the key "03" entries that carry available quantity.
	 */
	@FileDef(name="V5MFP21L")
	protected transient QKSDataSet<Bua3WKXT1L> v5mfp1r; 

	/**
	 * Output file; wri_rig writes one record per allocated or uncovered quantity.
	 */
	@FileDef(name="V5MFP20F", prefix="B2:02")
	protected transient QRRDataSet<Bua3WKXT0F> v5mfp2r; 

	@DataDef(length=10, value="V5MFP02C  ")	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")	private QCharacter £u13fi;


	/**
	 * Message texts in 80-character slots. Element 1 is used when the document reference is
	 * incomplete and element 2 when a required order number is missing; £iniztr can replace them.
	 */
	@DataDef(dimension=30, length=80, values={"Manca ordine C/Lavoro","Manca ordine Produzione"})	private QArray<QCharacter> sk_msg;	

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(prefix="R0:02")	private V5RDOC0F v5rdo0;
	@DataDef(prefix="B2:02")	private Bua3WKXT0F v5mfp2;

	/**
	 * Working layout of the 2000-character free area btlibe, shared by all methods; wri_rig saves
	 * and restores it around each write.
	 */
	@DataDef(length=2000)	private DSRIGA dsriga;
	@DataDef(length=2000)	private QCharacter svriga;
	@DataDef(length=3)	private QCharacter xxtrir;
	@DataDef(length=3)	private QCharacter $$trir;
	/**
	 * $$qtor is the quantity still to allocate for the current line, $$qtdi the availability of
	 * the matched entry and $$qtde the amount allocated in the current step.
	 */
	@DataDef(precision=11, scale=3, packed=true)	private QDecimal $$qtor;
	@DataDef(precision=11, scale=3, packed=true)	private QDecimal $$qtdi;
	@DataDef(precision=11, scale=3, packed=true)	private QDecimal $$qtde;
	@DataDef(length=1)	private QCharacter $$fl01;
	@DataDef(length=3)	private QCharacter $$tr01;
	@DataDef(length=3)	private QCharacter $$tr02;
	@DataDef(length=3)	private QCharacter $$tr03;
	@DataDef(length=3)	private QCharacter $$tr04;
	@DataDef(length=3)	private QCharacter $$tr05;

	@DataDef(precision=11, packed=true)	private QDecimal £mu_v5mfp02c_2;

	@DataDef(length=10)	private QCharacter x$funz;
	@DataDef(length=10)	private QCharacter x$meto;
	@DataDef(length=2000)	private QCharacter x$reco;
	@DataDef(length=15)	private QCharacter x$oper;
	@DataDef(length=15)	private QCharacter x$ncol;

	@DataDef(length=10)	private QCharacter £dmsrl;
	@DataDef(length=10)	private QCharacter £dmspt;

	// Parametri
	@DataDef(length=2000)	private QCharacter p$reco;
	/**
	 * Reset off by imp_ini and set on by wri_rig whenever a message is attached to an output row.
	 */
	@DataDef(length=1)	private QCharacter p$in35;

	@DataDef(length=3)	private QCharacter k0tpk1;
	@DataDef(length=3)	private QCharacter k1tpk1;
	@DataDef(length=100)	private QCharacter k1key1;

	@DataDef(precision=11, packed=true)	private QDecimal £mu_v5mfp02c_1;

	public static class DSRIGA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=1500)	public QCharacter dsreco;
		@DataDef(length=70)	public QCharacter dsprio;
		@DataDef(length=3)	public QCharacter dstdor;
		@DataDef(length=10)	public QCharacter dsndor;
		@DataDef(precision=4)	public QDecimal dsnrir;
		@DataDef(length=3)	public QCharacter dstrir;
		@DataDef(length=15)	public QCharacter dsarti;
		@DataDef(length=15)	public QCharacter dsoper;
		@DataDef(length=10)	public QCharacter dsnord;
		@DataDef(length=15)	public QCharacter dsncor;
		@DataDef(length=15)	public QCharacter dsncde;
		@DataDef(length=15)	public QCharacter dsfapr;
		@DataDef(precision=9)	public QDecimal dsnrgc;
		@DataDef(precision=11, scale=3)	public QDecimal dsqt00;
		@DataDef(precision=11, scale=3)	public QDecimal dsqt01;
		@DataDef(precision=11, scale=3)	public QDecimal dsqt02;
		@DataDef(precision=11, scale=3)	public QDecimal dsqt03;
		@DataDef(precision=11, scale=3)	public QDecimal dsqt12;
		@DataDef(length=3)	public QCharacter dstr01;
		@DataDef(length=3)	public QCharacter dstr02;
		@DataDef(length=3)	public QCharacter dstr03;
		@DataDef(length=3)	public QCharacter dstr04;
		@DataDef(length=3)	public QCharacter dstr05;
		@DataDef(length=200)	public QCharacter dsmsg;
	}

	/**
	 * The caller passes the header record, copied into v5tdoc, and gets p$in35 back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			p$reco, 
			p$in35
		};
	}

	@Main
	public void _main() {

		imp_ini();
				
		k0tpk1.eval("00");
						
		// Positions on the first key "00" entry; reade then returns only entries with that key,
		// ending the loop at the first other key or at end of file.
		v5mfp0r.setll(k0tpk1);

		£mu_v5mfp02c_1.eval(1);
	
		while (qRPJ.qRunnable()) {
				
			v5mfp0r.reade(k0tpk1);

			if (qRPJ.qEof(v5mfp0r).b()) {
				break;
			}

			// Captures the line's quantity, flag and six accepted row types before elb_rig reuses
			// dsriga for candidate entries.
			this.dsriga.eval(v5mfp0r.get().btlibe);
			this.v5rdo0.eval(this.dsriga.dsreco);
			this.$$trir.eval(this.dsriga.dstrir);
			this.$$qtor.eval(this.dsriga.dsqt00);
			this.$$fl01.eval(v5mfp0r.get().btfl01);
			this.$$tr01.eval(this.dsriga.dstr01);
			this.$$tr02.eval(this.dsriga.dstr02);
			this.$$tr03.eval(this.dsriga.dstr03);
			this.$$tr04.eval(this.dsriga.dstr04);
			this.$$tr05.eval(this.dsriga.dstr05);
			
			elb_rig();
			
			this.£mu_v5mfp02c_1.plus(1);
		}
		G9MAIN: {

			qRPJ.qLabel(TAG.G9MAIN);

			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		}	
	}

	public void imp_ini() {

		// Copies the header parameter into v5tdoc, left-aligned.
		v5tdoc.movel(p$reco, true);
		p$in35.eval(RPJProgramSupport.Specials.OFF);
	}

	public void elb_rig() {

		k1tpk1.eval("03");

		// Key "03" plus article code and operation positions V5MFP21L on the availability entries
		// for this line.
		k1key1.eval(new StringBuilder()
			.append(this.v5rdo0.rçcdog.s())
			.append(this.v5rdo0.rçoper.s())
			.toString());

		v5mfp1r.setll(new QBufferedData[] {k1tpk1, k1key1});

		£mu_v5mfp02c_2.eval(1);
		
		while (qRPJ.qRunnable()) {
			v5mfp1r.reade(k1tpk1);

		// Stops at end of file or once the first 30 key characters sort after article plus
		// operation, that is, past the entries for this pair.
		if (qRPJ.qEof(v5mfp1r).b() || 
			this.v5mfp0r.get().btkey1.qSubst(1,30).gt(new StringBuilder()
				.append(this.v5rdo0.rçcdog.s())
				.append(this.v5rdo0.rçoper.s()).toString())) {

			break;
		}

		this.dsriga.eval(v5mfp0r.get().btlibe);

		// An entry matches when all of these hold: its row type is the line's own or one of the
		// five alternates, it still has available quantity, and each of the line's document
		// number, row number and order number is blank or zero or else equal to the entry's. The
		// form !x.ne(v) reads as x equals v.
		if ((this.dsriga.dstrir.eq(this.$$trir) ||
			this.dsriga.dstrir.eq(this.$$tr01) ||
			this.dsriga.dstrir.eq(this.$$tr02) ||
			this.dsriga.dstrir.eq(this.$$tr03) ||
			this.dsriga.dstrir.eq(this.$$tr04) ||
			this.dsriga.dstrir.eq(this.$$tr05)) &&
			!this.dsriga.dsqt02.eq(0) &&
			(!this.v5rdo0.rçndor.ne("") ||
			!this.v5rdo0.rçndor.ne(this.dsriga.dsndor)) &&
			(!this.v5rdo0.rçnrir.ne(0) ||
			!this.v5rdo0.rçnrir.ne(this.dsriga.dsnrir)) &&
			(!this.v5rdo0.rçnord.ne("") ||
			!this.v5rdo0.rçnord.ne(this.dsriga.dsnord))) {


			this.$$qtdi.eval(this.dsriga.dsqt02);
			this.$$qtde.clear();

			// Allocates the smaller quantity. Ordered 10 against 4 available gives 4, leaving 6 to
			// allocate and 0 available; ordered 3 against 4 gives 3, leaving 0 and 1.
			if (this.$$qtor.gt(this.$$qtdi)) {
				this.$$qtde.eval(this.$$qtdi);
			} else {
				this.$$qtde.eval(this.$$qtor);
			}

			// Indicator 91 on tells cos_rig to carry the matched entry's references into the new
			// row.
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
			cos_rig();

			wri_rig();

			// Decrements only after wri_rig, so the written row's dsqt00 shows the quantity before
			// this allocation.
			this.$$qtor.minus(this.$$qtde);
			this.dsriga.dsqt02.minus(this.$$qtde);

			// Packs the reduced availability back into the free area and rewrites the entry.
			v5mfp0r.get().btlibe.eval(this.dsriga);
			v5mfp1r.update();
			
			// Nothing left to allocate ends the scan early.
			if (this.$$qtor.eq(0)) {
				break;
			}
		}

			this.£mu_v5mfp02c_2.plus(1);
		}
		// Quantità residua non coperta dalle righe esistenti
		if (this.$$qtor.gt(0)) {

			// With 91 off, cos_rig takes no entry's references, so the row keeps only those
			// already on the line.
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
			this.$$qtde.eval(this.$$qtor);
			cos_rig();

			wri_rig();	
		}
	}

	/**
	 * Builds v5rdoc from the line for the quantity in $$qtde. The line's row number moves to
	 * rçnrri and rçnrig is zeroed, and rçncnt takes dsncde or, if that is blank, dsncor.
	 */
	public void cos_rig() {

		v5rdoc.eval(v5rdo0);	

		v5rdoc.rçnrri.eval(v5rdoc.rçnrig);
		v5rdoc.rçnrig.eval(0);

		v5rdoc.rçqt02.eval(this.$$qtde);
		v5rdoc.rçlocn.eval("CONTO_LAV_P");
		v5rdoc.rçncnt.eval(this.dsriga.dsncde);

		if (v5rdoc.rçncnt.eq("")) {
			v5rdoc.rçncnt.eval(this.dsriga.dsncor);
		}
		// Only for a matched entry. HIVAL in dstdor or dsncor, or a blank dsnord, means that value
		// is not copied. When 91 is off, x$ncol and x$oper are not set here, so wri_rig uses their
		// previous values.
		if (qRPJ.qIN.get(91).b()) {

			if (this.dsriga.dstdor.ne(RPJProgramSupport.Specials.HIVAL)) {

				v5rdoc.rçtdor.eval(this.dsriga.dstdor);
				v5rdoc.rçndor.eval(this.dsriga.dsndor);
				v5rdoc.rçnrir.eval(this.dsriga.dsnrir);
			}

			if (this.dsriga.dsnord.ne("")) {
				v5rdoc.rçnord.eval(this.dsriga.dsnord);
			}

			x$ncol.eval("");

			if (this.dsriga.dsncor.ne(RPJProgramSupport.Specials.HIVAL)) {
				x$ncol.eval(this.dsriga.dsncor);
			}

			x$funz.eval("WRI");
			x$meto.eval(RPJProgramSupport.Specials.BLANKS);
			x$reco.eval(v5rdoc);
			x$oper.eval(this.dsriga.dsfapr);

			// With WRI the called program stores x$oper in rçcod4 and x$ncol in rçcod5 and returns
			// the record, which is copied back.
			qRPJ.qCall("V5MFP02C_U", new QData[] {x$funz, x$meto, x$reco, x$oper, x$ncol});

			v5rdoc.eval(x$reco);
		}
	}

	/**
	 * Writes one V5MFP20F record for the row in v5rdoc. dsriga is saved in svriga and restored at
	 * the end, because elb_rig still decrements and rewrites it after this call.
	 */
	public void wri_rig() {

		this.svriga.eval(this.dsriga);
		this.xxtrir.eval(this.dsriga.dstrir);

		this.dsriga.clear();
		this.dsriga.dsreco.eval(v5rdoc);
		this.dsriga.dsprio.eval("");
		this.dsriga.dstdor.eval(v5rdoc.rçtdor);
		this.dsriga.dsndor.eval(v5rdoc.rçndor);
		this.dsriga.dsnrir.eval(v5rdoc.rçnrir);
		this.dsriga.dstrir.eval(this.xxtrir);
		this.dsriga.dsoper.eval(v5rdoc.rçoper);
		this.dsriga.dsnord.eval(v5rdoc.rçnord);
		this.dsriga.dsarti.eval(v5rdoc.rçcdog);
		this.dsriga.dsncor.eval(this.x$ncol);
		this.dsriga.dsncde.eval(v5rdoc.rçncnt);
		this.dsriga.dsfapr.eval(this.x$oper);

		// dsqt00 holds the quantity still open before this step, dsqt01 the matched availability
		// and dsqt02 the amount allocated.
		this.dsriga.dsqt00.eval(this.$$qtor);
		this.dsriga.dsqt01.eval(this.$$qtdi);
		this.dsriga.dsqt02.eval(this.$$qtde);
		this.dsriga.dsqt03.eval(0);

		this.dsriga.dstr01.eval("");
		this.dsriga.dstr02.eval("");
		this.dsriga.dstr03.eval("");
		this.dsriga.dstr04.eval("");
		this.dsriga.dstr05.eval("");

		// A missing document type, number or row attaches the first message and sets p$in35 on for
		// the caller.
		if (v5rdoc.rçtdor.eq("") ||
			v5rdoc.rçndor.eq("") ||
			v5rdoc.rçnrir.eq(0)) {

			this.dsriga.dsmsg.eval((QString) this.sk_msg.get(1));

			this.p$in35.eval(RPJProgramSupport.Specials.ON);
		}

		// When the line's flag is set but no order number is present, the second message is
		// appended. If the first message was not set, the trimmed text is empty, giving ", "
		// followed by the second message.
		if (this.$$fl01.ne("") &&
			v5rdoc.rçnord.eq("")) {
			this.dsriga.dsmsg.eval(new StringBuilder()
				.append(this.dsriga.dsmsg.qTrim().s())
				.append(", ")
				.append(this.sk_msg.get(2).s()).toString());

			this.p$in35.eval(RPJProgramSupport.Specials.ON);
		}

		this.v5mfp2.clear();

		// Key1 orders by article, operation, priority then order number, and key2 by article,
		// operation, order number then priority, both under type "99".
		this.v5mfp2.bttpk1.eval("99");

		this.v5mfp2.btkey1.eval(new StringBuilder()
			.append(this.dsriga.dsarti.s())
			.append(this.dsriga.dsoper.s())
			.append(this.dsriga.dsprio.s())
			.append(this.dsriga.dsnord.s())
			.toString());

		this.v5mfp2.bttpk2.eval(v5mfp2.bttpk1);

		this.v5mfp2.btkey2.eval(new StringBuilder()
			.append(this.dsriga.dsarti.s())
			.append(this.dsriga.dsoper.s())
			.append(this.dsriga.dsnord.s())
			.append(this.dsriga.dsprio.s())
			.toString());

		this.v5mfp2.btlibe.eval(this.dsriga);

		v5mfp2r.write();

		this.dsriga.eval(this.svriga);
	}

	/**
	 * Replaces the message texts through £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			
			£iniztr();
		}
		
		this.£dmsrl.movel("V3R1");
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		
	}

	

	/**
	 * Fills the £A£b request with function TRA, object type OJ*PGM, this program's name, the value
	 * of ££b£2i and the SK_MSG descriptor. It passes sk_msg with its element count, calls £a£b,
	 * and copies the returned array back over sk_msg.
	 */
	public void £iniztr() {

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(this.sk_msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.sk_msg));

		£A£b.£a£b();

		this.sk_msg.eval(£A£b.£a£bio);
	}
}
