/*
 * Splits work operations whose hours do not fit in one calendar window into several pieces across
 * days. Each sk entry up to jult names a P5WORK0F record. For type O records with a quantity,
 * dividi finds the next window from the previous end time through SF£011 and SFAM149, writes as
 * much quantity as fits, and repeats until the quantity is used up. The first piece rewrites the
 * original record, and each further piece is written as a new record whose key is added to sk. An
 * error from either called program, or jnxt reaching 400, ends the run at G9MAIN.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFSX20")
public class SFSX20 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3LC8 lc8;	
	
	@FileDef(info = "idswrk", prefix = "WF:2")
	protected transient QRRDataSet<P5WORK0F> p5workr;
	
	@DataDef(length = 10, value = "SFSX20    ")
	private QCharacter mbName;
	
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter fiName;
	
	/**
	 * Sorted operation keys in the mu1 layout; £inizi treats the first entry at or above "9" as
	 * the end of the used part.
	 */
	@DataDef(dimension = 400, length = 26)
	private QArray<QCharacter> sk;
	
	private IDSWRK idswrk;
	
	/**
	 * Splits one sk entry into flag, date, hour, position and work record number; all of these
	 * overlay the 26-character dstutt.
	 */
	private ua3MU_SFSX20_1 mu1;
	
	/**
	 * Date u$dtsc and an alternative date and hour u$dtpo/u$hrpo, taken from the £udlda area by
	 * setçfi.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_SFSX20_2 mu2;
	
	
	/**
	 * Set to G9MAIN by normal or schedu on an error; dividi then returns at once and _main jumps
	 * to the end.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
	
	
	/**
	 * Day index into q£d8 where the next date lookup starts; it is kept between pieces, so each
	 * search resumes from the last day found.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal qin;
	
	/**
	 * After £inizi this is the first sk slot at or above "9", or 401 when there is none; aggior
	 * advances it before each new entry.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal jnxt;
	
	/**
	 * Last sk slot below "6" found by £inizi; _main processes slots 1 to jult.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal jult;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal pami;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal qTmp;
	
	@DataDef(precision = 7, packed = true)
	private QDecimal qtaeff;
	
	@DataDef(precision = 15, scale = 8, packed = true)
	private QDecimal nnn158;
	
	@DataDef(precision = 3, packed = true)
	private QDecimal jsk;
	
	@DataDef(length = 1)
	private QCharacter tip;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal dat;
	
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal ora;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal sgl;
	
	@DataDef(length = 3)
	private QCharacter tri;
	
	@DataDef(length = 15)
	private QCharacter cri;
	
	@DataDef(length = 1)
	private QCharacter err;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal dtin;
	
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hrin;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal dtfi;
	
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hrfi;
	
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal htotCalc;
	
	@DataDef(length = 1)
	private QCharacter errore;
	
	@DataDef(precision = 3, packed = true)
	private QDecimal jwrk;
	
	/**
	 * Quantity still to place for the current operation; it shrinks after each partial piece and
	 * reaches 0 when the last piece is written.
	 */
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal qtsc;
	
	/**
	 * Hours still to place for the current operation; they are rebuilt after each partial piece.
	 */
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal htot;

	/**
	 * Hours per unit, sfhtot/sfqtsc kept to 9 decimals, used to turn window hours into quantity
	 * and back.
	 */
	@DataDef(precision = 20, scale = 9, packed = true)
	private QDecimal huni;

	/**
	 * Piece counter for one operation, capped at 9 so it fits a single digit in sfsplt.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal splt;
	
	// * Parametri in input
	@Entry
	public QData[] _params() {
		return new QData[] {
				lc8.q£d8, // .....Set di date j£l
				lc8.q£gs, // .....NIS gg settimana
				lc8.q£ns, // .....NIS mese
				lc8.q£no, // .....ND num mese
				lc8.q£oo, // .....NM mese ITA
				lc8.q£nr, // .....NC anno
				lc8.q£or, // .....NA anno ITA
				lc8.q£pu, // .....GU giorno della set. iso
				lc8.q£ou, // .....GG giorno della set. Euro
				lc8.q£orar, // .....Ora 
				sk, // .....Array delle operazioni ordinate
		};
	}
	
	
	public enum TAG {
		G9MAIN,
		
	}
	
	@Main
	public void _main() {
		// The start point is set only once; dtfi/hrfi then carry over, so each piece and each
		// operation starts where the previous one ended.
		muGoto.clear();
		setçfi();
		qin.eval(1);
		jwrk.eval(1);
		// New pieces are added after jnxt, which lies beyond jult, so this loop never splits them
		// again.
		while (qRPJ.qRunnable() && 
			jwrk.le(jult)) 
		{
			//  KEY ENTRATA WORK
			mu1.dstutt.move((QBufferedElement) sk.get(jwrk));
			p5workr.chain(
					mu1.dsnrek, 
					qRPJ.qIN.get(50));
			// Only type O records with a positive quantity are split; every other record is left
			// untouched.
			if (p5workr.get().sftipo.ne("O") || 
				p5workr.get().sfqtsc.le(0)) 
			{
			} else 
			{
				qtsc.eval(p5workr.get().sfqtsc);
				// CALCOLO ORE
				// SEPARO LA VALORIZZAZIONE
				htot.eval(p5workr.get().sfhtot);
				// For example, 10 hours for 4 units gives huni 2.5.
				huni.eval(p5workr.get().sfhtot.qDiv(p5workr.get().sfqtsc));
				splt.eval(0);
				// A blank sfsplt means the operation has not been split; dividi sets it to 0 when
				// it is.
				p5workr.get().sfsplt.move(" ");
				splitLoop: {
					// Repeats dividi until qtsc is used up; once jnxt reaches 400 the loop ends
					// and the run jumps to G9MAIN, even if work entries remain.
					do 
					{ 
						// REPEAT
						if (!qRPJ.qRunnable()) {
							break splitLoop;
						}
						if (!qtsc.gt(0)) 
						{
							break splitLoop;
						}
						muGoto.clear();
						dividi();
						if (muGoto.eq("G9MAIN")) 
						{
							qRPJ.qJump(TAG.G9MAIN);
							break splitLoop;
						}
					} while (!(
							jnxt.ge(400)
							));
					// Array sk pieno: fine elaborazione
					qRPJ.qJump(TAG.G9MAIN);
				}
			}	
			jwrk.plus(1);
		}	
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	// *- Inizializz--------------------------------
	
	public void £inizi() {
		// * CALCOLO IL PROSSIMO IN FASCIA 3
		jnxt.eval(1);
		// Stops at the first entry at or above "9" or after slot 400, so jnxt ends on that entry,
		// while jult keeps the last slot seen below "6".
		while (qRPJ.qRunnable() && 
				jnxt.le(400) && 
				!sk.get(jnxt).ge("9")) 
		{
			if (sk.get(jnxt).lt("6")) 
			{
				jult.eval(jnxt);
			}	
			jnxt.plus(1);
		}	
		// pami is only passed on to SFAM149.
		pami.eval(bua3.b£2$ds.££pami);
	}
	// * NON E' ALTRO CHE IL CALCOLO DATA E ORA FINE
	
	public void setçfi() {
		// A non-zero u$dtpo supplies both date and hour; otherwise the day u$dtsc is used from
		// hour 0.
		if (mu2.u$dtpo.ne(0)) 
		{
			hrfi.eval(mu2.u$hrpo);
			dtfi.eval(mu2.u$dtpo);
		} else 
		{
			hrfi.eval(0);
			dtfi.eval(mu2.u$dtsc);
		}	
	}
	// * NEL CASO CHE LE ORE SIANO MAGGIORI RISPETTO A QUANTO DISTRIBUITO IN GIORNATA
	// * LE DISTRIBUISCO SU PIU' GIORNI
	
	public void dividi() {
		dat.eval(dtfi);
		ora.eval(hrfi);
		tip.move("I");
		normal();
		if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) 
		{
			return;
		}	
		dtin.eval(dat);
		hrin.eval(ora);
		// *  ESTRAGGO LA SEGLARELATIVA AL CALENDARIO
		lc8.q£d8.qLookup(
				dtin, qin, 
				qRPJ.qIN.get(50));		
		qTmp.eval(qin);
		lc8.q£gs.qLookup(qRPJ.qBox(6), qTmp, 
				qRPJ.qIN.get(50));
		dat.eval((QNumeric) lc8.q£d8.get(qTmp));
		ora.eval(24);
		tip.move("F");
		// * CALCOLO LA DIFFERENZA TRA LE ORE
		normal();
		if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) 
		{
			return;
		}	
		dtfi.eval(dat);
		hrfi.eval(ora);
		// With both ends set and htotCalc at zero, SFAM149 fills htotCalc, which is then compared
		// with the hours still to place.
		htotCalc.eval(0);
		muGoto.clear();
		schedu();
		if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) 
		{
			return;
		}	
		// The window has more hours than needed, so the end is cleared, SFAM149 runs again with
		// the remaining hours, and the whole remaining quantity goes into one piece.
		if (htotCalc.gt(htot))
		{
			dtfi.eval(0);
			hrfi.eval(0);
			htotCalc.eval(htot);
			schedu();
			if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) 
			{
				return;
			}	
			p5workr.get().sfqtsc.eval(qtsc);
			aggior();
			qtsc.eval(0);
		} else  
		// * Se è tutto compreso includo il residuo
		if (htotCalc.eq(htot)) 
		{
			p5workr.get().sfqtsc.eval(qtsc);
			aggior();
			qtsc.eval(0);
		} else 
		if (htotCalc.lt(htot)) 
		{
			// Only part fits: for example, 6 window hours at huni 2.5 give 2.4, held as 2 in the
			// whole-number qtaeff; at least 1 unit is placed, so qtsc always falls.
			qtaeff.eval(htotCalc.qDiv(huni));
			if (qtaeff.gt(0)) 
			{
				p5workr.get().sfqtsc.eval(qtaeff);
			} else 
			{
				p5workr.get().sfqtsc.eval(1);
			}	
			p5workr.get().sfsplt.move("0");
			aggior();
			qtsc.minus(p5workr.get().sfqtsc);
			// Adding 0.00999999 stops a product such as 4.99999999 from becoming 4.99 in the
			// two-decimal htot.
			nnn158.eval(qtsc.qMult(huni));
			// * Arrotondo il risultato
			htot.eval(nnn158.qPlus(Double.valueOf(0.00999999)));
		}	
	}
	// * PRIMA LO CONFERMO
	
	public void aggior() {
		p5workr.get().sfdtin.eval(dtin);
		// Hours are held as hh.mm; multiplying by 10000 gives hhmmss, so 8.30 becomes 83000.
		p5workr.get().sfhrin.eval(
				hrin.qMult(10000));
		p5workr.get().sfdtfi.eval(dtfi);
		p5workr.get().sfhrfi.eval(
				hrfi.qMult(10000));
		p5workr.get().sfhtot.eval(htotCalc);
		// sfsplt receives the counter only once the record is marked split, so an operation placed
		// in one piece keeps a blank sfsplt, while every piece of a split one, including the last,
		// is numbered.
		if (splt.lt(9)) 
		{
			splt.plus(1);
		}	
		if (p5workr.get().sfsplt.ne(" ")) 
		{
			p5workr.get().sfsplt.move(splt);
		}	
		// The first piece rewrites the chained record in its own slot jwrk; later pieces are
		// written as new records and take the slot after jnxt.
		if (splt.eq(1)) 
		{
			p5workr.update();
			jsk.eval(jwrk);
		} else 
		{
			p5workr.write();
			jnxt.plus(1);
			jsk.eval(jnxt);
		}	
		mu1.dsflag.move(" ");
		mu1.dsdata.eval(p5workr.get().sfdtin);
		mu1.dsora.eval(p5workr.get().sfhrin);
		// The sk entry is rebuilt from the piece, with position jsk*10 and the record number
		// nrrwrk of the last write or update.
		mu1.dsposi.eval(jsk.qMult(10));
		mu1.dsnrek.eval(idswrk.nrrwrk);
		sk.get(jsk).move(mu1.dstutt);
	}
	// * CALCOLO DATA E ORA INIZIO
	
	public void normal() {
		// Outputs are cleared before each SF£011 call; a non-blank err ends the run through
		// muGoto.
		sgl.eval(0);
		tri.eval(RPJProgramSupport.Specials.BLANK);
		cri.eval(RPJProgramSupport.Specials.BLANK);
		qRPJ.qCall("SF£011",
				lc8.q£d8,
				lc8.q£gs,
				lc8.q£ns,
				lc8.q£no,
				lc8.q£oo,
				lc8.q£nr,
				lc8.q£or,
				lc8.q£pu,
				lc8.q£ou,
				lc8.q£orar,
				tip,
				dat,
				ora,
				sgl,
				tri,
				cri,
				err
		);		
		if (err.ne(" ")) 
		{
			muGoto.eval("G9MAIN");
		}
	}

	
	// * CALCOLO DATA E ORA FINE
	
	public void schedu() {
		qRPJ.qCall("SFAM149",
				lc8.q£d8,
				lc8.q£no,
				lc8.q£nr,
				lc8.q£pu,
				lc8.q£orar,
				bua3.b£2$ds.££umhr,
				pami,
				dtin,
				hrin,
				dtfi,
				hrfi,
				htotCalc,
				errore
		);
		// Only errore "1" counts as an error.
		if (errore.eq("1")) 
		{
			muGoto.eval("G9MAIN");
		}
	}
	/**
	 *	Varie uso comune
	 */
	public static class IDSWRK extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		
		/**
		 * Record number of the last file operation, at position 397 of the file information area
		 * idswrk.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary nrrwrk;
	};
	
	
	public static class ua3MU_SFSX20_1
	extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		
		/**
		 * dstutt spans all 26 bytes; the other fields overlay it: flag at 1, date at 2-9, hour at
		 * 10-15, position at 16-19 and record number at 20-26.
		 */
		@DataDef(length = 26)
		@Overlay(position = 1)
		public QCharacter dstutt;
		
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter dsflag;
		
		@DataDef(precision = 8)
		@Overlay(position = 2)
		public QDecimal dsdata;
		
		@DataDef(precision = 6)
		@Overlay(position = 10)
		public QDecimal dsora;
		
		@DataDef(precision = 4)
		@Overlay(position = 16)
		public QDecimal dsposi;
		
		@DataDef(precision = 7)
		@Overlay(position = 20)
		public QDecimal dsnrek;
	}
	
	
	public static class ua3MU_SFSX20_2
	extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		
		@DataDef(precision = 8)
		@Overlay(position = 31)
		public QDecimal u$dtsc;
		
		@DataDef(precision = 8)
		@Overlay(position = 50)
		public QDecimal u$dtpo;
		
		@DataDef(precision = 4, scale = 2)
		@Overlay(position = 58)
		public QDecimal u$hrpo;
	};
}
