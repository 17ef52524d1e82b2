/*
 * Lists workflow commitment records as pipe-delimited grid rows, choosing the listing from the
 * method code in £Uib.£uibds.£uibme. _main runs imp0 to read the parameters out of £uibpa, then
 * one of lisall, lisord, lisogg, lisass, sla or ext, then fin0. Each listing sends a column list
 * (swklis or swksla) through £jaxswk and £jax_agri, opens rows with £jax_arig_i, sends each row
 * through £jaxcp and £jax_arig, and closes with £jax_arig_f. The loops read the current wfimpe and
 * wforte field values after each fetch. When £inizi finds the optional program WFWRK_01U, fpergri
 * and fperrig let it rewrite the column list and each row of the LIS and ASS listings.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE2L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFSER_07")
public class WFSER_07 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel and qJump: G9MAIN marks the end of _main, and G9FWL is the exit point of
	 * fwl, so the first filter that fails skips the checks after it.
	 */
	public static enum TAG {
		G9MAIN, G9FWL
	};

	/**
	 * The array order is the positional parameter order of the program entry, so reordering it
	 * changes which caller argument binds to which structure.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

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
	private ua3WFA £Wfa;

	@Inject
	private ua3WFD £Wfd;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3CKO £Cko;

	/**
	 * wfimpe2 is positioned with the order and master keys and is read by sla; wfimpe1 is
	 * positioned with the order key alone and is read by ext.
	 */
	protected transient QKSDataSet<WFIMPE2L> wfimpe2;

	protected transient QKSDataSet<WFIMPE1L> wfimpe1;

	/**
	 * Calls B£P004 with function INF, method LCK and a caller-supplied status, and returns the
	 * one-character flag the callee leaves in £p00435.
	 */
	@Procedure(name = "P_£P004")
	protected class LockProcedure {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter £p004fu;

		@DataDef(length = 10)
		private QCharacter £p004me;

		@DataDef(length = 5)
		private QCharacter p004Status;

		@DataDef(length = 1)
		private QCharacter £p00435;

		public QIndicator qExec(final String status) {
			this.£p004fu.eval("INF");
			this.£p004me.eval("LCK");
			this.p004Status.eval(status);
			// The flag is reset to OFF before each call, so a value left by an earlier call cannot
			// be returned when the callee does not set it.
			this.£p00435.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
			WFSER_07.this.qRPJ.qCall("B£P004", new QData[] { this.£p004fu, this.£p004me, this.p004Status, this.£p00435 });
			return WFSER_07.this.qRPJ.qCast(this.£p00435);
		}
	}

	@Inject
	public transient LockProcedure p_£p004;

	/**
	 * Binds the procedure on first use only; later calls reuse the same instance, and qExec
	 * reloads all four fields each time.
	 */
	public QIndicator p_£p004(final String status) {
		if (this.p_£p004 == null) {
			this.p_£p004 = this.qRPJ.bindProcedure(this, LockProcedure.class);
		}
		return this.p_£p004.qExec(status);
	}

	/**
	 * A 100-character view of one line read by carwfa from £ritli. Overlay positions are 1-based,
	 * so t$wfaa covers 1-3 and t$wfab covers 4-15. Positions 35-45 have no field. Of these fields,
	 * carwfa reads only t$wfab, which it copies into wfatip.
	 */
	@DataDef(length = 100)
	private WFA$DS wfaRecord;

	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;

		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;

		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;

		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;

		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;

		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;

		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;

		/**
		 * Nine digits with four decimals, occupying positions 78-86, which is why the next field
		 * starts at 87.
		 */
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;

		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;

		/**
		 * Two digits at positions 93-94, so t$wfar starts at 95.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}

	/**
	 * Passed as the object code to each £A£b call in £iniztr.
	 */
	@DataDef(length = 10, value = "WFSER_07  ")
	private QCharacter programCode;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcFile;

	private WFIMPE0L wfimpe;

	private WFORTE0L wforte;

	/**
	 * Up to 20 lines of 80 characters, with only the first line preset. £iniztr may replace it
	 * with its translated text.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Eseguito" })
	private QArray<QCharacter> txt;

	/**
	 * Column definitions for the grid built by lisimp and lisass. The 27 filled entries match, one
	 * for one and in the same order, the 27 pipe-separated values that wriimp and fperrig build.
	 * Adding or moving a column means changing both row builders. The last 3 of the 30 slots stay
	 * blank.
	 */
	@DataDef(dimension = 30, length = 100, values = { "F2TIWF    Tipo|workflow                TAWFA                H 10",
			"£_F2TIWF  Processo                     TAWFA|[F2TIWF]       O 35",
			"F2NORD    Numero|ordine                F1                   O 10",
			"F1DESC    Descrizione|ordine           F1|[F2NORD]          O 35",
			"XXTPMA    Tipo oggetto master          OG                   H 12",
			"XXCDMA    Cod.Ogg.|master              [XXTPMA]             O 15",
			"XXCDMAD   Descrizione                                       O 35",
			"F2TIMP    Tipo|impegno                 TAWFI                H 05",
			"F2IMPE    Impegno                      F2[F2TIMP]           O 10",
			"F2DESC    Descrizione|impegno                               O 35",
			"XXCONG    Cong                         V2SI/NO              O 01",
			"£_F2STIM  Stato                                             O 35",
			"F2TROR    Tipo                         OG                   H  2",
			"F2PROR    Parametro                    OG[F2TROR]           H 10",
			"F2RIOR    Classe|esecutore             [F2TROR][F2PROR]     H 15",
			"F2TRSE    Tipo                         OG                   H  2",
			"F2PRSE    Parametro                    OG[F2TRSE]           H 10",
			"F2RISE    Codice|esecutore             [F2TRSE][F2PRSE]       15",
			"XXDATT    Data|attivazione             D8*YYMD                 8",
			"XXHATT    Ora|attivazione              I12                     8",
			"F2DRES    Data|richiesta               D8*YYMD                 8",
			"F2HRES    Ora|richiesta                I12                     8",
			"F2DFES    Data|forzata                 D8*YYMD                 8",
			"F2HFES    Ora|forzata                  I12                     8",
			"F1DFRI    Data richiesta|ordine        D8*YYMD                 8",
			"F1PRIO    Priorità|ordine              TAB§A                   2",
			"F2TEAS    Tempo|esecuzione             NR                   O 11" })
	private QArray<QCharacter> swklis;

	/**
	 * Column definitions for sla and ext. The 12 entries match the 12 values their row builders
	 * join, in the same order.
	 */
	@DataDef(dimension = 30, length = 100, values = { "F2TRAN    Transizione                                         10",
			"F2TIMP    Tipo|impegno                 TAWFI                H 05",
			"F2IMPE    Impegno                      F2                   O 10",
			"F2DESC    Descrizione|impegno                               O 35",
			"£_F2STIM  Stato|impegno                                     O 35",
			"F2RISE    Codice|esecutore             UP                     15",
			"£_F2RISE  Descrizione|esecutore                             O 35", "F2FL02    Eseguito                     V2SI/NO                 1",
			"F2DRES    Data|richiesta               D8*YYMD                 8",
			"F2HRES    Ora|richiesta                I12                     8",
			"F2DFES    Data|forzata                 D8*YYMD                 8",
			"F2HFES    Ora|forzata                  I12                     8" })
	private QArray<QCharacter> swksla;

	private ua3MU_WFSER_07_1 wfaTable;

	// Workflow type table: type, code and description overlaid on one sortable row
	public static class ua3MU_WFSER_07_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Each 60-character row holds 15 characters of type, 10 of code and 35 of description.
		 * Sorting these whole rows keeps each triplet together.
		 */
		@DataDef(dimension = 200, length = 60)
		public QArray<QCharacter> wfasch;

		/**
		 * The *HIVAL start value fills the leading 15 characters of all 200 rows, so rows that
		 * carwfa leaves empty sort after the loaded ones.
		 */
		@DataDef(dimension = 200, length = 15, value = "*HIVAL")
		@Overlay(name = "wfasch", position = 1)
		public QArray<QCharacter> wfatip;

		/**
		 * Having no position, this overlay follows the previous one at characters 16-25. wfades
		 * then takes characters 26-60.
		 */
		@DataDef(dimension = 200, length = 10)
		@Overlay(name = "wfasch")
		public QArray<QCharacter> wfacod;

		@DataDef(dimension = 200, length = 35)
		@Overlay(name = "wfasch")
		public QArray<QCharacter> wfades;
	}

	@DataDef(length = 31000)
	private SAVUIB savuib;

	public static class SAVUIB extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(dimension = 999, length = 10, value = "*HIVAL")
	private QArray<QCharacter> uteList;

	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> ordList;

	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> subsch;

	/**
	 * The buffer passed to the WFWRK_01U program for RIG.IMP. It holds the wforte image (1-376),
	 * the wfimpe image (377-1112) and two 10000-character halves of the row text.
	 */
	@DataDef(length = 30000)
	private DSWRK02 dswrk02;

	public static class DSWRK02 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 376)
		public QCharacter çwforte;

		@DataDef(length = 736)
		public QCharacter çwfimpe;

		@DataDef(length = 10000)
		public QCharacter çjaxcp1;

		@DataDef(length = 10000)
		public QCharacter çjaxcp2;
	}

	/**
	 * The master type and code of the last decoded master. wriimp calls £Dec only when consecutive
	 * records change master.
	 */
	@DataDef(length = 27)
	private QCharacter oldogg;

	/**
	 * Loop pass counters. Each one starts at 1 before its loop and grows once per record read.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal lisimpCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal lisassCount;

	@DataDef(precision = 5, packed = true)
	private QDecimal wfIndex;

	@DataDef(length = 35)
	private QCharacter deswf;

	@DataDef(length = 35)
	private QCharacter f2stim;

	@DataDef(length = 1)
	private QCharacter xxcong;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdatt;

	@DataDef(precision = 6, packed = true)
	private QDecimal xxhatt;

	@DataDef(length = 35)
	private QCharacter f1cdmad;

	@DataDef(precision = 11, packed = true)
	private QDecimal slaCount;

	@DataDef(length = 35)
	private QCharacter stim;

	@DataDef(length = 35)
	private QCharacter rise;

	@DataDef(precision = 11, packed = true)
	private QDecimal extCount;

	/**
	 * Set to '1' by fwl when the current record must not be listed. lisimp writes the row only
	 * while this is blank.
	 */
	@DataDef(length = 1)
	private QCharacter salta;

	@DataDef(precision = 5, packed = true)
	private QDecimal cntwfa;

	@DataDef(precision = 11, packed = true)
	private QDecimal carwfaCount;

	/**
	 * Hold the name of the WFWRK_01U program after it answered a GRI.IMP or RIG.IMP call with
	 * message 00211. When that name matches pgmagg, later calls of the same kind are skipped.
	 */
	@DataDef(length = 14)
	private QCharacter griLastPgm;

	@DataDef(length = 14)
	private QCharacter rigLastPgm;

	/**
	 * Filled by imp0 from the MAS(, IMA(, UTE(, BAK(, ORD(, ESE(, EXT(, TIM( and TOM( tokens of
	 * £uibpa.
	 */
	@DataDef(length = 10)
	private QCharacter masterParam;

	@DataDef(length = 10)
	private QCharacter imaParam;

	@DataDef(length = 15)
	private QCharacter uteParam;

	@DataDef(length = 1)
	private QCharacter bakParam;

	@DataDef(length = 10)
	private QCharacter ordParam;

	@DataDef(length = 1)
	private QCharacter eseParam;

	@DataDef(length = 1)
	private QCharacter extParam;

	@DataDef(length = 5)
	private QCharacter timParam;

	@DataDef(length = 12)
	private QCharacter tomParam;

	/**
	 * Key fields for the wfimpe2 and wfimpe1 reads. kknord is set from ordParam and kkmast from
	 * masterParam.
	 */
	@DataDef(length = 10)
	private QCharacter kknord;

	@DataDef(length = 10)
	private QCharacter kkmast;

	/**
	 * Name of the WFWRK_01U program, set by £inizi when £Cko finds it; blank otherwise. While it
	 * is blank, fpergri and fperrig do nothing.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;

	/**
	 * Saves £uibme while fpergri and fperrig put their own method code there, and restores it
	 * afterwards so the dispatch code of the caller is not lost.
	 */
	@DataDef(length = 10)
	private QCharacter uibMe;

	@DataDef(length = 10)
	private QCharacter olnord;

	@Main
	public void _main() {
		// Parameters must be parsed before dispatch, because ordParam decides between lisall and
		// lisord.
		this.imp0();
		// LIS.ATT without ORD( lists all records. LIS.ATT with an order lists that order. LIS.OGG
		// lists by object. ASS, SLA and EXT are matched on the first three characters, so ASS.XYZ
		// goes to lisass. Any other code lists nothing, but fin0 still runs.
		if (this.£Uib.£uibds.£uibme.eq("LIS.ATT") && this.ordParam.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.lisall();
		} else if (this.£Uib.£uibds.£uibme.eq("LIS.ATT") && this.ordParam.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.lisord();
		} else if (this.£Uib.£uibds.£uibme.eq("LIS.OGG")) {
			this.lisogg();
		} else if (this.£Uib.£uibds.£uibme.qSubst(1, 3).eq("ASS")) {
			this.lisass();
		} else if (this.£Uib.£uibds.£uibme.qSubst(1, 3).eq("SLA")) {
			this.sla();
		} else if (this.£Uib.£uibds.£uibme.qSubst(1, 3).eq("EXT")) {
			this.ext();
		}
		this.fin0();
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.qRPJ.qINRT.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
	}

	/**
	 * Clearing £wfddi first drops filter fields left by an earlier request. lisimp adds only the
	 * user filter on top of the position chosen here.
	 */
	public void lisall() {
		this.£Wfd.£wfddi.clear();
		this.£Wfd.£wfdfu.eval("SCA");
		this.£Wfd.£wfdme.eval("POSALL");
		this.lisimp();
	}

	/**
	 * Positions £Wfd on the object named by £uibt1, £uibp1 and £uibk1.
	 */
	public void lisogg() {
		this.£Wfd.£wfddi.clear();
		this.£Wfd.£wfdfu.eval("SCA");
		this.£Wfd.£wfdme.eval("POSOGG");
		this.£Wfd.£wfddi.£wfdt1.eval(this.£Uib.£uibds.£uibt1);
		this.£Wfd.£wfddi.£wfdp1.eval(this.£Uib.£uibds.£uibp1);
		this.£Wfd.£wfddi.£wfdk1.eval(this.£Uib.£uibds.£uibk1);
		this.lisimp();
	}

	/**
	 * Positions £Wfd on the order from ORD( and also sets £wfdso to "1".
	 */
	public void lisord() {
		this.£Wfd.£wfddi.clear();
		this.£Wfd.£wfdfu.eval("SCA");
		this.£Wfd.£wfdme.eval("POSORD");
		this.£Wfd.£wfddi.£wfdor.eval(this.ordParam);
		this.£Wfd.£wfddi.£wfdso.eval("1");
		this.lisimp();
	}

	/**
	 * The column list is loaded before fpergri, so that program sees the defaults and can rewrite
	 * them before £jax_agri sends them.
	 */
	public void lisimp() {
		this.£Jax.£jaxswk.eval(this.swklis);
		this.fpergri();
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		// A UTE( value adds a user filter with £wfdts "1". BAK(1) sets £wfdub to "2"; any other
		// BAK( value, blank included, sets "1".
		if (this.uteParam.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Wfd.£wfddi.£wfdts.eval("1");
			this.£Wfd.£wfddi.£wfdut.eval(this.uteParam);
			if (this.bakParam.eq("1")) {
				this.£Wfd.£wfddi.£wfdub.eval("2");
			} else {
				this.£Wfd.£wfddi.£wfdub.eval("1");
			}
		}
		// This call uses the positioning method set by the caller. The loop then switches to LET
		// until £wfdms returns FINE, so an empty selection sends only the column list.
		this.£Wfd.£wfd();
		this.lisimpCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.£Wfd.£wfdfu.eval("SCA");
			this.£Wfd.£wfdme.eval("LET");
			this.£Wfd.£wfd();
			if (this.£Wfd.£wfdms.eq("FINE")) {
				break;
			}
			this.fwl();
			if (!this.salta.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.wriimp();
			}
			this.lisimpCount.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	/**
	 * Differs from lisimp: it always sets £wfdts "2" with uteParam, even when blank, and does not
	 * call fwl. That means f2fl09, TIM( and TOM( do not filter here.
	 */
	public void lisass() {
		this.£Jax.£jaxswk.eval(this.swklis);
		this.fpergri();
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		this.£Wfd.£wfddi.clear();
		this.£Wfd.£wfdfu.eval("SCA");
		if (this.ordParam.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Wfd.£wfdme.eval("POSORD");
			this.£Wfd.£wfddi.£wfdor.eval(this.ordParam);
		} else {
			this.£Wfd.£wfdme.eval("POSALL");
		}
		this.£Wfd.£wfddi.£wfdts.eval("2");
		this.£Wfd.£wfddi.£wfdut.eval(this.uteParam);
		this.£Wfd.£wfd();
		this.lisassCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.£Wfd.£wfdfu.eval("SCA");
			this.£Wfd.£wfdme.eval("LET");
			this.£Wfd.£wfd();
			if (this.£Wfd.£wfdms.eq("FINE")) {
				break;
			}
			// EXT(1) skips records whose f2fl05 is "E", and EXT(2) skips those whose f2fl05 is not
			// "E". Any other EXT( value writes every record.
			if (this.extParam.eq("1") && this.wfimpe.f2fl05.eq("E") || this.extParam.eq("2") && this.wfimpe.f2fl05.ne("E")) {
			} else {
				this.wriimp();
			}
			this.lisassCount.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	/**
	 * Builds one 27-value row for the swklis columns and sends it. It needs wfaTable loaded by
	 * carwfa; otherwise the workflow description stays blank.
	 */
	public void wriimp() {
		this.wfIndex.eval(1);
		// Searches wfacod for the workflow type from index 1, leaving the hit in wfIndex. The
		// result is read through qFound.
		this.wfaTable.wfacod.qLookup(this.wfimpe.f2tiwf, this.wfIndex, this.qRPJ.qIN.get(50));
		if (this.wfaTable.wfacod.qFound().b()) {
			this.deswf.movel(this.wfaTable.wfades.get(this.wfIndex), true);
		} else {
			this.deswf.clear();
		}
		// Three £Oav attribute reads follow for the same commitment: J/G03 gives the status text
		// from £oavsi, and J/A10 and J/A11 give the values put in xxdatt and xxhatt from £oavon.
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavt1.eval("F2");
		this.£Oav.£oavp1.eval(this.wfimpe.f2timp);
		this.£Oav.£oavc1.eval(this.wfimpe.f2impe);
		this.£Oav.£oavat.eval("J/G03");
		this.£Oav.£oav();
		this.f2stim.movel(this.£Oav.£oavsi, true);
		this.xxcong.clear();
		// The Cong column is "1" only for f2stat "10" or "11"; any other status leaves it blank.
		if (this.wfimpe.f2stat.eq("10") || this.wfimpe.f2stat.eq("11")) {
			this.xxcong.eval("1");
		}
		this.xxdatt.clear();
		this.xxhatt.clear();
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavat.eval("J/A10");
		this.£Oav.£oavt1.eval("F2");
		this.£Oav.£oavp1.eval(this.wfimpe.f2timp);
		this.£Oav.£oavc1.eval(this.wfimpe.f2impe);
		this.£Oav.£oav();
		this.xxdatt.eval(this.£Oav.£oavon);
		this.£Oav.£oavfu.eval("ATT");
		this.£Oav.£oavme.eval("V");
		this.£Oav.£oavat.eval("J/A11");
		this.£Oav.£oavt1.eval("F2");
		this.£Oav.£oavp1.eval(this.wfimpe.f2timp);
		this.£Oav.£oavc1.eval(this.wfimpe.f2impe);
		this.£Oav.£oav();
		this.xxhatt.eval(this.£Oav.£oavon);
		// A record with both executor type and parameter blank is shown with type "UP". This
		// changes the wfimpe fields in memory, so fperrig and the executor columns see "UP".
		if (this.wfimpe.f2trse.eq(RPJProgramSupport.Specials.BLANKS) && this.wfimpe.f2prse.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.wfimpe.f2trse.eval("UP");
			this.wfimpe.f2prse.eval("");
		}
		if (this.oldogg.ne(new StringBuilder(String.valueOf(this.wforte.f1tpma.s())).append(this.wforte.f1cdma.s()).toString())) {
			// The master type is split after its second character. For f1tpma "CNCLI", £dectp gets
			// "CN" and £decpa gets "CLI".
			this.£Dec.£dectp.eval(this.wforte.f1tpma.qSubst(1, 2));
			this.£Dec.£decpa.eval(this.wforte.f1tpma.qSubst(3));
			this.£Dec.£deccd.eval(this.wforte.f1cdma);
			this.£Dec.£dec();
			this.f1cdmad.movel(this.£Dec.£decde, true);
			this.oldogg.eval(new StringBuilder(String.valueOf(this.wforte.f1tpma.s())).append(this.wforte.f1cdma.s()).toString());
		}
		// Text fields are trimmed on the right only. Numeric dates and times are edited with code
		// X and f2teas with code K, then fully trimmed. Blank values still keep their pipe, so
		// column positions hold.
		this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(
				this.wfimpe.f2tiwf.qTrimr().s())).append("|").append(this.deswf.qTrimr().s()).append("|").append(this.wfimpe.f2nord.qTrimr().s()).append("|").append(
						this.wforte.f1desc.qTrimr().s()).append("|").append(this.wforte.f1tpma.qTrimr().s()).append("|").append(this.wforte.f1cdma.qTrimr().s()).append("|").append(
								this.f1cdmad.qTrimr().s()).append("|").append(this.wfimpe.f2timp.qTrimr().s()).append("|").append(this.wfimpe.f2impe.qTrimr().s()).append("|").append(
										this.wfimpe.f2desc.qTrimr().s()).append("|").append(this.xxcong.qTrimr().s()).append("|").append(this.f2stim.qTrimr().s()).append(
												"|").append(this.wfimpe.f2tror.qTrimr().s()).append("|").append(this.wfimpe.f2pror.qTrimr().s()).append("|").append(this.wfimpe.f2rior.qTrimr()
												.s()).append("|").append(this.wfimpe.f2trse.qTrimr().s()).append("|").append(this.wfimpe.f2prse.qTrimr().s()).append("|").append(
														this.wfimpe.f2rise.qTrimr().s()).append("|").append(
																this.qRPJ.qEditc(this.xxdatt, "X").qTrim().s()).append(
																		"|").append(this.qRPJ.qEditc(this.xxhatt, "X").qTrim().s()).append(
																				"|").append(this.qRPJ.qEditc(this.wfimpe.f2dres, "X").qTrim().s()).append("|").append(
																						this.qRPJ.qEditc(this.wfimpe.f2hres, "X").qTrim().s()).append("|").append(
																								this.qRPJ.qEditc(
																										this.wfimpe.f2dfes,
																										"X").qTrim().s()).append("|").append(
																										this.qRPJ.qEditc(
																												this.wfimpe.f2hfes,
																												"X").qTrim()
																												.s()).append(
																														"|").append(
																																this.qRPJ.qEditc(
																																		this.wforte.f1dfri,
																																		"X").qTrim().s()).append(
																																				"|").append(
																																						this.wforte.f1prio.qTrimr().s()).append(
																																								"|").append(
																																										this.qRPJ.qEditc(this.wfimpe.f2teas, "K").qTrim().s())
				.toString());
		// Must run after £jaxcp is built, because fperrig may replace that text before £jax_arig
		// sends it.
		this.fperrig();
		this.£Jax.£jax_arig();
	}

	/**
	 * Lists the commitments whose key equals both ORD( and MAS(. It does not call fpergri or
	 * fperrig, so the WFWRK_01U program never sees this grid.
	 */
	public void sla() {
		this.£Jax.£jaxswk.eval(this.swksla);
		this.£Jax.£jax_agri();
		this.kknord.eval(this.ordParam);
		this.kkmast.eval(this.masterParam);
		this.£Jax.£jax_arig_i();
		this.wfimpe2.setll(this.kknord, this.kkmast);
		this.slaCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			// reade returns only records that match both keys, so the loop ends at the first key
			// change or at end of file.
			this.wfimpe2.reade(this.kknord, this.kkmast);
			if (this.qRPJ.qEof(this.wfimpe2).b()) {
				break;
			}
			// Status text here comes from £Dec with type V2 and parameter WF_01, applied to
			// f2stim, and not from the £Oav attribute used by wriimp and ext.
			this.£Dec.£dectp.eval("V2");
			this.£Dec.£decpa.eval("WF_01");
			this.£Dec.£deccd.eval(this.wfimpe.f2stim);
			this.£Dec.£dec();
			this.stim.movel(this.£Dec.£decde, true);
			this.£Dec.£dectp.eval("UP");
			this.£Dec.£decpa.eval("");
			this.£Dec.£deccd.eval(this.wfimpe.f2rise);
			this.£Dec.£dec();
			this.rise.movel(this.£Dec.£decde, true);
			// Fields are trimmed on both sides, unlike ext, which trims text fields on the right
			// only.
			this.£Jax.£jaxdsgen.£jaxcp
					.eval(new StringBuilder(String.valueOf(this.wfimpe.f2tran.qTrim().s())).append("|").append(this.wfimpe.f2timp.qTrim().s()).append("|").append(
							this.wfimpe.f2impe.qTrim().s()).append("|").append(this.wfimpe.f2desc.qTrim().s()).append("|").append(this.stim.qTrim().s()).append(
									"|").append(this.wfimpe.f2rise.qTrim().s()).append("|").append(this.rise.qTrim().s()).append("|").append(this.wfimpe.f2fl02.qTrim().s()).append(
											"|").append(this.qRPJ.qEditc(this.wfimpe.f2dres, "X").qTrim().s()).append("|").append(
													this.qRPJ.qEditc(this.wfimpe.f2hres, "X").qTrim().s()).append("|")
													.append(this.qRPJ.qEditc(this.wfimpe.f2dfes, "X").qTrim().s()).append("|").append(
															this.qRPJ.qEditc(this.wfimpe.f2hfes, "X").qTrim().s()).toString());
			this.£Jax.£jax_arig();
			this.slaCount.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	/**
	 * Reads the commitments of the ORD( order and lists only those whose f2imas equals IMA(. A
	 * blank IMA( therefore matches only records with a blank f2imas.
	 */
	public void ext() {
		this.£Jax.£jaxswk.eval(this.swksla);
		this.£Jax.£jax_agri();
		this.kknord.eval(this.ordParam);
		this.£Jax.£jax_arig_i();
		this.wfimpe1.setll(this.kknord);
		this.extCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.wfimpe1.reade(this.kknord);
			if (this.qRPJ.qEof(this.wfimpe1).b()) {
				break;
			}
			if (this.wfimpe.f2imas.ne(this.imaParam)) {
			} else {
				this.£Oav.£oavfu.eval("ATT");
				this.£Oav.£oavme.eval("V");
				this.£Oav.£oavt1.eval("F2");
				this.£Oav.£oavp1.eval(this.wfimpe.f2timp);
				this.£Oav.£oavc1.eval(this.wfimpe.f2impe);
				this.£Oav.£oavat.eval("J/G03");
				this.£Oav.£oav();
				this.stim.movel(this.£Oav.£oavsi, true);
				this.£Dec.£dectp.eval("UP");
				this.£Dec.£decpa.eval("");
				this.£Dec.£deccd.eval(this.wfimpe.f2rise);
				this.£Dec.£dec();
				this.rise.movel(this.£Dec.£decde, true);
				this.£Jax.£jaxdsgen.£jaxcp
						.eval(new StringBuilder(String.valueOf(this.wfimpe.f2tran.qTrimr().s())).append("|").append(this.wfimpe.f2timp.qTrimr().s()).append("|").append(
								this.wfimpe.f2impe.qTrimr().s()).append("|").append(this.wfimpe.f2desc.qTrimr().s()).append("|").append(this.stim.qTrimr().s()).append(
										"|").append(this.wfimpe.f2rise.qTrimr().s()).append("|").append(this.rise.qTrimr().s()).append("|").append(this.wfimpe.f2fl02.qTrimr().s()).append("|").append(
												this.qRPJ.qEditc(this.wfimpe.f2dres, "X").qTrim().s()).append(
														"|").append(this.qRPJ.qEditc(this.wfimpe.f2hres, "X").qTrim().s()).append("|").append(
																this.qRPJ.qEditc(this.wfimpe.f2dfes, "X").qTrim().s()).append("|").append(
																		this.qRPJ.qEditc(this.wfimpe.f2hfes, "X").qTrim().s()).toString());
				this.£Jax.£jax_arig();
			}
			// The counter grows for every record read, including those skipped by the IMA( test.
			this.extCount.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	/**
	 * Decides whether lisimp writes the current record. Each failed check sets salta and jumps to
	 * G9FWL, so at most one check fires. A non-blank f2fl09 always skips the record. EXT( works as
	 * in lisass. A TIM( value keeps only that commitment type, and a TOM( value keeps only that
	 * master type. For example, TIM(ABC) with f2timp XYZ sets salta to '1'.
	 */
	public void fwl() {
		this.salta.clear();
		if (this.wfimpe.f2fl09.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.salta.eval("1");
			this.qRPJ.qJump(TAG.G9FWL);
		}
		if (this.extParam.eq("1") && this.wfimpe.f2fl05.eq("E") || this.extParam.eq("2") && this.wfimpe.f2fl05.ne("E")) {
			this.salta.eval("1");
			this.qRPJ.qJump(TAG.G9FWL);
		}
		if (this.timParam.ne(RPJProgramSupport.Specials.BLANKS) && this.wfimpe.f2timp.ne(this.timParam)) {
			this.salta.eval("1");
			this.qRPJ.qJump(TAG.G9FWL);
		}
		if (this.tomParam.ne(RPJProgramSupport.Specials.BLANKS) && this.wforte.f1tpma.ne(this.tomParam)) {
			this.salta.eval("1");
			this.qRPJ.qJump(TAG.G9FWL);
		}
		this.qRPJ.qLabel(TAG.G9FWL);
	}

	/**
	 * Loads wfaTable from the WFA table. £ritrs "S" with a blank element starts the scan, then
	 * each "L" call returns one line until indicator 35 is on. Each line gives the type from
	 * t$wfab, the element code and its description.
	 */
	public void carwfa() {
		this.cntwfa.clear();
		this.£Rites.£ritst.eval("WFA");
		this.£Rites.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
		this.£Rites.£ritrs.eval("S");
		this.£Rites.£rites();
		this.carwfaCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.£Rites.£ritrs.eval("L");
			this.£Rites.£rites();
			if (this.qRPJ.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				break;
			}
			this.wfaRecord.eval(this.£Rites.£ritli);
			this.cntwfa.plus(1);
			this.wfaTable.wfatip.get(this.cntwfa).eval(this.wfaRecord.t$wfab);
			this.wfaTable.wfacod.get(this.cntwfa).eval(this.£Rites.£ritel);
			this.wfaTable.wfades.get(this.cntwfa).eval(this.£Rites.£ritds);
			this.carwfaCount.plus(1);
		}
		// Sorting whole 60-character rows orders them by type, then code, and leaves the *HIVAL
		// rows at the end.
		this.wfaTable.wfasch.sorta();
	}

	/**
	 * When pgmagg is set, lends the column list to that program with method GRI.IMP and copies
	 * back whatever it leaves in £uibd1. If the call is skipped, £uibd1 still holds the outgoing
	 * list, so the columns come back unchanged.
	 */
	public void fpergri() {
		if (this.pgmagg.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK)) {
			this.uibMe.eval(this.£Uib.£uibds.£uibme);
			this.£Uib.£uibds.£uibd1.movea(this.£Jax.£jaxswk, true);
			this.£Uib.£uibds.£uibme.eval("GRI.IMP");
			if (this.griLastPgm.ne(this.pgmagg)) {
				try {
					this.qRPJ.qCall(this.pgmagg.s(), new QData[] { this.£Uib.£uibds });
				} catch (OperatingSystemMessageException e4) {
					// Message 00211 is taken as an answer of that program: its name is recorded so
					// no further GRI.IMP calls are made to it. Any other message is rethrown and
					// stops the program.
					switch (e4.getMessageName()) {
					case "00211":
						this.griLastPgm.movel(this.pgmagg);
						break;
					default:
						throw e4;
					}
				}
			}
			this.£Jax.£jaxswk.movea(this.£Uib.£uibds.£uibd1, true);
			this.£Uib.£uibds.£uibme.eval(this.uibMe);
		}
	}

	/**
	 * Gives pgmagg the record images and the row text, split into two halves, with method RIG.IMP.
	 */
	public void fperrig() {
		if (this.pgmagg.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK)) {
			this.uibMe.eval(this.£Uib.£uibds.£uibme);
			// First half: the six values from workflow type to master code. The second half starts
			// with the master description, and no pipe separates the halves.
			this.dswrk02.çjaxcp1.eval(new StringBuilder(String.valueOf(
					this.wfimpe.f2tiwf.qTrimr().s())).append("|").append(this.deswf.qTrimr().s()).append("|").append(this.wfimpe.f2nord.qTrimr().s()).append("|").append(
							this.wforte.f1desc.qTrimr().s()).append("|").append(this.wforte.f1tpma.qTrimr().s()).append("|").append(
									this.wforte.f1cdma.qTrimr().s()).toString());
			this.dswrk02.çjaxcp2.eval(new StringBuilder(
					String.valueOf(this.f1cdmad.qTrimr().s())).append("|").append(this.wfimpe.f2timp.qTrimr().s()).append("|").append(this.wfimpe.f2impe.qTrimr().s()).append(
							"|").append(this.wfimpe.f2desc.qTrimr().s()).append("|").append(this.xxcong.qTrimr().s()).append("|").append(
									this.f2stim.qTrimr().s()).append("|").append(this.wfimpe.f2tror.qTrimr().s()).append("|").append(this.wfimpe.f2pror.qTrimr().s()).append(
											"|").append(this.wfimpe.f2rior.qTrimr().s()).append("|").append(this.wfimpe.f2trse.qTrimr().s()).append("|").append(
													this.wfimpe.f2prse.qTrimr().s()).append("|").append(this.wfimpe.f2rise.qTrimr().s()).append("|").append(
															this.qRPJ.qEditc(this.xxdatt, "X").qTrim().s()).append(
																	"|").append(this.qRPJ.qEditc(this.xxhatt, "X").qTrim().s()).append(
																			"|").append(this.qRPJ.qEditc(this.wfimpe.f2dres, "X").qTrim().s()).append("|").append(
																					this.qRPJ.qEditc(this.wfimpe.f2hres, "X").qTrim().s()).append("|").append(this.qRPJ
																							.qEditc(this.wfimpe.f2dfes, "X").qTrim().s()).append("|").append(this.qRPJ
																									.qEditc(this.wfimpe.f2hfes, "X").qTrim().s()).append("|").append(
																											this.qRPJ
																													.qEditc(this.wforte.f1dfri, "X")
																													.qTrim().s())
																											.append("|").append(
																													this.wforte.f1prio.qTrimr().s()).append(
																															"|").append(
																																	this.qRPJ.qEditc(this.wfimpe.f2teas, "K").qTrim().s())
					.toString());

			this.dswrk02.çwforte.eval(this.wforte);
			this.dswrk02.çwfimpe.eval(this.wfimpe);
			this.£Uib.£uibds.£uibme.eval("RIG.IMP");
			this.£Uib.£uibds.£uibd1.eval(this.dswrk02);
			// Message 00211 marks this program so later rows skip the call, as in fpergri. Other
			// messages are rethrown.
			if (this.rigLastPgm.ne(this.pgmagg)) {
				try {
					this.qRPJ.qCall(this.pgmagg.s(), new QData[] { this.£Uib.£uibds });
				} catch (OperatingSystemMessageException e4) {
					switch (e4.getMessageName()) {
					case "00211":
						this.rigLastPgm.movel(this.pgmagg);
						break;
					default:
						throw e4;
					}
				}
			}
			this.£Uib.£uibds.£uibme.eval(this.uibMe);
			// A leading "1" in the returned £uibd1 means the program supplied its own row: the
			// rest, trimmed, replaces £jaxcp. Any other first character leaves the row built by
			// wriimp.
			if (this.£Uib.£uibds.£uibd1.qSubst(1, 1).eq("1")) {
				this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Uib.£uibds.£uibd1.qSubst(2).qTrim());
			}
		}
	}

	/**
	 * Each parameter is cleared and then read from £uibpa by its key, such as ORD(. The listings
	 * compare these values with blanks to decide whether a filter applies.
	 */
	public void imp0() {
		this.£Jax.£jax_imp0();
		this.masterParam.clear();
		this.imaParam.clear();
		this.uteParam.clear();
		this.bakParam.clear();
		this.ordParam.clear();
		this.eseParam.clear();
		this.extParam.clear();
		this.timParam.clear();
		this.tomParam.clear();
		this.masterParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "MAS(", " ", null, null));
		this.imaParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "IMA(", " ", null, null));
		this.uteParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "UTE(", " ", null, null));
		this.bakParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "BAK(", " ", null, null));
		this.ordParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "ORD(", " ", null, null));
		this.eseParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "ESE(", " ", null, null));
		this.extParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "EXT(", " ", null, null));
		this.timParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "TIM(", " ", null, null));
		this.tomParam.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibpa.s(), "TOM(", " ", null, null));
		// Reports the start of the run through £g96 with MOM/INI, but only when t_pgmd is not
		// blank.
		if (this.£Jax.pgm$ds.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Jax.£g96fu.eval("MOM");
			this.£Jax.£g96me.eval("INI");
			this.£G96.£g96ds.£g96tt.eval(this.£Jax.pgm$ds.t_pgmd);
			this.£G96.£g96ds.£g96tp.eval("PGM");
			this.£G96.£g96ds.£g96mo.eval("WFSER_07");
			this.£Jax.£g96();
		}
		// Closes everything open in £Oav before the listing methods start their attribute reads.
		this.£Oav.£oavfu.eval("CLO");
		this.£Oav.£oavme.eval("ALL");
		this.£Oav.£oav();
	}

	/**
	 * Mirrors the start report with MOM/CHI. £g96si receives the method code, object type,
	 * parameter and key joined untrimmed.
	 */
	public void fin0() {
		this.£Jax.£jax_fin0();
		if (this.£Jax.pgm$ds.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Jax.£g96fu.eval("MOM");
			this.£Jax.£g96me.eval("CHI");
			this.£G96.£g96ds.£g96tt.eval(this.£Jax.pgm$ds.t_pgmd);
			this.£G96.£g96ds.£g96tp.eval("PGM");
			this.£G96.£g96ds.£g96mo.eval("WFSER_07");
			this.£G96.£g96si.eval(new StringBuilder(String.valueOf(this.£Uib.£uibds.£uibme.s())).append(this.£Uib.£uibds.£uibt1.s()).append(this.£Uib.£uibds.£uibp1.s()).append(
					this.£Uib.£uibds.£uibk1.s()).toString());
			this.£Jax.£g96();
		}
	}

	/**
	 * Text translation runs first, when ££b£2i is set, so the translated column lists are the ones
	 * later sent. pgmagg is set only when £Cko returns 0 for program WFWRK_01U in *LIBL. carwfa
	 * then loads the workflow type table that wriimp uses.
	 */
	public void £inizi() {
		if (this.£B£.b£2$ds.££b£2i.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
		this.£Jax.£jax_inzp();
		this.£Jax.£jax_inz();
		this.£Cko.£ckon.eval("WFWRK_01U");
		this.£Cko.£ckot.movel("*PGM", true);
		this.£Cko.£ckol.movel("*LIBL", true);
		this.£Cko.£cko();
		if (this.£Cko.£ckor.eq(0)) {
			this.pgmagg.movel(this.£Cko.£ckon, true);
		} else {
			this.pgmagg.clear();
		}
		this.carwfa();
	}

	/**
	 * Three TRA calls to £A£b, one each for txt, swklis and swksla, all using the ££b£2i value and
	 * programCode. Each call gets the array and its element count from qElem, and the returned
	 * array replaces the local one.
	 */
	public void £iniztr() {
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.programCode);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.txt);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));
		this.£A£b.£a£b();
		this.txt.eval(this.£A£b.£a£bio);
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.programCode);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("SWKLIS");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.swklis);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.swklis));
		this.£A£b.£a£b();
		this.swklis.eval(this.£A£b.£a£bio);
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.programCode);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("SWKSLA");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.swksla);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.swksla));
		this.£A£b.£a£b();
		this.swksla.eval(this.£A£b.£a£bio);
	}

	/**
	 * Has an empty body, so calling it does nothing.
	 */
	public void £jax_log() {
	}

}
