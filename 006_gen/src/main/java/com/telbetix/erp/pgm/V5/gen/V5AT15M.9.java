package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5T £V5t;

	private V5AT150LD v5at150ld;
	private QIndicator xsetqt;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal evakit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal reskit;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5AT15 v5at15;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;
	@DataDef(length = 2)
	private QCharacter xxumis;
	@DataDef(length = 2)
	private QCharacter xxumi1;
	@DataDef(length = 15)
	private QCharacter xxoper;
	@DataDef(length = 6)
	private QCharacter wdoper;
	@DataDef(length = 3)
	private QCharacter wdtent;
	@DataDef(length = 15)
	private QCharacter wdcent;
	@DataDef(length = 15)
	private QCharacter wdcomm;
	@DataDef(length = 20)
	private QCharacter wdconf;
	@DataDef(length = 2)
	private QCharacter wdesmo;
	@DataDef(length = 5)
	private QCharacter xxdsog_g;
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn009;
	@DataDef(length = 1)
	private QCharacter xxflqt;
	@DataDef(length = 5)
	private QCharacter wwquan_m;
	@DataDef(length = 5)
	private QCharacter wwqt01_m;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tres;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tsel;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 1)
	private QCharacter ççsele;
	@DataDef(length = 1)
	private QCharacter ççaden;
	@DataDef(length = 1)
	private QCharacter ççtota;
	@DataDef(length = 1)
	private QCharacter ççqext;
	@DataDef(length = 2)
	private QCharacter xytiog;
	@DataDef(length = 12)
	private QCharacter xypaog;

	// Scrive la chiave per la richiesta provenienza documento
	public void prerwk() {
	
			// Indicators 11/12, 13, 14 and 28/29 pick the key of the source object. They are
			// tested in that order, so only the first group that is on fills wwtrot/wwcrot/wwcord.
			// If none is on, the three fields keep their previous values.
			if (((QIndicator) this.qRPJ.qIN.get(11)).b() == true
					|| ((QIndicator) this.qRPJ.qIN.get(12)).b() == true) {
				this.v5at15.wwtrot.eval(new StringBuilder().append("DO")
						.append(this.v5rdoc.rçtdoc.s()).toString());
				this.v5at15.wwcrot.eval(this.v5rdoc.rçndoc);
				// 11 and 12 are both tested even though they share a branch. If both are on, the
				// 12 form of wwcord is written second and wins.
				if (((QIndicator) this.qRPJ.qIN.get(11)).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçndoc.s()).append(this.qRPJ
									.qEditc(this.v5rdoc.rçnrig, "X").s())
							.toString());
				if (((QIndicator) this.qRPJ.qIN.get(12)).eq(Specials.ON)) {
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçndoc.s())
							.append(this.v5rdoc.rçcdog.s())
							.append(this.v5rdoc.rçesmo.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
									.s())
							.toString());
				}
			} else if (((QIndicator) this.qRPJ.qIN.get(13)).b() == true) {
				this.v5at15.wwtrot.eval(this.v5rdoc.rçtpog);
				this.v5at15.wwcrot
						.eval(new StringBuilder()
								.append(this.v5rdoc.rçcdog.s())
								.append(this.v5rdoc.rçesmo.s()).toString());
				this.v5at15.wwcord
						.eval(new StringBuilder()
								.append(this.v5rdoc.rçcdog.s())
								.append(this.v5rdoc.rçesmo.s())
								.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
										.s()).toString());
			} else if (((QIndicator) this.qRPJ.qIN.get(14)).b() == true) {
				this.v5at15.wwtrot.eval("D8*YYMD");
				this.v5at15.wwcrot.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc,
						"X"));
				this.v5at15.wwcord.eval(new StringBuilder()
						.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X").s())
						.append(this.v5rdoc.rçndoc.s())
						.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X").s())
						.toString());
			} else if (((QIndicator) this.qRPJ.qIN.get(28)).b() == true
					|| ((QIndicator) this.qRPJ.qIN.get(29)).b() == true) {
				// £dec is called with type "CN" and the subject's type and code before the key is
				// built. Its result is not read in this method.
				this.£Dec.£dectp.eval("CN");
				this.£Dec.£decpa.eval(this.v5rdoc.rçtcds);
				this.£Dec.£deccd.eval(this.v5rdoc.rçcods);
				this.£Dec.£dec();
				this.v5at15.wwtrot.eval(new StringBuilder().append("CN")
						.append(this.v5rdoc.rçtcds.s()).toString());
				this.v5at15.wwcrot.eval(this.v5rdoc.rçcods);
				// If both 28 and 29 are on, the 29 form of wwcord is written second and wins.
				if (((QIndicator) this.qRPJ.qIN.get(28)).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçcods.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
									.s())
							.append(this.v5rdoc.rçndoc.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X")
									.s()).toString());
				if (((QIndicator) this.qRPJ.qIN.get(29)).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçcods.s())
							.append(this.v5rdoc.rçndoc.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X")
									.s()).toString());
			}		
		// ------------------------------------------------------------
		// QUANTIT.
		// ------------------------------------------------------------
		this.v5at15.wwquan.clear();
		// The quantity fields are cleared first, so when the composition query does not run,
		// wwquan, wwqt01 and wwqt02 stay zero.
		this.v5at15.wwqt01.clear();
		this.v5at15.wwqt02.clear();
		// wwcoef is only cleared in this method and is never set again here.
		this.v5at15.wwcoef.clear();
		// Normale
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.OFF))
			this.v5at15.wwqres
					.eval((QNumeric) this.£V5q.£5q.get(16));
		// Cassa
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.ON))
			this.v5at15.wwqres
					.eval((QNumeric) this.£V5q.£5q.get(6));
		// The document date is copied so that it can be shown, and prermt sends it through edit
		// code "X".
		this.v5at15.wwdtcc.eval(this.v5rdoc.rçdtcc);
		// ------------------------------------------------------------
		// Interrogazione composizione
		// ------------------------------------------------------------
		if (this.ççqext.ne(Specials.BLANKS)
				&& this.v5at15.wwin43.eq("") == true
				&& this.£Uib.£uibds.£uibme.ne("KEY.F17")) {
					// V5AT15A is called with "CALC" only when ççsele is not "I". Its result comes
					// back through the £v5tds fields read below. Those fields are read even when
					// the call is skipped, so they may hold values from an earlier call.
					if (this.ççsele.ne("I") == true) {
						this.£V5t.£v5tds.£v5tqr
								.eval(this.v5at15.wwqres);
						this.agunfu.movel("CALC", true);
						this.qRPJ.qCall("V5AT15A", new QData[0]);
		}
		// Quantit rideterminate
		this.v5at15.wwquan.eval(this.£V5t.£v5tds.£v5tqm);
		this.v5at15.wwqt01.eval(this.£V5t.£v5tds.£v5tq1);
		this.v5at15.wwqt02.eval(this.£V5t.£v5tds.£v5tq2);
		this.v5at15.wwqpro.eval(this.£V5t.£v5tds.£v5tqp);
		}
		// Emissione quantitativo a KIT/PACCHETTO
		if (((QIndicator) this.qRPJ.qIN.get(51)).eq(Specials.ON)
				&& this.v5at15.wwin43.eq("") == true
				&& this.v5at15.wwtkit.ne("F") == true) {
					// Each call adds the line's residual quantity to w$tres, and w$tsel keeps the
					// quantity already assigned, so the kit total is spread across lines in order.
					// Both values carry over between calls and are never cleared here.
					this.w$tres.plus(this.v5at15.wwqres);
					// The amount still to assign is the kit quantity £v5pqt less what earlier
					// lines took. Example: £v5pqt 10, w$tsel 7, wwqres 5 gives nnn113 3, so this
					// line gets 3 and w$tsel becomes 10.
					this.nnn113.eval(this.£V5.£v5pds.£v5pqt
							.qMinus(this.w$tsel));
					// When nothing is left to assign (zero or negative), wwquan keeps what it
					// already had and w$tsel does not grow.
					if (this.nnn113.gt(0) == true) {
						// The proposed quantity is capped at the line's residual, so a line never
						// gets more than it has open.
						if (this.nnn113
								.gt(this.v5at15.wwqres) == true)
							this.v5at15.wwquan.eval(this.v5at15.wwqres);
						else
							this.v5at15.wwquan.eval(this.nnn113);
						this.v5at15.wwqold.eval(this.v5at15.wwquan);
						this.w$tsel.plus(this.v5at15.wwquan);
					}
					// xsetqt is switched on even when nothing was left to assign.
					this.xsetqt.eval(Specials.ON);
		}
				// When ççtota is not blank, whatever ended up in wwquan is added to w$tsel again.
				// If the block above has already added this line, it is counted twice toward the
				// selected total.
				if (((QIndicator) this.qRPJ.qIN.get(51)).eq(Specials.ON)
						&& this.v5at15.wwin43.eq("") == true
						&& this.ççtota.ne(Specials.BLANKS)) {
							this.w$tsel.plus(this.v5at15.wwquan);
		}
		// ------------------------------------------------------------
		// Calcolo quantitativi a KIT
		// ------------------------------------------------------------
		if (this.v5at15.wwtkit.eq("P") == true) {
			// For a "P" kit the proposed and residual quantities are saved. For an "F" kit the
			// quantities come from calqtk.
			this.evakit.eval(this.v5at15.wwquan);
			this.reskit.eval(this.v5at15.wwqres);
		} else if (this.v5at15.wwtkit.eq("F") == true)
			this.calqtk();
	}

	// Pre richiesta modifiche
	public void prermt() {
		// Unit di misura oper. da
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.OFF))
			this.xxumis.movel(this.v5at15.wwunmv, true);
		// Unit di misura div. a
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.OFF))
			this.xxumi1.movel(this.v5at15.wwunms, true);
		// Unit di misura oper. da
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.ON))
			this.xxumis.movel(this.v5at15.wwunms, true);
		// Unit di misura div. a
		if (((QIndicator) this.qRPJ.qIN.get(58)).eq(Specials.ON))
			this.xxumi1.movel(this.v5at15.wwunmv, true);
		// ------------------------------------------------------------
		// Operazione
		// ------------------------------------------------------------
		if (((QIndicator) this.qRPJ.qIN.get(47)).eq(Specials.OFF))
			this.xxoper.clear();
		if (((QIndicator) this.qRPJ.qIN.get(47)).eq(Specials.ON))
			this.xxoper.eval(this.v5at15.wwoper);
		// wwoper is passed only when wwff13 falls between "A" and "C" in the character collating
		// order.
		if (this.v5at15.wwff13.ge("A") == true
				&& this.v5at15.wwff13.le("C") == true)
			this.wdoper.movel(this.v5at15.wwoper);
		else
			this.wdoper.clear();
		// All the optional context fields are cleared first, so only the ones that ççaden selects
		// reach the parameter string. The rest are sent empty.
		this.wdtent.clear();
		this.wdcent.clear();
		this.wdcomm.clear();
		this.wdconf.clear();
		this.wdesmo.clear();
		// Tp. e conto terzista da ricezione
		if (this.ççaden.eq("E") == true || this.ççaden.eq("T") == true) {
			this.wdtent.movel(this.£V5.£v5pds.£v5ptc);
			this.wdcent.movel(this.£V5.£v5pds.£v5pen);
		}
		// Tp. e conto terzista da emissione
		if (this.ççaden.eq("S") == true || this.ççaden.eq("B") == true) {
			this.wdtent.movel(this.v5at15.wwtcds);
			this.wdcent.movel(this.v5at15.wwcods);
		}
		if (this.ççaden.eq("C") == true || this.ççaden.eq("T") == true
				|| this.ççaden.eq("B") == true
				|| this.ççaden.eq("X") == true)
			this.wdcomm.movel(this.v5at15.wwcomm);
		if (this.ççaden.eq("Z") == true || this.ççaden.eq("X") == true)
			this.wdconf.movel(this.v5at15.wwconf);
		if (this.ççaden.eq("M") == true || this.ççaden.eq("N") == true
				|| this.ççaden.eq("O") == true)
			this.wdesmo.movel(this.v5at15.wwesmo);
		// Descrizione formule gestione
		if (this.v5at15.wwtkit.eq("P") == true)
			this.xxdsog_g.movel("02400");
		else if (this.v5at15.wwtkit.eq("F") == true)
			this.xxdsog_g.movel("02100");
		else
			this.xxdsog_g.clear();
		// Setta dati unit di misura
		this.setquan_m();
		// The record number is sent as the first parameter, with zero suppression, through edit
		// code "Z".
		this.nnn009.eval(this.v5at150ld.v5at150lnrr);
		// ------------------------------------------------------------
		// CODICI TIPO OGGETTO GESTIONE
		// PARAMETRI TIPO OGGETTO GESTIONE
		// ------------------------------------------------------------
		if (this.xytiog.eq(Specials.HIVAL)) {
			this.xytiog.eval(this.v5at15.wwtpog.qSubst(1, 2));
			this.xypaog.eval(this.v5at15.wwtpog.qSubst(3));
		} else if (this.xytiog
				.ne(this.v5at15.wwtpog.qSubst(1, 2)) == true
				|| this.xypaog
						.ne(this.v5at15.wwtpog.qSubst(3)) == true) {
			this.xytiog.eval("");
			this.xypaog.eval("");
		}
		// Composizione dei parametri separati da "|"
		this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
				.append(this.qRPJ.qEditc(this.nnn009, "Z").qTrim().s())
				.append("|")
				.append(this.qRPJ.qEditc(this.v5at15.wwidnr, "Z").qTrim()
						.s()).append("|")
				.append(this.v5at15.wwin43.qTrim().s()).append("|")
				.append(this.xxflqt.qTrim().s()).append("|")
				.append(this.v5at15.wwtrot.qTrim().s()).append("|")
				.append(this.v5at15.wwcrot.qTrim().s()).append("|")
				.append(this.v5at15.wwtdoc.qTrim().s()).append("|")
				.append(this.v5at15.wwndoc.qTrim().s())
				.append("|")
				.append(this.qRPJ
						.qBox(new StringBuilder()
								.append(this.v5at15.wwndoc.s())
								.append(this.qRPJ.qEditc(this.v5at15.wwnrig,
										"X").s()).toString()).qTrim().s())
				.append("|").append(this.v5at15.wwnord.qTrim().s())
				.append("|").append(this.wdoper.qTrim().s()).append("|")
				.append(this.wdtent.qTrim().s()).append("|")
				.append(this.wdcent.qTrim().s()).append("|")
				.append(this.wdcomm.qTrim().s()).append("|")
				.append(this.wdconf.qTrim().s()).append("|")
				.append(this.wdesmo.qTrim().s()).append("|")
				.append(this.v5at15.wwtpog.qSubst(1, 2).qTrim().s())
				.append("|")
				.append(this.v5at15.wwtpog.qSubst(3).qTrim().s())
				.append("|").append(this.v5at15.wwtkit.qTrim().s())
				.append("|").append(this.v5at15.wwndin.qTrim().s())
				.append("|").append("|000102").toString());
		// Only one block of type-specific fields is appended. The indicator that is on decides
		// both how many fields there are and their order.
		if (((QIndicator) this.qRPJ.qIN.get(11)).b() == true
				|| ((QIndicator) this.qRPJ.qIN.get(12)).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwsssc.qTrim().s())
					.append("|").append(this.v5at15.wwtrig.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).append("|")
					.append(this.v5at15.wwcdog.qTrim().s()).append("|")
					.append(this.v5at15.wwesmo.qTrim().s()).append("|")
					.append(this.xxdsog_g.qTrim().s()).append("|")
					.append(this.v5at15.wwdsog.qTrim().s()).toString());
		else if (((QIndicator) this.qRPJ.qIN.get(13)).b() == true
				|| ((QIndicator) this.qRPJ.qIN.get(14)).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwcdog.qTrim().s())
					.append("|").append(this.v5at15.wwesmo.qTrim().s())
					.append("|").append(this.xxdsog_g.qTrim().s())
					.append("|").append(this.v5at15.wwdsog.qTrim().s())
					.append("|").append(this.v5at15.wwndoc.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).toString());
		else if (((QIndicator) this.qRPJ.qIN.get(15)).b() == true
				|| ((QIndicator) this.qRPJ.qIN.get(16)).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwndoc.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).append("|")
					.append(this.v5at15.wwcdog.qTrim().s()).append("|")
					.append(this.v5at15.wwesmo.qTrim().s()).append("|")
					.append(this.xxdsog_g.qTrim().s()).append("|")
					.append(this.v5at15.wwdsog.qTrim().s()).toString());
		// Quantities use edit code "Q". The _m flags set by setquan_m are placed just before the
		// quantity fields they go with.
		this.£Jax.£jaxdsgen.£jaxcp
				.eval(new StringBuilder()
						.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
						.append("|").append(this.xxoper.qTrim().s())
						.append("|")
						.append(this.qRPJ.qEditc(this.v5at15.wwdtcc, "X")
								.qTrim().s()).append("|")
						.append(this.v5at15.wwin46.qTrim().s())
						.append("|").append(this.xxumis.qTrim().s())
						.append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwcoef, "Q").qTrim()
								.s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqres, "Q").qTrim()
								.s()).append("|")
						.append(this.wwquan_m.qTrim().s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwquan, "Q").qTrim()
								.s()).append("|")
						.append(this.xxumi1.qTrim().s()).append("|")
						.append(this.wwqt01_m.qTrim().s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqt01, "Q").qTrim()
								.s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqt02, "Q").qTrim()
								.s()).append("|")
						.append(this.v5at15.wwtio1.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo1.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio2.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo2.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio3.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo3.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio4.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo4.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio5.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo5.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio6.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo6.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio7.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo7.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio8.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo8.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio9.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo9.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio0.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo0.qTrim().s()).toString());
	}

	/**
	 * Works out how the quantity fields are handled. "11" is used for an "F" kit or when wwin43 is
	 * "1", and "00" in every other case. xxflqt is sent as "1" for an "F" kit and blank otherwise.
	 */
	public void setquan_m() {
		if (this.v5at15.wwtkit.eq("F"))
			this.xxflqt.eval("1");
		else
			this.xxflqt.clear();
		if (this.v5at15.wwin43.eq("1") || this.xxflqt.eq("1")) {
			this.wwquan_m.movel("11");
			this.wwqt01_m.movel("11");
		} else {
			this.wwquan_m.movel("00");
			this.wwqt01_m.movel("00");
		}
	}

}
