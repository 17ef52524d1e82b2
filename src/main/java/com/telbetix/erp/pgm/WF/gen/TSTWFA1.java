/*
 * Keeps a transaction dictionary and a key-to-reference list in program fields, and serves both
 * through one entry point where simfun picks the function. PUL empties the working data. MEM-DIC
 * registers ximtra with an attribute change, and RIT-DIC copies the dictionary into the parameter
 * arrays. MEM-CSL appends a key and its references, and RIT-CSL gathers the references stored
 * after a key. The working data lives in fields, so PUL comes first and each store function
 * precedes its read-back.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTWFA1")
public class TSTWFA1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bua3;
	@DataDef(length = 10, value = "TSTWFA1   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libName;
	/**
	 * Function code tested in _main; a value matching none of the five codes changes nothing.
	 */
	@DataDef(length = 10)
	private QCharacter simfun;
	@DataDef(length = 10)
	private QCharacter ximtra;
	@DataDef(length = 2)
	private QCharacter ximatt;
	@DataDef(length = 10)
	private QCharacter xinure;
	@DataDef(precision = 5, packed = true)
	private QDecimal totalCount;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> simtra;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> simatp;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> simate;
	@DataDef(dimension = 200, length = 1)
	private QArray<QCharacter> simcnx;
	/**
	 * Working dictionary: wimtra holds each distinct ximtra once, and the same index in wimatp,
	 * wimate and wimcnx carries its attributes.
	 */
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> wimtra;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> wimatp;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> wimate;
	@DataDef(dimension = 200, length = 1)
	private QArray<QCharacter> wimcnx;
	@DataDef(precision = 5, packed = true)
	private QDecimal cslCount;
	/**
	 * Each entry is either a key or a reference entry whose bytes past the reference keep a HIVAL
	 * fill.
	 */
	@DataDef(dimension = 200, length = 20)
	private QArray<QCharacter> simcsl;
	@DataDef(precision = 5, packed = true)
	private QDecimal dicCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos;
	@DataDef(precision = 5, packed = true)
	private QDecimal cslPos;
	/**
	 * Zero-terminated list: memcsl reads it up to the first zero, and ritcsl clears it before
	 * filling, so unused elements read as zero.
	 */
	@DataDef(dimension = 500, precision = 3, packed = true)
	private QArray<QDecimal> cslRefs;
	/**
	 * One counter serves both P and E, so numbers run on across both columns; for example, P then
	 * E gives 1 and 2.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal xxnure;

	@Entry
	public QData[] _params() {
		return new QData[] { simfun, ximtra, ximatt, totalCount, simtra, simatp, simate, simcnx, cslRefs, xinure };
	}

	@Override
	@Main
	public void _main() {
		if (simfun.eq("PUL")) {
			esepul();
		} else if (simfun.eq("MEM-DIC")) {
			memdic();
		} else if (simfun.eq("RIT-DIC")) {
			ritdic();
		} else if (simfun.eq("MEM-CSL")) {
			memcsl();
		} else if (simfun.eq("RIT-CSL")) {
			ritcsl();
		}
	}

	public void £inizi() {

	}

	public void esepul() {

		// ----------------------------------------------
		// CL - Pulizia strutture dati di lavoro.
		// ----------------------------------------------
		wimtra.clear();
		wimatp.clear();
		wimate.clear();
		wimcnx.clear();
		dicCount.clear();
		cslCount.clear();
		simcsl.clear();
		xxnure.clear();

	}

	public void memdic() {

		// The search starts at element 1. When the code is found, the index left in pos is used
		// below; otherwise the code is appended after the last used element and pos points at it.
		pos.eval(1);
		wimtra.qLookup(ximtra, pos, qRPJ.qIN.get(50)); // CK - ci/trova in tabella
		if (wimtra.qFound().b() == false) {
			dicCount.eval(dicCount.i() + 1);
			wimtra.get(dicCount).eval(ximtra);
			pos.eval(dicCount);
		}
		// A plain letter assigns a number or sets the flag; the same letter followed by a minus
		// blanks that column at pos.
		if (ximatt.eq("P")) {
			xxnure.eval(xxnure.l() + 1L);
			wimatp.get(pos).movel(xxnure);
		} else if (ximatt.eq("E")) {
			xxnure.eval(xxnure.l() + 1L);
			wimate.get(pos).movel(xxnure);
		} else if (ximatt.eq("S")) {
			wimcnx.get(pos).eval("1");
		} else if (ximatt.eq("P-")) {
			wimatp.get(pos).eval(RPJProgramSupport.Specials.BLANKS);
		} else if (ximatt.eq("E-")) {
			wimate.get(pos).eval(RPJProgramSupport.Specials.BLANKS);
		} else if (ximatt.eq("S-")) {
			wimcnx.get(pos).eval(RPJProgramSupport.Specials.BLANKS);

		}
	}

	public void ritdic() {
		totalCount.eval(dicCount);
		simtra.eval(wimtra); // CL - trasferisce nell'array
		simatp.eval(wimatp); // CL - trasferisce nell'array
		simate.eval(wimate); // CL - trasferisce nell'array
		simcnx.eval(wimcnx); // CL - trasferisce nell'array
	}

	public void memcsl() {
		cslCount.eval(cslCount.i() + 1);
		// The key is ximtra followed by xinure, 10 plus 10 characters filling the 20-character
		// element.
		simcsl.get(cslCount).eval(new StringBuilder().append(ximtra.s()).append(xinure.s()).toString());
		pos.eval(1);
		// each non-zero reference follows the key as a HIVAL-marked entry
		while (qRPJ.qRunnable() && pos.le(qRPJ.qElem(cslRefs)) && !cslRefs.get(pos).eq(0)) {
			cslCount.eval(cslCount.i() + 1);
			simcsl.get(cslCount).eval(RPJProgramSupport.Specials.HIVAL);
			// The short reference overlays only the leading bytes of the HIVAL fill, leaving the
			// trailing bytes that ritcsl tests as the marker.
			simcsl.get(cslCount).movel((QBufferedElement) cslRefs.get(pos));
			pos.eval(pos.i() + 1);
		}

	}

	public void ritcsl() {
		// Clearing first means a key that was never stored, or that has no references, returns all
		// zeros with indicator 50 off.
		cslRefs.clear();
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		cslPos.eval(0);
		pos.eval(1);
		// indicator 50 is set once the key is found; its HIVAL-marked entries are collected
		while (qRPJ.qRunnable() && pos.le(cslCount)
				&& (!simcsl.get(pos).qSubst(4, 7).ne(RPJProgramSupport.Specials.HIVAL) || !qRPJ.qIN.get(50).b())) {
			// Take entries K1, r1, r2, K2, r3. With key K1, pos 1 turns 50 on, r1 and r2 go to
			// cslRefs 1 and 2, and K2 at pos 4 ends the loop. With key K2, r1 and r2 are skipped
			// because 50 is still off.
			if (simcsl.get(pos).eq(new StringBuilder().append(ximtra.s()).append(xinure.s()).toString())) {
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			}
			// The key entry itself is never collected, since it carries no HIVAL marker.
			if (simcsl.get(pos).qSubst(4, 7).eq(RPJProgramSupport.Specials.HIVAL) && qRPJ.qIN.get(50).b()) {
				cslPos.eval(cslPos.i() + 1);
				cslRefs.get(cslPos).movel((QBufferedElement) simcsl.get(pos));
			}
			pos.eval(pos.i() + 1);
		}

	}
}
