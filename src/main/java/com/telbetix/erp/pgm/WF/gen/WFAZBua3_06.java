/*
 * Reads the caller's two parameter blocks and uses them to add one notification for a single
 * recipient or for a whole recipient list. imp1 runs first. It builds ççparm from those blocks and
 * takes the NFC( and PARUTE( values from it. It then chains £Oav attribute lookups to fill the
 * workflow code, order number, impegno key, transaction key and current processing activity. _main
 * then sends control to fnfcsin or fnfcatt by çfunfu, and both end in esenfc, which makes one £K14
 * NTF/ADD call per recipient.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZB£_06")
public class WFAZBua3_06 extends RPJProgram {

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
	private com.telbetix.erp.module.XX.gen.ua3K14 £K14;

	@DataDef(length = 10, value = "WFAZB£_06 ")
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
	private Bua3NTFC0F b£ntfc;

	@DataDef(precision = 5, packed = true)
	private QDecimal $cntute;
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
	// notification code
	@DataDef(length = 15)
	private QCharacter nfcCode;
	// parametro utenti esteso
	@DataDef(length = 500)
	private QCharacter çparute;

	@Entry
	public QData[] _params() {
		// The order here is positional: six caller fields, then the two raw £Fun work areas that
		// imp1 copies into £fund1 and £fund2.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {
		// Must come before the dispatch, because fnfcsin, fnfcatt and esenfc all read ççparm,
		// impKey, nfcCode and çparute as imp1 leaves them.
		this.imp1();
		// A çfunfu other than SIN or ATT runs only the imp1 lookups and sends nothing.
		if (this.çfunfu.eq("SIN")) {
			this.fnfcsin();
		} else if (this.çfunfu.eq("ATT")) {
			this.fnfcatt();
		}
		/* * * EXIT DA QUI * * */
		qRPJ.qINRT.eval(Specials.ON);
	}

	// single notification for a single recipient
	public void fnfcsin() {
		this.recdes();
		this.esenfc();
	}

	// notification for every recipient of the list
	public void fnfcatt() {
		// Cleared first so that no field from an earlier use of the shared £uibds reaches
		// WFUTE_01; the request is an LIS keyed by type F2, blank p1 and impKey, with the extended
		// user parameter.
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
		// Starts at element 1 and stops at the first element equal to HIVAL, or as soon as
		// qRunnable turns false. For example, a list A, B, HIVAL makes esenfc run twice and leaves
		// $cntute at 3.
		while (qRPJ.qRunnable() && (!this.recipients.get($cntute).eq(Specials.HIVAL))) {
			this.çuten.eval(this.recipients.get($cntute));
			this.esenfc();
			this.$cntute.plus(1);
		}
	}

	// recipient from the DSU( parameter, else from attribute I/19
	public void recdes() {
		// A DSU( value in ççparm wins; only when it comes back blank is the recipient read from
		// attribute I/19 of the impegno.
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

	public void esenfc() {
		// only when notification code and recipient are set
		if (this.nfcCode.ne("") && this.çuten.ne("")) {
			// Cleared for each recipient so that nothing from the previous £K14 call carries over;
			// every recipient gets the same nfcCode.
			this.£K14.£k14dsi.clear();
			this.£K14.£k14dsi.£k14i_fu.eval("NTF");
			this.£K14.£k14dsi.£k14i_me.eval("ADD");
			this.£K14.£k14dsi.£k14i_tn.eval(this.nfcCode);
			this.£K14.£k14dsi.£k14i_dt.eval(this.çuten);
			this.£K14.£k14();
		}
	}

	public void imp1() {
		// Copying the raw work areas into the structured £fund1 and £fund2 is what makes subfields
		// such as £funps, £funt1, £funp1 and £funk1 readable below.
		this.£Fun.£fund1.eval(this.£Fun.£funw1);
		this.£Fun.£fund2.eval(this.£Fun.£funw2);
		this.ççparm.clear();
		// The combined string, at most 1000 characters, is the single source searched for the
		// NFC(, PARUTE( and DSU( keywords.
		this.ççparm.eval(this.£Fun.£fund1.£funps.s() + this.£Fun.£fund2.s());
		this.twfCode.clear();
		this.orderNumber.clear();
		this.impKey.clear();
		this.transactionKey.clear();
		this.çattprc.clear();
		this.nfcCode.clear();
		this.çparute.clear();
		this.nfcCode.eval(this.£Jax.p_rxatt(this.ççparm.s(), "NFC(", " ", null, null));
		this.çparute.eval(this.£Jax.p_rxatt(this.ççparm.s(), "PARUTE(", " ", null, null));
		// get workflow code and order number
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		// The I/06 and I/09 lookups are keyed by the caller's object (£funt1, £funp1, £funk1).
		// I/06 yields two values: the workflow code from £oavop and the order number from £oavov.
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
		// From here on, lookups are keyed by type F2 and impKey, so they rely on the I/09 lookup
		// above having run first.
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
		// J/A00 also needs orderNumber, from the first I/06 lookup, as its p1.
		this.£Oav.£oavp1.eval(this.orderNumber);
		this.£Oav.£oavc1.eval(this.impKey);
		this.£Oav.£oavat.eval("J/A00");
		this.£Oav.£oav();
		this.çattprc.eval(this.£Oav.£oavov);
	}

	public void £inizi() {
	}

	public void £jax_log() {
	}
}
