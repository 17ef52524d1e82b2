/*
 * Shows a one-window prompt for a three-character code, looks the code up, and returns it to the
 * caller in $tivg. The window repeats until the entry passes the lookup or F12 is pressed. _main
 * picks the title from txt by action and seeds the code from $tivg or via £uimdv. It then
 * alternates ctf1 (lookup and message) with a display, which goes through the display file unless
 * £Mub.£inzds.£inzjt is "L", in which case £uwin1 is sent through £Uia. ctf1 relies on £ritsm,
 * which calls an external program and maps its two status digits onto indicators 35 and 36.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5TR01IV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFMGA;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@SuppressWarnings({ "deprecation" })
@Program(name = "V5TR01I")
public class V5TR01I extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP; 
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3DMS £Dms;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3KEY £Key;
	@Inject private ua3UIA £Uia;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3IFMGA £Ifmga;
	
	// G9CTF1 marks the tail of ctf1 where the message is fetched, so the F22 path can skip the
	// lookup; G9MAIN marks the end of _main.
	public enum TAG { G9MAIN, G9CTF1 };
	
	// With userOpen the file is opened by £inizi, and only when £inzjt is "I"; dssf01 is its info
	// structure, whose byte 369 holds the last key pressed.
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5TR01IV> v5tr01iv;
	
	// action picks the title, $tivg carries the code in and out, $cmd receives the last key and
	// returnCode is only blanked.
	@Entry
	public QData[] _params() {
		return new QData[] { action, cdvgCode, $tivg, $cmd, returnCode };
	}
	
	@DataDef(length = 10, value = "V5TR01I   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	// Only two of the ten elements have values, and £iniztr may replace the whole array; a title
	// is cut to the 17 characters of w$tito.
	@DataDef(dimension = 10, length = 80, values = { "Immiss. viaggio", "  Copia viaggio" })
	private QArray<QCharacter> txt;

	// Each subfield starts where the previous one ends (2 bytes at 1, 2 at 3, 10 at 5 … 10 at 56,
	// 1 at 66), so the layout covers bytes 1 to 66 with no gap.
	public static class V5T$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ta;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5tc;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$v5td;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$v5tf;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5th;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$v5ti;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5tj;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$v5tk;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$v5tl;
		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$v5tm;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$v5tn;
		@DataDef(length = 6)
		@Overlay(position = 39)
		public QCharacter t$v5to;
		@DataDef(length = 6)
		@Overlay(position = 45)
		public QCharacter t$v5tb;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5te;
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$v5tp;
		@DataDef(length = 10)
		@Overlay(position = 56)
		public QCharacter t$v5tq;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5tr;
		

	}
	private V5T$DS v5tDs;
	
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
	private DSSF01 dssf01;
	
	// Record buffer for WIN1 in the £Uia path: code, description, message line and title, sent
	// whole in £uiad1 and copied back after the call.
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter w$tivg00;
		@DataDef(length = 30)
		public QCharacter w£tivg;
		@DataDef(length = 65)
		public QCharacter w$mes1;
		@DataDef(length = 17)
		public QCharacter w$tito;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;		
	}
	
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	
	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}
	
	@DataDef(initialized = true)
	private ua3UDUMMY £udummy;

	public static class ua3MU_V5TR01I_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tivg;
	}
	
	// Overlays the storage named £mdvto, so w$tivg is its first three bytes; the code moves
	// between £uimdv and the window through it.
	@Overlay(name = "£mdvto")
	private ua3MU_V5TR01I_1 £mu_v5tr01i_1;
	
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(precision = 2, packed = true)
	private QDecimal action;
	@DataDef(length = 15)
	private QCharacter cdvgCode;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 3)
	private QCharacter $tivg;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 20)
	private QCharacter indicators20;
	// Parameters of the program called by £ritsm, in call order; £ritst and £ritel carry the type
	// and code in, £ritds the description out.
	@DataDef(length = 30)
	private QCharacter £ritds;
	@DataDef(length = 2)
	private QCharacter £rittp;
	@DataDef(length = 5)
	private QCharacter £ritst;
	@DataDef(length = 15)
	private QCharacter £ritel;
	@DataDef(length = 1)
	private QCharacter £ritma;
	@DataDef(length = 1)
	private QCharacter £ritrs;
	@DataDef(length = 10)
	private QCharacter £ritpg;
	// One-digit status codes from that call, copied by £ritsm onto indicators 35 and 36.
	@DataDef(precision = 1, packed = true)
	private QDecimal return35;
	@DataDef(precision = 1, packed = true)
	private QDecimal return36;
	@DataDef(length = 100)
	private QCharacter £ritli;
	@DataDef(length = 100)
	private QCharacter £ritpa;
	@DataDef(length = 200)
	private QCharacter £ritlu;
	@DataDef(length = 20)
	private QCharacter £ritfl;
	@DataDef(length = 10)
	private QCharacter £ritfu;
	@DataDef(length = 10)
	private QCharacter £ritme;
	@DataDef(length = 10)
	private QCharacter £ritam;
	@DataDef(length = 10)
	private QCharacter £ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;
	@DataDef(length = 7)
	private QCharacter £ritms;
	@DataDef(length = 10)
	private QCharacter £ritfi;
	@DataDef(length = 45)
	private QCharacter £ritva;
	@DataDef(length = 2)
	private QCharacter £ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;
	@DataDef(length = 1)
	private QCharacter £ritta;
	@DataDef(length = 1)
	private QCharacter £ritlc;

	@Main
	public void _main() {
		
		// Action 11 takes element 1 and action 13 element 2 as title; any other action leaves the
		// title as initialized.
		if (action.eq(11)) {
			
			£uwin1.w$tito.movel((QBufferedElement) txt.get(1), true);
			
			
		} else if (action.eq(13)) {
			
			£uwin1.w$tito.movel((QBufferedElement) txt.get(2), true);
			
		}
		
		returnCode.movel(Specials.BLANK);
		
		// With no code passed in, £uimdv runs first, so the starting code is whatever lands in the
		// overlaid £mdvto storage.
		if ($tivg.eq(Specials.BLANKS)) {
			
			£uimdv();
			
		} else {
			
			£mu_v5tr01i_1.w$tivg.movel($tivg);
			
		}
		
		// Blanking the key keeps the F04 and F22 branches of ctf1 from firing on a stale key.
		dssf01.£key.movel(Specials.BLANKS);
		
		// The first ctf1 fills description and message for the starting code; £ofv then clears 60
		// to 79 so the first display shows no error indicators, though the message text stays.
		ctf1();
		
		£ofv();
		
		// In the £Uia path the code goes into w$tivg00, the whole buffer is sent as an EXFMT of
		// WIN1 and copied back, and w$tivg00 is moved back so ctf1 sees the entered code.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			
			v5tr01iv.get().win1.show();
		
		} else {
			
			£Uia.£uiads.£uiaks.eval("                    ");
			
			£Uia.£uiads.£uiaid.movel("WIN1", true);
			
			£Uia.£uiads.£uiatf.movel("W", true);
			
			£uwin1.w$tivg00.movel(£mu_v5tr01i_1.w$tivg);
			
			£Uia.£uiads.£uiad1.movel(£uwin1, true);
			
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			
			£Uia.£uia();
			
			£uwin1.movel(£Uia.£uiads.£uiad1, true);
			
			£mu_v5tr01i_1.w$tivg.movel(£uwin1.w$tivg00);
		}
		
		$cmd.movel(dssf01.£key, true);
		
		// Ends when the runtime stops, on F12, or at the break below.
		while(qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {

			ctf1();
			
			// 60 off means no lookup error and 10 off means no F04, F22 or replaced code; only
			// then is the entry accepted. Example: a found code with Enter leaves both off and
			// exits; an unknown code sets 60 and redisplays.
			if (qRPJ.qIN.get(60).eq(Specials.OFF) 
				&& qRPJ.qIN.get(10).eq(Specials.OFF)
			) {
				
				$tivg.movel(£mu_v5tr01i_1.w$tivg);
				
				break;
			}
						

			if (£Mub.£inzds.£inzjt.ne("L")) {
				
				v5tr01iv.get().win1.show();
				
			} else {
				
				£Uia.£uiads.£uiaks.eval("                    ");
				
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				
				£Uia.£uiads.£uiatf.movel("W", true);
				
				£uwin1.w$tivg00.movel(£mu_v5tr01i_1.w$tivg);
				
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				
				£Uia.£uia();
				
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
				
				£mu_v5tr01i_1.w$tivg.movel(£uwin1.w$tivg00);
				
			}
			
			$cmd.movel(dssf01.£key, true);
		}

		£uimdv();
		qRPJ.qLabel(TAG.G9MAIN);			
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// Resets £Uia and names the display file for it; the open and £iniztr each depend on their own
	// condition.
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5TR01IV", true);
		£Uia.£uiads.£uialv.eval("01165419112016");
		if(£Mub.£inzds.£inzjt.eq("I"))
			v5tr01iv.open();
		if(£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		if(£B£.b£2$ds.££b£2i.ne(Specials.BLANKS));
		£dmsrl.movel("02.00", true);
		£dmspt.movel(Specials.BLANKS, true);
	}

	// Sends txt through £A£b with function TRA for object OJ*PGM £u13mb, with its element count
	// from qElem (10 here), and copies the returned array back into txt.
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	public void ctf1() {
	
		// 10 and 41 start off on each pass; F04 sets 10 so the loop redisplays instead of
		// accepting.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		qRPJ.qIN.get(41).eval(Specials.OFF);
		
		if(dssf01.£key.eq(£Key.£f04.byteValue()))
			qRPJ.qIN.get(10).eval(Specials.ON);
		
	

		// F22 runs £dmsc3, sets 10 and jumps to G9CTF1, skipping the indicator reset and lookup so
		// only the message tail runs.
		if(dssf01.£key.eq(£Key.£f22.byteValue())) {
			
			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
			
		}
		// endif
		
		£ofv();
	
			
		£Dms.£dmsc1();
		
		// Blanked first so a failed or skipped lookup shows no stale description.
		£uwin1.w£tivg.movel(Specials.BLANKS, true);
		
		if (£mu_v5tr01i_1.w$tivg.ne(Specials.BLANKS)) {
			£ritst.movel("V5T  ");
			£ritel.movel(£mu_v5tr01i_1.w$tivg, true);
			
			£ritsm();
			
			// 35 on means the lookup failed; 36 on with 35 off makes the code returned in £ritel
			// replace w$tivg, and 36 also sets 10 so the new code is shown before acceptance.
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				£uwin1.w£tivg.movel(£ritds, true);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF) 
				&& qRPJ.qIN.get(36).eq(Specials.ON))
				£mu_v5tr01i_1.w$tivg.movel(£ritel, true);
			
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsme.movel("BAS0001", true);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
			}
			// endif
			
		} else {
			
			// A blank code is also an error (BAS0002 with 60 and 61 on), so the loop never accepts
			// an empty entry.
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}
		// endif
		
		qRPJ.qLabel(TAG.G9CTF1);
		// Both paths meet here; £dmsc4 gives the message copied into the 65-character message
		// line.
		£Dms.£dmsc4();
		£uwin1.w$mes1.movel(£Dms.£dms1m);
	}

	public void £ofv() {
		
		// switch off the 20 indicators starting at 60
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	// Defaults £ritam, £ritco and £ritdt from £Mub only when they are blank or zero, picks the
	// program name, calls it with 23 fields and maps the two status digits onto 35 and 36.
	public void £ritsm() {

		if (£Mub.££atco.ne("")) {
			
			if (£ritam.eq(Specials.BLANK))
				£ritam.eval(£Mub.££ambi);
			if (£ritco.eq(""))
				£ritco.movel(£Mub.££cont);
			if (£ritdt.eq(0))
				£ritdt.movel(£Mub.££date);
		
		}
		// endif
		
		if (£ritam.eq(Specials.BLANK))
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		// endif
		
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		£ritds.movel(Specials.BLANKS);
		
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// endif
		
		£ritpg.move(Specials.BLANKS);
		
		// A blank £ritma selects "B£AR10 " followed by £ritlc with no blanks added; otherwise
		// "B£AR10A".
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}
		// endif
		
		return35.eval(0);
		// Zeroed before the call so a program that sets neither leaves 35 and 36 off.
		return36.eval(0);
		
		qRPJ.qCall(£ritpg.s(),
				new QData[] {
						£ritst, £ritel, £ritds, return35, return36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl, 
						£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt, £ritta
				});
		
		// £ritlc, £ritco and £ritdt are cleared after each call, so the next call uses the default
		// name suffix and derives its defaults again.
		£ritlc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(return35);
		qRPJ.qIN.get(36).move(return36);
		£ritco.clear();
		£ritdt.clear();
	}

}
