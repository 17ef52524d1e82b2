package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3V5V £V5v;
	@Inject private ua3V5 £V5;
	@Inject private ua3FUN £Fun;
	@Inject private ua3V5Q £V5q;
	@Inject private ua3DEC £Dec;

	@DataDef(dimension = 10, length = 12) private QArray<QCharacter> pi;
	@DataDef(dimension = 400, length = 35) private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35) private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35) private QArray<QCharacter> is;
	@DataDef(dimension = 400, length = 7) private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10) private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 2) private QArray<QCharacter> ww;
	
	@DataDef(length = 512) private $PARM $parm;

	@DataDef(length=1) private QCharacter £crdec;
	@DataDef(precision = 3, packed = true) private QDecimal $i;
	// Work field used to move a flag character into a numeric value
	@DataDef(length=1) private QCharacter scratchCode1;
	@DataDef(precision = 3, packed = true) private QDecimal s1, s2, q1;
	@DataDef(precision = 1, packed = true) private QDecimal v1, v2;
	@DataDef(precision = 3, packed = true) private QDecimal q2;
	
	/*
	 * Controlli su quantità.
	 */
	public void conqta() {

		// Zero the whole array first, so every slot other than 1–5 and 11–15 goes into the call as
		// zero.
		£V5q.£5q.eval(0);
		£V5q.£5q.get(1).eval(wn.get(36));
		£V5q.£5q.get(2).eval(wn.get(37));
		£V5q.£5q.get(3).eval(wn.get(38));
		£V5q.£5q.get(4).eval(wn.get(39));
		£V5q.£5q.get(5).eval(wn.get(40));
		£V5q.£5q.get(11).eval(wn.get(43));
		£V5q.£5q.get(12).eval(wn.get(44));
		£V5q.£5q.get(13).eval(wn.get(45));
		£V5q.£5q.get(14).eval(wn.get(46));
		£V5q.£5q.get(15).eval(wn.get(47));
		s1.eval(35);
		s2.eval(42);
		q1.eval(1);
		// Walks the five quantity pairs. s1 runs 36..40 and s2 runs 43..47 in step with q1 1..5,
		// because both are incremented before use. The loop also ends early once the program is no
		// longer runnable.
		while (qRPJ.qRunnable() && q1.le(5)) {
			s1.plus(1);
			s2.plus(1);
			scratchCode1.movel(ww.get(s1));
			v1.movel(scratchCode1);
			scratchCode1.movel(ww.get(s2));
			v2.movel(scratchCode1);
			// A quantity is cleared when its own flag is zero but its partner's is not. For q1 = 1
			// that is £5q(1), with flags ww(36) and ww(43).
			if (v1.eq(0) && v2.ne(0)) {
				£V5q.£5q.get(q1).eval(0);
			}
			if (v2.eq(0) && v1.ne(0)) {
				// The partner quantity sits ten slots higher, so q1 = 2 clears £5q(12).
				q2.eval(q1.qPlus(10));
				£V5q.£5q.get(q2).eval(0);
			}
			q1.plus(1);
		}

		iv5pds();

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		£V5q.£v5q();

		// Write back every quantity, since the call may have changed any of them.
		wn.get(36).eval(£V5q.£5q.get(1));
		wn.get(37).eval(£V5q.£5q.get(2));
		wn.get(38).eval(£V5q.£5q.get(3));
		wn.get(39).eval(£V5q.£5q.get(4));
		wn.get(40).eval(£V5q.£5q.get(5));
		wn.get(43).eval(£V5q.£5q.get(11));
		wn.get(44).eval(£V5q.£5q.get(12));
		wn.get(45).eval(£V5q.£5q.get(13));
		wn.get(46).eval(£V5q.£5q.get(14));
		wn.get(47).eval(£V5q.£5q.get(15));

		wa.get(41).movel(£V5.£v5pds.£v5pua, true);
		wn.get(42).eval(£V5.£v5pds.£v5pft);

		// A returned message is attached to field 42, and indicator 60 is raised.
		if (£Fun.£funms.ne(RPJProgramSupport.Specials.BLANKS)) {
			wec.get(42).movel(£Fun.£funms);
			wef.get(42).movel(£Fun.£funfi);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

	}
	/*
	 * Rilettura lista.
	 */
	public void riplis() {

		// Reread only while indicator 15 is off.
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {

			£Fun.£funfu.movel("RV", true);
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
			£V5v.£5w.eval(0);
			£V5v.£5w.get(1).eval(wn.get(29));
			£V5v.£5w.get(2).eval(wn.get(30));
			£V5v.£5w.get(3).eval(wn.get(31));
			£V5v.£5w.get(4).eval(wn.get(32));
			£V5v.£5w.get(5).eval(wn.get(33));
			idvlis();
			iv5pds();
			£V5v.£v5v();

			// Any changed quantity or a changed £v5pqr sets indicator 36 and the $parm flag, then
			// refreshes the fields from the returned values.
			if (£V5v.£5w.get(1).ne(wn.get(29)) ||
				£V5v.£5w.get(2).ne(wn.get(30)) ||
				£V5v.£5w.get(3).ne(wn.get(31)) ||
				£V5v.£5w.get(4).ne(wn.get(32))	||
				£V5v.£5w.get(5).ne(wn.get(33)) || 
				£V5.£v5pds.£v5pqr.ne(wn.get(88))) {
				
				qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
				$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
				wn.get(29).eval(£V5v.£5w.get(1));
				wn.get(30).eval(£V5v.£5w.get(2));
				wn.get(31).eval(£V5v.£5w.get(3));
				wn.get(32).eval(£V5v.£5w.get(4));
				wn.get(33).eval(£V5v.£5w.get(5));
				wn.get(88).eval(£V5.£v5pds.£v5pqr);
			}

		}
		
	}
	
	// Gestione parametri.
	public void gespar() {

		parint();

		£Dec.£dectp.clear();
		£Dec.£decpa.clear();
		
		// Only the first matching branch runs. $i 117–121 take pi(1)–pi(5) into is(5)–is(9), and
		// 166–170 take pi(6)–pi(10) into is(10)–is(14). The first two characters are the type and
		// the next ten are the parameter.
		if (($i.eq(117)) && (pi.get(1).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(1).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(1).qSubst(3, 10));
			is.get(5).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(118)) && (pi.get(2).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(2).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(2).qSubst(3, 10));
			is.get(6).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(119)) && (pi.get(3).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(3).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(3).qSubst(3, 10));
			is.get(7).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(120)) && (pi.get(4).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(4).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(4).qSubst(3, 10));
			is.get(8).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(121)) && (pi.get(5).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(5).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(5).qSubst(3, 10));
			is.get(9).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(166)) && (pi.get(6).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(6).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(6).qSubst(3, 10));
			is.get(10).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(167)) && (pi.get(7).ne(RPJProgramSupport.Specials.BLANKS))) { 
			£Dec.£dectp.eval(pi.get(7).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(7).qSubst(3, 10));
			is.get(11).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(168)) && (pi.get(8).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(8).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(8).qSubst(3, 10));
			is.get(12).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(169)) && (pi.get(9).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(9).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(9).qSubst(3, 10));
			is.get(13).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(170)) && (pi.get(10).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(10).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(10).qSubst(3, 10));
			is.get(14).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		}

		// £dectp stays blank, so no decoding happens, unless a branch above set it.
		if (£Dec.£dectp.ne(RPJProgramSupport.Specials.BLANKS)) {

			£Dec.£deccd.movel(wa.get($i), true);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();

			// Indicator 35 after the call rejects the code: the description is blanked and message
			// BAS0001 is raised through indicator 60.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				wd.get($i).movel(RPJProgramSupport.Specials.BLANKS);
				wec.get($i).movel("BAS0001");
				wef.get($i).movel(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				// Otherwise the code and description returned by the call replace the field, and
				// indicator 36 is forwarded to $parm.
				wa.get($i).movel(£Dec.£deccd, true);
				wd.get($i).movel(£Dec.£decde, true);
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
				}
			}

		}

	}
}
