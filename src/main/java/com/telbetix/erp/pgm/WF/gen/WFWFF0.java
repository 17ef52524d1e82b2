/*
 * Maintains WFPROM0F records in a single call, choosing the action from the function code in
 * wff.£wfffu. CLEAR builds a new record with defaults and a fresh number; WRI writes it; CHA reads
 * by number; LCK also locks; UCK unlocks; UPD re-reads, re-applies the caller's values and
 * updates; DEL deletes; any code starting with SCA positions or reads across keyed views. _entry
 * copies the caller's inputDs and outputDs into wff.£wffdi and wff.£wffdo before _main, and _exit
 * copies them back afterwards. Handlers share the wfprom buffer and report an error by setting
 * wff.£wffms, indicator 35 and gotoTarget "G9MAIN", which their callers test before going on.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM1L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM4L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM5L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM6L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM7L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Each request is dispatched by _main on wff.£wfffu. The record buffer wfprom is both an entry
 * parameter and the working copy that every handler reads and fills.
 */
@Program(name = "WFWFF0")
public class WFWFF0 extends RPJProgram {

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
	@Inject
	private ua3G79 g79;
	@Inject
	private ua3G00 g00;
	@Inject
	private ua3WFF wff;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3G54 g54;
	@Inject
	private ua3CRN crn;

	/**
	 * Accessed by relative record number (dsrn01.$nrr01) for the locking chain, and for write,
	 * update, delete and unlock.
	 */
	protected transient QRRDataSet<WFPROM0F> wfpromr;

	/**
	 * Keyed by record number and used by fcha and fnume. Its info attribute names dsrn01, whose
	 * $nrr01 field the wfpromr chains use afterwards.
	 */
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<WFPROM0L> wfprom0;
	/**
	 * wfprom1 and wfprom4 to wfprom7 are read only by fsca, chosen by the codes SCA1L, SCA4L,
	 * SCA5L, SCA6L and SCA7L.
	 */
	protected transient QKSDataSet<WFPROM1L> wfprom1;
	protected transient QKSDataSet<WFPROM4L> wfprom4;
	protected transient QKSDataSet<WFPROM5L> wfprom5;
	protected transient QKSDataSet<WFPROM6L> wfprom6;
	protected transient QKSDataSet<WFPROM7L> wfprom7;
	/**
	 * Chained by number in inzc (£wffni), and in faspro and fsca (f3impe). After a found chain,
	 * its fields are read through wfimpe.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * Chained by wfimpe.f2nord only when f3tdri is "3". Only f1dfri is taken from it.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;

	/**
	 * Passed as the object code to aua3b in £iniztr.
	 */
	@DataDef(length = 10, value = "WFWFF0    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;

	/**
	 * Jump labels: G9MAIN sits in _main after dispatch, G9INZC at the end of inzc, and G9FDEL at
	 * the end of fdel.
	 */
	public enum TAG {
		G9MAIN, G9FDEL, G9INZC
	}

	/**
	 * Filled from the WFP table line in inzc, or cleared when that lookup leaves indicator 35 on.
	 * Here t$wfpa becomes f3tdri, t$wfpb is the default calculation mode, t$wfpe can override
	 * f3fl01, and t$wfpf keys the B£Y lookup.
	 */
	@DataDef(length = 100)
	private WFP$DS wfpDataStruct;

	/**
	 * inzc copies its first 20 two-character flags into f3fl01 to f3fl20. The later flags are not
	 * read in this program.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS bauyDataStruct;

	/**
	 * Twenty 80-character lines handed to aua3b by £iniztr and replaced by what it returns.
	 */
	@DataDef(dimension = 20, length = 80)
	private QArray<QCharacter> txt;

	/**
	 * This is also a call parameter, so the caller's record arrives here and every change made to
	 * it is visible to the caller.
	 */
	private WFPROM0F wfprom;
	private WFIMPE0F wfimpe;

	/**
	 * fupd saves the caller's record image here before fcha overwrites wfprom, then restores it
	 * after the locking chain.
	 */
	@DataDef(length = 1000)
	private SAVREC saveRecord;

	/**
	 * fsca search keys. keyLive is always "2"; the rest come from wff.£wffdi.
	 */
	@DataDef(length = 1)
	private QCharacter keyLive;
	@DataDef(length = 2)
	private QCharacter keyType;
	@DataDef(length = 10)
	private QCharacter keyParam;
	@DataDef(length = 15)
	private QCharacter keyCode;
	@DataDef(length = 3)
	private QCharacter keyProcess;
	/**
	 * Each is a 14-character string: the date edited with code X followed by the time. fsca
	 * compares them as text.
	 */
	@DataDef(length = 14)
	private QCharacter startStamp;
	@DataDef(length = 14)
	private QCharacter endStamp;

	private DSRN01 dsrn01;

	/**
	 * Cache for ckpara. checkType holds the last type prefix sent to B£DEC3 and checkRequired
	 * holds its answer, so B£DEC3 is called again only when the prefix changes.
	 */
	@DataDef(length = 1)
	private QCharacter checkRequired;

	@DataDef(length = 2)
	private QCharacter checkType;

	/**
	 * imp1 clears this on every call, and only fupd fills it, with the stored record's planned
	 * date and time. calhr zeroes f3duin and f3huin when the new planned value differs from it,
	 * which blank always does.
	 */
	@DataDef(length = 14)
	private QCharacter timeProcess;
	/**
	 * Error signal between handlers. "G9MAIN" means stop; each caller tests it against blank and
	 * returns, and _main jumps to the G9MAIN label.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Attempt counters for the fnume numbering loop and the flck lock-retry loop. They are only
	 * incremented.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;

	/**
	 * Parameter set for the B£DEC3 call in ckpara. Only functionCode and typeCode are set before
	 * the call, and only requiredFlag is read after it.
	 */
	@DataDef(length = 2)
	private QCharacter functionCode;
	@DataDef(length = 2)
	private QCharacter typeCode;
	@DataDef(length = 10)
	private QCharacter field1Code;
	@DataDef(length = 2)
	private QCharacter field1Type;
	@DataDef(length = 10)
	private QCharacter table1Code;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter indicator35;
	@DataDef(length = 1)
	private QCharacter indicator36;
	@DataDef(length = 30)
	private QCharacter detail1;
	@DataDef(length = 30)
	private QCharacter detailParam;
	@DataDef(length = 1)
	private QCharacter requiredFlag;

	/**
	 * Attempt counters for the fupd and fdel retry loops and for records skipped by fsca.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount5;

	/**
	 * The caller's data areas, mirrored into wff.£wffdi and wff.£wffdo for the length of the call.
	 */
	@DataDef(length = 1000)
	private QCharacter inputDs;
	@DataDef(length = 2000)
	private QCharacter outputDs;

	/**
	 * Sets the positional order of the call parameters: the wff function, mode, message,
	 * message-file and £wffcm fields, indicators 35 and 36, the record buffer, then the input and
	 * output areas.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { wff.£wfffu, wff.£wffme, wff.£wffms, wff.£wfffi, wff.£wffcm, wff.£wff35, wff.£wff36, wfprom,
				inputDs, outputDs };
	}

	/**
	 * Binds the procedure on first use and reuses it afterwards. It returns the indicator that
	 * B£P004 sets for the given message code.
	 */
	public QIndicator p_£p004(String _codevalue) {
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		return p_£p004.qExec(_codevalue);
	}

	/**
	 * Runs before _main, so handlers read key values such as £wffnp, £wfftp and £wffdp from
	 * wff.£wffdi.
	 */
	@PreMain
	public void _entry() {
		wff.£wffdi.eval(inputDs);
		wff.£wffdo.eval(outputDs);
	}

	@PostMain
	public void _exit() {
		// Runs after _main, so values written into wff.£wffdi, such as a new number in £wffnp or a
		// calculated £wffdp and £wffhp, reach the caller.
		inputDs.eval(wff.£wffdi);
		outputDs.eval(wff.£wffdo);
	}

	@Main
	public void _main() {

		// Clears the message fields and indicators 35 and 36 so nothing from a previous call
		// carries into this one.
		gotoTarget.clear();
		wff.£wffms.clear();
		wff.£wfffi.clear();
		wff.£wffcm.clear();
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		imp1();

		// Codes are matched exactly, except that only the first three characters are tested for
		// SCA, so SCA1L and SCA4L to SCA7L all reach fsca. An unknown code does nothing. UCK skips
		// the gotoTarget test because funl never sets it.
		if (wff.£wfffu.eq("CLEAR")) {
			gotoTarget.clear();
			inzc();
			if (gotoTarget.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		} else {
			if (wff.£wfffu.eq("WRI")) {
				gotoTarget.clear();
				fwri();
				if (gotoTarget.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			} else {
				if (wff.£wfffu.eq("CHA")) {
					gotoTarget.clear();
					fcha();
					if (gotoTarget.eq("G9MAIN"))
						qRPJ.qJump(TAG.G9MAIN);
				} else {
					if (wff.£wfffu.eq("LCK")) {
						gotoTarget.clear();
						flck();
						if (gotoTarget.eq("G9MAIN"))
							qRPJ.qJump(TAG.G9MAIN);
					} else {
						if (wff.£wfffu.eq("UCK")) {
							funl();
						} else {
							if (wff.£wfffu.eq("UPD")) {
								gotoTarget.clear();
								fupd();
								if (gotoTarget.eq("G9MAIN"))
									qRPJ.qJump(TAG.G9MAIN);
							} else {
								if (wff.£wfffu.eq("DEL")) {
									gotoTarget.clear();
									fdel();
									if (gotoTarget.eq("G9MAIN"))
										qRPJ.qJump(TAG.G9MAIN);
								} else {
									if (wff.£wfffu.qSubst(1, 3).eq("SCA")) {
										fsca();
									}
								}
							}
						}
					}
				}
			}
		}

		// If the caller passed £wff35 on, it is kept; fsca sets it on at end of file. Otherwise
		// indicator 35 is set from whether a message is present and returned in £wff35. Indicator
		// 36 is always returned.
		qRPJ.qLabel(TAG.G9MAIN);

		if (wff.£wff35.eq(Specials.OFF)) {
			if (wff.£wffms.ne("")) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(Specials.OFF);
			}
			wff.£wff35.movel(qRPJ.qIN.get(35));
		}
		wff.£wff36.movel(qRPJ.qIN.get(36));

		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp1() {

		timeProcess.clear();
	}

	/**
	 * Builds a new record in wfprom. It sets source fields from either a WFIMPE template or the
	 * WFP table, a number from fnume unless the mode is NOK, keys from the input area, a reference
	 * date, a planned date, flags and stamps.
	 */
	public void inzc() {
		wfprom.clear();
		// WFP table lookup keyed by process type £wffti. Indicator 35 is tested right after it.
		// When the indicator is on, the structure is cleared, and a blank t$wfpa is not "0", so
		// the template branch below is taken.
		rites.£ritst.eval("WFP");
		rites.£ritel.eval(wff.£wffdi.£wffti);
		rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			wfpDataStruct.eval(rites.£ritli);

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			wfpDataStruct.clear();

		if (wfpDataStruct.t$wfpa.ne("0")) {
			// If the template is missing, the code sets message WF00009 and jumps to G9INZC at the
			// end of this method, skipping every default below. gotoTarget stays blank.
			wfimper.chain(wff.£wffdi.£wffni);
			if (!qRPJ.qFound(wfimper).b()) {
				wff.£wffms.eval("WF00009");
				wff.£wfffi.eval("MSGWF");
				qRPJ.qIN.get(35).eval(Specials.ON);

				qRPJ.qJump(TAG.G9INZC);
			} else {
				wfprom.f3azie.eval(wfimpe.f2azie);
				wfprom.f3desc.eval(wfimpe.f2desc);
				wfprom.f3nord.eval(wfimpe.f2nord);
				wfprom.f3tran.eval(wfimpe.f2tran);
				wfprom.f3tpma.eval(wfimpe.f2tpma);
				wfprom.f3cdma.eval(wfimpe.f2cdma);
				wfprom.f3tiwf.eval(wfimpe.f2tiwf);
				wfprom.f3timp.eval(wfimpe.f2timp);
				wfprom.f3impe.eval(wfimpe.f2impe);
			}
		} else {
			// Without a template, the description comes from the table line and f3azie comes from
			// g00 called with function "IN".
			wfprom.f3desc.eval(rites.£ritds);
			g00.£g00fu.movel("IN", true);
			g00.£g00me.clear();
			g00.£g00();
			wfprom.f3azie.eval(g00.£g00st.£g00aa);
		}

		// fnume leaves gotoTarget "G9MAIN" when numbering fails, and the record is then left half
		// built.
		if (wff.£wffme.ne("NOK")) {
			gotoTarget.clear();
			fnume();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		}

		wfprom.f3live.eval("2");
		wfprom.f3stat.eval("10");
		wfprom.f3tipo.eval(wff.£wffdi.£wfftp);
		wfprom.f3para.eval(wff.£wffdi.£wffpa);
		wfprom.f3codi.eval(wff.£wffdi.£wffcd);
		wfprom.f3tpro.eval(wff.£wffdi.£wffti);

		// f3tdri picks the reference date. "0" uses the input £wffdp and £wffhp, "1" and "2" use
		// the template's f2dpes/f2hpes or f2dres/f2hres, and "3" uses the WFORTE f1dfri with hour
		// 0. Other values, or a missing WFORTE record, leave the cleared values in place.
		wfprom.f3tdri.eval(wfpDataStruct.t$wfpa);
		if (wfprom.f3tdri.eq("0")) {
			wfprom.f3drif.eval(wff.£wffdi.£wffdp);
			wfprom.f3hrif.eval(wff.£wffdi.£wffhp);
		} else {
			if (wfprom.f3tdri.eq("1")) {
				wfprom.f3drif.eval(wfimpe.f2dpes);
				wfprom.f3hrif.eval(wfimpe.f2hpes);
			} else {
				if (wfprom.f3tdri.eq("2")) {
					wfprom.f3drif.eval(wfimpe.f2dres);
					wfprom.f3hrif.eval(wfimpe.f2hres);
				} else {
					if (wfprom.f3tdri.eq("3")) {
						wforter.chain(wfimpe.f2nord);
						if (qRPJ.qFound(wforter).b()) {
							wfprom.f3drif.eval(wforter.get().f1dfri);
							wfprom.f3hrif.eval(0);
						}
					}
				}
			}
		}

		// A non-blank input £wffmo wins over the table default t$wfpb. Mode "1" takes the planned
		// date and time from the input, mode "2" stores day, hour and minute offsets for calhr,
		// and any other mode leaves them cleared.
		if (wff.£wffdi.£wffmo.ne("")) {
			wfprom.f3mcal.eval(wff.£wffdi.£wffmo);
		} else {
			wfprom.f3mcal.eval(wfpDataStruct.t$wfpb);
		}

		if (wfprom.f3mcal.eq("1")) {
			wfprom.f3dpro.eval(wff.£wffdi.£wffdp);
			wfprom.f3hpro.eval(wff.£wffdi.£wffhp);
		} else {
			if (wfprom.f3mcal.eq("2")) {
				wfprom.f3dapp.eval(wff.£wffdi.£wffgb);
				wfprom.f3hrpp.eval(wff.£wffdi.£wffhb);
				wfprom.f3mnpp.eval(wff.£wffdi.£wffmb);
				calhr();
			}
		}
		// The first planned date and time are kept as the origin values.
		wfprom.f3dori.eval(wfprom.f3dpro);
		wfprom.f3hori.eval(wfprom.f3hpro);

		// Second lookup, in table B£Y keyed by t$wfpf. As with WFP, indicator 35 on means the
		// flags are cleared.
		rites.£ritst.movel("B£Y", true);
		rites.£ritel.movel(wfpDataStruct.t$wfpf, true);
		rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			bauyDataStruct.clear();
		} else {
			bauyDataStruct.movel(rites.£ritli);
		}

		wfprom.f3fl01.movel(bauyDataStruct.b£y001);
		wfprom.f3fl02.movel(bauyDataStruct.b£y002);
		wfprom.f3fl03.movel(bauyDataStruct.b£y003);
		wfprom.f3fl04.movel(bauyDataStruct.b£y004);
		wfprom.f3fl05.movel(bauyDataStruct.b£y005);
		wfprom.f3fl06.movel(bauyDataStruct.b£y006);
		wfprom.f3fl07.movel(bauyDataStruct.b£y007);
		wfprom.f3fl08.movel(bauyDataStruct.b£y008);
		wfprom.f3fl09.movel(bauyDataStruct.b£y009);
		wfprom.f3fl10.movel(bauyDataStruct.b£y010);
		wfprom.f3fl11.movel(bauyDataStruct.b£y011);
		wfprom.f3fl12.movel(bauyDataStruct.b£y012);
		wfprom.f3fl13.movel(bauyDataStruct.b£y013);
		wfprom.f3fl14.movel(bauyDataStruct.b£y014);
		wfprom.f3fl15.movel(bauyDataStruct.b£y015);
		wfprom.f3fl16.movel(bauyDataStruct.b£y016);
		wfprom.f3fl17.movel(bauyDataStruct.b£y017);
		wfprom.f3fl18.movel(bauyDataStruct.b£y018);
		wfprom.f3fl19.movel(bauyDataStruct.b£y019);
		wfprom.f3fl20.movel(bauyDataStruct.b£y020);

		// A non-blank t$wfpe replaces flag 1. fsca later tests that flag for "1".
		if (wfpDataStruct.t$wfpe.ne(""))
			wfprom.f3fl01.eval(wfpDataStruct.t$wfpe);

		// One g54 call supplies both the insert and the last-change date and time, so a new record
		// starts with identical stamps. The user comes from mub.£pdsnu.
		g54.£g54();

		wfprom.f3dtin.eval(g54.£g54dt);
		wfprom.f3orin.eval(g54.£g54hr);
		wfprom.f3usin.movel(mub.£pdsnu, true);
		wfprom.f3dtag.eval(g54.£g54dt);
		wfprom.f3orag.eval(g54.£g54hr);
		wfprom.f3usag.movel(mub.£pdsnu, true);

		qRPJ.qLabel(TAG.G9INZC);
	}

	/**
	 * faspro refreshes the template fields and the planned time, and its error stops the write. If
	 * flag 3 is "1" after the write, fun.£fun02 is called with WFPROM00, WRITE and the new number
	 * keyed as F3.
	 */
	public void fwri() {
		gotoTarget.clear();
		faspro();
		if (gotoTarget.ne(Specials.BLANK))
			return;
		ckpara();

		wfpromr.write();

		if (wfprom.f3fl03.eq("1")) {
			fun.£fund1.clear();
			fun.£fund2.clear();
			fun.£funpg.eval("WFPROM00");
			fun.£funfu.eval("WRITE");
			fun.£funme.eval("");
			fun.£fund1.£funt1.eval("F3");
			fun.£fund1.£funk1.eval(wfprom.f3prom);
			fun.£fun02();

		}
	}

	/**
	 * Asks crn for numbers until one is found that is not already a key in wfprom0. For example,
	 * if 100 comes back and record 100 exists, qEqual is true, the counter becomes 2 and another
	 * number is requested. Each number is also copied to £wffdi.£wffnp for the caller.
	 */
	public void fnume() {
		loopCount1.eval(1);
		while (qRPJ.qRunnable()) {
			crn.£crna.movel("WF", true);
			crn.£crnb.movel("OG.F3", true);
			crn.£crnc.clear();
			crn.£crnd.movel("I", true);
			crn.£crn1.clear();
			crn.£crn();

			// Any text in £crn2 is treated as an error message from the numbering call and is
			// returned in MSGBA.
			if (crn.£crn2.ne(Specials.BLANK)) {
				wff.£wffms.movel(crn.£crn2, true);
				wff.£wfffi.movel("MSGBA", true);
				qRPJ.qIN.get(35).eval(Specials.ON);
				gotoTarget.eval("G9MAIN");
				return;
			}
			wfprom.f3prom.movel(crn.£crn1, true);
			wff.£wffdi.£wffnp.movel(crn.£crn1, true);
			wfprom0.setll(wfprom.f3prom);
			if (!qRPJ.qEqual(wfprom0).b())
				break;
			else
				loopCount1.plus(1);
		}
	}

	/**
	 * Locates the record by key through fcha, then chains wfpromr by the relative record number in
	 * dsrn01.$nrr01 so the record is held for a later update or unlock.
	 */
	public void flck() {
		gotoTarget.clear();
		fcha();

		if (gotoTarget.ne(Specials.BLANK))
			return;
		// Unless £inzjt is "B", message 01218 from the chain goes to B£P004. If it returns on, the
		// code gives up with SYS1218; otherwise the chain is retried. Any other message is
		// rethrown. In "B" the chain runs once, with no handling.
		if (!mub.£inzds.£inzjt.eq("B")) {
			loopCount2.eval(1);
			while (true) {
				if (!qRPJ.qRunnable())
					return;

				qRPJ.qIN.get(35).eval(Specials.OFF);
				try {
					wfpromr.chain(dsrn01.$nrr01);

					break;
				} catch (OperatingSystemMessageException _os_sem) {
					switch (_os_sem.getMessageName()) {
					case "01218":

						if (p_£p004("01218").eq(Specials.ON)) {
							qRPJ.qIN.get(35).eval(Specials.ON);
							wff.£wffms.eval("SYS1218");
							gotoTarget.eval("G9MAIN");

							return;
						} else {
							loopCount2.plus(1);
						}
						break;
					default:
						throw _os_sem;
					}
				}
			}
		} else {
			wfpromr.chain(dsrn01.$nrr01);
		}
	}

	/**
	 * Releases the record held by the last wfpromr chain.
	 */
	public void funl() {
		wfpromr.unlock();
	}

	/**
	 * f3tpma is kept to its two-character type prefix unless B£DEC3 reports the extra part as
	 * required. For example, "ARxyz" with requiredFlag "0" becomes "AR". With a blank prefix and
	 * checkType still blank, no call is made and checkRequired stays blank, so the suffix is
	 * cleared.
	 */
	public void ckpara() {

		if (wfprom.f3tpma.qSubst(3).ne(Specials.BLANKS)) {
			if (checkType.ne(wfprom.f3tpma.qSubst(1, 2))) {
				checkType.eval(wfprom.f3tpma.qSubst(1, 2));
				typeCode.eval(wfprom.f3tpma.qSubst(1, 2));
				functionCode.eval("OB");
				qRPJ.qCall("B£DEC3", functionCode, typeCode, field1Code, field1Type, table1Code, returnCode,
						indicator35, indicator36, detail1, detailParam, requiredFlag);
				checkRequired.eval(requiredFlag);
			}
			if (checkRequired.ne("1")) {
				wfprom.f3tpma.qSubst(3).eval(Specials.BLANKS);
			}
		}
	}

	/**
	 * Same locking read as flck, but first the caller's record is saved, so the update writes the
	 * caller's values over the stored record.
	 */
	public void fupd() {
		saveRecord.movel(wfprom, true);
		fcha();
		if (gotoTarget.ne(Specials.BLANK))
			return;
		if (!mub.£inzds.£inzjt.eq("B")) {
			loopCount3.eval(1);
			while (qRPJ.qRunnable()) {
				qRPJ.qIN.get(35).eval(Specials.OFF);
				try {
					wfpromr.chain(dsrn01.$nrr01);

					break;
				} catch (OperatingSystemMessageException _os_sem) {
					switch (_os_sem.getMessageName()) {
					case "01218":

						if (p_£p004("01218").eq(Specials.ON)) {
							qRPJ.qIN.get(35).eval(Specials.ON);
							wff.£wffms.eval("SYS1218");
							gotoTarget.eval("G9MAIN");
							return;
						} else {
							loopCount3.plus(1);
						}
						break;
					default:
						throw _os_sem;
					}
				}
			}
		} else {
			wfpromr.chain(dsrn01.$nrr01);
		}
		// Taken after the chain and before the restore, so timeProcess holds the stored planned
		// time and calhr, called from faspro, can detect whether the caller changed it.
		timeProcess.eval(qRPJ.qEditc(wfprom.f3dpro, "X").s() + qRPJ.qEditc(wfprom.f3hpro, "X").s());
		// Only the change stamps are refreshed. The insert stamps come from the caller's copy.
		wfprom.movel(saveRecord, true);
		g54.£g54();
		wfprom.f3dtag.eval(g54.£g54dt);
		wfprom.f3orag.eval(g54.£g54hr);
		wfprom.f3usag.movel(mub.£pdsnu, true);
		gotoTarget.clear();
		faspro();
		if (gotoTarget.ne(Specials.BLANK))
			return;
		ckpara();
		wfpromr.update();
	}

	/**
	 * Refreshes template fields from the WFIMPE record named by f3impe when f3tdri is not "0".
	 * Unless the mode is NOF, it also copies live values 8 and 9 and recalculates the reference
	 * date by the same rules as inzc. calhr runs unless the mode is NOF, even when f3tdri is "0".
	 */
	public void faspro() {
		if (wfprom.f3tdri.ne("0")) {
			wfimper.chain(wfprom.f3impe);
			if (!qRPJ.qFound(wfimper).b()) {
				wff.£wffms.eval("WF00009");
				wff.£wfffi.eval("MSGWF");
				qRPJ.qIN.get(35).eval(Specials.ON);
				gotoTarget.eval("G9MAIN");
				return;
			} else {
				wfprom.f3azie.eval(wfimpe.f2azie);
				wfprom.f3desc.eval(wfimpe.f2desc);
				wfprom.f3nord.eval(wfimpe.f2nord);
				wfprom.f3tran.eval(wfimpe.f2tran);
				wfprom.f3tpma.eval(wfimpe.f2tpma);
				wfprom.f3cdma.eval(wfimpe.f2cdma);
				wfprom.f3tiwf.eval(wfimpe.f2tiwf);
				wfprom.f3timp.eval(wfimpe.f2timp);
				if (wff.£wffme.ne("NOF")) {
					if (wfimpe.f2live.eq("8")) {
						wfprom.f3live.eval("8");
					} else {
						if (wfimpe.f2live.eq("9")) {
							wfprom.f3live.eval("9");
						}
					}
					if (!wfprom.f3tdri.eq("0")) {
						if (wfprom.f3tdri.eq("1")) {
							wfprom.f3drif.eval(wfimpe.f2dpes);
							wfprom.f3hrif.eval(wfimpe.f2hpes);
						} else {
							if (wfprom.f3tdri.eq("2")) {
								wfprom.f3drif.eval(wfimpe.f2dres);
								wfprom.f3hrif.eval(wfimpe.f2hres);
							} else {
								if (wfprom.f3tdri.eq("3")) {
									wforter.chain(wfimpe.f2nord);
									if (qRPJ.qFound(wforter).b()) {
										wfprom.f3drif.eval(wforter.get().f1dfri);
										wfprom.f3hrif.eval(0);
									}
								}
							}
						}
					}
				}
			}
		}
		if (wff.£wffme.ne("NOF"))
			calhr();
	}

	/**
	 * Locks the record with the same retry rules as flck and then deletes it. Any lookup or lock
	 * failure returns before the delete.
	 */
	public void fdel() {
		gotoTarget.clear();
		fcha();
		if (gotoTarget.ne(Specials.BLANK))
			return;
		if (!mub.£inzds.£inzjt.eq("B")) {
			loopCount4.eval(1);
			while (qRPJ.qRunnable()) {
				qRPJ.qIN.get(35).eval(Specials.OFF);
				try {
					wfpromr.chain(dsrn01.$nrr01);

					break;
				} catch (OperatingSystemMessageException _os_sem) {
					switch (_os_sem.getMessageName()) {
					case "01218":

						if (p_£p004("01218").eq(Specials.ON)) {
							qRPJ.qIN.get(35).eval(Specials.ON);
							wff.£wffms.eval("SYS1218");
							gotoTarget.eval("G9MAIN");
							return;
						} else {
							loopCount4.plus(1);
						}
						break;
					default:
						throw _os_sem;
					}
				}
			}
		} else {
			wfpromr.chain(dsrn01.$nrr01);
		}
		wfpromr.delete();

		qRPJ.qLabel(TAG.G9FDEL);
	}

	/**
	 * Reads by the number in £wffdi.£wffnp. A missing record gives message WF00046 and gotoTarget
	 * "G9MAIN", which stops flck, fupd and fdel before they lock anything.
	 */
	public void fcha() {
		wfprom.f3prom.movel(wff.£wffdi.£wffnp, true);
		wfprom0.chain(wfprom.f3prom);
		if (!qRPJ.qFound(wfprom0).b()) {
			wff.£wffms.movel("WF00046", true);
			wff.£wfffi.movel("MSGWF", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			gotoTarget.eval("G9MAIN");
			return;
		}

	}

	/**
	 * Mode "2" adds an offset in minutes to the reference date via g79. The offset is |minutes| +
	 * |hours × 60| + |days × 1440|, so 1 day, 2 hours and 30 minutes gives 1440 + 120 + 30 = 1590.
	 * Negative parts count the same as positive ones. The result is also echoed into £wffdi.
	 */
	public void calhr() {
		if (wfprom.f3mcal.eq("2")) {
			g79.£g79di.clear();
			g79.£g79do.clear();
			g79.£g79fu.eval("CAL");
			g79.£g79me.eval("CAL");
			g79.£g79di.£g79ic.eval(wfprom.f3drif);
			g79.£g79di.£g79id.eval(wfprom.f3hrif);
			g79.£g79di.£g79if.eval("223");
			g79.£g79di.£g79ie.eval(wfprom.f3mnpp.qAbs().i() + qRPJ.qBox(wfprom.f3hrpp.i() * 60).qAbs().i()
					+ qRPJ.qBox(wfprom.f3dapp.i() * 1440).qAbs().i());
			g79.£g79();
			wfprom.f3dpro.eval(g79.£g79do.£g79oa);
			wfprom.f3hpro.eval(g79.£g79do.£g79ob);
			wff.£wffdi.£wffdp.eval(wfprom.f3dpro);
			wff.£wffdi.£wffhp.eval(wfprom.f3hpro);
		}
		// A planned date and time that differ from the one fupd read reset f3duin and f3huin to
		// zero.
		if (timeProcess.ne(qRPJ.qEditc(wfprom.f3dpro, "X").s() + qRPJ.qEditc(wfprom.f3hpro, "X").s())) {
			wfprom.f3duin.eval(0);
			wfprom.f3huin.eval(0);
		}
	}

	/**
	 * POS only positions the chosen view, choosing the key depth from which inputs are non-blank.
	 * LET reads forward on the same key until it accepts a record, which turns £wff35 off and
	 * leaves the message blank, or hits end of file, which clears the record and sets £wff35 on
	 * with "FINE". A blank type searches type "UP" with a blank parameter.
	 */
	public void fsca() {
		wfprom.clear();
		keyLive.eval("2");
		keyType.eval(wff.£wffdi.£wfftp);
		keyParam.eval(wff.£wffdi.£wffpa);
		keyCode.eval(wff.£wffdi.£wffcd);
		keyProcess.eval(wff.£wffdi.£wffti);
		if (keyType.eq("")) {
			keyType.eval("UP");
			keyParam.eval("");
		}
		if (wff.£wffme.eq("POS")) {
			if (wff.£wfffu.eq("SCA4L")) {
				wfprom4.setll(keyLive, keyType, keyParam);
			} else {
				if (wff.£wfffu.eq("SCA1L")) {
					if (keyCode.eq("")) {
						wfprom1.setll(keyLive, keyType, keyParam);
					} else {
						wfprom1.setll(keyLive, keyType, keyParam, keyCode);
					}
				} else {
					if (wff.£wfffu.eq("SCA5L")) {
						if (keyProcess.eq("")) {
							wfprom5.setll(keyLive);
						} else {
							if (keyCode.eq("")) {
								wfprom5.setll(keyLive, keyProcess, keyType, keyParam);
							} else {
								wfprom5.setll(keyLive, keyProcess, keyType, keyParam, keyCode);
							}
						}
					} else {
						if (wff.£wfffu.eq("SCA6L")) {
							if (keyProcess.eq("")) {
								wfprom6.setll(keyLive);
							} else {
								wfprom6.setll(keyLive, keyProcess);
							}
						} else {
							if (wff.£wfffu.eq("SCA7L")) {
								if (keyCode.eq("")) {
									wfprom7.setll(keyLive, keyType, keyParam);
								} else {
									if (keyProcess.eq("")) {
										wfprom7.setll(keyLive, keyType, keyParam, keyCode);
									} else {
										wfprom7.setll(keyLive, keyType, keyParam, keyCode, keyProcess);
									}
								}
							}
						}
					}
				}
			}
		} else {
			if (wff.£wffme.eq("LET")) {
				loopCount5.eval(1);
				while (qRPJ.qRunnable()) {
					if (wff.£wfffu.eq("SCA4L")) {
						wfprom4.reade(keyLive, keyType, keyParam);
					} else {
						if (wff.£wfffu.eq("SCA1L")) {
							if (keyCode.eq("")) {
								wfprom1.reade(keyLive, keyType, keyParam);
							} else {
								wfprom1.reade(keyLive, keyType, keyParam, keyCode);
							}
						} else {
							if (wff.£wfffu.eq("SCA5L")) {
								if (keyProcess.eq("")) {
									wfprom5.reade(keyLive);
								} else {
									if (keyCode.eq("")) {
										wfprom5.reade(keyLive, keyProcess, keyType, keyParam);
									} else {
										wfprom5.reade(keyLive, keyProcess, keyType, keyParam, keyCode);
									}
								}
							} else {
								if (wff.£wfffu.eq("SCA6L")) {
									if (keyProcess.eq("")) {
										wfprom6.reade(keyLive);
									} else {
										wfprom6.reade(keyLive, keyProcess);
									}
								} else {
									if (wff.£wfffu.eq("SCA7L")) {
										if (keyCode.eq("")) {
											wfprom7.reade(keyLive, keyType, keyParam);
										} else {
											if (keyProcess.eq("")) {
												wfprom7.reade(keyLive, keyType, keyParam, keyCode);
											} else {
												wfprom7.reade(keyLive, keyType, keyParam, keyCode, keyProcess);
											}
										}
									}
								}
							}
						}
					}

					// qEof refers to the reade just issued on whichever view the function code
					// selected.
					if (qRPJ.qEof().b()) {
						wfprom.clear();
						wff.£wff35.eval(Specials.ON);
						wff.£wffms.eval("FINE");
						return;
					} else {
						_l1: {
							// A found template rejects the record when flag 1 is "1" and a
							// non-blank f2rise differs from f3codi. It also rejects when f2live is
							// above "2" whatever the flag, because && binds tighter than ||.
							if (wfprom.f3tdri.ne("0")) {
								wfimper.chain(wfprom.f3impe);
								if (qRPJ.qFound(wfimper).b()) {
									if (wfprom.f3fl01.eq("1") && wfimpe.f2rise.ne(Specials.BLANKS)
											&& wfimpe.f2rise.ne(wfprom.f3codi) || wfimpe.f2live.gt("2")) {
										break _l1;
									}
								}
							}
							// Rejects a record that is after the g54 stamp only for SCA1L without
							// a code. Any non-blank input type, parameter or code that differs
							// from the record's value also rejects it.
							g54.£g54();
							startStamp.eval(qRPJ.qEditc(g54.£g54dt, "X").s() + qRPJ.qEditc(g54.£g54hr, "X").s());
							endStamp.eval(qRPJ.qEditc(wfprom.f3dpro, "X").s() + qRPJ.qEditc(wfprom.f3hpro, "X").s());
							if (endStamp.gt(startStamp) && wff.£wfffu.eq("SCA1L") && keyCode.eq("")
									|| wff.£wffdi.£wfftp.ne(wfprom.f3tipo) && wff.£wffdi.£wfftp.ne("")
									|| wff.£wffdi.£wffpa.ne(wfprom.f3para) && wff.£wffdi.£wffpa.ne("")
									|| wff.£wffdi.£wffcd.ne(wfprom.f3codi) && wff.£wffdi.£wffcd.ne("")) {
								break _l1;
							}
							wff.£wff35.eval(Specials.OFF);
							wff.£wffms.eval("");
							return;
						}
						// Counts rejected records before the next reade.
						loopCount5.plus(1);
					}
				}
			}
		}
	}

	/**
	 * Fills txt through £iniztr only when ££b£2i is non-blank.
	 */
	public void £inizi() {
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/**
	 * Sends txt to aua3b with function TRA for object OJ*PGM and programName. The element count
	 * from qElem(txt) is 20.
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aua3b.£a£bio.eval(txt);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);
	}

	/**
	 * Layout of a WFP table line. Positions are 1-based byte offsets: t$wfpc takes bytes 3 to 6,
	 * so t$wfpd starts at 7. inzc reads only t$wfpa, t$wfpb, t$wfpe and t$wfpf.
	 */
	public static class WFP$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$wfpa;

		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$wfpb;

		@Overlay(position = 3)
		@DataDef(precision = 4)
		public QDecimal t$wfpc;

		@Overlay(position = 7)
		@DataDef(length = 3)
		public QCharacter t$wfpd;

		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter t$wfpe;

		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$wfpf;

		@Overlay(position = 14)
		@DataDef(length = 6)
		public QCharacter t$wfpg;

		@Overlay(position = 20)
		@DataDef(length = 3)
		public QCharacter t$wfph;

		@Overlay(position = 23)
		@DataDef(length = 15)
		public QCharacter t$wfpi;

		@Overlay(position = 38)
		@DataDef(length = 15)
		public QCharacter t$wfpl;

		@Overlay(position = 53)
		@DataDef(length = 2)
		public QCharacter t$wfpm;

	}

	/**
	 * Two-byte flags: b£y001 to b£y020 fill bytes 1 to 40, t$b£yf fills 41 to 50, and b£y021 to
	 * b£y040 fill 51 to 90. For example, b£y005 starts at 1 + (5 − 1) × 2 = 9.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter b£y001;

		@Overlay(position = 3)
		@DataDef(length = 2)
		public QCharacter b£y002;

		@Overlay(position = 5)
		@DataDef(length = 2)
		public QCharacter b£y003;

		@Overlay(position = 7)
		@DataDef(length = 2)
		public QCharacter b£y004;

		@Overlay(position = 9)
		@DataDef(length = 2)
		public QCharacter b£y005;

		@Overlay(position = 11)
		@DataDef(length = 2)
		public QCharacter b£y006;

		@Overlay(position = 13)
		@DataDef(length = 2)
		public QCharacter b£y007;

		@Overlay(position = 15)
		@DataDef(length = 2)
		public QCharacter b£y008;

		@Overlay(position = 17)
		@DataDef(length = 2)
		public QCharacter b£y009;

		@Overlay(position = 19)
		@DataDef(length = 2)
		public QCharacter b£y010;

		@Overlay(position = 21)
		@DataDef(length = 2)
		public QCharacter b£y011;

		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter b£y012;

		@Overlay(position = 25)
		@DataDef(length = 2)
		public QCharacter b£y013;

		@Overlay(position = 27)
		@DataDef(length = 2)
		public QCharacter b£y014;

		@Overlay(position = 29)
		@DataDef(length = 2)
		public QCharacter b£y015;

		@Overlay(position = 31)
		@DataDef(length = 2)
		public QCharacter b£y016;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter b£y017;

		@Overlay(position = 35)
		@DataDef(length = 2)
		public QCharacter b£y018;

		@Overlay(position = 37)
		@DataDef(length = 2)
		public QCharacter b£y019;

		@Overlay(position = 39)
		@DataDef(length = 2)
		public QCharacter b£y020;

		@Overlay(position = 41)
		@DataDef(length = 10)
		public QCharacter t$b£yf;

		@Overlay(position = 51)
		@DataDef(length = 2)
		public QCharacter b£y021;

		@Overlay(position = 53)
		@DataDef(length = 2)
		public QCharacter b£y022;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter b£y023;

		@Overlay(position = 57)
		@DataDef(length = 2)
		public QCharacter b£y024;

		@Overlay(position = 59)
		@DataDef(length = 2)
		public QCharacter b£y025;

		@Overlay(position = 61)
		@DataDef(length = 2)
		public QCharacter b£y026;

		@Overlay(position = 63)
		@DataDef(length = 2)
		public QCharacter b£y027;

		@Overlay(position = 65)
		@DataDef(length = 2)
		public QCharacter b£y028;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter b£y029;

		@Overlay(position = 69)
		@DataDef(length = 2)
		public QCharacter b£y030;

		@Overlay(position = 71)
		@DataDef(length = 2)
		public QCharacter b£y031;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter b£y032;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter b£y033;

		@Overlay(position = 77)
		@DataDef(length = 2)
		public QCharacter b£y034;

		@Overlay(position = 79)
		@DataDef(length = 2)
		public QCharacter b£y035;

		@Overlay(position = 81)
		@DataDef(length = 2)
		public QCharacter b£y036;

		@Overlay(position = 83)
		@DataDef(length = 2)
		public QCharacter b£y037;

		@Overlay(position = 85)
		@DataDef(length = 2)
		public QCharacter b£y038;

		@Overlay(position = 87)
		@DataDef(length = 2)
		public QCharacter b£y039;

		@Overlay(position = 89)
		@DataDef(length = 2)
		public QCharacter b£y040;

	}

	/**
	 * Has no named fields. It only holds a 1000-byte copy of wfprom for fupd.
	 */
	public static class SAVREC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Only $nrr01 is mapped, a binary integer at byte 397, read as the relative record number for
	 * the wfpromr chains.
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr01;

	}

	@Inject
	public transient P_ua3P004 p_£p004;

	/**
	 * Used by the lock-retry loops to decide whether to stop. It returns B£P004's indicator for
	 * the message code.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter procFunction;
		@DataDef(length = 10)
		private QCharacter procMessage;
		@DataDef(length = 5)
		private QCharacter messageText;
		@DataDef(length = 1)
		private QCharacter procIndicator;

		/**
		 * Function INF and message LCK are fixed, and the indicator is reset before the call, so
		 * only B£P004 can turn it on.
		 */
		public QIndicator qExec(String _codevalue) {
			procFunction.eval("INF");
			procMessage.eval("LCK");
			messageText.eval(_codevalue);
			procIndicator.eval(Specials.OFF);

			qRPJ.qCall("B£P004", procFunction, procMessage, messageText, procIndicator);
			return qRPJ.qCast(procIndicator);
		}
	}
}
