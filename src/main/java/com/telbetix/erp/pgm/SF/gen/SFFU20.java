/*
 * Loads up to 20 articles with their quantities that share one attribute key from the keyed file
 * SFZART1L, can show them as a subfile on the SFFU200V display, and hands them back to the caller.
 * The attribute comes either from the caller or from calling SFFU10. The load step fills the
 * working arrays sar and sqt and sets coattr and comacc. The display step and the return step then
 * read those values, so the load must run first. Each screen write goes straight to the display
 * file, or through the £Uia module when £inzjt is "L".
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.SF.gen.SFZART1L;
import com.telbetix.erp.file.dspf.SF.gen.SFFU200V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFATT;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="SFFU20")
public class SFFU20 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9LETA is the label at the end of letabb, and qJump goes to it to leave the load early.
	 */
	public enum TAG {
		G9LETA
	};

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3IFATT £Ifatt;

	/**
	 * The current record buffer returned by get() serves both as the search key (szaatt) and as
	 * the target of each reade.
	 */
	protected transient QKSDataSet<SFZART1L> sfzartr;

	/**
	 * Opened by _main only when £inzjt is "I", but closed at the end of every run.
	 */
	@FileDef(userOpen=true)
	protected QDisplay<SFFU200V> sffu200v;

	// Costanti
	@DataDef(length=10, value="SFFU20    ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="SFSRC     ")
	private QCharacter £u13fi;


	// Entry parms
	@DataDef(length=1)
	private QCharacter azione;
	@DataDef(length=15)
	private QCharacter w$cart;
	@DataDef(length=6)
	private QCharacter w$oper;
	@DataDef(length=15)
	private QCharacter w$ccdl;
	@DataDef(length=15)
	private QCharacter $$attr;
	@DataDef(length=10)
	private QCharacter $$macc;
	/**
	 * These are the caller's output arrays, and only setpar fills them.
	 */
	@DataDef(dimension=20,length=15)
	private QArray<QCharacter> sarp;
	@DataDef(dimension=20,precision=7,scale=3,packed=true)
	private QArray<QDecimal> sqtp;

	// sottoprogramma SFFU10
	@DataDef(length=15)
	private QCharacter coattr;
	/**
	 * coattr takes the attribute that was read, and comacc takes szamac from the record placed in
	 * slot 1.
	 */
	@DataDef(length=10)
	private QCharacter comacc;
	@DataDef(length=1)
	private QCharacter $$azio;
	@DataDef(length=15)
	private QCharacter $$coar;
	@DataDef(length=6)
	private QCharacter $$oper;
	@DataDef(length=15)
	private QCharacter $$ccdl;

	/**
	 * Slot 1 is kept for the first record whose szaapr is 'P', and other records fill slots 2 to
	 * 20 in read order.
	 */
	@DataDef(dimension=20,length=15)
	private QArray<QCharacter> sar;	// Articoli
	@DataDef(dimension=20,precision=7,scale=3,packed=true)
	private QArray<QDecimal> sqt;	// Quantità
	@DataDef(initialized=true)
	private ua3UDUM1 £udum1;
	@DataDef(initialized=true)
	private ua3USFT1 £usft1;
	@DataDef(initialized=true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized=true)
	private ua3USFC1 £usfc1;
	private DSSF01 dssf01;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	/**
	 * Counts the subfile rows written, and is then placed in the control record field ombra.
	 */
	@DataDef(precision=5,packed=true)
	private QDecimal numrec;
	/**
	 * Source index used by setpar when it shifts the lists down by one slot.
	 */
	@DataDef(precision=3,packed=true)
	private QDecimal jr;
	@DataDef(precision=3,packed=true)
	private QDecimal j;

	// DSSF01
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;

	}

	// UDUM1
	public static class ua3UDUM1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	// USFT1
	public static class ua3USFT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Record image for the SFT1 footer, passed to £Uia through £uiad1.
		 */
		@DataDef(length=55)
		public QCharacter w$mesv;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}

	// USFL1
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Record image for one SFL1 subfile row: choice, article, description and quantity.
		 */
		@DataDef(length=1)
		public QCharacter s$scel;
		@DataDef(length=15)
		public QCharacter s$arab;
		@DataDef(length=25)
		public QCharacter s$deab;
		@DataDef(precision=7,scale=3)
		public QDecimal s$qtaa00;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh01;
	}

	// USFC1
	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Record image for the SFC1 control record, which holds the row count plus the article and
		 * attribute codes and descriptions.
		 */
		@DataDef(precision=4)
		public QDecimal ombra00;
		@DataDef(length=15)
		public QCharacter w$cart;
		@DataDef(length=30)
		public QCharacter w$dart;
		@DataDef(length=15)
		public QCharacter w$catt;
		@DataDef(length=30)
		public QCharacter w$datt;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * This is the order of the caller's parameters; setpar writes parameters five to eight.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {azione, w$cart, w$oper, w$ccdl, $$attr, $$macc, sarp, sqtp};
	}

	@PreMain
	public void _entry() {
		// Puts the article in the control record, where letabb and visual read it.
		£usfc1.w$cart.eval(w$cart); // cart
	}

	@PostMain
	public void _exit() {
		// Copies the article back, because in "L" mode £usfc1 is reloaded from £uiad1 after each
		// £Uia call.
		w$cart.eval(£usfc1.w$cart); // cart
	}

	@Main
	public void _main() {
		£Uia.£uiads.£uiafi.movel("SFFU200V", true);
		£Uia.£uiads.£uialv.eval("00075219112016");
		// The display is opened only in "I" mode.
		if(£Mub.£inzds.£inzjt.eq("I"))
			sffu200v.open();

		// Resets the indicator array to "0" from position 1, so indicators 12, 35, 51 and 92 start
		// off.
		£ofi();

		letabb();
		// Rows other than 'P' start at slot 2, so a blank slot 1 and a blank slot 2 mean nothing
		// was loaded.
		if(azione.eq("V") &&
				( sar.get(1).ne(RPJProgramSupport.Specials.BLANK) || sar.get(2).ne(RPJProgramSupport.Specials.BLANK) ))
			visual();

		// Parametri di ritorno solo se passati dal chiamante
		if(£Mub.£mu_£pds_1.£pdspr.gt(5))
			setpar();

		// Closed unconditionally, even when it was never opened here.
		sffu200v.close();
	}

	// **************************************************************** *
	// * Subroutines Inline                                           *
	// **************************************************************** *

	public void £ofi() {
		qRPJ.qIN.movea(1, qRPJ.qAll("0"));
	}

	// *** INZIZIALIZZAZIONE

	public void £inizi() {
		// Initialises £Uia and sets £dmsrl to "02.00" and £dmspt to blanks.
		£Uia.£uia00();

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	// *** CARICAMENTO LISTA ARTICOLI
	public void letabb() {
		// Clearing first means that an early jump leaves blank lists and a blank coattr and
		// comacc.
		sar.move(RPJProgramSupport.Specials.BLANK);
		sqt.eval(0);
		coattr.move(RPJProgramSupport.Specials.BLANK);
		comacc.move(RPJProgramSupport.Specials.BLANK);
		// A caller-supplied attribute is used directly as the key. Otherwise SFFU10 is asked to
		// supply it.
		if($$attr.ne(RPJProgramSupport.Specials.BLANK))
			sfzartr.get().szaatt.movel($$attr); // attr
		else {
			// SFFU10 gets a blank action, the article, w$oper and w$ccdl, and may fill in $$attr
			// and $$macc.
			$$azio.eval(" ");
			$$coar.eval(£usfc1.w$cart);
			$$oper.eval(w$oper);
			$$ccdl.eval(w$ccdl);
			qRPJ.qCall("SFFU10", new QData[] {$$azio, $$coar, $$oper, $$ccdl, $$attr, $$macc});
			// If no attribute comes back, nothing is read.
			if($$attr.eq(RPJProgramSupport.Specials.BLANK))
				qRPJ.qJump(TAG.G9LETA);
			sfzartr.get().szaatt.movel($$attr); // attr
		}
		// Positions the file at the first record whose key is the attribute, so that reade can
		// walk the records that share it.
		sfzartr.setll(sfzartr.get().szaatt); // attr

		// La posizione 1 resta all'articolo con szaapr = 'P'
		j.eval(2);
		// coattr is set before the loop, so it is returned even if no record matches.
		coattr.movel(sfzartr.get().szaatt); // attr

		// j runs from 2 to 20, so at most 19 rows other than 'P' are kept, plus one 'P' row.
		while(qRPJ.qRunnable() && j.le(20)) {
			// Indicator 51 comes on when no further record has an equal key, and that ends the
			// load.
			sfzartr.reade(sfzartr.get().szaatt, qRPJ.qIN.get(51)); // attr
			if(qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9LETA);

			// Example: records read as A (szaapr 'P'), B, then C (szaapr 'P') give sar = [A, B,
			// C]. The second 'P' record goes to the next free slot because slot 1 is already
			// filled.
			if(sfzartr.get().szaapr.eq("P") && sar.get(1).eq(RPJProgramSupport.Specials.BLANK)) {
				comacc.movel(sfzartr.get().szamac);
				sar.get(1).movel(sfzartr.get().szaart); // art
				sqt.get(1).eval(sfzartr.get().szanpz);
			} else {
				sar.get(j).movel(sfzartr.get().szaart); // art
				sqt.get(j).eval(sfzartr.get().szanpz);
				j.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9LETA);
	}

	// *** VISUALIZZAZIONE
	public void visual() {
		// INTESTAZIONE
		£Ifart.££coar.movel(£usfc1.w$cart);
		// After the lookup, indicator 35 on means no description was found, and the field is then
		// blanked.
		£Ifart.£ifart();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			£usfc1.w$dart.movel(£Ifart.££dsar);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			£usfc1.w$dart.move(RPJProgramSupport.Specials.BLANK);

		£usfc1.w$catt.movel(sfzartr.get().szaatt); // attr

		£Ifatt.££att.movel(sfzartr.get().szaatt); // attr
		£Ifatt.£ifatt();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			£usfc1.w$datt.movel(£Ifatt.££attd);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			£usfc1.w$datt.move(RPJProgramSupport.Specials.BLANK);

		// *IN92 acceso: pulizia del subfile
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

		// Outside "L" mode the record is written directly; in "L" mode it goes through £Uia as
		// record type "C".
		if(£Mub.£inzds.£inzjt.ne("L"))
			sffu200v.get().sfc1.write();
		else {
			£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
			£Uia.£uiads.£uiaid.movel("SFC1", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			£usfc1.ombra00.movel(sffu200v.get().ombra); // ombr
			£Uia.£uiads.£uiad1.movel(£usfc1, true);

			// Indicator 92 was switched on just above, so this path sends CLEAR.
			if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
				£Uia.£uiads.£uiaop.movel("WRITE", true); // op
			if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
				£Uia.£uiads.£uiaop.movel("CLEAR", true); // op

			£Uia.£uia();
			£usfc1.movel(£Uia.£uiads.£uiad1, true);
			sffu200v.get().ombra.movel(£usfc1.ombra00); // ombr
			// Switched off and then tested, so indicator 12 always ends up holding qDSP.qINKL.
			qRPJ.qIN.get(12).move(RPJProgramSupport.Specials.OFF);
			if(qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))
				qRPJ.qIN.get(12).move(qDSP.qINKL);
		}

		// Rows are written after the clear, so 92 must be off again.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		numrec.eval(0);
		j.eval(1);
		while(qRPJ.qRunnable() && j.le(20)) {
			// Only filled slots become rows, so gaps in sar leave no empty lines.
			if(sar.get(j).ne(RPJProgramSupport.Specials.BLANKS)) {
				£usfl1.s$scel.move(RPJProgramSupport.Specials.BLANKS);
				£usfl1.s$arab.movel(sar.get(j));

				// DESCRIZIONE ARTICOLO
				£Ifart.££coar.movel(£usfl1.s$arab);
				£Ifart.£ifart();
				if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					£usfl1.s$deab.movel(£Ifart.££dsar);
				if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					£usfl1.s$deab.move(RPJProgramSupport.Specials.BLANK);

				sffu200v.get().s$qtaa.eval(sqt.get(j));
				numrec.plus(1);

				// In "L" mode the row goes out as type "S" with the current row number, and £Uia
				// may return a changed number in £uianr.
				if(£Mub.£inzds.£inzjt.ne("L"))
					sffu200v.get().sfl1.write();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFL1", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					£usfl1.s$qtaa00.movel(sffu200v.get().s$qtaa); // qtaa00
					£Uia.£uiads.£uiad1.movel(£usfl1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true); // op
					£Uia.£uiads.£uianr.eval(numrec); // nro
					£Uia.£uia();
					£usfl1.movel(£Uia.£uiads.£uiad1, true);
					numrec.eval(£Uia.£uiads.£uianr);
					sffu200v.get().s$qtaa.movel(£usfl1.s$qtaa00); // qtaa00
				}
			}
			j.plus(1);
		}

		// The control record carries the final row count, for example 3 when slots 1, 2 and 3 are
		// filled.
		sffu200v.get().ombra.eval(numrec);
		if(£Mub.£inzds.£inzjt.ne("L"))
			sffu200v.get().sft1.write();
		else {
			// The footer is sent with a blank key list as record type "W".
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("SFT1", true);
			£Uia.£uiads.£uiatf.movel("W", true);
			£Uia.£uiads.£uiad1.movel(£usft1, true);
			£Uia.£uiads.£uiaop.movel("WRITE", true); // op
			£Uia.£uia();
			£usft1.movel(£Uia.£uiads.£uiad1, true);
		}

		// Shows the control record and waits for input. In "L" mode this is done through the EXFMT
		// operation.
		if(£Mub.£inzds.£inzjt.ne("L"))
			sffu200v.get().sfc1.show();
		else {
			£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
			£Uia.£uiads.£uiaid.movel("SFC1", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			£usfc1.ombra00.movel(sffu200v.get().ombra); // ombr
			£Uia.£uiads.£uiad1.movel(£usfc1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true); // op
			£Uia.£uiads.£uianr.eval(numrec); // nro
			£Uia.£uia();
			£usfc1.movel(£Uia.£uiads.£uiad1, true);
			sffu200v.get().ombra.movel(£usfc1.ombra00); // ombr00
			qRPJ.qIN.get(12).move(RPJProgramSupport.Specials.OFF);
			if(qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))
				qRPJ.qIN.get(12).move(qDSP.qINKL);
		}
	}

	// *** PREPARAZIONE PARAMETRI SOTTOPROGRAMMA
	public void setpar() {
		// The attribute and comacc go back to the caller whether or not any rows were loaded.
		$$attr.move(coattr);
		$$macc.move(comacc);
		// With no 'P' row, rows 2 to 20 move up one slot. For example, sar = [blank, B, C, …]
		// gives sarp = [B, C, …].
		if(!sar.get(1).ne(RPJProgramSupport.Specials.BLANK) && !sar.get(2).eq(RPJProgramSupport.Specials.BLANK)) {
			jr.eval(2);
			while(qRPJ.qRunnable() && jr.le(20)) {
				j.eval(jr.qMinus(1));
				sarp.get(j).movel(sar.get(jr)); // Articoli
				sqtp.get(j).eval(sqt.get(jr)); // Quantità

				jr.plus(1);
			}
			// After the shift, slot 20 has no source, so it is cleared.
			j.eval(20);
			sarp.get(j).move(RPJProgramSupport.Specials.BLANK);
			sqtp.get(j).eval(0);
		} else {
			// If slot 1 is filled, or slot 2 is empty, the arrays are copied as they are.
			sarp.movel(sar);
			sqtp.eval(sqt);
		}
	}

}
