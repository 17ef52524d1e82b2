/*
 * Reads the caller's parameter blocks and sends an app message through £K17 to one recipient or to
 * each recipient in a list. imp1 builds ccparm and reads the AGG( letter and the PARUTE( value
 * from it. It then fills the workflow, order, impegno, transaction and processing keys through
 * £Oav, and sets the message body from attribute I/06 of the impegno. £inizi fills the subject
 * with a company description. Before each send, a non-blank aggregation letter calls program
 * WFAZB£_07 plus that letter, which gets the message structure and may change it. A call that ends
 * with message 00211 is not repeated. p_£p004 wraps a call to B£P004 in an inner procedure class.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZB£_07")
public class WFAZBua3_07 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB £Mub;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 £B£;
	@Inject
	private com.telbetix.erp.module.JA.gen.ua3JAX £Jax;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3K04 £K04;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G61 £G61;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3UI £Ui;
	@Inject
	private com.telbetix.erp.module.JA.gen.ua3JA £Ja;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3UIB £Uib;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3UIC £Uic;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G96 £G96;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3J15 £J15;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DMS £Dms;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DEC £Dec;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3FUN £Fun;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3OAV £Oav;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3RITES £Rites;
	@Inject
	private com.telbetix.erp.module.WF.gen.ua3WFA £Wfa;
	@Inject
	private com.telbetix.erp.module.WF.gen.ua3WFC £Wfc;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3K17 £K17;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G00 £G00;

	/**
	 * Unlike WFAZB£_06, this program also injects £K17 to send messages and £G00 for the subject
	 * lookup.
	 */
	@DataDef(length = 10, value = "WFAZB£_07 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	// PARAMETRI DI PROVENIENZA
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	// recipient list returned by WFUTE_01
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> recipients;
	// DESTINATARIO (alfanumerico)
	@DataDef(length = 10)
	private QCharacter çuten;

	private WFATTI0F wfatti;

	@DataDef(precision = 5, packed = true)
	private QDecimal $cntute;
	// PROGRAMMA DA RICHIAMARE
	@DataDef(length = 10)
	private QCharacter programName;
	// ULTIMO PROGRAMMA RICHIAMATO
	@DataDef(length = 14)
	private QCharacter lastProgram;
	// LETTERA PER IL SUFFISSO DEL PROGRAMMA AGGREGATO
	@DataDef(length = 1)
	private QCharacter aggregation;
	// parametri del processing
	@DataDef(length = 1000)
	private QCharacter ççparm;
	// workflow code
	@DataDef(length = 10)
	private QCharacter twfCode;
	// order number
	@DataDef(length = 10)
	private QCharacter orderNumber;
	// impegno key
	@DataDef(length = 10)
	private QCharacter impKey;
	// chiave transazione
	@DataDef(length = 10)
	private QCharacter transactionKey;
	// codice processing
	@DataDef(length = 10)
	private QCharacter çattprc;
	// parametro utenti esteso
	@DataDef(length = 500)
	private QCharacter çparute;
	// message body
	@DataDef(length = 35)
	private QCharacter çdimp;
	// message subject
	@DataDef(length = 35)
	private QCharacter desazi;
	/**
	 * Stays null until the p_£p004 method binds it on first use.
	 */
	@Inject
	public transient P_ua3P004 p_£p004;

	@Entry
	public QData[] _params() {
		// Positional order: six caller fields, then the two raw £Fun work areas that imp1 copies
		// into £fund1 and £fund2.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Binds the inner procedure once, then passes messageKey to it and returns the indicator that
	 * B£P004 leaves in £p00435.
	 */
	public QIndicator p_£p004(String messageKey) {
		if (p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		}
		return p_£p004.qExec(messageKey);
	}

	@Main
	public void _main() {
		// Must run first, because the send path reads aggregation, impKey, çparute and çdimp as
		// imp1 sets them.
		this.imp1();
		// Any other çfunfu value runs only the imp1 lookups and sends no message.
		if (this.çfunfu.eq("SIN")) {
			this.fmsgsin();
		} else if (this.çfunfu.eq("ATT")) {
			this.fmsgatt();
		}
		/* * * EXIT DA QUI * * */
		qRPJ.qINRT.eval(Specials.ON);
	}

	// single message for a single recipient
	public void fmsgsin() {
		this.recdes();
		this.esemsg();
	}

	// message for every recipient of the list
	public void fmsgatt() {
		// The shared £uibds is cleared so that no earlier field reaches WFUTE_01; the request is
		// an LIS on type F2, blank p1 and impKey, with the extended user parameter.
		this.£Uib.£uibds.clear();
		this.£Uib.£uibds.£uibme.eval("LIS");
		this.£Uib.£uibds.£uibt1.eval("F2");
		this.£Uib.£uibds.£uibp1.eval(Specials.BLANKS);
		this.£Uib.£uibds.£uibk1.eval(this.impKey);
		this.£Uib.£uibds.£uibpa.eval(this.çparute);
		qRPJ.qCall("WFUTE_01", new QData[] { this.£Uib.£uibds }, qRPJ.qIN.get(37));
		// recipient list as an array of characters
		this.recipients.movea(this.£Uib.£uibds.£uibd1, true);
		this.$cntute.eval(1);
		// Walks from element 1 until an element equals HIVAL or qRunnable turns false. For
		// example, recipients X, Y, HIVAL make esemsg run twice.
		while (qRPJ.qRunnable() && (!this.recipients.get($cntute).eq(Specials.HIVAL))) {
			this.çuten.eval(this.recipients.get($cntute));
			this.esemsg();
			this.$cntute.plus(1);
		}
	}

	// recipient from the DSU( parameter, else from attribute I/19
	public void recdes() {
		// The DSU( value in ççparm takes priority; a blank result falls back to attribute I/19 of
		// the impegno.
		this.çuten.eval(this.£Jax.p_rxatt(this.ççparm.s(), "DSU(", " ", null, null));
		if (this.çuten.eq(Specials.BLANKS)) {
			this.£Oav.£oavfu.eval("ATT");
			this.£Oav.£oavme.eval("V");
			this.£Oav.£oavt1.eval("F2");
			this.£Oav.£oavp1.eval(Specials.BLANKS);
			this.£Oav.£oavc1.eval(this.impKey);
			this.£Oav.£oavat.eval("I/19");
			this.£Oav.£oav();
			this.çuten.eval(this.£Oav.£oavov);
		}
	}

	public void esemsg() {
		// Cleared for each recipient, so every message starts from the same subject (desazi) and
		// body (çdimp), with no change left over from a previous aggregation call.
		this.£K17.£k17dsi.clear();
		this.£K17.£k17dsi.£k17i_fu.eval("SND");
		this.£K17.£k17dsi.£k17i_me.eval("APP");
		this.£K17.£k17dsi.£k17i_dt.eval(this.çuten);
		this.£K17.£k17dsi.£k17i_bt.eval("1");
		this.£K17.£k17dsi.£k17i_sj.eval(this.desazi);
		this.£K17.£k17dsi.£k17i_bd.eval(this.çdimp);
		// the aggregation program may change the message data
		if (this.aggregation.ne(Specials.BLANKS)) {
			this.pgmagg();
		}
		// The recipient is checked after the aggregation call, so that program can stop the send
		// for a recipient by clearing £k17i_dt.
		if (this.£K17.£k17dsi.£k17i_dt.ne("")) {
			this.£K17.£k17();
		}
	}

	public void pgmagg() {
		this.programName.clear();
		// aggregation is one character, so only the first character of the AGG( value counts. For
		// example, AGG(A) gives "WFAZB£_07A", which fills all 10 characters of programName.
		this.programName.eval("WFAZB£_07" + this.aggregation.s());
		// a program whose call ended with message 00211 is not called again
		if (this.lastProgram.ne(this.programName)) {
			{
				try {
					// impKey and the live £k17dsi are passed, so any change the called program
					// makes to £k17dsi is what esemsg then sends.
					this.qRPJ.qCall(this.programName.s(), new QData[] { this.impKey, this.£K17.£k17dsi });
				} catch (OperatingSystemMessageException e) {
					// Only message 00211 is absorbed. It stores the name in lastProgram, so later
					// recipients in the same run skip the call, and any other message is rethrown
					// to the caller.
					switch (e.getMessageName()) {
					case "00211":
						this.lastProgram.movel(this.programName);
						break;
					default:
						throw e;
					}
				}
			}
		}
	}

	public void imp1() {
		this.£Fun.£fund1.eval(this.£Fun.£funw1);
		this.£Fun.£fund2.eval(this.£Fun.£funw2);
		this.aggregation.clear();
		this.ççparm.clear();
		// The combined string, at most 1000 characters, is searched for the AGG(, PARUTE( and DSU(
		// keywords.
		this.ççparm.eval(this.£Fun.£fund1.£funps.s() + this.£Fun.£fund2.s());
		this.aggregation.eval(this.£Jax.p_rxatt(this.ççparm.s(), "AGG(", " ", null, null));
		this.twfCode.clear();
		this.orderNumber.clear();
		this.impKey.clear();
		this.transactionKey.clear();
		this.çattprc.clear();
		this.çparute.clear();
		this.çparute.eval(this.£Jax.p_rxatt(this.ççparm.s(), "PARUTE(", " ", null, null));
		// get workflow code and order number
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		// The I/06 and I/09 lookups are keyed by the caller's object. I/06 gives the workflow code
		// from £oavop and the order number from £oavov.
		this.£Oav.£oavt1.eval(this.£Fun.£fund1.£funt1);
		this.£Oav.£oavp1.eval(this.£Fun.£fund1.£funp1);
		this.£Oav.£oavc1.eval(this.£Fun.£fund1.£funk1);
		this.£Oav.£oavat.eval("I/06");
		this.£Oav.£oav();
		this.twfCode.eval(this.£Oav.£oavop);
		this.orderNumber.eval(this.£Oav.£oavov);
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavt1.eval(this.£Fun.£fund1.£funt1);
		this.£Oav.£oavp1.eval(this.£Fun.£fund1.£funp1);
		this.£Oav.£oavc1.eval(this.£Fun.£fund1.£funk1);
		this.£Oav.£oavat.eval("I/09");
		this.£Oav.£oav();
		this.impKey.eval(this.£Oav.£oavov);
		// get transactionKey
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		// From here on, lookups are keyed by type F2 and impKey, so they depend on the I/09 lookup
		// above.
		this.£Oav.£oavt1.eval("F2");
		this.£Oav.£oavp1.eval(Specials.BLANKS);
		this.£Oav.£oavc1.eval(this.impKey);
		this.£Oav.£oavat.eval("I/07");
		this.£Oav.£oav();
		this.transactionKey.eval(this.£Oav.£oavov);
		// get current processing activity
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavt1.eval("F2");
		// J/A00 also takes orderNumber, from the first I/06 lookup, as p1.
		this.£Oav.£oavp1.eval(this.orderNumber);
		this.£Oav.£oavc1.eval(this.impKey);
		this.£Oav.£oavat.eval("J/A00");
		this.£Oav.£oav();
		this.çattprc.eval(this.£Oav.£oavov);
		// message body from attribute I/06 of the impegno
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavt1.eval("F2");
		this.£Oav.£oavp1.eval(Specials.BLANKS);
		this.£Oav.£oavc1.eval(this.impKey);
		// Same attribute code as the earlier I/06 lookup, but keyed by impKey rather than the
		// caller's object, so it can return a different value.
		this.£Oav.£oavat.eval("I/06");
		this.£Oav.£oav();
		// With indicator 35 off after the lookup, the body takes £oavo_vaes; with it on, the body
		// is blanked, so çdimp never keeps a value from a previous lookup.
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.çdimp.eval(this.£Oav.£oavdo.£oavo_vaes);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.çdimp.clear();
		}
	}

	// description used as message subject
	public void £inizi() {
		// The IN call fills £g00st; its £g00aa field then becomes the code that £Dec decodes with
		// type AZ.
		this.£G00.£g00fu.eval("IN");
		this.£G00.£g00me.eval(" ");
		this.£G00.£g00da.£g00te.eval(" ");
		this.£G00.£g00();
		this.£Dec.£dectp.eval("AZ");
		this.£Dec.£decpa.eval("");
		this.£Dec.£deccd.eval(this.£G00.£g00st.£g00aa);
		this.£Dec.£dec();
		// As in imp1, indicator 35 after £dec decides between taking £decde, up to 35 characters,
		// and a blank subject.
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.desazi.eval(this.£Dec.£decde);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.desazi.clear();
		}
	}

	public void £jax_log() {
	}

	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter £p004fu;
		@DataDef(length = 10)
		private QCharacter £p004me;
		@DataDef(length = 5)
		private QCharacter messageKey;
		@DataDef(length = 1)
		private QCharacter £p00435;

		public QIndicator qExec(String messageKey_) {
			// Fixed INF/LCK request; £p00435 is set off before the call, so the returned indicator
			// stays off unless B£P004 turns it on.
			this.£p004fu.eval("INF");
			this.£p004me.eval("LCK");
			this.messageKey.eval(messageKey_);
			this.£p00435.eval(Specials.OFF);
			WFAZBua3_07.this.qRPJ.qCall("B£P004",
					new QData[] { this.£p004fu, this.£p004me, this.messageKey, this.£p00435 });
			// qCast turns the one-character result field into the QIndicator that p_£p004 returns.
			return WFAZBua3_07.this.qRPJ.qCast(this.£p00435);
		}
	}
}
