/*
 * Handles a workflow node operation chosen by the entry parameter funOp. CRE creates a node under
 * the master given in fun.£fund1.£funk1 and can assign a user to it. CLO closes still-open nodes
 * of a master by scanning wfimper. CLR with mode ESE blanks a node's f2rise. Each run first goes
 * through imp1, which copies fun.£funw1 into fun.£fund1, reads the MSG(, RUT( and UTE( attributes
 * from £funps and calls if4, and each run ends by setting qINLR on. Node reads and writes go
 * through wfd, whose function code and £wfddi keys are set before each £wfd() call; wfa, wfc, dms
 * and g30 are called only on the create path.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3IF4;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZWF_04")
public class WFAZWF_04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 base;

	@Inject
	private ua3JAX jax;

	@Inject
	private ua3K04 k04;

	@Inject
	private ua3G61 g61;

	@Inject
	private ua3UI ui;

	@Inject
	private ua3JA ja;

	@Inject
	private ua3UIB uib;

	@Inject
	private ua3UIC uic;

	@Inject
	private ua3G96 g96;

	@Inject
	private ua3J15 j15;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3Cua36 c6;

	@Inject
	private ua3G08 g08;

	@Inject
	private ua3Aua3B translator;

	@Inject
	private ua3WFA wfa;

	@Inject
	private ua3WFB wfb;

	@Inject
	private ua3WFC wfc;

	@Inject
	private ua3WFD wfd;

	@Inject
	private ua3IF4 if4;

	@Inject
	private ua3G30 g30;

	/**
	 * Keyed dataset over WFIMPE1L that cloext positions, reads and updates by wfatti.f4nord.
	 */
	protected transient QKSDataSet<WFIMPE1L> wfimper;

	@DataDef(length = 10, value = "WFAZWF_04 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceFile;

	private WorkDs workDs;
	// Tabella utenti esecutori
	@DataDef(dimension = 200, length = 70, values = "Utente esecutore              UP                  00010 O")
	private QArray<QCharacter> userTable;

	// entry parameters
	@DataDef(length = 10)
	private QCharacter funPgm;
	@DataDef(length = 10)
	private QCharacter funOp;
	@DataDef(length = 10)
	private QCharacter funMode;
	@DataDef(length = 7)
	private QCharacter funMsg;
	@DataDef(length = 10)
	private QCharacter funFile;
	@DataDef(length = 2)
	private QCharacter funCmd;

	private WFORTE0F wforte;

	private WFATTI0F wfatti;

	private WFIMPE0F wfimpe;

	@DataDef(length = 10)
	private QCharacter masterCode;

	@DataDef(length = 10)
	private QCharacter userCode;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 1)
	private QCharacter msgFlag;

	@DataDef(length = 1)
	private QCharacter rutFlag;

	@DataDef(length = 10)
	private QCharacter userParam;

	@DataDef(length = 10)
	private QCharacter attParam;

	@DataDef(length = 10)
	private QCharacter kknord;

	/**
	 * Entry parameters in call order; fun.£funw1 is the block that imp1 copies into fun.£fund1, so
	 * the keys £funk1 and £funk2 and the attribute string £funps come from the caller.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPgm, funOp, funMode, funMsg, funFile, funCmd, fun.£funw1, fun.£funw2 };
	}

	/**
	 * imp1 runs before the dispatch because creimp depends on msgFlag, rutFlag and userParam. An
	 * unknown funOp, or CLR with any mode other than ESE, does nothing beyond imp1 and the qINLR
	 * setting.
	 */
	@Main
	public void _main() {

		imp1();

		if (funOp.eq("CRE")) {
			creimp();
		} else if (funOp.eq("CLO")) {
			cloext();
		} else if (funOp.eq("CLR") && funMode.eq("ESE")) {
			clrese();
		}

		qRPJ.qINLR.eval(Specials.ON);

	}

	/**
	 * Reads the master keyed by £funk1 and keeps the f2tran found in wfimpe as masterCode. It then
	 * runs CLEAR with the f2nord then in wfimpe and £funk2 as £wfdtr, sets f2stim to 5 with the
	 * master key and masterCode, and runs WRI and then UTE for the resulting f2impe. The optional
	 * user assignment, the ATT flow call and the message follow in that order.
	 */
	public void creimp() {

		// read the master node
		wfd.£wfdfu.eval("READ");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdim.eval(fun.£fund1.£funk1);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfd();

		masterCode.movel(wfimpe.f2tran, true);

		wfd.£wfdfu.eval("CLEAR");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdor.eval(wfimpe.f2nord);
		wfd.£wfddi.£wfdim.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdtr.eval(fun.£fund1.£funk2);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfd();

		wfimpe.f2stim.eval("5");
		wfimpe.f2imas.eval(fun.£fund1.£funk1);
		wfimpe.f2mast.eval(masterCode);

		wfd.£wfdfu.eval("WRI");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfd();

		wfd.£wfdfu.eval("UTE");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdim.eval(wfimpe.f2impe);
		wfd.£wfddi.£wfdor.eval(wfimpe.f2nord);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfd();

		// Assignment runs when RUT( gave a non-blank flag or UTE( gave a value; a non-empty
		// userParam is used as is and g30 is then not called.
		if (rutFlag.ne(Specials.BLANKS) || userParam.ne("")) {

			// user from the UTE( parameter, otherwise from the G30 lookup
			userCode.clear();

			if (userParam.ne("")) {
				userCode.eval(userParam);
			} else {

				// g30 is called with function COS and method MODF, keyed by mub's £pdsnp; its
				// £g30co, which may be blank, becomes userCode.
				g30.£g30am.movel(mub.£mu_£pds_1.£pdsnp, true);
				g30.£g30fu.movel("COS", true);
				g30.£g30me.movel("MODF", true);
				g30.£g30ti.clear();
				g30.£g30co.clear();

				g30.£g30();

				userCode.eval(g30.£g30co);
			}

			// lock the object
			wfa.£wfafu.eval("LCK");
			wfa.£wfame.eval("TEL");
			wfa.£wfadi.£wfaia.eval("F1");
			wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);

			// The node is updated only when the lock call does not return NO in £wfams; the unlock
			// below runs in both cases with the same F1 and f2nord key.
			wfa.£wfa();

			if (wfa.£wfams.ne("NO")) {
				// update the user node
				wfd.£wfdfu.eval("READ");
				wfd.£wfdme.eval(Specials.BLANKS);
				wfd.£wfddi.£wfdim.eval(wfimpe.f2impe);
				wfd.£wfd();

				// User fields change only when the READ leaves £wfd35 off, while f2fl11 is set to
				// 1 and UPD runs either way. A node at f2stim 4 moves to 3 only when the user is
				// non-blank; for example, f2stim 4 with a blank userCode stays at 4.
				if (wfd.£wfd35.ne(Specials.ON)) {
					wfimpe.f2trse.eval("UP");
					wfimpe.f2prse.eval("");
					wfimpe.f2rise.eval(userCode);
					if (wfimpe.f2rise.ne(Specials.BLANKS) && wfimpe.f2stim.eq("4")) {
						wfimpe.f2stim.eval("3");
					}
				}

				wfimpe.f2fl11.eval("1");

				wfd.£wfdfu.eval("UPD");
				wfd.£wfdme.eval(Specials.BLANKS);
				wfd.£wfddi.£wfdim.eval(wfimpe.f2impe);
				wfd.£wfd();

			}

			// unlock the object
			wfa.£wfafu.eval("LCK");
			wfa.£wfame.eval("UNL");
			wfa.£wfadi.£wfaia.eval("F1");
			wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);

			wfa.£wfa();

		}

		// call flow routine
		if (funMode.eq("ATT")) {

			// The wfc data area is cleared first so no key left from an earlier call goes into
			// CLEAR; WRI follows with only £wfclc reset.
			wfc.£wfcdi.clear();

			wfc.£wfcfu.eval("CLEAR");
			wfc.£wfcme.eval("ATT");
			wfc.£wfcdi.£wfcim.eval(wfimpe.f2impe);
			wfc.£wfclc.eval("");
			wfc.£wfc();

			wfc.£wfcfu.eval("WRI");
			wfc.£wfclc.eval("");
			wfc.£wfc();

		}

		// call message routine
		if (msgFlag.ne(Specials.BLANKS)) {

			// Sends message WF00019 from MSGWF as INFO, only when MSG( gave a non-blank flag.
			dms.£dmsaz.eval("1");
			dms.£dmsti.eval("INFO");
			dms.£dmsme.eval("WF00019");
			dms.£dmsfi.eval("MSGWF");

			dms.£dmsg();

		}

	}

	/**
	 * Positions on key f4nord and reads only records with that key until end of file or until
	 * qRunnable turns false. The negated ne makes the test an equality: a record is closed when
	 * f2imas equals f4impe and f2stat is below 80, for example 50, and records already at 80 or
	 * above are left as they are.
	 */
	public void cloext() {

		wfimper.setll(wfatti.f4nord);
		recordCount.eval(1);

		while (qRPJ.qRunnable()) {

			wfimper.reade(wfatti.f4nord);

			if (qRPJ.qEof(wfimper).b()) {
				break;
			}

			// close the nodes of this master that are still open
			if (!wfimpe.f2imas.ne(wfatti.f4impe) && wfimpe.f2stat.lt("80")) {

				// f2live 8 and f2stat 80 mark the node closed, and update rewrites the record just
				// read by reade.
				wfimpe.f2live.eval("8");
				wfimpe.f2stat.eval("80");

				wfimper.update();

			}

			// recordCount starts at 1 and rises once per record read, closed or not, so after
			// three records it holds 4.
			recordCount.plus(1);

		}

	}

	/**
	 * Reads the node keyed by £funk1 and rewrites it with f2rise blanked, which removes the user
	 * that creimp stores there; masterCode is loaded the same way as in creimp.
	 */
	public void clrese() {

		// identify the node
		wfd.£wfdfu.eval("READ");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdim.eval(fun.£fund1.£funk1);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfd();

		masterCode.movel(wfimpe.f2tran, true);

		wfimpe.f2rise.eval(Specials.BLANKS);

		wfd.£wfdfu.eval("UPD");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfdlc.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdim.eval(wfimpe.f2impe);

		wfd.£wfd();

	}

	/**
	 * Each flag is cleared, then filled from jax.p_rxatt with the attribute name MSG(, RUT( or
	 * UTE( and the £funps string. attParam is taken from wfatti.f4nure only after letatt has
	 * called if4.
	 */
	public void imp1() {

		// read parameters
		fun.£fund1.eval(fun.£funw1);

		msgFlag.clear();
		msgFlag.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "MSG(", " ", null, null));

		rutFlag.clear();
		rutFlag.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "RUT(", " ", null, null));
		userParam.clear();
		userParam.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "UTE(", " ", null, null));
		attParam.clear();
		letatt();
		attParam.eval(wfatti.f4nure);

	}

	/**
	 * Passes the node key £funk1 to if4 in £if4cd and runs it; nothing from if4 is read in this
	 * method.
	 */
	public void letatt() {

		if4.£if4cd.eval(fun.£fund1.£funk1);

		if4.£if4();
	}

	/**
	 * Translation runs only when base's ££b£2i is not blank.
	 */
	public void £inizi() {

		if (base.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends userTable to translator with function TRA, object type OJ*PGM, programName and ££b£2i,
	 * and gives qElem as the element count, which is 200 for this table. The returned table then
	 * replaces userTable, including its initial values.
	 */
	public void £iniztr() {

		// translate the user table into the current language
		translator.£a£bdsi.£a£bi_fu.eval("TRA");
		translator.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		translator.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		translator.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		translator.£a£bdsi.£a£bi_co.eval(programName);
		translator.£a£bdsi.£a£bi_li.eval(base.b£2$ds.££b£2i);
		translator.£a£bdsi.£a£bi_dt.eval("£G30");
		translator.£a£bdsi.£a£bi_d1.eval("£30A");
		translator.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		translator.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		translator.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		translator.£a£bio.eval(userTable);

		translator.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(userTable));

		translator.£a£b();

		userTable.eval(translator.£a£bio);

	}

	public void £jax_log() {
	}

	/**
	 * Six overlay fields cover positions 1 to 10 with no gap: one byte at 1, four 2-byte fields at
	 * 2, 4, 6 and 8, and one byte at 10.
	 */
	public static class WorkDs extends QDataStructWrapper {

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
}
