/*
 * Runs an interactive screen that collects the inputs for the ua3V5V module, checks them, and
 * calls the module. It then shows the ten amounts, descriptions and types that the module returns.
 * Each pass of _main's loop performs one screen exchange. ctf1 then handles function keys and
 * calls con1 to check the inputs. elb1 runs only when indicators 10 and 60 are both off after
 * that; it fills v5.£v5pds and calls £v5v as many times as w$nues says. The steps share state
 * through the qRPJ.qIN indicator array, the ufmt1 and mdvto buffers, the display record and the
 * injected modules' data structures, so each module is driven by filling its fields and then
 * calling its entry method.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5V0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTV5V")
public class TSTV5V extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Target of the qJump calls in ctf1; the runtime resumes at the matching qLabel, which skips
	 * the default checks that follow the key dispatch.
	 */
	public enum TAG {
		G9CTF1,
	}

	/**
	 * Supplies the indicator array qIN, the LR indicator, program calls by name and the jump/label
	 * emulation used throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3V5V v5v;
	@Inject
	private ua3V5 v5;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3G11 g11;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3UIA uia;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3FEM fem;
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3VEDSR vedsr;
	@Inject
	private ua3G09 g09;
	
	/**
	 * The display file is opened by the program itself (userOpen); £inizi opens it only when the
	 * job type field is "I".
	 */
	@FileDef(info="dssf01", userOpen = true)
	protected QDisplay<TSTV5V0V> tstv5v0v;
	
	/**
	 * Runs the whole session: initial setup, one screen exchange per loop pass, then shutdown.
	 * Each pass either forwards a w$risc request to B£MDV5 or re-runs the checks in ctf1, and it
	 * calls elb1 only when those checks leave indicators 10 and 60 both off.
	 */
	@Main
	public void _main() {
		// The first ctf1 call checks whatever values the buffers already hold before anything is
		// displayed; £ofv then switches indicators 60-79 off again, so errors from that check do
		// not carry over into the first pass.
		£uimdv();
		ctf1();
		£ofv();

		// mu_tstv5v_1 counts passes and is incremented at the end of each one; the loop itself
		// ends only on F03/F12 or when qRunnable turns false.
		mu_tstv5v_1.eval(1);
		while (qRPJ.qRunnable()) {
			// When the job type field is anything but "L", the format is shown directly through
			// the display file. With "L", the exchange goes through the uia module and ufmt1
			// instead.
			if (mub.£inzds.£inzjt.ne("L")) {
				tstv5v0v.get().fmt1.show();
			} else {
				// Sets up the uia call: the format id "FMT1" and "R" in £uiatf, with the whole
				// ufmt1 buffer passed later in £uiad1 and the operation "EXFMT".
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1",true);
				uia.£uiads.£uiatf.movel("R",true);
				// Gathers the current values into ufmt1 before the exchange. Fields held in the
				// mdvto block come from there; quantities, price, the five input and ten output
				// amounts, w$nues and $v5pqt come from the display record, which has no mdvto
				// counterpart for them.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$tipo00.movel(mdvto.w$tipo);
				ufmt1.w$cdcl00.movel(mdvto.w$cdcl);
				ufmt1.w$list00.movel(mdvto.w$list);
				ufmt1.w$sezl00.movel(mdvto.w$sezl);
				ufmt1.w$cdog00.movel(mdvto.w$cdog);
				ufmt1.w$dtcc00.movel(mdvto.w$dtcc);
				ufmt1.w$valu00.movel(mdvto.w$valu);
				ufmt1.w$camb00.movel(mdvto.w$camb);
				ufmt1.w$quan00.movel(mdvto.w$quan);
				ufmt1.w$qriv00.movel(tstv5v0v.get().w$qriv);
				ufmt1.w$umin00.movel(mdvto.w$umin);
				ufmt1.w$umal00.movel(mdvto.w$umal);
				ufmt1.w$peff00.movel(tstv5v0v.get().w$peff);
				ufmt1.w$fatc00.movel(mdvto.w$fatc);
				ufmt1.w$va0100.movel(tstv5v0v.get().w$va01);
				ufmt1.w$aa0100.movel(tstv5v0v.get().w$aa01);
				ufmt1.w$va0200.movel(tstv5v0v.get().w$va02);
				ufmt1.w$aa0200.movel(tstv5v0v.get().w$aa02);
				ufmt1.w$va0300.movel(tstv5v0v.get().w$va03);
				ufmt1.w$aa0300.movel(tstv5v0v.get().w$aa03);
				ufmt1.w$va0400.movel(tstv5v0v.get().w$va04);
				ufmt1.w$aa0400.movel(tstv5v0v.get().w$aa04);
				ufmt1.w$va0500.movel(tstv5v0v.get().w$va05);
				ufmt1.w$aa0500.movel(tstv5v0v.get().w$aa05);
				ufmt1.w$aa0600.movel(tstv5v0v.get().w$aa06);
				ufmt1.w$aa0700.movel(tstv5v0v.get().w$aa07);
				ufmt1.w$aa0800.movel(tstv5v0v.get().w$aa08);
				ufmt1.w$aa0900.movel(tstv5v0v.get().w$aa09);
				ufmt1.w$aa1000.movel(tstv5v0v.get().w$aa10);
				ufmt1.w$cond00.movel(mdvto.w$cond);
				ufmt1.w$nues00.movel(tstv5v0v.get().w$nues);
				ufmt1.$v5pqt00.movel(tstv5v0v.get().$v5pqt);
				// ufmt1 is copied whole into £uiad1, so the layout of ua3UFMT1 must match the
				// record that uia exchanges; reordering or resizing its fields shifts every later
				// field.
				uia.£uiads.£uiad1.movel(ufmt1,true);
				uia.£uiads.£uiaop.movel("EXFMT",true);
				uia.£uia();
				// Copies the returned buffer back and then scatters each field to the same place
				// it was gathered from. This list has to mirror the gathering list above; a field
				// added to only one of them is either never shown or never read back.
				ufmt1.movel(uia.£uiads.£uiad1,true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$tipo.movel(ufmt1.w$tipo00);
				mdvto.w$cdcl.movel(ufmt1.w$cdcl00);
				mdvto.w$list.movel(ufmt1.w$list00);
				mdvto.w$sezl.movel(ufmt1.w$sezl00);
				mdvto.w$cdog.movel(ufmt1.w$cdog00);
				mdvto.w$dtcc.movel(ufmt1.w$dtcc00);
				mdvto.w$valu.movel(ufmt1.w$valu00);
				mdvto.w$camb.movel(ufmt1.w$camb00);
				mdvto.w$quan.movel(ufmt1.w$quan00);
				tstv5v0v.get().w$qriv.movel(ufmt1.w$qriv00);
				mdvto.w$umin.movel(ufmt1.w$umin00);
				mdvto.w$umal.movel(ufmt1.w$umal00);
				tstv5v0v.get().w$peff.movel(ufmt1.w$peff00);
				mdvto.w$fatc.movel(ufmt1.w$fatc00);
				tstv5v0v.get().w$va01.movel(ufmt1.w$va0100);
				tstv5v0v.get().w$aa01.movel(ufmt1.w$aa0100);
				tstv5v0v.get().w$va02.movel(ufmt1.w$va0200);
				tstv5v0v.get().w$aa02.movel(ufmt1.w$aa0200);
				tstv5v0v.get().w$va03.movel(ufmt1.w$va0300);
				tstv5v0v.get().w$aa03.movel(ufmt1.w$aa0300);
				tstv5v0v.get().w$va04.movel(ufmt1.w$va0400);
				tstv5v0v.get().w$aa04.movel(ufmt1.w$aa0400);
				tstv5v0v.get().w$va05.movel(ufmt1.w$va0500);
				tstv5v0v.get().w$aa05.movel(ufmt1.w$aa0500);
				tstv5v0v.get().w$aa06.movel(ufmt1.w$aa0600);
				tstv5v0v.get().w$aa07.movel(ufmt1.w$aa0700);
				tstv5v0v.get().w$aa08.movel(ufmt1.w$aa0800);
				tstv5v0v.get().w$aa09.movel(ufmt1.w$aa0900);
				tstv5v0v.get().w$aa10.movel(ufmt1.w$aa1000);
				mdvto.w$cond.movel(ufmt1.w$cond00);
				tstv5v0v.get().w$nues.movel(ufmt1.w$nues00);
				tstv5v0v.get().$v5pqt.movel(ufmt1.$v5pqt00);
			}
			// F03 or F12 ends the session right away, before the returned values are checked or
			// any request is processed.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc takes priority over the normal checks: it is passed with pdsnp,
			// the mdvto block and in35 to B£MDV5. It is then blanked so the next pass goes back to
			// ctf1.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				// pdsnp is refreshed from the program-status data before every call rather than
				// set once.
				pdsnp.eval(mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5",new QData[]{pdsnp,ufmt1.w$risc,mdvto,in35});
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 handles the pressed key and checks the inputs. A handled command key or a
				// pending parameter change sets indicator 10, and any error sets indicator 60.
				ctf1();
				// The module is called only when the pass changed nothing and found no error. For
				// example, pressing F04 turns 10 on through ctf1, so the results stay unchanged
				// until the next plain Enter.
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();	
				}
			}
			mu_tstv5v_1.plus(1);
		}
		// Runs the same mdv setup as at start-up, then raises LR.
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		// In "L" mode, a final uia call with type "L" is made unless £uiano is "1". LR was set on
		// just above, so the LR tests here always pass.
		if (qRPJ.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L",true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	
	/**
	 * Triggers the mdv module through its entry method £mdv; both start-up and shutdown go through
	 * this method.
	 */
	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}
	
	/**
	 * qAll("0") fills the 20-character in20 with '0', and movea copies it into qIN from index 60.
	 * So indicators 60 through 79 are all switched off in one step, clearing every error and
	 * field-error flag set by con1 and ctf1.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60,in20);
	}
	
	/**
	 * Calls B£NAV0 with navaz and navrc when qDSP.qINKB is on. navaz defaults to the program name
	 * from the status data only when it is blank, so a value set earlier is kept. navrc is blanked
	 * before each call so no earlier code is seen as a new result.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
			
		}
		// With ££b£2j equal to "1", indicator 35 is handed to qCall as an extra argument.
		// Otherwise 35 is forced off first, so a stale value cannot look like a result of this
		// call.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[]{navaz,navrc},qRPJ.qIN.get(35));
	
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[]{navaz,navrc});
			
			}
		}
	}
	
	/**
	 * Looks up the description for ritst/ritel by calling a B£AR10-named program, passing 23 rit*
	 * fields. Callers set ritst and ritel first and read ritds afterwards. Indicator 35 is then on
	 * when the lookup failed, and indicator 36 is on when the program changed ritel.
	 */
	public void £ritsm() {
		// When ££atco is not empty, missing defaults are taken from mub: ritam from ££ambi, ritco
		// from ££cont and ritdt from ££date. Any value the caller already set is left as it is.
		if (mub.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(mub.££ambi);
				
			}
			if (ritco.eq("")) {
				ritco.movel(mub.££cont);
				
			}
			if (ritdt.eq(0)) {
				ritdt.movel(mub.££date);
				
			}
		}
		// ritam falls back to the program name from the status data whenever it is still blank.
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(mub.£mu_£pds_1.£pdsnp);
		
		}
		// Indicators 35 and 36 and ritds are reset before the call, so a result from an earlier
		// lookup can never be read as this one's.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);

		}
		ritpg.move(Specials.BLANKS);
		
		// With ritma blank, the program name is "B£AR10" followed directly by ritlc, since cat is
		// given zero blanks. For example, ritlc "X" gives "B£AR10X", and a blank ritlc leaves
		// plain "B£AR10". Any non-blank ritma selects "B£AR10A" instead.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc,0);
			
		} else {
			ritpg.movel("B£AR10A");
			
		}
		// The called program reports through the one-digit fields ind35 and ind36, which are
		// zeroed first and then moved into indicators 35 and 36 after the call.
		ind35.eval(0);
		
		ind36.eval(0);
		qRPJ.qCall(ritpg.s(),new QData[]{ritst,ritel,ritds,ind35,ind36,ritma,ritrs,ritli,ritpa,ritlu,ritfl,ritfu,ritme,ritam,ritco,ritri,ritro,ritms,ritfi,ritva,ritcm,ritdt,ritta});
		
		// ritlc, ritco and ritdt are cleared after each call, so the next lookup again picks its
		// own suffix and takes fresh defaults from mub.
		ritlc.movel(Specials.BLANKS);
		
		qRPJ.qIN.get(35).move(ind35);
		
		qRPJ.qIN.get(36).move(ind36);
		
		ritco.clear();
		
		ritdt.clear();
		
	}
	
	/**
	 * Calls B£TIM0 with timne unless timne is 1. elb1 sets timne to the repeat count w$nues and
	 * calls this method before and after its loop, so a single-pass run never reaches B£TIM0.
	 * Indicator 37 is passed when ££b£2j is "1" and forced off otherwise, the same pattern as
	 * £nav.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0",new QData[]{timne},qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0",new QData[]{timne});
			}
		}
	}
	
	/**
	 * Handles the last function key and checks the inputs. A zero w$nues is raised to 1 so elb1's
	 * loop runs at least once. Indicators 60-79 are cleared and 10 is set on. Each command key
	 * that is handled leaves 10 on and jumps past the default checks. Any other key turns 10 off,
	 * so the checks in con1 decide whether elb1 may run.
	 */
	public void ctf1() {
		if (tstv5v0v.get().w$nues.eq(0)) {
			tstv5v0v.get().w$nues.eval(1);
		}
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f16.byteValue())) {
			vedsr.£vedsm.movel("£V5V");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		// With no command key handled, dms.£dmsc1 runs first, and con1 runs unless F10 was
		// pressed. So F10 skips the checks but still lets elb1 run.
		dms.£dmsc1();
		if (dssf01.£key.ne(key.£f10.byteValue())) {
			con1();
		}
		// Every path arrives here; when an error is flagged, dms.£dmsc4 runs and the text in
		// £dms1m is copied into the screen's message field w$mesv.
		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(dms.£dms1m);
		}
	}
	
	/**
	 * Checks the inputs and, when requested, lets the user edit them. If there is no error and
	 * w$cond is not blank, it opens the g11 entry panel and sets indicator 10, so this pass shows
	 * the edited values instead of running elb1. It always checks the method through fem, the type
	 * through dec, the currency through £ritsm and the date through da8, setting indicator 60 and
	 * a message on any failure.
	 */
	public void con1() {
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && mdvto.w$cond.ne(Specials.BLANK)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			fun.£funfu.movel("GES",true);
			fun.£funme.movel("MOD",true);
			g11.£11e.clear();
			g11.£11a.clear();
			g11.£11d.clear();
			g11.£11m.clear();
			g11.£11n.clear();
			// cam (text) and can (numbers) are filled at indexes that line up with rows of the atr
			// table passed in £11a. For example, 13 is the "Ente" row, 42 is "Listino" and 70 is
			// the list-date row, so g11 shows each value beside its label.
			cam.get(32).movel(mdvto.w$tipo);
			cam.get(13).movel(mdvto.w$cdcl);
			cam.get(42).movel(mdvto.w$list);
			cam.get(43).movel(mdvto.w$sezl);
			cam.get(16).movel(mdvto.w$cdog);
			// The entry date is converted from *DMYY text to *YYMD. The numeric form goes into
			// can(70) and the text form into cam(71), the two list-date rows of atr.
			da8.£da8ia.movel(mdvto.w$dtcc);
			da8.£da8if.movel("*DMYY");
			da8.£da8of.movel("*YYMD");
			da8.£da8a1.movel("CTE");
			da8.£da8();
			can.get(70).eval(da8.£da8on);
			cam.get(71).movel(da8.£da8oa);
			cam.get(37).movel(mdvto.w$valu);
			can.get(38).eval(mdvto.w$camb);
			can.get(20).eval(mdvto.w$quan);
			can.get(75).eval(tstv5v0v.get().w$qriv);
			cam.get(24).movel(mdvto.w$umin);
			cam.get(25).movel(mdvto.w$umal);
			can.get(74).eval(tstv5v0v.get().w$peff);
			can.get(26).eval(mdvto.w$fatc);
			can.get(52).eval(tstv5v0v.get().w$va01);
			can.get(53).eval(tstv5v0v.get().w$va02);
			can.get(54).eval(tstv5v0v.get().w$va03);
			can.get(55).eval(tstv5v0v.get().w$va04);
			can.get(56).eval(tstv5v0v.get().w$va05);
			g11.£11a.movea(atr,true);
			g11.£11m.movea(cam,true);
			g11.£11n.movel(can,true);
			g11.£11int.movel(txt.get(2),true);
			g11.£g11();
			// Values are copied back only when indicator 35 is off after g11. Each one goes
			// through the matching £v5pds field into mdvto or the display record, so the module
			// parameters and the screen stay in step.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				cam.movea(g11.£11m,true);
				can.movel(g11.£11n,true);
				v5.£v5pds.£v5pr4.movel(cam.get(32));
				mdvto.w$tipo.movel(v5.£v5pds.£v5pr4);
				v5.£v5pds.£v5pen.movel(cam.get(13));
				mdvto.w$cdcl.movel(v5.£v5pds.£v5pen);
				v5.£v5pds.£v5pls.movel(cam.get(42));
				mdvto.w$list.movel(v5.£v5pds.£v5pls);
				v5.£v5pds.£v5psz.movel(cam.get(43));
				mdvto.w$sezl.movel(v5.£v5pds.£v5psz);
				v5.£v5pds.£v5pog.movel(cam.get(16));
				mdvto.w$cdog.movel(v5.£v5pds.£v5pog);
				// The edited date comes back as *YYMD and is converted to *DMYY with "/" as
				// separator, the format w$dtcc holds on screen.
				v5.£v5pds.£v5pdc.eval(can.get(70));
				da8.£da8in.movel(v5.£v5pds.£v5pdc);
				da8.£da8if.movel("*YYMD");
				da8.£da8of.movel("*DMYY");
				da8.£da8a1.movel("CTE");
				da8.£da8sp.movel("/");
				da8.£da8();
				mdvto.w$dtcc.movel(da8.£da8oa);
				v5.£v5pds.£v5pcv.movel(cam.get(37));
				mdvto.w$valu.movel(v5.£v5pds.£v5pcv);
				v5.£v5pds.£v5pca.eval(can.get(38));
				mdvto.w$camb.eval(v5.£v5pds.£v5pca);
				v5.£v5pds.£v5pqa.eval(can.get(20));
				mdvto.w$quan.eval(v5.£v5pds.£v5pqa);
				v5.£v5pds.£v5pqr.eval(can.get(75));
				tstv5v0v.get().w$qriv.eval(v5.£v5pds.£v5pqr);
				v5.£v5pds.£v5pum.movel(cam.get(24));
				mdvto.w$umin.movel(v5.£v5pds.£v5pum);
				v5.£v5pds.£v5pua.movel(cam.get(25));
				mdvto.w$umal.movel(v5.£v5pds.£v5pua);
				v5.£v5pds.£v5ppe.eval(can.get(74));
				tstv5v0v.get().w$peff.eval(v5.£v5pds.£v5ppe);
				v5.£v5pds.£v5pft.eval(can.get(26));
				mdvto.w$fatc.eval(v5.£v5pds.£v5pft);
				tstv5v0v.get().w$va01.eval(can.get(52));
				tstv5v0v.get().w$va02.eval(can.get(53));
				tstv5v0v.get().w$va03.eval(can.get(54));
				tstv5v0v.get().w$va04.eval(can.get(55));
				tstv5v0v.get().w$va05.eval(can.get(56));
				
			}
			// w$cond is blanked whether or not the edit was kept, so the panel opens only once per
			// request.
			mdvto.w$cond.movel(Specials.BLANK);
		}
		fem.£fem$f.movel(mdvto.w$funz);
		fem.£fem$m.movel(mdvto.w$meto);
		// fem is given indicator numbers 61 and 62 to set on errors for the function and the
		// method. If either is on afterwards, indicator 60 and message BAS0001 are raised as well.
		fem.£fem1.eval(61);
		fem.£fem2.eval(62);
		fem.£fem();
		mdvto.w$funz.movel(fem.£fem$f);
		mdvto.w$meto.movel(fem.£fem$m);
		// The decoded descriptions from fem go into the display-only fields w£funz and w£meto,
		// while the codes themselves may be rewritten in mdvto.
		ufmt1.w£funz.movel(fem.£fem£f);
		ufmt1.w£meto.movel(fem.£fem£m);
		if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			dms.£dmsme.movel("BAS0001");
			dms.£dmsc2();
		}
		// w$tipo is decoded through dec with type "V2" and parameter "F_TVA", and the code that
		// dec returns replaces it.
		dec.£deccd.movel(mdvto.w$tipo,true);
		dec.£dectp.movel("V2",true);
		dec.£decpa.movel("F_TVA",true);
		dec.£dec();
		mdvto.w$tipo.movel(dec.£deccd);
		// If indicator 36 is on at this point, 10 is turned on too, so this pass skips the module
		// call.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// A failed decode (indicator 35) or a blank w$tipo raises message BAS0001 and sets
		// indicator 63 beside the general error indicator 60.
		if (qRPJ.qIN.get(35).eq(Specials.ON) || mdvto.w$tipo.eq(Specials.BLANKS)) {
			dms.£dmsme.movel("BAS0001");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		// wvalu is cleared first, so an unknown currency leaves the description blank instead of
		// showing the previous one. If the lookup changed the code (indicator 36), the returned
		// ritel replaces w$valu.
		wvalu.movel(Specials.BLANKS,true);
		ritst.movel("VAL",true);
		ritel.movel(mdvto.w$valu,true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			wvalu.movel(ritds,true);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$valu.movel(ritel,true);
		}
		// A non-blank date is converted from *DMYY to *DMYY with "/", which checks it and rewrites
		// it in one format. A non-blank £da8rc is used directly as the message id, and indicators
		// 60 and 69 are set.
		if (mdvto.w$dtcc.ne(Specials.BLANKS)) {
			da8.£da8ia.movel(mdvto.w$dtcc);
			da8.£da8a1.movel("CTE",true);
			da8.£da8if.movel("*DMYY",true);
			da8.£da8of.movel("*DMYY",true);
			da8.£da8sp.movel("/",true);
			da8.£da8();
			if (da8.£da8rc.eq(Specials.BLANKS)) {
				mdvto.w$dtcc.movel(da8.£da8oa,true);
			} else {
				dms.£dmsme.movel(da8.£da8rc);
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(69).eval(Specials.ON);
			}
		}
	}
	
	/**
	 * Fills v5.£v5pds from the checked inputs, calls v5v.£v5v w$nues times, and moves the results
	 * and descriptions into the display record and ufmt1. It also builds the column heading wçintv
	 * from the method.
	 */
	public void elb1() {
		timne.eval(tstv5v0v.get().w$nues);
		£tim();
		// The screen date is converted to *YYMD and its numeric form becomes £v5pdc.
		da8.£da8ia.movel(mdvto.w$dtcc);
		da8.£da8a1.movel("CTE",true);
		da8.£da8if.movel("*DMYY",true);
		da8.£da8of.movel("*YYMD",true);
		da8.£da8();
		v5.£v5pds.£v5pdc.eval(da8.£da8on);
		v5.£v5pds.£v5pen.movel(mdvto.w$cdcl);
		v5.£v5pds.£v5pog.movel(mdvto.w$cdog);
		v5.£v5pds.£v5pqa.eval(mdvto.w$quan);
		// £v5pum and £v5pua still hold the units from the previous run. If either unit changed,
		// $v5pqt is reset to 0 so the quantity is derived again below rather than kept from the
		// old units.
		if (mdvto.w$umin.ne(v5.£v5pds.£v5pum) || mdvto.w$umal.ne(v5.£v5pds.£v5pua)) {
			tstv5v0v.get().$v5pqt.eval(0);
		}
		v5.£v5pds.£v5pum.movel(mdvto.w$umin);
		v5.£v5pds.£v5pua.movel(mdvto.w$umal);
		v5.£v5pds.£v5pft.eval(mdvto.w$fatc);
		// A zero $v5pqt is filled in. With both units blank, the quantity £v5pqa is copied as is;
		// otherwise g09 function "CO" converts it between the two units using factor £v5pft. A
		// non-zero $v5pqt typed by the user is kept.
		if (tstv5v0v.get().$v5pqt.eq(0)) {
			if (!v5.£v5pds.£v5pum.ne(Specials.BLANK) && !v5.£v5pds.£v5pua.ne(Specials.BLANK)) {
				tstv5v0v.get().$v5pqt.eval(v5.£v5pds.£v5pqa);
			} else {
				g09.£g09fu.movel("CO");
				g09.£g09ui.movel(v5.£v5pds.£v5pua);
				g09.£g09ua.movel(v5.£v5pds.£v5pum);
				g09.£g09fc.eval(v5.£v5pds.£v5pft);
				g09.£g09qi.eval(v5.£v5pds.£v5pqa);
				g09.£g09();
				tstv5v0v.get().$v5pqt.eval(g09.£g09qa);
			}
		}
		v5.£v5pds.£v5pqt.eval(tstv5v0v.get().$v5pqt);
		v5.£v5pds.£v5pr4.movel(mdvto.w$tipo);
		v5.£v5pds.£v5pls.movel(mdvto.w$list);
		// cam(4) is the "Tipo Docum." row of atr and feeds £v5ptd.
		v5.£v5pds.£v5ptd.movel(cam.get(4));
		v5.£v5pds.£v5psz.movel(mdvto.w$sezl);
		v5.£v5pds.£v5pcv.movel(mdvto.w$valu);
		v5.£v5pds.£v5pca.eval(mdvto.w$camb);
		v5.£v5pds.£v5pqr.eval(tstv5v0v.get().w$qriv);
		v5.£v5pds.£v5ppe.eval(tstv5v0v.get().w$peff);
		fun.£funfu.movel(mdvto.w$funz);
		fun.£funme.movel(mdvto.w$meto);
		mu_tstv5v_2.eval(1);
		// The loop runs w$nues times with the same inputs and stops early if qRunnable turns
		// false. £5w is also read back as the output array after the loop, so the five inputs are
		// reloaded before every call.
		while (qRPJ.qRunnable() && mu_tstv5v_2.le(tstv5v0v.get().w$nues)) {
			v5v.£5w.get(1).eval(tstv5v0v.get().w$va01);
			v5v.£5w.get(2).eval(tstv5v0v.get().w$va02);
			v5v.£5w.get(3).eval(tstv5v0v.get().w$va03);
			v5v.£5w.get(4).eval(tstv5v0v.get().w$va04);
			v5v.£5w.get(5).eval(tstv5v0v.get().w$va05);
			// w$ctra from the screen buffer is passed as £v5vau, and its counterpart £v5vao is
			// shown afterwards in w$auou.
			v5v.£v5vau.eval(ufmt1.w$ctra);
			v5v.£v5v();
			mu_tstv5v_2.plus(1);
		}
		£tim();
		ufmt1.w$auou.eval(v5v.£v5vao);
		// £v5pdc, possibly changed by the module, is turned back into the screen's *DMYY form with
		// "/" and also stored in can(70), so a later g11 edit starts from it.
		da8.£da8in.eval(v5.£v5pds.£v5pdc);
		da8.£da8a1.movel("CTE",true);
		da8.£da8if.movel("*YYMD",true);
		da8.£da8of.movel("*DMYY",true);
		da8.£da8sp.movel("/",true);
		da8.£da8();
		mdvto.w$dtcc.movel(da8.£da8oa,true);
		can.get(70).movel(da8.£da8on,true);
		tstv5v0v.get().w$qriv.eval(v5.£v5pds.£v5pqr);
		can.get(75).eval(v5.£v5pds.£v5pqr);
		// The ten result elements of £5w go into w$aa01-w$aa10, with descriptions from £5i and
		// types from £5t in the matching display-only fields.
		tstv5v0v.get().w$aa01.eval(v5v.£5w.get(1));
		tstv5v0v.get().w$aa02.eval(v5v.£5w.get(2));
		tstv5v0v.get().w$aa03.eval(v5v.£5w.get(3));
		tstv5v0v.get().w$aa04.eval(v5v.£5w.get(4));
		tstv5v0v.get().w$aa05.eval(v5v.£5w.get(5));
		tstv5v0v.get().w$aa06.eval(v5v.£5w.get(6));
		tstv5v0v.get().w$aa07.eval(v5v.£5w.get(7));
		tstv5v0v.get().w$aa08.eval(v5v.£5w.get(8));
		tstv5v0v.get().w$aa09.eval(v5v.£5w.get(9));
		tstv5v0v.get().w$aa10.eval(v5v.£5w.get(10));
		ufmt1.w£va01.movel(v5v.£5i.get(1));
		ufmt1.w£va02.movel(v5v.£5i.get(2));
		ufmt1.w£va03.movel(v5v.£5i.get(3));
		ufmt1.w£va04.movel(v5v.£5i.get(4));
		ufmt1.w£va05.movel(v5v.£5i.get(5));
		ufmt1.w£va06.movel(v5v.£5i.get(6));
		ufmt1.w£va07.movel(v5v.£5i.get(7));
		ufmt1.w£va08.movel(v5v.£5i.get(8));
		ufmt1.w£va09.movel(v5v.£5i.get(9));
		ufmt1.w£va10.movel(v5v.£5i.get(10));
		ufmt1.w£tp01.movel(v5v.£5t.get(1));
		ufmt1.w£tp02.movel(v5v.£5t.get(2));
		ufmt1.w£tp03.movel(v5v.£5t.get(3));
		ufmt1.w£tp04.movel(v5v.£5t.get(4));
		ufmt1.w£tp05.movel(v5v.£5t.get(5));
		ufmt1.w£tp06.movel(v5v.£5t.get(6));
		ufmt1.w£tp07.movel(v5v.£5t.get(7));
		ufmt1.w£tp08.movel(v5v.£5t.get(8));
		ufmt1.w£tp09.movel(v5v.£5t.get(9));
		ufmt1.w£tp10.movel(v5v.£5t.get(10));
		ufmt1.w$mscd.movel(fun.£funms);
		ufmt1.w$msfi.movel(fun.£funfi);
		// The heading is txt(1) followed by one blank and a currency description. CAMBIO uses
		// cvaco and VALALT uses cvaal, both set in £inizi. EURO uses ctr(1), giving "Val.in Euro"
		// with the default tables. Any other method uses wvalu from con1.
		if (mdvto.w$meto.eq("CAMBIO")) {
			ufmt1.wçintv.cat(txt.get(1),cvaco,1,true);
		} else if (mdvto.w$meto.eq("VALALT")) {
			ufmt1.wçintv.cat(txt.get(1),cvaal,1,true);
		} else if (mdvto.w$meto.eq("EURO")) {
			ufmt1.wçintv.eval(txt.get(1).qTrim().s() + " " + ctr.get(1).qTrim().s());
		} else {
			ufmt1.wçintv.cat(txt.get(1),wvalu,1,true);
		}
	}
	
	/**
	 * Prepares the uia interface with the file name and a level string, and opens the display for
	 * job type "I". When ££b£2i is set, it runs the table pass in £iniztr. It then looks up
	 * descriptions for the currencies ££b£2d and ££b£2n into cvaco and cvaal; each stays blank
	 * when its lookup fails.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTV5V0V",true);
		uia.£uiads.£uialv.eval("01052519112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			tstv5v0v.open();
			
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		cvaco.movel(Specials.BLANKS,true);
		ritst.movel("VAL",true);
		ritel.movel(bModule.b£2$ds.££b£2d,true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			cvaco.movel(ritds,true);
		}
		cvaal.movel(Specials.BLANKS,true);
		ritst.movel("VAL",true);
		ritel.movel(bModule.b£2$ds.££b£2n,true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			cvaal.movel(ritds,true);
		}
	}
	
	/**
	 * Sends four tables through aModule one after another: £fe0, txt, atr and ctr. Each call uses
	 * function "TRA", object type "OJ*PGM", object u13mb, the ££b£2i value and a pair of table
	 * names. Each table is loaded into £a£bio with its element count from qElem, the module is
	 * called, and the table is replaced with what the module returns.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(fem.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fem.£fe0));
		aModule.£a£b();
		fem.£fe0.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_I15");
		
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(atr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		aModule.£a£b();
		atr.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(ctr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ctr));
		aModule.£a£b();
		ctr.eval(aModule.£a£bio);
	}
	
	/**
	 * Screen buffer for format FMT1, exchanged whole through uia in "L" mode. Fields ending in 00
	 * mirror mdvto or the display record. The w£ fields and w$mesv hold descriptions and messages
	 * filled by the program, and w$risc carries requests for B£MDV5.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=30)
		public QCharacter w£meto;
		@DataDef(length=1)
		public QCharacter w$tipo00;
		@DataDef(length=15)
		public QCharacter w$cdcl00;
		@DataDef(length=3)
		public QCharacter w$list00;
		@DataDef(length=3)
		public QCharacter w$sezl00;
		@DataDef(length=15)
		public QCharacter w$cdog00;
		@DataDef(length=10)
		public QCharacter w$dtcc00;
		@DataDef(length=4)
		public QCharacter w$valu00;
		@DataDef(precision=12,scale=6)
		public QDecimal w$camb00;
		@DataDef(precision=11,scale=3)
		public QDecimal w$quan00;
		@DataDef(precision=11,scale=3)
		public QDecimal w$qriv00;
		@DataDef(length=2)
		public QCharacter w$umin00;
		@DataDef(length=2)
		public QCharacter w$umal00;
		@DataDef(precision=15,scale=3)
		public QDecimal w$peff00;
		@DataDef(precision=15,scale=5)
		public QDecimal w$fatc00;
		@DataDef(length=16)
		public QCharacter wçintv;
		@DataDef(length=20)
		public QCharacter w£va01;
		@DataDef(length=3)
		public QCharacter w£tp01;
		@DataDef(precision=21,scale=6)
		public QDecimal w$va0100;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0100;
		@DataDef(length=20)
		public QCharacter w£va02;
		@DataDef(length=3)
		public QCharacter w£tp02;
		@DataDef(precision=21,scale=6)
		public QDecimal w$va0200;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0200;
		@DataDef(length=20)
		public QCharacter w£va03;
		@DataDef(length=3)
		public QCharacter w£tp03;
		@DataDef(precision=21,scale=6)
		public QDecimal w$va0300;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0300;
		@DataDef(length=20)
		public QCharacter w£va04;
		@DataDef(length=3)
		public QCharacter w£tp04;
		@DataDef(precision=21,scale=6)
		public QDecimal w$va0400;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0400;
		@DataDef(length=20)
		public QCharacter w£va05;
		@DataDef(length=3)
		public QCharacter w£tp05;
		@DataDef(precision=21,scale=6)
		public QDecimal w$va0500;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0500;
		@DataDef(length=20)
		public QCharacter w£va06;
		@DataDef(length=3)
		public QCharacter w£tp06;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0600;
		@DataDef(length=20)
		public QCharacter w£va07;
		@DataDef(length=3)
		public QCharacter w£tp07;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0700;
		@DataDef(length=20)
		public QCharacter w£va08;
		@DataDef(length=3)
		public QCharacter w£tp08;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0800;
		@DataDef(length=20)
		public QCharacter w£va09;
		@DataDef(length=3)
		public QCharacter w£tp09;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa0900;
		@DataDef(length=20)
		public QCharacter w£va10;
		@DataDef(length=3)
		public QCharacter w£tp10;
		@DataDef(precision=21,scale=6)
		public QDecimal w$aa1000;
		@DataDef(length=1)
		public QCharacter w$cond00;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$in35;
		@DataDef(length=1)
		public QCharacter w$in36;
		@DataDef(length=7)
		public QCharacter w$mscd;
		@DataDef(length=10)
		public QCharacter w$msfi;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=1)
		public QCharacter w$ctra;
		@DataDef(length=1)
		public QCharacter w$auou;
		@DataDef(precision=11,scale=3)
		public QDecimal $v5pqt00;

		/**
		 * $uinzbfh is placed by absolute position inside the buffer, independent of the field
		 * order above it.
		 */
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;	
		
	}
	
	/**
	 * Named view over the 300-byte £mdvto area; every field sits at a fixed position, and the
	 * whole block is passed to B£MDV5. For example, w$cdog covers positions 115-129, w$valu
	 * 130-133 and w$dtcc 134-143, so changing one length needs the following positions moved as
	 * well.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@Overlay(position=1)
		@DataDef(length=10)
		public QCharacter w$funz;
		@Overlay(position=11)
		@DataDef(length=10)
		public QCharacter w$meto;
		@Overlay(position=96)
		@DataDef(length=1)
		public QCharacter w$tipo;
		@Overlay(position=97)
		@DataDef(length=15)
		public QCharacter w$cdcl;
		@Overlay(position=112)
		@DataDef(length=3)
		public QCharacter w$list;
		@Overlay(position=115)
		@DataDef(length=15)
		public QCharacter w$cdog;
		@Overlay(position=130)
		@DataDef(length=4)
		public QCharacter w$valu;
		@Overlay(position=134)
		@DataDef(length=10)
		public QCharacter w$dtcc;
		@Overlay(position=149)
		@DataDef(length=3)
		public QCharacter w$sezl;
		@Overlay(position=153)
		@DataDef(precision=11,scale=3)
		public QDecimal w$quan;
		@Overlay(position=164)
		@DataDef(length=2)
		public QCharacter w$umin;
		@Overlay(position=166)
		@DataDef(length=2)
		public QCharacter w$umal;
		@Overlay(position=168)
		@DataDef(precision=15,scale=5)
		public QDecimal w$fatc;
		@Overlay(position=183)
		@DataDef(precision=12,scale=6)
		public QDecimal w$camb;
		@Overlay(position=195)
		@DataDef(length=1)
		public QCharacter w$cond;	
		
	}
	
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		
	}
	
	/**
	 * Only the byte at position 369 is mapped. It is compared with the byte values of key.£f02
	 * through key.£f22 to tell which function key ended the last exchange.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	
		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;
		
	}
	
	/**
	 * Passed as the last parameter to B£MDV5.
	 */
	@DataDef(length=1)
	private QCharacter in35;
	/**
	 * One-digit return flags from the B£AR10 program, copied into indicators 35 and 36 after each
	 * £ritsm call.
	 */
	@DataDef(precision=1,packed=true)
	private QDecimal ind35;
	@DataDef(length=7)
	private QCharacter ritms;
	@DataDef(precision=1,packed=true)
	private QDecimal ind36;
	
	/**
	 * Object code passed to aModule for every table in £iniztr.
	 */
	@DataDef(length=10,value="TSTV5V    ")
	private QCharacter u13mb;
	@DataDef(length=10,value="SMEUTI    ")
	private QCharacter u13fi;
	@DataDef(length=2)
	private QCharacter rittp;
	/**
	 * Input and output of £ritsm: ritst selects the kind of lookup ("VAL" for currency), ritel
	 * carries the code, and ritds receives the description.
	 */
	@DataDef(length=5)
	private QCharacter ritst;
	@DataDef(length=15)
	private QCharacter ritel;
	@DataDef(length=30)
	private QCharacter ritds;
	@DataDef(length=1)
	private QCharacter ritma;
	@DataDef(length=1)
	private QCharacter ritrs;
	/**
	 * Holds the name of the program that £ritsm calls, rebuilt on every call.
	 */
	@DataDef(length=10)
	private QCharacter ritpg;
	
	@DataDef(length=100)
	private QCharacter ritli;
	@DataDef(length=100)
	private QCharacter ritpa;
	@DataDef(length=10)
	private QCharacter ritam;
	@DataDef(length=10)
	private QCharacter ritco;
	@DataDef(precision=9,packed=true)
	private QDecimal ritri;
	@DataDef(precision=9,packed=true)
	private QDecimal ritro;
	@DataDef(length=10)
	private QCharacter ritfi;
	@DataDef(length=45)
	private QCharacter ritva;
	@DataDef(length=2)
	private QCharacter ritcm;
	@DataDef(precision=8,packed=true)
	private QDecimal ritdt;
	@DataDef(length=1)
	private QCharacter ritta;
	@DataDef(length=1)
	private QCharacter ritlc;
	/**
	 * Repeat count handed to B£TIM0; elb1 copies w$nues into it.
	 */
	@DataDef(precision=6,packed=true)
	private QDecimal timne;
	/**
	 * Descriptions of the two currencies looked up in £inizi, used in the heading for methods
	 * CAMBIO and VALALT.
	 */
	@DataDef(length=35)
	private QCharacter cvaco;
	@DataDef(length=35)
	private QCharacter cvaal;
	/**
	 * Pass counters for the main loop and for elb1's repeat loop.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal mu_tstv5v_1;
	@DataDef(length=10)
	private QCharacter pdsnp;
	@DataDef(precision=11,packed=true)
	private QDecimal mu_tstv5v_2;
	/**
	 * Parallel text and number arrays exchanged with the g11 panel; an index means the same atr
	 * row in both. For example, can(70) holds the numeric list date while cam(71) holds its text
	 * form.
	 */
	@DataDef(dimension=100,length=20)
	private QArray<QCharacter> cam;
	@DataDef(dimension=100,precision=20,scale=5,packed=true)
	private QArray<QDecimal> can;
	/**
	 * Always filled with '0' before use, so £ofv can clear 20 indicators in one movea.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	@DataDef(dimension=10,precision=20,scale=5,packed=true)
	private QArray<QDecimal> wdec;
	@DataDef(length=30)
	private QCharacter wvalu;
	/**
	 * The mdvto overlay over the £mdvto area. It is the main store for the inputs that ufmt1 and
	 * con1 read and write.
	 */
	@DataDef(initialized=true,length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized=true,length=300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized=true,length=300)
	private ua3MDVT1 mdvt1;
	@DataDef(initialized=true)
	private ua3UFMT1 ufmt1;
	/**
	 * Method table overlaid on fem's £fe0, so fem checks w$funz and w$meto against these rows.
	 * £iniztr can replace the contents through aModule.
	 */
	@DataDef(dimension=200,length=80,values={
		"DP        Decod e calcolo prezzi",
		".EURO        in Euro",
		".CAMBIO      in Valuta corrente",
		".VALALT      in Valuta alternativa",
		".            in Valuta",
		"CA        Calcolo",
		".EURO        in Euro",
		".CAMBIO      in Valuta corrente",
		".VALALT      in Valuta alternativa",
		".            in Valuta",
		"DPE       Decod e calcolo prezzi (con sconti virtuali)",
		".EURO        in Euro",
		".CAMBIO      in Valuta corrente",
		".VALALT      in Valuta alternativa",
		".            in Valuta",
		"CAE       Calcolo (con sconti virtuali)",
		".EURO        in Euro",
		".CAMBIO      in Valuta corrente",
		".VALALT      in Valuta alternativa",
		".            in Valuta",
		"GE        Gestione",
		".MOD         modifica",
		".VIS         visualizzazione",
		"SC        Scelta valori",
		"RV        Ripresa valori",
		"RVLI      Ripresa valori con info listino"
	})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0_mu;
	/**
	 * txt(1) is the heading prefix used in elb1, and txt(2) is the title given to the g11 panel in
	 * con1.
	 */
	@DataDef(dimension=2,length=80,values={
		"Val.in",
		"Altri Dati"
	})
	private QArray<QCharacter> txt;
	/**
	 * Row descriptors handed to g11 in £11a. The position of each row in the array is the index
	 * used in cam and can, so adding or moving a row shifts every value con1 maps.
	 */
	@DataDef(dimension=100,length=70,values={
		"SS Azione       £V5PSA                            00002",
		"Cd.Azione       £V5PAZ                            00005",
		"Pros.Az.da Ese. £V5PPA                            00005",
		"Tipo Docum.     £V5PTD        TAV5D               00003",
		"Mod. Docum.     £V5PMO        TAV5A&E4,,2         00003",
		"&D01            £V5PND        DO&C04,,3           00010",
		"Num. Riga       £V5PNR        NR                  000040",
		"Tp.Doc.Orig.    £V5POT                            00003",
		"Md.Doc.Orig.    £V5POM                            00003",
		"Nr.Doc.Orig.    £V5PON                            00010",
		"Nr.Riga Orig.   £V5POR        NR                  000040",
		"Tipo Ente       £V5PTC        TABRE               00003",
		"Ente            £V5PEN                            00015",
		"Tipo Riga       £V5PTR                            00003",
		"Tipo Ogg.       £V5PTT                            00012",
		"Cod. Ogg.       £V5POG                            00015",
		"Desc.Tipo Ogg.  £V5PDT                            00035",
		"Cd.Magazzino    £V5PMG        TAMAG               00003",
		"N°qtà modif.    £V5PQM        NR                  000010",
		"Quantità        £V5PQT        NR                  000113",
		"Qtà in UM alt.  £V5PQA        NR                  000113",
		"SS.Attività     £V5PTA                            00002",
		"CD.Attività     £V5PAT                            00005",
		"UM              £V5PUM                            00002",
		"UM Alternat.    £V5PUA                            00002",
		"Fatt.di Conv.   £V5PFT        NR                  000155",
		"Lv.testata      £V5PLT                            00001",
		"St.testata      £V5PST                            00002",
		"Lv.riga         £V5PLR                            00001",
		"St.riga         £V5PSR                            00002",
		"Gest.Qtà FL3r   £V5PR3                            00001",
		"Gest.Pre FL4r   £V5PR4                            00001",
		"Gest.Dat FL5r   £V5PR5                            00001",
		"Inv.Qt/Va FL7r  £V5PR7                            00001",
		"Dispon.segno    £V5PR8                            00001",
		"Dispon.fonte    £V5PR9                            00001",
		"Cd.valuta       £V5PCV                            00004",
		"Cambio          £V5PCA        NR                  000126",
		"Cont.Qtà        £V5PCQ                            00003",
		"Esp.di Mod.     £V5PEM                            00002",
		"Area            £V5PSS                            00002",
		"Listino         £V5PLS                            00003",
		"Sezione         £V5PSZ                            00003",
		"Tipo Svi.Qtà    £V5PTS                            00005",
		"Centro di ric.  £V5PCR        TAD5C               00010",
		"Commessa        £V5PCM        CM                  00010",
		"Lotto           £V5PLO        LO                  00015",
		"Configurazione  £V5PCO        CF                  00020",
		"Operazione      £V5POP        OP                  00015",
		"Contratto       £V5PCT                            00015",
		"Agente          £V5PAG                            00003",
		"Val1 sc/ma tes. £V5PS1        NR                  000216",
		"Val2 sc/ma tes. £V5PS2        NR                  000216",
		"Val3 sc/ma tes. £V5PS3        NR                  000216",
		"Val4 sc/ma tes. £V5PS4        NR                  000216",
		"Val5 sc/ma tes. £V5PS5        NR                  000216",
		"V5AT10A 'pass.' £V5PP1                            00001",
		"Gruppo Fonti    £V5PGF                            00010",
		"N°Rec.Doc.1     £V5PN1        NR                  000070",
		"N°Rec.Doc.2     £V5PN2        NR                  000070",
		"N°Rec.Doc.3     £V5PN3        NR                  000070",
		"N°Rec.Doc.4     £V5PN4        NR                  000070",
		"N°Rec.Doc.5     £V5PN5        NR                  000070",
		"Cal.Accantonato £V5PAC                            00001",
		"Tp.ric.mov.     £V5PRT                            00003",
		"N°.ric.mov.     £V5PRN                            00010",
		"St.ric.mov.     £V5PRS                            00002",
		"ID.riga ric.mov.£V5PRM        NR                  000090",
		"N°.Viaggio DES. £V5PVG        VG                  00015",
		"Dta val. List.  £V5PDC        NR                  000080",
		"£V5PDC alfa.    £V5PD1        D8*YYMD             00008",
		"Dta val.Cambio  £V5PDV        NR                  000080",
		"£V5PDV alfa.    £V5PD2        D8*YYMD             00008",
		"Prezzo Eff.     £V5PPE        NR                  000216",
		"Qtà rif.prezzo  £V5PQR        NR                  000113",
		"Tp.Provvig.     £V5PTG                            00001",
		"Tp.Est. AC/VE   £V5PEX                            00001"
	})
	private QArray<QCharacter> atr;
	/**
	 * ctr(1) supplies the currency word shown in the heading when the method is EURO.
	 */
	@DataDef(dimension=1,length=80,values={
		"Euro"
	})
	private QArray<QCharacter> ctr;
	@DataDef(dimension=5,length=35)
	private QArray<QCharacter> wtxt;
	
	private DSSF01 dssf01;
	@DataDef(length=200)
	private QCharacter ritlu;
	@DataDef(length=20)
	private QCharacter ritfl;
	@DataDef(length=10)
	private QCharacter ritfu;
	@DataDef(length=10)
	private QCharacter ritme;

	private MEDAV00F medav;
	
}
