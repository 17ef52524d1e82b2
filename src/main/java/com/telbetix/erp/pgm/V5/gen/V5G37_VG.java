/*
 * Serves a caller that passes a trip record, or a way to find one, along with a function code, and
 * returns either six values from that record or the list of their descriptions. Before the main
 * routine runs, the work areas received as parameters 07 and 08 are copied into the structures
 * that the routines read. After it, they are copied back, so the caller sees the key written
 * during the call. The main routine loads the category list, finds the record in lettri, then
 * sends VAL to valo and SIG to ritsig and legtip. £inizi and £iniztr refresh the three label
 * arrays through the transfer area of aModule, but only when b£2i holds a value.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5G37_VG")
public class V5G37_VG extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	public static enum TAG {G9VALO}
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G37 g37Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3DMS dmsModule;
	
	/**
	 * Read by relative record number in lettri.
	 */
	protected transient QRRDataSet<V5TRIP0F> v5tripf;
	
	/**
	 * Read by key in lettri.
	 */
	protected transient QKSDataSet<V5TRIP0L> v5trip0;
	
	/* LAVORATIVE */
	
	@DataDef(length=10, value="V5G37_VG  ")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * Each entry holds a description followed, at a fixed column, by a group digit from 1 to 3.
	 * The digit matches the position of Volumi, Pesi or Costi in reportCategories. The six entries
	 * follow the order in which valo fills positions 1 to 6.
	 */
	@DataDef(dimension=99, length=80, values={"Volume Previsto                 1", "Volume Effettivo                1", "Peso Previsto                   2", "Peso Effettivo                  2", "Costo Previsto                  3", "Costo Effettivo                 3"})
	private QArray<QCharacter> volumeLabels;
	
	/**
	 * Group digit 4 points at Delta in reportCategories. The trailing text names the two value
	 * positions being compared; for example, V02-V01 pairs the effective volume at position 2 with
	 * the planned volume at position 1.
	 */
	@DataDef(dimension=99, length=80, values={"Delta Volume                    4           V02-V01", "Delta Peso                      4           V04-V03", "Delta Costo                     4           V06-V05"})
	private QArray<QCharacter> deltaLabels;
	
	@DataDef(dimension=30, length=30, values={"Volumi", "Pesi", "Costi", "Delta"})
	private QArray<QCharacter> reportCategories;
	
	/* BUFFER */
	
	private V5TRIP0F trip;
	
	/* EXTERNAL */
	
	@DataDef(length=10)
	private QCharacter dmsRelease;
	
	@DataDef(length=10)
	private QCharacter dmsPath;
	
	@DataDef(length=10)
	private QCharacter g37Page;
	
	@DataDef(length=10)
	private QCharacter funFunction;
	
	@DataDef(length=10)
	private QCharacter funMember;
	
	@DataDef(length=10)
	private QCharacter g37Area;
	
	@DataDef(length=7)
	private QCharacter g37Mode;

	@DataDef(length=10)
	private QCharacter g37File;
	
	@DataDef(length=2)
	private QCharacter g37Command;
	
	/* KEY */
	
	@DataDef(length=15)
	private QCharacter tripKey;
	
	/* INDEX */
	
	@DataDef(packed=true, precision=5)
	private QDecimal rowIndex;
	
	/**
	 * Holds positions from 101 upward in legtip; five packed digits reach 99999, so the last
	 * target, 199, fits.
	 */
	@DataDef(packed=true, precision=5)
	private QDecimal targetIndex;
	
	@DataDef(length=1)
	private QCharacter overflowFlag;
	
	@Entry
	public QData[] _params() {
		// The caller must pass arguments in this order. Entries 07 and 08 are the work areas that
		// _entry and _exit map, and entry 09 supplies the record used when the record number is
		// zero.
		return new QData[] {
			/* 00 */ g37Page,
			/* 01 */ funFunction,
			/* 02 */ funMember,
			/* 03 */ g37Area,
			/* 04 */ g37Mode,
			/* 05 */ g37File,
			/* 06*/ g37Command,
			/* 07*/ funModule.£funw1,
			/* 08*/ funModule.£funw2,
			/* 09*/ g37Module.£g37rc,
			/* 10*/ g37Module.£dn,
			/* 11*/ g37Module.£dv,
			/* 12*/ g37Module.£dp,
			/* 13*/ g37Module.£dr
		};
	}
	
	@PreMain
	public void _entry() {
		// Unpacks parameter 07 into fund1, whose number and key fields steer lettri.
		funModule.£fund1.eval(funModule.£funw1);
		g37Module.£g37ds.eval(funModule.£funw2);
	}
	
	@PostMain
	public void _exit() {
		// Reverses _entry, so the key that lettri writes into fund1 reaches the caller through
		// parameter 07.
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(g37Module.£g37ds);
	}
	
	@Main
	public void _main() {

		imp1();
		lettri();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		
	}
	
	public void imp1() {
		// Runs before lettri, so £dr carries the category names for both the VAL and the SIG
		// answer.
		g37Module.£dr.movel(reportCategories);
	}
	
	public void lettri() {
		
		/* INPUT */
		
		if (funModule.£fund1.£funnr.gt(0)) {
			// A positive number is read as a relative record number; indicator 50 is set on when
			// no record is found.
			v5tripf.chain(funModule.£fund1.£funnr, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				v5trip0.clear();
		}
		else if (funModule.£fund1.£funnr.eq(0))
			trip.movel(g37Module.£g37rc);
		else if (funModule.£fund1.£funnr.lt(0)) {
			// A negative number means the record is looked up by the key carried in funk1.
			tripKey.movel(funModule.£fund1.£funk1, true);
			v5trip0.chain(tripKey, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				trip.clear();
		}
		
		// After a read by number, or when the record is passed in, the key returned to the caller
		// comes from the record. After a keyed read, funk1 already holds the key that was used.
		if (funModule.£fund1.£funnr.ge(0))
			funModule.£fund1.£funk1.eval(trip.v$cdvg);
		
		// Any other function code leaves £dv and £dn untouched.
		if (funFunction.eq("VAL")) {
			// Cleared so that positions other than 1 to 6 carry nothing over from an earlier call.
			g37Module.£dv.clear();
			valo();
		}
		else if (funFunction.eq("SIG"))
			ritsig();
	}
	
	public void valo() {
		
		// Positions follow volumeLabels: 1 and 2 are planned and effective volume, 3 and 4 are
		// weight, 5 and 6 are cost.
		g37Module.£dv.get(1).eval(trip.v$vopr);
		g37Module.£dv.get(2).eval(trip.v$voef);
		g37Module.£dv.get(3).eval(trip.v$pepr);
		g37Module.£dv.get(4).eval(trip.v$peef);
		g37Module.£dv.get(5).eval(trip.v$copr);
		g37Module.£dv.get(6).eval(trip.v$coef);
		
		qRPJ.qLabel(TAG.G9VALO);
	}
	
	public void ritsig() {
		
		// Cleared so that position 100, which lies between the 99 copied entries and the deltas,
		// stays blank.
		g37Module.£dn.clear();
		
		legtip();
	}
	
	public void legtip() {

		g37Module.£dn.movel(volumeLabels);
		
		int max = 99; // Solo per indicare il numero totale di valori
		
		// i delta vengono accodati a partire dalla posizione 101
		targetIndex.eval(max + 2);
		
		// Worked values: rowIndex 1 writes position 101, rowIndex 3 writes 103 (Delta Costo), and
		// rowIndex 99 writes 199; entries after the third copy blanks. The loop also stops early
		// once qRunnable turns false.
		for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(max); targetIndex.plus(1), rowIndex.plus(1))
			
			g37Module.£dn.get(targetIndex).movel((QBufferedElement) deltaLabels.get(rowIndex));
	}
	
	public void £inizi() {

		// Transfers run only when b£2i holds a value, and that value is passed to each transfer as
		// the li field.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		
		dmsRelease.movel("02.00", true); //Release di DMS
		dmsPath.movel(Specials.BLANKS, true); //Lasciare lo spazio
		
		rowIndex.eval(0);
		targetIndex.eval(0);
		overflowFlag.movel(Specials.HIVAL);
	}
	
	/**
	 * Runs the same transfer three times on the shared input area aModule.£a£bdsi. Each run uses
	 * function TRA, type OJ*PGM and this program's name, with a different d1 code: DV1 for
	 * volumeLabels, DV2 for deltaLabels, DRC for reportCategories. Every field is set again before
	 * each £a£b call, so nothing from the previous transfer carries into the next. Within each
	 * block, the list and its element count must be loaded before £a£b runs. Afterwards the
	 * processed list is copied back into the same array, replacing the declared entries.
	 */
	public void £iniztr() {
		
		/* Trasferimento in Area Scambio di parametri per la definizione in tabella */
		
		/* 01-innesco la funzione di trasferimento
		*/
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		/* 02-informazioni gestionali obbligatorie
		*/
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i );

		/* 03-informazioni valorizzate solo per tabelle
		*/
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// immissione elenco
		aModule.£a£bio.eval(volumeLabels);
		// specifica numero elementi
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(volumeLabels));
		// esecuzione trasferimento
		aModule.£a£b();
		// travaso elenco elaborato
		volumeLabels.eval(aModule.£a£bio);

		/* 01-innesco la funzione di trasferimento
		*/
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		/* 02-informazioni gestionali obbligatorie
		*/
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i );

		/* 03-informazioni valorizzate solo per tabelle
		*/
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// immissione elenco
		aModule.£a£bio.eval(deltaLabels);
		// specifica numero elementi
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(deltaLabels));
		// esecuzione trasferimento
		aModule.£a£b();
		// travaso elenco elaborato
		deltaLabels.eval(aModule.£a£bio);

		/* 01-innesco la funzione di trasferimento
		*/
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		/* 02-informazioni gestionali obbligatorie
		*/
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i );

		/* 03-informazioni valorizzate solo per tabelle
		*/
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DRC");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// immissione elenco
		aModule.£a£bio.eval(reportCategories);
		// specifica numero elementi
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(reportCategories));
		// esecuzione trasferimento
		aModule.£a£b();
		// travaso elenco elaborato
		reportCategories.eval(aModule.£a£bio);
	}
	
}
