package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The 400-entry arrays are parallel, all indexed by $i.
 */
@Program(name="V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	
	public void ges$0() {
	      
	    // A blank element is neither decoded nor flagged.
	    if (wa.get($i).eq("")) {
			return;
		}
	      
		// Element 156 is decoded through the "TA" / "BRG" table
		if ($i.eq(156)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("BRG" + ççsssc.s());
			£Dec.£deccd.eval((QString) wa.get($i));
			£Dec.£decr3.eval(£crdec);
			£Dec.£dec();
			// Same table name as the one passed in £decpa.
			is.get(4).eval("TABRG" + ççsssc.s());
		}
		      
		if (qRPJ.qIN.get(35).b()) {
			
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	wec.get($i).movel(£C£l.£c£lms);
		    }
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	wef.get($i).movel(£C£l.£c£lfi);
		    }
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	qRPJ.qIN.get(60).eval(ON);
		    }
		} else {
			if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
				$parm.p$$36.movel(ON);
			}
			wa.get($i).eval(£Dec.£deccd);
			wd.get($i).eval(£Dec.£decde);
		}
		
	}
	
	public void ges$2() {
		
		// A blank element takes the description of the previous element
		if (wa.get($i).eq(BLANKS)) {
			i1.eval($i.qMinus(1));
			// For $i = 1 there is no previous element: indicator 50 goes on and nothing is copied.
			if (i1.le(ZEROS)) {
				qRPJ.qIN.get(50).eval(ON);
			} else {
				qRPJ.qIN.get(50).eval(OFF);
			}
		    if (qRPJ.qIN.get(50).eq(OFF)) {
		    	wa.get($i).movel((QBufferedElement) wd.get(i1));
		    }
		}
	}
	
	public void ges$3() {
        
		// riplis runs at most once, while lav001 is still blank; it is skipped when p$$cdp is "VI"
		// or indicator 48 is on.
		if (lav001.eq(" ") && $parm.p$$cdp.ne("VI") && qRPJ.qIN.get(48).eq(OFF)) {
			riplis();
			lav001.movel("X");
		}
		
		if (wn.get($i).ne(0) && $$$fmt.eq(0) && $parm.p$$cdp.ne("WI")) {
			wec.get($i).movel("BAS0089");
			wev.get($i).movel($df.$dfdes);
			qRPJ.qIN.get(60).eval(ON);
		}
		// Runs after the BAS0089 check, so for element 135 = "3" it replaces the message code and
		// file but leaves the wev text set there.
		if (wa.get(135).eq("3") && wn.get($i).ne(0)) {
			wec.get($i).movel("V5K0002");
			wef.get($i).movel("MSGV5");
			qRPJ.qIN.get(60).eval(ON);
		}
		      
		// Elements 29-33 take descriptions £5i(1)-£5i(5), that is index $i-28.
		if ($i.eq(29)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(1));
		} else if ($i.eq(30)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(2));
		} else if ($i.eq(31)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(3));
		} else if ($i.eq(32)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(4));
		} else if ($i.eq(33)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(5));
		}
	 }

		
	public void ges$4() {
        
		// conqta runs at most once per run, because lav002 is set to "X" afterwards, and only when
		// one of elements 36-40 or 43-47 is non-zero.
		if (lav002.eq(" ") && (wn.get(36).ne(0) || wn.get(37).ne(0) || wn.get(38).ne(0) || wn.get(39).ne(0) || wn.get(40).ne(0) || wn.get(43).ne(0) || wn.get(44).ne(0) || wn.get(45).ne(0) || wn.get(46).ne(0) || wn.get(47).ne(0))) {
			conqta();
			lav002.movel("X");
		}
		
		// Elements n and n+7 share one description from £5s(n-35); for example $i = 44 fills both
		// wd(37) and wd(44) from £5s(2).
		if ($i.eq(36) || $i.eq(43)) {
			wd.get(36).movel((QBufferedElement) £V5q.£5s.get(1));
			wd.get(43).movel((QBufferedElement) £V5q.£5s.get(1));
		} else if ($i.eq(37) || $i.eq(44)) {
			wd.get(37).movel((QBufferedElement) £V5q.£5s.get(2));
			wd.get(44).movel((QBufferedElement) £V5q.£5s.get(2));
		} else if ($i.eq(38) || $i.eq(45)) {
			wd.get(38).movel((QBufferedElement) £V5q.£5s.get(3));
			wd.get(45).movel((QBufferedElement) £V5q.£5s.get(3));
		} else if ($i.eq(39) || $i.eq(46)) {
			wd.get(39).movel((QBufferedElement) £V5q.£5s.get(4));
			wd.get(46).movel((QBufferedElement) £V5q.£5s.get(4));
		} else if ($i.eq(40) || $i.eq(47)) {
			wd.get(40).movel((QBufferedElement) £V5q.£5s.get(5));
			wd.get(47).movel((QBufferedElement) £V5q.£5s.get(5));
		}	
	 }

	@DataDef(length = 512)
	private $PARM $parm;
	private $DF $df;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3V5V £V5v;
	
	@Inject
	private ua3V5Q £V5q;
	
	@Inject
	private ua3Cua3L £C£l;
	
	@Inject
	private ua3DEC £Dec;

	@DataDef(length=2)
	private QCharacter ççsssc;
	
	@DataDef(length=1)
	private QCharacter £crdec;
	
	@DataDef(length=1)
	private QCharacter lav001;
	
	@DataDef(length=2)
	private QCharacter lav002;
	
	@DataDef(precision=3, packed=true)
	private QDecimal i1;
	
	@DataDef(precision=3, packed=true)
	private QDecimal $i;
	
	@DataDef(precision=1, packed=true)
	private QDecimal $$$fmt;

}
