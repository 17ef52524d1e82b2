/*
 * Rebuilds monthly period entries for the code in u$agen, or for every element of table AGE when
 * that field is blank. For each of the twelve months it reads the D5COSO records of type TAAGE and
 * object £PC, and deletes each one whose second code is not ANT_PREC. From each deleted record it
 * drives £V5r through an INZA, an AGG and a FINA call, then looks up the matching record through
 * d5coso0 and, when that lookup finds one, copies account, branch, plant and component fields onto
 * it. Indicator 50 carries record-found state between the file operations, and indicator 35 ends
 * the table reads; £inizi loads the V58 and V5P parameters that $ric reads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UT06B")
public class V5UT06B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5R £V5r;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3RITES £Rites;

	/**
	 * Read by the four-field key dtva, tipa, codi, trot and repositioned by the seven-field key
	 * that adds cod1, cod2 and cod3; $ric deletes the records read here.
	 */
	protected transient QKSDataSet<D5COSO2L> d5cosor;

	/**
	 * Read only by a chain on a seven-field key and updated in place when that chain finds a
	 * record.
	 */
	@FileDef(prefix = "D1:2")
	protected transient QKSDataSet<D5COSO0L> d5coso0;

	@DataDef(length = 100)
	private AGE$DS age$ds;

	@DataDef(length = 100)
	private V58$DS v58$ds;

	@DataDef(length = 100)
	private V5P$DS v5p$ds;

	/**
	 * Parameter area overlaid on £udlda, supplying the year, the code to process and the three
	 * flags that decide which fields $ric copies to d5coso0.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5UT06B_1 £mu_v5ut06b_1;

	@DataDef(length = 10, value = "V5UT06B   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Month counter for elb1, running 1 to 12; its two digits edited with code X give "01" to
	 * "12".
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	/**
	 * Set to M when d$c099 is 1 and T when it is 2; any other value leaves the letter from the
	 * previous record, since nothing resets it.
	 */
	@DataDef(length = 1)
	private QCharacter xxperi;

	/**
	 * One-digit packed field through which the period frequency passes on its way to £v5rfa.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn001;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	public enum TAG {
		G9MAIN
	}

	/**
	 * A non-blank u$agen limits the run to that one code; a blank one makes elb2 process every AGE
	 * element. The last-record indicator is set on at the end in either case.
	 */
	@Main
	public void _main() {

		// Operazioni

		if (£mu_v5ut06b_1.u$agen.ne(Specials.BLANKS)) {
			elb1();
		} else {
			elb2();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// C Fine della elaborazione -------------------------------------------------------

		qRPJ.qINLR.eval(Specials.ON);
	}

	// E Dettaglio -------------------------------------------------------------------------

	public void elb1() {
		// Each pass handles one month of the year in u$anno, so elb1 does twelve key scans per
		// code.
		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(12)) {

			// The date key is the year followed by the two-digit month: with $i at 3, "03" is
			// appended to the four characters of u$anno.
			d5cosor.get().d$dtva.eval(new StringBuilder(String.valueOf(£mu_v5ut06b_1.u$anno.s()))
					.append(qRPJ.qEditc($i, "X").qTrim().s()).toString());
			d5cosor.get().d$tipa.eval("TAAGE");
			d5cosor.get().d$codi.eval(£mu_v5ut06b_1.u$agen);
			d5cosor.get().d$trot.eval("£PC");

			// setll places the cursor before the first record matching the four key fields, and
			// reade turns indicator 50 on when the next record does not match or the file ends, so
			// an empty month skips the inner loop.
			d5cosor.setll(new QBufferedData[] { d5cosor.get().d$dtva, d5cosor.get().d$tipa,
					d5cosor.get().d$codi, d5cosor.get().d$trot });
			d5cosor.reade(new QBufferedData[] { d5cosor.get().d$dtva, d5cosor.get().d$tipa,
					d5cosor.get().d$codi, d5cosor.get().d$trot },
					qRPJ.qIN.get(50));

			while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {

				// Records whose second code is ANT_PREC are skipped and left in the file.
				if (d5cosor.get().d$cod2.ne("ANT_PREC"))
					$ric();

				// setgt on the full seven-field key moves past every record sharing the current
				// key, including the one $ric just deleted. The following reade also resets
				// indicator 50, which the chain in $ric overwrites.
				d5cosor.setgt(new QBufferedData[] { d5cosor.get().d$dtva, d5cosor.get().d$tipa,
						d5cosor.get().d$codi, d5cosor.get().d$trot, d5cosor.get().d$cod1,
						d5cosor.get().d$cod2, d5cosor.get().d$cod3 });
				d5cosor.reade(new QBufferedData[] { d5cosor.get().d$dtva, d5cosor.get().d$tipa,
						d5cosor.get().d$codi, d5cosor.get().d$trot },
						qRPJ.qIN.get(50));

			} // DOW

			$i.plus(1);
		} // DOW
	}

	public void elb2() {
		// The first read uses mode P with an empty element, and each later read uses mode L. The
		// loop takes the element code from £ritel and stops once a call leaves indicator 35 on.
		£Rites.£ritst.eval("AGE");
		£Rites.£ritel.eval("");
		£Rites.£ritrs.eval("P");
		£Rites.£rites();

		while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// u$agen is overwritten on each pass, so after elb2 it holds the last element
			// processed.
			£mu_v5ut06b_1.u$agen.eval(£Rites.£ritel);
			elb1();
			£Rites.£ritrs.eval("L");
			£Rites.£rites();
		} // DOW
	}

	// S Cancellazione e ricostruzione -----------------------------------------------------

	public void $ric() {

		if (d5cosor.get().d$c099.eq(1))
			xxperi.movel("M", true);
		else if (d5cosor.get().d$c099.eq(2))
			xxperi.movel("T", true);

		// The record is deleted before it is rebuilt; every later step still takes its values from
		// d5cosor.get().
		d5cosor.delete();

		// E Cancella periodo --------------
		£V5r.£v5rds.clear();
		£V5r.£v5rfu.movel("PLA", true); // Funzione
		£V5r.£v5rme.movel("INZA", true); // Metodo operativo
		£V5r.£v5rds.£v5rdt.movel(d5cosor.get().d$dtva, true); // Data validità
		£V5r.£v5rds.£v5rpr.movel(xxperi, true); // Periodo
		£V5r.£v5rco.movel(d5cosor.get().d$codi, true); // Codice
		£V5r.£v5rds.£v5rtd.movel(d5cosor.get().d$cod2, true); // Anno
		£V5r.£v5rds.£v5rnd.movel(d5cosor.get().d$cod3, true); // Spesa
		£V5r.£v5rds.£v5rvl.movel(d5cosor.get().d$cod1, true); // Codice
		£V5r.£v5r();

		// E Scrivi periodo -----------------
		£V5r.£v5rds.clear();
		£V5r.£v5rfu.movel("PLA", true); // Funzione
		£V5r.£v5rme.movel("AGG", true); // Metodo operativo
		£V5r.£v5rco.movel(d5cosor.get().d$codi, true); // Codice
		£V5r.£v5rds.£v5rtd.movel(d5cosor.get().d$cod2, true); // Anno
		£V5r.£v5rds.£v5rnd.movel(d5cosor.get().d$cod3, true); // Spesa
		£V5r.£v5rds.£v5rvl.movel(d5cosor.get().d$cod1, true); // Codice
		£V5r.£v5rds.£v5rdt.movel(d5cosor.get().d$dtva, true); // Data validità
		£V5r.£v5rds.£v5rpr.movel(xxperi, true); // Periodo

		// A frequency above 1 is passed on, for example d$c098 of 3 sets £v5rfa from nnn001 = 3; a
		// frequency of 0 or 1 clears £v5rfa.
		if (d5cosor.get().d$c098.gt(1)) { // Frequenza periodo
			nnn001.eval(d5cosor.get().d$c098);
			£V5r.£v5rds.£v5rfa.movel(nnn001);
		} else
			£V5r.£v5rds.£v5rfa.clear();

		// The amount is d$c002 minus d$c006; for example 500 minus 120 sends 380.
		£V5r.£v5rto.eval(d5cosor.get().d$c002.qMinus(d5cosor.get().d$c006)); // Componente generico

		// Each blank V5P flag copies the same amount into one more field. When V5P was not found,
		// £inizi clears v5p$ds, so all three flags are blank and all three fields are set.
		if (v5p$ds.t$v5pm.eq(" ")) // Gestione emiss.UF

			£V5r.£v5rds.£v5rie.eval(d5cosor.get().d$c002.qMinus(d5cosor.get().d$c006));

		if (v5p$ds.t$v5pn.eq(" "))

			£V5r.£v5rds.£v5rif.eval(d5cosor.get().d$c002.qMinus(d5cosor.get().d$c006));

		if (v5p$ds.t$v5po.eq(" "))

			£V5r.£v5rds.£v5ris.eval(d5cosor.get().d$c002.qMinus(d5cosor.get().d$c006));

		£V5r.£v5r();

		// E Crea periodo finale -------------
		£V5r.£v5rds.clear();
		£V5r.£v5rfu.movel("PLA", true); // Funzione
		£V5r.£v5rme.movel("FINA", true); // Metodo operativo
		£V5r.£v5rds.£v5rtd.movel(d5cosor.get().d$cod2, true); // Raggruppam.paghe in anno
		£V5r.£v5rds.£v5rnd.movel(d5cosor.get().d$cod3, true); // Codice spesa fissa
		£V5r.£v5rds.£v5rdt.movel(d5cosor.get().d$dtva, true); // Data validità
		£V5r.£v5rds.£v5rpr.movel(xxperi, true); // Periodo
		£V5r.£v5rco.movel(d5cosor.get().d$codi, true); // Codice
		£V5r.£v5r();

		//
		// Crea ratei/risconti
		//

		// E Lettura collegamento GPS --------
		d5coso0.get().d$cod2.eval(d5cosor.get().d$cod2); // Raggruppam.paghe in anno
		d5coso0.get().d$cod3.eval(d5cosor.get().d$cod3.qSubst(1, 10)); // Codice spesa fissa

		// The key mixes d5cosor fields with the two d5coso0 fields set above. The chain turns
		// indicator 50 on when no record matches, which is the same indicator the elb1 loop tests
		// before its next reade.
		d5coso0.chain(
				new QBufferedData[] { d5cosor.get().d$tipa, d5cosor.get().d$codi,
						d5cosor.get().d$trot, d5cosor.get().d$cod1, d5coso0.get().d$cod2,
						d5coso0.get().d$cod3, d5cosor.get().d$dtva },
				qRPJ.qIN.get(50));

		// A blank u$enas copies the four debit-side fields; a non-blank one keeps the values
		// already in the d5coso0 record.
		if (£mu_v5ut06b_1.u$enas.eq(" ")) {
			d5coso0.get().d$c024.eval(d5cosor.get().d$c024); // Conto dare
			d5coso0.get().d$c025.eval(d5cosor.get().d$c025); // Conto dare prov.
			d5coso0.get().d$c026.eval(d5cosor.get().d$c026); // Centro costo dare
			d5coso0.get().d$c027.eval(d5cosor.get().d$c027); // Raggruppam.dare
		} // IF

		if (£mu_v5ut06b_1.u$firr.eq(" ")) // Gestione UF

			d5coso0.get().d$c042.eval(d5cosor.get().d$c042); // Filiale

		if (£mu_v5ut06b_1.u$isc.eq(" ")) // Gestione UF

			d5coso0.get().d$c062.eval(d5cosor.get().d$c062); // Impianto

		// Runs after the chain so the record buffer gets the full cod3 and the current component
		// values before the update.
		d5coso0.get().d$cod2.eval(d5cosor.get().d$cod2); // Raggruppam.paghe in anno
		d5coso0.get().d$cod3.eval(d5cosor.get().d$cod3); // Codice spesa fissa
		d5coso0.get().d$c096.eval(d5cosor.get().d$c096); // Componente x-% amm.fisc
		d5coso0.get().d$c097.eval(d5cosor.get().d$c097); // Componente Su-% amm.fisc
		d5coso0.get().d$c098.eval(d5cosor.get().d$c098); // Componente Ty-freq.per.
		d5coso0.get().d$cod3.eval(d5cosor.get().d$cod3); // Codice spesa fissa

		// The update runs only when the chain found a record; otherwise the fields copied above
		// are never written.
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			d5coso0.update();
		} // IF
	}

	// S Inizializzazioni ------------------------------------------------------------------

	public void £inizi() {
		£dmsrl.movel("02.00", true); // Inserimento spese fisse
		£dmspt.movel(Specials.BLANKS, true);

		// E Parametri MU --------------------
		v58$ds.clear();
		£Rites.£ritst.movel("V58", true); // Struttura di riferimento
		£Rites.£ritel.movel("*", true); // Elemento sottostruttura
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v58$ds.movel(£Rites.£ritli, true); // Contenuto elemento

		// E Parametri V5 --------------------
		£Rites.£ritst.eval("V5P");
		£Rites.£ritel.eval(v58$ds.t$v58f);
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5p$ds.movel(£Rites.£ritli, true); // Contenuto elemento

		// E Verifica esistenza struttura --
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5p$ds.clear();
	}

	/**
	 * Fixed layout of the AGE table element; each field's start is its 1-based position minus 1,
	 * so t$agef starts at position 12 and spans positions 12 to 26.
	 */
	public static class AGE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2 - 1)
		public QDecimal t$agea;

		@DataDef(length = 1)
		@Overlay(position = 8 - 1)
		public QCharacter t$ageb;

		@DataDef(length = 3)
		@Overlay(position = 9 - 1)
		public QCharacter t$agec;

		@DataDef(length = 15)
		@Overlay(position = 12 - 1)
		public QCharacter t$agef;

		@DataDef(length = 3)
		@Overlay(position = 27 - 1)
		public QCharacter t$aged;

		@DataDef(length = 3)
		@Overlay(position = 30 - 1)
		public QCharacter t$agee;

		@DataDef(length = 3)
		@Overlay(position = 33 - 1)
		public QCharacter t$ageg;

		@DataDef(length = 8)
		@Overlay(position = 36 - 1)
		public QCharacter t$ageh;

		@DataDef(length = 8)
		@Overlay(position = 44 - 1)
		public QCharacter t$agei;

		@DataDef(length = 3)
		@Overlay(position = 52 - 1)
		public QCharacter t$agej;

		@DataDef(length = 1)
		@Overlay(position = 55 - 1)
		public QCharacter t$agek;

		@DataDef(length = 3)
		@Overlay(position = 56 - 1)
		public QCharacter t$agel;

		@DataDef(length = 3)
		@Overlay(position = 59 - 1)
		public QCharacter t$agem;

		@DataDef(length = 3)
		@Overlay(position = 62 - 1)
		public QCharacter t$agen;

		@DataDef(precision = 2)
		@Overlay(position = 65 - 1)
		public QDecimal t$ageo;

		@DataDef(length = 3)
		@Overlay(position = 67 - 1)
		public QCharacter t$agep;

		@DataDef(length = 1)
		@Overlay(position = 70 - 1)
		public QCharacter t$ageq;

		@DataDef(length = 1)
		@Overlay(position = 71 - 1)
		public QCharacter t$ager;

		@DataDef(length = 8)
		@Overlay(position = 72 - 1)
		public QCharacter t$ages;
	}

	/**
	 * Layout of the V58 element that £inizi loads; in this program only t$v58f is read, as the V5P
	 * element name.
	 */
	public static class V58$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 10 - 1)
		public QCharacter t$v58e;

		@DataDef(length = 3)
		@Overlay(position = 11 - 1)
		public QCharacter t$v58f;

		@DataDef(length = 1)
		@Overlay(position = 14 - 1)
		public QCharacter t$v58g;

		@DataDef(length = 1)
		@Overlay(position = 15 - 1)
		public QCharacter t$v58h;

		@DataDef(length = 1)
		@Overlay(position = 16 - 1)
		public QCharacter t$v58i;

		@DataDef(length = 3)
		@Overlay(position = 17 - 1)
		public QCharacter t$v58j;

		@DataDef(length = 3)
		@Overlay(position = 20 - 1)
		public QCharacter t$v58k;

		@DataDef(length = 1)
		@Overlay(position = 23 - 1)
		public QCharacter t$v58l;

		@DataDef(length = 1)
		@Overlay(position = 24 - 1)
		public QCharacter t$v58m;

		@DataDef(length = 1)
		@Overlay(position = 25 - 1)
		public QCharacter t$v58n;

		@DataDef(length = 3)
		@Overlay(position = 26 - 1)
		public QCharacter t$v58o;

		@DataDef(length = 1)
		@Overlay(position = 29 - 1)
		public QCharacter t$v58p;

		@DataDef(length = 1)
		@Overlay(position = 30 - 1)
		public QCharacter t$v58q;

		@DataDef(length = 1)
		@Overlay(position = 31 - 1)
		public QCharacter t$v58r;

		@DataDef(length = 3)
		@Overlay(position = 32 - 1)
		public QCharacter t$v58s;

		@DataDef(length = 1)
		@Overlay(position = 35 - 1)
		public QCharacter t$v58t;

		@DataDef(length = 1)
		@Overlay(position = 36 - 1)
		public QCharacter t$v58u;

		@DataDef(length = 1)
		@Overlay(position = 37 - 1)
		public QCharacter t$v58a;

		@DataDef(length = 2)
		@Overlay(position = 38 - 1)
		public QCharacter t$v58b;

		@DataDef(length = 1)
		@Overlay(position = 42 - 1)
		public QCharacter t$v58d;

		@DataDef(length = 3)
		@Overlay(position = 43 - 1)
		public QCharacter t$v58v;

		@DataDef(length = 1)
		@Overlay(position = 46 - 1)
		public QCharacter t$v58w;

		@DataDef(length = 1)
		@Overlay(position = 47 - 1)
		public QCharacter t$v58x;

		@DataDef(length = 3)
		@Overlay(position = 48 - 1)
		public QCharacter t$v58y;

		@DataDef(length = 1)
		@Overlay(position = 51 - 1)
		public QCharacter t$v58z;

		@DataDef(length = 3)
		@Overlay(position = 52 - 1)
		public QCharacter t$v581;

		@DataDef(length = 3)
		@Overlay(position = 55 - 1)
		public QCharacter t$v582;
	}

	/**
	 * Layout of the V5P element. $ric reads t$v5pm, t$v5pn and t$v5po, at positions 44 to 46, to
	 * decide whether each amount field is filled.
	 */
	public static class V5P$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2 - 1)
		public QCharacter t$v5pa;

		@DataDef(length = 3)
		@Overlay(position = 3 - 1)
		public QCharacter t$v5pb;

		@DataDef(length = 6)
		@Overlay(position = 6 - 1)
		public QCharacter t$v5pc;

		@DataDef(length = 3)
		@Overlay(position = 12 - 1)
		public QCharacter t$v5pd;

		@DataDef(length = 3)
		@Overlay(position = 15 - 1)
		public QCharacter t$v5pe;

		@DataDef(length = 3)
		@Overlay(position = 18 - 1)
		public QCharacter t$v5pf;

		@DataDef(length = 2)
		@Overlay(position = 21 - 1)
		public QCharacter t$v5ph;

		@DataDef(length = 10)
		@Overlay(position = 23 - 1)
		public QCharacter t$v5pi;

		@DataDef(length = 3)
		@Overlay(position = 33 - 1)
		public QCharacter t$v5pl;

		@DataDef(length = 6)
		@Overlay(position = 36 - 1)
		public QCharacter t$v5pg;

		@DataDef(length = 1)
		@Overlay(position = 42 - 1)
		public QCharacter t$v5pj;

		@DataDef(length = 1)
		@Overlay(position = 43 - 1)
		public QCharacter t$v5pk;

		@DataDef(length = 1)
		@Overlay(position = 44 - 1)
		public QCharacter t$v5pm;

		@DataDef(length = 1)
		@Overlay(position = 45 - 1)
		public QCharacter t$v5pn;

		@DataDef(length = 1)
		@Overlay(position = 46 - 1)
		public QCharacter t$v5po;

		@DataDef(length = 1)
		@Overlay(position = 47 - 1)
		public QCharacter t$v5pp;

		@DataDef(length = 15)
		@Overlay(position = 48 - 1)
		public QCharacter t$v5pq;

		@DataDef(length = 5)
		@Overlay(position = 63 - 1)
		public QCharacter t$v5pr;

		@DataDef(length = 1)
		@Overlay(position = 68 - 1)
		public QCharacter t$v5ps;

		@DataDef(length = 3)
		@Overlay(position = 69 - 1)
		public QCharacter t$v5pt;

		@DataDef(length = 15)
		@Overlay(position = 72 - 1)
		public QCharacter t$v5pu;

		@DataDef(length = 1)
		@Overlay(position = 87 - 1)
		public QCharacter t$v5pv;
	}

	/**
	 * Layout of the parameter area: the year at positions 2 to 5, the code at 6 to 20, then
	 * one-character flags at positions 21, 22 and 23.
	 */
	public static class ua3MU_V5UT06B_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 2 - 1)
		public QCharacter u$anno;

		@DataDef(length = 15)
		@Overlay(position = 6 - 1)
		public QCharacter u$agen;

		@DataDef(length = 1)
		@Overlay(position = 21 - 1)
		public QCharacter u$enas;

		@DataDef(length = 1)
		@Overlay(position = 22 - 1)
		public QCharacter u$firr;

		@DataDef(length = 1)
		@Overlay(position = 23 - 1)
		public QCharacter u$isc;
	}
}
