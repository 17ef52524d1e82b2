package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5T £V5t;

	@Inject
	private ua3IFART £Ifart;

	@FileDef(info = "v5at150ld")
	protected transient QKSDataSet<V5AT150L> v5at150r;

	@DataDef(dimension = 5, length = 100, values = { "XXTIPO    Tipologia                                          15",
			"XXQUAN    Quantità                     NR                    11",
			"XXPESO    Peso                         NR                    11",
			"XXVOLU    Volume                       NR                    11",
			"XXRIGH    Righe                        NR                    11" })
	private QArray<QCharacter> m02;

	@DataDef(dimension = 4, length = 100, values = { "W$QUAN    Quantità                     NR                    11",
			"W$TRES    Residua                      NR                    11",
			"W$TSEL    Selezionata                  NR                    11",
			"W$DSEL    Da selezionare               NR                    11" })
	private QArray<QCharacter> m03;

	@DataDef(dimension = 50, length = 100, values = { "XXCODI    Codice                                             1",
			"XXDESC    Descrizione                                        30" })
	private QArray<QCharacter> m04;

	private MultiOperationData operationData;

	@DataDef(length = 1)
	private QCharacter cmb_tkit;

	@DataDef(length = 1)
	private QCharacter cmb_in43;

	@DataDef(length = 1)
	private QCharacter cmb_ndin;

	@DataDef(length = 15)
	private QCharacter xxidse;

	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5AT15 v5at15;

	@DataDef(length = 512)
	private SVFUN1 svfun1;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$quan;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tres;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tsel;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$dsel;

	@DataDef(precision = 5, packed = true)
	private QDecimal numops;

	@DataDef(precision = 5, packed = true)
	private QDecimal numopt;

	@DataDef(precision = 5, packed = true)
	private QDecimal x;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	@DataDef(precision = 1, packed = true)
	private QDecimal $i;

	@DataDef(length = 1)
	private QCharacter w$ordi;

	@DataDef(length = 10)
	private QCharacter agunfu;

	@DataDef(length = 10)
	private QCharacter agunme;

	@DataDef(length = 7)
	private QCharacter agmess;

	@DataDef(length = 10)
	private QCharacter agfile;

	@DataDef(length = 1)
	private QCharacter agin35;

	@DataDef(length = 1)
	private QCharacter agin36;

	@DataDef(length = 2)
	private QCharacter agincm;

	@DataDef(length = 1)
	private QCharacter operationType;

	@DataDef(length = 1)
	private QCharacter ççfcom;

	@DataDef(length = 10)
	private QCharacter pgmagg;

	@DataDef(length = 1)
	private QCharacter tippos;

	@DataDef(precision = 5, packed = true)
	private QDecimal y;

	@DataDef(precision = 2, packed = true)
	private QDecimal lastOperationIndex;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtre;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtse;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtde;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topere;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topese;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topede;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovore;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovose;

	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovode;

	@DataDef(precision = 5, packed = true)
	private QDecimal torire;

	@DataDef(precision = 5, packed = true)
	private QDecimal torise;

	@DataDef(precision = 5, packed = true)
	private QDecimal toride;

	@DataDef(precision = 11, packed = true)
	private QDecimal materialRowCount;

	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal volumeTemp;

	/**
	 * Copies the document header into the £V5T structure, field by field.
	 */
	public void imptes() {
		£V5t.£v5tds.£v5tco.movel(this.v5tdoc.tçcord);
		£V5t.£v5tds.£v5tc2.movel(this.v5tdoc.tçcor2);
		£V5t.£v5tds.£v5tte.movel(this.v5tdoc.tçtcds);
		£V5t.£v5tds.£v5tce.movel(this.v5tdoc.tçcods);
		£V5t.£v5tds.£v5tv1.movel(this.v5tdoc.tçvet1);
		£V5t.£v5tds.£v5tv2.movel(this.v5tdoc.tçvet2);
		£V5t.£v5tds.£v5tv3.movel(this.v5tdoc.tçvet3);
		// The scenario is taken from the document only when none is set yet, so a scenario already
		// chosen is kept.
		if (this.£V5.£v5pds.£v5psc.eq("")) {
			this.£V5.£v5pds.£v5psc.eval(this.v5tdoc.tçscen);
		}
		£V5t.£v5tds.£v5tva.eval(this.v5tdoc.tçvalu);
	}

	/**
	 * Loads the row's quantities and flags into £V5T and then calls the program named in PGMAGG.
	 * PGMAGG must hold a program name before this runs.
	 */
	public void calagg() {
		£V5t.£v5tds.£v5tqr.eval(this.v5at15.wwqres);
		£V5t.£v5tds.£v5tqm.eval(this.v5at15.wwquan);
		£V5t.£v5tds.£v5tq1.eval(this.v5at15.wwqt01);
		£V5t.£v5tds.£v5tq2.eval(this.v5at15.wwqt02);
		£V5t.£v5tds.£v5tnc.movel(this.v5at15.wwin43);
		£V5t.£v5tds.£v5tsf.movel(this.v5at15.wwin46);
		// The message, file and indicator fields are cleared and switched off before the call, so
		// nothing left from an earlier row carries into it.
		this.agmess.clear();
		this.agfile.clear();
		this.agincm.clear();
		this.agin35.movel(RPJProgramSupport.Specials.OFF);
		this.agin36.movel(RPJProgramSupport.Specials.OFF);
		// the called program may change £FUND1: save and restore it around the call
		this.svfun1.movel(this.£Fun.£fund1);
		this.qRPJ.qCall(this.pgmagg.s(), new QData[0]);
		// Clearing these after the call leaves no function or method to be picked up by the next
		// call.
		this.agunfu.clear();
		this.agunme.clear();
		this.£Fun.£fund1.movel(this.svfun1);
	}

	/**
	 * Turns the ordering code in W$ORDI into one ordering indicator and a position type in TIPPOS.
	 * Every indicator this method may turn on is switched off first, so only one ordering stays
	 * active.
	 */
	public void preord() {
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(11))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(12))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(13))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(45))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(14))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(28))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(29))).eval(RPJProgramSupport.Specials.OFF);
		this.$i.movel(this.w$ordi);
		// Orderings 5 and 6 use indicators 28 and 29 instead of 15 and 16. For example, ordering 3
		// turns on indicator 13.
		if (this.$i.eq(6)) {
			((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(29))).eval(RPJProgramSupport.Specials.ON);
		} else if (this.$i.eq(5)) {
			((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(28))).eval(RPJProgramSupport.Specials.ON);
		} else {
			// other orderings switch on indicator 10 + ordering
			this.$x.eval(this.$i.qPlus(10));
			((QIndicator) this.qRPJ.qIN.get(this.$x)).movel(RPJProgramSupport.Specials.ON);
		}
		// TIPPOS stays blank when no ordering indicator from 11 to 14, 28 or 29 is on.
		this.tippos.movel(RPJProgramSupport.Specials.BLANKS);
		if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(11))).eq(RPJProgramSupport.Specials.ON)) {
			if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(52))).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("R");
			} else {
				this.tippos.movel("O");
			}
		} else if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(12))).eq(RPJProgramSupport.Specials.ON)) {
			if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(52))).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("A");
			} else {
				this.tippos.movel("O");
			}
		} else if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(13))).eq(RPJProgramSupport.Specials.ON)) {
			if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("D");
			} else {
				this.tippos.movel("A");
			}
		} else if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(14))).eq(RPJProgramSupport.Specials.ON)) {
			this.tippos.movel("D");
		} else if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(28))).eq(RPJProgramSupport.Specials.ON)) {
			// TIPPOS is "E" only when indicator 51 is off and £FUNK1 is blank. That case also
			// turns on indicator 45, which the start of this method switched off.
			if ((!((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) &&
			!this.£Fun.£fund1.£funk1.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.tippos.movel("E");
				((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(45))).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.tippos.movel("A");
			}
		} else if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(29))).eq(RPJProgramSupport.Specials.ON)) {
			if ((!((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) &&
			!this.£Fun.£fund1.£funk1.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.tippos.movel("E");
				((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(45))).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.tippos.movel("O");
			}
		}
	}

	/**
	 * Builds a one-row grid with the columns from M03. The four values are joined with "|" in the
	 * same order as those columns: quantity, residual, selected, to select.
	 */
	public void mat_pie() {
		this.£Jax.£jaxswk.clear();
		this.£Jax.£jaxswk.eval(this.m03);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.w$quan, "Q").qTrim().s())).append("|")
		.append(this.qRPJ.qEditc(this.w$tres, "Q").qTrim().s()).append("|")
		.append(this.qRPJ.qEditc(this.w$tsel, "Q").qTrim().s()).append("|")
		.append(this.qRPJ.qEditc(this.w$dsel, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jax_arig_f();
		setbtn();
	}

	/**
	 * Builds the operation list shown in the combo box. It filters OPR entries 1 to NUMOPT by the
	 * TKIT, IN43 and NDIN values found in STRPAR. Y counts the rows that were added.
	 */
	public void cmb_opr() {
		this.£Jax.£jaxswk.clear();
		this.£Jax.£jaxswk.eval(this.m04);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		this.cmb_tkit.eval(this.£Jax.p_rxatt(this.strpar.s(), "TKIT(", " ", null, null));
		this.cmb_in43.eval(this.£Jax.p_rxatt(this.strpar.s(), "IN43(", " ", null, null));
		this.cmb_ndin.eval(this.£Jax.p_rxatt(this.strpar.s(), "NDIN(", " ", null, null));
		this.x.eval(Integer.valueOf(0));
		this.y.eval(Integer.valueOf(0));
		// The entry at NUMOPS+1 is always listed, whatever character it holds at position 41.
		this.lastOperationIndex.eval(this.numops.qPlus(1));
		this.x.eval(Integer.valueOf(1));
		while ((this.qRPJ.qRunnable()) && (this.x.le(this.numopt))) {
			// position 42 filters the operation by kit type, position 41 by the IN43/NDIN flags
			this.operationType.eval(
			((QCharacter) this.operationData.opr.get(this.x)).qSubst(Integer.valueOf(42), Integer.valueOf(1)));
			// An uppercase P or F at position 42 hides the entry when TKIT matches, and uppercase
			// K hides it when TKIT is not blank. The lowercase forms work the other way: p and f
			// hide the entry unless TKIT matches, and k hides it when TKIT is blank.
			if ((!this.operationType.eq("P") || !this.cmb_tkit.eq("P"))
			&& (!this.operationType.eq("F") || !this.cmb_tkit.eq("F"))
			&& (!this.operationType.eq("K") || !this.cmb_tkit.ne(""))

			&& (!this.operationType.eq("p") || !this.cmb_tkit.ne("P"))
			&& (!this.operationType.eq("f") || !this.cmb_tkit.ne("F"))
			&& (!this.operationType.eq("k") || !this.cmb_tkit.eq(""))

			&& (!((QCharacter) this.operationData.opr.get(this.x)).qSubst(Integer.valueOf(42)).eq("p")
			|| !this.cmb_tkit.ne("P"))
			&& (!((QCharacter) this.operationData.opr.get(this.x)).qSubst(Integer.valueOf(42)).eq("f")
			|| !this.cmb_tkit.ne("F"))
			&& (!((QCharacter) this.operationData.opr.get(this.x)).qSubst(Integer.valueOf(42)).eq("k")
			|| !this.cmb_tkit.eq("")))
			{
				this.operationType
				.movel(((QCharacter) this.operationData.opr.get(this.x)).qSubst(Integer.valueOf(41),
						Integer.valueOf(1)));
				// After the kit check, position 41 decides. "T" is always listed. A blank is
				// listed only when IN43 is blank. "N" is listed when IN43 or NDIN is "1". "F" is
				// listed only when both IN43 and ççFCOM are "1".
				if ((this.operationType.eq("T")) || ((this.cmb_in43.eq(" "))
						&& (this.operationType.eq(RPJProgramSupport.Specials.BLANKS)))
						|| ((this.cmb_in43.eq("1")) && (this.operationType.eq("N")))
						|| ((this.cmb_ndin.eq("1")) && (this.operationType.eq("N")))
						|| ((this.cmb_in43.eq("1")) && (this.operationType.eq("F")) && (this.ççfcom.eq("1")))
						|| (this.x.eq(this.lastOperationIndex))) {
					this.y.plus(1);
					// Each row is the code from positions 1 to 10 and the description from
					// positions 11 to 40, joined with "|" to match the two columns of M04.
					this.£Jax.£jaxdsgen.£jaxcp
					.eval(new StringBuilder(String.valueOf(((QCharacter) this.operationData.opr.get(this.x))
							.qSubst(Integer.valueOf(1), Integer.valueOf(10)).qTrim().s())).append("|")
							.append(((QCharacter) this.operationData.opr.get(this.x))
							.qSubst(Integer.valueOf(11), Integer.valueOf(30)).qTrim().s())
							.toString());
					this.£Jax.£jax_arig();
				}
			}
			this.x.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	/**
	 * Sums residual and selected quantity, weight, volume and row count for every V5AT150L record
	 * with the key in XXIDSE. It then shows three grid rows: residual, selected, and the
	 * difference.
	 */
	public void mat_tot() {
		this.toqtre.eval(Integer.valueOf(0));
		this.toqtse.eval(Integer.valueOf(0));
		this.toqtde.eval(Integer.valueOf(0));
		this.topere.eval(Integer.valueOf(0));
		this.topese.eval(Integer.valueOf(0));
		this.topede.eval(Integer.valueOf(0));
		this.tovore.eval(Integer.valueOf(0));
		this.tovose.eval(Integer.valueOf(0));
		this.tovode.eval(Integer.valueOf(0));
		this.torire.eval(Integer.valueOf(0));
		this.torise.eval(Integer.valueOf(0));
		this.toride.eval(Integer.valueOf(0));
		this.v5at15.wwidse.eval(this.xxidse);
		this.v5at150r.setll(this.v5at15.wwidse);
		this.materialRowCount.eval(Integer.valueOf(1));
		while (this.qRPJ.qRunnable()) {
			// READE stops at the first record whose key differs from WWIDSE, so only the records
			// of this selection are added.
			this.v5at150r.reade(this.v5at15.wwidse);
			if (this.qRPJ.qEof(this.v5at150r).b()) {
				break;
			}
			// Weight and volume are added only for article ("AR") records whose lookup leaves
			// indicator 35 off. Other records still count toward quantities and rows.
			if (this.v5at15.wwtpog.eq("AR")) {
				this.£Ifart.££coar.movel(this.v5at15.wwcdog);
				this.£Ifart.£ifart();
				if (((QIndicator) this.qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
					// Volume and weight are the unit value times the quantity. For example, a unit
					// volume of 0.5 and a residual of 4 add 2 to the residual volume.
					this.volumeTemp.eval(this.£Ifart.£artvo.qMult(this.v5at15.wwqres));
					this.tovore.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.££wear.qMult(this.v5at15.wwqres));
					this.topere.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.£artvo.qMult(this.v5at15.wwquan));
					this.tovose.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.££wear.qMult(this.v5at15.wwquan));
					this.topese.plus(this.volumeTemp);
				}
			}
			this.toqtse.plus(this.v5at15.wwquan);
			this.toqtre.plus(this.v5at15.wwqres);
			// A row counts only when its quantity is not zero. A record can therefore count as
			// residual without counting as selected.
			if (this.v5at15.wwquan.ne(Integer.valueOf(0))) {
				this.torise.plus(Integer.valueOf(1));
			}
			if (this.v5at15.wwqres.ne(Integer.valueOf(0))) {
				this.torire.plus(Integer.valueOf(1));
			}
			// This count starts at 1, so after the loop it is one more than the number of records
			// read.
			this.materialRowCount.plus(Integer.valueOf(1));
		}
		// Each "to select" total is residual minus selected. For example, a residual of 10 and a
		// selected 4 give 6. The result is negative when more was selected than remains.
		this.toqtde.eval(this.toqtre.qMinus(this.toqtse));
		this.topede.eval(this.topere.qMinus(this.topese));
		this.tovode.eval(this.tovore.qMinus(this.tovose));
		this.toride.eval(this.torire.qMinus(this.torise));
		this.£Jax.£jaxswk.clear();
		this.£Jax.£jaxswk.eval(this.m02);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		// Each row starts with its label from entries 3 to 5 of INT_. It is followed by quantity,
		// weight, volume and rows, in the order of the M02 columns.
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(((QCharacter) this.int_.get(Integer.valueOf(3)))
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtre, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topere, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovore, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.torire, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(((QCharacter) this.int_.get(Integer.valueOf(4)))
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtse, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topese, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovose, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.torise, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(((QCharacter) this.int_.get(Integer.valueOf(5)))
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtde, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topede, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovode, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.toride, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jax_arig_f();
	}

}
