/*
 * Rebuilds the MEA-keyed records of TABSVI and SETSVI from TABMOD and SETMOD, for one application
 * code or, with ALL, for every MEA record. _main checks appl through the dec module, and rese asks
 * for confirmation. Only on an F06 reply does rese override and open the four files, then run emea
 * or eall. _main then always issues DLTOVR for the four names. The ovr* and dov* fields are shared
 * inputs that £ovr and £dov clear after each use, so each caller sets them just before the call.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABDS01L;
import com.telbetix.erp.file.dbf.XX.gen.TABELA1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "XMEA")
public class XMEA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3Aua3B aua3b;

	// File
	@FileDef(name = "TABMOD", userOpen = true)
	protected transient QKSDataSet<TABELA1L> tabmodr;
	@FileDef(name = "TABSVI", userOpen = true)
	protected transient QKSDataSet<TABELA1L> tabsvir;
	@FileDef(name = "SETMOD", userOpen = true)
	protected transient QKSDataSet<TABDS01L> setmodr;
	@FileDef(name = "SETSVI", userOpen = true)
	protected transient QKSDataSet<TABDS01L> setsvir;

	// Data
	@DataDef(length = 10, value = "XMEA      ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter srcSys;
	/**
	 * Messages are picked by 1-based position: entry 1 is used when the application is not found,
	 * entries 4 to 6 by rese, and 2, 3, 7 and 8 on open failures. Only eight of the ten slots have
	 * an initial value, so 9 and 10 start blank.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Applicazione non trovata:",
			"File TABELA1L nella librearia SMEDAT£MO non aperto", "File TABELA1L nella librearia SMETAB non aperto",
			"Conferma ricostruzione del menu dell'applicazione da modello.",
			"Ricostruzione menu applicazione NON ESEGUITO.", "Conferma ricostruzione totale del menu da modello.",
			"File TABDS01L nella librearia SMEDAT£MO non aperto", "File TABDS01L nella librearia SMETAB non aperto" })
	private QArray<QCharacter> txt;
	/**
	 * Index into txt read by rmsg; each caller sets it just before calling rmsg.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal msgIndex;
	@DataDef(length = 5)
	private QCharacter ksett;
	@DataDef(precision = 15, packed = true)
	private QDecimal nelem;
	@DataDef(length = 500)
	private QCharacter ovrCmd;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal cmdLength;
	@DataDef(length = 10)
	private QCharacter ovrFileName;
	@DataDef(length = 10)
	private QCharacter ovrToFile;
	@DataDef(length = 10)
	private QCharacter ovrMember;
	@DataDef(length = 10)
	private QCharacter ovrLibrary;
	@DataDef(length = 1)
	private QCharacter ovrSecure;
	@DataDef(length = 1)
	private QCharacter ovrLvlChk;
	@DataDef(length = 1)
	private QCharacter ovrShare;
	@DataDef(length = 3)
	private QCharacter ovrScope;
	@DataDef(length = 60)
	private QCharacter delCmd;
	@DataDef(length = 10)
	private QCharacter dovFile;
	@DataDef(length = 10)
	private QCharacter dovLevel;
	/**
	 * Counters for the six loops in emea and eall. Each starts at 1 and goes up after every record
	 * handled, so a loop over three records ends at 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea1;
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea3;
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea5;
	@DataDef(precision = 11, packed = true)
	private QDecimal muXmea6;

	/**
	 * Three-character code and the only entry parameter; ALL skips the rvapp lookup and makes rese
	 * run eall instead of emea.
	 */
	@DataDef(length = 3)
	private QCharacter appl;

	@Entry
	public QData[] _params() {
		return new QData[] { appl };
	}

	@Main
	public void _main() {

		if (appl.ne("ALL")) {
			rvapp();
		}

		// A blank code or indicator 35 on after the lookup shows message 1 and nothing is
		// overridden, opened or changed.
		if (appl.eq("") || qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			msgIndex.eval(1);
			rmsg();

		} else {

			// The DLTOVR calls below run whatever rese ended with, including when the user
			// declined and no override was made.
			rese();

			dovFile.eval("TABMOD");
			£dov();
			dovFile.eval("TABSVI");
			£dov();

			dovFile.eval("SETMOD");
			£dov();

			dovFile.eval("SETSVI");
			£dov();

		}

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Builds OVRDBF from the ovr* fields and runs it through the program named in mub.£excmd. With
	 * ovrFileName TABMOD, ovrToFile TABELA1L, ovrLibrary SMEDAT£MO and the rest blank, the command
	 * is OVRDBF FILE(TABMOD) TOFILE(SMEDAT£MO/TABELA1L) SECURE(*NO) OVRSCOPE(*CALLLVL).
	 */
	public void £ovr() {

		// Either name fills in the other when blank, so a caller may set only one.
		if (ovrToFile.eq(RPJProgramSupport.Specials.BLANKS) && ovrFileName.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrToFile.eval(ovrFileName);
		}

		if (ovrFileName.eq(RPJProgramSupport.Specials.BLANKS) && ovrToFile.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFileName.eval(ovrToFile);
		}

		if (ovrLibrary.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrLibrary.eval("*LIBL");
		}

		ovrCmd.clear();
		ovrCmd.eval(
				new StringBuilder("OVRDBF FILE(").append(ovrFileName.qTrim().s()).append(") TOFILE(").append(ovrLibrary.qTrim().s())
						.append("/").append(ovrToFile.qTrim().s()).append(")").toString());

		// Each option is appended to the trimmed command with its own leading blank, keeping one
		// space between parts.
		if (ovrMember.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" MBR(").append(ovrMember.qTrim().s())
					.append(")").toString());
		}

		// Anything but S gives SECURE(*NO), whereas SHARE is left out unless S or N, and LVLCHK
		// appears only for N.
		if (ovrSecure.eq("S")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" SECURE(*YES)").toString());
		} else {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" SECURE(*NO)").toString());
		}

		if (ovrShare.eq("S")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" SHARE(*YES)").toString());
		} else if (ovrShare.eq("N")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" SHARE(*NO)").toString());
		}

		if (ovrLvlChk.eq("N")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" LVLCHK(*NO)").toString());
		}

		// A blank scope counts as CLV; any other code outside CLV, AGD and JOB adds no OVRSCOPE.
		if (ovrScope.eq("CLV") || ovrScope.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" OVRSCOPE(*CALLLVL)").toString());
		} else if (ovrScope.eq("AGD")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" OVRSCOPE(*ACTGRPDFN)").toString());
		} else if (ovrScope.eq("JOB")) {
			ovrCmd.eval(new StringBuilder(String.valueOf(ovrCmd.qTrim().s())).append(" OVRSCOPE(*JOB)").toString());
		}

		// The declared length of ovrCmd, not the trimmed text length, is passed with the command.
		cmdLength.eval(500);

		this.qRPJ.qCall(this.mub.£excmd.s(), new QData[] { ovrCmd, cmdLength });

		// Because every input is cleared, the next call starts from the defaults unless the caller
		// sets each option again.
		ovrFileName.clear();
		ovrToFile.clear();
		ovrMember.clear();
		ovrLibrary.clear();
		ovrSecure.clear();
		ovrLvlChk.clear();
		ovrShare.clear();
		ovrScope.clear();

	}

	/**
	 * Builds and runs DLTOVR for dovFile at level dovLevel; dovFile SETSVI with a blank level
	 * gives FILE(SETSVI) and LVL(*).
	 */
	public void £dov() {

		if (dovFile.eq(RPJProgramSupport.Specials.BLANKS)) {
			dovFile.movel("*ALL");
		}

		if (dovLevel.eq(RPJProgramSupport.Specials.BLANKS)) {
			dovLevel.eval("*");
		}

		// Blanking first keeps text from an earlier, longer command out of the new one.
		delCmd.movel(RPJProgramSupport.Specials.BLANKS);

		this.delCmd.movel("DLTOVR");
		this.delCmd.cat(this.delCmd, "FILE(", 1);
		this.delCmd.cat(this.delCmd, dovFile, 0);

		this.delCmd.cat(this.delCmd, ")", 0);

		if (dovFile.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.delCmd.cat(this.delCmd, "LVL(", 1);
			this.delCmd.cat(this.delCmd, dovLevel, 0);
			this.delCmd.cat(this.delCmd, ")", 0);
		}

		cmdLength.eval(60);

		this.qRPJ.qCall(this.mub.£excmd.s(), new QData[] { delCmd, cmdLength }, qRPJ.qIN.get(37));

		// Reset so the next call again gets *ALL and * unless the caller sets them.
		dovFile.movel(RPJProgramSupport.Specials.BLANKS);
		dovLevel.movel(RPJProgramSupport.Specials.BLANKS);

	}

	/**
	 * Looks up appl through dec with type SS and parameter MEA. When indicator 35 is on or appl is
	 * blank, a lookup with code ! follows, and its result replaces appl only if indicator 35 is
	 * then off. A last lookup with the current appl leaves the state _main tests.
	 */
	public void rvapp() {

		dec.£dectp.eval("SS");
		dec.£decpa.eval("MEA");
		dec.£deccd.eval(appl);
		dec.£dec();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || appl.eq("")) {

			dec.£dectp.eval("SS");
			dec.£decpa.eval("MEA");
			dec.£deccd.eval("!");
			dec.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				appl.eval(dec.£deccd);
			}

		}

		dec.£dectp.eval("SS");
		dec.£decpa.eval("MEA");
		dec.£deccd.eval(appl);
		dec.£dec();

	}

	/**
	 * Shows an INFO dialog with txt at msgIndex, trimmed, a blank and appl; msgIndex 1 with appl
	 * XYZ shows Applicazione non trovata: XYZ.
	 */
	public void rmsg() {

		dms.£dmsaz.eval("1");
		dms.£dmsti.eval("INFO");
		dms.£dmste.eval(new StringBuilder(String.valueOf(txt.get(msgIndex).qTrim().s())).append(" ")
				.append(appl.s()).toString());

		dms.£dmsg();

	}

	/**
	 * On an F06 reply to the CONF dialog, overrides and opens TABMOD, SETMOD, TABSVI, SETSVI in
	 * that order. Each open reports failure through indicator 35, and a failed open shows its own
	 * message and stops before later opens and any record change.
	 */
	public void rese() {

		dms.£dmsaz.eval("1");
		dms.£dmsti.eval("CONF");

		if (appl.eq("ALL")) {
			dms.£dmste.eval(txt.get(6).qTrim());
		} else {
			dms.£dmste.eval(new StringBuilder(String.valueOf(txt.get(4).qTrim().s()))
					.append(" ").append(appl.s()).toString());
		}

		dms.£dmsg();

		// Any reply other than F06 cancels and shows message 5.
		if (dms.£dmsrc.ne("F06")) {

			msgIndex.eval(5);
			rmsg();

		} else {

			// The override must come before the open so TABMOD reaches TABELA1L in SMEDAT£MO; all
			// fields are set again because £ovr cleared them.
			this.ovrFileName.eval("TABMOD");
			this.ovrToFile.eval("TABELA1L");
			this.ovrMember.eval("");
			this.ovrLibrary.eval("SMEDAT£MO");

			this.£ovr();

			this.tabmodr.open(qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				msgIndex.eval(2);
				rmsg();

			} else {

				this.ovrFileName.eval("SETMOD");
				this.ovrToFile.eval("TABDS01L");
				this.ovrMember.eval("");
				this.ovrLibrary.eval("SMEDAT£MO");

				this.£ovr();

				this.setmodr.open(qRPJ.qIN.get(35));

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					msgIndex.eval(7);
					rmsg();
				} else {

					// The SVI files are overridden to SMETAB, the model files to SMEDAT£MO.
					this.ovrFileName.eval("TABSVI");
					this.ovrToFile.eval("TABELA1L");
					this.ovrMember.eval("");
					this.ovrLibrary.eval("SMETAB");

					this.£ovr();

					this.tabsvir.open(qRPJ.qIN.get(35));

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						msgIndex.eval(3);
						rmsg();

					} else {

						this.ovrFileName.eval("SETSVI");
						this.ovrToFile.eval("TABDS01L");
						this.ovrMember.eval("");
						this.ovrLibrary.eval("SMETAB");

						this.£ovr();

						this.setsvir.open(qRPJ.qIN.get(35));

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
							msgIndex.eval(8);
							rmsg();

						} else {

							if (appl.eq("ALL")) {
								eall();
							} else {
								emea();
							}
						}
					}

				}
			}

		}
	}

	/**
	 * For one application, deletes the TABSVI records read by equal key ksett, then writes to
	 * TABSVI once for each TABMOD record with that key.
	 */
	public void emea() {

		ksett.eval(new StringBuilder("MEA").append(appl.s()).toString());
		tabsvir.setll(ksett);
		muXmea1.eval(1);

		// qRunnable is checked each pass; the loop ends when reade turns indicator 50 on.
		while (qRPJ.qRunnable()) {

			tabsvir.reade(ksett, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			} else {

				// A caught failure does not end the loop, and muXmea1 still goes up for that
				// record.
				try {

					QData qData = tabmodr.get();

					nelem.eval(((TABELA1L) qData).ttelem.qInt());

					tabsvir.delete();

				} catch (OperatingSystemMessageException os) {
					// the record is left in place and reading goes on
				}

			}

			muXmea1.plus(1);
		}

		ksett.eval(new StringBuilder("MEA").append(appl.s()).toString());
		tabmodr.setll(ksett);
		muXmea2.eval(1);

		while (this.qRPJ.qRunnable()) {

			tabmodr.reade(ksett, this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			} else {
				tabsvir.write();
			}

			muXmea2.plus(1);
		}

	}

	/**
	 * For ALL, deletes MEA records from TABSVI and SETSVI, then writes TABSVI and SETSVI records
	 * for the MEA records read from TABMOD and SETMOD.
	 */
	public void eall() {

		ksett.eval("MEA");
		tabsvir.setll(ksett);
		muXmea3.eval(1);

		while (this.qRPJ.qRunnable()) {

			// Sequential read, not reade, so the test below has to find where the MEA range ends.
			tabsvir.read(qRPJ.qIN.get(50));

			// Ends at end of file or when the first three characters of ttsett in the TABMOD
			// record are not MEA.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
					|| tabmodr.get().ttsett.qSubst(1, 3).ne("MEA")) {
				break;
			}

			tabsvir.delete();

			muXmea3.plus(1);
		}

		// The key is put in the SETMOD field s$sett and passed to setll and reade, so the SET
		// loops use an equal-key read rather than the prefix test.
		setmodr.get().s$sett.eval("MEA");
		setsvir.setll(setmodr.get().s$sett);
		muXmea4.eval(1);

		while (qRPJ.qRunnable()) {

			setsvir.reade(setmodr.get().s$sett, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			setsvir.delete();

			muXmea4.plus(1);
		}

		ksett.eval("MEA");
		tabmodr.setll(ksett);
		muXmea5.eval(1);

		while (this.qRPJ.qRunnable()) {

			this.tabmodr.read(qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
					|| tabmodr.get().ttsett.qSubst(1, 3).ne("MEA")) {
				break;
			}

			this.tabsvir.write();

			muXmea5.plus(1);
		}

		setmodr.get().s$sett.eval("MEA");
		setmodr.setll(this.setmodr.get().s$sett);
		muXmea6.eval(1);

		while (this.qRPJ.qRunnable()) {

			this.setmodr.reade(setmodr.get().s$sett, this.qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			this.setsvir.write();

			muXmea6.plus(1);
		}
	}

	/**
	 * Calls £iniztr only when ££b£2i of bua3.b£2$ds is not blank, since that value becomes
	 * £a£bi_li.
	 */
	public void £inizi() {

		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Fills aua3b.£a£bdsi with function TRA, type OJ*PGM and pgmName, then runs £a£b on the txt
	 * array.
	 */
	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// txt goes in through £a£bio, and the array returned there replaces it, so rmsg and rese
		// then show the texts £a£b returned.
		aua3b.£a£bio.eval(txt);
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);

	}

}
