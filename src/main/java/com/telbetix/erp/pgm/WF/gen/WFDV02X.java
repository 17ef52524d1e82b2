/*
 * Runs one workflow action on a commitment, chosen by fuCode and meCode. _main first copies
 * fun.£funw1 into fun.£fund1, then calls at most one handler, then sets the INRT indicator on. The
 * handlers share £funt1, £funp1 and £funk1 in fun.£fund1 as the commitment identity. Where a
 * handler needs the commitment record, it reads it through wfimper into wfimpe. Each module call
 * (oav, dms, wfc, wfa, wfd, g11, uib) needs its parameter fields set just before it, and its
 * return fields are read straight after. £inizi and £iniztr pass the message and attribute tables
 * through aua3b and keep what comes back.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFDV02X")
public class WFDV02X extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Label names for qJump and qLabel. Each G9 tag marks the end of one handler. S1ASS marks the
	 * point in fass where the user prompt is shown again.
	 */
	public enum TAG {
		G9ATTMAN,
		G9VISLCK,
		G9ANNUTE,
		G9DEL,
		S1ASS,
		G9ASS,
		G9FRZ
	}


	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3WFA wfa;

	@Inject
	private ua3WFC wfc;

	@Inject
	private ua3WFD wfd;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3G11 g11;

	@Inject
	private ua3UIB uib;

	@Inject
	private ua3DMS dms;

	/**
	 * wfimper is chained by commitment key, and its record is then read through wfimpe. mederFile
	 * is chained by the £wfafi value that wfa returns.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFATTI1L> wfattir;
	protected transient QKSDataSet<Bua3MEDE0L> mederFile;



	@DataDef(length = 10, value = "WFDV02X   ")
	private QCharacter pgmId;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter srcFile;

	/**
	 * Up to 9999 ten-character user ids, copied from the WFUTE_01 result. fass searches this list
	 * for the user that was typed in.
	 */
	@DataDef(dimension = 9999, length = 10)
	private QArray<QCharacter> userList;


	private WFATTI0F wfatti;
	private WFIMPE0F wfimpe;
	private WFORTE0F wforte;



	@DataDef(length = 10)
	private QCharacter pgmName;

	@DataDef(length = 10)
	private QCharacter fuCode;

	@DataDef(length = 10)
	private QCharacter meCode;

	@DataDef(length = 7)
	private QCharacter msCode;

	@DataDef(length = 10)
	private QCharacter fiName;

	@DataDef(length = 2)
	private QCharacter cmKey;

	/**
	 * Texts indexed from 1: entry 1 is the title of the lock display, entry 2 is the ffrz
	 * information, and entries 3 and 4 are the titles of the RIA and ASS prompts. £iniztr may
	 * replace all of them with what aua3b returns.
	 */
	@DataDef(dimension = 100, length = 80, values =
	{
		"Ordine di workflow allocato",
		"Salto impegno non forzabile",
		"Utente a cui riassegnare",
		"Utente a cui assegnare"
	})
	private QArray<QCharacter> messages;

	/**
	 * Five field definitions for the g11 display in fvislck, matched in order to the five £11m
	 * values filled there.
	 */
	@DataDef(dimension=100, length=70, values= {
		"Utente                        UP                     15",
		"Ordine                        F1                     15",
		"Impegno                       F2                     15",
		"Data                          D8*YYMD                 8",
		"Ora                           I12                     9"
	})
	private QArray<QCharacter> attributeDefs;

	/**
	 * The single field definition for the g11 user prompt in fass.
	 */
	@DataDef(dimension=100, length=70, values= {
		"Utente                                               10"
	})
	private QArray<QCharacter> userAttributes;


	@DataDef(length = 10)
	private QCharacter userId;
	/**
	 * Start position for qLookup in userList; it is set to 1 before each lookup.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal userIndex;
	@DataDef(length = 10)
	private QCharacter orderNumber;
	@DataDef(length = 10)
	private QCharacter commitmentKey;
	/**
	 * Holds fun.£fund1 while WFSEA_01 runs, because that call leaves a user id in £funk1 where the
	 * commitment key was.
	 */
	@DataDef(length = 512)
	private QCharacter savedFunction;



	/**
	 * The last two parameters are fields of the fun module itself. So the data imp1 reads from
	 * £funw1, and the data fass writes back to it, both pass through this parameter list.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{pgmName, fuCode, meCode, msCode, fiName, cmKey, fun.£funw1, fun.£funw2};
	}

	@Main
	public void _main() {

		imp1();

		// DEL and FRZ match on fuCode alone, and RIA and ASS both go to fass. Any other
		// combination runs no handler but still sets INRT.
		if(fuCode.eq("ATT") && meCode.eq("ATT")) {
			fattman();
		} else if(fuCode.eq("DEL")) {
			fdel();
		} else if (fuCode.eq("VIS") && meCode.eq("LCK")) {
			fvislck();
		} else if (fuCode.eq("ANN") && meCode.eq("UTE")) {
			fannute();
		} else if (fuCode.eq("FRZ")) {
			ffrz();
		} else if (fuCode.eq("RIA") || fuCode.eq("ASS")) {
			fass();
		}

		qRPJ.qINRT.eval(Specials.ON);

	}


	/**
	 * Asks oav for the I/25 value of the commitment. Values 5 and 6 take the second branch, which
	 * asks for I/66 instead. Values 2, 3 and 4 clear and write wfc with method DAT; any other
	 * value writes nothing. A value of 2 here, or 1 from I/66, first shows a dms confirmation and
	 * goes on only when £dmsrc comes back as F06; otherwise it jumps to G9ATTMAN.
	 */
	public void fattman() {

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval(fun.£fund1.£funt1);
		oav.£oavp1.eval(fun.£fund1.£funp1);
		oav.£oavc1.eval(fun.£fund1.£funk1);
		oav.£oavat.eval("I/25");
		oav.£oav();
		if(!oav.£oavov.eq("5") && !oav.£oavov.eq("6")) {
			if(oav.£oavov.eq("2") || oav.£oavov.eq("3") || oav.£oavov.eq("4")) {
				if(oav.£oavov.eq("2")) {
					dms.£dmsaz.movel("1");
					dms.£dmsti.movel("CONF");
					dms.£dmsme.eval("WF00030");
					dms.£dmsfi.eval("MSGWF");
					dms.£dmste.eval(Specials.BLANKS);
					dms.£dmsg();
					if(dms.£dmsrc.ne("F06")) {
						qRPJ.qJump(TAG.G9ATTMAN);
					}
				}
				// The CLEAR call uses method DAT here and ATT in the other branch. In both
				// branches, WRI is then called with a blank method.
				wfc.£wfcfu.eval("CLEAR");
				wfc.£wfcme.eval("DAT");
				wfc.£wfcdi.£wfcim.eval(fun.£fund1.£funk1);
				wfc.£wfc();
				wfc.£wfcfu.eval("WRI");
				wfc.£wfcme.eval(Specials.BLANKS);
				wfc.£wfc();
			}
		} else {
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval(fun.£fund1.£funt1);
			oav.£oavp1.eval(fun.£fund1.£funp1);
			oav.£oavc1.eval(fun.£fund1.£funk1);
			oav.£oavat.eval("I/66");
			oav.£oav();
			if(oav.£oavov.eq("1")) {
				dms.£dmsaz.movel("1");
				dms.£dmsti.movel("CONF");
				dms.£dmsme.eval("WF00016");
				dms.£dmsfi.eval("MSGWF");
				dms.£dmste.eval(Specials.BLANKS);
				dms.£dmsg();
				if(dms.£dmsrc.ne("F06")) {
					qRPJ.qJump(TAG.G9ATTMAN);
				}
			}
			wfc.£wfcfu.eval("CLEAR");
			wfc.£wfcme.eval("ATT");
			wfc.£wfcdi.£wfcim.eval(fun.£fund1.£funk1);
			wfc.£wfc();
			wfc.£wfcfu.eval("WRI");
			wfc.£wfcme.eval(Specials.BLANKS);
			wfc.£wfc();
		}

		qRPJ.qLabel(TAG.G9ATTMAN);

	}

	/**
	 * Passes the commitment key in £wfcat rather than £wfcim, and makes a single ANN/UTE call.
	 */
	public void fannute() {
		wfc.£wfcfu.eval("ANN");
		wfc.£wfcme.eval("UTE");
		wfc.£wfcdi.£wfcat.eval(fun.£fund1.£funk1);
		wfc.£wfc();

		qRPJ.qLabel(TAG.G9ANNUTE);
	}

	/**
	 * Asks oav for J/E04 when meCode is ATT and J/E05 otherwise. A blank result shows message
	 * entry 2 and ends at G9FRZ. Otherwise it sets f2fl23 to 2 or 3, calls wfc with CLEAR/MAN,
	 * sets f4azio to A or B, calls WRI, and then calls wfa ALO on the order.
	 */
	public void ffrz() {

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval(fun.£fund1.£funt1);
		oav.£oavp1.eval(fun.£fund1.£funp1);
		oav.£oavc1.eval(fun.£fund1.£funk1);
		if(meCode.eq("ATT")) {
			oav.£oavat.eval("J/E04");
		} else {
			oav.£oavat.eval("J/E05");
		}
		oav.£oav();
		if(oav.£oavov.eq(Specials.BLANKS)) {
			dms.£dmsaz.movel("1");
			dms.£dmsti.movel("INFO");
			dms.£dmste.eval(messages.get(2));
			dms.£dmsg();
			qRPJ.qJump(TAG.G9FRZ);
		}

		commitmentKey.eval(fun.£fund1.£funk1);
		// update() rewrites the record found by this chain, so it runs only when a record is
		// found. If none is found, the flag change is skipped, but the wfc and wfa calls below
		// still run.
		wfimper.chain(commitmentKey);
		if(qRPJ.qFound(wfimper).b()) {
			if(meCode.eq("ATT")) {
				wfimpe.f2fl23.eval("2");
			} else {
				wfimpe.f2fl23.eval("3");
			}
			wfimper.update();
		}

		wfc.£wfcfu.eval("CLEAR");
		wfc.£wfcme.eval("MAN");
		wfc.£wfcdi.£wfcim.eval(fun.£fund1.£funk1);
		wfc.£wfc();

		if(meCode.eq("ATT")) {
			// f4azio must be set after the CLEAR call and before WRI, so the write carries A for
			// ATT or B otherwise.
			wfatti.f4azio.eval("A");
		} else {
			wfatti.f4azio.eval("B");
		}
		wfc.£wfcfu.eval("WRI");
		wfc.£wfcme.eval(Specials.BLANKS);
		wfc.£wfc();

		// ALO call on order f2nord with £wfalc set to X. The same block appears in fass after the
		// ATT call.
		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval("");
		wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
		wfa.£wfams.eval(Specials.BLANKS);
		wfa.£wfafu.eval("ALO");
		wfa.£wfame.eval("");
		wfa.£wfalc.eval("X");
		wfa.£wfa();

		qRPJ.qLabel(TAG.G9FRZ);
	}

	/**
	 * Handles RIA and ASS. wfc TLI must not answer NO. The user typed at the g11 prompt is then
	 * checked, wfa is called with LCK/UNL on the order, then with ATT and the chosen user, then
	 * with ALO. Each cancelled or refused path sets £fun35 on.
	 */
	public void fass() {

		// Cleared first, so it stays off unless a later step sets it.
		fun.£fund1.£fun35.clear();

		commitmentKey.eval(fun.£fund1.£funk1);
		// The wfimpe fields f2rise and f2nord are used below whether or not this chain finds a
		// record.
		wfimper.chain(commitmentKey,false);
		wfc.£wfcfu.eval("TLI");
		wfc.£wfcme.eval(fuCode);
		wfc.£wfcdi.£wfcim.eval(fun.£fund1.£funk1);
		wfc.£wfclc.eval("");
		wfc.£wfc();
		// A NO from the TLI check ends the action at once, with £fun35 on.
		if(wfc.£wfcms.eq("NO")) {
			fun.£fund1.£fun35.eval(Specials.ON);
			qRPJ.qJump(TAG.G9ASS);
		}

		fun.£funfu.movel("GES", true);
		fun.£funme.movel("MOD", true);

		g11.£11a.movea(userAttributes);
		g11.£11m.clear();
		g11.£11n.clear();
		// For ASS the prompt is prefilled with f2rise; for RIA it starts empty.
		if(fuCode.eq("RIA")) {
			g11.£11int.movel(messages.get(3), true);
		} else {
			g11.£11int.movel(messages.get(4), true);
			g11.£11m.get(1).eval(wfimpe.f2rise);
		}
		// Target of the jump back after an unknown user. The prompt is shown again with the error
		// set in £11e.
		qRPJ.qLabel(TAG.S1ASS);
		g11.£g11();

		// If £funcm equals key.£f03 or key.£f12, the action is cancelled with £fun35 on.
		if(fun.£funcm.eq(key.£f03.byteValue()) || fun.£funcm.eq(key.£f12.byteValue())) {
			fun.£fund1.£fun35.eval(Specials.ON);
			qRPJ.qJump(TAG.G9ASS);
		}

		// Entering the value already held in f2rise ends the action like a cancel, with £fun35 on.
		if(g11.£11m.get(1).eq(wfimpe.f2rise)) {
			fun.£fund1.£fun35.eval(Specials.ON);
			qRPJ.qJump(TAG.G9ASS);
		}

		userId.movel(g11.£11m.get(1), true);
		// a leading special character asks for a user search instead of a direct user
		if(!userId.qSubst(1, 1).eq("!") &&
				!userId.qSubst(1, 1).eq("?") &&
				!userId.qSubst(1, 1).eq("/") &&
				!userId.qSubst(1, 1).eq("+")) {
			// For a direct entry, WFUTE_01 returns the user list for this commitment (type F2,
			// method LIS.ASS) in £uibd1. The typed id must be in that list; if not, WF00040MSGWF
			// goes into £11e and control jumps back to S1ASS.
			uib.£uibds.clear();
			uib.£uibds.£uibt1.eval("F2");
			uib.£uibds.£uibp1.eval(Specials.BLANKS);
			uib.£uibds.£uibk1.eval(fun.£fund1.£funk1);
			uib.£uibds.£uibme.eval("LIS.ASS");
			qRPJ.qCall("WFUTE_01", new QData[]{uib.£uibds}, qRPJ.qIN.get(37));
			userList.movea(uib.£uibds.£uibd1, true);
			userIndex.eval(1);
			// Searches from position userIndex with indicator 50 passed; qFound is tested after
			// the search.
			userList.qLookup(userId, userIndex, qRPJ.qIN.get(50));
			if(!userList.qFound().b()) {
				g11.£11e.get(1).eval("WF00040MSGWF");
				qRPJ.qJump(TAG.S1ASS);
			}
		} else {
			// Search path: £fund1 is saved, WFSEA_01 runs through fun.£fun02 with the typed text
			// in £funk6, and the chosen user comes back in £funk1. £fund1 is restored on both
			// outcomes, so the ATT call below sees the commitment key in £funk1 again.
			savedFunction.eval(fun.£fund1);

			fun.£funpg.eval("WFSEA_01");
			fun.£fund1.£funk6.eval(userId);
			fun.£fun02();
			userId.eval(fun.£fund1.£funk1);
			// A blank result means no user was chosen, so the data is restored and the action ends
			// with £fun35 on.
			if(userId.eq(Specials.BLANKS)) {
				fun.£fund1.eval(savedFunction);
				fun.£fund1.£fun35.eval(Specials.ON);
				qRPJ.qJump(TAG.G9ASS);
			}
			fun.£fund1.eval(savedFunction);
		}

		// Order of calls: LCK/UNL on F1 with f2nord comes first, then ATT on F2 with the
		// commitment key and the chosen user in £wfaid, then ALO on F1.
		wfa.£wfafu.eval("LCK");
		wfa.£wfame.eval("UNL");
		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
		wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
		wfa.£wfa();

		wfa.£wfafu.eval("ATT");
		wfa.£wfame.eval(fuCode);
		wfa.£wfadi.£wfaia.eval("F2");
		wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
		wfa.£wfadi.£wfaic.eval(fun.£fund1.£funk1);
		wfa.£wfadi.£wfaid.eval(userId);
		wfa.£wfa();

		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval("");
		wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
		wfa.£wfams.eval(Specials.BLANKS);
		wfa.£wfafu.eval("ALO");
		wfa.£wfame.eval("");
		wfa.£wfalc.eval("X");
		wfa.£wfa();

		// Every path in fass, including the early jumps, reaches this point. So £funw1 always gets
		// £fund1 back, and LCK/UNL runs again on f2nord.
		qRPJ.qLabel(TAG.G9ASS);

		fun.£funw1.eval(fun.£fund1);

		wfa.£wfafu.eval("LCK");
		wfa.£wfame.eval("UNL");
		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
		wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);

		wfa.£wfa();
	}

	/**
	 * Calls wfa with LCK/TST on the key from £fund1. When £wfams is NO, it reads the mederFile
	 * record named by £wfafi and shows five of its fields through g11, using attributeDefs. The
	 * time field meorin is edited with the mask shown.
	 */
	public void fvislck() {

		wfa.£wfafu.movel("LCK", true);
		wfa.£wfame.movel("TST", true);
		wfa.£wfadi.£wfaia.eval(fun.£fund1.£funt1);
		wfa.£wfadi.£wfaib.eval(fun.£fund1.£funp1);
		wfa.£wfadi.£wfaic.eval(fun.£fund1.£funk1);
		wfa.£wfa();

		if(wfa.£wfams.eq("NO")) {
			mederFile.chain(wfa.£wfafi);
			fun.£funfu.movel("GES", true);
			fun.£funme.movel("VIS", true);
			g11.£11a.movea(attributeDefs);
			g11.£11m.clear();
			g11.£11n.clear();
			g11.£11int.movel(messages.get(1), true);
			g11.£11m.get(1).movel(mederFile.get().meusag, true);
			g11.£11m.get(2).movel(mederFile.get().mecod1, true);
			g11.£11m.get(3).movel(mederFile.get().mecdl5, true);
			g11.£11m.get(4).movel(mederFile.get().medtin, true);
			g11.£11m.get(5).eval(qRPJ.qEditw(mederFile.get().meorin,"0  :  :  "));
			g11.£g11();
		}

		qRPJ.qLabel(TAG.G9VISLCK);
	}

	/**
	 * Three guards each show an INFO message through dms and jump to G9DEL: the record must exist,
	 * f2fl05 must be S or E, and f2stim must be 5 with f2fl02 not 1. For example, f2fl05 E, f2stim
	 * 5 and f2fl02 0 pass all three, and wfd is called with DEL on f2impe.
	 */
	public void fdel() {

		commitmentKey.eval(fun.£fund1.£funk1);
		wfimper.chain(commitmentKey,false);
		if(!qRPJ.qFound(wfimper).b()) {
			dms.£dmsaz.movel("1");
			dms.£dmsti.movel("INFO");
			dms.£dmsme.eval("WF00001");
			dms.£dmsfi.eval("MSGWF");
			dms.£dmste.eval(Specials.BLANKS);
			dms.£dmsg();
			qRPJ.qJump(TAG.G9DEL);
		}

		if(wfimpe.f2fl05.ne("S") && wfimpe.f2fl05.ne("E")) {
			dms.£dmsaz.movel("1");
			dms.£dmsti.movel("INFO");
			dms.£dmsme.eval("WF00013");
			dms.£dmsfi.eval("MSGWF");
			dms.£dmste.eval(Specials.BLANKS);
			dms.£dmsg();
			qRPJ.qJump(TAG.G9DEL);
		}

		if(wfimpe.f2stim.ne("5") || wfimpe.f2fl02.eq("1")) {
			dms.£dmsaz.movel("1");
			dms.£dmsti.movel("INFO");
			dms.£dmsme.eval("WF00027");
			dms.£dmsfi.eval("MSGWF");
			dms.£dmste.eval(Specials.BLANKS);
			dms.£dmsg();
			qRPJ.qJump(TAG.G9DEL);
		}

		wfd.£wfdfu.eval("DEL");
		wfd.£wfdme.eval(Specials.BLANKS);
		wfd.£wfddi.£wfdim.eval(wfimpe.f2impe);
		wfd.£wfd();

		qRPJ.qLabel(TAG.G9DEL);

	}

	/**
	 * Copies the whole £funw1 area into £fund1. Every handler takes its keys from £fund1, so _main
	 * calls this before dispatching.
	 */
	public void imp1() {
		fun.£fund1.eval(fun.£funw1);
	}

	/**
	 * Runs £iniztr only when ££b£2i is not blank; otherwise the texts and definitions keep their
	 * declared values.
	 */
	public void £inizi() {

		if(bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Makes three aua3b TRA calls with the same header (OJ*PGM, pgmId, ££b£2i). The calls differ
	 * only in £a£bi_dt and £a£bi_d1: TXT/TXT, £G11_A/ATR and £G11_A/AT2. Every header field is set
	 * again before each call.
	 */
	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmId);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The table must be loaded into £a£bio before the call and copied back after it; £a£bi_ne
		// gets its element count from qElem.
		aua3b.£a£bio.eval(messages);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messages));
		aua3b.£a£b();
		messages.eval(aua3b.£a£bio);

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmId);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aua3b.£a£bdsi.£a£bi_d1.eval("ATR");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aua3b.£a£bio.eval(attributeDefs);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributeDefs));
		aua3b.£a£b();
		attributeDefs.eval(aua3b.£a£bio);

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmId);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aua3b.£a£bdsi.£a£bi_d1.eval("AT2");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aua3b.£a£bio.eval(userAttributes);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(userAttributes));
		aua3b.£a£b();
		userAttributes.eval(aua3b.£a£bio);

	}
}
