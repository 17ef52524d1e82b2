/*
 * Builds a list of documents linked to an input document, sorts it, and hands it back one entry
 * per call. With function CAR it reads linked rows keyed by the input type, number and row, first
 * with the row negated and then as given, storing each with a U or E flag, date, type, number and
 * row. DAT or TIP builds 14-character sort keys, sorts them and switches the mode parameter to
 * NXT. NXT returns the next entry that passes the optional filters set in imp0 and answers CONT,
 * or answers FINE with 35 on when none is left.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6D;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V6D0")
public class V5V6D0 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject	protected ua3MUB mu;
	@Inject private ua3Bua3 b;
	@Inject private ua3FUN fun;	
	@Inject private ua3V6D v6d;
	@Inject private ua3IDO ido;
	@Inject private ua3IDR idr;

	/**
	 * Read with a three-part key: document type, document number and the signed row in rowDelta.
	 */
	protected transient QKSDataSet<V5RDOC8L> rdocFile;
		
	@DataDef (length=10, value= "V5V6D0    ") private QCharacter programName;
	@DataDef (length=10, value= "V5SRC     ") private QCharacter sourceName;

	/**
	 * Number of filled entries in docs; only rcar clears it, so the two rdoc passes add to one
	 * list.
	 */
	@DataDef (packed=true, precision=5) private QDecimal docCount;
	@DataDef (packed=true, precision=5) private QDecimal orderCount;
	@DataDef (packed=true, precision=5) private QDecimal docIndex;
	/**
	 * Position in orders of the last key examined by rnxt; rord resets it to zero.
	 */
	@DataDef (packed=true, precision=5) private QDecimal nextIndex;

	public static class $DOC extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=1) public QCharacter $doceu;
		@DataDef (precision=8) public QDecimal $docdt;
		@DataDef (length=3) public QCharacter $doctc;
		@DataDef (length=10) public QCharacter $docnc;
		@DataDef (precision=4) public QDecimal $docrc;
		
	}
	/**
	 * One entry per accepted row; $doceu is U for rows read with a negative row key and E for a
	 * positive one.
	 */
	@DataDef (dimension=1000) private QStroller<$DOC> docs;
	
	/**
	 * Sort keys; the HIVAL fill makes unused slots sort after every real key and marks the end of
	 * the list.
	 */
	@DataDef (dimension=1000, length=14) private QArray<QCharacter> orders;
	
	@DataDef (length=5) private QCharacter orderKey;

	@DataDef (precision=4) private QDecimal rowDelta;
	
	private V5TDOC0F tdocFile;
	private V5RDOC0F rdocRecord;
	
	/**
	 * Fields sit at fixed byte positions; the last one ends at byte 92, while orderRecord is
	 * declared 100 long.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=1) @Overlay (position= 1) public QCharacter t$v5av;
		@DataDef (length=2) @Overlay (position= 2) public QCharacter t$v5a6;
		@DataDef (length=6) @Overlay (position= 4) public QCharacter t$v5an;
		@DataDef (precision=1) @Overlay (position=10) public QDecimal t$v5aq;
		@DataDef (length=3) @Overlay (position=11) public QCharacter t$v5ac;
		@DataDef (length=1) @Overlay (position=14) public QCharacter t$v5ae;
		@DataDef (length=1) @Overlay (position=15) public QCharacter t$v5ap;
		@DataDef (length=2) @Overlay (position=16) public QCharacter t$v5as;
		@DataDef (length=3) @Overlay (position=18) public QCharacter t$v5aa;
		@DataDef (length=3) @Overlay (position=21) public QCharacter t$v5af;
		@DataDef (precision=4) @Overlay (position=24) public QDecimal t$v5ar;
		@DataDef (length=6) @Overlay (position=28) public QCharacter t$v5ab;
		@DataDef (length=6) @Overlay (position=34) public QCharacter t$v5ad;
		@DataDef (length=1) @Overlay (position=40) public QCharacter t$v5ag;
		@DataDef (length=4) @Overlay (position=41) public QCharacter t$v5ah;
		@DataDef (length=3) @Overlay (position=45) public QCharacter t$v5aw;
		@DataDef (length=3) @Overlay (position=48) public QCharacter t$v5ax;
		@DataDef (length=3) @Overlay (position=51) public QCharacter t$v5ay;
		@DataDef (length=3) @Overlay (position=54) public QCharacter t$v5az;
		@DataDef (length=3) @Overlay (position=57) public QCharacter t$v5am;
		@DataDef (length=3) @Overlay (position=60) public QCharacter t$v5at;
		@DataDef (length=3) @Overlay (position=63) public QCharacter t$v5ai;
		@DataDef (length=1) @Overlay (position=66) public QCharacter t$v5ak;
		@DataDef (length=2) @Overlay (position=67) public QCharacter t$v5aj;
		@DataDef (length=3) @Overlay (position=69) public QCharacter t$v5au;
		@DataDef (length=1) @Overlay (position=72) public QCharacter t$v5ao;
		@DataDef (length=2) @Overlay (position=73) public QCharacter t$v5a0;
		@DataDef (length=1) @Overlay (position=75) public QCharacter t$v5a7;
		@DataDef (length=1) @Overlay (position=76) public QCharacter t$v5a1;
		@DataDef (length=1) @Overlay (position=77) public QCharacter t$v5a2;
		@DataDef (length=1) @Overlay (position=78) public QCharacter t$v5a3;
		@DataDef (length=6) @Overlay (position=79) public QCharacter t$v5a4;
		@DataDef (length=3) @Overlay (position=85) public QCharacter t$v5a5;
		@DataDef (length=1) @Overlay (position=88) public QCharacter t$v5a8;
		@DataDef (length=1) @Overlay (position=89) public QCharacter t$v5a9;
		@DataDef (length=1) @Overlay (position=90) public QCharacter t1v5aa;
		@DataDef (length=1) @Overlay (position=91) public QCharacter t1v5ab;
		@DataDef (length=1) @Overlay (position=92) public QCharacter t1v5ac;
		
	}
	@DataDef (length=100) private V5A$DS orderRecord;
	@DataDef (packed=true, precision=11) private QDecimal docLoop;	
	@DataDef (packed=true, precision=11) private QDecimal orderLoop;

	/**
	 * Parameter order: function, mode, input area, output area, message, indicator.
	 */
	@Entry
	public QData[] _params() { return new QData[] {v6d.£v6dfu, v6d.£v6dme, v6d.£v6dwi, v6d.£v6dwo, v6d.£v6dms, v6d.£v6d35}; }

	@PreMain
	public void _entry() {
		// Copies the raw areas into their structured views so fields such as £v6dtd can be used;
		// _exit copies them back, so filters written by imp0 and the output entry reach the
		// caller.
		v6d.£v6ddi.eval(v6d.£v6dwi);
		v6d.£v6ddo.eval(v6d.£v6dwo);
	}

	@PostMain
	public void _exit() {
		v6d.£v6dwi.eval(v6d.£v6ddi);
		v6d.£v6dwo.eval(v6d.£v6ddo);
	}

	@Main
	public void _main() {
		// Runs before the dispatch so the filters are in place before rnxt reads them.
		imp0();
		if (v6d.£v6dfu.eq("CAR")) {
			rcar();
		} else if ((v6d.£v6dfu.eq("DAT") || v6d.£v6dfu.eq("TIP")) && (v6d.£v6dme.ne("NXT"))) {
			rord();
			rnxt();
		} else if (v6d.£v6dme.eq("NXT")) {
			rnxt();
		} else {
			v6d.£v6dms.eval("FINE");
			v6d.£v6d35.eval(ON);
		}
		qRPJ.qINRT.eval(ON);
	}
	public void rcar() {
		docCount.clear();
		// Example: with input row 3 the first pass reads key row -3 and flags its rows U, the
		// second reads row 3 and flags them E.
		rowDelta.eval(v6d.£v6ddi.£v6drd.i() * -1);
		rdoc();
		rowDelta.eval(v6d.£v6ddi.£v6drd);
		rdoc();
	}
	public void rdoc() {
		// With a blank type nothing is added.
		if (v6d.£v6ddi.£v6dtd.eq("")) return;
		rdocFile.setll(new QBufferedData[] { v6d.£v6ddi.£v6dtd, v6d.£v6ddi.£v6dnd, rowDelta });
		docLoop.eval(1);
		while (qRPJ.qRunnable()) {
			// reade returns only records matching the full key and sets indicator 51 when none is
			// left.
			rdocFile.reade(new QBufferedData[] { v6d.£v6ddi.£v6dtd, v6d.£v6ddi.£v6dnd, rowDelta }, qRPJ.qIN.get(51));
			// indicator 51: no more rows for the key
			if (qRPJ.qIN.get(51).eq(ON)) {
				break;
			}
			// Rows whose rçlive compares above "8" are passed over, but the loop keeps reading.
			if (!(rdocRecord.rçlive.gt("8"))) {
				ido.£idotd.eval(rdocRecord.rçtdoc);
				ido.£idond.eval(rdocRecord.rçndoc);
				// The lookup runs with the row's own type and number; the date below is then taken
				// from tdocFile.
				ido.£ido();
				docCount.eval(docCount.i() + 1);
				docs.get(docCount);
				if (rowDelta.lt(0)) {
					docs.current().$doceu.eval("U");
				} else {
					docs.current().$doceu.eval("E");
				}
				// U entries use tçdbol when it is non-zero; all other entries use tçdtdo.
				if (tdocFile.tçdbol.ne(0) && rowDelta.lt(0))
					docs.current().$docdt.eval(tdocFile.tçdbol);
				else
					docs.current().$docdt.eval(tdocFile.tçdtdo);
				docs.current().$doctc.eval(rdocRecord.rçtdoc);
				docs.current().$docnc.eval(rdocRecord.rçndoc);
				docs.current().$docrc.eval(rdocRecord.rçnrig);
			}
			docLoop.plus(1);
		}
	}
	public void rord() {
		orders.move(HIVAL);
		nextIndex.clear();
		orderCount.clear();
		// With no documents it returns early, leaving orders all HIVAL and the mode unchanged.
		if (docCount.eq(0)) return;
		docIndex.eval(1);
		while (qRPJ.qRunnable() && docIndex.le(docCount)) {
			docs.get(docIndex);
			// Mode SPE leaves out E entries and mode RIC leaves out U entries.
			if (!(v6d.£v6dme.eq("SPE") && docs.current().$doceu.eq("E")) && !(v6d.£v6dme.eq("RIC") && docs.current().$doceu.eq("U"))) {
				orderCount.eval(orderCount.i() + 1);
				// sort key ends with the document position (5 digits)
				if (v6d.£v6dfu.eq("DAT")) {
					// Example: DAT with date digits DDDDDDDD, flag U and position 3 gives
					// "DDDDDDDDU00003"; TIP puts the flag first. Both layouts keep the position in
					// characters 10 to 14, and because it comes last, entries with equal date and
					// flag stay in read order.
					orders.get(orderCount).eval(qRPJ.qEditc(docs.current().$docdt, "X").s() + docs.current().$doceu.s() + qRPJ.qEditc(docIndex, "X").s());
				} else {
					orders.get(orderCount).eval(docs.current().$doceu.s() + qRPJ.qEditc(docs.current().$docdt, "X").s() + qRPJ.qEditc(docIndex, "X").s());
				}
			}
			docIndex.plus(1);
		}
		// Ascending sort: DAT orders by date then flag, TIP by flag then date.
		orders.sorta();
		v6d.£v6dme.eval("NXT");
	}
	public void rnxt() {
		orderLoop.eval(1);
		while (qRPJ.qRunnable()) {
			// Stops once every stored position has been consumed; when rord left some entries out,
			// the HIVAL check below ends the list sooner.
			if (nextIndex.ge(docCount)) {
				v6d.£v6dms.eval("FINE");
				v6d.£v6d35.eval(ON);
				break;
			}
			nextIndex.eval(nextIndex.i() + 1);
			if (orders.get(nextIndex).eq(HIVAL)) {
				v6d.£v6dms.eval("FINE");
				v6d.£v6d35.eval(ON);
				break;
			}
			// document position taken from the end of the sort key
			orderKey.eval(orders.get(nextIndex).qSubst(10));
			// Turns the five digits back into the numeric position in docs.
			docIndex.move(orderKey);
			docs.get(docIndex);
			idr.£idrtd.eval(docs.current().$doctc);
			idr.£idrnd.eval(docs.current().$docnc);
			idr.£idrnr.eval(qRPJ.qEditc(docs.current().$docrc, "X"));
			// Loads rdocRecord for this entry so the filter below can compare its rçtpog and
			// rçcdog.
			idr.£idr();
			// An entry is skipped when a non-blank filter differs from the record or when
			// indicator 35 is on after the lookup; skipped entries move straight on to the next
			// key within the same call.
			if ((v6d.£v6ddi.£v6dto.ne("")) && (v6d.£v6ddi.£v6dto.ne(rdocRecord.rçtpog))
				|| (v6d.£v6ddi.£v6dco.ne("")) && (v6d.£v6ddi.£v6dco.ne(rdocRecord.rçcdog))
				|| (qRPJ.qIN.get(35).eq(ON))) {
				orderLoop.plus(1);
			} else {
				v6d.£v6ddo.£v6deu.eval(docs.current().$doceu);
				v6d.£v6ddo.£v6dtc.eval(docs.current().$doctc);
				v6d.£v6ddo.£v6dnc.eval(docs.current().$docnc);
				v6d.£v6ddo.£v6drc.eval(docs.current().$docrc);
				// CONT with 35 off tells the caller an entry is in the output; nextIndex stays on
				// it, so the next NXT call resumes after it.
				v6d.£v6dms.eval("CONT");
				v6d.£v6d35.eval(OFF);
				break;
			}
		}
	}
	public void imp0() {
		// Cleared on every call, so a FINE answer carries an empty entry.
		v6d.£v6ddo.clear();
		// When £v6dsi is "1", the filters come from the input document's own record and overwrite
		// whatever the caller passed in £v6dto and £v6dco.
		if (v6d.£v6ddi.£v6dsi.eq("1")) {
			idr.£idrtd.eval(v6d.£v6ddi.£v6dtd);
			idr.£idrnd.eval(v6d.£v6ddi.£v6dnd);
			idr.£idrnr.eval(qRPJ.qEditc(v6d.£v6ddi.£v6drd, "X"));
			idr.£idr();
			v6d.£v6ddi.£v6dto.eval(rdocRecord.rçtpog);
			v6d.£v6ddi.£v6dco.eval(rdocRecord.rçcdog);
		}
	}
	public void £inizi() {
		b.b£2$ds.££b£2i.ne(BLANKS);
	}

}
