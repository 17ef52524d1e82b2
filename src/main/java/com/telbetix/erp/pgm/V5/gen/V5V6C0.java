/*
 * Finds a stock document row that can cover a requested quantity. It reads the V5RDOC6L keyed file
 * forwards for FIFO or backwards for LIFO, then returns the row found, its quantities and values,
 * and a status message. _main first runs imp1 to load the caller's blocks into the shared £fund1
 * and £v6cds structures. scefun then decides whether £fem handles the call, and lifo or fifo runs
 * the search, with posi positioning the file and lett reading it. Indicators 35 and 36 and the
 * muGoto label carry control state between these methods, and the results go back into £funw1 and
 * v6cDataStruct at G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.V6cModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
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

/**
 * The runtime injects the support and module instances below, and they hold the shared parameter
 * structures that every method reads and writes.
 */
@Program(name = "V5V6C0")
public class V5V6C0 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;


/**
 * 512-byte block passed by the caller; it is moved as a whole into v6cModule.£v6cds on entry and
 * back on exit, so its field layout is whatever £v6cds defines.
 */
public static class XV6CDS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
}

/**
 * Layout of the V5D element returned by ritesModule: fields sit end to end from position 1 to 85,
 * each starting where the previous one ends (t$v5ds at 1 for 2 bytes, then t$v5dd at 3), so
 * positions 86 to 100 of the 100-byte buffer carry no named field.
 */
public static class V5D$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	@Overlay(position = 1)
	public QCharacter t$v5ds;
	
	@DataDef(length = 3)
	@Overlay(position = 3)
	public QCharacter t$v5dd;
	
	@DataDef(length = 3)
	@Overlay(position = 6)
	public QCharacter t$v5dc;
	
	@DataDef(length = 10)
	@Overlay(position = 9)
	public QCharacter t$v5dp;
	
	@DataDef(length = 3)
	@Overlay(position = 19)
	public QCharacter t$v5d1;
	
	/**
	 * Copied by imp1 into classCode, the second key field of every positioning and read on
	 * v5rdocr.
	 */
	@DataDef(length = 3)
	@Overlay(position = 22)
	public QCharacter t$v5d2;
	
	@DataDef(length = 3)
	@Overlay(position = 25)
	public QCharacter t$v5d3;
	
	@DataDef(length = 2)
	@Overlay(position = 28)
	public QCharacter t$v5d4;
	
	@DataDef(length = 3)
	@Overlay(position = 30)
	public QCharacter t$v5da;
	
	@DataDef(length = 2)
	@Overlay(position = 33)
	public QCharacter t$v5dr;
	
	@DataDef(length = 3)
	@Overlay(position = 35)
	public QCharacter t$v5db;
	
	@DataDef(length = 3)
	@Overlay(position = 38)
	public QCharacter t$v5dx;
	
	@DataDef(length = 3)
	@Overlay(position = 41)
	public QCharacter t$v5dy;
	
	@DataDef(length = 1)
	@Overlay(position = 44)
	public QCharacter t$v5dl;
	
	@DataDef(length = 3)
	@Overlay(position = 45)
	public QCharacter t$v5d5;
	
	@DataDef(length = 3)
	@Overlay(position = 48)
	public QCharacter t$v5d6;
	
	@DataDef(length = 3)
	@Overlay(position = 51)
	public QCharacter t$v5d7;
	
	@DataDef(length = 3)
	@Overlay(position = 54)
	public QCharacter t$v5d8;
	
	@DataDef(length = 3)
	@Overlay(position = 57)
	public QCharacter t$v5d9;
	
	@DataDef(length = 1)
	@Overlay(position = 60)
	public QCharacter t$v5dt;
	
	@DataDef(length = 1)
	@Overlay(position = 61)
	public QCharacter t$v5dv;
	
	@DataDef(length = 1)
	@Overlay(position = 62)
	public QCharacter t$v5d0;
	
	@DataDef(length = 1)
	@Overlay(position = 63)
	public QCharacter t$v5dz;
	
	@DataDef(length = 3)
	@Overlay(position = 64)
	public QCharacter t$v5df;
	
	@DataDef(length = 1)
	@Overlay(position = 67)
	public QCharacter t$v5de;
	
	@DataDef(length = 1)
	@Overlay(position = 68)
	public QCharacter t$v5dg;
	
	@DataDef(length = 1)
	@Overlay(position = 69)
	public QCharacter t$v5dh;
	
	@DataDef(length = 1)
	@Overlay(position = 70)
	public QCharacter t$v5di;
	
	@DataDef(length = 1)
	@Overlay(position = 71)
	public QCharacter t$v5dj;
	
	@DataDef(length = 1)
	@Overlay(position = 72)
	public QCharacter t$v5dk;
	
	@DataDef(length = 2)
	@Overlay(position = 73)
	public QCharacter t$v5dm;
	
	@DataDef(length = 2)
	@Overlay(position = 75)
	public QCharacter t$v5dn;
	
	@DataDef(length = 1)
	@Overlay(position = 77)
	public QCharacter t$v5do;
	
	@DataDef(length = 1)
	@Overlay(position = 78)
	public QCharacter t$v5dw;
	
	@DataDef(length = 1)
	@Overlay(position = 79)
	public QCharacter t$v5du;
	
	@DataDef(length = 1)
	@Overlay(position = 80)
	public QCharacter t$v5dq;
	
	@DataDef(length = 1)
	@Overlay(position = 81)
	public QCharacter t$v5d$;
	
	@DataDef(length = 1)
	@Overlay(position = 82)
	public QCharacter t1v5db;
	
	@DataDef(length = 1)
	@Overlay(position = 83)
	public QCharacter t1v5dc;
	
	@DataDef(length = 1)
	@Overlay(position = 84)
	public QCharacter t1v5dd;
	
	@DataDef(length = 1)
	@Overlay(position = 85)
	public QCharacter t1v5de;
	}


	
	@Inject
	private ua3Bua3 b2Module;
	
	@Inject
	private ua3V5Q v5QuantityModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private V6cModule v6cModule;
	
	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3IDO idoModule;
	
	@Inject
	private ua3G09 g09CurrencyModule;
	
	/**
	 * Keyed file that posi positions and lett reads; after each read lett takes the row's fields
	 * from v5rdoc.
	 */
	protected transient QKSDataSet<V5RDOC6L> v5rdocr;
		
	/**
	 * Passed as the object code in the translation request built by £iniztr.
	 */
	@DataDef(length = 10, value = "V5V6C0    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	/**
	 * Description table for the function/method pairs, keyed by the first ten characters of each
	 * entry; only ten of the 200 entries have values and the rest stay blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { 
	"LIFO      Tecnica LIFO" 
	,".POS       Posizionamento" 
	,".LET       Lettura" 
	,".POSC      Posizionamento CONTO LAVORO" 
	,".LETC      Lettura        CONTO LAVORO" 
	,"FIFO      Tecnica FIFO" 
	,".POS       Posizionamento" 
	,".LET       Lettura" 
	,".POSC      Posizionamento CONTO LAVORO" 
	,".LETC      Lettura        CONTO LAVORO" 
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	@DataDef(length = 512)
	private XV6CDS v6cDataStruct;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;

	// label name a subroutine sets to make its caller jump there
	@DataDef(length = 10)
	private QCharacter muGoto;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 10)
	private QCharacter v6cpg;

	@DataDef(length = 10)
	private QCharacter v6cfu;

	@DataDef(length = 10)
	private QCharacter v6cme;

	@DataDef(length = 7)
	private QCharacter v6cms;

	@DataDef(length = 10)
	private QCharacter v6cfi;

	@DataDef(length = 2)
	private QCharacter v6ccm;

	@DataDef(length = 3)
	private QCharacter classCode;

	@DataDef(length = 15)
	private QCharacter classDescription;

	/**
	 * Fourth key field of every v5rdocr access; the only assignment to it here is the "2" set in
	 * £inizi.
	 */
	@DataDef(length = 1)
	private QCharacter xxlive;

	@DataDef(length = 3)
	private QCharacter magazineCode;

	@DataDef(length = 12)
	private QCharacter xxtpog;

	@DataDef(length = 15)
	private QCharacter orderCode;

	/**
	 * Holds the £v6ctd value of the last V5D lookup; as an instance field it keeps its value
	 * between calls on the same instance, so imp1 repeats the lookup only when £v6ctd changes.
	 */
	@DataDef(length = 3)
	private QCharacter v6cTransactionDate;

	/**
	 * Labels for qLabel and qJump; G9MAIN and S1LETT are the only targets that qJump uses in this
	 * class.
	 */
	public enum TAG { G9FIFO, G9MAIN, G9LETT, G9LIFO, G9POSI, S1LETT };

	
	/**
	 * Parameter order: program, function, method, returned message, v6cfi, v6ccm, the £funw1 block
	 * and the 512-byte data block; v6cms comes back blank or as FINE, CONT, ERRO or BAS0001.
	 */
	@Entry
	public QData[] _params() {						
		return new QData[] {
			v6cpg,
			v6cfu,
			v6cme,
			v6cms,
			v6cfi,
			v6ccm,
			functionModule.£funw1,
			v6cDataStruct
		};				
	}		

 

	
	@Main
	public void _main() {
			// Cleared first so a label left by a previous call cannot trigger the jump after lifo
			// or fifo.
			muGoto.clear();
		imp1();
		scefun();
		// Hands indicator 36 back to the caller; on means the function was blank or marked by ?, !
		// or / and went to £fem instead of a LIFO or FIFO search.
		functionModule.£fund1.£fun36.movel((QBufferedElement) qRPJ.qIN.get(36));
		// This jump still runs the copy-back into £funw1 and v6cDataStruct at the end of the
		// method.
		if ((qRPJ.qIN.get(36)).eq(Specials.ON)) {
				functionModule.£fund1.£fun35.movel((QBufferedElement) qRPJ.qIN.get(35));
				qRPJ.qJump(TAG.G9MAIN);
			}
		// A function other than LIFO or FIFO runs no search, and only the indicator copy and the
		// copy-back below follow.
		if (v6cfu.eq("LIFO")) {
				muGoto.clear();
			lifo();
			// posi sets muGoto to G9MAIN when it finds no usable magazineCode, and control then
			// goes straight to the copy-back.
			if (muGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
			} else {
			if (v6cfu.eq("FIFO")) {
				fifo();
			if (muGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
					}
				}
			}
		functionModule.£fund1.£fun35.movel((QBufferedElement) qRPJ.qIN.get(35));
		functionModule.£fund1.£fun36.movel((QBufferedElement) qRPJ.qIN.get(36));
		qRPJ.qLabel(TAG.G9MAIN);
		// £fund1 and £v6cds, filled during the call, overwrite the caller's parameter areas.
		functionModule.£funw1.movel(functionModule.£fund1, true);
		v6cDataStruct.movel(v6cModule.£v6cds, true);
	}
 
	
	/**
	 * Loads the translated £fe0 table when b£2$ds.££b£2i is not blank, then fixes dmsrl and dmspt
	 * and sets xxlive to "2".
	 */
	public void £inizi() {
			if (b2Module.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
				}
			if ((b2Module.b£2$ds.££b£2i.ne(Specials.BLANKS))) {
				
				}
			dmsrl.movel("04.00", true);
			dmspt.movel(Specials.BLANKS, true);
			xxlive.movel("2");
		}

	/**
	 * Builds a TRA request for object OJ*PGM with code V5V6C0, passing the current £fe0 array and
	 * its element count in £a£bio, then replaces £fe0 with what £a£b returns there.
	 */
	public void £iniztr() {
			aModule.£a£bdsi.£a£bi_fu.eval("TRA");
			aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aModule.£a£bdsi.£a£bi_co.eval(u13mb);
			aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
			aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
			aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
			aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			aModule.£a£bio.eval(femModule.£fe0);
			aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
			aModule.£a£b();
			femModule.£fe0.eval(aModule.£a£bio);
		}

	public void imp1() {
			(qRPJ.qIN.get(35)).eval(Specials.OFF);
			(qRPJ.qIN.get(36)).eval(Specials.OFF);
			// Outputs and both indicators are reset so a previous call's message or error state
			// does not carry over.
			v6cms.clear();
			v6cfi.clear();
			v6ccm.clear();
			v6cModule.£v6cds.clear();
			functionModule.£fund1.movel(functionModule.£funw1, true);
			v6cModule.£v6cds.movel(v6cDataStruct, true);
			// These fields of £fund1 overwrite the matching ones just taken from the data block,
			// so the function block takes precedence for them.
			v6cModule.£v6cds.£v6cti.movel(functionModule.£fund1.£funp1, true);
			v6cModule.£v6cds.£v6cci.movel(functionModule.£fund1.£funk1, true);
			v6cModule.£v6cds.£v6cts.movel(functionModule.£fund1.£funp2, true);
			v6cModule.£v6cds.£v6ccs.movel(functionModule.£fund1.£funk2, true);
			v6cModule.£v6cds.£v6ctt.movel(functionModule.£fund1.£funp3, true);
			v6cModule.£v6cds.£v6cco.movel(functionModule.£fund1.£funk3, true);
			v6cModule.£v6cds.£v6cmg.movel(functionModule.£fund1.£funk6, true);
			v6cModule.£v6cds.£v6cdt.eval(functionModule.£fund1.£fundt);
			v6cModule.£v6cds.£v6cqo.eval(functionModule.£fund1.£funqt);
			// The V5D element is read again only when £v6ctd differs from the cached value;
			// otherwise classCode keeps the value found on an earlier call.
			if (v6cModule.£v6cds.£v6ctd.ne(v6cTransactionDate)) {					
				v6cTransactionDate.movel(v6cModule.£v6cds.£v6ctd);
				ritesModule.£ritst.movel("V5D", true);
				ritesModule.£ritel.movel(v6cModule.£v6cds.£v6ctd, true);
				ritesModule.£rites();
				// Indicator 35 after £rites chooses between a blank structure and the returned
				// £ritli; on the blank path classCode becomes blanks.
				if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {
						v5dDataStruct.clear();
				}
				if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
						v5dDataStruct.movel(ritesModule.£ritli);
				}
				classCode.movel(v5dDataStruct.t$v5d2);
				}
		}

	/**
	 * Sets indicator 36 when the function is blank, or when the first character of the function,
	 * or failing that of the method, is ?, ! or /; for example "?LIF" sets it. In that case £fem
	 * receives and may rewrite function and method, and indicators 61 or 62 from it become error
	 * 35 with message BAS0001.
	 */
	public void scefun() {
			if (v6cfu.eq(Specials.BLANK)) {
				(qRPJ.qIN.get(36)).eval(Specials.ON);
				} else {
				(qRPJ.qIN.get(36)).eval(Specials.OFF);
				}
			if ((qRPJ.qIN.get(36)).eq(Specials.OFF)) {
				qRPJ.qBox("?!/").qScan(v6cfu.qSubst(1, 1), qRPJ.qIN.get(36));
				}
			if ((qRPJ.qIN.get(36)).eq(Specials.OFF)) {
				qRPJ.qBox("?!/").qScan(v6cme.qSubst(1, 1), qRPJ.qIN.get(36));
				}
			if ((qRPJ.qIN.get(36)).eq(Specials.ON)) {
				femModule.£fem$f.movel(v6cfu);
				femModule.£fem$m.movel(v6cme);
				femModule.£fem();
				v6cfu.movel(femModule.£fem$f);
				v6cme.movel(femModule.£fem$m);
				if ((qRPJ.qIN.get(61)).eq(Specials.ON) || (qRPJ.qIN.get(62)).eq(Specials.ON)) {
					(qRPJ.qIN.get(35)).eval(Specials.ON);
					v6cms.movel("BAS0001");
					}
				}
		}

	/**
	 * Zeroes result quantities and row identifiers so a failed search returns nothing, turns 41
	 * off to read backwards (setgt, then readpe), and sets 40 for POSC and LETC. POS and POSC
	 * position before reading; other methods read on from the file's current position.
	 */
	public void lifo() {
			v6cModule.£v6cds.£v6cqt.eval(0);
			v6cModule.£v6cds.£v6cqe.eval(0);
			v6cModule.£v6cds.£v6cnd.movel(Specials.BLANKS);
			v6cModule.£v6cds.£v6cnr.eval(0);
			(qRPJ.qIN.get(41)).eval(Specials.OFF);
			(qRPJ.qIN.get(40)).eval(Specials.OFF);
			if (v6cme.eq("POSC") || v6cme.eq("LETC")) {
				(qRPJ.qIN.get(40)).eval(Specials.ON);
				}
			if (v6cme.eq("POS") || v6cme.eq("POSC")) {
					muGoto.clear();
				posi();
				// A non-blank muGoto means posi failed; returning without reading lets _main make
				// the jump.
				if (muGoto.ne(Specials.BLANK)) {
					return;
					}
			lett();
				} else {
				lett();
				}
			qRPJ.qLabel(TAG.G9LIFO);
		}

	/**
	 * Same flow as lifo except that indicator 41 is on, so posi uses setll and lett uses reade to
	 * read forwards.
	 */
	public void fifo() {
			v6cModule.£v6cds.£v6cqt.eval(0);
			v6cModule.£v6cds.£v6cqe.eval(0);
			v6cModule.£v6cds.£v6cnd.movel(Specials.BLANKS);
			v6cModule.£v6cds.£v6cnr.eval(0);
			(qRPJ.qIN.get(41)).eval(Specials.ON);
			(qRPJ.qIN.get(40)).eval(Specials.OFF);
			if (v6cme.eq("POSC") || v6cme.eq("LETC")) {
				(qRPJ.qIN.get(40)).eval(Specials.ON);
				}
			if (v6cme.eq("POS") || v6cme.eq("POSC")) {
					muGoto.clear();
				posi();
				if (muGoto.ne(Specials.BLANK)) {
					return;
					}
			lett();
				} else {
				lett();
				}
			qRPJ.qLabel(TAG.G9FIFO);
		}

	/**
	 * Builds the key from £v6ctd, classCode, £v6cci, xxlive, magazineCode, £v6ctt and £v6cco,
	 * adding £v6cdt when positive. setll (FIFO) places the cursor before the first matching row,
	 * and setgt (LIFO) places it after the last one so readpe returns the latest first.
	 */
	public void posi() {
			classDescription.movel(v6cModule.£v6cds.£v6cci);
			magazineCode.movel(v6cModule.£v6cds.£v6cmg);
			xxtpog.movel(v6cModule.£v6cds.£v6ctt);
			orderCode.movel(v6cModule.£v6cds.£v6cco);
			// A blank £v6cmg falls back to ££magd; if both are blank the code reports ERRO, sets
			// 35 and sets muGoto.
			if (magazineCode.eq(Specials.BLANKS)) {
					magazineCode.movel(b2Module.b£2$ds.££magd);
				}
			if (magazineCode.eq(Specials.BLANKS)) {
				v6cms.movel("ERRO");
				(qRPJ.qIN.get(35)).eval(Specials.ON);
					muGoto.eval("G9MAIN");
				return;
				} else {
				// With a date the eight-field key starts at that date: FIFO reads from the first
				// row dated on or after £v6cdt, LIFO from the last dated on or before it. Reads
				// then go on across dates, since lett uses seven fields.
				if (v6cModule.£v6cds.£v6cdt.gt(0)) {
					if ((qRPJ.qIN.get(41)).eq(Specials.ON)) {
						v5rdocr.setll(new QBufferedData[] {
								v6cModule.£v6cds.£v6ctd,
								classCode,
								classDescription,
								xxlive,
								magazineCode,
								xxtpog,
								orderCode,
								v6cModule.£v6cds.£v6cdt});
						}
					if ((qRPJ.qIN.get(41)).eq(Specials.OFF)) {
						v5rdocr.setgt(new QBufferedData[] {
								v6cModule.£v6cds.£v6ctd,
								classCode,
								classDescription,
								xxlive,
								magazineCode,
								xxtpog,
								orderCode,
								v6cModule.£v6cds.£v6cdt});
						}
					} else {
					if ((qRPJ.qIN.get(41)).eq(Specials.ON)) {
						v5rdocr.setll(new QBufferedData[] {
								v6cModule.£v6cds.£v6ctd,
								classCode,
								classDescription,
								xxlive,
								magazineCode,
								xxtpog,
								orderCode});
						}
					if ((qRPJ.qIN.get(41)).eq(Specials.OFF)) {
						v5rdocr.setgt(new QBufferedData[] {
								v6cModule.£v6cds.£v6ctd,
								classCode,
								classDescription,
								xxlive,
								magazineCode,
								xxtpog,
								orderCode});
						}
					}
				}
			qRPJ.qLabel(TAG.G9POSI);
		}

	/**
	 * Reads rows matching the seven-field key, jumps back to S1LETT to skip each rejected row, and
	 * stops at the first usable one; indicator 52 flags that no further row matches.
	 */
	public void lett() {
			qRPJ.qLabel(TAG.S1LETT);
			if ((qRPJ.qIN.get(41)).eq(Specials.ON)) {
				v5rdocr.reade(new QBufferedData[] {
						v6cModule.£v6cds.£v6ctd,
						classCode,
						classDescription,
						xxlive,
						magazineCode,
						xxtpog,
						orderCode},
						qRPJ.qIN.get(52));
				}
			if ((qRPJ.qIN.get(41)).eq(Specials.OFF)) {
				v5rdocr.readpe(new QBufferedData[] {
						v6cModule.£v6cds.£v6ctd,
						classCode,
						classDescription,
						xxlive,
						magazineCode,
						xxtpog,
						orderCode},
						qRPJ.qIN.get(52));
				}
			if ((qRPJ.qIN.get(52)).eq(Specials.OFF)) {
				idoModule.£idotd.movel(v5rdoc.rçtdoc, true);
				idoModule.£idond.movel(v5rdoc.rçndoc, true);
				idoModule.£ido();
				// When both £v6cts and £v6ccs are given, a row is skipped unless rçcods equals
				// £v6ccs and the header's tçtcds equals £v6cts.
				if (v6cModule.£v6cds.£v6cts.ne(Specials.BLANKS) && v6cModule.£v6cds.£v6ccs.ne(Specials.BLANKS) && (v5rdoc.rçcods.ne(v6cModule.£v6cds.£v6ccs)
								|| v5tdoc.tçtcds.ne(v6cModule.£v6cds.£v6cts))) {
					qRPJ.qJump(TAG.S1LETT);
					}
				// With indicator 40 (POSC or LETC) only rows with rçfl10 = "1" pass; without it
				// those rows are skipped.
				if ((qRPJ.qIN.get(40)).eq(Specials.ON) && v5rdoc.rçfl10.ne("1")) {
					qRPJ.qJump(TAG.S1LETT);
					}
				if ((qRPJ.qIN.get(40)).eq(Specials.OFF) && v5rdoc.rçfl10.eq("1")) {
					qRPJ.qJump(TAG.S1LETT);
					}
				if (v5rdoc.rçfl07.ne(" ")) {
					qRPJ.qJump(TAG.S1LETT);
					}
				// Fills the £v5q request (function CA, method AT, the row's document, number and
				// line, £v5pac "2"); £v5qf must run before £v5q so the row's quantities are in
				// place.
				functionModule.£funfu.movel("CA", true);
				functionModule.£funme.movel("AT", true);
				v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc, true);
				v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc, true);
				v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
				v5Module.£v5pds.£v5pac.movel("2");
				£v5qf();
				v5QuantityModule.£v5q();
				// £5q element 6 is taken as the row's quantity; zero or less leaves nothing to
				// take, so the next row is read.
				if (v5QuantityModule.£5q.get(6).le(0)) {
					qRPJ.qJump(TAG.S1LETT);
					}
				v6cModule.£v6cds.£v6cnd.movel(v5rdoc.rçndoc);
				v6cModule.£v6cds.£v6cnr.eval(v5rdoc.rçnrig);
				v6cModule.£v6cds.£v6cqt.eval((QNumeric) (v5QuantityModule.£5q.get(6)));
				v6cModule.£v6cds.£v6cqe.eval((QNumeric) (v5QuantityModule.£5q.get(16)));
				v6cModule.£v6cds.£v6cv1.eval(v5rdoc.rçval1);
				v6cModule.£v6cds.£v6cv2.eval(v5rdoc.rçval2);
				v6cModule.£v6cds.£v6cv3.eval(v5rdoc.rçval3);
				v6cModule.£v6cds.£v6cv4.eval(v5rdoc.rçval4);
				v6cModule.£v6cds.£v6cv5.eval(v5rdoc.rçval5);
				// Compared with the requested £v6cqo: for 10 requested and 25 available the result
				// is FINE with £v6cqt capped to 10; for 4 available it is CONT with £v6cqt 4 and
				// £v6cqe left at element 16.
				if (v6cModule.£v6cds.£v6cqt.ge(v6cModule.£v6cds.£v6cqo)) {
						v6cms.movel("FINE");
					v6cModule.£v6cds.£v6cqt.eval(v6cModule.£v6cds.£v6cqo);
					// When rçunms and rçunmv differ, £g09 (function CO, factor rçfatc) recomputes
					// £v6cqe from the capped quantity; otherwise £v6cqe equals the requested
					// quantity.
					if (v5rdoc.rçunms.ne(v5rdoc.rçunmv)) {
						g09CurrencyModule.£g09fu.movel("CO", true);
						g09CurrencyModule.£g09qi.eval(v6cModule.£v6cds.£v6cqt);
						g09CurrencyModule.£g09fc.eval(v5rdoc.rçfatc);
						g09CurrencyModule.£g09ui.movel(v5rdoc.rçunmv, true);
						g09CurrencyModule.£g09ua.movel(v5rdoc.rçunms, true);
						g09CurrencyModule.£g09();
							v6cModule.£v6cds.£v6cqe.eval(g09CurrencyModule.£g09qa);
					} else {
					v6cModule.£v6cds.£v6cqe.eval(v6cModule.£v6cds.£v6cqo);
					}
					} else {
					if (v6cModule.£v6cds.£v6cqt.lt(v6cModule.£v6cds.£v6cqo)) {
						v6cms.movel("CONT");
						}
					}
				} else {
				// No further row matches the key, so the search ends in error.
				v6cms.movel("ERRO");
				(qRPJ.qIN.get(35)).eval(Specials.ON);
				}
			qRPJ.qLabel(TAG.G9LETT);
		}

	/**
	 * Loads £5q slots 1 to 5 and 11 to 15 from the row's quantity fields and copies its flags,
	 * units, factor and document references into £v5pds; slots 6 and 16, read after £v5q, are not
	 * set here.
	 */
	public void £v5qf() {
			v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
			v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
			v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
			v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
			v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
			v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
			v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
			v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
			v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
			v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
			v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
			v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
			v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
			v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
			v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
			v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
			v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
			v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
			v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
			v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
			v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
			v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
			v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
			v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
			v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
			v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
			v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
			v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
		}


}
