package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3V5 £V5;

	@FileDef(info="v5at150ld")
	protected transient QKSDataSet<V5AT150L> v5at150r;

	@DataDef(length=15)
	private QCharacter xxidse;

	@DataDef(initialized=true)
	private V5AT15 v5at15;

	@DataDef(length=1)
	private QCharacter w$ordi;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_11;

	/**
	* mat_001
	*/
	public void mat_001() {
		this.preint();
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();

		// Lettura righe per identificativo
		this.v5at15.wwidse.eval(this.xxidse);
		// Positions on the first record whose key equals the identifier copied from xxidse; reade
		// below returns only records with that same key and reports end of file at the first
		// different key.
		this.v5at150r.setll(this.v5at15.wwidse);
		// Row counter starts at 1 and grows once per row passed to £jax_arig, so after the loop it
		// holds the number of rows plus one (e.g. 3 rows leave it at 4).
		this.£mu_v5at15m_11.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.v5at150r.reade(this.v5at15.wwidse);
			if (this.qRPJ.qEof(this.v5at150r).b()) {
				break;
			}
			// prermt runs before indicator 56 is tested, so the condition reflects the record just
			// read.
			this.prermt();
			if (((QIndicator)this.qRPJ.qIN.get(56)).eq(RPJProgramSupport.Specials.ON)) {
				this.comextmat();
			}
			this.£Jax.£jax_arig();
			this.£mu_v5at15m_11.plus(1);
		}
		// Closes the row section opened by £jax_arig_i; it runs even when no record matched,
		// giving an empty matrix.
		this.£Jax.£jax_arig_f();

		// Buttons are emitted after the rows and before the matrix Setup, so that order is kept in
		// the output.
		this.setbtn();

		// Setup della matrice
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program><EXB><Setup ShowGroup=\"No\" ShowGroupTitles=\"No\" FontSize=\"11\" ColsWidth=\"WWOPZI=40\" ReadOnly=\"No\" UpdSvc=\"V5AT15M\" Parent=\"A01\" Name=\"V5AT15\"");
		// A non-blank £v5pog switches the matrix from grouping by WWCROT to column totals on
		// WWQRES and WWQUAN; the two branches never mix.
		if (this.£V5.£v5pds.£v5pog.ne("")) {
			// Each append trims the buffer first, so every added fragment must start with its own
			// leading space to keep the XML attributes separated.
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DftTotal=\"SUM(WWQRES)|SUM(WWQUAN)\"" +
			" ShowTotal=\"Yes\"");
		} else {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DftGroup=\"WWCROT\" " +
			" ShowTotal=\"No\"");
		}
		// Ordering "3" turns off group decoding; any other value decodes groups as objects
		// ("Ogg"), whatever grouping or totals the previous branch set.
		if (this.w$ordi.eq("3")) {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DecodeGroups=\"No\"");
		} else {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DecodeGroups=\"Ogg\"");
		}
		// The Setup element opened at the first eval is closed only here; every attribute has to
		// be appended before this step.
		this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
		" /></EXB></Program></Setup>");
		this.£Jax.£jax_add();
	}

	/**
	* setbtn
	*/
	public void setbtn() {
		// Impostazione pulsanti

		this.£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup>");
		this.£Jax.£jax_add();

		// UIPopup
		this.£Jax.£jaxdsogg.£jaxt1.eval("VO");
		this.£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		this.£Jax.£jaxdsogg.£jaxk1.eval("000102");
		this.£Jax.£jaxdsogg.£jaxop.eval("F(TRE;" + this.£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + ";RIG.POP) " +
		"INPUT(POPUP_TIOG([POPUP.WHTIOG]) " +
		"POPUP_PAOG([POPUP.WHPAOG]) " +
		"POPUP_CDOG([POPUP.WWCDOG]) " +
		"POPUP_TDOC([POPUP.WHTDOC]) " +
		"POPUP_DORI([POPUP.WHDORI]) " +
		"POPUP_NDOC([POPUP.WHNDOC]) " +
		"POPUP_NORD([POPUP.WHNORD]) " +
		"POPUP_NRR0([POPUP.WWNRR0]) " +
		"POPUP_IN43([POPUP.WWIN43]))");
		this.£Jax.£jaxdsogg.£jaxlf.eval("Din");
		this.£Jax.£jax_addo();

		this.£Iq3.£iq3fu.eval("POP");
		this.£Iq3.£iq3me.eval("F13");
		// The object code is "DR" followed by £v5ptd as is, without trimming.
		this.£Iq3.£iq3og.eval("DR" + this.£V5.£v5pds.£v5ptd.s());
		this.£Iq3.£iq3fl.eval("E/*JOB");
		this.£Iq3.£iq3in.eval("");

		this.£Iq3.£iq3();
		// The popup fragment is added only when £iq3 returned a non-blank result; its NOTIFY(*SUB)
		// targets are redirected to CARWRK first.
		if (this.£Iq3.£iq3ou.ne(" ")) {
			this.£Iq3.£iq3ou.eval(this.£Jax.p_rxlate(this.£Iq3.£iq3ou.s(), "NOTIFY(*SUB)", "NOTIFY(CARWRK)", null, null));
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Iq3.£iq3ou);
			this.£Jax.£jax_add();

		}

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"Yes\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=" + ((QCharacter)this.int_.get(24)).qTrim().s() + "\" " +
		" >");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Targets>");
		this.£Jax.£jax_add();

		// Destinazioni automatiche
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Target Where=\"MAT001\" When=\"Click\" TitleLock=\"Yes\" Action=\"UPDATE\"/>");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Target Where=\"V5AT15_CONF\" When=\"Click\"/>");
		this.£Jax.£jax_add();
		this.£Jax.£jaxdsgen.£jaxcp.eval("</Targets>");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("</Oggetto>");
		this.£Jax.£jax_add();

		// Tasti funzione abilitati dagli indicatori
		if (((QIndicator)this.qRPJ.qIN.get(80)).b()) {
			// Indicators 80 and 81 each add an F04 button with a different label; if both are on,
			// two F04 buttons appear.
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F04\" Testo=\"F04=" + ((QCharacter)this.int_.get(15)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F04) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (((QIndicator)this.qRPJ.qIN.get(81)).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F04\" Testo=\"F04=" + ((QCharacter)this.int_.get(16)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F04) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (((QIndicator)this.qRPJ.qIN.get(16)).b()) {
			// Likewise indicators 16 and 15 can each add an F14 button, with texts 17 and 18.
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F14\" Testo=\"F14=" + ((QCharacter)this.int_.get(17)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F14) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (((QIndicator)this.qRPJ.qIN.get(15)).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F14\" Testo=\"F14=" + ((QCharacter)this.int_.get(18)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F14) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		// Indicator 25 picks between two F15 labels (texts 19 and 20) when 19 is on, so at most
		// one F15 button is emitted.
		if (((QIndicator)this.qRPJ.qIN.get(19)).b()
		&&!((QIndicator)this.qRPJ.qIN.get(25)).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F15\" Testo=\"F15=" + ((QCharacter)this.int_.get(19)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F15) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (((QIndicator)this.qRPJ.qIN.get(19)).b()
		&& ((QIndicator)this.qRPJ.qIN.get(25)).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F15\" Testo=\"F15=" + ((QCharacter)this.int_.get(20)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F15) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		// F16 is always offered and opens a dialog instead of sending a KEY feedback to this
		// program.
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F16\" Testo=\"F16=" + ((QCharacter)this.int_.get(21)).qTrim().s() + "\" " +
		"Exec=\"" +
		"F(EXD;*SCO;) " +
		"2(MB;SCP_SCH;V5AT15M) " +
		"4(;;V5AT15_TOT_SCH) " +
		"G(DLGR)" +
		"\" />");
		this.£Jax.£jax_add();

		if (((QIndicator)this.qRPJ.qIN.get(51)).b()) {
			// F17 passes the QUAN value along with the key feedback; the other feedback buttons
			// send the key only.
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F17\" Testo=\"F17=" + ((QCharacter)this.int_.get(22)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F17) " +
			"P(QUAN([QUAN])) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (((QIndicator)this.qRPJ.qIN.get(20)).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F18\" Testo=\"F18=" + ((QCharacter)this.int_.get(23)).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F18) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		this.£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup>");
		this.£Jax.£jax_add();

	}
}
